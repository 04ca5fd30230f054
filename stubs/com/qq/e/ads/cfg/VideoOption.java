/*
 * Stand-in for the GDT (Tencent) ad SDK's VideoOption, which the app hands to the CSJ mediation
 * as a slot extra: the SDK is not served by any registry reached here (Maven Central, Debian, npm).
 */
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        /**
         * The argument is ignored, while the GDT builder records the setting.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
