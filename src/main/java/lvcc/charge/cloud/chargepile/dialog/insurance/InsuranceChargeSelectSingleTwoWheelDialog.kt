/*
 * Builds a centered, cancelable dialog in which a two-wheel charging user either opens the
 * safe-charging service for one order or agrees to it for every later order. Construction inflates
 * the binding, wires three click handlers and renders the agreement text with the per-use price
 * sentence and the reminder paragraph in green bold. Callers assign onAgreeClick and onSingleClick
 * before the user taps. Each action button runs its callback, records a page event and then
 * dismisses. updateActionOpenView may be called later to swap the agree label for a remote image.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogTwoWheelInsuranceChargeSelectSingleBinding
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.AgreementUrls
import unnamed.dpToPx
import unnamed.hide
import unnamed.setOnClickWithDelay
import unnamed.show

class InsuranceChargeSelectSingleTwoWheelDialog {
    class Builder(
        activity: FragmentActivity,
        singlePrice: String?
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Inflated with no parent view and installed as the content view in init, so every view
         * reference below is already valid when the handlers run.
         */
        private val binding = DialogTwoWheelInsuranceChargeSelectSingleBinding.inflate(LayoutInflater.from(activity))
        /**
         * 勾选按钮回调
         */
        var onAgreeClick: ((View) -> Unit)? = null

        /**
         * 单次开通按钮回调
         */
        var onSingleClick: ((View) -> Unit)? = null

        private var agreementFormat =
            "       尊敬的用户，感谢您使用本充电平台并选择订购安心充电服务。为保障您的合法权益，请您仔细阅读本协议：\n" +
                    "       安心充电服务是本平台为用户提供的一项充电过程中实时防护的有偿增值服务，费用为%s元/次。安心充电防护服务是通过平台研发的智能充电安全防护技术，对充电全过程中的电压、电流、功率、环境温度进行实时动态监测，当系统监测到异常时，将开启主动干预充电保护，对车辆进行断电/停充等保护措施，并给您发送消息提醒。\n" +
                    "       特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，您可以随时在充电页面取消。取消后，您将不再享受安心充电防护服务。本协议系《安心充电防护服务使用协议》的有效组成部分，请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。"

        private val singlePriceFormat = "一项充电过程中实时防护的有偿增值服务，费用为%s元/次"

        private val reminderText = "特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，您可以随时在充电页面取消"

        init {
            setContentView(binding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Fixes the dialog width at 290 dp, converted to pixels.
            setWidth(dpToPx(290))

            /**
             * 同意安心充电服务和选中状态回调
             */
            with(binding.flActionOpenAgree) {
                // The handler sits on the container, so it fires whichever child
                // updateActionOpenView is showing. When onAgreeClick is null it only logs and
                // dismisses.
                setOnClickWithDelay {
                    onAgreeClick?.invoke(it)
                    BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C0102.key)
                    dismiss()
                }
            }

            /**
             * 单次开通安心充电服务
             */
            with(binding.tvActionOpenSingle) {
                // Same order as the agree button: callback first, then the event with its own key,
                // then dismiss.
                setOnClickWithDelay {
                    onSingleClick?.invoke(it)
                    BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_100C0101.key)
                    dismiss()
                }
            }

            /**
             * 跳转协议界面
             */
            with(binding.tvSafeChargeProtocol) {
                setOnClickWithDelay {
                    // Opens the protocol page but leaves the dialog open.
                    WebServiceProvider.openWebWithData(
                        "安心充电服务协议",
                        AgreementUrls.INSURANCE_TWO_WHEEL_PROTOCOL
                    )
                }
            }

            // A null singlePrice is formatted as "null" in both strings, so the highlight below
            // still matches.
            val contentText = String.format(agreementFormat, singlePrice)
            val highlightText = String.format(singlePriceFormat, singlePrice)
            val spannable = SpannableString(contentText)

            // 绿色高亮和粗体处理第一部分
            val greenColor = Color.parseColor("#30bf62")
            // The match depends on singlePriceFormat being a verbatim slice of agreementFormat.
            // With price "1.5" the search finds "…费用为1.5元/次" in the second paragraph. If the texts
            // drift apart, indexOf returns -1 and setSpan receives a negative start.
            val highlightsStartIndex = contentText.indexOf(highlightText)
            val highlightEndIndex = highlightsStartIndex + highlightText.length
            // INCLUSIVE_EXCLUSIVE means text inserted at the span start takes the style and text
            // inserted at its end does not.
            spannable.setSpan(
                ForegroundColorSpan(greenColor),
                highlightsStartIndex,
                highlightEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                highlightsStartIndex,
                highlightEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 绿色高亮和粗体处理第二部分
            val boldStartIndex = contentText.indexOf(reminderText)
            // reminderText must also appear verbatim in agreementFormat. It ends before the
            // sentence's closing "。", so that mark stays unstyled.
            val boldEndIndex = boldStartIndex + reminderText.length
            spannable.setSpan(
                ForegroundColorSpan(greenColor),
                boldStartIndex,
                boldEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStartIndex,
                boldEndIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.tvAgreement.text = spannable
        }

        /**
         * 单次开通与同意安心充电服务按钮切换
         */
        fun updateActionOpenView(isOpen: Boolean, imgUrl: String) {
            binding.apply {
                // True shows the image and loads imgUrl into it. False shows the text label and
                // ignores imgUrl.
                if (isOpen) {
                    imgActionOpen.show()
                    tvActionOpenAgree.hide()
                    imgActionOpen.loadImageWithCache(imgUrl, false)
                } else {
                    imgActionOpen.hide()
                    tvActionOpenAgree.show()
                }
            }
        }

    }
}
