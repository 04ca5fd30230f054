/*
 * Collects fixed values in one holder: named digits, package names, app tags, channel names,
 * status codes and many string keys whose text mostly repeats the field name. Everything is
 * static, and a single INSTANCE also reaches two of the values through getters. BACK_HOME_TIME is
 * the only field that is not final, so its getter and setter share that one value with every
 * reader in the process.
 */
package com.kafka.huochai.app;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so INSTANCE is the only object of this type that can exist.
 */
public final class CommonCodes {

    /**
     * Created when the class loads; its getters read the same static fields that are also open
     * directly by name.
     */
    @NotNull
    public static final CommonCodes INSTANCE = new CommonCodes();

    /**
     * Each value equals the digit its name spells, from NINE = 9 down to ZERO = 0.
     */
    public static final int NINE = 9;
    public static final int EIGHT = 8;
    public static final int SEVEN = 7;
    public static final int SIX = 6;
    public static final int FIVE = 5;
    public static final int FOUR = 4;
    public static final int THREE = 3;
    public static final int TWO = 2;

    public static final int ONE = 1;

    public static final int ZERO = 0;


    /**
     * Two package strings that differ only by the extra hw segment.
     */
    @NotNull
    public static final String PACKAGE_NORMAL = "com.kafka.huochai";
    @NotNull
    public static final String PACKAGE_HUAWEI = "com.kafka.hw.huochai";
    @NotNull
    public static final String PAY_STATUS_CODE = "PAY_STATUS_CODE";
    @NotNull
    public static final String ACTION_PAY_STATUS = "ACTION_PAY_STATUS";
    @NotNull
    public static final String ACTION_TOKEN_INVALID = "ACTION_TOKEN_INVALID";

    /**
     * Declared as a long (500L), unlike the int constants around it.
     */
    public static final long REFRESH_VIEW_HIDE_DELAY_TIME = 500L;
    /**
     * Starts at 10000 and may later be replaced through setBACK_HOME_TIME; direct reads and getter
     * reads see the same value.
     */
    public static int BACK_HOME_TIME = 10000;


    /**
     * BuildConfig.APP_TAG is "bsys", the same text as APP_TAG_BSYS.
     */
    @NotNull
    public final static String APP_TAG_BSYS = "bsys";
    @NotNull
    public final static String APP_TAG_HUOCHAI = "huochai";
    @NotNull
    public final static String APP_TAG_WKKK = "wkkk";
    @NotNull
    public final static String APP_TAG_HUOCHAI_HW = "huochai_hw";


    /**
     * Letter case varies from value to value (HuaWei, kuaishou, YingYongBao), and String.equals is
     * case-sensitive, so these must be matched exactly as written; BuildConfig.ChannelName equals
     * CHANNEL_YINGYONGBAO.
     */
    @NotNull
    public static final String CHANNEL_HUAWEI = "HuaWei";
    @NotNull
    public static final String CHANNEL_XIAOMI = "XiaoMi";
    @NotNull
    public static final String CHANNEL_VIVO = "Vivo";
    @NotNull
    public static final String CHANNEL_OPPO = "Oppo";
    @NotNull
    public static final String CHANNEL_KS = "kuaishou";
    @NotNull
    public static final String CHANNEL_BAIDU = "Baidu";
    @NotNull
    public static final String CHANNEL_PP = "PP";
    @NotNull
    public static final String CHANNEL_360 = "360";
    @NotNull
    public static final String CHANNEL_DOUYIN = "douyin";
    @NotNull
    public static final String CHANNEL_LENOVO = "lenovo";
    @NotNull
    public static final String CHANNEL_MEIZU = "meizu";
    @NotNull
    public static final String CHANNEL_SAMSUNG = "samsung";
    @NotNull
    public static final String CHANNEL_YINGYONGBAO = "YingYongBao";
    @NotNull
    public static final String CHANNEL_HONOR = "Honor";
    @NotNull
    public static final String CHANNEL_BACKUP = "backup";

