/*
 * Error callback that clears firstUseCardPicture, so a failed check leaves no card picture to
 * show.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 校验首次使用充电卡状态 错误处理
 */
class CheckFirstUseChargeCardStateErrorHandler(
    private val viewModel: CarChargingViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        viewModel.firstUseCardPicture.value = null
    }
}
