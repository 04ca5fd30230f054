/*
 * Downloads an installer from url on the IO pool while showing the progress as text. Progress and
 * result are posted back to the UI thread. On success it opens the package installer for the saved
 * file. On any failure the text becomes a tap-to-close message.
 */
package com.kafka.huochai.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.CenterPopupView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 新版本下载：显示进度，下载完成后打开安装界面；失败时提示并可关闭
 */
@SuppressLint("ViewConstructor")
class DownLoadPopup(private val act: Activity, private val url: String) : CenterPopupView(act) {

    /**
     * This is set inside createContentView, which runs before onCreate starts the download.
     */
    private lateinit var tvProgress: TextView

    override fun createContentView(): View = TextView(context).apply {
        tvProgress = this
        setBackgroundColor(Color.WHITE)
        setPadding(48, 48, 48, 48)
        text = "正在下载新版本 0%"
    }

    override fun onCreate() {
        super.onCreate()
        ThreadUtils.getIoPool().execute {
            // The file name is fixed, so each download overwrites the previous file.
            val apk = File(act.cacheDir, "upgrade.apk")
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { resp ->
                    val body = resp.body ?: throw IllegalStateException("empty")
                    // A response with no body or a non-success code goes straight to the failure
                    // branch.
                    if (!resp.isSuccessful) throw IllegalStateException("HTTP ${resp.code}")
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        apk.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                read += n
                                // The percentage is posted only when the length is known; an
                                // unknown length is reported as -1. For example, 4096 of 8192
                                // bytes shows 50%.
                                if (total > 0) ThreadUtils.runOnUiThread { tvProgress.text = "正在下载新版本 ${read * 100 / total}%" }
                            }
                        }
                    }
                }
                // The install screen opens only after both streams have closed.
                ThreadUtils.runOnUiThread {
                    tvProgress.text = "下载完成"
                    act.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } catch (e: Exception) {
                // The popup stays open after an error until the text is tapped.
                ThreadUtils.runOnUiThread {
                    tvProgress.text = "下载失败，点击关闭"
                    tvProgress.setOnClickListener { dismiss() }
                }
            }
        }
    }
}
