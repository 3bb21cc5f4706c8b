/*
 * Builds a centered, non-cancelable dialog that asks the user to turn on a paid per-charge
 * protection service. The init block inflates the layout, sets up three tap handlers that each
 * record a tracking event, and formats the agreement with the fee, styling two passages of it.
 * Callers set the open and close callbacks through the setters before the user taps.
 * setOpenActionImage switches the open button between an image and a text label.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogSafeChargeWakeUpBinding
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.AgreementUrls
import unnamed.DensityUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 安心充 唤起弹窗
 */
class SafeChargeWakeUpDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated once when the builder is created, and every view touched below comes from this
         * binding.
         */
        private val binding = DialogSafeChargeWakeUpBinding.inflate(LayoutInflater.from(activity))
        /**
         * Both callbacks are read when the tap happens, not in init, so setting them at any point
         * before the tap works. If a callback is null, the tap only records the event and
         * dismisses.
         */
        private var openListener: ((View) -> Unit)? = null
        private var closeListener: ((View) -> Unit)? = null
        /**
         * Holds one %s placeholder that init fills with feeAmount. It is read only inside init, so
         * assigning it later does not change the text shown.
         */
        var agreementText = "       尊敬的用户，感谢您使用本充电平台并选择订购安心充电服务。" +
                "为保障您的合法权益，请您仔细阅读本协议：\n" +
                "       安心充电服务是本平台为用户提供的一项充电过程中实时防护的有偿增值服务，" +
                "费用为%s元/次。安心充电防护服务是通过平台研发的智能充电安全防护技术，" +
                "对充电全过程中的电压、电流、功率、环境温度进行实时动态监测，" +
                "当系统监测到异常时，将开启主动干预充电保护，对车辆进行断电/停充等保护措施，" +
                "并给您发送消息提醒。\n" +
                "       特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，" +
                "本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，" +
                "您可以随时在充电页面取消。取消后，您将不再享受安心充电防护服务。本协议系《安心充电防护服务使用协议》的有效组成部分，" +
                "请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。"

        /**
         * The same value is formatted into both agreementText and rateDescription, which keeps the
         * highlighted phrase identical to its place in the agreement.
         */
        val feeAmount = "0.09"
        /**
         * With feeAmount 0.09 this becomes the phrase ending in 0.09元/次. It must stay an exact
         * substring of the formatted agreement so that indexOf can find it.
         */
        val rateDescription = "一项充电过程中实时防护的有偿增值服务，费用为%s元/次"
        /**
         * Must match the reminder passage of agreementText character for character, or the
         * highlight lookup below will not find it.
         */
        val noticeText = "特别提醒：为便于您后续充电时订购使用安心充电服务，您在同意本协议后，" +
                "本平台将为您后续的每次充电订单提供安心充电服务。如您后续无需订购安心充电服务，" +
                "您可以随时在充电页面取消"


        init {
            setContentView(binding.root)
            // With both cancel flags off, the dialog closes only through dismiss() in the open and
            // close handlers.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setWidth(DensityUtils.dpToPx(290))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // 开启安心充电标志
            binding.actionOpenLayout.setOnClick {
                // The callback runs before dismiss(), so the listener still sees the dialog
                // showing.
                openListener?.invoke(it)
                BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C1001.key)
                dismiss()
            }
            // 不选择安心充电标志
            binding.actionCloseText.setOnClick {
                closeListener?.invoke(it)
                BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C1002.key)
                dismiss()
            }

            // 点击安心充电协议
            binding.safeChargeProtocolText.setOnClick{
                // Unlike the other two handlers, this one does not dismiss, so the dialog stays up
                // behind the opened web page.
                BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C1005.key)
                WebServiceProvider.openWebWithData(
                    "安心充电服务协议",
                    AgreementUrls.INSURANCE_SERVICE.getUrl()
                )
            }

            // 设置用户协议文本
            val formatAgreementText = String.format(agreementText, feeAmount)
            // The fee is inserted the same way, so this string appears verbatim inside
            // formatAgreementText.
            val highlightText = String.format(rateDescription, feeAmount)

            val spannable = SpannableString(formatAgreementText)
            val green = Color.parseColor("#30bf62")

            // 高亮评费描述文本
            val highlightStart = formatAgreementText.indexOf(highlightText)
            // The end index is exclusive: if the phrase starts at 40 and has length 25, the span
            // covers 40 through 64.
            val highlightEnd = highlightStart + highlightText.length
            // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the style and text
            // inserted at the end would not. The color and the bold style are applied over the
            // same range.
            spannable.setSpan(ForegroundColorSpan(green), highlightStart, highlightEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), highlightStart, highlightEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 高亮特别提醒文本
            val noticeStart = formatAgreementText.indexOf(noticeText)
            // Same start-plus-length calculation as the fee phrase, applied to the reminder
            // passage.
            val noticeEnd = noticeStart + noticeText.length
            spannable.setSpan(ForegroundColorSpan(green), noticeStart, noticeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), noticeStart, noticeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 显示协议文本
            binding.agreementText.text = spannable
        }

        /**
         * Returns the callback currently stored, or null if none has been set.
         */
        fun getOpenListener(): ((View) -> Unit)? {
            return openListener
        }

        fun getCloseListener(): ((View) -> Unit)? {
            return closeListener
        }

        fun setOpenListener(listener: ((View) -> Unit)?) {
            this.openListener = listener
        }

        fun setCloseListener(listener: ((View) -> Unit)?) {
            this.closeListener = listener
        }

        /**
         * When true, the image is shown and loaded from imgUrl and the text is hidden. When false,
         * the visibility is reversed and imgUrl is not used.
         */
        fun setOpenActionImage(isExist: Boolean, imgUrl: String) {
            if (isExist) {
                binding.actionOpenImage.show()
                binding.actionOpenText.hide()
                binding.actionOpenImage.loadImageWithCache(imgUrl, false)
            } else {
                binding.actionOpenImage.hide()
                binding.actionOpenText.show()
            }
        }
    }
}
