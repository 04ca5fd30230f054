/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's MediationAdSlot: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static class Builder {
        /**
         * This builder drops the extra object and the muted flag, unlike the SDK's builder, which
         * carries them into the built slot.
         */
        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
