/*
 * Loads and shows a vivo interstitial video ad for the mediation framework. load runs on a thread
 * pool, reads the vivo slot ID, builds a UnifiedVivoInterstitialAd into the shared ad field and
 * starts loading. The vivo listener then forwards readiness, show, close, click and failure to the
 * base class callbacks. showAd later plays that same ad on the UI thread, and onDestroy clears the
 * field, so showAd must follow a successful load and come before destroy.
 */
package com.kafka.adapter.gm.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import xyz.adscope.amps.common.AMPSErrorCode;
import xyz.adscope.amps.tool.AMPSLogUtil;

public class VIVOInterstitialAdapter extends MediationCustomInterstitialLoader {
    /**
     * Set by load and read by the ready callback, showAd and onDestroy; it stays null until load
     * has built the ad and becomes null again after onDestroy.
     */
    public UnifiedVivoInterstitialAd ad;
    /**
     * Bidding type 1 means client bidding; in that mode the load result carries vivo's price.
     */
    public boolean isClientBidding(){
        return getBiddingType() == 1;
    }
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                String posId = "";
                try {
                    // A slot ID that cannot be read ends the load with code -1 and builds no ad.
                    posId = config.getADNNetworkSlotId();
                } catch (Exception e) {
                    callLoadFail(-1, "代码位ID不合法");
                    e.printStackTrace();
                    return;
                }
                AdParams.Builder builder = new AdParams.Builder(posId);

                // The context is cast to Activity, so load must be given an Activity; the field is
                // assigned before loadVideoAd runs, so the listener finds it set unless onDestroy
                // cleared it.
                ad=new UnifiedVivoInterstitialAd((Activity) context, builder.build(), new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onInterstitialAdLoad");
                        // The price stays 0 when the ad is null or getPrice throws; for example,
                        // with client bidding and a throwing getPrice, callLoadSuccess(0) is
                        // reported.
                        int ecpm = 0;
                        try {
                            if (ad != null) {
                                ecpm = ad.getPrice();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (isClientBidding()) {
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }
                    }
                    @Override
                    public void onAdShow() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onAdShow");
                        callInterstitialShow();
                    }
                    @Override
                    public void onAdClose() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onAdClose");
                        callInterstitialClosed();
                    }
                    @Override
                    public void onAdClick() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onAdVideoBarClick");
                        callInterstitialAdClick();
                    }
                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onError code : " + vivoAdError.getCode()+" , msg : "+vivoAdError.getMsg());
                        callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                    }
                });
                // Video playback events are only logged and are not forwarded to the mediation
                // framework.
                ad.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoStart");
                    }
                    @Override
                    public void onVideoPlay() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoPlay");
                    }
                    @Override
                    public void onVideoPause() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoPause");
                    }
                    @Override
                    public void onVideoCompletion() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoCompletion");
                    }
                    @Override
                    public void onVideoError(VivoAdError error) {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoError code:"+error.getCode()+",msg:"+error.getMsg());
                    }
                    @Override
                    public void onVideoCached() {
                        AMPSLogUtil.d("amps_log_tag","VIVOSDK loadInterstitialAd onVideoCached");
                    }
                });
                // The load result arrives later through the listener above, not from this call.
                ad.loadVideoAd();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference makes any later showAd take the logging branch instead of
        // showing.
        ad = null;
    }

    @Override
    public void showAd(final Activity showActivity) {
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // If the ad is gone or no activity is given, only an error is logged and no
                // mediation callback is sent.
                if (ad != null && showActivity != null) {
                    ad.showVideoAd(showActivity);
                } else {
                    Log.d(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorCode(),AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorMsg());
                }
            }
        });


    }
}
