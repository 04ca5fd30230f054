/*
 * Shows book recommendations as cards with an optional rank badge for the first ten rows. The
 * cover loads through Glide, and a RequestListener decides the layout once the image size is
 * known. Landscape or square covers are fit-centred over a blurred copy of themselves. Portrait
 * covers are centre-cropped with no backdrop.
 */
package com.kafka.huochai.ui.views.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.kafka.huochai.R
import com.kafka.huochai.data.bean.BookInfoBean
import com.kafka.huochai.databinding.ItemBookNewBinding

/**
 * Rows are diffed with DiffUtils.homeBookRecommendDiffItemCallback; onBindItem resets every view
 * it changes, since holders are recycled.
 */
class BookNewListAdapter(context: Context) :
    SimpleBindingAdapter<BookInfoBean, ItemBookNewBinding>(
        context, R.layout.item_book_new, DiffUtils.homeBookRecommendDiffItemCallback) {

    private val logTag = "BookNewListAdapter"
    //是否显示排行
    var showRank = false

    override fun onBindItem(
        binding: ItemBookNewBinding,
        item: BookInfoBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding.info = item

        //排行榜图标显示
        if(showRank) {
            binding.tvRank.visibility = View.VISIBLE

            // Rank comes from the row's position, so position 0 shows "1" with icon_top1 and
            // position 4 shows "5" with icon_top4. Rows from position 10 on have the badge hidden.
            if (holder.layoutPosition < 10) {
                when (val rank = holder.layoutPosition + 1) {
                    1 -> {
                        binding.tvRank.text = "1"
                        binding.tvRank.setBackgroundResource(R.mipmap.icon_top1)
                    }
                    2 -> {
                        binding.tvRank.text = "2"
                        binding.tvRank.setBackgroundResource(R.mipmap.icon_top2)
                    }
                    3 -> {
                        binding.tvRank.text = "3"
                        binding.tvRank.setBackgroundResource(R.mipmap.icon_top3)
                    }
                    else -> {
                        binding.tvRank.text = rank.toString()
                        binding.tvRank.setBackgroundResource(R.mipmap.icon_top4)
                    }
                }
            } else {
                binding.tvRank.visibility = View.GONE
            }
        }else{
            binding.tvRank.visibility = View.GONE
        }

        //默认隐藏模糊背景
        binding.ivBlurCover.visibility = View.GONE
        //默认图片fitCenter，宽屏使用blurCover作为背景,coverImg为居中显示
        binding.ivCover.scaleType = ImageView.ScaleType.FIT_CENTER
        // The image is set by the listener below rather than by the target, because the chosen
        // scale type and blurred backdrop depend on the loaded image's own size.
        Glide.with(mContext)
            .asDrawable()
            .load(item.coverImg)
            .placeholder(com.kafka.bsys.R.drawable.icon_cover_loading)
            .error(com.kafka.bsys.R.drawable.icon_cover_default)
            .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().build()))
            .listener(object : RequestListener<Drawable>{
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A square image (width equal to height) takes the wide path: blurred backdrop
                    // with the cover fit-centred.
                    if(resource.intrinsicWidth >= resource.intrinsicHeight) {
                        //显示模糊背景
                        binding.ivBlurCover.setImageBitmap(ImageUtils.fastBlur(ConvertUtils.drawable2Bitmap(resource), 0.5f, 8f))
                        // fastBlur is given a 0.5 scale and an 8 radius; the blurred bitmap is
                        // used only as the backdrop.
                        binding.ivBlurCover.visibility = View.VISIBLE
                        //coverImg为居中显示
                        binding.ivCover.setImageDrawable(resource)
                    } else {
                        //显示居中填充适配
                        binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.ivCover.setImageDrawable(resource)
                    }
                    // Returning true tells Glide the listener has already set the image, so the
                    // target does not set it again.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Because this also returns true, Glide does not apply the error drawable
                    // itself; the default cover is set here and centre-cropped.
                    binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivCover.setImageResource(com.kafka.bsys.R.drawable.icon_cover_default)
                    return true
                }
            })
            .into(binding.ivCover)
    }
}
