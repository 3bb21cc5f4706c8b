/*
 * Shows or hides the title bar's right icon for an advert. When both the icon URL and the image
 * URL are non-empty, the icon is shown, loaded and set to open the advert on tap; otherwise it is
 * hidden.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class RightIconImageLoader(
    private val binding: ActivityConfirmPaymentCarChargeBinding,
    private val activity: ConfirmPaymentCarChargeActivity
) : (String?, String?) -> Unit {
    override fun invoke(advertImgUrl: String?, advertIconUrl: String?) {
        if (StringUtils2.isNotEmpty(advertIconUrl) && StringUtils2.isNotEmpty(advertImgUrl)) {
            val rightIcon = binding.titleBar.getRightIcon()
            rightIcon.show()
            activity.loadImage(advertIconUrl ?: "")
            loadImageDetectGif(rightIcon, advertIconUrl ?: "")
            // The click opens the advert image URL, not the icon URL that was loaded into the
            // view.
            rightIcon.setOnClick(AdvertClickListener(advertImgUrl))
        } else {
            binding.titleBar.getRightIcon().hide()
        }
    }
}
