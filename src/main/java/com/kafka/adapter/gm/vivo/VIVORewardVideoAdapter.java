/*
 * Connects vivo's rewarded video ad to the mediation framework's custom reward loader. load reads
 * the vivo slot id from the service config, builds a UnifiedVivoRewardVideoAd with an ad listener
 * and a media listener, and starts loading it. Each vivo callback is logged and passed to the
 * matching call* method of the base class, so load results, exposure, click, close, reward,
 * playback error and completion all reach the framework through those methods. The ad object lives
 * in one field shared by load, the listeners, showAd and onDestroy: showAd does nothing until load
 * has built the ad, and onDestroy releases the ad and clears the field.
 */
package com.kafka.adapter.gm.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.Map;

/**
 * VIVO激励广告适配器
 */
public class VIVORewardVideoAdapter extends MediationCustomRewardVideoLoader {
    /**
     * Set inside the load Runnable once the slot id has been read. It is read by the listeners,
     * showAd and onDestroy, and onDestroy sets it back to null.
     */
    private UnifiedVivoRewardVideoAd rewardVideoAd;

    /**
     * True only when the base class reports bidding type 1. onAdReady then passes the vivo price
     * to callLoadSuccess; for any other type it calls the no-argument form.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                String adCode;
                // If the slot id lookup throws, the load ends with code -1 before any vivo object
                // exists, so rewardVideoAd stays null and a later showAd only logs.
                try {
                    adCode = serviceConfig.getADNNetworkSlotId();
                } catch (Exception e) {
                    callLoadFail(-1, "代码位ID不合法");
                    e.printStackTrace();
                    return;
                }

                // Mute is set to false, so the video plays with sound.
                AdParams adParams = new AdParams.Builder(adCode).setVideoPlayMute(false).build();
                // The listener is attached at construction, before loadAd is called at the end of
                // run, so no load result can arrive before it is in place.
                rewardVideoAd = new UnifiedVivoRewardVideoAd(context, adParams, new UnifiedVivoRewardVideoAdListener() {
                    /**
                     * 广告加载失败回调
                     * @param vivoAdError
                     */
                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onRewardVideoLoadFail code:" + vivoAdError.getCode() + " message:" + vivoAdError.getMsg());
                        // vivo's error code and message are passed to callLoadFail unchanged.
                        callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                    }

                    /**
                     * 广告加载成功回调
                     */
                    @Override
                    public void onAdReady() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onRewardVideoAdLoad");
                        int ecpm = 0;
                        try {
                            // If getPrice throws, ecpm keeps its default of 0. Under client
                            // bidding the load is then still reported as a success, with price 0.
                            ecpm = rewardVideoAd != null ? rewardVideoAd.getPrice() : 0;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (isClientBidding()) {
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    /**
                     * 奖励发放校验回调
                     */
                    @Override
                    public void onRewardVerify() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onRewardVerify");
                        // The reward amount and name come from the AdSlot the framework passed to
                        // load, not from vivo. With no slot they fall back to 0 and an empty name.
                        float amount = adSlot != null ? adSlot.getRewardAmount() : 0;
                        String name = adSlot != null ? adSlot.getRewardName() : "";
                        // The reward item always reports itself as verified and carries no custom
                        // data. Any reward check therefore rests on vivo firing onRewardVerify.
                        callRewardVideoRewardVerify(new MediationRewardItem() {

                            @Override
                            public String getRewardName() {
                                return name;
                            }

                            @Override
                            public float getAmount() {
                                return amount;
                            }

                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return null;
                            }
                        });
                    }

                    /**
                     * 广告曝光回调
                     */
                    @Override
                    public void onAdShow() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onAdShow");
                        callRewardVideoAdShow();
                    }

                    /**
                     * 广告点击回调
                     */
                    @Override
                    public void onAdClick() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onAdClick");
                        callRewardVideoAdClick();
                    }

                    /**
                     * 广告关闭回调
                     */
                    @Override
                    public void onAdClose() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onAdClose");
                        callRewardVideoAdClosed();
                    }
                });

                // Of the playback events, only an error and completion are passed to the
                // framework. Start, pause, resume and cache events are only logged.
                rewardVideoAd.setMediaListener(new MediaListener() {
                    /**
                     * 播放错误
                     * @param vivoAdError
                     */
                    @Override
                    public void onVideoError(VivoAdError vivoAdError) {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onVideoError");
                        // A playback error is reported without vivo's error code or message.
                        callRewardVideoError();
                    }

                    /**
                     * 开始播放
                     */
                    @Override
                    public void onVideoStart() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onVideoStart");
                    }

                    /**
                     * 播放完成
                     */
                    @Override
                    public void onVideoCompletion() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onVideoComplete");
                        callRewardVideoComplete();
                    }

                    /**
                     * 视频播放暂停回调
                     */
                    @Override
                    public void onVideoPause() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onVideoPause");
                    }

                    /**
                     * 视频播放继续回调
                     */
                    @Override
                    public void onVideoPlay() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onVideoPlay");
                    }

                    /**
                     * 视频缓冲完成回调
                     */
                    @Override
                    public void onVideoCached() {
                        Log.d("VIVOSDK", "VIVOSDK loadRewardVideoAd onRewardVideoCached");
                    }
                });

                // Results arrive later through the two listeners attached above.
                rewardVideoAd.loadAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the worker has built the ad, and for good when the slot id lookup failed.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        // Clearing the field makes any later showAd only log instead of touching a destroyed ad.
        rewardVideoAd = null;
    }

    @Override
    public void showAd(Activity activity) {
        // The null checks run inside the posted Runnable. A show requested before the worker has
        // built the ad, or after onDestroy, is therefore only logged.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAd == null || activity == null) {
                    Log.d("VIVOSDK", "VIVO rewardAd or activity is null");
                    return;
                }
                rewardVideoAd.showAd(activity);
            }
        });
    }
}
