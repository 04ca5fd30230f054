/*
 * Stand-in for the AMPS (Adscope) ad SDK's AMPSRewardVideoLoadEventListener: the SDK is not served by any registry reached
 * here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package xyz.adscope.amps.ad.reward;

import java.util.Map;

import xyz.adscope.amps.common.AMPSError;

public interface AMPSRewardVideoLoadEventListener {
    void onAmpsAdLoad();

    void onAmpsAdCached();

    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdVideoClick();

    void onAmpsAdVideoComplete();

    void onAmpsAdVideoError();

    void onAmpsAdRewardArrived(boolean isReward, int type, Map<String, Object> extra);

    void onAmpsAdDismiss();
}
