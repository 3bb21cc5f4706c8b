/*
 * Builds a centred retention dialog that cannot be cancelled. setWorryFreeTravelStyle fills in its
 * content, its two buttons and its agreement link. The owner registers check and button callbacks
 * through the setters. The click handlers read those properties only when a click happens, so
 * callbacks set before or after the style call both take effect. The checkbox row keeps its state
 * in the checkbox view's selected flag, which the button handlers read before they run the button
 * callback and dismiss the dialog.
 */
package lvcc.charge.cloud.equities.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.equities.databinding.DialogWorryFreeTravelDetainmentBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageDetectGif
import unnamed.AgreementUrls
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.setClickableText
import unnamed.setOnClickWithDelay
import unnamed.show

class WorryFreeTravelDetainmentDialog {

    /**
     * 无忧出行挽留弹窗
     */
    class Builder(activity: FragmentActivity, private val businessType: Int) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated at construction so every setter can write to the views before the dialog is
         * shown; init hands its root to the dialog as content.
         */
        private val binding = DialogWorryFreeTravelDetainmentBinding.inflate(LayoutInflater.from(activity))
        /**
         * 设置单选框勾选回调
         */
        var checkListener : ((isCheck : Boolean) -> Unit) ?= null
            private set
        /**
         * 设置左边按钮回调
         */
        var leftClickListener : ((view : View) -> Unit) ?= null
            private set
        /**
         * 设置右边按钮回调
         */
        var rightClickListener : ((view : View) -> Unit) ?= null
            private set

        init {
            setContentView(binding.root)
            // With back presses and outside touches disabled, the dismiss calls in the button
            // handlers are the only ways shown here to close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Width is 77% of the screen width, truncated: a 1080 px screen gives 831.6, stored as
            // 831.
            setWidth((ScreenUtils.getScreenWidth() * 0.77).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
        }

        /**
         * 设置内容文案对齐方式
         */
        fun setContentGravity(gravity: Int){
            // Applies to the content text set in setWorryFreeTravelStyle; gravity is a view
            // Gravity value such as Gravity.CENTER.
            binding.tvInsuranceContent.gravity = gravity
        }

        /**
         * 设置单选框勾选回调
         */
        fun setCheckListener(listener : ((isCheck : Boolean) -> Unit)?){
            checkListener = listener
        }

        /**
         * 设置左边按钮点击事件
         */
        fun setLeftClickListener(listener : ((view : View) -> Unit)?){
            leftClickListener = listener
        }

        /**
         * 设置右边按钮点击事件
         */
        fun setRightClickListener(listener : ((view : View) -> Unit)?){
            rightClickListener = listener
        }

        /**
         * 设置提示
         */
        fun setTip(content: String){
            // The hint row appears only for the two-wheel business type with non-empty text; a car
            // business or empty text hides the row.
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type && content.isNotNullOrEmpty()){
                binding.flContent.show()
                binding.tvSingleHint.text = content
            } else {
                binding.flContent.hide()
            }
        }

        /**
         * 设置无忧出行弹窗
         * @param content : 文案
         * @param leftBtn : 左按钮文案或图片链接
         * @param rightBtn : 右按钮文案或图片链接
         * @param tip : 提示
         * @param businessName : 业务名字
         * @param worryFreeBusinessType : 业务类型，决定打开的协议链接
         */
        fun setWorryFreeTravelStyle(content : String, leftBtn : String, rightBtn : String, tip : String?, businessName:String, worryFreeBusinessType:Int){
            binding.tvChargeAgreement.show()
            val title = businessName + "服务使用协议"
            binding.tvChargeAgreement.setClickableText("《" + businessName + "服务使用协议》") {
                // Type 2 opens the two-wheel or car charge agreement and opens nothing for any
                // other business type. Type 3 opens the common agreement. Every other value opens
                // a travel agreement: the two-wheel one for that type and the car one otherwise.
                if(worryFreeBusinessType == 2){
                    if(businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {//二轮
                        WebServiceProvider.openWebPage(title, AgreementUrls.twoWheelsChargeAgreementUrl())
                    }else if (businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {//四轮
                        WebServiceProvider.openWebPage(title, AgreementUrls.carsChargeAgreementUrl())
                    }
                }else if(worryFreeBusinessType == 3){
                    WebServiceProvider.openWebPage(title, AgreementUrls.commonAgreementUrl())
                }else{
                    if(businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {//二轮
                        WebServiceProvider.openWebPage(title, AgreementUrls.twoWheelsTravelAgreementUrl())
                    }else{
                        WebServiceProvider.openWebPage(title, AgreementUrls.carsTravelAgreementUrl())
                    }
                }
            }

            binding.tvInsuranceContent.text = content

            // A null or empty tip skips setTip, so the hint row keeps whatever visibility it
            // already had.
            if(tip.isNotNullOrEmpty()) {
                setTip(tip ?: "")
            }
            //判断按钮为图片还是文字
            if (leftBtn.startsWith("http")){
                //图片
                binding.ivLeftImg.show()
                binding.tvLeft.hide()
                binding.ivLeftImg.loadImageDetectGif(leftBtn)
            } else {
                //纯文字
                binding.ivLeftImg.hide()
                binding.tvLeft.show()
                binding.tvLeft.text = leftBtn
            }
            // Any value starting with http, https links included, is loaded as an image; anything
            // else is shown as text, the same rule as for the left button.
            if (rightBtn.startsWith("http")){
                //图片
                binding.ivRightImg.show()
                binding.tvRight.hide()
                binding.ivRightImg.loadImageDetectGif(rightBtn)
            } else {
                //纯文字
                binding.ivRightImg.hide()
                binding.tvRight.show()
                binding.tvRight.text = rightBtn
            }

            // Image and text views share one handler per side, so the click works whichever of the
            // two is visible.
            listOf(binding.ivLeftImg, binding.tvLeft).forEach { button ->
                button.setOnClickWithDelay {
                    // A checked box is reported as true on the button click. An unchecked
                    // box reports nothing here, because the toggle already reported false.
                    if (binding.ivCheckbox.isSelected) checkListener?.invoke(true)
                    leftClickListener?.invoke(it)
                    dismiss()
                }
            }
            listOf(binding.ivRightImg, binding.tvRight).forEach { button ->
                button.setOnClickWithDelay {
                    if (binding.ivCheckbox.isSelected) checkListener?.invoke(true)
                    rightClickListener?.invoke(it)
                    dismiss()
                }
            }

            binding.linearCheckedLongOpen.setOnClickWithDelay {
                // Each tap flips the flag, so two taps restore it; a check made and undone before
                // any button press reports only false.
                binding.ivCheckbox.isSelected = binding.ivCheckbox.isSelected.not()
                if (!binding.ivCheckbox.isSelected) checkListener?.invoke(false)
            }
        }

    }
}
