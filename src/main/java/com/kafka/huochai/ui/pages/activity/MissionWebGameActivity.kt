/*
 * Hosts one of five mini-game web pages in a WebView and bridges it to native code. The intent's
 * type picks a page path, which is appended to a base chosen from APIs.BASE_URL. At each page
 * start the status bar height, request headers and optional task data are written into
 * sessionStorage, and when the page finishes its init() runs. The page calls back through
 * androidObj to encrypt data, show toasts, play a rewarded ad whose outcome returns as AdSuccess()
 * or AdError(), or close the screen. In the walk game the first non-zero step count is reported
 * once, and refresh() runs on the result.
 */
package com.kafka.huochai.ui.pages.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kafka.huochai.BR
import com.kafka.huochai.R
import com.kafka.huochai.app.AdCodes
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.api.APIs
import com.kafka.huochai.data.repository.DataRepository
import com.kafka.huochai.domain.request.AdConfigRequester
import com.kafka.huochai.domain.request.MissionRequester
import com.kafka.huochai.manager.RewardAdManager
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.StateHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.json.JSONException
import org.json.JSONObject

class MissionWebGameActivity : BaseActivity(), SensorEventListener {

    lateinit var mState: WebGameState
    //请求
    lateinit var missionRequester: MissionRequester

    lateinit var adConfigRequester: AdConfigRequester

    /**
     * These page paths are relative to the base chosen in onCreate and are reached only through
     * typeUrlMap.
     */
    private val eatUrl = "/eat/eat.html"
    private val failGoldUrl = "/fallGold/failGold.html"
    private val walkUrl = "/walk/walk.html"
    private val treeUrl = "/tree/tree.html"
    private val sleepUrl = "/sleep/sleep.html"

    private val webView: WebView by lazy { findViewById(R.id.webView) }
    private val jsInterface: JavaScriptInterface by lazy { JavaScriptInterface() }
    //是否上报过步数
    private var countReported = false
    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null

    /**
     * Maps the intent type to a page path; a type that is not in the map yields null here.
     */
    private val typeUrlMap = mapOf(
        TYPE_EAT_FOOD to eatUrl,
        TYPE_RED_RAIN to failGoldUrl,
        TYPE_WALK to walkUrl,
        TYPE_ROCK_TREE to treeUrl,
        TYPE_SLEEP to sleepUrl
    )

    private lateinit var loadingPopup: LoadingPopupView
    /**
     * Game type from the intent extra, falling back to the eat game when the extra is absent.
     */
    private var type = TYPE_EAT_FOOD
    /**
     * Raw task data from the intent, injected into the page as taskDetail only when it is
     * non-empty.
     */
    private var taskData = ""
    //激励广告管理类
    lateinit var rewardAdManager: RewardAdManager

    companion object {

        const val TYPE_EAT_FOOD = "eatFood"
        const val TYPE_RED_RAIN = "redRain"
        const val TYPE_WALK = "walk"
        const val TYPE_ROCK_TREE = "rockTree"
        const val TYPE_SLEEP = "sleep"

        /**
         * Starts the game screen with the type and data extras. A positive requestCode starts it
         * for a result; the default -1 or zero starts it plainly, so the caller never sees the
         * RESULT_OK set by finish().
         */
        fun startActivity(mAct: Activity, type: String, data: String = "", requestCode: Int = -1) {
            val intent = Intent(mAct, MissionWebGameActivity::class.java).apply {
                putExtra("type", type)
                putExtra("data", data)
            }
            if (requestCode > 0) {
                mAct.startActivityForResult(intent, requestCode)
            } else {
                mAct.startActivity(intent)
            }
        }
    }

    class WebGameState : StateHolder()

    /**
     * Builds the loading popup on first use and then reuses it. A non-empty title replaces the
     * text, while an empty one keeps the previous title, and each show closes itself after 5000
     * ms.
     */
    private fun showLoading(title:String = ""){
        if(!::loadingPopup.isInitialized){
            loadingPopup = XPopup.Builder(mAct)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading("加载中...").setStyle(LoadingPopupView.Style.ProgressBar)
        }
        if(!TextUtils.isEmpty(title))
            loadingPopup.setTitle(title)
        loadingPopup.show().delayDismiss(5000)
    }

