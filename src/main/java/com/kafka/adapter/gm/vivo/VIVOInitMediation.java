/*
 * Starts the vivo ad SDK as a custom network in the mediation framework. It also turns network
 * names and price levels into vivo's integer codes. initializeADN does nothing once isInit reports
 * true. Otherwise a new thread calls VivoAdManager.init with a config built from the mediation app
 * ID. Only the success callback reports back, through callInitSuccess; a failure is just logged.
 */
package com.kafka.adapter.gm.vivo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Map;

public class VIVOInitMediation extends MediationCustomInitLoader {
    public static final String VIVO_TAG="VIVOSDK";
    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig config, Map<String, Object> extraParams) {
        // Returns at once if the base class already counts the network as initialized, so repeated
        // calls do not start a second init.
        if (isInit()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The context is cast to Application, so callers must pass the application
                // context; any other Context type throws ClassCastException on the background
                // thread.
                VivoAdManager.getInstance().init((Application) context, createVAdConfig(config), new VInitCallback() {
                    @Override
                    public void suceess() {
                        Log.d(VIVO_TAG,"VIVO初始化成功");
                        callInitSuccess();
                    }
                    @Override
                    public void failed(VivoAdError error) {
                        Log.d(VIVO_TAG,"VIVO初始化失败：" + error.getCode() + "，" + error.getMsg());
                    }
                });
            }
        }).start();

    }

    @Override
    public String getNetworkSdkVersion() {
        return "6.2.4.4";
    }

    public static VAdConfig createVAdConfig(MediationCustomInitConfig mediationCustomInitConfig) {
        return buildVAdConfig(mediationCustomInitConfig);
    }

    /**
     * The vivo media ID is taken from the mediation app ID, and debug mode is always off.
     */
    public static VAdConfig buildVAdConfig(MediationCustomInitConfig mediationCustomInitConfig) {
        return new VAdConfig.Builder()
                .setMediaId(mediationCustomInitConfig.getAppId())
                .setDebug(false)
                .build();
    }

    /**
     * Maps a mediation network name to a code: "GMSDK" and "CSJSDK" both give 2, "GDTSDK" gives 3,
     * "KSSDK" 4, "BDSDK" 5 and any other name 10; a null name throws NullPointerException in the
     * string switch.
     */
    public int getAdn(String adn) {
        int adn_code = 10;
        switch (adn) {
            case "GMSDK":
            case "CSJSDK"://穿山甲
                adn_code = 2;
                break;
            case "GDTSDK"://优量汇
                adn_code = 3;
                break;
            case "KSSDK":
                adn_code = 4;
                break;
            case "BDSDK":
                adn_code = 5;
                break;
            default:
                adn_code = 10;
                break;
        }
        return adn_code;
    }
    /**
     * Maps a price level to a loss reason: level 1 gives 1, level 2 gives 3, level 3 gives 2, and
     * any other level keeps 10001.
     */
    public int getLossReason(int ecpmLevel) {
        int lossReason = 10001;
        switch (ecpmLevel) {
            case 1:
                lossReason = 1;
                break;
            case 2:
                lossReason = 3;
                break;
            case 3:
                lossReason = 2;
                break;
            default:
                break;
        }
        return lossReason;
    }
}
