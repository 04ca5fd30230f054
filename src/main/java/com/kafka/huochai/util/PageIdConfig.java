/*
 * Holds a fixed lookup from page classes, activities and fragments alike, to a two-element array
 * of numeric page id and display name. The static initializer builds every array and then puts
 * them into one map in a single mapOf call. Callers read it either through the static field or
 * through INSTANCE.getPageIds(), and both give the same map. Lookups are by exact class, so a
 * subclass of a listed page finds nothing and gets null.
 */
package com.kafka.huochai.util;

import com.kafka.huochai.ui.pages.activity.AboutUsActivity;
import com.kafka.huochai.ui.pages.activity.CacheVideoPlayActivity;
import com.kafka.huochai.ui.pages.activity.CloudDiskActivity;
import com.kafka.huochai.ui.pages.activity.DownloadListActivity;
import com.kafka.huochai.ui.pages.activity.FullVideoActivity;
import com.kafka.huochai.ui.pages.activity.InviteFriendActivity;
import com.kafka.huochai.ui.pages.activity.LaunchActivity;
import com.kafka.huochai.ui.pages.activity.M3U8PlayActivity;
import com.kafka.huochai.ui.pages.activity.MissionActivity;
import com.kafka.huochai.ui.pages.activity.MissionBalanceActivity;
import com.kafka.huochai.ui.pages.activity.MissionBalanceDetailActivity;
import com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity;
import com.kafka.huochai.ui.pages.activity.OutsideVideoWebActivity;
import com.kafka.huochai.ui.pages.activity.ShortFeedVideoActivity;
import com.kafka.huochai.ui.pages.activity.SplashAdActivity;
import com.kafka.huochai.ui.pages.activity.VipShareOpenActivity;
import com.kafka.huochai.ui.pages.fragment.BookCollectFragment;
import com.kafka.huochai.ui.pages.fragment.BookFragment;
import com.kafka.huochai.ui.pages.fragment.BookViewHistoryFragment;
import com.kafka.huochai.ui.pages.fragment.CollectFragment;
import com.kafka.huochai.ui.pages.fragment.DramaAllRankingFragment;
import com.kafka.huochai.ui.pages.fragment.DramaLibraryFragment;
import com.kafka.huochai.ui.pages.fragment.FindDramaFragment;
import com.kafka.huochai.ui.pages.fragment.MineFragment;
import com.kafka.huochai.ui.pages.fragment.MissionFragment;
import com.kafka.huochai.ui.pages.fragment.TheaterFragment;
import com.kafka.huochai.ui.pages.fragment.ViewHistoryFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 页面类到 {页面id, 页面名称} 的映射
 * */
public final class PageIdConfig {
    /**
     * Created before the static block assigns pageIds, because static initializers run in textual
     * order. The constructor reads nothing, so this order does no harm, but any constructor logic
     * that touched pageIds would see null.
     */
    @NotNull
    public static final PageIdConfig INSTANCE = new PageIdConfig();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private PageIdConfig(){}

