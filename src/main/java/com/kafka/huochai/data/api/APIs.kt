/*
 * Holds the network addresses for the program as compile-time strings: three host roots, one
 * mutable current host, and many path strings that carry no host. Each path begins with a slash,
 * so it forms a full address only once it is joined to a host such as BASE_URL. A few paths
 * contain a %s slot that must be filled, for example with String.format, before use. Several
 * features appear in more than one version (v1, v2, v3) as separate constants, so the caller
 * chooses which one to request.
 */
package com.kafka.huochai.data.api

/**
 * As a Kotlin object this is a single instance for the whole process. Every const val below is
 * inlined into callers at compile time, so changing one means recompiling the code that reads it.
 * BASE_URL is the only member whose value can change at run time.
 */
object APIs {
    /**
     * The three host roots have no trailing slash, and every path below starts with one, so
     * joining them directly gives exactly one slash at the seam.
     */
    const val OFFICIAL_URL = "https://api.service.example"
    const val PRE_OFFICIAL_URL = "https://pre.service.example"
    const val DEBUG_URL = "https://test.service.example"

    /**
     * A plain var that starts at OFFICIAL_URL. Any code can point it at PRE_OFFICIAL_URL or
     * DEBUG_URL, and because the object is shared, every later reader in the process sees the new
     * host. It is not const, so its value is read when used, not copied in at compile time.
     */
    var BASE_URL: String = OFFICIAL_URL

    /**
     * Each path is a bare string with no query part. Any parameters must be added by the code that
     * builds the request.
     */
    const val INIT_TOKEN = "/api/v1/token/login"

    const val GET_CHECK_USER_LOGIN_STATUS = "/api/v1/user/check/login"

    /**
     * This path differs from GET_CHECK_USER_LOGIN_STATUS only in its version segment (v2 in place
     * of v1). Both stay available, and nothing here picks one over the other.
     */
    const val GET_CHECK_USER_LOGIN_STATUS_V2 = "/api/v2/user/check/login"

    const val GET_USER_INFO = "/api/v1/drama/user/info"

    const val GET_VIP_FREE_INFO = "/api/v1/drama/member/get/status"

    /**
     * This path differs from GET_VIP_FREE_INFO in both its tree and its last segments
     * (video/member/get/status in place of drama/member/get/status), so the two are separate
     * addresses, not version variants.
     */
    const val GET_VIP_FREE_INFO_BY_NEW_TIME = "/api/v1/video/member/get/status"

    const val GET_CATEGORY_LIST = "/api/v2/drama/category/list"//分类列表

    const val GET_CONFIG = "/api/v1/drama/menu/config"

    const val GET_CONFIG_V2 = "/api/v2/drama/menu/config"

    const val GET_MENU_CONFIG_LIST_V3 = "/api/v3/drama/menu/config/list"

    /**
     * The %s is a placeholder for the last path segment. String.format(GET_FULL_VIDEO_INFO, "42")
     * gives "/api/v1/drama/fullVideo/42", and formatting it with no argument throws
     * MissingFormatArgumentException. The value goes in as-is, so a slash inside it adds path
     * segments.
     */
    const val GET_FULL_VIDEO_INFO = "/api/v1/drama/fullVideo/%s"

    /**
     * It is filled the same way as the v1 form. "42" gives "/api/v2/drama/fullVideo/42".
     */
    const val GET_FULL_VIDEO_INFO_V2 = "/api/v2/drama/fullVideo/%s"

    const val GET_VIDEO_COLLECT_LIST = "/api/v1/drama/collect/list"

    const val GET_VIDEO_COLLECT_LIST_V2 = "/api/v2/drama/collect/list"

    const val GET_USER_VIEW_HISTORY_V2 = "/api/v2/drama/view/record"

    /**
     * Three progress paths share the shape /api/vN/drama/view/progress: v3 here, v2 on the next
     * constant, and v1 in GET_OUTSIDE_VIDEO_PROGRESS further down.
     */
    const val GET_OUTSIDE_VIDEO_PROGRESS_V3 = "/api/v3/drama/view/progress"

