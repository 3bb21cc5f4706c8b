/*
 * Builds a centered, non-cancelable dialog that shows one of three service-agreement texts and
 * opens the matching agreement web page. The Builder inflates its view binding once in its
 * constructor and wires every click handler there; the handlers read the listener and name fields
 * only when tapped. Callers pick the agreement by calling one show method, which replaces the link
 * label and the body text. Spans are placed by searching the finished text for sentences rebuilt
 * with the same price, so the body and the searched sentences must stay word-for-word identical.
 */
package lvcc.charge.cloud.equities.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.equities.databinding.DialogWorryFreeTravelWakeUpBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.AgreementUrls
import unnamed.StringUtils2
import unnamed.applyEmphasisSpan
import unnamed.applyHighlightSpan
import unnamed.dp2px
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 权益服务激活的弹窗
 */
class WorryFreeTravelWakeUpDialog {

    /**
     * The two type codes are captured only by the agreement-link handler in init and are read
     * again on each tap of that link.
     */
    class Builder(activity: FragmentActivity,businessType: Int,worryFreeBusinessType: Int) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * The binding is inflated when the Builder is constructed, so the setters below can write
         * into its views before the dialog is shown.
         */
        private val binding = DialogWorryFreeTravelWakeUpBinding.inflate(LayoutInflater.from(activity))
        /**
         * Both listeners may be null and are read when a button is tapped, so they can be set at
         * any time before that tap; a null listener still lets the button dismiss the dialog.
         */
        private var leftClickListener: ((View)->Unit)? = null
        private var actionClickListener: ((View)->Unit)? = null
        /**
         * Starts empty and is filled only by setServiceName; the link handler reads it to build
         * the web page title.
         */
        private var serviceName: String = ""

