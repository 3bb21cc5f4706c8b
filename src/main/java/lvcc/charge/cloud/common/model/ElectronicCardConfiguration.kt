/*
 * Bundles electronic charge card switches, card balance and subsidy display settings.
 */
package lvcc.charge.cloud.common.model

/**
 * Only the two subsidy fields have defaults, so callers may omit them.
 */
data class ElectronicCardConfiguration(
    // 运营中心是否支持 电子充电卡
    val isOpenElectronicChargeCard: Boolean,
    // 是否购买电子充电卡
    val isBuyElectronicChargeCard: Boolean,
    // 是否电子卡余额比对用户余额
    val isElectronicCompareLimitMoney: Boolean,
    val electronicChargeCardBalance: String,
    // 开关用，是否支持显示购买电子充电卡
    val isSupportDisplayBuyElectronicCard: Boolean,
    // 充电卡补贴金额是否显示(1-是，0-否)
    val isShowSubsidyAmount: Int? = 0,
    // 充电卡补贴金额设置
    val chargeCardSubsidyAmountSetting: ChargeCardSubsidyAmountSetting? = null,
)