    const val GET_OUTSIDE_VIDEO_PROGRESS_V2 = "/api/v2/drama/view/progress"

    const val GET_USER_VIEW_HISTORY = "/api/v1/drama/view/record"

    const val DELETE_VIEW_HISTORY = "/api/v1/video/view/record/batch"

    const val GET_HOT_SEARCH = "/api/v1/drama/search/hotkey/list"//热播影视

    const val GET_USER_NET_DISK_INFO = "/api/v1/user/netdisk/info"

    const val GET_MISSION_RED_RAIN_CONFIG = "/api/v1/quests/config/item/coinPacketRain"//任务红包雨

    const val GET_MISSION_SIGN_IN_INFO = "/api/v1/quests/signIn/info"//任务首页签到配置

    const val POST_FAST_PLAY_DATA_REPORT = "/api/v1/smooth/play/report"

    const val GET_MISSION_WALK_CONFIG = "/api/v1/quests/config/item/walkForCoin"//步行任务配置

    const val GET_MISSION_SLEEP = "/api/v1/quests/config/item/sleepForCoin"//睡眠任务配置

    const val GET_MISSION_SEARCH_DRAMA = "/api/v1/quests/config/item/searchHotDrama"//搜索热播影视配置

    /**
     * Several quest features come as a config/item and report/item pair that share the same final
     * segment: readFiction, readChart, openBox, openNotification, tomorrowGetCoin and
     * searchHotDrama. Renaming one side of a pair does not rename the other.
     */
    const val GET_MISSION_READ_BOOK = "/api/v1/quests/config/item/readFiction"

    const val POST_MISSION_READ_BOOK = "/api/v1/quests/report/item/readFiction"

    const val GET_MISSION_VIEW_RANK = "/api/v1/quests/config/item/readChart"

    const val POST_MISSION_VIEW_RANK_REPORT = "/api/v1/quests/report/item/readChart"

    const val GET_MISSION_VIEW_EPISODE_INFO = "/api/v1/quests/welfare/info"

    const val POST_MISSION_VIEW_EPISODE_REPORT = "/api/v1/quests/welfare/report"

    const val GET_MISSION_ROCK_TREE = "/api/v1/quests/config/item/rockTree"

    const val GET_MISSION_INVITE_CONFIG = "/api/v1/quests/config/item/inviteFriend"

    const val GET_MISSION_NOTIFY = "/api/v1/quests/config/item/openNotification"

    /**
     * This path is the bare /api/v1/quests/config prefix that every config/item path also starts
     * with. Any code that matches addresses by prefix would therefore match both.
     */
    const val GET_MISSION_REWARD_VIEW_COUNT_CONFIG = "/api/v1/quests/config"

    const val POST_MISSION_REWARD_REPORT = "/api/v1/quests/save/gold"

    const val POST_MISSION_REWARD_SHOW = "/api/v1/quests/reward/show"//展示激励视频

    const val POST_REWARD_VIEW_COUNT_REPORT = "/api/v1/drama/rewarded/ads/play/report"//更新视频播放数

    const val POST_VIDEO_COLLECT = "/api/v1/drama/collect"

    const val POST_VIDEO_COLLECT_V2 = "/api/v2/drama/collect"
    /**
     * The v2 pay path sits before its v1 twin on the next constant. The two differ only in the
     * version segment.
     */
    const val POST_VIP_PRE_PAY_V2 = "/api/v2/drama/order/app/pay"

    const val POST_VIP_PRE_PAY = "/api/v1/drama/order/app/pay"

    const val POST_USER_ACCEPT_OPEN_FAST_PLAY = "/api/v1/user/smooth/switch/status/report"

    const val GET_THEATER_RECOMMEND_LIST = "/api/v2/drama/theater/list"

    const val GET_THEATER_NOTICE_COUNT = "/api/v2/drama/statistics/count"

