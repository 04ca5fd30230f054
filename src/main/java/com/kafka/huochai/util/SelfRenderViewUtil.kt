/*
 * Fills a pre-inflated AMPSUnifiedRootContainer ad layout with content from one of two native ad
 * SDKs, registers it for clicks, and returns that same container for the caller to display.
 * bindCSJSelfRenderView reads a TTFeedAd's text and imageMode and writes the title, description
 * and a cover image into fixed view ids. It then hands a MediationViewBinder naming those ids to
 * registerViewForInteraction. bindPLSelfRenderView does the same for an AMPSUnifiedNativeItem,
 * choosing by adPattern between an SDK-supplied image view, an image URL, or a video attached to
 * the media stub. Both methods look up the children ivImage, flMediaArea, tvTitle, tvDesc and
 * clickView on the container, and both return it untouched when the Activity is finishing or
 * destroyed.
 */
package com.kafka.huochai.util

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.volc.vod.scenekit.utils.LogUtil
import com.kafka.huochai.R
import com.kafka.huochai.ui.bind.CommonBindingAdapter
import java.util.ArrayList
import xyz.adscope.amps.ad.unified.AMPSUnifiedNativeAdError
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedNativeItem
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedPattern
import xyz.adscope.amps.ad.unified.inter.AMPSUnifiedVideoListener
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedMediaViewStub
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer

@SuppressLint("SetTextI18n")
object SelfRenderViewUtil {

    const val TAG = "SelfRenderViewUtil"

    /**
     * 自渲染 穿山甲
     */
    fun bindCSJSelfRenderView(mAct: Activity, ttFeedAd: TTFeedAd, layoutId: Int, selfRenderView: AMPSUnifiedRootContainer, listener: TTNativeAd.AdInteractionListener) : View {

        //Activity已销毁或正在结束时, 不进行渲染
        if (mAct.isDestroyed || mAct.isFinishing) return selfRenderView

        val ivImage = selfRenderView.findViewById<ImageView>(R.id.ivImage)
        val flMediaArea = selfRenderView.findViewById<AMPSUnifiedMediaViewStub>(R.id.flMediaArea)
        val tvTitle = selfRenderView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = selfRenderView.findViewById<TextView>(R.id.tvDesc)
        val clickView = selfRenderView.findViewById<TextView>(R.id.clickView)
        val ivClose = selfRenderView.findViewById<ImageView>(R.id.ivClose)

        // The binder maps layout ids to ad fields for the SDK; mainImageId or mediaViewIdId is
        // added in the when below by imageMode, so build() has to run only after that branch.
        val builder = MediationViewBinder.Builder(layoutId)
            .titleId(R.id.tvTitle)
            .descriptionTextId(R.id.tvDesc)

        // Any exception while reading or assigning the text is only printed, so binding still goes
        // on to the image branch and click registration.
        try {
            //标题
            tvTitle.text = ttFeedAd.title

            //描述
            tvDesc.text = ttFeedAd.description

        } catch (e: Exception) {
            e.printStackTrace()
        }

        LogUtil.d(TAG, "穿山甲自渲染 title: ${ttFeedAd.title}, desc: ${ttFeedAd.description}")

        // 图片模式: 2、3、16 单图, 4 组图, 5、15 视频
        when (ttFeedAd.imageMode) {
            2, 3, 16 -> {
                LogUtil.d(TAG, "穿山甲自渲染 image model")
                builder.mainImageId(R.id.ivImage)
                // A null icon yields an empty URL, and the next check skips loading, so ivImage
                // keeps whatever the layout shows by default.
                val iconUrl: String = if(ttFeedAd.icon != null){
                    ttFeedAd.icon.imageUrl
                } else {
                    ""
                }
                if(iconUrl.isNotEmpty()){
                    CommonBindingAdapter.coverUrl(ivImage, iconUrl)
                }
            }
            // Only the media stub id is registered here and no view is filled, so what appears in
            // flMediaArea comes from the SDK through the binder.
            5, 15 -> {
                LogUtil.d(TAG, "穿山甲自渲染 video model")
                builder.mediaViewIdId(R.id.flMediaArea)
            }
            4 -> {
                LogUtil.d(TAG, "穿山甲自渲染 group image model")
                builder.mainImageId(R.id.ivImage)
                // Only the first image of the group is shown; a null or empty list leaves ivImage
                // unchanged, and any imageMode not listed registers neither an image id nor a
                // media id.
                if (ttFeedAd.imageList != null && ttFeedAd.imageList.isNotEmpty()) {
                    CommonBindingAdapter.coverUrl(ivImage, ttFeedAd.imageList[0].imageUrl)
                }
            }
        }

        //外层容器
        ttFeedAd.registerViewForInteraction(mAct, selfRenderView, listOf(clickView), arrayListOf(), null, listener, builder.build())

        // The returned view is the container that was passed in; the registration above uses
        // clickView as the only click target and passes an empty creative list.
        return selfRenderView
    }

