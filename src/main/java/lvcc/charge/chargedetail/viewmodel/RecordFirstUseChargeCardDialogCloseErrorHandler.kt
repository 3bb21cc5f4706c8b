/*
 * Stateless error callback for that save; it ignores both the code and the message.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 记录首次使用充电卡状态 错误处理
 */
object RecordFirstUseChargeCardDialogCloseErrorHandler : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        // 记录首次使用充电卡失败，无特殊处理
    }
}
