/*
 * Prepares the process when it starts: onCreate sets the static instance, initializes Utils and
 * MMKV, picks the API base URL, starts the OAID helper, routes Glide URL loads through OkHttp and
 * installs the warm-start callbacks. The Umeng, WeChat and TTAdSdk setup in initThirdParty runs
 * from onCreate only when the MMKV flag hasShowPriWarn is already true; otherwise it waits for a
 * later call. Static fields hold process-wide switches and caches shared with other screens.
 */
package com.kafka.huochai.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kafka.huochai.manager.ReportActiveManager;
import com.kafka.huochai.ui.pages.activity.LaunchActivity;
import com.kafka.huochai.ui.pages.activity.SplashAdActivity;
import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kafka.huochai.BuildConfig;
import com.kafka.huochai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.kafka.huochai.data.api.APIs;
import com.kafka.huochai.data.bean.BookBlackUrlBean;
import com.kafka.huochai.domain.glide.OkHttpLoader;
import com.kafka.huochai.util.OaidHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * 应用入口：初始化存储、接口地址和第三方 SDK，并持有全局开关
 */
public class HCApplication extends Application implements ViewModelStoreOwner {

    /**
     * Assigned in onCreate right after super.onCreate; getInstance() returns null before that.
     */
    public static HCApplication instance;

    public static boolean isDebug = BuildConfig.DEBUG;

    // 福利、书城、找剧 tab 是否显示
    public static boolean isMissionShown = true;
    public static boolean isBookTabShown = true;
    public static boolean isHuaWeiFindDramaTabShown = false;

    // 全集页每部剧选的播放速度（dramaId → 倍速），只在本次运行内有效
    public static final Map<Long, Float> videoSpeed = new HashMap<>();

    // 可进入阅读模式的书站（阅读页从服务器取得后替换）
    private static final List<BookBlackUrlBean> bookBlackList = new ArrayList<>();

    /**
     * Backs getViewModelStore(); nothing here clears it, so ViewModels kept in it last as long as
     * the process.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private IWXAPI wechatApi;

    public static HCApplication getInstance() {
        return instance;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static boolean isMissionShown() {
        return isMissionShown;
    }

    public static boolean isBookTabShown() {
        return isBookTabShown;
    }

    public static List<BookBlackUrlBean> getBookBlackList() {
        return bookBlackList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // MMKV is initialized before the privacy check below and before any activity can start and
        // run the warm-start callbacks, which both read MMKV.defaultMMKV().
        MMKV.initialize(this);
        initBaseUrl();
        OaidHelper.INSTANCE.init();
        // 图片（封面等）经 OkHttp 加载
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpLoader.Factory(new OkHttpClient()));
        registerActivityLifecycleCallbacks(new WarmStartCallbacks());
        // 以前已同意隐私协议的用户，启动时就初始化第三方 SDK
        if (MMKV.defaultMMKV().decodeBool("hasShowPriWarn", false)) {
            initThirdParty();
        }
    }

    /**
     * 热启动：应用退到后台时记下时间并发出积攒的时长上报；在后台超过 CommonCodes.BACK_HOME_TIME 后回到前台，
     * 先显示开屏广告页 SplashAdActivity（启动页与开屏页自身除外）
     */
    private static final class WarmStartCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Activities started but not yet stopped; 0 means no activity is visible, so the app is in
         * the background.
         */
        private int started;

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Only the step from 0 to 1, the app coming to the foreground, goes on to the check.
            if (started++ > 0) return;
            MMKV mmkv = MMKV.defaultMMKV();
            long backHomeTime = mmkv.decodeLong(CommonCodes.backHomeTime, 0L);
            // Example: stored 1000000 and now 1400000 leave 400000 ms in the background, and the
            // splash opens if that exceeds BACK_HOME_TIME; a stored 0 means no time was recorded.
            if (backHomeTime > 0 && System.currentTimeMillis() - backHomeTime > CommonCodes.BACK_HOME_TIME
                    && !(activity instanceof LaunchActivity) && !(activity instanceof SplashAdActivity)) {
                // Cleared before the splash starts so this background time triggers it only once.
                mmkv.encode(CommonCodes.backHomeTime, 0L);
                SplashAdActivity.Companion.startActivity(activity);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Goes on only when the last started activity stops and the count falls to 0.
            if (--started > 0) return;
            MMKV.defaultMMKV().encode(CommonCodes.backHomeTime, System.currentTimeMillis());
            ReportActiveManager.INSTANCE.sendReportMsg();
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}
    }

    /**
     * evnIndex 1 正式、2 预发布、3 测试；设置了系统属性 huochai.baseUrl 时用它（指向本机的服务）
     */
    private void initBaseUrl() {
        // Indexed by evnIndex − 1, so evnIndex 2 picks PRE_OFFICIAL_URL; evnIndex must be 1 to 3
        // or this throws ArrayIndexOutOfBoundsException during onCreate.
        String[] roots = {APIs.OFFICIAL_URL, APIs.PRE_OFFICIAL_URL, APIs.DEBUG_URL};
        APIs.INSTANCE.setBASE_URL(roots[BuildConfig.evnIndex - 1]);
        String baseUrl = System.getProperty("huochai.baseUrl");
        // Set after the build's choice so the property wins; an empty value keeps the build's URL.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            APIs.INSTANCE.setBASE_URL(baseUrl);
        }
    }

    /**
     * 用户同意隐私协议后再初始化第三方 SDK
     */
    public void initThirdParty() {
        UMConfigure.init(this, BuildConfig.UMAppKey, getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        getWechatApi().registerApp(BuildConfig.WX_APP_ID);
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(BuildConfig.CSJ_APP_ID).appName(getString(R.string.app_name)).build());
        // start reports its result only to the callback, which just logs it, so a failed start
        // leaves no other trace here.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtils.d("CSJ started");
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.e("CSJ start failed: " + code + " " + msg);
            }
        });
    }

    public String getAppTag() {
        return BuildConfig.APP_TAG;
    }

    public String getChannelName() {
        return BuildConfig.FLAVOR_channel;
    }

    public IWXAPI getWechatApi() {
        if (wechatApi == null) {
            // The last argument turns on signature checking; the instance is made once and reused.
            wechatApi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, true);
        }
        return wechatApi;
    }

    public String getFilesRootPath() {
        return getFilesDir().getAbsolutePath() + "/";
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