    const val GET_THEATER_DRAMA_LIST_BY_TYPE = "/api/v1/third/video/list"

    //===============================================热播列表========================================================

    const val GET_HOME_FEED_VIDEO_INFO = "/api/v1/drama/recommended/list"

    //===============================================短剧发现========================================================

    const val GET_RANKING_MENU_LIST = "/api/v2/drama/menu/list"
    const val GET_FIND_DRAMA_TAB_ID = "/api/v1/audit/switch/isOpen"


    const val GET_DRAMA_M3U8_INFO = "/api/v1/drama/m3u8/list"

    const val GET_FIND_DOM_PLAY_PAGE_BTN_TEXTS = "/api/v1/drama/middle/page/extract/config"

    /**
     * This path matches GET_PLAY_URL_BY_START_URL apart from an added batch segment. Both keep a
     * capital J in Jump, and the string is sent exactly as written, so the case must be kept.
     */
    const val GET_MUTABLE_JUMP_ADDRESS = "/api/v1/drama/middle/page/batch/Jump/address"








    //===============================================短剧收藏========================================================

    const val GET_DRAMA_IS_COLLECT = "/api/v1/drama/isCollect"//查询单部短剧收藏

    const val POST_EXCHANGE_VIP = "/api/v1/drama/member/redeem"

    //===============================================短剧任务========================================================

    const val GET_AUTO_FAST_PLAY_ENABLE = "/api/v1/drama/third/fastPlay/auto/config"

    const val GET_MISSION_BALANCE_INFO = "/api/v1/user/account/info"

    const val GET_MISSION_CARD_INFO = "/api/v1/quests/flip/card/info"//刮刮卡信息

    const val POST_MISSION_CARD_OPEN = "/api/v1/quests/flip/card/report"//上报开启刮刮卡

    const val GET_MISSION_OPEN_BOX = "/api/v1/quests/config/item/openBox"

    const val POST_MISSION_OPEN_BOX = "/api/v1/quests/report/item/openBox"

    const val GET_MISSION_EAT_FOOD_CONFIG = "/api/v1/quests/config/item/eatForCoin"

    const val GET_MISSION_EXCHANGE = "/api/v1/quests/config/item/changeForVip"

    const val POST_MISSION_NOTIFY_OPEN = "/api/v1/quests/report/item/openNotification"

    const val POST_MISSION_WALK_NUM_REPORT = "/api/v1/quests/walk/report"

    const val POST_MISSION_ORDER = "/api/v1/quests/appoint"

    const val GET_MISSION_ORDER_CONFIG = "/api/v1/quests/config/item/tomorrowGetCoin"

    const val POST_MISSION_ORDER_CONFIG = "/api/v1/quests/report/item/tomorrowGetCoin"

    const val POST_MISSION_SIGN_IN = "/api/v1/quests/daily/signIn"

    const val POST_MISSION_SEARCH_DRAMA_VIEW = "/api/v1/quests/report/item/searchHotDrama"

    const val GET_MISSION_REWARD_AD_ID = "/api/v1/quests/rewardAd/id"

    const val POST_GET_INVITE_CONTENT = "/api/v1/quests/invite/share"

    const val POST_SAVE_INVITE_CODE = "/api/v1/quests/invite/code/save"

    //===============================================短剧搜索========================================================

    const val GET_SEARCH_ADDRESS = "/api/v1/search/engine/address"

    const val GET_SEARCH_FIND_DRAMA = "/api/v2/drama/search/terms/list"

    const val GET_SEARCH_RANKING_LIST = "/api/v2/drama/heat/tab/list"

    const val GET_SEARCH_RANKING_MENU_LIST = "/api/v2/drama/menu/heat/search"

    /**
     * This is the v3 form of GET_SEARCH_RANKING_MENU_LIST. Only the version segment changes.
     */
    const val GET_SEARCH_RANKING_MENU_LIST_V3 = "/api/v3/drama/menu/heat/search"

