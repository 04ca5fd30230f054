/*
 * Plays a cloud-disk m3u8 file by loading a bundled HTML page into a WebView and, once the page
 * has loaded, passing the file's m3u8 address and the API base URL to the page's setVideos
 * function as JSON. The caller passes the CloudDiskFileBean through startActivity as an intent
 * extra, which onCreate reads into m3u8Info and uses for the title state. The WebChromeClient
 * moves the page's full-screen view into flContainer and removes it again; the two callbacks share
 * customView and customViewCallback. ClickProxy.onVideoClick switches the TTVideoEngine between
 * pause and play and mirrors the result in isPauseShown.
 */
package com.kafka.huochai.ui.pages.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.bean.CloudDiskFileBean
import com.kafka.huochai.domain.request.CustomRequester
import com.kafka.huochai.ui.views.ITopBarListener
import com.kafka.huochai.util.StatusBarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.kunminx.architecture.ui.state.State
import com.ss.ttvideoengine.TTVideoEngine

class M3U8PlayActivity: BaseActivity() , ITopBarListener {
    private lateinit var m3u8PlayStates: M3U8PlayStates
    private lateinit var customRequester: CustomRequester //自定义网络请求类

    private lateinit var m3u8Info: CloudDiskFileBean

    private lateinit var textureView: TextureView
    /**
     * Guards onVideoClick: while this is false, video clicks are ignored.
     */
    private var videoReady: Boolean = false
    private lateinit var ttVideoEngine: TTVideoEngine
    private lateinit var seekBar: AppCompatSeekBar

    private lateinit var webView: WebView
    private var customView: View? = null

    private lateinit var flContainer: FrameLayout
    private lateinit var customViewCallback: WebChromeClient.CustomViewCallback

    companion object {
        fun startActivity(mAct: Activity, bean: CloudDiskFileBean) {
            val intent = Intent(mAct, M3U8PlayActivity::class.java)
            // onCreate reads this back with getSerializableExtra under the same "m3u8Info" key, so
            // the two keys must stay in step.
            intent.putExtra("m3u8Info", bean)
            mAct.startActivity(intent)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads m3u8PlayStates, so initViewModel must have assigned it before this runs; the
        // layout gets the states as vm and a new ClickProxy as click.
        return DataBindingConfig(R.layout.activity_m3u8_play, BR.vm, m3u8PlayStates)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        m3u8PlayStates = getActivityScopeViewModel(M3U8PlayStates::class.java)
        customRequester = getActivityScopeViewModel(CustomRequester::class.java)

        // Registering customRequester as an observer makes it receive this activity's lifecycle
        // events.
        lifecycle.addObserver(customRequester)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        seekBar = findViewById(R.id.seekBar)

        //设置全面屏效果
        StatusBarUtils.setAndroidNativeLightStatusBar(mAct, false)
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(mAct, ContextCompat.getColor(mAct, R.color.black)) //设置底部导航栏颜色
        }

        flContainer = findViewById(R.id.flContainer)
        webView = findViewById(R.id.webView)

        // 开启硬件加速（Activity/View层）
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // JavaScript must be enabled for the setVideos call that is injected after the page loads.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Runs after the asset page has loaded, so setVideos is defined before it is called;
            // m3u8Info must already be assigned by then.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                //提交视频信息
                val config = HashMap<String, String>()
                config["m3u8Url"] = m3u8Info.m3u8Address
                config["md5Key"] = "YOUR_MD5_KEY"
                config["url"] = APIs.BASE_URL

                // The map becomes a JSON object with the keys m3u8Url, md5Key and url, which is
                // placed verbatim as the argument in setVideos(...).
                val inputJson = GsonUtils.toJson(config)

                //提交视频
                ThreadUtils.runOnUiThread{
                    // evaluateJavascript is called from the UI thread here, as WebView calls must
                    // be.
                    injectVideos(this@M3U8PlayActivity, inputJson)
                }
            }

