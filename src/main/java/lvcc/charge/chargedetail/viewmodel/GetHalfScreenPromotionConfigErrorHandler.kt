/*
 * Error callback that clears halfScreenPromotion whatever the code or message is.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 获取半屏促销配置 错误处理
 */
class GetHalfScreenPromotionConfigErrorHandler(
    private val viewModel: CarChargingViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        viewModel.halfScreenPromotion.value = null
    }
}
