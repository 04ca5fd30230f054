package com.kafka.huochai;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.kafka.bsys";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "BaiSouYingYongBao";

  public static final String FLAVOR_channel = "YingYongBao";

  public static final String FLAVOR_product = "BaiSou";

  public static final int VERSION_CODE = 331;

  public static final String VERSION_NAME = "3.3.1";

  public static final String APP_TAG = "bsys";

  public static final String BEIZI_APP_ID = "YOUR_BEIZI_APP_ID";

  public static final String BIG_REWARD_CSJ_ID_101 = "YOUR_BIG_REWARD_CSJ_ID_101";

  public static final String BIG_REWARD_CSJ_ID_102 = "YOUR_BIG_REWARD_CSJ_ID_102";

  public static final String BIG_REWARD_CSJ_ID_103 = "YOUR_BIG_REWARD_CSJ_ID_103";

  public static final String BIG_REWARD_CSJ_ID_104 = "YOUR_BIG_REWARD_CSJ_ID_104";

  public static final String BIG_REWARD_CSJ_ID_105 = "YOUR_BIG_REWARD_CSJ_ID_105";

  public static final String BIG_REWARD_CSJ_ID_106 = "YOUR_BIG_REWARD_CSJ_ID_106";

  public static final String BIG_REWARD_CSJ_ID_107 = "YOUR_BIG_REWARD_CSJ_ID_107";

  public static final String BIG_REWARD_CSJ_ID_108 = "YOUR_BIG_REWARD_CSJ_ID_108";

  public static final String BIG_REWARD_CSJ_ID_109 = "YOUR_BIG_REWARD_CSJ_ID_109";

  public static final String BIG_REWARD_CSJ_ID_110 = "YOUR_BIG_REWARD_CSJ_ID_110";

  public static final String BIG_REWARD_ID_101 = "YOUR_BIG_REWARD_ID_101";

  public static final String BIG_REWARD_ID_102 = "YOUR_BIG_REWARD_ID_102";

  public static final String BIG_REWARD_ID_103 = "YOUR_BIG_REWARD_ID_103";

  public static final String BIG_REWARD_ID_104 = "YOUR_BIG_REWARD_ID_104";

  public static final String BIG_REWARD_ID_105 = "YOUR_BIG_REWARD_ID_105";

  public static final String BIG_REWARD_ID_106 = "YOUR_BIG_REWARD_ID_106";

  public static final String BIG_REWARD_ID_107 = "YOUR_BIG_REWARD_ID_107";

  public static final String BIG_REWARD_ID_108 = "YOUR_BIG_REWARD_ID_108";

  public static final String BIG_REWARD_ID_109 = "YOUR_BIG_REWARD_ID_109";

  public static final String BIG_REWARD_ID_110 = "YOUR_BIG_REWARD_ID_110";

  public static final String CLARITY_ID = "YOUR_CLARITY_ID";

  public static final String COLD_SPLASH_BZ_ID_1 = "YOUR_COLD_SPLASH_BZ_ID_1";

  public static final String COLD_SPLASH_CSJ_ID_1 = "YOUR_COLD_SPLASH_CSJ_ID_1";

  public static final String CSJ_APP_CONFIG = "pangrowth_huawei.json";

  public static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";

  public static final String ChannelName = "YingYongBao";

  public static final String FAST_PLAY_REWARD_AD_ID_20 = "YOUR_FAST_PLAY_REWARD_AD_ID_20";

  public static final String FAST_PLAY_REWARD_CSJ_AD_ID_20 = "YOUR_FAST_PLAY_REWARD_CSJ_AD_ID_20";

  public static final String FEEDBACK_APP_KEY = "YOUR_FEEDBACK_APP_KEY";

  public static final String FEEDBACK_APP_SECRET = "YOUR_FEEDBACK_APP_SECRET";

  public static final String FILE_PROVIDER = "com.kafka.hw.huochai.fileprovider";

  public static final String MISSION_INTERSTITIAL_AD_ID_51 = "YOUR_MISSION_INTERSTITIAL_AD_ID_51";

  public static final String MISSION_INTERSTITIAL_CSJ_ID_51 = "YOUR_MISSION_INTERSTITIAL_CSJ_ID_51";

  public static final String MISSION_REWARD_AD_ID_50 = "YOUR_MISSION_REWARD_AD_ID_50";

  public static final String MISSION_REWARD_CSJ_ID_50 = "YOUR_MISSION_REWARD_CSJ_ID_50";

  public static final String MI_APP_ID = "YOUR_MI_APP_ID";

  public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

  public static final String OFFICAL_WEBSITE_URL = "";

  public static final String OPPO_APP_KEY = "";

  public static final String OPPO_APP_SECRET = "";

  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

  public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

  public static final String SEARCH_VIDEO_NATIVE_AD_BZ_ID_10 = "YOUR_SEARCH_VIDEO_NATIVE_AD_BZ_ID_10";

  public static final String SEARCH_VIDEO_NATIVE_CSJ_AD_ID_10 = "YOUR_SEARCH_VIDEO_NATIVE_CSJ_AD_ID_10";

  public static final String SINA_APP_KEY = "";

  public static final String SINA_SECRET = "";

  public static final String SPLASH_BZ_ID_2 = "YOUR_SPLASH_BZ_ID_2";

  public static final String SPLASH_BZ_ID_30 = "YOUR_SPLASH_BZ_ID_30";

  public static final String SPLASH_CSJ_ID_2 = "YOUR_SPLASH_CSJ_ID_2";

  public static final String UMAppKey = "YOUR_UM_APP_KEY";

  public static final String UMAppSecret = "YOUR_UM_APP_SECRET";

  public static final String USER_STAY_INTERSTITIAL_BZ_ID_9 = "YOUR_USER_STAY_INTERSTITIAL_BZ_ID_9";

  public static final String USER_STAY_INTERSTITIAL_CSJ_ID_9 = "YOUR_USER_STAY_INTERSTITIAL_CSJ_ID_9";

  public static final String VIDEO_PLAY_INTERSTITIAL_AD_ID_21 = "YOUR_VIDEO_PLAY_INTERSTITIAL_AD_ID_21";

  public static final String VIDEO_PLAY_INTERSTITIAL_CSJ_AD_ID_21 = "YOUR_VIDEO_PLAY_INTERSTITIAL_CSJ_AD_ID_21";

  public static final String VIDEO_PLAY_NATIVE_AD_BZ_ID_12 = "YOUR_VIDEO_PLAY_NATIVE_AD_BZ_ID_12";

  public static final String VIDEO_PLAY_NATIVE_AD_BZ_ID_13 = "YOUR_VIDEO_PLAY_NATIVE_AD_BZ_ID_13";

  public static final String VIDEO_PLAY_NATIVE_AD_BZ_ID_31 = "YOUR_VIDEO_PLAY_NATIVE_AD_BZ_ID_31";

  public static final String VIDEO_PLAY_NATIVE_BZ_ID_11 = "YOUR_VIDEO_PLAY_NATIVE_BZ_ID_11";

  public static final String VIDEO_PLAY_NATIVE_CSJ_AD_ID_12 = "YOUR_VIDEO_PLAY_NATIVE_CSJ_AD_ID_12";

  public static final String VIDEO_PLAY_NATIVE_CSJ_AD_ID_13 = "YOUR_VIDEO_PLAY_NATIVE_CSJ_AD_ID_13";

  public static final String VIDEO_PLAY_NATIVE_CSJ_AD_ID_31 = "YOUR_VIDEO_PLAY_NATIVE_CSJ_AD_ID_31";

  public static final String VIDEO_PLAY_NATIVE_CSJ_ID_11 = "YOUR_VIDEO_PLAY_NATIVE_CSJ_ID_11";

  public static final String VOD_APP_ID = "YOUR_VOD_APP_ID";

  public static final String VOD_APP_LICENSE = "assets:///huochai_huawei.lic";

  public static final String VOD_APP_NAME = "huochai";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

  public static final Integer evnIndex = 1;
}
