/*
 * Gathers small helpers used across the app: running JavaScript in a WebView, picking a random
 * user agent, a debounce check for clicks, string joining and splitting, a synthetic tap, toasts
 * placed at the top or centre, and reads and writes of flags, a password and the ad configuration
 * kept in the default MMKV store. The click check shares one timestamp, sLastClickTime, which the
 * getter and setter also expose. Each toast helper changes the gravity of ToastUtils' shared
 * default maker, shows its message, then puts a bottom gravity back for later toasts.
 */
package com.kafka.huochai.util

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.webkit.WebView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.app.HCApplication
import com.kafka.huochai.data.bean.AdsConfigBean
import com.tencent.mmkv.MMKV
import java.util.Random

/**
 * 通用的工具类
 */
object CommonUtils {
    /**
     * Fixed pool of 11 user-agent strings; getRandomUA picks one uniformly.
     */
    private val userAgents = arrayListOf(
            "Mozilla/5.0 (Linux; Android 11; Pixel 5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 10; SM-G973F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 9; SM-G960F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.101 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 8.0.0; SM-G950U) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.137 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 9; Pixel 3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.105 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 10; ELE-L29) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.117 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 10; Mi 9T Pro) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.114 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 13; Mi 10 Build/TKQ1.221114.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/108.0.5359.128 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 10; ONEPLUS A6000) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 9; SM-N970F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 9; H8416) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.149 Mobile Safari/537.36",
    )

    // 上一次点击事件的时间
    private var sLastClickTime: Long = 0
    const val MIN_DELAY_TIME = 1000 // 两次点击间隔不能少于1000ms

    /**
     * evaluateJavascript must run on the WebView's UI thread, so the call is posted there; the
     * callback only logs the script's result.
     */
    fun runJsCode(webView:WebView,jsCode: String){
        ThreadUtils.runOnUiThread {
            webView.evaluateJavascript(jsCode) { LogUtil.d("CommonUtils","调用:$jsCode 成功：$it") }
        }
    }

    /**
     * Only prefixes the code with the javascript: scheme; it does not run it.
     */
    fun getJsRunCode(jsCode: String):String{
        return "javascript:${jsCode}"
    }

    /**
     * A new Random is made on each call; nextInt(size) gives an index from 0 to 10, so every entry
     * can be returned.
     */
    fun getRandomUA():String{
        return userAgents[Random().nextInt(userAgents.size)]
    }

