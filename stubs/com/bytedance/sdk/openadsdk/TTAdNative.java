/*
 * Stand-in for the CSJ (Pangle/GroMore) ad SDK's TTAdNative (ad loading, with the GroMore custom networks): the SDK is not served by any registry
 * reached here (Maven Central, Debian, npm). Ads are plain views; see adstandin.AdSlots.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adstandin.AdSlots;
import adstandin.AdViews;

/**
 * A load answers on the main looper, AdSlots.CSJ.loadDelay later, with the eCPM of AdSlots.CSJ.
 * A slot with custom networks (AdSlots.CSJ.addCustomNetwork) runs them in order instead: the
 * init class (one instance per class) initialises the network, then a new adapter loads; the
 * first success is the ad, a failure moves on to the next network.
 */
public class TTAdNative {
    private static final Map<String, MediationCustomInitLoader> INITS = new ConcurrentHashMap<>();
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored in this stub, which answers after AdSlots.CSJ.loadDelay; the real SDK
     * fails the load once the timeout passes.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        request(slot, new Answer() {
            public void loaded(MediationCustomLoader loader, MediationManager manager, List<? extends MediationCustomNativeAd> ads) {
                CSJSplashAd ad = new CSJSplashAd(context, title(slot), manager, loader);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }

            public void failed(int code, String msg) {
                listener.onSplashLoadFail(new CSJAdError(code, msg));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        request(slot, new Answer() {
            public void loaded(MediationCustomLoader loader, MediationManager manager, List<? extends MediationCustomNativeAd> ads) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(title(slot), manager, loader);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }

            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        request(slot, new Answer() {
            public void loaded(MediationCustomLoader loader, MediationManager manager, List<? extends MediationCustomNativeAd> ads) {
                TTRewardVideoAd ad = new TTRewardVideoAd(title(slot), manager, loader);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }

            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        request(slot, new Answer() {
            public void loaded(MediationCustomLoader loader, MediationManager manager, List<? extends MediationCustomNativeAd> ads) {
                List<TTFeedAd> feedAds = new ArrayList<>();
                if (ads != null) {
                    feedAds.addAll(ads);
                } else if (!AdSlots.CSJ.unfilled(slot.getCodeId())) {
                    for (int i = 0; i < slot.getAdCount(); i++) {
                        TTFeedAd ad = new TTFeedAd();
                        ad.adTitle = title(slot);
                        ad.adDescription = "stand-in ad " + (i + 1);
                        feedAds.add(ad);
                    }
                }
                for (TTFeedAd ad : feedAds) {
                    ad.context = context;
                    ad.mediationManager = manager;
                }
                listener.onFeedAdLoad(feedAds);
            }

            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    private static String title(AdSlot slot) {
        return "CSJ ad " + slot.getCodeId();
    }

    private interface Answer {
        /** loader and ads are null for the stand-in's own ads. */
        void loaded(MediationCustomLoader loader, MediationManager manager, List<? extends MediationCustomNativeAd> ads);

        void failed(int code, String msg);
    }

    private void request(AdSlot slot, Answer answer) {
        String codeId = slot.getCodeId();
        List<AdSlots.CustomNetwork> networks = AdSlots.CSJ.customNetworks(codeId);
        AdViews.postDelayed(() -> {
            if (AdSlots.CSJ.fails(codeId)) {
                answer.failed(20001, "no ad for " + codeId);
            } else if (networks.isEmpty()) {
                answer.loaded(null, new MediationManager(AdSlots.CSJ.ecpm(codeId), codeId, AdSlots.CSJ.express(codeId), null), null);
            } else {
                requestCustom(slot, networks, 0, answer);
            }
        }, AdSlots.CSJ.loadDelay(codeId));
    }

    private void requestCustom(AdSlot slot, List<AdSlots.CustomNetwork> networks, int index, Answer answer) {
        if (index == networks.size()) {
            answer.failed(20001, "no custom network filled " + slot.getCodeId());
            return;
        }
        AdSlots.CustomNetwork network = networks.get(index);
        MediationCustomInitLoader init = INITS.computeIfAbsent(network.initClass, name -> create(name));
        init.whenInit(context.getApplicationContext(), network.appId, () -> {
            MediationCustomLoader loader = create(network.adapterClass);
            double slotEcpm = AdSlots.CSJ.ecpm(slot.getCodeId());
            loader.standIn(network.clientBidding ? 1 : 0, new MediationCustomEvents() {
                public void onLoaded(double price) {
                    double ecpm = network.clientBidding && price >= 0 ? price : slotEcpm;
                    answer.loaded(loader, new MediationManager(ecpm, network.slotId, false, loader), null);
                }

                public void onNativeLoaded(List<? extends MediationCustomNativeAd> ads) {
                    answer.loaded(loader, new MediationManager(slotEcpm, network.slotId, false, loader), ads);
                }

                public void onLoadFailed(int code, String message) {
                    requestCustom(slot, networks, index + 1, answer);
                }
            });
            loader.load(context, slot, new MediationCustomServiceConfig(network.slotId));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String className) {
        try {
            return (T) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("custom network class " + className, e);
        }
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
