/*
 * Shows a bottom-anchored popup holding a single remote image that fades in and fades out. The
 * caller creates it and then calls setContentImage, which loads the URL into the bound image view
 * and then shows the popup. Tapping the confirm view dismisses it. The binding stays null until
 * onViewCreated runs, and in that case setContentImage skips the image load through the safe calls
 * but still shows the popup.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogCarVipTipBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.imageloader.loadImage
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ColorUtils
import unnamed.click

class CarVipTipPopWindow(context: Context) : BasePopupWindow(context) {

    private var binding: DialogCarVipTipBinding? = null

    init {
        setContentView(R.layout.dialog_car_vip_tip)
        setPopupGravity(80)
        setBackgroundColor(ColorUtils.getColor(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is kept so that later setContentImage calls can reach the image view, and
        // the confirm tap listener is attached only once, here.
        binding = DialogCarVipTipBinding.bind(contentView).apply {
            vClickConfirm.click {
                dismiss()
            }
        }
    }

    fun setContentImage(url: String) {
        // The placeholder image is shown until the URL finishes loading. Showing the popup right
        // after this call means it can appear before the real image has arrived.
        binding?.imgCarVipTip?.loadImage(url, placeholder = CommonR.mipmap.icon_car_station_detail_vip_tip_content)
        showPopupWindow()
    }

    /**
     * A new animation is built from the alpha fade on every call.
     */
    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()

    /**
     * This mirrors the dismiss animation by fading the popup in instead of out.
     */
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
}
