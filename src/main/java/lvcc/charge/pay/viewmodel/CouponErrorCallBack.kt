/*
 * Wraps the coupon weak-network callback: errors reach the inherited handling or are dropped,
 * depending on the constructor argument.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.CouponWeaKNetCallBack

class CouponErrorCallBack(
    private val callback: ((Boolean) -> Unit)?
) : CouponWeaKNetCallBack() {

    override fun onError(code: Int?, error: String?) {
        // 仅在传入回调时交给父类处理。
        callback?.let { super.onError(code, error) }
    }
}
