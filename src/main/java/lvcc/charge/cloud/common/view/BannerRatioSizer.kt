/*
 * Layout callback that resizes the banner to keep a given width-to-height ratio, ignoring the
 * sizes passed in.
 */
package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import unnamed.Logger
import unnamed.setSize

internal class BannerRatioSizer(
    private val binding: FrameBannerViewBinding,
    private val ratio: Float
) : (Int, Int) -> Unit {

    override fun invoke(w: Int, h: Int) {
        val adWidth = binding.banner.width
        // Width 1080 with ratio 2.0 gives 540, and toInt truncates any fraction.
        val adHeight = (adWidth / ratio).toInt()
        Logger.log("广告Debug-广告横幅宽高：${adWidth}/$adHeight")
        binding.banner.setSize(adWidth, adHeight)
    }
}
