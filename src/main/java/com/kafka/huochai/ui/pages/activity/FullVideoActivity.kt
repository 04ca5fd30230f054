/*
 * Plays every episode of one drama, looked up by the dramaId of the VideoItem passed in the launch
 * intent. FullVideoRequester returns a FullVideoInfoBean, and its dramaType picks the player: type
 * 0 loads the episodes into a ShortVideoSceneView pager with ad-slot bookkeeping, a
 * touch-forwarding overlay and a speed popup, while any other type goes through the DJX SDK, which
 * checks the drama, fetches episode status and hosts a drama-detail widget whose ad unlock flow
 * calls back into this activity. Local broadcasts from the player layers and HomeFeedRequester
 * results keep like, collect, speed and mission-timer state in sync. Playback progress is reported
 * on back press and when the app goes to the background, and the result handed back depends on
 * comeFrom.
 */
package com.kafka.huochai.ui.pages.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.SelfOperaLayer
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.bytedance.volc.vod.scenekit.utils.VibratorUtils
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.FullVideoInfoBean
import com.kafka.huochai.domain.request.FullVideoRequester
import com.kafka.huochai.domain.request.HomeFeedRequester
import com.kafka.huochai.domain.request.MainRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.MissionViewVideoManager
import com.kafka.huochai.ui.views.ChooseSpeedPopup
import com.kafka.huochai.ui.views.ChooseVideoPopup
import com.kafka.huochai.ui.views.IOnChooseVideoClickListener
import com.kafka.huochai.ui.views.IOnSpeedChooseListener
import com.kafka.huochai.ui.views.widget.dialog.CommonDialog
import com.kafka.huochai.ui.views.widget.dialog.UnlockTipDialog
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.DefaultAdListener
import com.kafka.huochai.util.DefaultDramaListener
import com.kafka.huochai.util.StatusBarUtils
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import kotlin.math.abs

/**
 * Implements IOnChooseVideoClickListener so ChooseVideoPopup can call onChooseVideo and
 * onCollectClick, and IDJXDramaUnlockListener so that passing this as the third argument of
 * DJXDramaDetailConfig.obtain routes the widget's unlock flow to unlockFlowStart and
 * unlockFlowEnd.
 */
class FullVideoActivity : BaseActivity(), IOnChooseVideoClickListener, IDJXDramaUnlockListener{

    /**
     * 参数说明
     * @param mAct 调用页面的activity
     * @param comeFrom 来源页面
     * @param videoInfo 视频数据
     * @param requestCode 请求码
     */
    companion object {

        /**
         * onBackPressed branches on COME_FROM_SMALL_TV, COME_FROM_MY_FAVOR and
         * COME_FROM_HOME_FEED, and computeStartPosition treats COME_FROM_HOME_FEED specially; the
         * remaining sources just finish, and COME_FROM_OTHER is used when the extra is missing.
         */
        const val COME_FROM_HISTORY = "history"
        const val COME_FROM_HOME_FEED = "home_feed"
        const val COME_FROM_SMALL_TV = "small_tv"
        const val COME_FROM_SEARCH = "search"
        const val COME_FROM_MY_FAVOR = "my_favor"
        const val COME_FROM_OTHER = "other"

        /**
         * A requestCode of 0 means a plain start with no result; any other value uses
         * startActivityForResult, so the setResult calls in onBackPressed reach the caller.
         * videoInfo travels as a Serializable extra and is read back with getSerializableExtra.
         */
        fun startActivity(mAct: Activity, comeFrom: String, videoInfo: VideoItem, requestCode: Int = 0) {
            val intent = Intent(mAct, FullVideoActivity::class.java)
            intent.putExtra("comeFrom", comeFrom)
            intent.putExtra("videoInfo", videoInfo)
            if (requestCode != 0) {
                mAct.startActivityForResult(intent, requestCode)
            } else {
                mAct.startActivity(intent)
            }
        }
    }

    /**
     * Created on the first registerReceiver call; whether it is initialized doubles as the flag
     * that it has been registered.
     */
    private lateinit var mBroadcastReceiver: BroadcastReceiver

    /**
     * Last position reported by the DJX listener's onProgress, widened from Int. It is not updated
     * while the current episode is locked, and it is what the dramaType 1 paths report.
     */
    private var playProgress: Long = 0
    private lateinit var mStates: FullVideoStates
    /**
     * Read-only access to mStates for other classes in the module.
     */
    internal val states get() = mStates
    lateinit var requester: FullVideoRequester
    private lateinit var homeFeedRequester: HomeFeedRequester
    private lateinit var mainRequester: MainRequester

    private lateinit var missionRequester: MissionRequester

    private var comeFrom: String = COME_FROM_OTHER
    private lateinit var videoInfo: VideoItem
    private lateinit var sceneView: ShortVideoSceneView
    private lateinit var rlBottomView: RelativeLayout

    /**
     * Stays null until initDramaWidget runs, so every dramaType 1 path reaches it through safe
     * calls.
     */
    var dramaWidget: IDJXWidget? = null
    /**
     * Speed the user picked for this drama. loadEpisodes restores it from
     * HCApplication.videoSpeed, and it defaults to 1.0.
     */
    private var playSpeed: Float = 1.0f

    /**
     * Built in loadEpisodes. chooseVideo checks isInitialized before using it, but unlockFlowEnd
     * and onPageSelected call it directly.
     */
    lateinit var chooseVideoPopup: ChooseVideoPopup
    private lateinit var chooseSpeedPopup: ChooseSpeedPopup

    private val positionFlags = ArrayMap<Int, Boolean>()

    lateinit var fullVideoInfo: FullVideoInfoBean

    /**
     * The collect observer expects each value to hold a view at index 0 whose selected state shows
     * the collect state and a TextView at index 1 for its label. It is only walked for dramaType
     * other than 0.
     */
    private val collectViews = ArrayMap<Int, ArrayList<View>>()

    private val itemParams = ArrayMap<Int, ArrayMap<String, Any>>()

    /**
     * Reads mStates, so initViewModel must already have assigned it; otherwise the lateinit read
     * throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_full_video, BR.vm, mStates)
            .addBindingParam(BR.click, ClickProxy())
    }

    /**
     * UI state bound by the layout. speedString shows the default label at speed 1.0 and a value
     * such as "1.5x" otherwise; isSceneViewShown is true only for dramaType 0; isICPViewShown
     * stays on for 5 seconds after the info arrives.
     */
    class FullVideoStates : StateHolder() {

