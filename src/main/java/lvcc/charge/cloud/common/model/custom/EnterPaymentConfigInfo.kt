package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.ElectronicPayWayInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite

/*** 进场支付相关配置 */
data class EnterPaymentConfigInfo(
    val payTypeList: List<CustomPayInfo>,
    var safeChargeActionViewInfo: SafeChargeActionConfigUIBean,
    var electronicPayWayInfo: ElectronicPayWayInfo? = null,
    var isSystemFiledCouponSwitch: Boolean = false,
    val prePayStandardList: List<PriceStandardUnite> = ArrayList(),
    // 是否建议隐藏微信支付
    val isHideWxPayment: Boolean = false,
    // 是否建议隐藏微信异步补扣
    val isHideAsyncWxPayment: Boolean = false,

)
