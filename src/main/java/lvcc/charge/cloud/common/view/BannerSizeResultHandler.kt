/*
 * Turns an optional width/height pair into a ratio and defers the banner resize to the next global
 * layout.
 */
package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.databinding.FrameBannerViewBinding
import unnamed.doOnGlobalLayout

internal class BannerSizeResultHandler(
    private val binding: FrameBannerViewBinding
) : (Pair<Int, Int>?) -> Unit {

    override fun invoke(it: Pair<Int, Int>?) {
        if (it != null) {
            // Float division, so the pair (1080, 540) gives a ratio of 2.0.
            val ratio = it.first.toFloat() / it.second
            binding.banner.doOnGlobalLayout(BannerRatioSizer(binding, ratio))
        }
    }
}
