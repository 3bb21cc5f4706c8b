/*
 * Builds and fills the pages of the home banner carousel. Each page is a bare image view that
 * fills its page, and binding loads the banner's imagePath into it with a placeholder.
 */
package lvcc.charge.cloud.main.banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import lvcc.charge.cloud.banner.base.BaseBannerAdapter
import lvcc.charge.cloud.common.holder.BannerImageHolder
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholder

/**
 * @describe : banner 适配器
 */
class HomeBannerAdapter : BaseBannerAdapter<Banner, BannerImageHolder>() {
    override fun bindView(
        holder: BannerImageHolder,
        data: Banner,
        position: Int,
        size: Int
    ) {
        // A null imagePath skips loading, so the image view keeps whatever it already shows.
        data.imagePath?.run {
            holder.imageView.loadImageWithPlaceholder(this)
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        return BannerImageHolder(AppCompatImageView(parent.context).apply {
            // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
            this.scaleType = ImageView.ScaleType.FIT_XY
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }
}
