package unnamed

/**
 * 省钱卡详情页的一行：左侧名称 [key]，右侧内容 [value]
 */
data class SaveMoneyCardDetail(val key: String, val value: String?)

/** 退款详情页的明细行 */
typealias DetailInfoItem = SaveMoneyCardDetail

/** 支付详情页的信息行 */
typealias InfoRow = SaveMoneyCardDetail

/** 退款申请页的明细行 */
typealias RefundDetailItem = SaveMoneyCardDetail

/**
 * 省钱卡支付详情：支付状态 [status]、金额 [amount] 与信息行 [infoRows]
 */
data class PayDetailInfo(val status: Int, val amount: String, val infoRows: List<SaveMoneyCardDetail>)