    const val GET_ALL_RANKING_LIST_BY_CATEGORY = "/api/v1/video/heat/rank/list"

    const val GET_BANNER_BY_CATEGORY = "/api/v1/third/video/carousel/list"

    const val GET_SEARCH_ENGINE_LIST = "/api/v1/search/engine/list"

    const val GET_SEARCH_DRAMA_CATEGORY = "/api/v1/video/drama/category/list"

    const val GET_SEARCH_DRAMA_DATA = "/api/v1/third/video/drama/list"

    const val GET_CATEGORY_LIST_BY_DRAMA_TYPE = "/api/v1/third/video/drama/category/list"

    const val GET_TAG_RECOMMEND_LIST_BY_DRAMA_TYPE = "/api/v1/third/video/drama/category/recommend"

    const val GET_SEARCH_PAGE_RANKING = "/api/v1/video/heat/list"

    const val POST_USER_ACTIVE_ACTION = "/api/v1/app/ads/callback"

    /**
     * This path is POST_USER_ACTIVE_ACTION with a /config segment added.
     */
    const val GET_USER_ACTIVE_TIME = "/api/v1/app/ads/callback/config"

    //===============================================电影页面========================================================

    const val GET_FILTER_DRAMA = "/api/v1/third/video/drama/filter/list"

    const val PUT_DRAMA_ICP_NUMBER = "/api/v2/drama/update"

    const val GET_VIDEO_YEARS = "/api/v1/third/video/years"

    const val GET_VIDEO_REGIONS = "/api/v1/third/video/regions"

    const val GET_SEARCH_DRAMA_FILM = "/api/v2/third/video/list"

    const val POST_SHARE_DRAMA_CONTENT = "/api/v1/share/generate/password"

    const val POST_SAVE_VIDEO_TO_CLOUD = "/api/v1/user/netdisk/drama/save"

    const val POST_DELETE_CLOUD_DISK_FILE = "/api/v1/user/netdisk/del"

    const val GET_CLOUD_DISK_FILE = "/api/v1/user/netdisk/drama/list"

    const val GET_CLOUD_DISK_INFO = "/api/v1/user/netdisk/basic/info"

    const val GET_RANKING_LIST = "/api/v2/drama/leaderboard/list"

    const val GET_CLOUD_DISK_SIGN_IN_INFO = "/api/v1/user/netdisk/signIn/info"

    const val POST_CLOUD_DISK_SIGN_IN = "/api/v1/user/netdisk/signIn"

    const val GET_LAST_VIEW_SITE = "/api/v1/drama/view/last/site"

    /**
     * The search text fills %s as the last path segment. String.format(GET_SEARCH_SUGGEST, "abc")
     * gives "/api/v1/drama/search/suggest/abc". Nothing here encodes the text, so spaces or
     * slashes reach the path unchanged.
     */
    const val GET_SEARCH_SUGGEST = "/api/v1/drama/search/suggest/%s"






    /**
     * The %s falls inside the file name, not in its own segment.
     * String.format(HTML_SELF_VIDEO_PAGE_CODE, "2") gives "/openfile/video2.html", and an empty
     * argument gives "/openfile/video.html".
     */
    const val HTML_SELF_VIDEO_PAGE_CODE = "/openfile/video%s.html"
    const val JS_GET_BAIDU_DATA_CODE = "/openfile/getBaiduData.js"
    const val JS_HANDLE_SEARCH_RESULT_CODE = "/openfile/getBrowserA.js"
    const val JS_FIND_EPISODE_NUM_CODE = "/openfile/getEpisodeNum.js"
    /**
     * This path is filled the same way, inside the file name. Formatting it with "_220" yields
     * "/openfile/getVideo_220.js", the exact string that JS_FORMAT_VIDEO_CODE_220 holds as a fixed
     * constant.
     */
    const val JS_FORMAT_VIDEO_CODE = "/openfile/getVideo%s.js"
    const val JS_FORMAT_VIDEO_CODE_220 = "/openfile/getVideo_220.js"
    /**
     * The %s sits between whiteFilter and .js, so String.format(JS_CLEAN_CODE, "3") gives
     * "/openfile/whiteFilter3.js".
     */
    const val JS_CLEAN_CODE = "/openfile/whiteFilter%s.js"

