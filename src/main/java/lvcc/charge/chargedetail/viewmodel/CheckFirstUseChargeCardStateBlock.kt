/*
 * Suspend block that asks the repository whether the first-use charge card applies to this order
 * and estate. It posts the picture address only for code 200 with ChargingFirstChargeCardShowInfo
 * data whose isShow is true; otherwise it posts null.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.ChargingFirstChargeCardShowInfo

/**
 * 校验首次使用充电卡状态 成功处理
 */
class CheckFirstUseChargeCardStateBlock(
    private val viewModel: CarChargingViewModel,
    private val orderNum: String,
    private val estateId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val res = viewModel.repository.checkFirstUseChargeCard(orderNum, estateId)
        val pic = if (res?.code == 200) {
            (res.data as? ChargingFirstChargeCardShowInfo)?.takeIf { it.isShow }?.pictureAddress
        } else {
            null
        }
        viewModel.firstUseCardPicture.value = pic
    }
}
