/*
 * Forwards only the success flag to block, dropping the message.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 检查保险年度配置链接的接口回调
 */
private class CheckInsuranceYearlyConfigUrlCallback(val block: (Boolean) -> Unit) :
    (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String) {
        block(isSuccess)
    }
}