    /**
     * This path follows the same file-name pattern. "1" gives "/openfile/getBookInfo1.js".
     */
    const val JS_FIND_BOOK_INFO_CODE = "/openfile/getBookInfo%s.js"

    const val GET_USER_MATERIAL_TYPE = "/api/v1/material/config/queryUserMaterialType"

    const val GET_AD_CONFIG = "/api/v1/app/ad/slot/config"

    const val GET_AD_QUERY_KEY = "/api/v1/material/config/query"

    const val POST_AD_REPORT = "/api/v1/app/ad/slot/report"

    const val POST_SELF_RENDER_AD_INFO = "/api/v1/app/ad/slot/info/report"

    const val POST_REWARDS_AD_VIEW_REPORT = "/api/v1/drama/rewarded/ads/view/report"

    const val GET_REWARDS_AD_CONFIG = "/api/v1/drama/rewarded/ads/prompt/info"

    /**
     * The capital L in List is part of the path and must be kept as written.
     */
    const val GET_SEARCH_RESULT_GRAY = "/api/v1/domain/grey/List/config/list"

    const val POST_ACTIVE_EVENT_REPORT = "/api/v1/event/track/report"

    const val POST_TRAILER_REPORT = "/api/v2/drama/trailer/report"

    const val POST_REPORT_SCREEN_CAST_CLICK = "/api/v1/drama/third/screen/cast/report"

    const val POST_GRASS_VIDEO_REPORT = "/api/v1/drama/grass/report"

    const val POST_BOOK_READ_PROGRESS = "/api/v1/book/progress/report"

    const val POST_BIG_REWARD_AD = "/api/v1/quests/award/report"

    const val GET_BIG_REWARD_AD_CONFIG = "/api/v1/quests/award/info"
    
    //===============================================书籍========================================================

    const val GET_BOOK_SEARCH_ADDRESS = "/api/v1/book/search/address"

    const val GET_BOOK_NEW_LIST = "/api/v1/book/new/list"

    const val GET_BOOK_RECOMMEND_LIST = "/api/v1/book/leaderboard/list"

    const val GET_BOOK_GUESS_LIST = "/api/v1/book/recommend/list"

    const val GET_BOOK_TAB_SHOWN = "/api/v1/book/audit/switch"

    const val GET_BOOK_BLACK_URL = "/api/v1/book/domain/grey/list"

    const val GET_BOOK_INFO_BY_UNIKEY_ID = "/api/v1/book/info"

    const val GET_BOOK_CATEGORY_LIST = "/api/v1/book/category/list"

    const val GET_BOOK_HISTORY_LIST = "/api/v1/book/view/record/list"

    /**
     * This path and DELETE_BOOK_COLLECT_LIST both end in batch under different trees (record and
     * shelf), so each targets its own list.
     */
    const val DELETE_BOOK_HISTORY_LIST = "/api/v1/book/record/batch"

    const val GET_BOOK_COLLECT_LIST = "/api/v1/book/shelf/list"

    const val DELETE_BOOK_COLLECT_LIST = "/api/v1/book/shelf/batch"

    const val POST_BOOK_COLLECT = "/api/v1/book/shelf/save"

    const val POST_FORMAT_REPORT = "/api/v1/book/view/report"

    const val GET_SEARCH_BOOK_SUGGEST = "/api/v1/book/suggest"

    const val GET_APP_UPGRADE_INFO = "/api/v1/app/upgrade/check"

    const val GET_JS_CODE_VERSION = "/api/v1/app/js/version"

    const val POST_REPORT_BOOK_NOT_FORMAT = "/api/v1/book/buried/point/report"

