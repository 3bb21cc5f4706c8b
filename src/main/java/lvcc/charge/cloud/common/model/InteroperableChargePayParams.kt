/*
 * Carries the payment request fields; the first four stay mutable, and defaults fill in entrance,
 * pay type, user id and channel.
 */
package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.provider.LoginServiceProvider
import unnamed.AppConfig
import unnamed.ScreenUtils

data class InteroperableChargePayParams(
    var ownerId: Int?,
    var isAlipayingWindow: Int? = 0,
    var thirdConnectorId: Int?,
    var payWay: Int? = null,
    val payMoney: Double?,
    val entrance: Int? = 5,
    val mineCarId: Int?,
    val appPayType: Int? = 15,
    val userId:String? = LoginServiceProvider.getUserId(),
    val initialEntrance: Int? = 5,
    val appChannelMessage:String? = "LVCC-A-PH_" + ScreenUtils.formatChannelPart(AppConfig.getChannelPart()) + "_" + AppConfig.getChannelSuffix()
)
