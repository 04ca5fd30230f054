/*
 * Connects vivo's self-rendered feed ads to the mediation framework's custom native loader. load
 * reads the slot id on the worker thread. When isNativeAd() holds, it requests ads through
 * ProVivoNativeAd, wraps every returned VNativeAd in a VIVONativeAd and hands that list to
 * callLoadSuccess. Any other render type fails the load at once.
 */
package com.kafka.adapter.gm.vivo;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.vnative.ProVivoNativeAd;
import com.vivo.mobilead.unified.vnative.ProVivoNativeAdListener;
import com.vivo.mobilead.unified.vnative.VNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * VIVO SDK 信息流广告适配器
 */
public class VIVOUnifiedNativeAdapter extends MediationCustomNativeLoader {
    private List<VNativeAd> nativeAds;
    /**
     * Created in load on the self-render path. It stays null when the slot id lookup fails or the
     * express path is taken.
     */
    private ProVivoNativeAd proNativeAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        getAdm();
        getExtraDataNoParse();
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                String adCode;
                try {
                    adCode = serviceConfig.getADNNetworkSlotId();
                } catch (Exception e) {
                    // A slot id lookup that throws ends the load with code -1 before either branch
                    // runs.
                    callLoadFail(-1, "代码位ID不合法");
                    e.printStackTrace();
                    return;
                }
                if (isNativeAd()) {
                    AdParams adParams = new AdParams.Builder(adCode)
                            .setAdCount(1) //拉取广告的数量
                            .setVideoPolicy(1)
                            .build();
                    proNativeAd = new ProVivoNativeAd(context, adParams, new ProVivoNativeAdListener() {
                        @Override
                        public void onAdLoadSuccess(List<VNativeAd> list) {
                            // A null list fails with code 9999. An empty list is still passed to
                            // callLoadSuccess, as a success with no ads.
                            if (list == null) {
                                Log.e("VIVOSDK", "加载vivo feed自渲染广告广告成功，但没有返回数据");
                                callLoadFail(9999, "没有返回数据");
                                return;
                            }
                            Log.e("VIVOSDK", "加载vivo feed自渲染广告广告成功，数量:" + list.size());
                            ArrayList nativeADAdapterList = new ArrayList<>();
                            // Each wrapper receives the load context together with its vivo ad, in
                            // the order vivo returned them.
                            for (VNativeAd nativeAd : list) {
                                nativeADAdapterList.add(new VIVONativeAd(context, nativeAd));
                            }
                            callLoadSuccess(nativeADAdapterList);
                        }

                        @Override
                        public void onAdFailed(VivoAdError vivoAdError) {
                            // vivo's error code and message are passed to callLoadFail unchanged.
                            callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                        }
                    });
                    // The outcome arrives later through the listener above, either as a list of
                    // wrappers or as a failure.
                    proNativeAd.loadAd();
                } else {
                    isExpressRender();
                    // Only self-render is requested from vivo; an express request fails at once.
                    callLoadFail(-1, "不支持模板渲染");
                }
            }
        });
    }
}
