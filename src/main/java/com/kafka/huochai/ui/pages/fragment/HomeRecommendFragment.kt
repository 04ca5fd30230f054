/*
 * Shows the home recommendation feed as a vertical paging video scene, loaded page by page from
 * HomeFeedRequester, and acts on like, collect, full-video and other actions sent through
 * LocalBroadcastManager. A touch view consumes every event it receives and turns each gesture into
 * either a replayed tap on the ViewPager2 or a fake drag of fixed length. Each page selection
 * updates the ad-slot queue, sends grass-video reports and records show and leave statistics.
 * Requester results update the matching VideoItem and toggle its FindDramaOperaLayer. The
 * userVisible flag is set in onResume, onStop, onHiddenChanged and setUserVisibleHint, and it
 * decides whether playback runs and whether user-action broadcasts are handled.
 */
package com.kafka.huochai.ui.pages.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.beizi.fusion.DrawAd
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.FindDramaOperaLayer
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.FindDramaVideoSceneView
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.bytedance.volc.vod.scenekit.utils.VibratorUtils
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.CacheFeedBean
import com.kafka.huochai.data.bean.ViewEpisodeMissionInfoBean
import com.kafka.huochai.domain.message.PageMessenger
import com.kafka.huochai.domain.request.HomeFeedRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.MissionViewVideoManager
import com.kafka.huochai.ui.pages.activity.FullVideoActivity
import com.kafka.huochai.ui.pages.activity.SearchActivity
import com.kafka.huochai.util.CommonUtils
import com.kafka.huochai.util.UMCollection
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import kotlin.math.abs

class HomeRecommendFragment : BaseFragment() {

    /**
     * Looked up in onViewCreated, so every path that can run before the view exists checks
     * isInitialized first.
     */
    private lateinit var sceneView: FindDramaVideoSceneView

    private lateinit var mStates: HomeFeedStates

    private lateinit var requester: HomeFeedRequester

    private lateinit var missionRequester: MissionRequester

    private lateinit var messenger: PageMessenger

    private lateinit var touchView: TextView

    /**
     * Page index of the grass video counted as the one being watched; when another non-ad page is
     * selected it is reported as left and then replaced.
     */
    private var grassPosition = 0

    /**
     * Copied from feedAdLoad in onViewCreated; it is both the page distance between queued ad
     * slots and the first slot when there is no separate beginning slot.
     */
    private var adInterval: Int = 0
    private var adStartPosition: Int = 0

    /**
     * Slot most recently added to pendingPositions.
     */
    private var pendingIndex: Int = -1

    private var drawAd: DrawAd?=null

    private var adCounter = 0  // 当前计数器
    private var adCountLimit = 0  // 当前达到多少时加载一次广告
    private var beginningAdShown = false //开始处的广告展示

    //记录按下时间、按下坐标ｘ、按下坐标Ｙ
    private var touchDownTime = 0L
    /**
     * A down position of exactly (0, 0) marks a cancelled gesture, so ACTION_UP only ends the fake
     * drag.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    private var mBroadcastReceiver: BroadcastReceiver? = null

    private val fullVideoRequestCode = 1000
    /**
     * Used as a set of video ids that the report request confirmed; the stored value is always 0,
     * and only containsKey is checked.
     */
    private val reportedVideoIds = hashMapOf<Long, Int>()

    private var resumed = true
    /**
     * Gates autoplay of the first item and every user-action broadcast except video_start,
     * video_pause, search_click and longPress.
     */
    private var userVisible = true

    /**
     * Number of feed items asked for in each getHomeFeedInfo call, whether on first load,
     * load-more, resume or becoming visible.
     */
    private var pageSize = 10

    private var feedAdLoad: Int = 0
    /**
     * -1 until the first page is selected, so the first selection of page 0 passes the
     * lastPosition < position check.
     */
    private var lastPosition = -1

    /**
     * Feed items keyed by videoId; an entry is dropped when its page is selected as an ad, or as a
     * video not yet in reportedVideoIds.
     */
    private val cacheFeeds = hashMapOf<Long, CacheFeedBean>()

    /**
     * Public index that onHiddenChanged checks; hide and show events only act while it is 0.
     */
    var curIndex = -1