    @NotNull
    public static final String CHANNEL_NORMAL = "Normal";
 @NotNull
    public static final String jsCodeVersion = "jsCodeVersion";
    @NotNull
    public static final String jsCleanCode = "jsCleanCode";
    @NotNull
    public static final String jsFormatVideoCode = "jsFormatVideoCode";
    @NotNull
    public static final String jsFindEpisodeNumCode = "jsFindEpisodeNumCode";
    @NotNull
    public static final String jsFindBookInfoCode = "jsFindBookInfoCode";
    @NotNull
    public static final String jsHandleSearchResultCode = "jsHandleSearchResultCode";
    @NotNull
    public static final String jsFindBaiduDataCode = "jsFindBaiduDataCode";
    @NotNull
    public static final String htmlSelfVideoPageCode = "htmlSelfVideoPageCode";


    @NotNull
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    @NotNull
    public static final String ENCRYPTED_PRIVATE_KEY = "YOUR_ENCRYPTED_PRIVATE_KEY";
    /**
     * Three codes that sit next to each other, declared from 2003 down to 2001.
     */
    public final static int ERROR_CODE_2003 = 2003;
    public final static int CODE_WECHAT_DOUBLE_BIND = 2002;
    public final static int CODE_NEED_WECHAT_LOGIN = 2001;


    @NotNull
    public static final String msaLib = "msaoaidsec";

    @NotNull
    public final static String auditSwitch = "auditSwitch";

    @NotNull
    public final static String emcUrl = "emcUrl";
    @NotNull
    public final static String emc = "emc";


    @NotNull
    public final static String adsConfig = "adsConfig";

    @NotNull
    public final static String bookFormatTip = "bookFormatTip";
    @NotNull
    public final static String youngerModePassword = "youngerModePassword";
    @NotNull
    public final static String youngerModeEnable = "youngerModeEnable";

    @NotNull
    public final static String isLogin = "isLogin";

    @NotNull
    public final static String vipEndTIme = "vipEndTIme";
    @NotNull
    public final static String backHomeTime = "backHomeTime";


    @NotNull
    public final static String missionTipTime = "missionTipTime";

    @NotNull
    public final static String missionTipCount = "missionTipCount";

    @NotNull
    public final static String accessToken = "accessToken";

    @NotNull
    public final static String activeCallbackTime = "activeCallbackTime";

    @NotNull
    public final static String novelSearchHistory = "novelSearchHistory";

    @NotNull
    public final static String searchHistory = "searchHistory";


    @NotNull
    public final static String imei = "imei";

    @NotNull
    public final static String oaid = "oaid";

    @NotNull
    public final static String statusBarHeight = "statusBarHeight";

    @NotNull
    public final static String isCloudShown = "isCloudShown";
    @NotNull
    public final static String notViewFeedList = "notViewFeedList";
    @NotNull
    public final static String notViewShortList = "notViewShortList";
    @NotNull
    public final static String theaterTipShown = "theaterTipShown";
    @NotNull
    public final static String theaterRecommendList = "theaterRecommendList";

    @NotNull
    public final static String homeIndex = "homeIndex";
    @NotNull
    public final static String autoIntoFastPlayTipTime = "autoIntoFastPlayTipTime";
    @NotNull
    public final static String autoIntoFastPlayTipCount = "autoIntoFastPlayTipCount";
    @NotNull
    public final static String autoIntoPlayPage = "autoIntoPlayPage";

    @NotNull
    public final static String autoIntoFastPlay = "autoIntoFastPlay";
    @NotNull
    public final static String autoIntoFastPlayNewTip = "autoIntoFastPlayNewTip";
    @NotNull
    public final static String hasShowPriWarn = "hasShowPriWarn";
    @NotNull
    public final static String huochaiHeader = "huochai-header";

    /**
     * Private, so no instance can be made outside the class.
     */
    private CommonCodes() {}

    @NotNull
    public final String getACTION_PAY_STATUS() {
        return ACTION_PAY_STATUS;
    }

    /**
     * Returns 10000 until setBACK_HOME_TIME has been called, then the most recent value passed to
     * it.
     */
    public final int getBACK_HOME_TIME() {
        return BACK_HOME_TIME;
    }

    /**
     * Stores any int as given, zero or negative included, with no range check.
     */
    public final void setBACK_HOME_TIME(int value) {
        BACK_HOME_TIME = value;
    }
}
