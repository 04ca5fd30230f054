/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's MediationViewBinder: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** The stand-in binds nothing by id: the app fills the views itself. */
public class MediationViewBinder {
    private MediationViewBinder() {
    }

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder();
        }
    }
}