    companion object {
        /**
         * Arguments are set only when a VideoItem is given; onViewCreated then shows that single
         * item before the feed arrives.
         */
        fun newInstance(videoItem: VideoItem? = null): HomeRecommendFragment {
            val fragment = HomeRecommendFragment()
            videoItem?.apply {
                val args = Bundle()
                args.putSerializable("videoItem", videoItem)
                fragment.arguments = args
            }
            return fragment
        }
    }

    /**
     * mStates is lateinit, so initViewModel must have run before this binding config is built.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 布局中绑定的变量 id
        return DataBindingConfig(R.layout.fragment_home_recommend, BR.vm, mStates)
    }

    /**
     * Requesters and states are scoped to this fragment, while PageMessenger is shared across the
     * application; the two requesters also follow this fragment's lifecycle as observers.
     */
    override fun initViewModel() {
        mStates = getFragmentScopeViewModel(HomeFeedStates::class.java)
        requester = getFragmentScopeViewModel(HomeFeedRequester::class.java)
        messenger = getApplicationScopeViewModel(PageMessenger::class.java)
        missionRequester = getFragmentScopeViewModel(MissionRequester::class.java)

        lifecycle.addObserver(requester)
        lifecycle.addObserver(missionRequester)
    }

    /**
     * Handles the result of FullVideoActivity, which the full_video_click broadcast starts with
     * fullVideoRequestCode; the returned "videoInfo" item updates the page that is showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == fullVideoRequestCode && data != null) {
            val newItem = data.getSerializableExtra("videoInfo") as VideoItem
            val currentItem = sceneView.pageView().getCurrentData()
            // The layer is toggled before the data changes, and the follow state is then copied to
            // every loaded item of the same drama.
            if (currentItem.isFollow != newItem.isFollow) {
                val layer =
                    (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                        ?.findLayer(
                            FindDramaOperaLayer::class.java
                        )
                layer?.toggleCollectState()
                sceneView.pageView().getItems().forEach {
                    with(it) {
                        if (dramaId == newItem.dramaId) isFollow = newItem.isFollow
                    }
                }
            }
            // Unlike follow state, the like state and count are copied only to the current item,
            // not to other episodes of the same drama.
            if (currentItem.isUpvote != newItem.isUpvote) {
                val layer =
                    (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                        ?.findLayer(
                            FindDramaOperaLayer::class.java
                        )
                layer?.toggleLikeState()
                with(currentItem) {
                    isUpvote = newItem.isUpvote
                    upvoteTimes = newItem.upvoteTimes
                }
            }

            if (currentItem.videoId == newItem.videoId) {
                // 当前视频id没有发生变化，则更改视频的播放进度
                sceneView.pageView().seekTo(newItem.progress)
            } else {
                // 更改当前item的视频数据
                sceneView.pageView().replaceItem(sceneView.pageView().getCurrentItem(), newItem, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterBroadcastReceiver()
    }

    /**
     * Same pause/resume handling as setUserVisibleHint, but only while curIndex is 0; any other
     * value leaves the flags and playback unchanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (curIndex==0){
            if (hidden) {
                resumed = false
                userVisible = false
                if (::sceneView.isInitialized) {
                    sceneView.pageView().isViewVisible = false
                    sceneView.pageView().pause()
                }
            } else {
                resumed = true
                userVisible = true
                if (::sceneView.isInitialized) {
                    sceneView.pageView().isViewVisible = true
                    // An empty pager means nothing has loaded yet, so the feed is requested
                    // instead of calling play.
                    if (sceneView.pageView().getItems().size == 0) {
                        requester.getHomeFeedInfo(pageSize)
                    } else {
                        sceneView.pageView().play()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the mission view-video counting that onResume restarts.
        MissionViewVideoManager.pause()
    }

    /**
     * resumed is restored here, and userVisible, cleared in onStop, comes back unless the page is
     * hidden, so like, collect, full-video, seek and description broadcasts count again.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        userVisible = !isHidden
        if (::sceneView.isInitialized) {
            sceneView.pageView().isViewVisible = true
            if (sceneView.pageView().getItems().size == 0) {
                requester.getHomeFeedInfo(pageSize)
            } else {
                sceneView.pageView().play()
            }
        }
        // The mission view-video UI is shown again and its counting restarted on each resume.
        MissionViewVideoManager.show(mActivity)
        MissionViewVideoManager.start()
    }

    override fun onStop() {
        super.onStop()
        // Clearing both flags makes the broadcast receiver ignore user actions while the fragment
        // is stopped.
        resumed = false
        userVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the scene is set up, so broadcasts can reach the receiver once items
        // start playing.
        registerBroadcastReceiver()

        touchView = view.findViewById(R.id.touchView)
        touchView.setOnTouchListener { v, event -> onTouchVideo(v, event) }

        val videoItem = arguments?.getSerializable("videoItem") as VideoItem?

        sceneView = view.findViewById(R.id.sceneView)

        // The pause interval between feed ads comes from the shared ad config.
        sceneView.pageView().setAdTime(CommonUtils.adConfigBean.feedFreezeTime)

        // Autoplay of the first item follows the visibility known at view creation.
        sceneView.pageView().setAutoPlayFirst(userVisible)
        sceneView.pageView().isViewVisible = userVisible
        sceneView.pageView().setLifeCycle(lifecycle)
        sceneView.pageView().setTAG("MainActivity")
        sceneView.setRefreshEnabled(false)
        sceneView.setLoadMoreEnabled(true)
        sceneView.setOnLoadMoreListener {
            loadMoreFeed()
        }
        feedAdLoad = CommonUtils.adConfigBean.feedAdload
        adInterval = feedAdLoad
        adStartPosition = CommonUtils.adConfigBean.feedAdBeginning
        // A beginning slot at or past the interval is dropped: with feedAdLoad 5 and
        // feedAdBeginning 7, adStartPosition becomes 0 and the first slot is page 5.
        if (adStartPosition >= adInterval) adStartPosition = 0

        requester.homeFeedResult.observe(viewLifecycleOwner) {
            onHomeFeedLoaded(it)
        }

        sceneView.pageView().viewPager().registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each selection runs three steps in order: queueing an ad slot, clearing ad
            // positions, then grass-video reporting and statistics. lastPosition is updated last,
            // so the forward checks compare against the page before this one.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val currentItem = sceneView.pageView().getCurrentData()
                if (currentItem.isTheaterRelated) {
                    val layer =
                        (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                            ?.findLayer(
                                FindDramaOperaLayer::class.java
                            )
                    layer?.showSearch()
                }
                // On page 0 the beginning slot is queued once, if it differs from the interval;
                // example: interval 5, beginning 2 queues page 2 and sets beginningAdShown.
                // Otherwise, on the first selection only (lastPosition -1), page adInterval is
                // queued.
                if (position == 0) {
                    if (adStartPosition == 0 || adStartPosition == adInterval || beginningAdShown) {
                        if (lastPosition < position) {
                            pendingIndex = adInterval
                            pendingPositions.add(pendingIndex)
                            prepareAdPosition()
                        }
                    } else {
                        beginningAdShown = true
                        pendingIndex = adStartPosition
                        pendingPositions.add(pendingIndex)
                        prepareAdPosition()

                    }
                } else {
                    // Moving forward or re-selecting the same page looks ahead for the next slot.
                    // Returning to earlier pages queues nothing.
                    if (lastPosition <= position) {
                        // Upper end of the look-ahead window. Example: 20 items, position 3 and
                        // interval 5 gives 9; with 9 items, 8 is not below 9, so the result is 8,
                        // the last index.
                        val maxIndex =
                            if ((position + adInterval) >= sceneView.pageView().getItems().size)
                                sceneView.pageView().getItems().size - 1
                            else if ((position + adInterval + 1) < sceneView.pageView().getItems().size)
                                (position + adInterval + 1)
                            else sceneView.pageView().getItems().size - 1
                        //如果广告位执行准备动作则不在进行下一个广告准备
                        var currentIndex = -1
                        var isExists = false
                        // Any queued slot below maxIndex counts as already prepared, and no new
                        // slot is queued.
                        for (i in pendingPositions) {
                            if (i >= maxIndex) continue
                            else {
                                isExists = true
                                break
                            }
                        }

                        if (!isExists) {
                            if (position <= maxIndex) {
                                // An ad item already within position..maxIndex also stops a new
                                // slot from being queued.
                                for (i in position..maxIndex) {
                                    if (sceneView.pageView().getItems()[i].isAdView) {
                                        currentIndex = position
                                        break
                                    }
                                }
                            }
                            if (currentIndex == -1) {
                                // The slot is queued only if position + adInterval is an existing
                                // index. Example: 20 items, position 3, interval 5 queues page 8.
                                if ((position + adInterval) <= (sceneView.pageView()
                                        .getItems().size - 1)
                                ) {
                                    pendingIndex = (position + adInterval)
                                    pendingPositions.add(pendingIndex)
                                    prepareAdPosition()
                                }
                            }
                        }
                    }
                }
                // A selected page listed in adPositions is reported to UMCollection as a failed ad
                // show, then removed so it is reported only once.
                if (adPositions.contains(position)) {
                    UMCollection.adShow(false, 1)
                    LogUtil.d(TAG, "广告位被删除，此时上报广告失败:$position")
                    adPositions.remove(position)
                }
                if (currentItem.isAdView) {
                    cacheFeeds.remove(currentItem.videoId)
                } else {
                    // Non-ad pages whose video id is not in reportedVideoIds lose their cache
                    // entry and get an uploadGrassReport; onReportResult fills that set from
                    // reportVideoResult.
                    if (!reportedVideoIds.containsKey(currentItem.videoId)) {
                        cacheFeeds.remove(currentItem.videoId)
                        // 草之视频下拉上报
                        requester.uploadGrassReport(
                            currentItem.dramaId,
                            currentItem.videoId,
                            currentItem.grassVideoType
                        )
                    }

                    UMCollection.grassVideoShowCount(position, currentItem)
                    // Returning here also skips the lastPosition update at the end of this
                    // callback.
                    if (grassPosition == position) return
                    // This assumes the item at grassPosition is still present. grassPosition
                    // starts at 0.
                    val oldGrassItem = sceneView.pageView().getItems()[grassPosition]
                    UMCollection.leaveGrassVideo(grassPosition, oldGrassItem)
                    grassPosition = position
                }
                lastPosition = position
            }
        })

        requester.likeVideoResult.observe(viewLifecycleOwner) {
            onLikeResult(it)
        }

        requester.collectVideoResult.observe(viewLifecycleOwner) {
            onCollectResult(it)
        }

        requester.reportVideoResult.observe(viewLifecycleOwner) {
            onReportResult(it)
        }

        videoItem?.run {
            val videoList = arrayListOf(this)
            sceneView.pageView().setItems(videoList, userVisible)
        }

        missionRequester.viewEpisodeMissionInfoResult.observe(viewLifecycleOwner) {
            onMissionInfo(it)
        }

        if (MissionViewVideoManager.isEmpty()) {
            if (::missionRequester.isInitialized) {
                missionRequester.getViewEpisodeMissionInfo()
            }
        } else {
            MissionViewVideoManager.show(mActivity, true)
        }
    }
    /**
     * Runs on the main looper. Only WHAT_CALL_STOP_FAKEDRAG is handled, by ending the fake drag.
     * WHAT_CALL_STOP_FAKEDRAG_ERROR is never handled; while queued it marks a 500 ms window that
     * onTouchVideo checks with hasMessages.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==WHAT_CALL_STOP_FAKEDRAG){
                sceneView.pageView().viewPager().endFakeDrag()
            }
        }
    }
    /**
     * Returns true for every event, so the touch view consumes the whole gesture. ACTION_DOWN
     * begins a fake drag on the pager. ACTION_UP either replays a tap, ends the drag, or drags one
     * fixed step.
     */
    private fun onTouchVideo(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                touchDownX = event.x
                touchDownY = event.y
                LogUtil.d(TAG, "touchView ACTION_DOWN:$touchDownTime | ${handler.hasMessages(WHAT_CALL_STOP_FAKEDRAG_ERROR)}")
                // During the 500 ms window after a drag, a new touch while the pager is still
                // scrolling is cancelled: the coordinates are zeroed and ACTION_CANCEL is sent to
                // the touch view, and no new fake drag begins.
                if (handler.hasMessages(WHAT_CALL_STOP_FAKEDRAG_ERROR)) {
                    if (sceneView.pageView().viewPager().scrollState != ViewPager2.SCROLL_STATE_IDLE){
                        touchDownX=0f
                        touchDownY=0f
                        touchView.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, touchDownX, touchDownY, 0))
                    return true
                    }
                }
                sceneView.pageView().viewPager().beginFakeDrag()

            }

            MotionEvent.ACTION_MOVE -> {
                //移动不做任何处理
            }

            MotionEvent.ACTION_UP -> {
                val currentTimeMillis = System.currentTimeMillis()
                val x = event.x
                val y = event.y
                // Zero coordinates come from the cancelled-down path above, so the gesture only
                // ends the fake drag.
                if (touchDownX == 0f && touchDownY == 0f) {
                    sceneView.pageView().viewPager().endFakeDrag()
                    return true
                }
                println(
                    "touchView ACTION_UP:${currentTimeMillis} 耗时：${currentTimeMillis - touchDownTime} 移动距离：${
                        abs(
                            (y - touchDownY).toDouble()
                        )
                    }"
                )
                // Vertical movement below 50 is treated as a tap: a DOWN/UP pair at the release
                // point is sent straight to the ViewPager2, so its pages get a normal click.
                if (abs((y - touchDownY).toDouble()) < 50) { // 点击
                    sceneView.pageView().viewPager().dispatchTouchEvent(MotionEvent.obtain(touchDownTime, touchDownTime, MotionEvent.ACTION_DOWN, x, y, 0))
                    sceneView.pageView().viewPager().dispatchTouchEvent(MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_UP, x, y, 0))
                    sceneView.pageView().viewPager().endFakeDrag()
                    return true
                }
                if (handler.hasMessages(WHAT_CALL_STOP_FAKEDRAG_ERROR)) {
                    if (sceneView.pageView().viewPager().scrollState != ViewPager2.SCROLL_STATE_IDLE){
                        sceneView.pageView().viewPager().endFakeDrag()
                        return true
                    }
                }
                // The sign follows the finger: moving up (y falls, e.g. 800 to 600) gives -150,
                // which ViewPager2's fakeDragBy treats as a drag toward the next page; moving down
                // gives +150, toward the previous page.
                var dragOffsetY=-150f
                if (y-touchDownY<0) {
                    dragOffsetY = -150F
                } else {
                    dragOffsetY = 150F
                }

                // When fakeDragBy returns true, the drag is ended 200 ms later by the handler. The
                // unhandled message posted for 500 ms blocks new touches while the pager is still
                // scrolling.
                if (sceneView.pageView().viewPager().fakeDragBy(dragOffsetY)) {
                    ToastUtils.showShort("下集正在加载中，请稍等")
                    handler.removeMessages(WHAT_CALL_STOP_FAKEDRAG)
                    handler.sendEmptyMessageDelayed(WHAT_CALL_STOP_FAKEDRAG,200L)
                    handler.sendEmptyMessageDelayed(WHAT_CALL_STOP_FAKEDRAG_ERROR,500L)
                }
            }
        }
        return true
    }

    /**
     * Result of getViewEpisodeMissionInfo from onViewCreated; the manager gets its packet list and
     * is shown.
     */
    private fun onMissionInfo(missionInfoBean: ViewEpisodeMissionInfoBean) {
        MissionViewVideoManager.setList(missionInfoBean.packetInfo)
        MissionViewVideoManager.show(mActivity, true)
    }

    private fun loadMoreFeed() {
        requester.getHomeFeedInfo(pageSize)
    }

    /**
     * Incoming items equal to ones already in the pager are removed. Each remaining item is
     * rebuilt as a URL item with its fields copied, and cached by videoId. An empty pager gets
     * setItems, which honours userVisible for autoplay. Otherwise only items not already present
     * are appended.
     */
    private fun onHomeFeedLoaded(list: ArrayList<VideoItem>) {
        if (list.isNotEmpty()) {
            val videoItems = arrayListOf<VideoItem>()
            val position = sceneView.pageView().getItems().size.let {
                if (it == 0) 0 else it - 1
            }
            list.removeAll(sceneView.pageView().getItems().toSet())
            for(item in list) {
                val videoItem = VideoItem.createUrlItem(item.videoUrl, item.coverImg)
                videoItem.videoId = item.videoId
                videoItem.dramaId = item.dramaId
                videoItem.grassVideoId = item.grassVideoId
                videoItem.grassVideoType = item.grassVideoType
                videoItem.dramaName = item.dramaName
                videoItem.dramaDescription = item.dramaDescription
                videoItem.upvoteTimes = item.upvoteTimes
                videoItem.isUpvote = item.isUpvote
                videoItem.isFollow = item.isFollow
                videoItem.allEpisodeNum = item.allEpisodeNum
                videoItem.episodeNumber = item.episodeNumber
                videoItem.position = item.position
                videoItem.isHasView = item.isHasView
                videoItem.progress = item.progress
                videoItem.dramaType = item.dramaType
                // A blank videoCover falls back to coverImg.
                videoItem.videoCover =
                    if (TextUtils.isEmpty(item.videoCover)) item.coverImg else item.videoCover
                videoItem.isTheaterRelated = item.isTheaterRelated
                videoItems.add(videoItem)
                cacheFeeds[videoItem.videoId] = CacheFeedBean.fromVideoItem(videoItem)
            }
            if (sceneView.pageView().getItems().size == 0) {
                sceneView.pageView().setItems(videoItems, userVisible)
            } else {
                // Filters the rebuilt items again against the pager, then re-caches the non-ad
                // ones before appending.
                videoItems.removeAll(sceneView.pageView().getItems().toSet())
                videoItems.forEach {
                    if (!it.isAdView){
                        cacheFeeds[it.videoId]= CacheFeedBean.fromVideoItem(it)
                    }
                }
                if (videoItems.isNotEmpty())
                    sceneView.pageView().appendItems(videoItems)
            }
        }
    }

    /**
     * The map must hold an Int "position" and a Boolean "isLike"; the casts throw otherwise, and
     * the position must be a valid pager index. The count moves by one in the direction of the new
     * state.
     */
    private fun onLikeResult(map: Map<String, Any>) {
        val position = map["position"] as Int
        val isLike = map["isLike"] as Boolean
        val videoItem = sceneView.pageView().getItems()[position]
        videoItem.upvoteTimes += if (isLike) 1 else -1
        videoItem.isUpvote = isLike
        val layer =
            (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                ?.findLayer(
                    FindDramaOperaLayer::class.java
                )
        layer?.toggleLikeState()

        // UM
        val eventName = if (isLike) "赞" else "取消点赞"
        val eventFlag = if (isLike) "like" else "cancel_like"
        UMCollection.clickEvent("home_feed", eventName, eventFlag)
    }

    /**
     * Follow state belongs to the drama, so every loaded item with the same dramaId is updated,
     * not just the one at position.
     */
    private fun onCollectResult(map: Map<String, Any>) {
        val position = map["position"] as Int
        val isCollect = map["isCollect"] as Boolean
        val videoItem = sceneView.pageView().getItems()[position]
        videoItem.isFollow = isCollect
        sceneView.pageView().getItems().forEach {
            if (it.dramaId == videoItem.dramaId) it.isFollow = isCollect
        }
        val layer =
            (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                ?.findLayer(
                    FindDramaOperaLayer::class.java
                )
        layer?.toggleCollectState()

        // UM
        val eventName = if (isCollect) "收藏" else "取消收藏"
        val eventFlag = if (isCollect) "add_favor" else "cancel_favor"
        UMCollection.clickEvent("home_feed", eventName, eventFlag)
    }

    /**
     * Marks the video as reported, so later selections of its page skip uploadGrassReport and keep
     * its cache entry.
     */
    private fun onReportResult(videoId: Long) {
        reportedVideoIds[videoId] = 0
    }

    /**
     * Receives actions sent by the video layers. Like and collect send the current pager index
     * together with the inverse of the item's current state, so each click toggles.
     */
    private fun registerBroadcastReceiver() {
        // Only one receiver is registered at a time; onDestroyView clears it for the next view.
        if (mBroadcastReceiver != null) return

        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action ?: return) {
                    "com.kafka.huochai/like_click" -> {
                        val videoItem = intent.getSerializableExtra("extra_video_item")
                                as VideoItem?
                        videoItem ?: return
                        // Actions are dropped while the page is not visible, because a hidden feed
                        // must not trigger likes.
                        if (!userVisible) return
                        VibratorUtils.vibratorTick(mActivity)
                        // 草之视频点赞上报
                        requester.likeVideo(
                            sceneView.pageView().getCurrentItem(),
                            videoItem.grassVideoType,
                            videoItem.videoId,
                            !videoItem.isUpvote
                        )
                    }

                    "com.kafka.huochai/collect_click" -> {
                        val videoItem = intent.getSerializableExtra("extra_video_item")
                                as VideoItem?
                        videoItem ?: return
                        if (!userVisible) return
                        VibratorUtils.vibratorTick(mActivity)
                        requester.collectVideo(
                            sceneView.pageView().getCurrentItem(),
                            videoItem.dramaId,
                            !videoItem.isFollow
                        )
                    }

                    "com.kafka.huochai/full_video_click" -> {
                        val videoItem = intent.getSerializableExtra("extra_video_item") as VideoItem?
                        videoItem ?: return
                        if (!userVisible) return
                        // dramaType 2 opens SearchActivity with the drama name. Any other type
                        // sends a full-video report and opens FullVideoActivity for a result,
                        // which onActivityResult handles.
                        if (videoItem.dramaType == 2) {
                            SearchActivity.startActivity(mActivity, videoItem.dramaName, true)
                        } else {
                            requester.uploadClickFullVideoReport(videoItem)
                            UMCollection.clickEvent("home_feed", "看全集", "goto_detail_page")
                            FullVideoActivity.startActivity(
                                mActivity,
                                "home_feed",
                                videoItem,
                                fullVideoRequestCode
                            )
                        }
                    }

                    "com.kafka.huochai/user_seek_stop" -> {
                        if (!userVisible) return

                        // UM
                        UMCollection.clickEvent("home_feed", "拖动进度条", "progress_bar", null)
                    }

                    "com.kafka.huochai/desc_click" -> {
                        if (!userVisible) return

                        // UM
                        UMCollection.clickEvent("home_feed", "简介", "introduce", null)
                    }

                    "com.kafka.huochai/video_start" -> {
                        MissionViewVideoManager.start()
                    }

                    "com.kafka.huochai/video_pause" -> {
                        MissionViewVideoManager.pause()
                    }

                    "com.kafka.huochai/search_click" -> {
                        SearchActivity.startActivity(mActivity)
                    }

                    "com.kafka.huochai/longPress" -> {
                        val longPress = intent.getBooleanExtra("extra_long_press", false)
                        val layer =
                            (sceneView.pageView().getCurrentItemView() as? VideoView)?.layerHost()
                                ?.findLayer(
                                    FindDramaOperaLayer::class.java
                                )
                        layer?.switchLongPress(longPress)
                    }

                }
            }
        }

        val filter = IntentFilter()
        filter.addAction("com.kafka.huochai/like_click")
        filter.addAction("com.kafka.huochai/collect_click")
        filter.addAction("com.kafka.huochai/full_video_click")
        filter.addAction("com.kafka.huochai/desc_click")
        filter.addAction("com.kafka.huochai/video_start")
        filter.addAction("com.kafka.huochai/video_pause")
        filter.addAction("com.kafka.huochai/search_click")
        filter.addAction("com.kafka.huochai/longPress")
        filter.addAction("com.kafka.huochai/user_seek_stop")
        // Registered with the activity's LocalBroadcastManager, so only broadcasts sent inside
        // this app process reach it.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mBroadcastReceiver!!, filter)
    }

    /**
     * Clears the field after unregistering, so a later onViewCreated registers a fresh receiver.
     */
    private fun unregisterBroadcastReceiver() {
        if (mBroadcastReceiver == null) return
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mBroadcastReceiver!!)
        mBroadcastReceiver = null
    }

    /**
     * Empty state holder, bound to the layout as the vm variable.
     */
    class HomeFeedStates : StateHolder()
    private fun prepareAdPosition() {
    }

    /**
     * Mirrors the show/hide handling of onHiddenChanged, but without the curIndex check, for hosts
     * that report visibility through this hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            resumed = false
            userVisible = false
            if (::sceneView.isInitialized) {
                sceneView.pageView().isViewVisible = false
                sceneView.pageView().pause()
            }
        } else {
            resumed = true
            userVisible = true
            if (::sceneView.isInitialized) {
                sceneView.pageView().isViewVisible = true
                if (sceneView.pageView().getItems().size == 0) {
                    requester.getHomeFeedInfo(pageSize)
                } else {
                    sceneView.pageView().play()
                }
            }
        }
    }
    /**
     * The value of handler messages that ends the fake drag.
     */
    private val WHAT_CALL_STOP_FAKEDRAG = 1111
    /**
     * Posted but never handled; only its presence in the queue is checked, as a 500 ms guard.
     */
    private val WHAT_CALL_STOP_FAKEDRAG_ERROR= 2222

    /**
     * Ad slot pages queued by onPageSelected; any entry below the look-ahead limit stops new slots
     * from being queued.
     */
    private val pendingPositions = ArrayList<Int>()
    /**
     * Pages checked on selection; a listed page is reported as a failed ad show and removed.
     */
    private val adPositions = arrayListOf<Int>()

}
