/*
 * Wraps CouponWeaKNetCallBack so its error handling runs only when a callback was supplied.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.CouponWeaKNetCallBack

class CouponResultCallback(private val callback: ((Boolean) -> Unit)?) : CouponWeaKNetCallBack() {

    override fun onError(code: Int?, error: String?) {
        // With a null callback the error is dropped; the callback itself is never invoked here.
        callback?.let { super.onError(code, error) }
    }
}
