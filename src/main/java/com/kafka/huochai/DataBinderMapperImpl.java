/*
 * Maps an inflated layout to its binding class for the data binding runtime. A layout resource id
 * is turned into a local number from 1 to 99, the root view's tag is checked against the one
 * string expected for that layout, and the matching binding class is built on that view. The
 * construction is split across two switch methods chosen from the local number: the first holds
 * numbers 1 to 50 and the second 51 to 99. Two nested tables answer the reverse questions, tag
 * string to layout resource id and binding variable id to variable name, and collectDependencies
 * hands back the mappers of five other packages. Each layout's number, tag string and binding
 * class must agree in every table and switch, or lookups return null or throw.
 */
package com.kafka.huochai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kafka.huochai.databinding.ActivityAboutUsBindingImpl;
import com.kafka.huochai.databinding.ActivityBigRewardBindingImpl;
import com.kafka.huochai.databinding.ActivityBigVideoBindingImpl;
import com.kafka.huochai.databinding.ActivityCacheVideoPlayBindingImpl;
import com.kafka.huochai.databinding.ActivityCloudDiskBindingImpl;
import com.kafka.huochai.databinding.ActivityCollectAndViewHistoryBindingImpl;
import com.kafka.huochai.databinding.ActivityCollectBindingImpl;
import com.kafka.huochai.databinding.ActivityCommonWebviewBindingImpl;
import com.kafka.huochai.databinding.ActivityDownloadListBindingImpl;
import com.kafka.huochai.databinding.ActivityDramaLibraryBindingImpl;
import com.kafka.huochai.databinding.ActivityFeedbackBindingImpl;
import com.kafka.huochai.databinding.ActivityFullVideoBindingImpl;
import com.kafka.huochai.databinding.ActivityInviteFriendBindingImpl;
import com.kafka.huochai.databinding.ActivityLaunchBindingImpl;
import com.kafka.huochai.databinding.ActivityM3u8PlayBindingImpl;
import com.kafka.huochai.databinding.ActivityMainBindingImpl;
import com.kafka.huochai.databinding.ActivityMissionBalanceBindingImpl;
import com.kafka.huochai.databinding.ActivityMissionBalanceDetailBindingImpl;
import com.kafka.huochai.databinding.ActivityMissionBindingImpl;
import com.kafka.huochai.databinding.ActivityMissionWebGameBindingImpl;
import com.kafka.huochai.databinding.ActivityOutsideNovelBindingImpl;
import com.kafka.huochai.databinding.ActivityOutsideVideoBindingImpl;
import com.kafka.huochai.databinding.ActivitySearchBindingImpl;
import com.kafka.huochai.databinding.ActivitySearchNovelBindingImpl;
import com.kafka.huochai.databinding.ActivityShortFeedVideoBindingImpl;
import com.kafka.huochai.databinding.ActivitySplashAdBindingImpl;
import com.kafka.huochai.databinding.ActivityVipShareOpenBindingImpl;
import com.kafka.huochai.databinding.FragmentBannerOrAdBindingImpl;
import com.kafka.huochai.databinding.FragmentBookCollectBindingImpl;
import com.kafka.huochai.databinding.FragmentBookViewHistoryBindingImpl;
import com.kafka.huochai.databinding.FragmentChasingDramaBindingImpl;
import com.kafka.huochai.databinding.FragmentCollectBindingImpl;
import com.kafka.huochai.databinding.FragmentDramaAllRankingBindingImpl;
import com.kafka.huochai.databinding.FragmentDramaLibraryBindingImpl;
import com.kafka.huochai.databinding.FragmentDramaLibraryRankingBindingImpl;
import com.kafka.huochai.databinding.FragmentFindDramaBindingImpl;
import com.kafka.huochai.databinding.FragmentHomeBindingImpl;
import com.kafka.huochai.databinding.FragmentHomeDramaTypeBindingImpl;
import com.kafka.huochai.databinding.FragmentHomeRankingBindingImpl;
import com.kafka.huochai.databinding.FragmentHomeRecommendBindingImpl;
import com.kafka.huochai.databinding.FragmentInviteFriendBindingImpl;
import com.kafka.huochai.databinding.FragmentMineBindingImpl;
import com.kafka.huochai.databinding.FragmentMissionBalanceDetailBindingImpl;
import com.kafka.huochai.databinding.FragmentMissionBindingImpl;
import com.kafka.huochai.databinding.FragmentNovelBindingImpl;
import com.kafka.huochai.databinding.FragmentRankingListBindingImpl;
import com.kafka.huochai.databinding.FragmentSearchDramaBindingImpl;
import com.kafka.huochai.databinding.FragmentSearchFilmBindingImpl;
import com.kafka.huochai.databinding.FragmentSearchRankingListBindingImpl;
import com.kafka.huochai.databinding.FragmentSearchTvBindingImpl;
import com.kafka.huochai.databinding.FragmentTheaterBindingImpl;
import com.kafka.huochai.databinding.FragmentTheaterDramaRecommendBindingImpl;
import com.kafka.huochai.databinding.FragmentViewHistoryBindingImpl;
import com.kafka.huochai.databinding.ItemBalanceDetailBindingImpl;
import com.kafka.huochai.databinding.ItemBannerViewBindingImpl;
import com.kafka.huochai.databinding.ItemBigRewardBindingImpl;
import com.kafka.huochai.databinding.ItemBookCategoryBindingImpl;
import com.kafka.huochai.databinding.ItemBookChapterBindingImpl;
import com.kafka.huochai.databinding.ItemBookCollectBindingImpl;
import com.kafka.huochai.databinding.ItemBookNewBindingImpl;
import com.kafka.huochai.databinding.ItemBookViewHistoryBindingImpl;
import com.kafka.huochai.databinding.ItemCategoryBindingImpl;
import com.kafka.huochai.databinding.ItemChasingViewHistoryBindingImpl;
import com.kafka.huochai.databinding.ItemCloudDiskFileBindingImpl;
import com.kafka.huochai.databinding.ItemCloudDiskSignInDayBindingImpl;
import com.kafka.huochai.databinding.ItemCollectVideoBindingImpl;
import com.kafka.huochai.databinding.ItemDramaLibraryRankingBindingImpl;
import com.kafka.huochai.databinding.ItemExtractMoneyBindingImpl;
import com.kafka.huochai.databinding.ItemExtractMoneySignInBindingImpl;
import com.kafka.huochai.databinding.ItemFileDownloadBindingImpl;
import com.kafka.huochai.databinding.ItemFilterDramaBindingImpl;
import com.kafka.huochai.databinding.ItemFindDramaBindingImpl;
import com.kafka.huochai.databinding.ItemHomeBookGuessBindingImpl;
import com.kafka.huochai.databinding.ItemHomeBookHistoryBindingImpl;
import com.kafka.huochai.databinding.ItemHomeBookRecommendBindingImpl;
import com.kafka.huochai.databinding.ItemHotSearchBindingImpl;
import com.kafka.huochai.databinding.ItemMineViewRecordBindingImpl;
import com.kafka.huochai.databinding.ItemMissionCardBindingImpl;
import com.kafka.huochai.databinding.ItemMissionRewardCountBindingImpl;
import com.kafka.huochai.databinding.ItemMissionSearchDramaBindingImpl;
import com.kafka.huochai.databinding.ItemNovelEncodeTextBindingImpl;
import com.kafka.huochai.databinding.ItemPaySkuBindingImpl;
import com.kafka.huochai.databinding.ItemPayTypeBindingImpl;
import com.kafka.huochai.databinding.ItemRankingItemCatetoryBindingImpl;
import com.kafka.huochai.databinding.ItemRankingListBindingImpl;
import com.kafka.huochai.databinding.ItemRewardCountBindingImpl;
import com.kafka.huochai.databinding.ItemScreenCastDeviceBindingImpl;
import com.kafka.huochai.databinding.ItemSearchDramaBindingImpl;
import com.kafka.huochai.databinding.ItemSearchDramaCategoryBindingImpl;
import com.kafka.huochai.databinding.ItemSearchDramaFilmBindingImpl;
import com.kafka.huochai.databinding.ItemSearchDramaFilmSmallBindingImpl;
import com.kafka.huochai.databinding.ItemSearchEngineBindingImpl;
import com.kafka.huochai.databinding.ItemSearchHistoryBindingImpl;
import com.kafka.huochai.databinding.ItemSearchRankingListBindingImpl;
import com.kafka.huochai.databinding.ItemSearchSuggestBindingImpl;
import com.kafka.huochai.databinding.ItemSignInDayBindingImpl;
import com.kafka.huochai.databinding.ItemTheaterRecommendBindingImpl;
import com.kafka.huochai.databinding.ItemViewEpisodeMissionBindingImpl;
import com.kafka.huochai.databinding.LayoutSearchRankingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once when the class or
 * nested class is initialized, so one instance can serve any number of calls and threads can share
 * it for reading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because the lookup below returns 0 for a layout it does not
   * know, and getDataBinder treats anything not above 0 as "not mine". Numbers follow the
   * alphabetical order of the layout names, activity layouts first.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is a case label in one of the two switch methods and a value in the lookup
   * table. If a number is changed here, the matching case moves with it, but the batch it falls
   * into may also change.
   */
  public static final int LAYOUT_ACTIVITYBIGREWARD = 2;

  public static final int LAYOUT_ACTIVITYBIGVIDEO = 3;

  public static final int LAYOUT_ACTIVITYCACHEVIDEOPLAY = 4;

  public static final int LAYOUT_ACTIVITYCLOUDDISK = 5;

  public static final int LAYOUT_ACTIVITYCOLLECT = 6;

  public static final int LAYOUT_ACTIVITYCOLLECTANDVIEWHISTORY = 7;

  public static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 8;

  public static final int LAYOUT_ACTIVITYDOWNLOADLIST = 9;

  public static final int LAYOUT_ACTIVITYDRAMALIBRARY = 10;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  public static final int LAYOUT_ACTIVITYFULLVIDEO = 12;

  public static final int LAYOUT_ACTIVITYINVITEFRIEND = 13;

  public static final int LAYOUT_ACTIVITYLAUNCH = 14;

  /**
   * The number sits in its alphabetical slot among the activity layouts, between activity_launch
   * at 14 and activity_main at 16.
   */
  public static final int LAYOUT_ACTIVITYM3U8PLAY = 15;

  public static final int LAYOUT_ACTIVITYMAIN = 16;

  public static final int LAYOUT_ACTIVITYMISSION = 17;

  public static final int LAYOUT_ACTIVITYMISSIONBALANCE = 18;

  public static final int LAYOUT_ACTIVITYMISSIONBALANCEDETAIL = 19;

  public static final int LAYOUT_ACTIVITYMISSIONWEBGAME = 20;

  public static final int LAYOUT_ACTIVITYOUTSIDENOVEL = 21;

  public static final int LAYOUT_ACTIVITYOUTSIDEVIDEO = 22;

  public static final int LAYOUT_ACTIVITYSEARCH = 23;

  public static final int LAYOUT_ACTIVITYSEARCHNOVEL = 24;

  public static final int LAYOUT_ACTIVITYSHORTFEEDVIDEO = 25;

  public static final int LAYOUT_ACTIVITYSPLASHAD = 26;

  /**
   * Highest activity number. The fragment layouts continue straight on from 28 with no gap, so the
   * numbers stay dense up to 99.
   */
  public static final int LAYOUT_ACTIVITYVIPSHAREOPEN = 27;

  /**
   * First fragment layout. Its number comes right after the last activity layout, so for 28 the
   * batch index is (28 - 1) / 50 = 0 and it is handled by the first switch method.
   */
  public static final int LAYOUT_FRAGMENTBANNERORAD = 28;

  public static final int LAYOUT_FRAGMENTBOOKCOLLECT = 29;

  public static final int LAYOUT_FRAGMENTBOOKVIEWHISTORY = 30;

  public static final int LAYOUT_FRAGMENTCHASINGDRAMA = 31;

  public static final int LAYOUT_FRAGMENTCOLLECT = 32;

  public static final int LAYOUT_FRAGMENTDRAMAALLRANKING = 33;

  public static final int LAYOUT_FRAGMENTDRAMALIBRARY = 34;

  public static final int LAYOUT_FRAGMENTDRAMALIBRARYRANKING = 35;

  public static final int LAYOUT_FRAGMENTFINDDRAMA = 36;

  /**
   * fragment_home gets 37, for (37 - 1) / 50 = 0, batch 0. It is used as the round-trip example in
   * getLayoutId.
   */
  public static final int LAYOUT_FRAGMENTHOME = 37;

  public static final int LAYOUT_FRAGMENTHOMEDRAMATYPE = 38;

  public static final int LAYOUT_FRAGMENTHOMERANKING = 39;

  public static final int LAYOUT_FRAGMENTHOMERECOMMEND = 40;

  public static final int LAYOUT_FRAGMENTINVITEFRIEND = 41;

  public static final int LAYOUT_FRAGMENTMINE = 42;

  public static final int LAYOUT_FRAGMENTMISSION = 43;

  public static final int LAYOUT_FRAGMENTMISSIONBALANCEDETAIL = 44;

  public static final int LAYOUT_FRAGMENTNOVEL = 45;

  public static final int LAYOUT_FRAGMENTRANKINGLIST = 46;

  public static final int LAYOUT_FRAGMENTSEARCHDRAMA = 47;

  public static final int LAYOUT_FRAGMENTSEARCHFILM = 48;

  public static final int LAYOUT_FRAGMENTSEARCHRANKINGLIST = 49;

  /**
   * Last number handled by the first switch method: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. A layout given number 50 must therefore have its case in
   * internalGetViewDataBinding0.
   */
  public static final int LAYOUT_FRAGMENTSEARCHTV = 50;

  /**
   * First number handled by the second switch method: (51 - 1) / 50 = 1. Its case lives in
   * internalGetViewDataBinding1, even though it is a fragment layout like the ones in the first
   * method.
   */
  public static final int LAYOUT_FRAGMENTTHEATER = 51;

  public static final int LAYOUT_FRAGMENTTHEATERDRAMARECOMMEND = 52;

  public static final int LAYOUT_FRAGMENTVIEWHISTORY = 53;

  /**
   * Item layouts begin here, at 54, and all of them fall in batch 1, since (54 - 1) / 50 = 1 and
   * the largest, (99 - 1) / 50 = 1, never reaches 2.
   */
  public static final int LAYOUT_ITEMBALANCEDETAIL = 54;

  public static final int LAYOUT_ITEMBANNERVIEW = 55;

  public static final int LAYOUT_ITEMBIGREWARD = 56;

  public static final int LAYOUT_ITEMBOOKCATEGORY = 57;

  public static final int LAYOUT_ITEMBOOKCHAPTER = 58;

  public static final int LAYOUT_ITEMBOOKCOLLECT = 59;

  public static final int LAYOUT_ITEMBOOKNEW = 60;

  public static final int LAYOUT_ITEMBOOKVIEWHISTORY = 61;

  public static final int LAYOUT_ITEMCATEGORY = 62;

  public static final int LAYOUT_ITEMCHASINGVIEWHISTORY = 63;

  public static final int LAYOUT_ITEMCLOUDDISKFILE = 64;

  public static final int LAYOUT_ITEMCLOUDDISKSIGNINDAY = 65;

  public static final int LAYOUT_ITEMCOLLECTVIDEO = 66;

  public static final int LAYOUT_ITEMDRAMALIBRARYRANKING = 67;

  public static final int LAYOUT_ITEMEXTRACTMONEY = 68;

  public static final int LAYOUT_ITEMEXTRACTMONEYSIGNIN = 69;

  public static final int LAYOUT_ITEMFILEDOWNLOAD = 70;

  public static final int LAYOUT_ITEMFILTERDRAMA = 71;

  public static final int LAYOUT_ITEMFINDDRAMA = 72;

  public static final int LAYOUT_ITEMHOMEBOOKGUESS = 73;

  public static final int LAYOUT_ITEMHOMEBOOKHISTORY = 74;

  public static final int LAYOUT_ITEMHOMEBOOKRECOMMEND = 75;

  public static final int LAYOUT_ITEMHOTSEARCH = 76;

  public static final int LAYOUT_ITEMMINEVIEWRECORD = 77;

  public static final int LAYOUT_ITEMMISSIONCARD = 78;

  public static final int LAYOUT_ITEMMISSIONREWARDCOUNT = 79;

  public static final int LAYOUT_ITEMMISSIONSEARCHDRAMA = 80;

  public static final int LAYOUT_ITEMNOVELENCODETEXT = 81;

  public static final int LAYOUT_ITEMPAYSKU = 82;

  public static final int LAYOUT_ITEMPAYTYPE = 83;

  /**
   * The name is used exactly as spelled, and the same spelling appears in the resource field, the
   * tag string and the binding class name, which must all keep matching.
   */
  public static final int LAYOUT_ITEMRANKINGITEMCATETORY = 84;

  public static final int LAYOUT_ITEMRANKINGLIST = 85;

  public static final int LAYOUT_ITEMREWARDCOUNT = 86;

  public static final int LAYOUT_ITEMSCREENCASTDEVICE = 87;

  public static final int LAYOUT_ITEMSEARCHDRAMA = 88;

  public static final int LAYOUT_ITEMSEARCHDRAMACATEGORY = 89;

  public static final int LAYOUT_ITEMSEARCHDRAMAFILM = 90;

  public static final int LAYOUT_ITEMSEARCHDRAMAFILMSMALL = 91;

  public static final int LAYOUT_ITEMSEARCHENGINE = 92;

  public static final int LAYOUT_ITEMSEARCHHISTORY = 93;

  public static final int LAYOUT_ITEMSEARCHRANKINGLIST = 94;

  public static final int LAYOUT_ITEMSEARCHSUGGEST = 95;

  public static final int LAYOUT_ITEMSIGNINDAY = 96;

  public static final int LAYOUT_ITEMTHEATERRECOMMEND = 97;

  public static final int LAYOUT_ITEMVIEWEPISODEMISSION = 98;

  /**
   * Highest local number and the count of layouts mapped here. It equals the initial capacity of
   * the lookup below, and getDataBinder only routes batch indexes 0 and 1, so a number above 100
   * would fall through and return null.
   */
  public static final int LAYOUT_LAYOUTSEARCHRANKING = 99;

  /**
   * Maps a layout resource id (the key) to the local number defined above (the value).
   * SparseIntArray.get yields 0 for an absent key, which is why the value 0 is never used and
   * getDataBinder tests for a value greater than 0. Capacity 99 matches the 99 entries, so filling
   * it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Keys are the app's layout resource ids, so any layout not listed here, including layouts of
    // other modules, maps to 0 and is left to other mappers. Each key appears once, and a repeated
    // key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_big_reward, LAYOUT_ACTIVITYBIGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_big_video, LAYOUT_ACTIVITYBIGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_cache_video_play, LAYOUT_ACTIVITYCACHEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_cloud_disk, LAYOUT_ACTIVITYCLOUDDISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_collect_and_view_history, LAYOUT_ACTIVITYCOLLECTANDVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_download_list, LAYOUT_ACTIVITYDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_drama_library, LAYOUT_ACTIVITYDRAMALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_full_video, LAYOUT_ACTIVITYFULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_m3u8_play, LAYOUT_ACTIVITYM3U8PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_mission, LAYOUT_ACTIVITYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_mission_balance, LAYOUT_ACTIVITYMISSIONBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_mission_balance_detail, LAYOUT_ACTIVITYMISSIONBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_mission_web_game, LAYOUT_ACTIVITYMISSIONWEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_outside_novel, LAYOUT_ACTIVITYOUTSIDENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_outside_video, LAYOUT_ACTIVITYOUTSIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_search_novel, LAYOUT_ACTIVITYSEARCHNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_short_feed_video, LAYOUT_ACTIVITYSHORTFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.activity_vip_share_open, LAYOUT_ACTIVITYVIPSHAREOPEN);
    // Same pattern for fragment layouts: resource id in, local number out, with the value taken
    // from the constant rather than written as a literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_banner_or_ad, LAYOUT_FRAGMENTBANNERORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_book_collect, LAYOUT_FRAGMENTBOOKCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_book_view_history, LAYOUT_FRAGMENTBOOKVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_chasing_drama, LAYOUT_FRAGMENTCHASINGDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_drama_all_ranking, LAYOUT_FRAGMENTDRAMAALLRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_drama_library, LAYOUT_FRAGMENTDRAMALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_drama_library_ranking, LAYOUT_FRAGMENTDRAMALIBRARYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_find_drama, LAYOUT_FRAGMENTFINDDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_home_drama_type, LAYOUT_FRAGMENTHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_home_ranking, LAYOUT_FRAGMENTHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_mission, LAYOUT_FRAGMENTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_mission_balance_detail, LAYOUT_FRAGMENTMISSIONBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_novel, LAYOUT_FRAGMENTNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_search_drama, LAYOUT_FRAGMENTSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_search_film, LAYOUT_FRAGMENTSEARCHFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_search_ranking_list, LAYOUT_FRAGMENTSEARCHRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_search_tv, LAYOUT_FRAGMENTSEARCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_theater_drama_recommend, LAYOUT_FRAGMENTTHEATERDRAMARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.fragment_view_history, LAYOUT_FRAGMENTVIEWHISTORY);
    // Item layouts start their entries here. Their numbers, 54 and up, all send getDataBinder to
    // the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_balance_detail, LAYOUT_ITEMBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_banner_view, LAYOUT_ITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_big_reward, LAYOUT_ITEMBIGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_book_category, LAYOUT_ITEMBOOKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_book_chapter, LAYOUT_ITEMBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_book_collect, LAYOUT_ITEMBOOKCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_book_new, LAYOUT_ITEMBOOKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_book_view_history, LAYOUT_ITEMBOOKVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_chasing_view_history, LAYOUT_ITEMCHASINGVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_cloud_disk_file, LAYOUT_ITEMCLOUDDISKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_cloud_disk_sign_in_day, LAYOUT_ITEMCLOUDDISKSIGNINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_collect_video, LAYOUT_ITEMCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_drama_library_ranking, LAYOUT_ITEMDRAMALIBRARYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_extract_money, LAYOUT_ITEMEXTRACTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_extract_money_sign_in, LAYOUT_ITEMEXTRACTMONEYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_file_download, LAYOUT_ITEMFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_filter_drama, LAYOUT_ITEMFILTERDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_find_drama, LAYOUT_ITEMFINDDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_home_book_guess, LAYOUT_ITEMHOMEBOOKGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_home_book_history, LAYOUT_ITEMHOMEBOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_home_book_recommend, LAYOUT_ITEMHOMEBOOKRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_mine_view_record, LAYOUT_ITEMMINEVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_mission_card, LAYOUT_ITEMMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_mission_reward_count, LAYOUT_ITEMMISSIONREWARDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_mission_search_drama, LAYOUT_ITEMMISSIONSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_novel_encode_text, LAYOUT_ITEMNOVELENCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_pay_sku, LAYOUT_ITEMPAYSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_ranking_item_catetory, LAYOUT_ITEMRANKINGITEMCATETORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_reward_count, LAYOUT_ITEMREWARDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_screen_cast_device, LAYOUT_ITEMSCREENCASTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_drama, LAYOUT_ITEMSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_drama_category, LAYOUT_ITEMSEARCHDRAMACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_drama_film, LAYOUT_ITEMSEARCHDRAMAFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_drama_film_small, LAYOUT_ITEMSEARCHDRAMAFILMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_engine, LAYOUT_ITEMSEARCHENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_ranking_list, LAYOUT_ITEMSEARCHRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_search_suggest, LAYOUT_ITEMSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_sign_in_day, LAYOUT_ITEMSIGNINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_theater_recommend, LAYOUT_ITEMTHEATERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.item_view_episode_mission, LAYOUT_ITEMVIEWEPISODEMISSION);
    // Last entry. The table now holds all 99 local numbers once each, so every case label in the
    // two switch methods can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kafka.huochai.R.layout.layout_search_ranking, LAYOUT_LAYOUTSEARCHRANKING);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It resolves the resource id to
   * a local number, requires a tag on the view, picks the switch method by batch, and returns the
   * binding that method makes. Unknown layouts give null, a missing tag throws RuntimeException,
   * and a wrong tag throws IllegalArgumentException from the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table this gives 0. The method then skips straight to
    // returning null and never reads the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. The tag check below therefore applies only to layouts this mapper
    // is responsible for.
    if(localizedLayoutId > 0) {
      // The root tag is the string the switch compares against, such as the one for activity_main,
      // and it tells the binding class apart from a view of some other layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked, so the call fails here
        // instead of building a binding on the wrong view.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in batches of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_main has local number 16, and (16 - 1) / 50 = 0, so it reaches the first
      // switch method.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Example: fragment_theater has local number 51, and (51 - 1) / 50 = 1. With at most 99
      // numbers, no index other than 0 or 1 occurs.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts, and also for a batch index other than 0 or 1, which the current
    // numbers never produce.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array gives null. For a
   * known layout, only the first view's tag is checked and a missing one throws. After that the
   * method returns null for every layout id, known or not, so no binding is ever built through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below, which would otherwise throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view method, with 0 again meaning the
    // layout is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout was known and whether or not the tag was present, unless
    // the check above threw first.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string, ending in "_0", and
   * constructs that layout's binding class with the given component and view. Any other tag for a
   * listed number throws IllegalArgumentException, which names the layout and echoes the tag
   * received. A number not listed here falls out of the switch and gives null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch reads only the local number. The tag is checked inside each case, so a layout's
      // number decides which string it must carry.
      switch(localizedLayoutId) {
        // Local number 1: (1 - 1) / 50 = 0, so getDataBinder sends it here. The view must carry
        // exactly the tag for activity_about_us.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // comparison and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message joins the tag with string concatenation, so a non-String tag shows through
          // its toString. A null tag never gets this far, because getDataBinder has already
          // rejected it.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGREWARD: {
          if ("layout/activity_big_reward_0".equals(tag)) {
            return new ActivityBigRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGVIDEO: {
          if ("layout/activity_big_video_0".equals(tag)) {
            return new ActivityBigVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHEVIDEOPLAY: {
          if ("layout/activity_cache_video_play_0".equals(tag)) {
            return new ActivityCacheVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDDISK: {
          if ("layout/activity_cloud_disk_0".equals(tag)) {
            return new ActivityCloudDiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_disk is invalid. Received: " + tag);
        }
        // Local number 6. activity_collect and activity_collect_and_view_history have separate
        // tags and cases, so a view tagged for one can never produce the other's binding class.
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        // Local number 7 follows 6 because names are numbered in alphabetical order, and the
        // shorter name sorts first.
        case  LAYOUT_ACTIVITYCOLLECTANDVIEWHISTORY: {
          if ("layout/activity_collect_and_view_history_0".equals(tag)) {
            return new ActivityCollectAndViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_and_view_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADLIST: {
          if ("layout/activity_download_list_0".equals(tag)) {
            return new ActivityDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMALIBRARY: {
          if ("layout/activity_drama_library_0".equals(tag)) {
            return new ActivityDramaLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIDEO: {
          if ("layout/activity_full_video_0".equals(tag)) {
            return new ActivityFullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYM3U8PLAY: {
          if ("layout/activity_m3u8_play_0".equals(tag)) {
            return new ActivityM3u8PlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m3u8_play is invalid. Received: " + tag);
        }
        // Local number 16, batch (16 - 1) / 50 = 0. Only a root view tagged for activity_main gets
        // an ActivityMainBindingImpl. Any other tag on a view inflated from that layout throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mission and its three longer variants, numbered 17 to 20, each have their own
        // tag. A view tagged for the balance screen cannot pass as the mission screen.
        case  LAYOUT_ACTIVITYMISSION: {
          if ("layout/activity_mission_0".equals(tag)) {
            return new ActivityMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONBALANCE: {
          if ("layout/activity_mission_balance_0".equals(tag)) {
            return new ActivityMissionBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONBALANCEDETAIL: {
          if ("layout/activity_mission_balance_detail_0".equals(tag)) {
            return new ActivityMissionBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONWEBGAME: {
          if ("layout/activity_mission_web_game_0".equals(tag)) {
            return new ActivityMissionWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSIDENOVEL: {
          if ("layout/activity_outside_novel_0".equals(tag)) {
            return new ActivityOutsideNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outside_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSIDEVIDEO: {
          if ("layout/activity_outside_video_0".equals(tag)) {
            return new ActivityOutsideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outside_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNOVEL: {
          if ("layout/activity_search_novel_0".equals(tag)) {
            return new ActivitySearchNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTFEEDVIDEO: {
          if ("layout/activity_short_feed_video_0".equals(tag)) {
            return new ActivityShortFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        // Local number 27, the last activity layout. The next case jumps to the fragment group
        // without any gap in numbering.
        case  LAYOUT_ACTIVITYVIPSHAREOPEN: {
          if ("layout/activity_vip_share_open_0".equals(tag)) {
            return new ActivityVipShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_share_open is invalid. Received: " + tag);
        }
        // Local number 28, batch (28 - 1) / 50 = 0, the first fragment layout. Fragment cases
        // continue in this method until number 50.
        case  LAYOUT_FRAGMENTBANNERORAD: {
          if ("layout/fragment_banner_or_ad_0".equals(tag)) {
            return new FragmentBannerOrAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_or_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCOLLECT: {
          if ("layout/fragment_book_collect_0".equals(tag)) {
            return new FragmentBookCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKVIEWHISTORY: {
          if ("layout/fragment_book_view_history_0".equals(tag)) {
            return new FragmentBookViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_view_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHASINGDRAMA: {
          if ("layout/fragment_chasing_drama_0".equals(tag)) {
            return new FragmentChasingDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chasing_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAALLRANKING: {
          if ("layout/fragment_drama_all_ranking_0".equals(tag)) {
            return new FragmentDramaAllRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_all_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIBRARY: {
          if ("layout/fragment_drama_library_0".equals(tag)) {
            return new FragmentDramaLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIBRARYRANKING: {
          if ("layout/fragment_drama_library_ranking_0".equals(tag)) {
            return new FragmentDramaLibraryRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_library_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDDRAMA: {
          if ("layout/fragment_find_drama_0".equals(tag)) {
            return new FragmentFindDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_drama is invalid. Received: " + tag);
        }
        // Local number 37. This is the end point of the round trip that getLayoutId starts: tag
        // for fragment_home, to its resource id, to 37 in the lookup, to batch 0, to this case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDRAMATYPE: {
          if ("layout/fragment_home_drama_type_0".equals(tag)) {
            return new FragmentHomeDramaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_drama_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANKING: {
          if ("layout/fragment_home_ranking_0".equals(tag)) {
            return new FragmentHomeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSION: {
          if ("layout/fragment_mission_0".equals(tag)) {
            return new FragmentMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSIONBALANCEDETAIL: {
          if ("layout/fragment_mission_balance_detail_0".equals(tag)) {
            return new FragmentMissionBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_balance_detail is invalid. Received: " + tag);
        }
        // Local number 45, batch (45 - 1) / 50 = 0. The same tag check applies as for the other
        // cases in this method.
        case  LAYOUT_FRAGMENTNOVEL: {
          if ("layout/fragment_novel_0".equals(tag)) {
            return new FragmentNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new FragmentRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRAMA: {
          if ("layout/fragment_search_drama_0".equals(tag)) {
            return new FragmentSearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFILM: {
          if ("layout/fragment_search_film_0".equals(tag)) {
            return new FragmentSearchFilmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_film is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRANKINGLIST: {
          if ("layout/fragment_search_ranking_list_0".equals(tag)) {
            return new FragmentSearchRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTV: {
          if ("layout/fragment_search_tv_0".equals(tag)) {
            return new FragmentSearchTvBindingImpl(component, view);
          }
          // Local number 50 is the last case in this method, since (50 - 1) / 50 = 0. The next
          // fragment layout, number 51, is in the second method.
          throw new IllegalArgumentException("The tag for fragment_search_tv is invalid. Received: " + tag);
        }
      }
    // Reached only if a local number in 1 to 50 has no case here. Every number from 1 to 50 has a
    // case, so getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Handles local numbers 51 to 99 with the same one-tag-per-case rule as the first method. A new
   * layout whose number gives (n - 1) / 50 = 1 must have its case here, or the switch falls
   * through and the caller gets null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Local number 51, batch (51 - 1) / 50 = 1. A fragment layout lands in this method only
        // because of where its number falls, not because of its layout type.
        case  LAYOUT_FRAGMENTTHEATER: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        // Local number 52, next in alphabetical order after fragment_theater. Its tag must match
        // the longer layout name in full.
        case  LAYOUT_FRAGMENTTHEATERDRAMARECOMMEND: {
          if ("layout/fragment_theater_drama_recommend_0".equals(tag)) {
            return new FragmentTheaterDramaRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_drama_recommend is invalid. Received: " + tag);
        }
        // Local number 53, the last fragment layout. Item layouts follow from 54.
        case  LAYOUT_FRAGMENTVIEWHISTORY: {
          if ("layout/fragment_view_history_0".equals(tag)) {
            return new FragmentViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_history is invalid. Received: " + tag);
        }
        // Local number 54, batch (54 - 1) / 50 = 1, the first item layout. Item bindings are built
        // from the same single-root-view path as screens and fragments.
        case  LAYOUT_ITEMBALANCEDETAIL: {
          if ("layout/item_balance_detail_0".equals(tag)) {
            return new ItemBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEW: {
          if ("layout/item_banner_view_0".equals(tag)) {
            return new ItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGREWARD: {
          if ("layout/item_big_reward_0".equals(tag)) {
            return new ItemBigRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCATEGORY: {
          if ("layout/item_book_category_0".equals(tag)) {
            return new ItemBookCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCHAPTER: {
          if ("layout/item_book_chapter_0".equals(tag)) {
            return new ItemBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCOLLECT: {
          if ("layout/item_book_collect_0".equals(tag)) {
            return new ItemBookCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKNEW: {
          if ("layout/item_book_new_0".equals(tag)) {
            return new ItemBookNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKVIEWHISTORY: {
          if ("layout/item_book_view_history_0".equals(tag)) {
            return new ItemBookViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_view_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHASINGVIEWHISTORY: {
          if ("layout/item_chasing_view_history_0".equals(tag)) {
            return new ItemChasingViewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chasing_view_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDDISKFILE: {
          if ("layout/item_cloud_disk_file_0".equals(tag)) {
            return new ItemCloudDiskFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_disk_file is invalid. Received: " + tag);
        }
        // Local number 65. The sign-in-day layout for the cloud disk has its own tag, separate
        // from item_sign_in_day at 96, so the two bindings cannot be mixed up.
        case  LAYOUT_ITEMCLOUDDISKSIGNINDAY: {
          if ("layout/item_cloud_disk_sign_in_day_0".equals(tag)) {
            return new ItemCloudDiskSignInDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_disk_sign_in_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTVIDEO: {
          if ("layout/item_collect_video_0".equals(tag)) {
            return new ItemCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMALIBRARYRANKING: {
          if ("layout/item_drama_library_ranking_0".equals(tag)) {
            return new ItemDramaLibraryRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_library_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACTMONEY: {
          if ("layout/item_extract_money_0".equals(tag)) {
            return new ItemExtractMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACTMONEYSIGNIN: {
          if ("layout/item_extract_money_sign_in_0".equals(tag)) {
            return new ItemExtractMoneySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_money_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEDOWNLOAD: {
          if ("layout/item_file_download_0".equals(tag)) {
            return new ItemFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDRAMA: {
          if ("layout/item_filter_drama_0".equals(tag)) {
            return new ItemFilterDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDDRAMA: {
          if ("layout/item_find_drama_0".equals(tag)) {
            return new ItemFindDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKGUESS: {
          if ("layout/item_home_book_guess_0".equals(tag)) {
            return new ItemHomeBookGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_book_guess is invalid. Received: " + tag);
        }
        // Local number 74. The three home book item layouts, 73 to 75, each need their own tag
        // even though their names share a prefix.
        case  LAYOUT_ITEMHOMEBOOKHISTORY: {
          if ("layout/item_home_book_history_0".equals(tag)) {
            return new ItemHomeBookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_book_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKRECOMMEND: {
          if ("layout/item_home_book_recommend_0".equals(tag)) {
            return new ItemHomeBookRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_book_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSEARCH: {
          if ("layout/item_hot_search_0".equals(tag)) {
            return new ItemHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEVIEWRECORD: {
          if ("layout/item_mine_view_record_0".equals(tag)) {
            return new ItemMineViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_view_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONCARD: {
          if ("layout/item_mission_card_0".equals(tag)) {
            return new ItemMissionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONREWARDCOUNT: {
          if ("layout/item_mission_reward_count_0".equals(tag)) {
            return new ItemMissionRewardCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_reward_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSEARCHDRAMA: {
          if ("layout/item_mission_search_drama_0".equals(tag)) {
            return new ItemMissionSearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOVELENCODETEXT: {
          if ("layout/item_novel_encode_text_0".equals(tag)) {
            return new ItemNovelEncodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novel_encode_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSKU: {
          if ("layout/item_pay_sku_0".equals(tag)) {
            return new ItemPaySkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        // Local number 84. The tag literal, the message and the binding class all use the name
        // exactly as it is spelled in the layout table and in InnerLayoutIdLookup, so all three
        // must change together if it is ever renamed.
        case  LAYOUT_ITEMRANKINGITEMCATETORY: {
          if ("layout/item_ranking_item_catetory_0".equals(tag)) {
            return new ItemRankingItemCatetoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_item_catetory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGLIST: {
          if ("layout/item_ranking_list_0".equals(tag)) {
            return new ItemRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDCOUNT: {
          if ("layout/item_reward_count_0".equals(tag)) {
            return new ItemRewardCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENCASTDEVICE: {
          if ("layout/item_screen_cast_device_0".equals(tag)) {
            return new ItemScreenCastDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_cast_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDRAMA: {
          if ("layout/item_search_drama_0".equals(tag)) {
            return new ItemSearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDRAMACATEGORY: {
          if ("layout/item_search_drama_category_0".equals(tag)) {
            return new ItemSearchDramaCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDRAMAFILM: {
          if ("layout/item_search_drama_film_0".equals(tag)) {
            return new ItemSearchDramaFilmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama_film is invalid. Received: " + tag);
        }
        // Local number 91. item_search_drama_film and its small variant are separate layouts with
        // separate tags and classes, so a view tagged for one cannot produce the other's binding.
        case  LAYOUT_ITEMSEARCHDRAMAFILMSMALL: {
          if ("layout/item_search_drama_film_small_0".equals(tag)) {
            return new ItemSearchDramaFilmSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama_film_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHENGINE: {
          if ("layout/item_search_engine_0".equals(tag)) {
            return new ItemSearchEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_engine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRANKINGLIST: {
          if ("layout/item_search_ranking_list_0".equals(tag)) {
            return new ItemSearchRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGEST: {
          if ("layout/item_search_suggest_0".equals(tag)) {
            return new ItemSearchSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINDAY: {
          if ("layout/item_sign_in_day_0".equals(tag)) {
            return new ItemSignInDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERRECOMMEND: {
          if ("layout/item_theater_recommend_0".equals(tag)) {
            return new ItemTheaterRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEPISODEMISSION: {
          if ("layout/item_view_episode_mission_0".equals(tag)) {
            return new ItemViewEpisodeMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_episode_mission is invalid. Received: " + tag);
        }
        // Local number 99, the highest, batch (99 - 1) / 50 = 1. It is the only layout whose name
        // starts with "layout_", so it sorts after all the item layouts.
        case  LAYOUT_LAYOUTSEARCHRANKING: {
          if ("layout/layout_search_ranking_0".equals(tag)) {
            return new LayoutSearchRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_ranking is invalid. Received: " + tag);
        }
      }
    // Reached only for a local number from 51 to 99 that has no case. All 49 of those numbers have
    // a case, so through getDataBinder this line is not reached.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id, the reverse of what the switch methods
   * check. Example: the tag for fragment_home gives R.layout.fragment_home, which the lookup table
   * then maps to 37. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, before the nested table is touched.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers static initialization of InnerLayoutIdLookup, so its 99 entries
    // are built on demand instead of when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a tag missing from the map returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, using the table in InnerBrLookup. SparseArray.get
   * gives null for an id that is not in the table, so callers get null for any id outside 0 to 41.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes InnerBrLookup and fills its 42 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: the base-adapters mapper from the androidx data
   * binding library and four mappers from other packages. A new list with new instances is built
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 equals the number of mappers added below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a separate mapper class that has the same simple name as this class but lives
    // in another package, which is why every one is written out with its full package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_state.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    // The list is a plain ArrayList, so a caller may change it. Nothing else here keeps a
    // reference to it.
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Being a separate nested class, it is initialized
   * only when convertBrIdToString first reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 42 matches the ids 0 to 41 put below, so filling it needs no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 1 is inserted before id 0. SparseArray keeps its keys sorted whatever the insertion
      // order, so this has no effect on lookups.
      sKeys.put(1, "DeviceName");
      // Id 0 maps to "_all", kept in the table like any other name, so it resolves to a string
      // instead of null.
      sKeys.put(0, "_all");
      sKeys.put(2, "adTypeTitle");
      sKeys.put(3, "adapter");
      sKeys.put(4, "balanceAdapter");
      sKeys.put(5, "bookCategory");
      sKeys.put(6, "categoryAdapter");
      sKeys.put(7, "categoryList");
      sKeys.put(8, "categoryRecommendAdapter");
      sKeys.put(9, "click");
      // Ids from 2 upward follow the alphabetical order of the names that come after "DeviceName".
      // Each id appears once, and a repeated put would replace the earlier name.
      sKeys.put(10, "data");
      sKeys.put(11, "desc");
      sKeys.put(12, "downloadFinishAdapter");
      sKeys.put(13, "downloadingAdapter");
      sKeys.put(14, "dramaName");
      sKeys.put(15, "dramaNameMaxWidth");
      sKeys.put(16, "groupAdapter");
      sKeys.put(17, "guessAdapter");
      sKeys.put(18, "historyAdapter");
      sKeys.put(19, "host");
      sKeys.put(20, "hotSearchAdapter");
      sKeys.put(21, "hotSearchRootAdapter");
      sKeys.put(22, "info");
      sKeys.put(23, "isHotShown");
      sKeys.put(24, "listAdapter");
      sKeys.put(25, "missionCardAdapter");
      sKeys.put(26, "newAdapter");
      sKeys.put(27, "novelEncodeAdapter");
      sKeys.put(28, "person");
      sKeys.put(29, "rankAdapter");
      sKeys.put(30, "recommendAdapter");
      sKeys.put(31, "searchDramaAdapter");
      sKeys.put(32, "searchEngineAdapter");
      sKeys.put(33, "searchHistoryAdapter");
      sKeys.put(34, "searchSuggestAdapter");
      sKeys.put(35, "sizeOrDate");
      sKeys.put(36, "theaterRecommendAdapter");
      sKeys.put(37, "title");
      sKeys.put(38, "topBarListener");
      sKeys.put(39, "viewEpisodeMissionAdapter");
      sKeys.put(40, "viewHistoryStr");
      // Highest id in the table. convertBrIdToString returns null for 42 and above.
      sKeys.put(41, "vm");
    }

    /**
     * The private constructor means the class is used only for its static table and cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Its keys are the same strings the
   * switch methods accept, so each tag that passes a case can also be turned back into its
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed layout resource ids. Every value is an actual
     * resource id, so a 0 returned from getLayoutId can only mean a null or unknown tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Tag strings here must be character for character the same as the literals in the switch
      // cases. If they differ, getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/activity_about_us_0", com.kafka.huochai.R.layout.activity_about_us);
      sKeys.put("layout/activity_big_reward_0", com.kafka.huochai.R.layout.activity_big_reward);
      sKeys.put("layout/activity_big_video_0", com.kafka.huochai.R.layout.activity_big_video);
      sKeys.put("layout/activity_cache_video_play_0", com.kafka.huochai.R.layout.activity_cache_video_play);
      sKeys.put("layout/activity_cloud_disk_0", com.kafka.huochai.R.layout.activity_cloud_disk);
      sKeys.put("layout/activity_collect_0", com.kafka.huochai.R.layout.activity_collect);
      sKeys.put("layout/activity_collect_and_view_history_0", com.kafka.huochai.R.layout.activity_collect_and_view_history);
      sKeys.put("layout/activity_common_webview_0", com.kafka.huochai.R.layout.activity_common_webview);
      sKeys.put("layout/activity_download_list_0", com.kafka.huochai.R.layout.activity_download_list);
      sKeys.put("layout/activity_drama_library_0", com.kafka.huochai.R.layout.activity_drama_library);
      sKeys.put("layout/activity_feedback_0", com.kafka.huochai.R.layout.activity_feedback);
      sKeys.put("layout/activity_full_video_0", com.kafka.huochai.R.layout.activity_full_video);
      sKeys.put("layout/activity_invite_friend_0", com.kafka.huochai.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_launch_0", com.kafka.huochai.R.layout.activity_launch);
      sKeys.put("layout/activity_m3u8_play_0", com.kafka.huochai.R.layout.activity_m3u8_play);
      sKeys.put("layout/activity_main_0", com.kafka.huochai.R.layout.activity_main);
      sKeys.put("layout/activity_mission_0", com.kafka.huochai.R.layout.activity_mission);
      sKeys.put("layout/activity_mission_balance_0", com.kafka.huochai.R.layout.activity_mission_balance);
      sKeys.put("layout/activity_mission_balance_detail_0", com.kafka.huochai.R.layout.activity_mission_balance_detail);
      sKeys.put("layout/activity_mission_web_game_0", com.kafka.huochai.R.layout.activity_mission_web_game);
      sKeys.put("layout/activity_outside_novel_0", com.kafka.huochai.R.layout.activity_outside_novel);
      sKeys.put("layout/activity_outside_video_0", com.kafka.huochai.R.layout.activity_outside_video);
      sKeys.put("layout/activity_search_0", com.kafka.huochai.R.layout.activity_search);
      sKeys.put("layout/activity_search_novel_0", com.kafka.huochai.R.layout.activity_search_novel);
      sKeys.put("layout/activity_short_feed_video_0", com.kafka.huochai.R.layout.activity_short_feed_video);
      sKeys.put("layout/activity_splash_ad_0", com.kafka.huochai.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_vip_share_open_0", com.kafka.huochai.R.layout.activity_vip_share_open);
      sKeys.put("layout/fragment_banner_or_ad_0", com.kafka.huochai.R.layout.fragment_banner_or_ad);
      sKeys.put("layout/fragment_book_collect_0", com.kafka.huochai.R.layout.fragment_book_collect);
      sKeys.put("layout/fragment_book_view_history_0", com.kafka.huochai.R.layout.fragment_book_view_history);
      sKeys.put("layout/fragment_chasing_drama_0", com.kafka.huochai.R.layout.fragment_chasing_drama);
      sKeys.put("layout/fragment_collect_0", com.kafka.huochai.R.layout.fragment_collect);
      sKeys.put("layout/fragment_drama_all_ranking_0", com.kafka.huochai.R.layout.fragment_drama_all_ranking);
      sKeys.put("layout/fragment_drama_library_0", com.kafka.huochai.R.layout.fragment_drama_library);
      sKeys.put("layout/fragment_drama_library_ranking_0", com.kafka.huochai.R.layout.fragment_drama_library_ranking);
      sKeys.put("layout/fragment_find_drama_0", com.kafka.huochai.R.layout.fragment_find_drama);
      sKeys.put("layout/fragment_home_0", com.kafka.huochai.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_drama_type_0", com.kafka.huochai.R.layout.fragment_home_drama_type);
      sKeys.put("layout/fragment_home_ranking_0", com.kafka.huochai.R.layout.fragment_home_ranking);
      sKeys.put("layout/fragment_home_recommend_0", com.kafka.huochai.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_invite_friend_0", com.kafka.huochai.R.layout.fragment_invite_friend);
      sKeys.put("layout/fragment_mine_0", com.kafka.huochai.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mission_0", com.kafka.huochai.R.layout.fragment_mission);
      sKeys.put("layout/fragment_mission_balance_detail_0", com.kafka.huochai.R.layout.fragment_mission_balance_detail);
      sKeys.put("layout/fragment_novel_0", com.kafka.huochai.R.layout.fragment_novel);
      sKeys.put("layout/fragment_ranking_list_0", com.kafka.huochai.R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_search_drama_0", com.kafka.huochai.R.layout.fragment_search_drama);
      sKeys.put("layout/fragment_search_film_0", com.kafka.huochai.R.layout.fragment_search_film);
      sKeys.put("layout/fragment_search_ranking_list_0", com.kafka.huochai.R.layout.fragment_search_ranking_list);
      sKeys.put("layout/fragment_search_tv_0", com.kafka.huochai.R.layout.fragment_search_tv);
      // Entries here have no local numbers and no batch split. fragment_theater is listed in
      // sequence, even though its case is in the second switch method.
      sKeys.put("layout/fragment_theater_0", com.kafka.huochai.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_drama_recommend_0", com.kafka.huochai.R.layout.fragment_theater_drama_recommend);
      sKeys.put("layout/fragment_view_history_0", com.kafka.huochai.R.layout.fragment_view_history);
      sKeys.put("layout/item_balance_detail_0", com.kafka.huochai.R.layout.item_balance_detail);
      sKeys.put("layout/item_banner_view_0", com.kafka.huochai.R.layout.item_banner_view);
      sKeys.put("layout/item_big_reward_0", com.kafka.huochai.R.layout.item_big_reward);
      sKeys.put("layout/item_book_category_0", com.kafka.huochai.R.layout.item_book_category);
      sKeys.put("layout/item_book_chapter_0", com.kafka.huochai.R.layout.item_book_chapter);
      sKeys.put("layout/item_book_collect_0", com.kafka.huochai.R.layout.item_book_collect);
      sKeys.put("layout/item_book_new_0", com.kafka.huochai.R.layout.item_book_new);
      sKeys.put("layout/item_book_view_history_0", com.kafka.huochai.R.layout.item_book_view_history);
      sKeys.put("layout/item_category_0", com.kafka.huochai.R.layout.item_category);
      sKeys.put("layout/item_chasing_view_history_0", com.kafka.huochai.R.layout.item_chasing_view_history);
      sKeys.put("layout/item_cloud_disk_file_0", com.kafka.huochai.R.layout.item_cloud_disk_file);
      sKeys.put("layout/item_cloud_disk_sign_in_day_0", com.kafka.huochai.R.layout.item_cloud_disk_sign_in_day);
      sKeys.put("layout/item_collect_video_0", com.kafka.huochai.R.layout.item_collect_video);
      sKeys.put("layout/item_drama_library_ranking_0", com.kafka.huochai.R.layout.item_drama_library_ranking);
      sKeys.put("layout/item_extract_money_0", com.kafka.huochai.R.layout.item_extract_money);
      sKeys.put("layout/item_extract_money_sign_in_0", com.kafka.huochai.R.layout.item_extract_money_sign_in);
      sKeys.put("layout/item_file_download_0", com.kafka.huochai.R.layout.item_file_download);
      sKeys.put("layout/item_filter_drama_0", com.kafka.huochai.R.layout.item_filter_drama);
      sKeys.put("layout/item_find_drama_0", com.kafka.huochai.R.layout.item_find_drama);
      sKeys.put("layout/item_home_book_guess_0", com.kafka.huochai.R.layout.item_home_book_guess);
      sKeys.put("layout/item_home_book_history_0", com.kafka.huochai.R.layout.item_home_book_history);
      sKeys.put("layout/item_home_book_recommend_0", com.kafka.huochai.R.layout.item_home_book_recommend);
      sKeys.put("layout/item_hot_search_0", com.kafka.huochai.R.layout.item_hot_search);
      sKeys.put("layout/item_mine_view_record_0", com.kafka.huochai.R.layout.item_mine_view_record);
      sKeys.put("layout/item_mission_card_0", com.kafka.huochai.R.layout.item_mission_card);
      sKeys.put("layout/item_mission_reward_count_0", com.kafka.huochai.R.layout.item_mission_reward_count);
      sKeys.put("layout/item_mission_search_drama_0", com.kafka.huochai.R.layout.item_mission_search_drama);
      sKeys.put("layout/item_novel_encode_text_0", com.kafka.huochai.R.layout.item_novel_encode_text);
      sKeys.put("layout/item_pay_sku_0", com.kafka.huochai.R.layout.item_pay_sku);
      sKeys.put("layout/item_pay_type_0", com.kafka.huochai.R.layout.item_pay_type);
      // Key and value keep the layout's spelling as it stands, the same as in the lookup table and
      // in its switch case.
      sKeys.put("layout/item_ranking_item_catetory_0", com.kafka.huochai.R.layout.item_ranking_item_catetory);
      sKeys.put("layout/item_ranking_list_0", com.kafka.huochai.R.layout.item_ranking_list);
      sKeys.put("layout/item_reward_count_0", com.kafka.huochai.R.layout.item_reward_count);
      sKeys.put("layout/item_screen_cast_device_0", com.kafka.huochai.R.layout.item_screen_cast_device);
      sKeys.put("layout/item_search_drama_0", com.kafka.huochai.R.layout.item_search_drama);
      sKeys.put("layout/item_search_drama_category_0", com.kafka.huochai.R.layout.item_search_drama_category);
      sKeys.put("layout/item_search_drama_film_0", com.kafka.huochai.R.layout.item_search_drama_film);
      sKeys.put("layout/item_search_drama_film_small_0", com.kafka.huochai.R.layout.item_search_drama_film_small);
      sKeys.put("layout/item_search_engine_0", com.kafka.huochai.R.layout.item_search_engine);
      sKeys.put("layout/item_search_history_0", com.kafka.huochai.R.layout.item_search_history);
      sKeys.put("layout/item_search_ranking_list_0", com.kafka.huochai.R.layout.item_search_ranking_list);
      sKeys.put("layout/item_search_suggest_0", com.kafka.huochai.R.layout.item_search_suggest);
      sKeys.put("layout/item_sign_in_day_0", com.kafka.huochai.R.layout.item_sign_in_day);
      sKeys.put("layout/item_theater_recommend_0", com.kafka.huochai.R.layout.item_theater_recommend);
      sKeys.put("layout/item_view_episode_mission_0", com.kafka.huochai.R.layout.item_view_episode_mission);
      // Last of the 99 entries, one for each layout constant, so every tag accepted by a switch
      // case has an entry here.
      sKeys.put("layout/layout_search_ranking_0", com.kafka.huochai.R.layout.layout_search_ranking);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static table as this class's
     * use.
     */
    private InnerLayoutIdLookup() {}
  }
}
