/*
 * Builds a centered renewal prompt that cannot be dismissed by touching outside it or pressing
 * back, fills it from a JSON renewal payload, and records tracking events when it appears and when
 * the buy button is pressed. bindRenewInfo parses the payload and sets buyTypeValue and pageType.
 * show() and the buy click then read that shared state to pick an event key: buyTypeValue chooses
 * the two-wheel or car key set, and pageType chooses the key within it. bindRenewInfo has to run
 * before show(), or pageType stays at its default and no exposure event is sent.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.chargepile.databinding.DialogInsuranceChargeServiceBinding
import lvcc.charge.cloud.common.constant.InsuranceTypeEnum
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.isJson
import unnamed.ScreenUtils
import unnamed.SpanTextUtils
import unnamed.setOnClick

class InsuranceChargeServiceDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogInsuranceChargeServiceBinding.inflate(LayoutInflater.from(activity))

        var closeListener: ((View) -> Unit)? = null
        var buyListener: ((View) -> Unit)? = null

        /**
         * Defaults to the two-wheel type, so the two-wheel key set is used unless a parsed payload
         * replaces it with its businessType.
         */
        private var buyTypeValue = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type

        // 页面类型：1~4 由 bindRenewInfo 根据套餐类型与剩余天数计算
        private var pageType: Int = 5

        init {
            // 设置内容栈视图
            setContentView(binding.root)
            // For example, a 1080 px wide screen gives 864 px.
            setWidth((ScreenUtils.instance.screenWidth() * 0.8).toInt())
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            // The close listener runs before dismissal, so it still sees the dialog as shown.
            binding.imgCloseTop.setOnClick {
                closeListener?.invoke(it)
                dismiss()
            }

            // The click event is logged before buyListener runs and before the dialog is
            // dismissed.
            binding.tvBuyNow.setOnClick {
                if (buyTypeValue == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    when (pageType) {
                        1 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C0003.key)
                        2 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C0005.key)
                        3 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C0006.key)
                        4 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C0004.key)
                    }
                } else {
                    when (pageType) {
                        1 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0052.key)
                        2 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0054.key)
                        3 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0051.key)
                        4 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228C0053.key)
                    }
                }
                buyListener?.invoke(it)
                dismiss()
            }
        }

        /**
         * 绑定数据
         */
        fun bindRenewInfo(renewInfo: String?) {
            // A null or non-JSON payload leaves everything untouched: the texts stay as in the
            // layout and pageType stays 5.
            if (renewInfo != null && renewInfo.isJson()) {
                val renewInfoBean = gson(true).fromJson(renewInfo, object : TypeToken<InsuranceChargePopRenewInfo>() {}.type) as InsuranceChargePopRenewInfo
                buyTypeValue = renewInfoBean.businessType

                binding.tvDialogTitle.text = "安全提示"
                binding.tvBuyNow.text = "立即续费 丨 ${renewInfoBean.price}元"

                val renewDayCount = renewInfoBean.renewDayCount
                // 剩余天数，兼容 "12.0" 形式的文本
                val expireTime = renewInfoBean.expireTime?.let {
                    it.toIntOrNull()
                        ?: if (it.endsWith(".0")) it.substring(0, it.length - 2).toIntOrNull() else null
                } ?: 0

                // Monthly packages map to 3 while days remain and to 1 otherwise. Every other
                // package type maps to 4 while days remain and to 2 otherwise, so an expireTime of
                // 0 or less always takes the expired branch.
                pageType = if (renewInfoBean.packageType == InsuranceTypeEnum.INSURANCE_MONTHLY.type) {
                    if (expireTime > 0) {
                        3
                    } else {
                        1
                    }
                } else {
                    if (expireTime > 0) {
                        4
                    } else {
                        2
                    }
                }

                binding.apply {
                    if (expireTime > 0) {
                        val days = "${expireTime}天"
                        val msg = "将在${days}后到期"
                        val messageContent = "您的安心充电防护服务${msg}，请及时续费(${renewDayCount}天)"
                        // Only the "will expire in N days" fragment is drawn in the theme green,
                        // for example "将在12天后到期" inside the full sentence.
                        SpanTextUtils.setSpanText(
                            this@Builder.binding.tvTipMessage,
                            messageContent,
                            msg,
                            R.color.app_theme_text_color_30BF62
                        )
                    } else {
                        // The expired text is set plainly, with no span colouring.
                        val msg = "您的安心充电服务已过期，请及时续费(${renewDayCount}天)。"
                        tvTipMessage.text = msg
                    }
                }
            }
        }

        /**
         * Records the exposure event for the current buyTypeValue and pageType before the dialog
         * is actually shown.
         */
        override fun show(): BaseDialog {
            //dot
            if (buyTypeValue == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                when (pageType) {
                    1 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132T0001.key)
                    2 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132T0003.key)
                    3 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132T0000.key)
                    4 -> BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132T0002.key)
                }
            } else {
                when (pageType) {
                    1 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0015.key)
                    2 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0017.key)
                    3 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0014.key)
                    4 -> BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0016.key)
                }
            }
            return super.show()
        }
    }
}
