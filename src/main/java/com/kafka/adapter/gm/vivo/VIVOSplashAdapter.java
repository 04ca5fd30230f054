/*
 * Connects vivo's splash ad to the mediation framework's custom splash loader. load stores the
 * context, reads the vivo slot id and builds a UnifiedVivoSplashAd. Its listener keeps the
 * rendered view, reports the load result with or without a price, and passes show, skip, time-over
 * and click events to the base class. showAd later places the stored view into the container the
 * framework supplies, so nothing appears until onAdReady has run. onDestroy releases the vivo ad.
 */
package com.kafka.adapter.gm.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * VIVO SDK 开屏广告适配器
 */
public class VIVOSplashAdapter extends MediationCustomSplashLoader {
    private UnifiedVivoSplashAd splashAd;
    /**
     * Kept from load so the worker can hand it to the vivo constructor.
     */
    private Context context;
    /**
     * Filled by onAdReady and read by showAd. Nothing clears it, including onDestroy.
     */
    private View splashView;   //开屏广告View

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        this.context = context;
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                String adCode;
                try {
                    adCode = serviceConfig.getADNNetworkSlotId();
                } catch (Exception e) {
                    callLoadFail(-1, "代码位ID不合法");
                    e.printStackTrace();
                    return;
                }

                AdParams adParams = new AdParams.Builder(adCode).setSplashOrientation(1).build();
                // The stored context is cast to Activity, so load must be given an Activity. Any
                // other Context makes this cast throw ClassCastException on the worker, and no
                // load result is reported.
                splashAd = new UnifiedVivoSplashAd((Activity) VIVOSplashAdapter.this.context, new UnifiedVivoSplashAdListener() {

                    @Override
                    public void onAdReady(View view) {
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashLoadSuccess");
                        //先将请求到广告渲染成功的View保存,后续展示后业务方曝光的时候在拿出来
                        VIVOSplashAdapter.this.splashView = view;
                        int ecpm = 0;
                        try {
                            // If getPrice throws, ecpm stays 0. Under client bidding the load
                            // still succeeds, with price 0.
                            ecpm = splashAd != null ? splashAd.getPrice() : 0;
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
                    public void onAdFailed(VivoAdError error) {
                        // A null error is reported as code -1.
                        String code = "-1";
                        String message = "";
                        if (null != error) {
                            // The code passes through a String only for the log line and is parsed
                            // back for callLoadFail. For example, error code 5 becomes "5" and
                            // then 5 again.
                            code = String.valueOf(error.getCode());
                            message = error.getMsg();
                        }
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashLoadFail code:" + code + " message:" + message);
                        callLoadFail(Integer.parseInt(code), message);
                    }

                    @Override
                    public void onAdShow() {
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashAdShow");
                        callSplashAdShow();
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashAdSkip");
                        callSplashAdSkip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashAdClose");
                        // The splash running out its time is reported to the framework as a
                        // dismiss.
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onAdClick() {
                        Log.d("VIVOSDK", "VIVOSDK loadSplashAd onSplashAdClick");
                        callSplashAdClicked();
                    }
                }, adParams);

                splashAd.loadAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the worker has built the ad, and for good when the slot id lookup failed.
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown until onAdReady has stored the view. A null container is
                // likewise only logged.
                if (splashView == null || container == null) {
                    Log.d("VIVOSDK", "VIVO Splash AdView or container is null");
                    return;
                }
                container.setVisibility(View.VISIBLE);
                // The container is cleared first so that the splash view is its only child.
                container.removeAllViews();
                container.addView(splashView);
            }
        });
    }
}
