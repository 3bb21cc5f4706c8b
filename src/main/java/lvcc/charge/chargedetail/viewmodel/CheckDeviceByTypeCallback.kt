/*
 * Singleton code-and-message callback for the device type check that ignores both arguments.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 *检查设备类型的接口回调
 */
private object CheckDeviceByTypeCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {

    }
}
