/*
 * When the ad image size arrives, a non-null pair swaps the insurance charge service block for the
 * ad image and loads it; a null pair changes nothing.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.chargedetail.databinding.LayoutBicycleChargingBinding
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.DensityUtils
import unnamed.gone
import unnamed.doOnGlobalLayout
import unnamed.setMargins
import unnamed.visible

internal class InsuranceBuyAdLoadedListener(
    binding: LayoutBicycleChargingBinding,
    adInfo: AdvertisementManageInfo
) : (Pair<Int, Int>?) -> Unit {
    private val binding = binding
    private val adInfo = adInfo
    override fun invoke(sizePair: Pair<Int, Int>?) {
        if (sizePair != null) {
            binding.ivInsuranceBuyAd.visible()
            binding.clInsuranceChargeService.gone()
            binding.ivInsuranceBuyAd.loadImage(adInfo.advertisementImg)
            val  ratio = sizePair.first.toFloat() / sizePair.second
            binding.clSubChargingInfo.doOnGlobalLayout { _, _ ->
                // Shift the sub info below the ad image, whose height follows its aspect ratio
                val w = (binding.ivInsuranceBuyAd.width / ratio).toInt() - DensityUtils.dp2px(10)
                binding.clSubChargingInfo.setMargins(topMargin = w)
            }
        }
    }
}
