/*
 * Suspend block that saves the first-use charge card record for the given order and estate through
 * the view model's repository; it ignores the result.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 记录首次使用充电卡状态 成功处理
 */
class RecordFirstUseChargeCardDialogCloseBlock(
    private val viewModel: CarChargingViewModel,
    private val orderNum: String,
    private val estateId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // 记录首次使用充电卡状态
        viewModel.repository.saveUseChargeCardRecord(orderNum, estateId)
    }
}