    /**
     * Does nothing when the popup was never built.
     */
    private fun dismissLoading(){
        if(::loadingPopup.isInitialized)
            loadingPopup.dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Remote debugging of the page is enabled only in debug builds.
        WebView.setWebContentsDebuggingEnabled(HCApplication.isDebug)
        webView.settings.defaultTextEncodingName = "utf8"//网页默认编码
        webView.settings.javaScriptEnabled = true   // 设置支持javascript
        webView.settings.javaScriptCanOpenWindowsAutomatically = true   // 允许JS自动打开窗口
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.loadWithOverviewMode = true
        webView.settings.blockNetworkImage = false
        //https 页面不加载 http 资源：明文来的脚本会读到请求头、调用原生接口
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.textZoom = 100 //固定文字尺寸
        webView.settings.loadsImagesAutomatically = true   // 支持自动加载图片
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true //支持 viewport
        webView.settings.allowFileAccess = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView.webViewClient = object : WebViewClient() {
            // The page's global init() runs once loading ends, after the session values written in
            // onPageStarted.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                runScript("init()")
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Status bar height as a whole percentage of the app screen height, truncated. For
                // example, 72 px over 2400 px gives 0.03 × 100 = 3.
                val statusBarHeight = ((BarUtils.getStatusBarHeight() / ScreenUtils.getAppScreenHeight()
                    .toFloat())* 100).toInt()
                setSessionStorage("statusBarHeight",statusBarHeight.toString())
                // Request headers are serialised to JSON so page scripts can read them from
                // sessionStorage.
                setSessionStorage("huochai-header",GsonUtils.toJson(DataRepository.requestHeaders))
                if(taskData.isNotEmpty())
                    setSessionStorage("taskDetail",taskData)
            }
            // Returning true cancels the navigation, so only links on the current page's host load
            // in place. When the WebView has no URL yet, the parsed host is null and every request
            // that has a host is cancelled.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                //只在游戏页所在的站点内跳转：别的站点拿不到请求头和原生接口
                return request?.url?.host != Uri.parse(view?.url ?: "").host
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Headers are written again once the title arrives, so the page also receives the
                // values DataRepository.requestHeaders holds at that later point in the load.
                setSessionStorage("huochai-header",GsonUtils.toJson(DataRepository.requestHeaders))
            }
        }

        // Page scripts reach the annotated methods of the inner class under the global name
        // androidObj.
        webView.addJavascriptInterface(jsInterface, "androidObj")
    }

    @Suppress("unused")
    inner class JavaScriptInterface() {
        /**
         * The encrypted string is returned synchronously as the result of the JS call.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun encryptData(data: String): String {
            // 当JS调用Android时，返回结果给JS
            return DataRepository.getInstance().encryptParam(data)
        }

        @JavascriptInterface
        fun watchAd(){
            LogUtil.d(TAG,"watchAd")
            // The outcome reaches the page later through AdSuccess() or AdError(), not as a return
            // value.
            showRewardAd()
        }

        @JavascriptInterface
        fun toast(data: String){
            if(!TextUtils.isEmpty(data)){
                ToastUtils.showShort(data)
            }
        }

        /**
         * A non-empty argument sets RESULT_OK before closing. A caller that used a requestCode can
         * then tell a coin collection apart from a plain exit.
         */
        @JavascriptInterface
        fun finish(data:String){
            LogUtil.d(TAG,"finish:$data")
            if(data.isNotEmpty()){
                //收取金币时
                setResult(Activity.RESULT_OK)
            }
            this@MissionWebGameActivity.finish()
        }
    }

    fun setSessionStorage(key:String,value:String) {
        // Posts to the UI thread because the WebView must be used there, and callers need not be
        // on it.
        ThreadUtils.runOnUiThread {
            // quote wraps each string in double quotes and escapes quotes, backslashes and control
            // characters, so any key or value becomes one valid JS string literal.
            val quotedKey = JSONObject.quote(key)
            val quotedValue = JSONObject.quote(value)
            webView.evaluateJavascript("sessionStorage.removeItem($quotedKey);sessionStorage.setItem($quotedKey,$quotedValue);") {
                LogUtil.d(TAG,"注入session $key | ${value.length} 成功:$it")
            }
        }
    }

    /**
     * Runs jsCode as given, without escaping. Callers here pass only fixed calls such as init(),
     * refresh(), AdSuccess() and AdError().
     */
    fun runScript(jsCode:String) {
        ThreadUtils.runOnUiThread {
            webView.evaluateJavascript(jsCode) {
                LogUtil.d(TAG,"调用$jsCode 成功：$it")
            }
        }
    }

    /**
     * Shows the rewarded ad preloaded in onCreate. Start and click are reported to the server, and
     * the page hears only the close outcome.
     */
    fun showRewardAd(){
        rewardAdManager.showRewardAd(mAct,object :RewardAdManager.IOnRewardOperaListener{
            override fun onBeforeShow() {

            }

            override fun onRewardAdPlayStart() {
                //上报激励广告展示
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo())
            }

            override fun onRewardAdClosed(result: Boolean) {
                // A true result runs the page's AdSuccess(); anything else runs AdError().
                runScript(if (result) "AdSuccess()" else "AdError()")
            }

            override fun onRewardAdClick() {
                //上报激励广告点击
                adConfigRequester.reportSelfRenderAdInfo(rewardAdManager.getReportInfo(true))
            }

        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // BR.vm 为数据绑定变量 id
        return DataBindingConfig(R.layout.activity_mission_web_game, BR.vm, mState)
    }

    override fun initViewModel() {
        // All three come from activity scope, and both requesters are registered as observers of
        // this activity's lifecycle.
        mState = getActivityScopeViewModel(WebGameState::class.java)
        missionRequester = getActivityScopeViewModel(MissionRequester::class.java)
        adConfigRequester = getActivityScopeViewModel(AdConfigRequester::class.java)
        lifecycle.addObserver(missionRequester)
        lifecycle.addObserver(adConfigRequester)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            type = it.getStringExtra("type") ?: TYPE_EAT_FOOD
            taskData = it.getStringExtra("data") ?: ""
        }
        // Ad loading starts before the page, so an ad may already be ready when the page calls
        // watchAd.
        rewardAdManager = RewardAdManager(AdCodes.MISSION_REWARD_BZ_ID_50,AdCodes.MISSION_REWARD_CSJ_ID_50)
        rewardAdManager.loadRewardAd(mAct)
        initWebView()
        // The configured base URL decides the page host. One API host maps to a separate static
        // host, and any other base serves pages under /openfile.
        if(APIs.BASE_URL.contains("api.game-app.example")){
            webView.loadUrl("https://m3u8.game-app.example${typeUrlMap[type]}")
        }else{
            webView.loadUrl("${APIs.BASE_URL}/openfile${typeUrlMap[type]}")
        }
        //走路获取传感器数据
        if(type == TYPE_WALK){
            //初始化
            sensorManager = this.getSystemService(SENSOR_SERVICE) as SensorManager?
            sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            if(!XXPermissions.isGranted(mAct, Permission.ACTIVITY_RECOGNITION)){
                XXPermissions.with(mAct)
                    .permission(Permission.ACTIVITY_RECOGNITION)
                    .request(OnPermissionCallback { permissions, allGranted ->
                        //授权后才收得到步数，再注册一次
                        if(allGranted && sensor != null && sensorManager != null)
                            sensorManager!!.registerListener(this,sensor,SensorManager.SENSOR_DELAY_FASTEST)
                    })
            }
            //注册传感器
            if(sensor != null && sensorManager != null)
                // Registration happens whether or not the permission is held yet. When it is
                // already granted, this is the only registration.
                sensorManager!!.registerListener(this,sensor,SensorManager.SENSOR_DELAY_FASTEST)
        }

        // Every walk report result, whatever its value, calls the page's refresh().
        missionRequester.walkReportResult.observe(this) {
            runScript("refresh()")
        }
    }

    /**
     * The sensor listener is removed first so no step report follows teardown. The page is then
     * replaced with about:blank so its scripts stop running before destroy() frees the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.webChromeClient = null
        webView.clearHistory()
        webView.clearCache(true)
        webView.clearFormData()
        webView.removeAllViews()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val values = event.values
            // The step counter gives total steps since boot as a float in values[0]; for example,
            // 1234.0 becomes 1234.
            val count = values[0].toInt()
            LogUtil.d(TAG,"步数：$count")
            //上报步数
            if(!countReported){
                //获取到的步数为0，忽略
                if(count == 0)
                    // A zero reading leaves countReported false, so the next event is still
                    // considered.
                    return
                //上报过了
                countReported = true
                //上报步数
                missionRequester.reportWalkCount(count)
                //取消监听
                if(sensor != null && sensorManager != null)
                    // Unregistering after the first report ends all further step events for this
                    // screen.
                    sensorManager!!.unregisterListener(this)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        //传感器精度变化时回调
        LogUtil.d(TAG,"onAccuracyChanged | $sensor | $accuracy")
    }

}