            // Kotlin 注入
            private fun injectVideos(activity: M3U8PlayActivity, videosJson: String) {
                // 通过 evaluateJavascript 调用 JS
                activity.webView.evaluateJavascript("setVideos($videosJson);") { result ->
                    // 不需要返回值可忽略
                }
            }
        }


        // webView 支持全屏播放
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                //如果已经有自定义视图在显示，直接隐藏新的视图
                LogUtil.d(TAG, "onShowCustomView")
                if (customView != null) {
                    callback.onCustomViewHidden()
                    return
                }

                //保存新的自定义视图及回调
                customView = view
                // The page's full-screen view is shown by adding it on top of flContainer.
                flContainer.addView(customView)
                // Set together with customView, so a non-null customView means customViewCallback is
                // initialised.
                customViewCallback = callback
            }

            // Undoes onShowCustomView: clears flContainer, tells the WebView the view is hidden,
            // and resets customView so that a later full-screen request is accepted.
            override fun onHideCustomView() {
                LogUtil.d(TAG, "onHideCustomView")

                // Nothing is shown: returning here also keeps the lateinit customViewCallback from being
                // read before it was set.
                if (customView == null) {
                    return
                }

                //清除自定义视图
                flContainer.run { removeAllViews() }
                //隐藏自定义视图
                customViewCallback.onCustomViewHidden()
                //释放自定义视图
                customView = null
                super.onHideCustomView()
            }
        }
        // Loading this page triggers onPageFinished above, which injects the video info.
        webView.loadUrl("file:///android_asset/setVideo.html")

        // Routes top-bar events from the binding to this activity's ITopBarListener overrides.
        m3u8PlayStates.topBarListener.set(this)

        textureView = findViewById(R.id.textureView)

        //获取传递过来的参数
        intent?.let {
            // If the extra is missing, m3u8Info stays unset and the title line below throws
            // UninitializedPropertyAccessException.
            it.getSerializableExtra("m3u8Info")?.let { s ->
                m3u8Info = s as CloudDiskFileBean
            }
        }

        m3u8PlayStates.title.set(m3u8Info.titleName)
    }

    inner class ClickProxy {
        //点击视频
        fun onVideoClick() {
            // Clicks that arrive before the video is ready do nothing, so ttVideoEngine is not
            // touched early.
            if (!videoReady) return

            // A null value counts as not shown. For example, when isPauseShown is false, a click
            // pauses the engine and sets it to true; the next click plays the engine and sets it
            // back to false.
            val pauseShown = m3u8PlayStates.isPauseShown.get() ?: false
            if (!pauseShown) {
                ttVideoEngine.pause()
            } else {
                ttVideoEngine.play()
            }

            m3u8PlayStates.isPauseShown.set(!pauseShown)
        }

    }


    override fun onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        webView.destroy()
        super.onDestroy()
    }

    override fun onBackClick() {
        super.onBackClick()
        // Closes the page after the base back handler has run.
        finish()
    }

    /**
     * This and the following top-bar overrides only call the ITopBarListener defaults.
     */
    override fun onLeft2BtnClick() {
        super.onLeft2BtnClick()
    }

    override fun onTitleClick() {
        super.onTitleClick()
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
    }

    override fun onRightIconClick() {
        super.onRightIconClick()
    }

    override fun onRight2Click() {
        super.onRight2Click()
    }

    //定义数据状态类
    class M3U8PlayStates : StateHolder() {
        /**
         * Starts with an empty listener object so the binding has a non-null value until onCreate
         * sets the activity.
         */
        val topBarListener: State<ITopBarListener> = State(object : ITopBarListener {}) //topBar 事件监听
        val title: State<String> = State("") //标题文本

        val isAnimShown = State(true) //显示动画
        val isPauseShown = State(false) //显示暂停按钮
        val max = State(0) //最大值
        val progress = State(0) //进度
    }

}
