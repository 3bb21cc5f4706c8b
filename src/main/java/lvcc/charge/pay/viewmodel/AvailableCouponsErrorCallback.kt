/*
 * Ignores both code and error; when showLoading is null, only couponListData is reset.
 */
package lvcc.charge.pay.viewmodel

/**
 * 获取可用优惠券失败时：关闭加载并清空优惠券列表。
 */
internal class AvailableCouponsErrorCallback(
    private val showLoading: ((Boolean) -> Unit)?,
    private val model: CarPilePayViewModel
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, error: String?) {
        showLoading?.invoke(false)
        model.couponListData.value = null
    }
}
