/*
 * Shows a bottom-anchored advertising popup over a colored background, with slide-in and slide-out
 * animations. The view binding is created in onViewCreated, and bindAdInfo stores the ad, loads
 * its image and toggles the inner close view. Tapping the ad opens its jump and may close the
 * popup under the same rule the center dialog uses. Either close button always dismisses the popup
 * and then runs dismissCallback.
 */
package lvcc.charge.cloud.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.DialogHalfSizePopupViewBinding
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

class AdvHalfSizePopDialog(context: Context) : BasePopupWindow(context) {

    /**
     * 绑定控件
     */
    private var binding: DialogHalfSizePopupViewBinding? = null

    /**
     * Set by bindAdInfo and read at tap time, so ad taps before binding do nothing.
     */
    private var advertisementInfo: AdvertisementManageInfo? = null

    /**
     * Runs after dismiss when a close button is tapped, but before dismiss when an ad tap closes
     * the popup.
     */
    var dismissCallback : (() -> Unit )? = null

    init {
        setContentView(R.layout.dialog_half_size_popup_view)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(R.color.color_CC313132))
        setAlignBackground(true)
        this.setAlignBackgroundGravity(80)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding exists only from here on; if bindAdInfo runs while it is null, the info is
        // stored but no views are updated.
        binding = DialogHalfSizePopupViewBinding.bind(contentView)
        binding?.let { binding ->
            binding.imgCloseTop.setDebouncedClick {
                dismiss(true)
                dismissCallback?.invoke()
            }
            binding.vInClose.setDebouncedClick {
                dismiss(true)
                dismissCallback?.invoke()
            }
            binding.imgAdView.setDebouncedClick {
                advertisementInfo?.let { advBean ->
                    val bean = CustomAdJumpInfoBean(advBean.id,
                        advBean.signType,
                        advBean.jumpFunc,
                        advBean.advertisementUrl,
                        advBean.advertisementName,
                        advBean.advertisementImg,
                        null,
                        advBean.jumpType,
                        advBean.popupImag,
                        advBean.popupCloseBtnLocation,
                        advBean.uninstalledAppUrl,
                        advBean.installedAppUrl,
                    )
                    // Casts context to FragmentActivity, so the popup must be built with one.
                    WebServiceProvider.instance.openAdJump(bean, context as FragmentActivity)
                    // The close rule matches the center dialog's banner click. dismissCallback
                    // runs before dismiss(), and neither runs when the popup stays open.
                    if (advBean.signType == 1) {
                        if (!TextUtils.isEmpty(advBean.jumpFunc)){
                            dismissCallback?.invoke()
                            dismiss()
                        }
                    } else {
                        if (advBean.jumpType != 0) {
                            dismissCallback?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * closeButton 1 shows the inner close view and any other value hides it. Binding again
     * replaces the ad used by later taps.
     */
    fun bindAdInfo(adInfo: AdvertisementManageInfo) {
        advertisementInfo = adInfo
        binding?.let { binding ->
            binding.imgAdView.loadImageMatchParentWidth(adInfo.advertisementImg)
            if (adInfo.closeButton == 1){
                binding.vInClose.visibility = View.VISIBLE
            }else{
                binding.vInClose.visibility = View.GONE
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out toward the bottom, mirroring the slide-in from the bottom on show.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
}