    /**
     * Values are Object[]{Integer id, String name}, so readers must cast; for example, (Integer)
     * pageIds.get(MineFragment.class)[0] yields 15. Each lookup returns the stored array itself,
     * so every caller shares the same two elements.
     */
    @NotNull
    public static final Map<? extends Class<? extends Object>, Object[]> pageIds;
    static {
        // Each page gets its own array in the same shape. The ids are all distinct and ascend in
        // declaration order but are not contiguous (1, 3, 11 to 18, 21, ...), so they cannot serve
        // as array indexes.
        Object[] launchPage = new Object[2];
        // The int literal autoboxes to an Integer; index 0 is always the id and index 1 the
        // display name.
        launchPage[0] = 1;
        launchPage[1] = "开屏页";
        Object[] theaterPage = new Object[2];
        theaterPage[0] = 3;
        theaterPage[1] = "首页";
        Object[] videoWebPage = new Object[2];
        videoWebPage[0] = 11;
        videoWebPage[1] = "影视播放页";
        Object[] missionFragmentPage = new Object[2];
        missionFragmentPage[0] = 12;
        missionFragmentPage[1] = "任务中心";
        Object[] findDramaPage = new Object[2];
        findDramaPage[0] = 13;
        findDramaPage[1] = "小视频";
        Object[] bookPage = new Object[2];
        bookPage[0] = 14;
        bookPage[1] = "书城";
        Object[] minePage = new Object[2];
        minePage[0] = 15;
        minePage[1] = "我的";
        Object[] cloudDiskPage = new Object[2];
        cloudDiskPage[0] = 16;
        cloudDiskPage[1] = "网盘";
        Object[] viewHistoryPage = new Object[2];
        viewHistoryPage[0] = 17;
        viewHistoryPage[1] = "影视浏览历史";
        Object[] collectPage = new Object[2];
        collectPage[0] = 18;
        collectPage[1] = "影视收藏";
        Object[] bookCollectPage = new Object[2];
        bookCollectPage[0] = 21;
        bookCollectPage[1] = "小说收藏";
        Object[] bookViewHistoryPage = new Object[2];
        bookViewHistoryPage[0] = 22;
        bookViewHistoryPage[1] = "小说浏览历史";
        Object[] bookWebPage = new Object[2];
        bookWebPage[0] = 24;
        bookWebPage[1] = "小说观看页面";
        Object[] aboutUsPage = new Object[2];
        aboutUsPage[0] = 25;
        aboutUsPage[1] = "关于我们";
        Object[] cacheVideoPlayPage = new Object[2];
        cacheVideoPlayPage[0] = 26;
        cacheVideoPlayPage[1] = "缓存视频观看";
        Object[] downloadListPage = new Object[2];
        downloadListPage[0] = 29;
        downloadListPage[1] = "下载列表页面";
        Object[] rankingPage = new Object[2];
        rankingPage[0] = 30;
        rankingPage[1] = "榜单页面";
        Object[] fullVideoPage = new Object[2];
        fullVideoPage[0] = 31;
        fullVideoPage[1] = "短剧全集观看页面";
        Object[] inviteFriendPage = new Object[2];
        inviteFriendPage[0] = 32;
        inviteFriendPage[1] = "邀请好友页面";
        Object[] m3u8PlayPage = new Object[2];
        m3u8PlayPage[0] = 33;
        m3u8PlayPage[1] = "网盘文件播放页面";
        Object[] missionActivityPage = new Object[2];
        missionActivityPage[0] = 34;
        missionActivityPage[1] = "任务页面";
        Object[] missionBalancePage = new Object[2];
        missionBalancePage[0] = 35;
        missionBalancePage[1] = "我的收益页面";
        Object[] missionBalanceDetailPage = new Object[2];
        missionBalanceDetailPage[0] = 36;
        missionBalanceDetailPage[1] = "收益明细页面";
        Object[] shortFeedVideoPage = new Object[2];
        shortFeedVideoPage[0] = 38;
        shortFeedVideoPage[1] = "小视频全屏播放页面";
        Object[] splashAdPage = new Object[2];
        splashAdPage[0] = 39;
        splashAdPage[1] = "热启开屏";
        Object[] vipShareOpenPage = new Object[2];
        vipShareOpenPage[0] = 40;
        vipShareOpenPage[1] = "会员分摊页面";

        // Adding a page means creating its array here and also adding a pair to the mapOf call
        // below; an array that is not passed there is never reachable.
        Object[] dramaLibraryPage = new Object[2];
        dramaLibraryPage[0] = 42;
        dramaLibraryPage[1] = "影片库";
        // mapOf keeps the pairs in the order given, and a repeated class key would let the later
        // pair replace the earlier one. The 27 classes listed here are all distinct, so no entry
        // is lost.
        pageIds = MapsKt.mapOf(TuplesKt.to(LaunchActivity.class, launchPage), TuplesKt.to(TheaterFragment.class, theaterPage), TuplesKt.to(OutsideVideoWebActivity.class, videoWebPage), TuplesKt.to(MissionFragment.class, missionFragmentPage), TuplesKt.to(FindDramaFragment.class, findDramaPage), TuplesKt.to(BookFragment.class, bookPage), TuplesKt.to(MineFragment.class, minePage), TuplesKt.to(CloudDiskActivity.class, cloudDiskPage), TuplesKt.to(ViewHistoryFragment.class, viewHistoryPage), TuplesKt.to(CollectFragment.class, collectPage), TuplesKt.to(BookCollectFragment.class, bookCollectPage), TuplesKt.to(BookViewHistoryFragment.class, bookViewHistoryPage), TuplesKt.to(OutsideBookWebActivity.class, bookWebPage), TuplesKt.to(AboutUsActivity.class, aboutUsPage), TuplesKt.to(CacheVideoPlayActivity.class, cacheVideoPlayPage), TuplesKt.to(DownloadListActivity.class, downloadListPage), TuplesKt.to(DramaAllRankingFragment.class, rankingPage), TuplesKt.to(FullVideoActivity.class, fullVideoPage), TuplesKt.to(InviteFriendActivity.class, inviteFriendPage), TuplesKt.to(M3U8PlayActivity.class, m3u8PlayPage), TuplesKt.to(MissionActivity.class, missionActivityPage), TuplesKt.to(MissionBalanceActivity.class, missionBalancePage), TuplesKt.to(MissionBalanceDetailActivity.class, missionBalanceDetailPage), TuplesKt.to(ShortFeedVideoActivity.class, shortFeedVideoPage), TuplesKt.to(SplashAdActivity.class, splashAdPage), TuplesKt.to(VipShareOpenActivity.class, vipShareOpenPage), TuplesKt.to(DramaLibraryFragment.class, dramaLibraryPage));
    }

    /**
     * Instance-style accessor for the same static map, so code holding INSTANCE and code reading
     * pageIds directly see one shared map.
     */
    @NotNull
    public final Map<? extends Class<? extends Object>, Object[]> getPageIds() {
        return pageIds;
    }
}
