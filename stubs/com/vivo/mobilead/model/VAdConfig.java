/*
 * Stand-in for the vivo ad SDK's VAdConfig: the SDK is not served by any registry reached here
 * (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.vivo.mobilead.model;

public class VAdConfig {
    private VAdConfig() {
    }

    public static class Builder {
        /**
         * The media id is dropped here; the real builder keeps it for initialisation.
         */
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
