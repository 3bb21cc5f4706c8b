/*
 * Carries payment-method configuration: sort order, WeChat and Alipay extensions, safe-charge
 * settings and display switches; it has no logic.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.ElectronicPayWayInfo
import lvcc.charge.cloud.common.model.PayExtensionInfo
import lvcc.charge.cloud.common.model.PayWaySort

/**
 * Every property has a default, so unset lists and settings read null and switches read false.
 */
data class PayWayConfigExtension(
    var payWaySort: List<PayWaySort>? = null,

    var wechatExtensionList: List<PayExtensionInfo>? = null,

    var alipayExtensionList: List<PayExtensionInfo>? = null,

    var safeChargeActionConfig: SafeChargeActionConfig? = null,

    var electronicPayWayInfo: ElectronicPayWayInfo? = null,

    var electrionChargingCardPay: Int? = null,

    var isSystemFiledCouponSwitch: Boolean = false,

    var isHideWxPayment: Boolean = false,

    var isHideAsyncWxPayment: Boolean = false

)
