package lvcc.charge.cloud.common.model.wash.request

import java.math.BigDecimal

/**
 * 洗车 - 支付参数实体
 *
 * @param paymentMethod 支付方式
 * @param payWay 支付渠道
 * @param mineCarId 汽车ID
 * @param free 是否是VIP券抵扣的空间支付 0:否 1:是
 * @param payMoney 实际支付金额
 * @param infoPriceDetailId 具体操作的id 洗车停车费支付传洗车停车费id
 * @param payChargingCardBalanceParams 电子卡参数
 * @param deviceId 洗车静态码设备ID
 * @param isForceBindCar 是否需要检测绑定车辆
 * @param minChargeAmount 最低支付金额
 * @param isMinChargeAmountSwitch 是否开启最低支付金额，默认NO
 */
data class WashPaymentContext(
    @Transient
    val paymentMethod: WashPaymentMethod? = null,
    val payWay: Int? = null,
    val mineCarId: String? = null,
    val free: Int = 0,
    val payMoney: BigDecimal = BigDecimal.ZERO,
    val infoPriceDetailId: Int? = null,
    val payChargingCardBalanceParams: PayChargingCardBalanceParams? = null,
    val deviceId: String? = null,
    val isForceBindCar: Boolean = false,
    val minChargeAmount: BigDecimal = BigDecimal.ZERO,
    val isMinChargeAmountSwitch: Boolean = false
) {
    /**
     * Sends the caller's payWay unchanged and leaves out payChargingCardBalanceParams, so this
     * request never carries card details. minChargeAmount, isMinChargeAmountSwitch and
     * isForceBindCar are not copied here or below.
     */
    fun toCustomPaymentRequest(payWay: Int): WashPaymentRequest {
        return WashPaymentRequest(
            payWay = payWay,
            mineCarId = mineCarId,
            free = free,
            payMoney = payMoney,
            infoPriceDetailId = infoPriceDetailId,
            deviceId = deviceId
        )
    }

    /**
     * 转换为支付请求
     * 电子卡支付渠道为 35，其余支付方式为 6
     * @return 支付请求
     */
    fun toWashPaymentRequest(): WashPaymentRequest {
        // A null paymentMethod also takes payWay 6. This is the one conversion that forwards the
        // card parameters.
        return WashPaymentRequest(
            payWay = if (paymentMethod == WashPaymentMethod.ELECTRONIC_CARD) 35 else 6,
            mineCarId = mineCarId,
            free = free,
            payMoney = payMoney,
            infoPriceDetailId = infoPriceDetailId,
            payChargingCardBalanceParams = payChargingCardBalanceParams,
            deviceId = deviceId
        )
    }
}
