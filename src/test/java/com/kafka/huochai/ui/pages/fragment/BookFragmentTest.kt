/*
 * Hosts BookFragment in a bare AppCompatActivity against a backend shared by the class. It checks
 * that the two backend books are listed in order and that their covers are fetched through
 * OkHttpLoader registered in Glide. The portrait cover must be centre-cropped while the wide one
 * shows the blurred backdrop, and tapping a row must start OutsideBookWebActivity with that book's
 * URL.
 */
package com.kafka.huochai.ui.pages.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.kafka.huochai.R
import com.kafka.huochai.TestBackend
import com.kafka.huochai.domain.glide.OkHttpLoader
import com.kafka.huochai.idleUntil
import com.kafka.huochai.loginToBackend
import com.kafka.huochai.ui.pages.activity.OutsideBookWebActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookFragmentTest {

    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = TestBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun listsTheBackendsBooksWithCoversAndATapOpensTheReader() {
        loginToBackend()
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist for the lookups below;
        // android.R.id.content is the activity's root, since no layout is set.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, BookFragment.newInstance()).commitNow()
        val rv = act.findViewById<RecyclerView>(R.id.rvBookNew)
        idleUntil { rv.childCount == 2 }
        assertEquals(listOf("山海行记", "星河旧事"), (0 until 2).map { rv.getChildAt(it).findViewById<TextView>(R.id.dramaName).text.toString() })

        // Covers come from the backend through the OkHttp loader: the portrait one is cropped, the wide one gets a blurred backdrop.
        val url = backend.baseUrl() + "/openfile/book/2/cover.png"
        // Glide's first model loader for a GlideUrl must be OkHttpLoader, so cover requests go
        // through it.
        assertTrue(Glide.get(act).registry.getModelLoaders(GlideUrl(url))[0] is OkHttpLoader)
        val covers = (0 until 2).map { rv.getChildAt(it).findViewById<ImageView>(R.id.ivCover) }
        idleUntil { covers.all { it.drawable is BitmapDrawable } }
        // Rows keep the backend order, so the first drawable is taken as the portrait cover and
        // the second as the wide one; the next assertion checks those shapes.
        val (tall, wide) = covers.map { it.drawable }
        assertTrue(tall.intrinsicHeight > tall.intrinsicWidth && wide.intrinsicWidth > wide.intrinsicHeight)
        assertEquals(ImageView.ScaleType.CENTER_CROP, covers[0].scaleType)
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById<View>(R.id.ivBlurCover).visibility)

        rv.getChildAt(1).performClick()
        val started = shadowOf(act).nextStartedActivity
        assertEquals(OutsideBookWebActivity::class.java.name, started.component!!.className)
        // The extra under url is the book's folder URL with a trailing slash.
        assertEquals(backend.baseUrl() + "/openfile/book/2/", started.getStringExtra("url"))
    }
}
