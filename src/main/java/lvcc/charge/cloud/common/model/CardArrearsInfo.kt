package lvcc.charge.cloud.common.model

/**
 * 描述：月卡欠费
 *
 */
data class CardArrearsInfo(
    val arrears: Double
)
