package lvcc.charge.cloud.common.model.custom

/**
 * 超时占位费
 * @property isOpenOverTimeReturn 是否开启占位费模式
 * @property noReturnFreeTime 免费时长
 * @property noReturnPrice 占位费单价
 * @property noReturnExpense 充电枪费用
 */
data class ChargeGunNoReturnCollectFeeInfo(
    val isOpenOverTimeReturn: Int = 0,
    val noReturnFreeTime: String? = null,
    val noReturnPrice: String? = null,
    val noReturnExpense: String? = null,
)