        val statusBarHeight = State(0)

        val formatString = State("")

        val speedString = State("倍速")

        val ICPNumber = State("")

        val isSpeedPlayShown = State(false)

        val isSceneViewShown = State(false)

        val isICPViewShown = State(false)
    }

    /**
     * Target of the layout's click bindings, registered as BR.click.
     */
    inner class ClickProxy {

        /**
         * The popup only exists after loadEpisodes, so an earlier tap does nothing. The popup is
         * anchored to tvSpeed and shifted 3 dp to the left.
         */
        fun changeSpeed() {
            if (this@FullVideoActivity::chooseSpeedPopup.isInitialized) {
                XPopup.Builder(mAct)
                    .isTouchThrough(false)
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false) //是否将底部导航条的字体调整成深色
                    .navigationBarColor(ContextCompat.getColor(mAct, R.color.black))
                    .atView(findViewById(R.id.tvSpeed))
                    .hasShadowBg(false)
                    .offsetX(-ConvertUtils.dp2px(3F))
                    .asCustom(chooseSpeedPopup)
                    .show()
            }
        }

        /**
         * Syncs the follow flag and the highlighted episode before showing. Episodes are 1-based
         * and popup indices 0-based, so episode 3 highlights index 2. Type 0 reads the current
         * page's data, and other types read the widget's currentDramaIndex.
         */
        fun chooseVideo() {
            if (!this@FullVideoActivity::chooseVideoPopup.isInitialized) {
                return
            }
            chooseVideoPopup.setIsFollow(fullVideoInfo.isFollow)
            if (fullVideoInfo.dramaType == 0) {
                chooseVideoPopup.setCurPlayIndex(sceneView.pageView().currentData.episodeNumber - 1)
            } else {
                dramaWidget?.currentDramaIndex?.let { chooseVideoPopup.setCurPlayIndex(it - 1) }
            }
            chooseVideoPopup.show()
            UMCollection.clickEvent(
                "detail_page",
                "选集面板入口",
                "open_episode_list"
            )
        }
    }

    /**
     * Every view model is activity-scoped, so this activity and anything that fetches the same
     * classes at the same scope share the instances.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initViewModel() {
        mStates = getActivityScopeViewModel(FullVideoStates::class.java)
        requester = getActivityScopeViewModel(FullVideoRequester::class.java)
        homeFeedRequester = getActivityScopeViewModel(HomeFeedRequester::class.java)
        mainRequester = getActivityScopeViewModel(MainRequester::class.java)

        missionRequester = getActivityScopeViewModel(MissionRequester::class.java)

    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stores the status bar height in state for the bound layout.
        mStates.statusBarHeight.set(BarUtils.getStatusBarHeight())

        touchView = findViewById(R.id.touchView)

        lifecycle.addObserver(requester)
        lifecycle.addObserver(homeFeedRequester)
        lifecycle.addObserver(mainRequester)
        lifecycle.addObserver(missionRequester) // 观察者

        if (intent.getSerializableExtra("videoInfo") != null) {
            videoInfo = intent.getSerializableExtra("videoInfo") as VideoItem
        }
        comeFrom = intent.getStringExtra("comeFrom") ?: COME_FROM_OTHER

        rlBottomView = findViewById(R.id.rlBottomView)

        StatusBarUtils.setAndroidNativeLightStatusBar(mAct, false)
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(mAct, ContextCompat.getColor(mAct, R.color.black))
        }

        // The overlay swallows raw touches and turns each vertical swipe into one ViewPager2 fake
        // drag. A pending message 2222 marks that the last flip happened less than 500 ms ago.
        touchView.setOnTouchListener { _, event ->
            val action = event.action
            when (action) {
                // If a flip is still pending and the pager is still scrolling, the start point is
                // zeroed and a cancel is dispatched, so the matching ACTION_UP sees (0,0) and only
                // ends the drag.
                MotionEvent.ACTION_DOWN -> {
                    //手指按下
                    touchDownTime = System.currentTimeMillis()
                    touchDownX = event.x
                    touchDownY = event.y
                    println("touchView ACTION_DOWN:" + touchDownTime + " | " + handler.hasMessages(2222))
                    if (handler.hasMessages(2222)) {
                        if (sceneView.pageView().viewPager().scrollState != 0) {
                            touchDownX = 0F
                            touchDownY = 0F
                            touchView.dispatchTouchEvent(
                                MotionEvent.obtain(
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis(),
                                    MotionEvent.ACTION_CANCEL,
                                    touchDownX,
                                    touchDownY,
                                    0
                                )
                            )
                            return@setOnTouchListener true
                        }
                    }
                    // A fake drag starts on every down that gets this far, so every ACTION_UP path
                    // must end it, either directly or through message 1111.
                    sceneView.pageView().viewPager().beginFakeDrag()
                    return@setOnTouchListener true
                }

                // Moves are consumed without dragging, so the page changes only on release.
                MotionEvent.ACTION_MOVE -> {
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    //手指离开
                    val time = System.currentTimeMillis()
                    val moveX = event.x
                    val moveY = event.y
                    // A (0,0) start is the marker set by the cancel path above.
                    if (touchDownX == 0F && touchDownY == 0F) {
                        sceneView.pageView().viewPager().endFakeDrag()
                        return@setOnTouchListener true
                    }
                    println("touchView ACTION_UP:" + time + " 耗时：" + (time - touchDownTime) + " 移动距离：" + abs((moveY - touchDownY).toDouble()))
                    // A vertical travel under 50 px counts as a tap. For example, a down at y=800
                    // and an up at y=830 travel 30 px, so a synthetic DOWN/UP pair at the release
                    // point is replayed into the pager for its children to handle.
                    if (abs((moveY - touchDownY).toDouble()) < 50) {
                        // 手指移动距离小于50，直接传递事件
                        sceneView.pageView().viewPager()
                            .dispatchTouchEvent(
                                MotionEvent.obtain(
                                    touchDownTime,
                                    touchDownTime,
                                    MotionEvent.ACTION_DOWN,
                                    moveX,
                                    moveY,
                                    0
                                )
                            )
                        sceneView.pageView().viewPager()
                            .dispatchTouchEvent(
                                MotionEvent.obtain(
                                    time,
                                    time,
                                    MotionEvent.ACTION_UP,
                                    moveX,
                                    moveY,
                                    0
                                )
                            )
                        sceneView.pageView().viewPager().endFakeDrag()
                        return@setOnTouchListener true
                    }
                    // A second swipe that arrives while the previous flip is still settling is
                    // dropped.
                    if (handler.hasMessages(2222)) {
                        if (sceneView.pageView().viewPager().scrollState != 0) {
                            sceneView.pageView().viewPager().endFakeDrag()
                            return@setOnTouchListener true
                        }
                    }
                    // Drags a fixed 150 px whose sign follows the finger direction: moving from
                    // y=800 to y=500 gives -300, so it drags by -150.
                    val success = sceneView.pageView().viewPager()
                        .fakeDragBy(if (moveY - touchDownY < 0F) -150F else 150F)
                    // When the drag takes effect, the drag is ended 200 ms later through message
                    // 1111. Any queued 1111 is removed first so only one is pending, and 2222 is
                    // queued for 500 ms as the settling marker.
                    if (success){
                        ToastUtils.showShort("下集正在加载中，请稍等")
                        handler.removeMessages(1111)
                        handler.sendEmptyMessageDelayed(1111, 200)
                        handler.sendEmptyMessageDelayed(2222, 500)
                    }
                }
            }
            true
        }

        // The ads config is cached as JSON in MMKV under "adsConfig". The request is sent right
        // after the observer is attached.
        mainRequester.adsConfigResult.observe(this) { bean ->
            MMKV.defaultMMKV().encode("adsConfig", GsonUtils.toJson(bean))
        }
        mainRequester.getAdsConfig()

        // A null result is ignored. Type 0 needs setupSceneView before loadEpisodes, because
        // loadEpisodes uses sceneView. Other types normalize the values the widget is created
        // from: episode 0 becomes 1 and a negative progress becomes 0. Episode status is only
        // requested once the DJX SDK reports a successful start.
        requester.fullVideoResult.observe(this) { res ->
            if (res != null) {
                fullVideoInfo = res
                mStates.isSceneViewShown.set(fullVideoInfo.dramaType == 0) // 判断短剧类型
                if (fullVideoInfo.dramaType == 0) {
                    // ICP备案号
                    mStates.ICPNumber.set(String.format("备案号：%s", fullVideoInfo.icpNumber))
                    mStates.isICPViewShown.set(true)
                    ThreadUtils.runOnUiThreadDelayed({
                        mStates.isICPViewShown.set(false)
                    }, 5000L)
                    // allAdload sets how many pages apart ad slots are placed. A value of 0 means
                    // pages map one-to-one to episodes, which onChooseVideo and onPageSelected
                    // rely on.
                    adLoadCount = CommonUtils.adConfigBean.allAdload
                    setupSceneView()
                    loadEpisodes()
                } else {
                    if (fullVideoInfo.episodeNumber == 0) {
                        fullVideoInfo.episodeNumber = 1
                    }
                    if (fullVideoInfo.progress < 0) {
                        fullVideoInfo.progress = 0
                    }
                    if (DJXSdk.isStartSuccess()) {
                        getEpisodesStatus(fullVideoInfo.csjId)
                    }
                }
            }
        }

        // The count is adjusted locally by ±1 on the item at the returned position, which
        // registerReceiver sends as the pager's currentItem; then the current view's
        // SelfOperaLayer is toggled to match. This only applies to the scene path, since sceneView
        // is lateinit.
        homeFeedRequester.likeVideoResult.observe(this) { res ->
            val position = res["position"] as Int
            val isLike = res["isLike"] as Boolean
            val item = sceneView.pageView().items[position]
            item.upvoteTimes = if (isLike) item.upvoteTimes + 1 else item.upvoteTimes - 1
            item.isUpvote = isLike
            if (sceneView.pageView().currentItemView != null) {
                (sceneView.pageView().currentItemView as VideoView).layerHost()
                    ?.findLayer(SelfOperaLayer::class.java)?.toggleLikeState()
            }
            UMCollection.clickEvent("detail_page",
                if (isLike) "赞" else "取消点赞",
                if (isLike) "like" else "cancel_like"
            )
        }

        // Here position is the origin flag passed to collectVideo, 0 from the player layer
        // broadcast and 1 from the popup's onCollectClick, not a page index. Follow is per drama,
        // so every type 0 item is updated; other types update the collectViews pairs.
        homeFeedRequester.collectVideoResult.observe(this) { res ->
            val position = res["position"] as Int
            val isCollect = res["isCollect"] as Boolean
            fullVideoInfo.isFollow = isCollect
            if (fullVideoInfo.dramaType == 0) {
                sceneView.pageView().items.forEach {
                    it.isFollow = isCollect
                }
                if (sceneView.pageView().currentItemView != null) {
                    (sceneView.pageView().currentItemView as VideoView).layerHost()
                        ?.findLayer(SelfOperaLayer::class.java)?.toggleCollectState()
                }
            } else {
                collectViews.values.forEach {
                    it[0].isSelected = isCollect
                    (it[1] as TextView).text = if (isCollect) "已收藏" else "收藏"
                }
            }
            // The analytics label depends on the origin, and the success toast only appears for
            // the popup origin.
            if (position == 0) {
                UMCollection.clickEvent(
                    "detail_page",
                    if (isCollect) "收藏" else "取消收藏",
                    if (isCollect) "add_favor" else "cancel_favor"
                )
            } else {
                UMCollection.clickEvent(
                    "detail_page",
                    if (isCollect) "选集面板收藏" else "选集面板取消收藏",
                    if (isCollect) "add_favor_from_board" else "cancel_favor_from_board"
                )
                if (isCollect) {
                    ToastUtils.showShort("追剧成功")
                }
            }
        }

        // Hands the fetched packet list to MissionViewVideoManager and shows its widget.
        missionRequester.viewEpisodeMissionInfoResult.observe(this) { res ->
            MissionViewVideoManager.setList(res.packetInfo)
            MissionViewVideoManager.show(mAct, true)
        }

        // Everything else that depends on the drama waits for this result in the fullVideoResult
        // observer.
        requester.getFullVideoInfo(videoInfo.dramaId)

        // Mission info is fetched only when the manager holds nothing; otherwise the existing list
        // is shown again.
        if (MissionViewVideoManager.isEmpty()) {
            if (::missionRequester.isInitialized) {
                missionRequester.getViewEpisodeMissionInfo()
            }
        } else {
            MissionViewVideoManager.show(mAct, true)
        }
    }

    /**
     * The mission timer pauses and resumes with the activity.
     */
    override fun onPause() {
        super.onPause()
        MissionViewVideoManager.pause()
    }

    override fun onResume() {
        super.onResume()
        MissionViewVideoManager.start()
    }

    /**
     * Reports only when the whole app is in the background, not when another screen of the app
     * covers this one.
     */
    override fun onStop() {
        super.onStop()
        // 应用退到后台时上报播放进度
        if (!AppUtils.isAppForeground()) {
            if (::fullVideoInfo.isInitialized) {
                // Type 1 reports playProgress for the widget's 1-based episode, turned into a
                // 0-based list position, unless that episode is locked. The return that follows
                // also skips the scene report, even when the widget does not exist yet.
                if (fullVideoInfo.dramaType == 1) {
                    dramaWidget?.currentDramaIndex?.let {
                        val position = it - 1
                        // An episode index of 0 or less maps to no list entry, so nothing is
                        // reported.
                        if (position < 0) {
                            return
                        }
                        val dramaItem = fullVideoInfo.dramaList[position]
                        if (!dramaItem.isLocked) {
                            requester.reportVideo(
                                fullVideoInfo.dramaId,
                                0,
                                playProgress,
                                it
                            )
                        }
                    }
                    return
                }
            }
            // Ad pages carry no episode, so only content pages are reported.
            if (::sceneView.isInitialized) {
                sceneView.pageView().currentData.let { curData ->
                    if (!curData.isAdView) {
                        requester.reportVideo(
                            curData.dramaId,
                            curData.videoId,
                            curData.progress
                        )
                    }
                }
            }
        }

    }

    /**
     * Safe to call more than once because of the guard. The receiver uses LocalBroadcastManager,
     * so only broadcasts sent inside this app process arrive.
     */
    @SuppressLint("SwitchIntDef")
    private fun registerReceiver() {
        if (::mBroadcastReceiver.isInitialized) {
            return
        }

        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // An action is required. The video extra is optional, but the collect and like
                // actions return without it.
                val what = intent.action ?: return
                val videoInfo = intent.getSerializableExtra("extra_video_item") as VideoItem?
                when(what) {
                    "com.kafka.huochai/longPress" -> {
                        val isLongPress = intent.getBooleanExtra("extra_long_press", false)
                        mStates.isSpeedPlayShown.set(isLongPress)
                        if (!isLongPress) {
                            sceneView.pageView().setSpeed(playSpeed)
                        }
                    }
                    "com.kafka.huochai/collect_click" -> {
                        if(null == videoInfo) return
                        VibratorUtils.vibratorTick(mAct)
                        // Sends origin 0 with the negated follow flag; collectVideoResult reads
                        // that 0 back as position.
                        homeFeedRequester.collectVideo(0, videoInfo.dramaId, !videoInfo.isFollow)
                    }
                    "com.kafka.huochai/user_seek_stop" -> {
                        UMCollection.clickEvent("detail_page",
                            "拖动进度条", "progress_bar", null)
                    }
                    "com.kafka.huochai/desc_click" -> {
                        UMCollection.clickEvent("detail_page",
                            "简介", "introduce", null)
                    }
                    "com.kafka.huochai/like_click" -> {
                        if(null == videoInfo) return
                        VibratorUtils.vibratorTick(mAct)
                        // Passes the current page index so the like result can find the item to
                        // update.
                        homeFeedRequester.likeVideo(
                            sceneView.pageView().currentItem, videoInfo.grassVideoType, videoInfo.videoId, !videoInfo.isUpvote)
                    }
                    "com.kafka.huochai/video_pause" -> {
                        MissionViewVideoManager.pause()
                    }
                    "com.kafka.huochai/video_start" -> {
                        MissionViewVideoManager.start()
                    }
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction("com.kafka.huochai/like_click")
            addAction("com.kafka.huochai/collect_click")
            addAction("com.kafka.huochai/desc_click")
            addAction("com.kafka.huochai/user_seek_stop")
            addAction("com.kafka.huochai/longPress")
            addAction("com.kafka.huochai/video_start")
            addAction("com.kafka.huochai/video_pause")
        }
        LocalBroadcastManager.getInstance(mAct).registerReceiver(mBroadcastReceiver, filter)
    }

    /**
     * Does nothing if registerReceiver never ran, for example on the dramaType 1 path.
     */
    private fun unregisterReceiver() {
        if (!::mBroadcastReceiver.isInitialized) {
            return
        }
        LocalBroadcastManager.getInstance(mAct).unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * Unregisters and destroys the widget before the base teardown.
     */
    override fun onDestroy() {
        unregisterReceiver()
        dramaWidget?.destroy()
        super.onDestroy()
    }

    /**
     * index is the popup's 0-based episode. With ads, pages also contain ad items, so episode
     * index+1 is mapped through findItemIndex, and the switch is refused while the overlay is
     * visible or a fake drag is running. Without ads the page index equals the episode index. The
     * widget uses 1-based episodes.
     */
    override fun onChooseVideo(index: Int) {
        if (fullVideoInfo.dramaType == 0) {
            if(adLoadCount != 0) {
                if(touchView.visibility == View.GONE) {
                    if(!sceneView.pageView().viewPager().isFakeDragging) {
                        sceneView.pageView().setCurrentItem(findItemIndex(index+1), false)
                    }else{
                        ToastUtils.showShort("下集正在加载中，请稍等")
                    }
                } else {
                    ToastUtils.showShort("下集正在加载中，请稍等")
                }
            } else {
                // 跳转播放指定集数的视频
                sceneView.pageView().setCurrentItem(index, false)
            }
        } else {
            dramaWidget?.currentDramaIndex = index + 1
        }
        UMCollection.clickEvent("detail_page", "选集面板选集", "choose_episode", index + 1)
    }

    override fun onCollectClick() {
        VibratorUtils.vibratorTick(mAct)
        // Sends origin 1, which collectVideoResult treats as a popup collect.
        homeFeedRequester.collectVideo(1, fullVideoInfo.dramaId, fullVideoInfo.isFollow)
    }

    /**
     * Needs fullVideoInfo. freeSet sets the free episodes and this becomes the unlock listener.
     * Playback starts at episodeNumber, offset by the stored progress.
     */
    fun initDramaWidget() {
        val config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, fullVideoInfo.freeSet, this)
        config.infiniteScrollEnabled(false)
        config.listener(DefaultDramaListener(dramaDetailListener))
        config.adListener(DefaultAdListener(dramaAdListener))
        config.hideLikeButton(true)
        config.hideFavorButton(true)
        config.hideRewardDialog(true)
        config.hideBack(true, null)
        config.hideTopInfo(true)
        config.hideBottomInfo(true)
        config.hideMore(true)
        config.hideCellularToast(true)
        config.setBottomOffset(0)
        val params = DJXWidgetDramaDetailParams.obtain(fullVideoInfo.csjId, fullVideoInfo.episodeNumber, config)
            .currentDuration(fullVideoInfo.progress)
        dramaWidget = DJXSdk.factory().createDramaDetail(params)
    }

    private fun loadEpisodes() {
        // The per-drama speed, or 1.0 when none is stored.
        playSpeed = HCApplication.videoSpeed[fullVideoInfo.dramaId]?.toFloat() ?: 1.0f

        val videoList = ArrayList<VideoItem>()
        // Drama-level fields are copied onto each entry and then into a new URL VideoItem.
        // position is the list index i, and grassVideoId is set to the launching video's id for
        // every episode.
        for (i in fullVideoInfo.dramaList.indices) {
            val item = fullVideoInfo.dramaList[i]
            item.dramaName = fullVideoInfo.dramaName
            item.coverImg = fullVideoInfo.coverImg
            item.dramaDescription = fullVideoInfo.dramaDescription
            item.isFollow = fullVideoInfo.isFollow // 是否追剧
            item.dramaId = fullVideoInfo.dramaId
            // 写入首个传入视频的ID
            item.grassVideoId = videoInfo.videoId

            item.dramaType = fullVideoInfo.dramaType // 剧集的类型

            val video = VideoItem.createUrlItem(item.videoUrl, item.coverImg)
            video.videoId = item.videoId
            video.dramaId = item.dramaId
            video.grassVideoId = item.grassVideoId
            video.grassVideoType = item.grassVideoType
            video.dramaName = item.dramaName
            video.dramaDescription = item.dramaDescription
            video.upvoteTimes = item.upvoteTimes
            video.isUpvote = item.isUpvote
            video.isFollow = item.isFollow
            video.allEpisodeNum = item.allEpisodeNum
            video.episodeNumber = item.episodeNumber
            video.position = i
            video.isHasView = item.isHasView
            video.progress = item.progress
            video.speed = playSpeed
            video.dramaType = item.dramaType

            videoList.add(video)
        }

        // Must run before the items are set, because restoreStartPosition below reads the values
        // it computes.
        computeStartPosition()

        // An empty pager gets setItems; otherwise the new list is appended.
        if (sceneView.pageView().itemCount == 0) {
            sceneView.pageView().setItems(videoList)
        } else {
            sceneView.pageView().appendItems(videoList)
        }
        mStates.formatString.set(
            String.format("观看完整短剧 · 全%s集", fullVideoInfo.dramaList.size.toString())
        )

        // Built with isDestroyOnDismiss(false), so the same popup instance is shown again on each
        // chooseVideo call.
        chooseVideoPopup = XPopup.Builder(mAct)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .moveUpToKeyboard(false)
            .isViewMode(false)
            .asCustom(ChooseVideoPopup(mAct, fullVideoInfo, this)) as ChooseVideoPopup

        // For example, a speed of 1.25 shows "1.25x", and 1.0 shows the default label.
        val speedStr = if (playSpeed == 1.0f) "倍速" else "$playSpeed" + "x"
        mStates.speedString.set(speedStr)
        // A new speed is stored under the launching item's dramaId and applied to the pager and to
        // every item. speedCode maps 2.0, 1.5, 1.25, 1.0 and 0.75 to 1 through 5 for analytics;
        // any other speed falls back to 4, the same as 1.0.
        chooseSpeedPopup = ChooseSpeedPopup(mAct, playSpeed, object : IOnSpeedChooseListener {
            override fun onSpeedChoose(speed: Float) {
                playSpeed = speed
                mStates.speedString.set(if (playSpeed == 1.0f) "倍速" else "$playSpeed" + "x")
                HCApplication.videoSpeed[videoInfo.dramaId] = playSpeed
                sceneView.pageView().setSpeed(playSpeed)

                val speedCode = when (speed) {
                    2.0f -> 1
                    1.5f -> 2
                    1.25f -> 3
                    1.0f -> 4
                    0.75f -> 5
                    else -> 4
                }
                sceneView.pageView().items.forEach {
                    it.speed = playSpeed
                }

                UMCollection.clickEvent("detail_page","切换倍速",
                    "select_speed", speedCode)
            }
        })

        // Runs after the items exist, so the jump and seek have pages to land on.
        restoreStartPosition()

    }

    /**
     * Both players report their progress first; the widget path sends playProgress with its
     * 1-based episode. finish is then called directly in every branch: small-tv adds a slide-out
     * animation, my-favor returns isCollect, and home-feed with grassVideoType 0 stops playback
     * and returns the current non-ad item.
     */
    override fun onBackPressed() {
        dramaWidget?.let {
            if (::fullVideoInfo.isInitialized) {
                requester.reportVideo(fullVideoInfo.dramaId, 0, playProgress, it.currentDramaIndex)
            }
        }
        if (::sceneView.isInitialized) {
            if(sceneView.pageView().items.isNotEmpty()) {
                val currentData = sceneView.pageView().currentData
                if (!currentData.isAdView) {
                    requester.reportVideo(currentData.dramaId, currentData.videoId, currentData.progress)
                }
            }

        }

        if (comeFrom == COME_FROM_SMALL_TV) {
            finish()
            overridePendingTransition(R.anim.slide_out_to_bottom_400, 0)
        } else if (comeFrom == COME_FROM_MY_FAVOR) {
            if (::fullVideoInfo.isInitialized) {
                val intent = Intent()
                intent.putExtra("isCollect", fullVideoInfo.isFollow)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }else if(comeFrom == COME_FROM_HOME_FEED) {
            if(videoInfo.grassVideoType == 0 && ::sceneView.isInitialized) {
                sceneView.pageView().stop()
                val currentData = sceneView.pageView().currentData
                if (!currentData.isAdView) {
                    val intent = Intent()
                    intent.putExtra("videoInfo", currentData)
                    setResult(Activity.RESULT_OK, intent)
                }
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * While the long-press flag is set, 2.0 wins over the chosen speed.
     */
    private fun applyPlaybackSpeed(){
        if (mStates.isSpeedPlayShown.get() == true) {
            sceneView.pageView().setSpeed(2.0f)
        } else {
            sceneView.pageView().setSpeed(playSpeed)
        }
    }

    //touch 透传
    private lateinit var touchView: TextView  // 屏幕触摸view
    /**
     * Down time and point, kept between ACTION_DOWN and ACTION_UP.
     */
    private var touchDownTime: Long = 0// 按下时间戳
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Runs on the main looper. Message 1111 ends the fake drag. Message 2222 carries no work; only
     * its pending state, read through hasMessages, matters.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1111 -> {
                    sceneView.pageView().viewPager().endFakeDrag()
                }
                else -> {}
            }
        }
    }
    /**
     * 0-based start page and seek target set by computeStartPosition. A page of 0 means no jump
     * and no seek.
     */
    var firstIntoMovePosition: Int = 0
    var firstIntoSeekTo: Long = 0L

    /**
     * The loop starts at the current episode's 0-based index and walks back to the nearest entry
     * whose isShowLock is set; index stays 0 if none is found. The catch covers an index outside
     * dramaList. The title range runs from index+1 over lockSet episodes, so index 4 with lockSet
     * 3 reads episodes 5 to 7.
     */
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any>?
    ) {
        dramaWidget?.let {
            var index = 0
            try{
                for (i in it.currentDramaIndex - 1 downTo 0) {
                    if (fullVideoInfo.dramaList[i].isShowLock) {// 从当前剧集往上找解锁按钮的剧集
                        index = i
                        break
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            unlockTipDialog = CommonDialog(mAct)
                .setTitle("看30秒广告即可解锁\n" + "第${index + 1}～${index + fullVideoInfo.lockSet}集")
                .setContent("提示：不用把广告完整看完，看够30秒就能解锁~")
                .setContentColor(ContextCompat.getColor(mAct, R.color.color_a9a9a9))
                .setPositiveButton("看广告")
                .setPositiveButtonTextColor(ContextCompat.getColor(mAct, R.color.color_ff333d))
                .setNegativeButton("放弃")
                .setNegativeButtonTextColor(ContextCompat.getColor(mAct, R.color.color_a9a9a9))
                .setPositiveClickListener { dialog ->
                    callback.onConfirm(
                        DJXDramaUnlockInfo(
                            drama.id,
                            fullVideoInfo.lockSet,
                            DJXDramaUnlockMethod.METHOD_AD,
                            dialogClosed = false
                        )
                    )
                    dialog.dismiss()
                }
                .setNegativeClickListener { dialog ->
                    callback.onConfirm(
                        DJXDramaUnlockInfo(
                            drama.id,
                            fullVideoInfo.lockSet,
                            DJXDramaUnlockMethod.METHOD_AD,
                            dialogClosed = false,
                            cancelled = true
                        )
                    )
                    // On cancel the widget goes back to currentEpisode, the last episode recorded
                    // by unlockFlowEnd, which starts at 1.
                    dramaWidget?.currentDramaIndex = currentEpisode
                    dialog.dismiss()
                }
                .setCancelOnTouchOutside(false)

            // 拦截返回键
            unlockTipDialog.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            }
            unlockTipDialog.show()
        }
    }

    /**
     * A null errCode means success. The current episode is recorded, marked viewed and reported,
     * then lockSet entries starting at it are unlocked. For example, currentEpisode 5, lockSet 3
     * and 6 entries unlock indices 4 and 5 and stop at 6. On failure the widget returns to
     * currentEpisode.
     */
    override fun unlockFlowEnd(drama: DJXDrama, errCode: IDJXDramaUnlockListener.UnlockErrorStatus?, map: Map<String, Any>?) {
        LogUtil.d("unlockFlowEnd :$drama")
        LogUtil.d("errCode:$errCode")
        LogUtil.d("map:" + GsonUtils.toJson(map))

        if (errCode == null) {
            currentEpisode = dramaWidget?.currentDramaIndex ?: 1
            chooseVideoPopup.setVideoIsView(currentEpisode - 1, true)
            requester.reportVideo(fullVideoInfo.dramaId, 0, playProgress, currentEpisode)
            for (i in currentEpisode until currentEpisode + fullVideoInfo.lockSet) {
                val dramaList = fullVideoInfo.dramaList
                val unlockIndex = i - 1
                if (unlockIndex > dramaList.size - 1) {
                    break
                }
                LogUtil.d("1解锁第" + i + "集 | unlockIndex:" + unlockIndex)
                dramaList[unlockIndex].isLocked = false
                dramaList[unlockIndex].isShowLock = false
            }
            chooseVideoPopup.unlockVideo(dramaWidget?.currentDramaIndex ?: 1, fullVideoInfo.lockSet)
        } else {
            ToastUtils.showShort("广告异常，请稍后重试...")
            dramaWidget?.currentDramaIndex = currentEpisode
        }
    }

    // 解锁弹窗相关
    private lateinit var unlockTipDialog: CommonDialog
    // 当前集数
    private var currentEpisode = 1

    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        super.showCustomAd(drama, callback)

    }

    /**
     * Jumps without animation, then seeks. The show count for the first item is recorded here only
     * when no jump is made.
     */
    private fun restoreStartPosition(){
        // 跳转到首次进入的位置
        if (firstIntoMovePosition != 0) { // 默认值为0
            sceneView.pageView().setCurrentItem(firstIntoMovePosition, false)
            sceneView.pageView().seekToByPlay(firstIntoSeekTo)
        }

        // 统计第一次进入到详情页
        if (firstIntoMovePosition == 0 && sceneView.pageView().items.isNotEmpty()) {
            UMCollection.fullVideoShowCount(comeFrom, sceneView.pageView().items[0])
        }
    }

    private var isInitialSwitch = true

    // 已记录的广告位置
    private var adPositions = ArrayList<Int>()

    // 记录上次的位置
    private var lastPageIndex = 0
    // 广告插入的位置
    private var adInsertPage = -1
    @Volatile
    private var pendingPage = -1
    private val removedAdPositions = ArrayList<Int>()

    // 是否已插入首个广告位
    private var adShownFlag = false

    // 广告加载数量
    private var adLoadCount: Int = 0
    // 激励广告是否已达成奖励条件
    private var rewardVerified = false
    private var isUnlockPending = false

    /**
     * The first slot offset is the configured allAdBeginning unless that value reaches
     * adLoadCount, in which case it is 0. For example, 2 with adLoadCount 5 gives 2, and 6 gives
     * 0. In the condition below, && binds tighter than ||.
     */
    private fun checkAdInsertion(page: Int) {
        val allAdBeginning = if (CommonUtils.adConfigBean.allAdBeginning >= adLoadCount) {
            0
        } else {
            CommonUtils.adConfigBean.allAdBeginning
        }

        if (firstIntoMovePosition != 0 && page != 0 || isInitialSwitch) {
            isInitialSwitch = true
            // The first slot is placed once, at page+allAdBeginning, and only if that index is
            // inside the list.
            if (allAdBeginning != 0 && allAdBeginning != adLoadCount && !adShownFlag) {
                adShownFlag = true
                // 向后插入allAdBeginning个item到page
                if (allAdBeginning + page <= sceneView.pageView().items.size - 1) {
                    adInsertPage = page + allAdBeginning
                    LogUtil.d(TAG, "111:$adInsertPage")
                    adPositions.add(adInsertPage)
                    onAdSlotReady()
                } else {
                    LogUtil.d(TAG, "111:false")
                }
            } else if (lastPageIndex <= page) { // 向后滑动
                val endAdPos = if (page + adLoadCount >= sceneView.pageView().items.size) {
                    sceneView.pageView().items.size - 1
                } else {
                    if (page + adLoadCount + 1 < sceneView.pageView().items.size) {
                        page + adLoadCount + 1
                    } else {
                        sceneView.pageView().items.size - 1
                    }
                }
                val existAdPos = adPositions.any { it < endAdPos }
                LogUtil.d(TAG, "333:$existAdPos")
                if (!existAdPos) {
                    var adPos = -1
                    // 查找当前集到结束位置之间是否已有广告
                    if (page <= endAdPos) {
                        for (i in page until endAdPos + 1) {
                            if (sceneView.pageView().items[i].isAdView) {
                                adPos = i
                                break
                            }
                        }
                    }
                    
                    if (adPos == -1) {
                        if (page + adLoadCount > sceneView.pageView().items.size - 1) {
                            LogUtil.d(TAG, "222:false")
                            return
                        } else {
                            adInsertPage = page + adLoadCount
                            adPositions.add(adInsertPage)
                            LogUtil.d(TAG, "222:$adInsertPage")
                            onAdSlotReady()
                        }
                    }
                }
            }
        }
    }

    private fun onAdSlotReady() {
    }

    /**
     * Registers the receiver, so the broadcasts are only handled on the dramaType 0 path. The
     * pager takes its ad freeze time from the config, autoplays the first page, supports long
     * press, does not loop and advances automatically; refresh and load-more are turned off.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun setupSceneView() {
        registerReceiver()
        sceneView = findViewById(R.id.sceneView)
        sceneView.pageView().setAdTime(CommonUtils.adConfigBean.allFreezeTime) // 设置广告冻结时间
        sceneView.pageView().setLifeCycle(this.lifecycle)

        sceneView.pageView().setTAG("FullVideoActivity")
        sceneView.pageView().setAutoPlayFirst(true)
        sceneView.pageView().setNeedLongPress(true)
        sceneView.pageView().setLooping(false)
        sceneView.pageView().setAutoNext(true)
        sceneView.pageView().isViewVisible = true
        sceneView.setRefreshEnabled(false)
        sceneView.setLoadMoreEnabled(false)

        // 页面切换时处理广告插入与播放上报
        sceneView.pageView()
            .viewPager().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // The order matters: ad bookkeeping runs before lastPageIndex is updated, so
                // checkAdInsertion compares against the previous page to tell the direction.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val item = sceneView.pageView().items[position]

                    LogUtil.d(TAG, "onPageSelected：$position | ${item.isAdView} ${lastPageIndex}")

                    // Each removed slot is reported as a failed ad show once and then dropped from
                    // the list.
                    if (removedAdPositions.contains(position)) {
                        UMCollection.adShow(false, 2, fullVideoInfo.dramaId)
                        LogUtil.d(TAG, "广告位被删除，此时上报广告失败:$position")
                        removedAdPositions.remove(position)
                    }

                    checkAdInsertion(position)

                    // Content pages fade the bottom bar back in, mark the episode viewed, record a
                    // show count, report progress, align the collect layer with item.isFollow and
                    // reapply the speed 200 ms later. Ad pages hide the bar.
                    if (!item.isAdView) {
                        if (rlBottomView.visibility == View.INVISIBLE) {
                            rlBottomView.visibility = View.VISIBLE
                            rlBottomView.startAnimation(AnimationUtils.loadAnimation(mAct, R.anim.alph_in))
                        }
                        item.isHasView = true
                        // When ads are present, page and episode indices differ, so the 1-based
                        // episodeNumber is used; for example, page 4 holding episode 4 marks popup
                        // index 3.
                        if (adLoadCount != 0) {
                            chooseVideoPopup.setVideoIsView(item.episodeNumber - 1, true)
                        } else {
                            chooseVideoPopup.setVideoIsView(position, true)
                        }

                        UMCollection.fullVideoShowCount(comeFrom, item)
                        requester.reportVideo(item.dramaId, item.videoId, item.progress)

                        // 同步收藏按钮状态
                        if (sceneView.pageView().currentItemView != null) {
                            val selfOperaLayer = (sceneView.pageView().currentItemView as VideoView).layerHost()
                                ?.findLayer(SelfOperaLayer::class.java)
                            if (null != selfOperaLayer && selfOperaLayer.isCollected != item.isFollow) {
                                selfOperaLayer.toggleCollectState()
                            }
                        }
                        // 延迟设置播放速度
                        ThreadUtils.runOnUiThreadDelayed({
                            applyPlaybackSpeed()
                        }, 200)
                    } else {
                        if (rlBottomView.visibility == View.VISIBLE) {
                            rlBottomView.visibility = View.INVISIBLE
                        }
                    }
                    lastPageIndex = position
                }
            })
    }

    // 根据集数查找对应的非广告页面下标
    private fun findItemIndex(index: Int): Int {
        // Returns the first non-ad page whose 1-based episodeNumber matches. With episodes on
        // pages 0 to 2 and an ad on page 3, episode 4 maps to page 4.
        var position = 0 // 默认选第一个
        for (i in 0 until sceneView.pageView().items.size) {
            val item = sceneView.pageView().items[i]
            if (!item.isAdView && item.episodeNumber == index) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * 计算出进入的第一个视频的位置
    */
    private fun computeStartPosition() {
        // Coming from the home feed with grassVideoType 0, the start page is the dramaList entry
        // whose videoId matches the launching item, and it seeks to that item's progress; if
        // nothing matches, the previous value is kept. Otherwise the server's episodeNumber-1 and
        // progress are used.
        if (comeFrom == COME_FROM_HOME_FEED) {
            if (videoInfo.grassVideoType == 0) {
                val dramaList = fullVideoInfo.dramaList
                for (i in 0 until dramaList.size) {
                    if (videoInfo.videoId == dramaList[i].videoId) {
                        firstIntoMovePosition = i
                        firstIntoSeekTo = videoInfo.progress.toLong()
                        break
                    }
                }
            } else {
                firstIntoMovePosition = fullVideoInfo.episodeNumber - 1
                firstIntoSeekTo = fullVideoInfo.progress.toLong()
            }
        } else {
            firstIntoMovePosition = fullVideoInfo.episodeNumber - 1
            firstIntoSeekTo = fullVideoInfo.progress.toLong()
        }
        // For example, episodeNumber 0 gives -1, which is clamped to page 0.
        if (firstIntoMovePosition < 0) {
            firstIntoMovePosition = 0
        }
    }

    /**
     * Created on first use, which is in initDramaWidget, where it is wrapped in
     * DefaultDramaListener.
     */
    private val dramaDetailListener by lazy {
        object : IDJXDramaListener() {

            override fun onStart(map: Map<String, Any>?) {
                LogUtil.d("onStart:" + GsonUtils.toJson(map))
            }

            /**
             * False when there is no widget or the position is outside dramaList, because of
             * getOrNull.
             */
            private fun isLockCellAt(position: Int): Boolean {
                return dramaWidget?.let { fullVideoInfo.dramaList.getOrNull(position)?.isLocked } == true
            }

            override fun onStop(map: Map<String, Any>?) {
                LogUtil.d("onStop:" + GsonUtils.toJson(map))
            }

            /**
             * The widget index is 1-based, so episode 3 checks entry 2.
             */
            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                // 锁定的剧集不记录播放进度
                if (isLockCellAt((dramaWidget?.currentDramaIndex ?: 1) - 1)) {
                    return
                }
                playProgress = progress.toLong()
            }

            override fun onDramaSelect(position: Int) {
                LogUtil.d(TAG, "onDramaSelect:$position")
            }
        }
    }

    /**
     * Passed to the widget config through DefaultAdListener.
     */
    private val dramaAdListener = object : IDJXAdListener() {

        override fun onRewardVerify(map: Map<String, Any>?) {
            super.onRewardVerify(map)
            if (map != null) {
                // The map value under "reward_verify" is cast to Boolean and held until the next
                // skip.
                rewardVerified = map["reward_verify"] as Boolean
            }
        }

        override fun onSkippedVideo(map: Map<String, Any>?) {
            super.onSkippedVideo(map)
            // Skipping before the reward condition is met closes the page. The flag is cleared
            // after every skip, so each ad starts out unverified.
            if (!rewardVerified) {
                finish()
            }
            rewardVerified = false
        }
    }

    /**
     * Two requests run in sequence: requestDrama confirms the drama exists, then getEpisodesStatus
     * runs. initDramaWidget() builds the widget only when both succeed with a non-null map. Any error or an
     * empty list shows the removed-drama dialog, whose dismissal finishes the activity.
     */
    private fun getEpisodesStatus(id: Long) {
        // A new dialog is made per call; dismissing it finishes the activity, so every path that
        // shows it ends the page.
        val unlockTipDialog = UnlockTipDialog(mAct, "对不起，该短剧已下架")
        unlockTipDialog.setOnDismissListener { finish() }
        DJXSdk.service().requestDrama(
            listOf(id),
            object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                    LogUtil.d("获取短剧信息失败：" + code + " | " + msg)
                    showUnlockTip(unlockTipDialog)
                }

                override fun onSuccess(list: List<DJXDrama>?, map: Map<String, Any>?) {
                    LogUtil.d("获取短剧信息成功：" + GsonUtils.toJson(list))
                    // A null list shows no dialog and sends no status request.
                    list?.let {
                        if (list.isEmpty()) {
                            showUnlockTip(unlockTipDialog)
                        } else {
                            DJXSdk.service()
                                .getEpisodesStatus(
                                    id,
                                    fullVideoInfo.freeSet,
                                    EpisodesStatusCallback(this@FullVideoActivity, unlockTipDialog, list)
                                )
                        }
                    }
                }
            }
        )
    }

    /**
     * SDK callbacks can arrive after the activity is destroyed, when a dialog can no longer be
     * shown, so that case falls back to a toast and finish.
     */
    fun showUnlockTip(unlockTipDialog: UnlockTipDialog) {
        if (mAct.isDestroyed) {
            ToastUtils.showShort("对不起，该短剧已下架")
            finish()
        } else {
            unlockTipDialog.show()
        }
    }
}
