/*
 * Invoking it posts the given value, null included, to the view model's sendCodeResult.
 */
package lvcc.charge.cloud.login.viewmodel

/**
 * 验证码操作结果 LiveData 的操作
 */
private class SendCodeResultCallback(

    private val model: BindNewPhoneViewModel

) {
    operator fun invoke(integer: Int?) {
        model.sendCodeResult.value = integer
    }
}