    /**
     * 检测是否连续点击
     */
    fun isFastClick(): Boolean {
        // A click counts as fast when it comes no more than MIN_DELAY_TIME ms after the previous
        // one, the boundary included: last 1000, now 1800 gives 800 ≤ 1000, so true.
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - sLastClickTime <= MIN_DELAY_TIME) flag = true
        // The timestamp is updated even when the click is judged fast, so steady tapping faster
        // than 1000 ms keeps every click fast.
        sLastClickTime = currentClickTime
        return flag
    }

    /**
     * 拼接集合的字段值成字符串
     * @param list  待拼接的集合
     * @param separator 拼接使用的分隔符
     * @return 返回值：拼接好的字符串
     */
    fun listToStrWithSeparator(list: List<String>, separator: String): String {
        // An empty list yields an empty string.
        if (list.isEmpty())return ""
        val cacheStrBuilder = StringBuilder()
        // Each item is trimmed and followed by the separator, and empty items are kept: ["a ", "",
        // " b"] with "," builds "a,,b,".
        for (i in list.indices) cacheStrBuilder.append("${list[i].trim()}").append(separator)
        val tempStr = cacheStrBuilder.toString()
        // Cuts the trailing separator off: "a,,b," becomes "a,,b".
        return tempStr.substring(0, cacheStrBuilder.toString().length-separator.length)
    }

    /**
     * 获取金币配置的使用范围
     * @param coinRange 范围值 格式为：2-2
     *
     * @return 返回格式为：["2","2"],可以使用coinRange[0]和coinRange[1]取值
     */
    fun getCoinRange(coinRange:String):List<String>{
        // A value with no "-" gives a one-element list, so reading index 1 then throws.
        return coinRange.split("-")
    }

    /**
     * 调试模式下弹出测试广告提示，并打印日志
     */
    fun showTestAdToast(string:String){
        // The toast appears only in debug builds, but the log line is written in every build.
        if(HCApplication.isDebug()) ToastUtils.showLong(string)
        LogUtil.d("testNative",string)
    }

    /**
     * Exposes the debounce timestamp so callers can read or reset it; setting 0 makes the next
     * isFastClick return false under a normal clock.
     */
    fun getSLastClickTime(): Long {
        return sLastClickTime
    }

    fun setSLastClickTime(sLastClickTime: Long) {
        CommonUtils.sLastClickTime = sLastClickTime
    }

    /**
     * Builds a down and an up event at one point and sends both to the decor view, which acts as a
     * tap on whatever view is under that point.
     */
    fun simulateScreenClick(mAct: Activity, targetX: Float, targetY: Float) {
        // Vars, so the posted lambda can replace them with defaults.
        var tx = targetX
        var ty = targetY

        val decorView = mAct.window.decorView

        // Posting waits until the decor view has been laid out, so width and height are not zero
        // when defaults are computed.
        decorView.post {
            val width = decorView.width.toFloat()
            val height = decorView.height.toFloat()

            // 未指定点击位置时，默认水平居中、纵向三分之一处
            if (tx == 0f) tx = width / 2
            // A coordinate of exactly 0 means unspecified: on a 1080 × 2340 window the tap lands
            // at (540, 780).
            if (ty == 0f) ty = height / 3

            // 创建MotionEvent
            val downEvent = MotionEvent.obtain(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    MotionEvent.ACTION_DOWN, tx, ty, 0
            )

            val upEvent = MotionEvent.obtain(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    MotionEvent.ACTION_UP, tx, ty, 0
            )

            // 分发事件
            decorView.dispatchTouchEvent(downEvent)
            // Down must be dispatched before up so the view sees a complete tap.
            decorView.dispatchTouchEvent(upEvent)
        }
    }

    fun setYoungerModeEnable(enable:Boolean){
        // The same key is read by youngerModeEnable; both must match.
        MMKV.defaultMMKV().encode("youngerModeEnable",enable)
    }

    val youngerModeEnable: Boolean get() {
        return MMKV.defaultMMKV().decodeBool("youngerModeEnable",false)
    }

    /**
     * Stored under its own key; getYoungerModePassword reads the same key.
     */
    fun setYoungerModePassword(pwd:String){
        MMKV.defaultMMKV().encode("youngerModePassword",pwd)
    }

    fun getYoungerModePassword(): String? {
        // Returns an empty string when no password has been saved.
        return MMKV.defaultMMKV().decodeString("youngerModePassword","")
    }

    /**
     * 重置 MMKV 中保存的 isCloudShown 标记
     */
    fun clearMMKVData(){
        MMKV.defaultMMKV().encode("isCloudShown",false)
    }

    fun clearTsFileCache(){
        //清除所有缓存的文件
        val pathName = HCApplication.instance.getFilesRootPath() + "ts/"
        // Deletes the contents of the ts/ directory under the files root.
        FileUtils.deleteAllInDir(pathName)
    }

    /**
     * Parses the stored JSON again on every access, so each read returns a new object and changes
     * made to it are not saved.
     */
    val adConfigBean: AdsConfigBean get() {
        val kv = MMKV.defaultMMKV()
        val json = kv.decodeString("adsConfig") ?: ""
        var adConfigBean = AdsConfigBean()
        if(!TextUtils.isEmpty(json)){
            adConfigBean = GsonUtils.fromJson(json,AdsConfigBean::class.java)
            // A zero starting value is raised to 1; with no stored JSON the bean keeps
            // AdsConfigBean's own defaults untouched.
            if(adConfigBean.feedAdBeginning == 0){
                adConfigBean.feedAdBeginning = 1
            }
            if(adConfigBean.allAdBeginning == 0){
                adConfigBean.allAdBeginning = 1
            }
        }
        return adConfigBean
    }

    /**
     * Toast 显示在屏幕上方
     */
    fun showShortInTop(content: String) {
        // Empty or null-like text is skipped, so the default maker's gravity is left as it was.
        if(TextUtils.isEmpty(content))return
        //单位为dp，是ConvertUtils.dp2px转化的px
        ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER, 0, ConvertUtils.dp2px(88f) + BarUtils.getStatusBarHeight())
        ToastUtils.showShort(content)
        //将gravity重置为默认值(Gravity.BOTTOM or Gravity.CENTER), 底部距离为导航栏高度
        val bottomMargin = BarUtils.getNavBarHeight() + ConvertUtils.dp2px(44f)
        // The bottom offset is the navigation bar height plus 44 dp, so later toasts appear just
        // above it.
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, bottomMargin)
    }

    /**
     * Toast 显示在屏幕上方
     */
    fun showLongInTop(content: String) {
        if(TextUtils.isEmpty(content))return
        //单位为dp，是ConvertUtils.dp2px转化的px
        ToastUtils.getDefaultMaker().setGravity(Gravity.TOP or Gravity.CENTER, 0, ConvertUtils.dp2px(88f) + BarUtils.getStatusBarHeight())
        ToastUtils.showLong(content)
        //将gravity重置为默认值(Gravity.BOTTOM or Gravity.CENTER), 底部距离为导航栏高度
        val bottomMargin = BarUtils.getNavBarHeight() + ConvertUtils.dp2px(44f)
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, bottomMargin)
    }

    /**
     * Toast 显示在屏幕中间
     */
    fun showShortInCenter(content: String) {
        if(TextUtils.isEmpty(content))return
        //单位为dp，是ConvertUtils.dp2px转化的px
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showShort(content)
        //将gravity重置为默认值(Gravity.BOTTOM or Gravity.CENTER), 底部距离为导航栏高度
        val bottomMargin = BarUtils.getNavBarHeight() + ConvertUtils.dp2px(44f)
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, bottomMargin)
    }

}
