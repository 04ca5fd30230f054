/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's MediationAdEcpmInfo: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String slotId;

    MediationAdEcpmInfo(String ecpm, String slotId) {
        this.ecpm = ecpm;
        this.slotId = slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSlotId() {
        return slotId;
    }
}
