/*
 * Builds a centered, cancelable dialog that shows the paid charging-protection agreement with the
 * per-charge price filled in. It offers two actions. Each one runs a caller-supplied listener,
 * logs a collection event and then dismisses the dialog. The price goes into both the full
 * agreement and a shorter fee phrase. That phrase and a reminder sentence are then found inside
 * the agreement and styled bold green. updateOpenAction lets the caller switch the agree control
 * between an image and a text label after construction.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogCarInsuranceChargeSelectSingleBinding
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.AgreementUrls
import unnamed.DensityUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class InsuranceChargeSelectSingleCarDialog {

    class Builder(activity: FragmentActivity,singlePrice:String?) : BaseDialogFragment.Builder<InsuranceChargeSelectSingleCarDialog.Builder>(activity) {


        /**
         * The %s is filled with singlePrice in init. A null price formats as "null" here and in
         * protectionDescription alike, so the two texts still match.
         */
        private var agreementTemplate ="       尊敬的用户，感谢您使用本充电平台并选择订购安心充电服务。为保障您的合法权益，请您仔细阅读本协议：\n" +
                "       安心充电服务是本平台为用户提供的一项充电过程中实时防护的有偿增值服务，费用为%s元/次。安心充电防护服务是通过平台研发的智能充电安全防护技术，对充电全过程中的电压、电流、功率、温度进行实时动态监测，当系统监测到异常时，将开启主动干预充电保护，对车辆进行断电/停充等保护措施，并给您发送消息提醒。\n" +
                "       特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，您可以随时在开始充电页面取消。取消后，您将不再享受安心充电防护服务。本协议系《安心充电防护服务使用协议》的有效组成部分，请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。"

        /**
         * After formatting, this must stay a verbatim substring of the formatted agreement,
         * because its position is found with indexOf.
         */
        private val protectionDescription = "一项充电过程中实时防护的有偿增值服务，费用为%s元/次"

        /**
         * This must also match the agreement word for word. It ends just before "。取消后", so the
         * highlight stops at "取消".
         */
        private val reminderText = "特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，您可以随时在开始充电页面取消"

        /**
         * Runs before the event is logged and the dialog dismissed. If it is null, the click only
         * logs and dismisses.
         */
        var agreeClickListener: ((View) -> Unit)? = null

        var singleOpenClickListener: ((View) -> Unit)? = null

        private val binding = DialogCarInsuranceChargeSelectSingleBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )

        init {
            setContentView(binding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Converts 290dp to pixels for the current screen density.
            setWidth(DensityUtils.dp2px(290))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            binding.flActionOpenAgree.setOnClick {
                agreeClickListener?.invoke(it)
                BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C06.key)
                dismiss()
            }
            binding.tvActionOpenSingle.setOnClick {
                singleOpenClickListener?.invoke(it)
                BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C07.key)
                dismiss()
            }

            // Opens the protocol page with a fixed title. The dialog stays open behind it.
            binding.tvSafeChargeProtocol.setOnClick {
                WebServiceProvider.openWebWithData("安心充电服务协议", AgreementUrls.getSafeChargeProtocolUrl())
            }

            val agreement = String.format(agreementTemplate, singlePrice)
            val format = String.format(protectionDescription, singlePrice)

            // Highlight the fee description and the reminder in bold green
            val spannableString = SpannableString(agreement)
            val highlightColor = Color.parseColor("#30bf62")
            // For example, with singlePrice "2" this searches for "…费用为2元/次" inside the second
            // paragraph, and the spans then cover exactly format.length characters.
            val startIndex = agreement.indexOf(format)
            val colorSpan = ForegroundColorSpan(highlightColor)
            spannableString.setSpan(colorSpan, startIndex, startIndex + format.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + format.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)


            val startIndex2 = agreement.indexOf(reminderText)
            val colorSpan2 = ForegroundColorSpan(highlightColor)
            spannableString.setSpan(colorSpan2, startIndex2, startIndex2 + reminderText.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex2, startIndex2 + reminderText.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvAgreement.text = spannableString
        }


        /**
         * When isAgree is true, it hides the text label and loads imgUrl into the visible image.
         * When false, it reverses visibility and ignores imgUrl.
         */
        fun updateOpenAction(isAgree: Boolean,imgUrl:String) {
            if (isAgree) {
                binding.imgActionOpen.show()
                binding.tvActionOpenAgree.hide()
                binding.imgActionOpen.loadImageWithCache(imgUrl, false)
            } else {
                binding.imgActionOpen.hide()
                binding.tvActionOpenAgree.show()
            }
        }
    }
}