        init {
            setContentView(binding.root)
            // 点击外部是否可以关闭
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // 设置宽度
            setWidth(dp2px(290))
            // 视窗进出动画
            setAnimStyle(android.R.style.Animation_Toast)
            // 显示位置
            setGravity(Gravity.CENTER)

            // The listener runs before dismiss, so it sees the dialog still showing.
            binding.flActionLongOpen.setOnClick {
                actionClickListener?.invoke(it)
                dismiss()
            }

            binding.flLeftButton.setOnClick {
                leftClickListener?.invoke(it)
                dismiss()

            }
            // The page title is built on each tap, so a name set after construction still applies.
            // With an empty name the title is just "服务使用协议".
            binding.tvSafeChargeProtocol.setOnClick{
                val name = "${serviceName}服务使用协议"
                // Example: type 3 opens the type-three agreement whatever the device type. Type 2
                // with the two-wheel device type opens the two-wheel agreement. Any other value,
                // such as 1, opens the two-wheel default for two-wheel devices and the general
                // default otherwise.
                when(worryFreeBusinessType){
                    2->{
                        if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type){
                            WebServiceProvider.openWebPage(name,AgreementUrls.twoWheelsWorryFreeProtocolUrl())
                        }else if(businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type){
                            WebServiceProvider.openWebPage(name,AgreementUrls.carsWorryFreeProtocolUrl())
                        }
                    }
                    3->{
                        WebServiceProvider.openWebPage(name,AgreementUrls.worryFreeTypeThreeProtocolUrl())

                    }
                    else->{
                        if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            WebServiceProvider.openWebPage(name,AgreementUrls.twoWheelsDefaultProtocolUrl())
                        }else{
                            WebServiceProvider.openWebPage(name,AgreementUrls.defaultProtocolUrl())

                        }
                    }
                }
            }
            // Closes without calling either listener.
            binding.ivClose.setOnClick {
                dismiss()
            }


        }

        fun getLeftClickListener() = leftClickListener
        fun getActionClickListener() = actionClickListener

        /**
         * Null and empty names give the plain title "服务使用协议". A name such as "A" gives "A服务使用协议".
         * The stored field keeps "" for null.
         */
        fun setServiceName(name: String?) {
            if (StringUtils2.isNotEmpty(name)){
                binding.tvDialogTitle.text = "${name}服务使用协议"
            }else{
                binding.tvDialogTitle.text = "服务使用协议"
            }
            this.serviceName = name ?: ""
        }

        fun setLeftClickListener(listener: ((View)->Unit)?) {
            this.leftClickListener = listener
        }
        /**
         * One string serves as either an image address or a button label: anything starting with
         * "http", including "https", is loaded as an image and the text view is hidden; any other
         * string is shown as text.
         */
        fun bindLeftImageOrText(imgUrl: String) {
            binding.apply {
                if (imgUrl.startsWith("http")){
                    imgLeftClose.show()
                    tvActionSingleOpen.hide()
                    imgLeftClose.loadImageWithCache(imgUrl)
                }else{
                    imgLeftClose.hide()
                    tvActionSingleOpen.show()
                    tvActionSingleOpen.text = imgUrl
                }
            }
        }

        fun setActionClickListener(listener: ((View)->Unit)?) {
            this.actionClickListener = listener
        }

        /**
         * Same rule as the left button, applied to the action button's image and text views.
         */
        fun bindActionImageOrText(imgUrl: String) {
            binding.apply {
                if (imgUrl.startsWith("http")){
                    imgActionOpen.show()
                    tvActionOpen.hide()
                    imgActionOpen.loadImageWithCache(imgUrl)
                }else{
                    imgActionOpen.hide()
                    tvActionOpen.show()
                    tvActionOpen.text = imgUrl
                }
            }
        }

        /**
         * 安全充电服务协议
         */
        fun showSafeChargeProtocol(price: String) {


            // Only the link label changes here; which page opens is still chosen by the type codes
            // in init, not by which show method was called.
            binding.tvSafeChargeProtocol.text = "《充电无忧服务使用协议》"

            val content = String.format("\u00a0\u00a0  \u00a0\u00a0尊敬的用户，感谢您使用本充电平台并选择订购充电无忧防护服务。为保障您的合法权益，请您仔细阅读本协议:\n"+
        "       充电无忧防护服务是由服务平台提供的有偿增值权益服务产品，费用为%s元/次。该服务包含以下三项核心内容：充电防护服务、用车补偿服务、24小时高速非事故救援服务。\n" +
            "       特别提醒:为便于您后续充电时订购使用充电无忧防护服务，您在同意本协议后，本平台将为您后续的每次充电订单提供充电无忧防护服务。如您后续无需订购充电无忧防护服务，您可以随时在充电页面取消。取消后，您将不再享受充电无忧防护服务。本协议系《充电无忧防护使用协议》的有效组成部分，请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。",price)

            // The same price is formatted into this sentence, so its length matches the copy
            // inside the body, and the offsets follow price strings of any length, such as "1" or
            // "12.50".
            val priceText1 = String.format("充电无忧防护服务是由服务平台提供的有偿增值权益服务产品，费用为%s元/次。",price)
            val priceText1StartIndex = content.indexOf(priceText1)
            val priceText1EndIndex = priceText1StartIndex + priceText1.length

            val priceText2 = "特别提醒:为便于您后续充电时订购使用充电无忧防护服务，您在同意本协议后，本平台将为您后续的每次充电订单提供充电无忧防护服务。如您后续无需订购充电无忧防护服务，您可以随时在充电页面取消。"
            val priceText2StartIndex = content.indexOf(priceText2)
            val priceText2EndIndex = priceText2StartIndex + priceText2.length


            // Each located sentence gets both a highlight span and an emphasis span.
            val span = content.applyHighlightSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyEmphasisSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyHighlightSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
                .applyEmphasisSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
            binding.tvAgreement.text = span
        }

        /**
         * 车无忧协议
         */
        fun showCarProtocol(price: String) {


            binding.tvSafeChargeProtocol.text = "《车无忧服务使用协议》"

            // The car protocol shows the price through StringUtils2.formatPrice, while the other
            // two insert price unchanged.
            val formattedPrice = StringUtils2.formatPrice(price)

            val content = String.format("       尊敬的用户，感谢您使用本充电平台并选择订购车无忧服务。为保障您的合法权益，请您仔细阅读本协议:\n" +
                    "       车无忧服务是由服务平台提供的有偿增值权益服务产品，费用为%s元/次。该服务包含以下四项核心内容：电池健康评分、电池维修指引服务、高速公路非事故救援服务、以及附赠一份365天电池意外置换津贴保险，服务热线400-555-0100。\n" +
                    "       特别提醒:为便于您后续充电时订购使用车无忧服务，您在同意本协议后，本平台将为您后续的每次充电订单提供车无忧服务。如您后续无需订购车无忧服务，您可以随时在充电页面取消。取消后，您将不再享受车无忧服务。本协议系《车无忧服务使用协议》的有效组成部分，请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。",formattedPrice)

            // This sentence stops before its closing "。", so the full stop stays unstyled. The
            // body is formatted with the same formatted price, so the search text still matches.
            val priceText1 = String.format("车无忧服务是由服务平台提供的有偿增值权益服务产品，费用为%s元/次",formattedPrice)
            val priceText1StartIndex = content.indexOf(priceText1)
            val priceText1EndIndex = priceText1StartIndex + priceText1.length

            val priceText2 = "特别提醒:为便于您后续充电时订购使用车无忧服务，您在同意本协议后，本平台将为您后续的每次充电订单提供车无忧服务。如您后续无需订购车无忧服务，您可以随时在充电页面取消。"
            val priceText2StartIndex = content.indexOf(priceText2)
            val priceText2EndIndex = priceText2StartIndex + priceText2.length

            // The hotline phrase is styled like the price sentence, using the same
            // search-and-offset method.
            val priceText3 = "服务热线400-555-0100"
            val priceText3StartIndex = content.indexOf(priceText3)
            val priceText3EndIndex = priceText3StartIndex + priceText3.length

            val span = content.applyHighlightSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyEmphasisSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyHighlightSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
                .applyEmphasisSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
                .applyHighlightSpan(IntRange(priceText3StartIndex,priceText3EndIndex))
                .applyEmphasisSpan(IntRange(priceText3StartIndex,priceText3EndIndex))

            binding.tvAgreement.text = span
        }
        /*
        * 无忧出行服务
        * */
        fun showTravelProtocol(price: String, unit: String) {


            binding.tvSafeChargeProtocol.text = "《无忧出行服务使用协议》"

            // The result fills the hours slot in both the body and the search sentence. Example:
            // price "3" with unit time "24" reads "费用为3元/24小时".
            val unitTime = StringUtils2.orDefault(unit, "24")

            val content = String.format("       尊敬的用户，感谢您使用本充电平台并选择订购无忧出行服务。为保障您的合法权益，请您仔细阅读本协议:\n" +
                    "       无忧出行服务是示例企业为用户提供的一项轮胎防护服务，费用为%s元/%s小时。在车辆发生意外事故导致轮胎漏气或爆胎后，由示例企业指定的合作维修服务商提供免费救援咨询服务，免费补胎服务或轮胎损失补偿服务，服务热线4005550199。\n" +
                    "       特别提醒:为便于您后续充电时订购使用无忧出行服务，您在同意本协议后，本平台将为您后续的每次充电订单提供无忧出行服务。如您后续无需订购无忧出行服务，您可以随时在充电页面取消。取消后，您将不再享受无忧出行服务。本协议系《无忧出行服务使用协议》的有效组成部分，请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。",price,unitTime)

            // Both format arguments must match the body's arguments, or the search for this
            // sentence will not find it.
            val priceText1 = String.format("示例企业为用户提供的一项轮胎防护服务，费用为%s元/%s小时",price,unitTime)
            val priceText1StartIndex = content.indexOf(priceText1)
            val priceText1EndIndex = priceText1StartIndex + priceText1.length

            val priceText2 = "特别提醒:为便于您后续充电时订购使用无忧出行服务，您在同意本协议后，本平台将为您后续的每次充电订单提供无忧出行服务。如您后续无需订购无忧出行服务，您可以随时在充电页面取消。"
            val priceText2StartIndex = content.indexOf(priceText2)
            val priceText2EndIndex = priceText2StartIndex + priceText2.length

            // Unlike the car text, this phrase includes its closing "。", so the full stop is
            // styled too.
            val priceText3 = "服务热线4005550199。"
            val priceText3StartIndex = content.indexOf(priceText3)
            val priceText3EndIndex = priceText3StartIndex + priceText3.length

            val span = content.applyHighlightSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyEmphasisSpan(IntRange(priceText1StartIndex,priceText1EndIndex))
                .applyHighlightSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
                .applyEmphasisSpan(IntRange(priceText2StartIndex,priceText2EndIndex))
                .applyHighlightSpan(IntRange(priceText3StartIndex,priceText3EndIndex))
                .applyEmphasisSpan(IntRange(priceText3StartIndex,priceText3EndIndex))

            binding.tvAgreement.text = span
        }



    }

}
