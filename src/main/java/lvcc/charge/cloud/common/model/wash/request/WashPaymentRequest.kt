/*
 * Holds the values of a wash payment request; every field has a default, so callers can set only
 * what differs, such as payWay, mineCarId or payMoney.
 */
package lvcc.charge.cloud.common.model.wash.request

import java.math.BigDecimal
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import unnamed.AppConfig
import unnamed.ScreenUtils

/**
 * Defaults are evaluated at each construction, so omitting appChannelMessage, ownerId or userId
 * reads AppConfig, ScreenUtils and LoginServiceProvider at that moment.
 */
data class WashPaymentRequest(
    val payWay: Int? = null,
    val mineCarId: String? = null,
    val free: Int = 0,
    val payMoney: BigDecimal = BigDecimal.ZERO,
    val infoPriceDetailId: Int? = null,
    val payChargingCardBalanceParams: PayChargingCardBalanceParams? = null,
    val deviceId: String? = null,
    val entrance: Int = 5,
    val initialEntrance: Int = 5,
    val appChannelMessage: String = "LVCC-A-PH_" + ScreenUtils.formatChannelPart(AppConfig.getChannelPart()) + "_" + AppConfig.getChannelSuffix(),
    val ownerId: Int = AppConfig.getOwnerId(),
    val userId: String = LoginServiceProvider.getUserId(),
    val platform: Int = 2,
    val appPayType: Int = 14
)