    /**
     * 效验广告是否合法
     */
    fun checkAdItem(item: AMPSUnifiedNativeItem) {
        item.isValid

        item.isExpressAd
    }

    /**
     * 自渲染 普列
     */
    fun bindPLSelfRenderView(mAct: Activity, unifiedItem: AMPSUnifiedNativeItem, selfRenderView: AMPSUnifiedRootContainer) : View{

        //Activity已销毁或正在结束时, 不进行渲染
        if (mAct.isDestroyed || mAct.isFinishing) {
            // Both early exits return the container without binding anything, so the caller gets
            // the layout with its default content.
            CommonUtils.showTestAdToast("页面异常，跳过渲染")
            return selfRenderView
        }

        // adPattern is read once and used for both the unknown check and the branch below; a
        // pattern matched by neither gets its text filled but is never bound to the root
        // container.
        val adPattern = unifiedItem.adPattern
        if (AMPSUnifiedPattern.AD_PATTERN_UNKNOWN == adPattern) {
            CommonUtils.showTestAdToast("广告类型异常，跳过渲染")
            return selfRenderView
        }

        //效验广告是否合法
        checkAdItem(unifiedItem)

        // 页面中预置的广告布局
        val ivImage = selfRenderView.findViewById<ImageView>(R.id.ivImage)
        val flMediaArea = selfRenderView.findViewById<AMPSUnifiedMediaViewStub>(R.id.flMediaArea)
        val tvTitle = selfRenderView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = selfRenderView.findViewById<TextView>(R.id.tvDesc)
        val clickView = selfRenderView.findViewById<TextView>(R.id.clickView)
        val ivClose = selfRenderView.findViewById<ImageView>(R.id.ivClose)

        // 需要绑定点击事件View列表
        val clickViews: MutableList<View> = ArrayList()
        // clickView is the only entry, and every branch passes this same list to
        // bindAdToRootContainer together with an empty second list.
        clickViews.add(clickView)


        val title = unifiedItem.title
        // A null or empty title or description leaves the layout's existing text, whereas the CSJ
        // path assigns whatever the ad returns.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        val desc = unifiedItem.desc
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.text = desc
        }

        when (adPattern) {
            AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE -> {
                // isViewObject decides whether the SDK supplies a ready View, added to flMediaArea
                // at full width and wrap-content height, or only a URL loaded into ivImage; a null
                // view adds nothing.
                if (unifiedItem.isViewObject()) {
                    val adImageView = unifiedItem.mainImageView
                    if (adImageView != null) {
                        val customView = adImageView.view
                        if (customView != null) {
                            flMediaArea.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                        }
                    }
                } else {
                    val imageUrl = unifiedItem.mainImageUrl
                    CommonBindingAdapter.coverUrl(ivImage, imageUrl)
                }
                //外层容器绑定
                unifiedItem.bindAdToRootContainer(mAct, selfRenderView, clickViews, ArrayList())
            }

            AMPSUnifiedPattern.AD_PATTERN_3_IMAGES -> {

                // As in the text-image case, only the first of the images is displayed, and a null
                // or empty result leaves the slot unchanged.
                if (unifiedItem.isViewObject()) {
                    val adImageViews = unifiedItem.mainImageViews
                    if (adImageViews != null && adImageViews.isNotEmpty()) {
                        val customView = adImageViews[0].view
                        if (customView != null) {
                            flMediaArea.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                        }
                    }
                } else {
                    val imagesUrls = unifiedItem.imagesUrl
                    if (imagesUrls != null && imagesUrls.size > 0) {
                        CommonBindingAdapter.coverUrl(ivImage, imagesUrls[0])
                    }
                }

                //外层容器绑定
                unifiedItem.bindAdToRootContainer(mAct, selfRenderView, clickViews, ArrayList())
            }

            AMPSUnifiedPattern.AD_PATTERN_VIDEO -> {

                // In the video case the root container is bound first and the video is then
                // attached to flMediaArea; the listener only logs each playback event under TAG,
                // so playback state never changes the returned view.
                unifiedItem.bindAdToRootContainer(mAct, selfRenderView, clickViews, ArrayList())

                unifiedItem.bindAdToMediaView(mAct, flMediaArea, object : AMPSUnifiedVideoListener {
                    override fun onVideoLoading() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoLoading")
                    }

                    override fun onVideoReady() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoReady")
                    }

                    override fun onVideoLoaded(progress: Int) {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoLoaded")
                    }

                    override fun onVideoStart() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoStart")
                    }

                    override fun onVideoPause() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoPause")
                    }

                    override fun onVideoResume() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoResume")
                    }

                    override fun onVideoCompleted() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoCompleted")
                    }

                    override fun onVideoStop() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoStop")
                    }

                    override fun onVideoError(e: AMPSUnifiedNativeAdError?) {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoError: $e")
                    }

                    override fun onVideoClicked() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoClicked")
                    }

                    override fun onVideoInit() {
                        LogUtil.d(TAG, "火柴盒 自渲染视频 onVideoInit")
                    }
                })
            }
        }

        return selfRenderView
    }
}
