/*
 * Both methods return CardPayHelper's isPayWayRestricted; isAppletPayment is only another name for
 * check.
 */
package lvcc.charge.pay.strategy

import unnamed.CardPayHelper

/**
 * 支付走小程序还是直接拉起 APP：设备要求小程序支付时走小程序
 */
class PaymentTypeChecker(private val helper: CardPayHelper) {

    suspend fun check(): Boolean = helper.isPayWayRestricted

    suspend fun isAppletPayment(): Boolean = check()
}
