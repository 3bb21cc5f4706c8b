package lvcc.charge.cloud.common.model

/**
 * 获取通用电子充电卡信息
 * @property chargingCardNo String?
 * @property originMoney String?
 * @property cardBalance Double?
 */
data class GeneralElectronicInfo(
    /**
     * 电子卡号
     */
    val chargingCardNo: String?,
    /**
     * 开卡费（元）
     */
    val originMoney: String?,
    /**
     * 余额
     */
    val cardBalance: Double?,
)
