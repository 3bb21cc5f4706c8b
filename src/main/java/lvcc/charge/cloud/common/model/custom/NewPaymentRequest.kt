package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.provider.LoginServiceProvider

/**
 * 新版支付请求参数
 */
data class NewPaymentRequest(

    /**
     * 支付金额
     */
    val payMoney: String?,

    /**
     * 支付方式
     */
    val payWay: Int = 6,

    /**
     * 用户ID
     */
    val userId: String = LoginServiceProvider.getUserId(),

    /**
     * 购买入口
     */
    val buyEntrance: Int = 2,

    /**
     * 折扣类型
     */
    val businessType: Int,

    /**
     * 购买套餐类型
     */
    val packageType: Int?,

    /**
     * 车位主ID(不传默认是0)
     */
    val ownerId: Int = 0,

    /**
     * 支付类型，默认 9
     */
    val appPayType: Int = 9,

    /**
     * 购买来源
     */
    val mediaEntrance: String = "Android",

    /**
     * 保险月卡类型
     */
    val chargeInsuranceMonthlyType: Int? = 0,

    /**
     * 保险数量，默认 1
     */
    val chargeInsuranceMonthlyNum: Int = 1,

    /**
     * 是否续保(1 续保)
     */
    val isRenewIn: Int = 0,
)