    const val POST_SEARCH_SUGGEST_CLICK = "/api/v1/drama/track/suggest/click"

    //================================================我要追剧============================================================

    const val POST_OUTSIDE_VIDEO_PROGRESS = "/api/v1/drama/third/report"

    /**
     * This is the v1 member of the view/progress family whose v2 and v3 forms are declared near
     * the top of the object.
     */
    const val GET_OUTSIDE_VIDEO_PROGRESS = "/api/v1/drama/view/progress"

    const val POST_OUTSIDE_VIDEO_COLLECTION = "/api/v1/drama/third/error/report"

    /**
     * This path is the single-address counterpart of GET_MUTABLE_JUMP_ADDRESS, without the batch
     * segment.
     */
    const val GET_PLAY_URL_BY_START_URL = "/api/v1/drama/middle/page/Jump/address"

    const val POST_GET_PLAY_PAGE_PROGRESS = "/api/v1/video/view/progress"

    const val GET_M3U8_INFO_BY_PLAY_PAGE = "/api/v1/video/m3u8/batch/query"

    const val POST_VIDEO_LIKE = "/api/v1/drama/like"

    const val POST_VIDEO_REPORT = "/api/v1/drama/play/report"

    const val POST_DOWNLOAD_REPORT = "/api/v1/drama/third/download/report"

    const val POST_CLICK_FULL_VIDEO_REPORT = "/api/v1/drama/all/episode/report"


    const val GET_UNIKEY_INFO_BY_PAGE_INFO = "/api/v1/drama/third/unikey/query"

    const val POST_SEARCH_RESULT_CLICK_REPORT = "/api/v1/search/result/click/report"

    //============================================播放页============================================================

    @Deprecated("\u529f\u80fd\u5220\u9664")
    const val GET_SMALL_TV_INFO = "/api/v1/drama/tv/progress"//已弃用

    const val POST_PLAY_PAGE_ERROR = "/api/v1/drama/third/play/error/report"

    const val GET_FAST_PLAY_VIP_INFO = "/api/v1/drama/order/app/pay/info"

    const val GET_PAY_STATUS = "/api/v1/drama/order/app/pay/query"

    const val GET_REWARD_VIEW_COUNT_CONFIG = "/api/v1/drama/rewarded/ads/config"

    //============================================追剧============================================================

    const val GET_OUTSIDE_VIDEO_TRANSCODE_STATE = "/api/v2/drama/ads/transcode/state"

    const val GET_ADS_CONFIG = "/api/v2/drama/ads/config"

    const val GET_FIND_DRAMA_FEED_VIDEO_INFO = "/api/v1/drama/find/recommended/list"

    const val GET_FAST_PLAY_TIP_CONFIG = "/api/v1/user/experience/info"

    const val POST_GET_DECRYPT_FAST_PLAY_URL = "/api/v1/drama/m3u8/temporary/play/link"

    /**
     * The v2 form differs from the constant above only in its version segment.
     */
    const val POST_GET_DECRYPT_FAST_PLAY_URL_V2 = "/api/v2/drama/m3u8/temporary/play/link"

    const val POST_FIND_PLAY_PAGE_REPORT = "/api/v1/drama/middle/page/report"

    //===========================================钱包==========================================================

    const val GET_BALANCE_RECORD_LIST = "/api/v1/user/account/details"//余额记录

    const val POST_BALANCE_WITH_DRAW = "/api/v1/withdraw/apply"//提现申请

    const val POST_LOGOFF_ACCOUNT = "/api/v1/user/logout"//注销

    const val POST_BIND_WECHAT_INFO = "/api/v1/user/wechat/save"//绑定微信

    /**
     * This path shares /api/v1/audit/switch with GET_FIND_DRAMA_TAB_ID but ends in status, not
     * isOpen, so the two are different addresses.
     */
    const val GET_AUDIT_SWITCH_OPEN = "/api/v1/audit/switch/status"//审核开关状态
}
