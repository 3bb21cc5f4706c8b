/*
 * Banner pager adapter that gives each page an image view filling the page and loads the banner's
 * image into it.
 */
package lvcc.charge.cloud.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import lvcc.charge.cloud.banner.base.BaseBannerAdapter
import lvcc.charge.cloud.common.holder.AdBannerImageHolder
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholder

/**
 * 广告轮播适配器：每页一张广告图
 */
class AdvBannerAdapter : BaseBannerAdapter<Banner, AdBannerImageHolder>() {

    override fun bindView(holder: AdBannerImageHolder, data: Banner, position: Int, size: Int) {
        // When imagePath is null, nothing is loaded and the view keeps whatever image it last
        // held.
        data.imagePath?.let { holder.imageView.loadImageWithPlaceholder(it) }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): AdBannerImageHolder {
        // The view is built in code, not inflated from XML. FIT_XY stretches the image to fill the
        // page without keeping its aspect ratio.
        return AdBannerImageHolder(AppCompatImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }
}
