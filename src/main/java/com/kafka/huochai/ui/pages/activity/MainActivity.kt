/*
 * Hosts the app's bottom-tab shell. Six fragment pages are created on first use and then shown or
 * hidden inside one container by changeTabInfo, while MainActivityStates holds the observable tab
 * flags and icons that the bound layout reads. onCreate takes up fragments the manager restored,
 * registers for EventBus and the token broadcast, and records the launch intent through
 * handleIntent. It then wires LiveData observers before firing the requests they answer, storing
 * scripts, tokens and switches in MMKV. onStart applies the recorded tab, and onNewIntent sends
 * later intents through handleIntent with isNotBundle set, so they switch pages at once. A Handler
 * message, a floating mission window and a repeating interstitial-ad timer run alongside; onStop
 * and onDestroy tear down the ad, the pending message, the EventBus registration and the receiver.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.hjq.permissions.XXPermissions
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringBackDraggable
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.CommonCodes
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.NotificationDataBean
import com.kafka.huochai.data.bean.OutsideVideoInfoBean
import com.kafka.huochai.data.bean.ViewHistoryItemBean
import com.kafka.huochai.data.bean.ViewParams
import com.kafka.huochai.data.bean.event.MissionEasyWindowEvent
import com.kafka.huochai.data.bean.event.MissionViewVideoClickEvent
import com.kafka.huochai.data.bean.event.RedPacketEvent
import com.kafka.huochai.data.bean.event.ReportActiveTimeEvent
import com.kafka.huochai.data.bean.event.SignInEvent
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.domain.message.PageMessenger
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.JsCodeRequester
import com.kafka.huochai.domain.request.LaunchRequester
import com.kafka.huochai.domain.request.MainRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.domain.request.ReportRequester
import com.kafka.huochai.domain.request.SearchRequester
import com.kafka.huochai.manager.GMAdPriceManager
import com.kafka.huochai.manager.InterstitialAdManager
import com.kafka.huochai.manager.MissionViewVideoManager
import com.kafka.huochai.manager.WebPagePreloadManager
import com.kafka.huochai.ui.pages.fragment.BookFragment
import com.kafka.huochai.ui.pages.fragment.FindDramaFragment
import com.kafka.huochai.ui.pages.fragment.InviteFriendFragment
import com.kafka.huochai.ui.pages.fragment.MineFragment
import com.kafka.huochai.ui.pages.fragment.MissionFragment
import com.kafka.huochai.ui.pages.fragment.TheaterFragment
import com.kafka.huochai.ui.views.DownLoadPopup
import com.kafka.huochai.ui.views.SignInPopup
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.JumpManager
import com.kafka.huochai.util.StatusBarUtils
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import net.csdn.roundview.RoundLinearLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URL

class MainActivity : BaseActivity() {

    /**
     * Activity-scoped state holder bound to the layout as BR.vm; every read of it here assumes
     * initViewModel has already assigned it.
     */
    private lateinit var states: MainActivityStates                 //页面事件
    private lateinit var mainRequester :MainRequester               //请求控制器
    private lateinit var searchRequester :SearchRequester           //视频搜索Requester
    private lateinit var jsCodeRequester :JsCodeRequester           //JS代码Requester
    private lateinit var launchRequester :LaunchRequester           //启动页Requester
    private lateinit var missionRequester :MissionRequester         //任务Requester
    /**
     * Public, unlike the other requesters. The ad-config observer in onCreate reads its results
     * and also calls getAdConfig again, which keeps the interstitial cycle going.
     */
    lateinit var adConfigRequester :AdConfigRequester       //广告配置Requester
    private lateinit var reportRequester :ReportRequester           //上报控制器
    private lateinit var pageMessenger: PageMessenger               //页面间LiveData消息通知器
    /**
     * Assigned from supportFragmentManager in initViewModel. onCreate reads its fragments right
     * after super.onCreate, so initViewModel must have run by then.
     */
    private lateinit var fragmentManager : FragmentManager          //Fragment管理
    /**
     * Replaced by a new transaction at the start of each changeTabInfo call and committed at its
     * end, so it never spans two calls.
     */
    private lateinit var fragmentTransaction : FragmentTransaction //Fragment事物
    private lateinit var tokenReceiver: BroadcastReceiver           //token过期接收广播
    /**
     * Built in onCreate from the two stay-interstitial codes; onStop checks isInitialized before
     * it touches this.
     */
    lateinit var interstitialAdManager: InterstitialAdManager //插屏广告管理器
    /**
     * Stays null when initMissionWindow skips creation because the tip was already closed today,
     * or when it is never called because the mission tab is hidden. Every use therefore goes
     * through ?.
     */
    private var missionEasyWindow :EasyWindow<*>?=null              //福利悬浮窗
    /**
     * Each page field stays null until changeTabInfo first opens that tab or onCreate takes up a
     * restored instance; hideAllFragments and onActivityResult skip the null ones.
     */
    private var theaterFragment :TheaterFragment?=null              //影院页面
    private var findDramaFragment :FindDramaFragment?=null          //找剧页面
    private var inviteFriendFragment: InviteFriendFragment?=null    //邀请好友页面
    /**
     * Public so the SignInEvent handler and setMissionAllRefresh can reach it; null until tab 2 is
     * first opened.
     */
    var missionFragment:MissionFragment?=null               //任务中心
    private var bookFragment :BookFragment?=null                    //追书页面
    private var mineFragment :MineFragment?=null                    //我的页面

    /**
     * Copied from the launch intent in onCreate and read only by the one-second delayed runnable,
     * which starts the external jump when both this and intentAction are set.
     */
    private var intentUri:Uri?=null                                 //外部传参Uri
    private var intentAction:String?=null                           //外部传参Action

    /**
     * Index order used by changeTabInfo and reportTabClick: 0 theater, 1 find drama, 2 mission, 3
     * book, 4 mine, 5 invite friend. handleIntent may set it before any page exists, and onStart
     * applies it.
     */
    var tabIndex = 0                                                //当前选中tab
    private var foregroundStartTime = 0L                            //前台时间
    /**
     * The what code of the only message this activity posts to handler; checking hasMessages with
     * it keeps a second delayed report from being queued.
     */
    private val activeMessageWhat = 1000                            //活跃handle通知
    /**
     * Counts how often the floating tip was closed, loaded from and written back to MMKV.
     * initMissionWindow resets it to 0 in memory when the stored close time is not today.
     */
    private var missionTipCount = 0                                 //任务悬浮次数
    /**
     * Second-page id waiting for the theater page. It is passed to TheaterFragment.newInstance
     * when that page is first created, and it is cleared when the find-drama page is created.
     */
    private var pendingSecondPageIndex = ""                         //待处理二级页面ID
    private var upgradeDialog:CommonDialog?=null                    //升级弹窗
    private var downloadPopup:DownLoadPopup?=null                   //下载弹窗
    /**
     * Holds companion objects, not classes. The interstitial timer compares each one's enclosing
     * class with the top activity's class, so no ad is shown while one of those three screens is
     * on top.
     */
    private val webActivityCompanionList = arrayOf<Any>(            //webActivity数组
        OutsideVideoWebActivity.Companion,
        OutsideBookWebActivity.Companion,
        CacheVideoPlayActivity.Companion
    )

    /**
     * One ClickProxy, shared by the layout binding (BR.click) and by event handlers that call
     * getClickProxy.
     */
    private val clickProxyLazy by lazy { ClickProxy() }                     //点击事件代理类
    /**
     * Lazy, so the lookup happens on first use, after the bound layout exists. The panel shows the
     * last-viewed item; the lastViewSite observer and historyClose toggle it.
     */
    private val lastViewLayout by lazy { findViewById<RoundLinearLayout>(R.id.llLastView) }
    private val bottomLayout by lazy { findViewById<LinearLayout>(R.id.llBottom) }

    //活跃上报Handle
    private val handler = object: Handler(Looper.getMainLooper()) {
        // Runs on the main looper when the delayed active-report message fires. The report is
        // posted only if the app is in the foreground at that moment; otherwise the message is
        // simply consumed and nothing here queues it again.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == activeMessageWhat) {
                LogUtil.d(getTAG(),"app 是否在前台：${AppUtils.isAppForeground()}")
                if(AppUtils.isAppForeground()){
                    mainRequester.postbackActiveAction()
                }
            }
        }
    }

    companion object{
        /**
         * An empty data string is not put, so handleIntent skips notification parsing. Action and
         * uri are always set, even when empty or null.
         */
        fun startActivity(mAct:Activity, data:String = "", action:String = "", uri:Uri?=null) {
            // notifyData is the extra key that handleIntent parses. Action and uri are the values
            // that onCreate copies into intentAction and intentUri, and that onNewIntent passes to
            // JumpManager.
            Intent(mAct, MainActivity::class.java).run {
                if(data.isNotEmpty()) {
                    putExtra("notifyData",data)
                }
                setAction(action)
                setData(uri)
                mAct.startActivity(this)
            }
        }
    }

    //通知接收消息
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveMsg(data:RedPacketEvent) {
        // Runs on an EventBus background thread. data.data is parsed as an int, so a non-numeric
        // value throws NumberFormatException. The second report argument is 0 when viewing starts
        // and 1 otherwise.
        LogUtil.d(getTAG(),"收到观看红包事件:${data.isStartView}")
        if(data.isStartView) {
            missionRequester.viewEpisodePacketOpenReport(Integer.parseInt(data.data), 0)
        }else {
            missionRequester.viewEpisodePacketOpenReport(Integer.parseInt(data.data), 1)
        }
    }

    //福利悬浮窗显示隐藏事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: MissionEasyWindowEvent) {
        // Delivered on the main thread, because showing or cancelling the EasyWindow touches
        // views.
        if(event.isShow) {
            showMissionWindow()
        }else {
            dismissMissionWindow()
        }
    }

    //任务相关
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: MissionViewVideoClickEvent) {
        // Takes the same path as tapping the mission tab: switch to tab 2 and hide the floating
        // window.
        getClickProxy().missionClick()
    }

    //通知签到完成事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event:SignInEvent) {
        // Does nothing if the mission page has not been created yet.
        missionFragment?.onRefreshSignIn()
    }

    /**
     * 隐藏所有fragment
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        // Only queues hide operations on the caller's transaction; nothing is committed here, and
        // pages not yet created are skipped.
        findDramaFragment?.run { transaction.hide(this) }
        theaterFragment?.run { transaction.hide(this) }
        missionFragment?.run { transaction.hide(this) }
        inviteFriendFragment?.run { transaction.hide(this) }
        bookFragment?.run { transaction.hide(this) }
        mineFragment?.run { transaction.hide(this) }
    }

    /**
     * 处理intent
     */
    fun handleIntent(intent: Intent?, isNotBundle: Boolean = false) {
        // Builds one key/value map from two sources and acts on its action key. A notifyData JSON
        // extra is parsed into NotificationDataBean and its extra map copied in. Intent extras are
        // copied only when a string extra named action exists, and they overwrite notification
        // keys of the same name. This action is an extra, not Intent.getAction. A null intent does
        // nothing.
        intent?.apply {
            val dataMap = HashMap<String,String>()           //数据Map
            var notificationData:NotificationDataBean?=null         //自己推送数据
            if(getStringExtra("notifyData") != null) {
                val notifyData = getStringExtra("notifyData")
                LogUtil.d(getTAG(), "notifyData:$notifyData")
                notificationData = GsonUtils.fromJson(notifyData,NotificationDataBean::class.java)
                dataMap.putAll(notificationData.extra)
            }

            if(getStringExtra("action") != null) {
                extras?.run {
                    for(key in keySet()) {
                        LogUtil.d(getTAG(),"传递数据：$key:${this[key]}")
                        // Each extra value is turned into text with toString, so a null value is
                        // stored as the string null.
                        dataMap[key] = this[key].toString()
                    }
                }
            }

            // A missing action key becomes the empty string and falls through to the else branch.
            when(dataMap["action"].orEmpty()) {
                //跳转主页面
                "intoMain"-> {
                    // A missing baseToIndex means tab 0; a non-numeric one throws
                    // NumberFormatException. Example: baseToIndex 2 arriving through onNewIntent
                    // while tab 0 is current calls changeTabInfo(2); arriving in onCreate, it only
                    // sets tabIndex to 2 for onStart to apply.
                    val baseToIndex:Int = Integer.parseInt(dataMap["baseToIndex"] ?: "0") //默认首页
                    val secondPageIndex:String = dataMap["secondPageIndex"].orEmpty()
                    LogUtil.d(getTAG(),"baseToIndex:$baseToIndex | secondPageIndex:$secondPageIndex")
                    // isNotBundle is true only on the onNewIntent path, where the pages may
                    // already exist.
                    if(isNotBundle){
                        when(baseToIndex) {
                            0-> {
                                // An existing theater page opens the second page directly.
                                // Otherwise the id waits in pendingSecondPageIndex, so newInstance
                                // receives it when the page is created.
                                if(theaterFragment!=null) {
                                    theaterFragment!!.intoPageById(secondPageIndex)
                                }else {
                                    pendingSecondPageIndex = secondPageIndex
                                }
                            }
                            1-> {
                                // For tab 1 the id is stored only when the page is missing, and
                                // changeTabInfo clears it again when it creates that page.
                                if(findDramaFragment == null) {
                                    pendingSecondPageIndex = secondPageIndex
                                }
                            }
                        }
                        // The switch comes after the second-page step, so a theater page created
                        // here receives the pending id through newInstance.
                        if(tabIndex != baseToIndex) {
                            changeTabInfo(baseToIndex)
                        }
                    }else {
                        // The launch path only records both values; the changeTabInfo call in
                        // onStart consumes them.
                        tabIndex = baseToIndex
                        pendingSecondPageIndex = secondPageIndex
                    }
                }

                //跳转搜索结果
                "intoSearch"-> {
                    val searchKey:String = dataMap["searchKey"].orEmpty()
                    if(TextUtils.isEmpty(searchKey)){
                        // This return leaves handleIntent entirely, because apply is inline.
                        return
                    }
                    SearchActivity.startActivity(mAct,searchKey,true)
                }

                else -> {
                    // Any other action leads to a jump only when the intent carried notifyData;
                    // plain extras with an unknown action are ignored.
                    notificationData?.let {
                        JumpManager.jumpFromNotify(mAct,dataMap)
                    }
                }
            }
        }
    }

    /**
     * 收起福利悬浮窗
     */
    fun dismissMissionWindow() {
        // Cancels only a window that exists and is showing. The window object is kept, so
        // showMissionWindow can show it again.
        missionEasyWindow?.run {
            if(isShowing) {
                cancel()
            }
        }
    }

    /**
     * 改变白天和黑夜模式
     */
    fun changeLightMode(isLight:Boolean) {
        // Light mode shows the bottom line with a light status bar style and a white nav bar; dark
        // mode hides the line, uses the black tab style and a black nav bar. Every branch of
        // changeTabInfo passes true, so only other callers reach the dark branch.
        if(isLight) {
            states.isBottomLineShown.set(true)
            StatusBarUtils.setAndroidNativeLightStatusBar(mAct, true)
            states.isBlackTab.set(false)
            if (BarUtils.isSupportNavBar()) {
                BarUtils.setNavBarColor(mAct, ContextCompat.getColor(mAct, R.color.white))
            }
        }else {
            states.isBottomLineShown.set(false)
            StatusBarUtils.setAndroidNativeLightStatusBar(mAct, false)
            states.isBlackTab.set(true)
            if (BarUtils.isSupportNavBar()) {
                BarUtils.setNavBarColor(mAct, ContextCompat.getColor(mAct, R.color.black))
            }
            // In dark mode on tab 0, the home slot switches to the selected theater icon.
            if(tabIndex == 0) {
                states.tabHomeImage.set(R.mipmap.tabbar_theater_sel)
            }
        }
    }

    /**
     * 选择某个Tab
     * isClick是否主动点击
     */
    fun changeTabInfo(tabIndex:Int, isClick:Boolean = true) {
        // Starts a fresh transaction for this switch; every operation below is queued on it until
        // the commit at the end.
        fragmentTransaction = fragmentManager.beginTransaction()
        hideAllFragments(fragmentTransaction)     //隐藏所有页面
        // Stored before the branch. An index outside 0..5 matches no branch, so all pages stay
        // hidden and only this value and the commit happen.
        this.tabIndex = tabIndex

        when(tabIndex) {
            0-> {
                // The first visit adds the page with any pending second-page id; later visits only
                // show it.
                if (theaterFragment == null) {
                    theaterFragment = TheaterFragment.newInstance(pendingSecondPageIndex)
                    fragmentTransaction.add(R.id.fragmentContainer, theaterFragment!!)
                } else {
                    hideAllFragments(fragmentTransaction)
                    fragmentTransaction.show(theaterFragment!!)
                }

                // Each branch sets exactly one selection flag to true. Tab 0 turns on
                // isTheaterSelected, while tab 1 turns on isHomeSelected.
                states.isHomeSelected.set(false)
                states.isTheaterSelected.set(true)
                states.isMissionSelected.set(false)
                states.isInviteSelected.set(false)
                states.isChaseSelected.set(false)
                states.isMineSelected.set(false)
                states.isBottomLineShown.set(true)

                // Tab 0 puts the selected search icon into tabTheaterImage, and its home slot gets
                // the unselected theater icon.
                states.tabHomeImage.set(R.mipmap.tabbar_theater_dis)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_sel)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_dis)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_dis)
                states.tabMineImage.set(R.mipmap.tabbar_mine_dis)
                changeLightMode(true)
            }

            1-> {
                if(findDramaFragment == null) {
                    findDramaFragment = FindDramaFragment.newInstance()
                    // The find-drama page has no second pages; an id left for it must not open
                    // one on the theater page later.
                    pendingSecondPageIndex = ""
                    fragmentTransaction.add(R.id.fragmentContainer,findDramaFragment!!)
                }else {
                    hideAllFragments(fragmentTransaction)
                    fragmentTransaction.show(findDramaFragment!!)
                }

                // This branch does not set isBottomLineShown itself; changeLightMode(true) below
                // sets it to true anyway.
                states.isHomeSelected.set(true)
                states.isTheaterSelected.set(false)
                states.isMissionSelected.set(false)
                states.isInviteSelected.set(false)
                states.isChaseSelected.set(false)
                states.isMineSelected.set(false)

                states.tabHomeImage.set(R.mipmap.tabbar_theater_sel)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_dis)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_dis)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_dis)
                states.tabMineImage.set(R.mipmap.tabbar_mine_dis)
                changeLightMode(true)
            }

            // missionClick in ClickProxy, the MissionViewVideoClickEvent handler and the ad jump
            // type 20 all end up in this branch.
            2->{
                if(missionFragment == null) {
                    missionFragment = MissionFragment.newInstance()
                    fragmentTransaction.add(R.id.fragmentContainer,missionFragment!!)
                }else {
                    hideAllFragments(fragmentTransaction)
                    fragmentTransaction.show(missionFragment!!)
                }

                states.isHomeSelected.set(false)
                states.isTheaterSelected.set(false)
                states.isMissionSelected.set(true)
                states.isInviteSelected.set(false)
                states.isChaseSelected.set(false)
                states.isMineSelected.set(false)
                states.isBottomLineShown.set(true)

                states.tabHomeImage.set(R.mipmap.tabbar_theater_dis)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_dis)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_sel)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_dis)
                states.tabMineImage.set(R.mipmap.tabbar_mine_dis)
                changeLightMode(true)
            }

            3-> {
                if(bookFragment == null) {
                    bookFragment = BookFragment.newInstance()
                    fragmentTransaction.add(R.id.fragmentContainer,bookFragment!!)
                }else {
                    hideAllFragments(fragmentTransaction)
                    fragmentTransaction.show(bookFragment!!)
                }

                states.isHomeSelected.set(false)
                states.isTheaterSelected.set(false)
                states.isMissionSelected.set(false)
                states.isInviteSelected.set(false)
                states.isChaseSelected.set(true)
                states.isMineSelected.set(false)
                states.isBottomLineShown.set(true)

                states.tabHomeImage.set(R.mipmap.tabbar_theater_dis)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_dis)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_dis)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_sel)
                states.tabMineImage.set(R.mipmap.tabbar_mine_dis)
                changeLightMode(true)
            }

            // Here only findDramaFragment is hidden again, but hideAllFragments at the top of the
            // method has already queued hides for every created page.
            4-> {
                if(mineFragment == null) {
                    mineFragment = MineFragment.newInstance()
                    fragmentTransaction.add(R.id.fragmentContainer,mineFragment!!)
                }else {
                    if(findDramaFragment != null) {
                        fragmentTransaction.hide(findDramaFragment!!)
                    }
                    fragmentTransaction.show(mineFragment!!)
                }

                states.isHomeSelected.set(false)
                states.isTheaterSelected.set(false)
                states.isMissionSelected.set(false)
                states.isInviteSelected.set(false)
                states.isChaseSelected.set(false)
                states.isMineSelected.set(true)
                states.isBottomLineShown.set(true)

                states.tabHomeImage.set(R.mipmap.tabbar_theater_dis)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_dis)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_dis)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_dis)
                states.tabMineImage.set(R.mipmap.tabbar_mine_sel)
                changeLightMode(true)
            }

            5->{
                if(inviteFriendFragment == null) {
                    inviteFriendFragment = InviteFriendFragment.newInstance()
                    fragmentTransaction.add(R.id.fragmentContainer,inviteFriendFragment!!)
                }else {
                    hideAllFragments(fragmentTransaction)
                    fragmentTransaction.show(inviteFriendFragment!!)
                }

                states.isHomeSelected.set(false)
                states.isTheaterSelected.set(false)
                states.isMissionSelected.set(false)
                states.isInviteSelected.set(true)
                states.isChaseSelected.set(false)
                states.isMineSelected.set(false)
                states.isBottomLineShown.set(true)

                states.tabHomeImage.set(R.mipmap.tabbar_theater_dis)
                states.tabTheaterImage.set(R.mipmap.tabbar_search_dis)
                states.tabMissionImage.set(R.mipmap.tabbar_mission_dis)
                states.tabChaseImage.set(R.mipmap.tabbar_novel_dis)
                states.tabMineImage.set(R.mipmap.tabbar_mine_dis)
                changeLightMode(true)
            }
        }

        // Analytics are sent only for user-driven switches; onStart passes false, so showing the
        // tab again on each start is not counted.
        if(isClick) {
            reportTabClick(tabIndex)
        }
        // Applies the queued operations synchronously and does not throw after state has been
        // saved, so the chosen page is in place when this returns.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * 上报tab点击埋点
     */
    fun reportTabClick(tabIndex:Int) {
        // Sends one click event per known index and nothing for other indices; tab 0 is reported
        // as search_tab.
        when(tabIndex) {
            0->{
                UMCollection.clickEvent("search_tab","搜索tab","home_page")
            }

            1->{    //找剧
                UMCollection.clickEvent("find_drama","找剧tab","home_page")
            }

            2->{
                UMCollection.clickEvent("mission_tab","福利tab","home_page")
            }

            3->{ //追书
                UMCollection.clickEvent("tab_book","书城tab","home_page")
            }

            4->{ //我的
                UMCollection.clickEvent("mine_tab","我的tab","home_page")
            }

            5->{
                UMCollection.clickEvent("invite_tab","邀请好友tab","home_page")
            }
        }
    }

    /**
     * 点击事件代理类
     */
    inner class ClickProxy {
        fun emptyClick(){}

        /**
         * Opening the mission tab hides the floating window, while every other tab click here
         * calls showMissionWindow to bring it back.
         */
        fun missionClick() {
            changeTabInfo(2)
            dismissMissionWindow()
        }

        fun aboutUsClick() {
            AboutUsActivity.startActivity(mAct)
        }

        fun searchClick() {
            SearchActivity.startActivity(mAct)
        }

        fun homeClick() {
            changeTabInfo(1)
            showMissionWindow()
        }

        fun theaterClick() {
            changeTabInfo(0)
            showMissionWindow()
        }

        fun chaseClick() {
            changeTabInfo(3)
            showMissionWindow()
        }

        fun inviteFriendClick() {
            changeTabInfo(5)
            showMissionWindow()
        }

        fun mineClick() {
            changeTabInfo(4)
            showMissionWindow()
        }

        fun feedbackClick() {
            FeedbackAPI.openFeedbackActivity()
        }

        fun tvClick() {
            // Opens the full-screen player only for a non-null item with a non-zero dramaId;
            // otherwise it shows a toast. The click event is sent either way, and its label
            // depends on whether tab 0 is current.
            val video = states.homeTvInfo.get()
            if(video != null && video.dramaId != 0L) {
                FullVideoActivity.startActivity(mAct, "small_tv",video)
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.alph_out)
            }else {
                ToastUtils.showShort("还没有最近在追的剧~")
            }

            if(tabIndex ==0) {
                UMCollection.clickEvent("home_feed","小电视","small_tv")
            }else {
                UMCollection.clickEvent("mine_tab","小电视","small_tv")
            }

        }

        //继续观看上次播放
        fun goOnViewHistory() {
            // Copies the history entry into an OutsideVideoInfoBean. A null dramaName becomes
            // empty, and progress is narrowed from Long to Int.
            val historyBean = states.lastViewInfo.get() ?: return

            val outsideVideoBean = OutsideVideoInfoBean()
            outsideVideoBean.dramaName = historyBean.dramaName ?: ""
            outsideVideoBean.playUrl = historyBean.playUrl
            outsideVideoBean.ruleUrl = historyBean.ruleUrl
            outsideVideoBean.progress = historyBean.progress.toInt()
            outsideVideoBean.uniqueKey = historyBean.uniqueKey
            outsideVideoBean.unikeyId = historyBean.unikeyId

            OutsideVideoWebActivity.startActivity(mAct, outsideVideoBean)
        }

        //关闭观看历史
        fun historyClose() {
            // Hides the panel at once and then plays the fade. The 3-second timer in onCreate then
            // finds it GONE and does nothing.
            lastViewLayout.visibility = View.GONE
            lastViewLayout.startAnimation(AnimationUtils.loadAnimation(mAct,R.anim.alph_out_300))
        }
    }

    /**
     * Returns the same lazy instance on every call.
     */
    fun getClickProxy() = clickProxyLazy

    //绑定页面和事件处理代理
    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets states as vm and the ClickProxy as click, so its bindings read the State
        // fields and call the proxy methods.
        return DataBindingConfig(R.layout.activity_main, BR.vm,states)
            .addBindingParam(BR.click,getClickProxy())
    }

    //初始化ViewModel
    override fun initViewModel() {
        // The activity-scoped requesters live with this activity, while PageMessenger and
        // ReportRequester come from application scope and are shared. Five requesters are added as
        // lifecycle observers; searchRequester, pageMessenger and reportRequester are not.
        states = getActivityScopeViewModel(MainActivityStates::class.java)
        mainRequester = getActivityScopeViewModel(MainRequester::class.java)
        pageMessenger = getApplicationScopeViewModel(PageMessenger::class.java)
        searchRequester = getActivityScopeViewModel(SearchRequester::class.java)
        jsCodeRequester =getActivityScopeViewModel(JsCodeRequester::class.java)
        launchRequester = getActivityScopeViewModel(LaunchRequester::class.java)
        missionRequester = getActivityScopeViewModel(MissionRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)
        reportRequester = getApplicationScopeViewModel(ReportRequester::class.java)

        lifecycle.addObserver(mainRequester)
        lifecycle.addObserver(jsCodeRequester)
        lifecycle.addObserver(launchRequester)
        lifecycle.addObserver(missionRequester)
        lifecycle.addObserver(adConfigRequester)

        fragmentManager = supportFragmentManager
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each created page, then to the share API, then to the WeChat API
        // handler, whose callbacks here only log the request and response fields.
        findDramaFragment?.onActivityResult(requestCode, resultCode, data)
        theaterFragment?.onActivityResult(requestCode, resultCode, data)
        bookFragment?.onActivityResult(requestCode, resultCode, data)
        missionFragment?.onActivityResult(requestCode, resultCode, data)
        mineFragment?.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        HCApplication.getInstance().getWechatApi().handleIntent(data,object : IWXAPIEventHandler{
            //微信分享回调
            override fun onReq(req: BaseReq?) {
                req?.run {
                    LogUtil.d(getTAG(),"onReq：${openId} | ${transaction} | ${type}")
                }
            }

            override fun onResp(resp: BaseResp?) {
                resp?.run {
                    LogUtil.d(getTAG(),"onResp：${errCode} | ${errStr} | ${openId} | ${transaction} | ${type}")
                }
            }
        })
    }

    override fun onBackPressed() {
        // While the download popup is showing, back is ignored, which matches its
        // dismissOnBackPressed(false).
        val downloadShow = downloadPopup?.isShow ?: false
        if(downloadShow) {
            return
        }

        // Otherwise ClickUtils.back2HomeFriendly shows the toast, and a quick repeat press sends
        // the app back to the home screen.
        ClickUtils.back2HomeFriendly("再按一次退出")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager has put the old pages back. They are taken up
        // here, so changeTabInfo shows and hides them instead of adding second copies.
        fragmentManager.fragments.forEach {
            when(it) {
                is TheaterFragment -> theaterFragment = it
                is FindDramaFragment -> findDramaFragment = it
                is InviteFriendFragment -> inviteFriendFragment = it
                is MissionFragment -> missionFragment = it
                is BookFragment -> bookFragment = it
                is MineFragment -> mineFragment = it
            }
        }
        // Registers the four receiveMsg handlers and receiveReportMsg; onDestroy unregisters them.
        EventBus.getDefault().register(this)

        //状态栏高度
        states.statusBarHeight.set(BarUtils.getStatusBarHeight())
        // At this point handleIntent only records the tab and pending id. The changeTabInfo call
        // in onStart applies them afterwards.
        handleIntent(this.intent)
        // Registers only once, because registerTokenReceiver returns early if tokenReceiver is
        // already set.
        registerTokenReceiver()

        // Only non-null values are copied, so a missing action or data leaves the field null and
        // the delayed jump is skipped.
        this.intent?.let {
            if(it.action != null) {
                intentAction = it.action
            }
            if(it.data != null) {
                intentUri = it.data
            }
        }

        //vivo虚拟导航手机ToastUtils设置位置
        if(RomUtils.isVivo()) {
            // The offset adds dp2px(44) to the nav bar height in px. At density 3 with a 144 px
            // bar, that is 132 + 144 = 276 px from the bottom.
            val barMargin = ConvertUtils.dp2px(44f) + BarUtils.getNavBarHeight()
            // Moves the custom toast to the bottom centre at that offset and stops using the
            // system toast.
            ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM or Gravity.CENTER,0,barMargin).setNotUseSystemToast()
        }

        WebPagePreloadManager.init()

        interstitialAdManager = InterstitialAdManager(
                AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9,
                AdCodes.USER_STAY_INTERSTITIAL_CSJ_ID_9)

        //广告配置结果
        adConfigRequester.adConfigResult.observe(this) {
            LogUtil.d(getTAG(),"获取广告配置成功：$it")
            if(it.adId == AdCodes.COLD_SPLASH_ID_1.second.toInt()) {
                GMAdPriceManager.saveGMSwitch(AdCodes.COLD_SPLASH_CSJ_ID_1,it.groMoreSwitch)
                GMAdPriceManager.savePLSwitch(AdCodes.COLD_SPLASH_ID_1,it.pyroLinkSwitch)
            }else if(it.adId == AdCodes.SPLASH_BZ_ID_2.second.toInt()) {
                GMAdPriceManager.saveGMSwitch(AdCodes.SPLASH_CSJ_ID_2,it.groMoreSwitch)
                GMAdPriceManager.savePLSwitch(AdCodes.SPLASH_BZ_ID_2,it.pyroLinkSwitch)
                if(it.time != 0) {
                    CommonCodes.BACK_HOME_TIME = it.time * 1000
                }
            }else if(it.adId == AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9.second.toInt()) {
                GMAdPriceManager.saveGMSwitch(AdCodes.USER_STAY_INTERSTITIAL_CSJ_ID_9,it.groMoreSwitch)
                GMAdPriceManager.savePLSwitch(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9,it.pyroLinkSwitch)
                // A positive time loads the ad and schedules one show after that many seconds, so
                // 30 becomes 30000 ms. 500 ms after that, the config is requested again; its
                // result comes back to this observer, and the cycle repeats as long as the server
                // keeps returning a positive time.
                if(it.time > 0) {
                    interstitialAdManager.loadInterstitialAd(mAct)
                    //指定后，开始定时
                    ThreadUtils.runOnUiThreadDelayed({
                        val topActivity = ActivityUtils.getTopActivity()
                        // The show and its click report are skipped while one of the listed
                        // screens is on top, but the config is still refreshed, so the cycle goes
                        // on.
                        if(!webActivityCompanionList.any { it.javaClass.enclosingClass == topActivity?.javaClass }) {
                            interstitialAdManager.showInterstitialAd(InterstitialAdListener(this))
                            adConfigRequester.reportAdClick(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9.second.toInt())
                        }

                        ThreadUtils.runOnUiThreadDelayed({
                            adConfigRequester.getAdConfig(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9.second.toInt())
                        },500)
                    },it.time * 1000L)
                }
            }
        }
        // The two splash configs are requested at once; the interstitial config is first requested
        // in the delayed runnable further down.
        adConfigRequester.getAdConfig(AdCodes.COLD_SPLASH_ID_1.second.toInt())
        adConfigRequester.getAdConfig(AdCodes.SPLASH_BZ_ID_2.second.toInt())

        searchRequester.searchResult.observe(this) {
            // Nothing happens for an empty shareAddress or a repeated fast click. ruleUrl gets
            // only the host of shareAddress, and URL throws MalformedURLException for an address
            // it cannot parse.
            if(!TextUtils.isEmpty(it.shareAddress) && !CommonUtils.isFastClick()) {
                val outsideVideoBean = OutsideVideoInfoBean()
                outsideVideoBean.dramaName = ""
                outsideVideoBean.playUrl = it.shareAddress
                outsideVideoBean.ruleUrl = arrayListOf(URL(it.shareAddress).host)
                OutsideVideoWebActivity.startActivity(mAct,outsideVideoBean)
            }
        }

        //token过期登录
        launchRequester.initResult.observe(this) {
            // The token is written to MMKV and into the shared request headers, so later requests
            // carry it; tokenReceiver triggers tokenLogin, which leads here.
            MMKV.defaultMMKV().encode("accessToken",it)
            DataRepository.requestHeaders["x-access-token"] = it
        }

        //js请求结果
        jsCodeRequester.searchResultCodeResult.observe(this) {
            MMKV.defaultMMKV().encode(CommonCodes.jsHandleSearchResultCode,it)
        }

        jsCodeRequester.selfVideoPageCodeResult.observe(this) {
            MMKV.defaultMMKV().encode("htmlSelfVideoPageCode",it)
        }

        jsCodeRequester.findBookInfoCodeResult.observe(this) {
            MMKV.defaultMMKV().encode("jsFindBookInfoCode",it)
        }

        //获取jsCodeVersion
        jsCodeRequester.jsCodeVersionResult.observe(this) {
            // An empty version is stored as the fixed default string. The result is then passed on
            // as received to fetch the self-video page code, and the book-info script is requested
            // too, so both of these wait for getJsCodeVersion further down.
            LogUtil.d(getTAG(),"获取js版本号：$it")
            if(!TextUtils.isEmpty(it)) {
                MMKV.defaultMMKV().encode("jsCodeVersion",it)
            }else {
                MMKV.defaultMMKV().encode("jsCodeVersion","220")
            }
            jsCodeRequester.getSelfVideoPlayPageCode(it!!)
            jsCodeRequester.getJsFindBookInfoCode()
        }

        jsCodeRequester.findEpisodeNumCodeResult.observe(this) {
            MMKV.defaultMMKV().encode("jsFindEpisodeNumCode",it)
        }

        jsCodeRequester.searchBaiduResultCode.observe(this) {
            MMKV.defaultMMKV().encode("jsFindBaiduDataCode",it)
        }

        // These three scripts need no version; their observers above write each result to MMKV
        // under its own key.
        jsCodeRequester.getJsHandleSearchResultCode()
        jsCodeRequester.getFindEpisodeNumJsCode()
        jsCodeRequester.getSearchBaiduCode()

        //app升级
        mainRequester.appUpgradeResult.observe(this) { upgradeBean ->
            if(upgradeBean.isShowTips && upgradeBean.upgrade) {
                val cancelStr = if(upgradeBean.isMust) "退出" else "下次再说"
                val sureStr = if(upgradeBean.isJumpStore) "去应用商店" else "立即升级"
                upgradeDialog = CommonDialog(mAct).setTitle(upgradeBean.title).setContent(upgradeBean.content)
                    .setPositiveButton(sureStr)
                    .setPositiveButtonTextColor(ContextCompat.getColor(mAct,R.color.color_ff333d))
                    .setNegativeButton(cancelStr)
                    .setNegativeButtonTextColor(ContextCompat.getColor(mAct,R.color.color_a9a9a9))
                    .setPositiveClickListener { dialog ->
                        if(upgradeBean.isJumpStore) {
                            // The store path opens the market page and then ends the process,
                            // whether or not the upgrade is mandatory.
                            this@MainActivity.startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")))
                            System.exit(0)
                        }else {
                            // The in-app path closes the dialog and shows the download popup for
                            // packageAddress.
                            showDownloadPopup(upgradeBean.packageAddress)
                            dialog.dismiss()
                        }
                    }
                    .setNegativeClickListener { dialog ->
                        if(upgradeBean.isMust) {
                            // For a mandatory upgrade, declining ends the process; otherwise it
                            // only closes the dialog.
                            System.exit(0)
                        }else {
                            dialog.dismiss()
                        }
                    }.setCancelOnTouchOutside(false)
                // Back key events with repeatCount 0 are consumed, so back does not close the
                // dialog; since outside touches are off too, only the two buttons close it.
                upgradeDialog!!.setOnKeyListener { _, keyCode, event ->
                    if(keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0){
                        return@setOnKeyListener true
                    }
                    false
                }
                upgradeDialog!!.show()
            }
        }
        jsCodeRequester.getJsCodeVersion()

        //最近在追
        mainRequester.lastViewSiteResult.observe(this) {
            // A null result is ignored and the panel stays as it was.
            if(it == null) return@observe

            states.lastViewInfo.set(it)
            // Zero progress or an empty title gives the fixed 0分0秒 text. Otherwise, with progress
            // 125 and title Ep 3, the text is 上次观看到【Ep 3】 2分5秒; carriage returns and newlines are
            // removed from the title first.
            val progressText = if(it.progress==0L || TextUtils.isEmpty(it.progressTitle)){
                "上次观看到 0分0秒"
            }else {
                val cleanText = it.progressTitle.replace("\r","").trim().replace("\n","")
                String.format("上次观看到【%s】 %s分%s秒",cleanText,it.progress/60,it.progress%60)
            }
            states.lastViewProgressInfo.set(progressText)
            lastViewLayout.visibility = View.VISIBLE
            lastViewLayout.startAnimation(AnimationUtils.loadAnimation(mAct, R.anim.slide_in_from_right))

            //3秒之后消失
            ThreadUtils.runOnUiThreadDelayed({
                // The visibility check keeps the fade from playing a second time after
                // historyClose has already hidden the panel.
                if(lastViewLayout.visibility == View.VISIBLE) {
                    lastViewLayout.visibility = View.GONE
                    lastViewLayout.startAnimation(AnimationUtils.loadAnimation(mAct, R.anim.alph_out_300))
                }
            },3000)
        }

        //开屏关键字查询
        mainRequester.adQueryKeyResult.observe(this) {
            // A non-empty key opens search with it; null or empty results are ignored.
            if(!it.isNullOrEmpty()) {
                SearchActivity.startActivity(mAct,it,true,true)
            }
        }

        //活跃上报
        mainRequester.activeTimeResult.observe(this) {
            // The deadline is kept in MMKV as an absolute time in ms. With a stored deadline, the
            // delay is the deadline minus now, and it is queued only if the deadline has not
            // passed and no message is pending; a passed deadline queues nothing.
            val activeCallbackTime = MMKV.defaultMMKV().decodeLong("activeCallbackTime",0L)
            if(activeCallbackTime != 0L) {
                val restTime = activeCallbackTime - System.currentTimeMillis()
                if(restTime >= 0 && !handler.hasMessages(activeMessageWhat)) {
                    handler.sendEmptyMessageDelayed(activeMessageWhat,restTime)
                }
            }else {
                // With no stored deadline, the result is in minutes: 5 gives 300000 ms, stored as
                // now plus 300000 and queued. A null result throws at !!, and zero or a negative
                // value does nothing.
                if(it!! > 0) {
                    val activeTime = System.currentTimeMillis() + it * 1000L * 60L
                    MMKV.defaultMMKV().encode("activeCallbackTime",activeTime)
                    if(!handler.hasMessages(activeMessageWhat)) {
                        handler.sendEmptyMessageDelayed(activeMessageWhat,it * 1000L * 60L)
                    }
                }
            }
        }

        mainRequester.getLastViewSiteInfo()

        //签到数据
        missionRequester.signInInfoResult.observe(this) {
            // If not signed in today, the sign-in popup opens after 3 s. Its listener turns the
            // tip to 赚钱 once the sign-in went through.
            if(it.isToadySignIn) { //已经签到，改变tip
                states.tabMissionTipContent.set("赚钱")
            }else { //今日还没签到，弹框
                states.tabMissionTipContent.set("签到")
                // The popup cannot be closed by an outside touch, but back closes it.
                ThreadUtils.runOnUiThreadDelayed({
                    //显示签到窗口
                    XPopup.Builder(mAct).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(true)
                        .asCustom(
                            SignInPopup(
                                mAct,it, SignInTipPopupListener(this)
                            )
                        ).show()
                },3000)
            }
        }

        mainRequester.checkAppUpgrade()

        //获取是否显示找剧tab
        mainRequester.enableFindDramaResult.observe(this) {
            //判断huawei找剧page是否显示
            val isDisableFindDramaTab = it.isOpen
            // A true isOpen means the tab is hidden, hence the negation. Two app tags always hide
            // it; for the others this only ever sets true, so a hidden result leaves the State at
            // its default false.
            HCApplication.isHuaWeiFindDramaTabShown = !isDisableFindDramaTab
            val appTag = HCApplication.getInstance().appTag
            if(appTag == "bsys" || appTag == "wkkk") {
                states.isFindDramaTabShown.set(false)
            }else {
                if(HCApplication.isHuaWeiFindDramaTabShown) {
                    states.isFindDramaTabShown.set(true)
                }
            }
        }

        mainRequester.getFindDramaTabEnable()

        // The audit switch is read from MMKV and defaults to false; the isAuditOpen state is set
        // only for the one channel name checked below.
        val isAuditOpen = MMKV.defaultMMKV().decodeBool("auditSwitch",false)
        var channelName = ""
        HCApplication.getInstance().channelName?.let {
            channelName = it
        }
        if(channelName == "Oppo") {   //OPPO审核模式
            states.isAuditOpen.set(isAuditOpen)
        }

        //福利tab是否显示
        HCApplication.isMissionShown = !isAuditOpen
        // The mission tab is shown whenever the audit switch is off, for every channel.
        states.isMissionTabShown.set(HCApplication.isMissionShown)

        //初始化任务悬浮窗
        if(HCApplication.isMissionShown) {
            // The floating window and the sign-in request both exist only while the mission tab is
            // shown; otherwise missionEasyWindow stays null.
            initMissionWindow()
            missionRequester.getSignInInfo()
        }

        //获取书籍tab是否显示
        mainRequester.enableBookResult.observe(this) {
            //书籍tab是否显示
            val isBookTabHidden = it.isOpen
            // As with the find-drama switch, a true isOpen hides the book tab.
            HCApplication.isBookTabShown = !isBookTabHidden
            states.isBookTabShown.set(HCApplication.isBookTabShown)
        }

        mainRequester.getBookTabShown()

        //页面跳转方式
        mainRequester.userAdJumpTypeResult.observe(this) {
            // Only the value 20 opens the mission tab; null and all other values are ignored.
            if(it != null && it == 20) {
                getClickProxy().missionClick()
            }
        }

        mainRequester.getADJumpType()

        //延迟初始化
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            // Runs one second after onCreate. The notification permission is requested only when
            // not already granted, its result is ignored, and any exception from the request is
            // printed.
            mainRequester.getADQueryKey()
            mainRequester.getUserActiveTime()
            adConfigRequester.getAdConfig(AdCodes.USER_STAY_INTERSTITIAL_BZ_ID_9.second.toInt())
            if(intentAction != null && intentUri != null) {
                JumpManager.jumpFromExIntent(mAct,intentAction!!,intentUri!!,jumpCallback)
            }
            try {
                if(!XXPermissions.isGranted(mAct,"android.permission.POST_NOTIFICATIONS")) {
                    XXPermissions.with(mAct).permission("android.permission.POST_NOTIFICATIONS").request { _, _ -> }
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }
        },1000)
    }

    override fun onStart() {
        super.onStart()
        // Reset on every start.
        foregroundStartTime = System.currentTimeMillis()
        // Applies tabIndex on each start without analytics, including the value that handleIntent
        // recorded during onCreate.
        changeTabInfo(tabIndex,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored deadline schedules the active report again on the next create.
        handler.removeMessages(activeMessageWhat)
        EventBus.getDefault().unregister(this)
        // The receiver is unregistered only if it was created.
        if(!::tokenReceiver.isInitialized) {
            return
        }
        LocalBroadcastManager.getInstance(mAct).unregisterReceiver(tokenReceiver)
    }

    override fun onStop() {
        super.onStop()
        if(::interstitialAdManager.isInitialized) {
            // The ad is destroyed on every stop; the next stay-interstitial config result loads a
            // new one.
            interstitialAdManager.destroyInterstitialAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the search tab follows the younger-mode setting after
        // returning from another screen.
        states.isSearchTabShown.set(!CommonUtils.youngerModeEnable)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleIntent runs first with isNotBundle set. The external jump follows only when both
        // the action and the data are non-null.
        handleIntent(intent,true)

        intent?.run {
            val action = getAction()
            val data = getData()
            if(action == null || data == null){
                return
            }
            JumpManager.jumpFromExIntent(this@MainActivity,action,data,jumpCallback)
        }
    }

    /**
     * 跳转回调
     */
    private val jumpCallback = object : JumpManager.SimpleCallback(){
        //继续跳转
        override fun onNextTodo(data:Any) {
            // The search result arrives at the searchResult observer in onCreate, which opens the
            // web player for a non-empty shareAddress.
            searchRequester.search("adr=$data")
        }
    }

    /**
     * 异步上传事件
     * */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun receiveReportMsg(event:ReportActiveTimeEvent) {
        // Runs on a background thread; the isInitialized check keeps an early event from touching
        // an unassigned requester.
        if(::reportRequester.isInitialized) {
            reportRequester.reportActiveTime(event.list)
        }
    }

    /**
     * 签到状态变化
     */
    fun refreshSignStatus(isSign:Boolean) {
        // Uses the same two tip texts that the sign-in observer sets.
        if(isSign) {
            states.tabMissionTipContent.set("赚钱")
        }else {
            states.tabMissionTipContent.set("签到")
        }
    }

    /**
     * 签到和任务完成后，页面刷新
     */
    fun setMissionAllRefresh(isAutoScroll:Boolean) {
        // Does nothing if the mission page has not been created.
        missionFragment?.setAllRefresh(isAutoScroll)
    }

    /**
     * 显示下载弹窗
     */
    fun showDownloadPopup(downloadUrl:String) {
        // A new popup is built on every call and kept in downloadPopup so onBackPressed can check
        // isShow. Back and outside touches do not close it.
        downloadPopup = DownLoadPopup(mAct,downloadUrl)
        XPopup.Builder(mAct).isDestroyOnDismiss(true).hasStatusBar(false).isRequestFocus(false)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(downloadPopup).show()
    }

    /**
     * 显示福利悬浮窗
     */
    fun showMissionWindow() {
        missionEasyWindow?.run {
            // Does nothing when the window was never created, is already showing, or the mission
            // tab is hidden.
            if(!isShowing && HCApplication.isMissionShown) {
                show()
            }
        }
    }

    /**
     * 初始化任务悬浮窗
     */
    fun initMissionWindow() {
        // The window is built only if no close is recorded or the last close was not today. Never
        // closed: time 0, built. Closed once today: count 1 and today, skipped. Last closed
        // yesterday: count reset to 0, built. When shown, it drops 1000 px right and 80% of the
        // screen height down, so a 2400 px screen gives 1920.
        val lastTipTime:Long = MMKV.defaultMMKV().decodeLong("missionTipTime",0L)
        missionTipCount = MMKV.defaultMMKV().decodeInt("missionTipCount", 0)
        if(!TimeUtils.isToday(lastTipTime)) {
            missionTipCount = 0
        }
        if(lastTipTime == 0L || !((TimeUtils.isToday(lastTipTime) && missionTipCount > 0))) {
            missionEasyWindow = EasyWindow.with(mAct)
            missionEasyWindow!!.setContentView(R.layout.item_mission_tip)
                .setDraggable(SpringBackDraggable())
                .setOutsideTouchable(true)
                .setOnClickListener(R.id.ivClose) { easyWindow, _ ->
                    MMKV.defaultMMKV().encode("missionTipTime",System.currentTimeMillis())
                    // The count is saved together with the close time, so initMissionWindow skips
                    // the window for the rest of the day.
                    missionTipCount++
                    MMKV.defaultMMKV().encode("missionTipCount",missionTipCount)
                    easyWindow.cancel()
                }
                .setOnClickListener(R.id.rvRoot,object : EasyWindow.OnClickListener<RelativeLayout>{
                    override fun onClick(easyWindow: EasyWindow<*>, layout: RelativeLayout) {
                        // Tapping the window body opens the mission tab, which also cancels the
                        // window.
                        getClickProxy().missionClick()
                    }
                })

            //悬浮窗开始显示
            if(HCApplication.isMissionShown) {
                //根据屏幕高度计算位置
                missionEasyWindow!!.showAsDropDown(mAct.window.decorView,Gravity.TOP,1000,(ScreenUtils.getAppScreenHeight() * 0.8 ).toInt())
            }
        }
    }

    /**
     * token变化登录
     */
    private fun registerTokenReceiver() {
        // Returns early if already registered, so a second call leaves the existing registration
        // in place.
        if(::tokenReceiver.isInitialized) {
            return
        }
        tokenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action ?: return
                // Any other action is ignored, and a broadcast without an action returns at once.
                if(action == "ACTION_TOKEN_INVALID"){
                    launchRequester.tokenLogin()
                }
            }
        }

        var filter: IntentFilter = IntentFilter()
        filter.addAction("ACTION_TOKEN_INVALID")
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(mAct).registerReceiver(tokenReceiver,filter)
    }

    /**
     * 显示看剧任务，无数据时请求任务信息
     */
    fun showMissionOrFetchInfo() {
        // With no mission data, it only requests the info; the manager is shown only when it
        // already holds data.
        val missionIsEmpty = MissionViewVideoManager.isEmpty()
        if(missionIsEmpty) {
            if(::missionRequester.isInitialized) {
                missionRequester.getViewEpisodeMissionInfo()
            }
        }else {
            if(mAct != null) {
                MissionViewVideoManager.show(mAct)
            }
        }
    }

    /**
     * 此页面状态
     */
    class MainActivityStates: StateHolder() {
        val statusBarHeight = State(0)                              //状态栏高度
        val isAuditOpen = State(false)                              //审核开关是否打开
        val isBlackTab = State(true)                                //黑色tab图片
        /**
         * Drives the find-drama tab; changeTabInfo turns it on for index 1.
         */
        val isHomeSelected = State(true)                            //找剧
        /**
         * Drives tab 0, the theater page.
         */
        val isTheaterSelected = State(false)                        //热播
        val isChaseSelected = State(false)                          //追书
        val isMissionSelected = State(false)                        //福利任务
        val isInviteSelected = State(false)                         //邀请好友
        val isMineSelected = State(false)                           //我的
        val isBottomLineShown = State(false)                        //底部线是否显示
        val isSearchTabShown = State(true)                          //青少年模式不显示搜素tab
        val isFindDramaTabShown = State(false)                      //找剧Tab是否显示
        val isBookTabShown = State(false)                           //书籍tab是否显示
        val isMissionTabShown = State(true)                         //福利tab是否显示
        val tabHomeImage = State(R.mipmap.tabbar_theater_dis)       //影院（首页）图片
        /**
         * Holds the search icon: tab 0 sets the selected search image here.
         */
        val tabTheaterImage = State(R.mipmap.tabbar_search_dis)     //热播图片
        val tabMissionImage = State(R.mipmap.tabbar_mission_dis)    //福利图片
        /**
         * Set to 赚钱 or 签到 by the sign-in observer and refreshSignStatus; empty until one of them
         * runs.
         */
        val tabMissionTipContent = State("")                        //福利提示
        val tabChaseImage = State(R.mipmap.tabbar_novel_dis)        //追剧图片
        val tabMineImage = State(R.mipmap.tabbar_mine_dis)          //我的图片
        /**
         * The drawable comes from the com.kafka.bsys resource class, not from this app's R.
         */
        val coverLoad = State(com.kafka.bsys.R.drawable.icon_cover_loading)  //封面加载中
        val coverError = State(R.mipmap.icon_history_error_cover)   //封面错误
        /**
         * tvClick reads this item and checks its dramaId before opening the player.
         */
        val homeTvInfo = State(VideoItem())                         //首页tv
        /**
         * Set by the lastViewSite observer and read by goOnViewHistory.
         */
        val lastViewInfo = State(ViewHistoryItemBean()) //最近在追view历史
        val lastViewProgressInfo = State("")    //最近在追观看历史进度
        val mineTabTag = State(ViewParams("home_feed","我的","mine_tab"))
    }
}
