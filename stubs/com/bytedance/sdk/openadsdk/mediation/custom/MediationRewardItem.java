/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's custom-network reward item: the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    String getRewardName();

    float getAmount();

    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
