/*
 * Integer constants tagging scanned QR codes: gate codes 0, coin codes 2.
 */
package lvcc.charge.cloud.common.model

object DeviceType {

    //闸机二维码
    const val DEVICE_GATE_BAN = 0

    //铜币二维码
    const val DEVICE_COINS = 2
}
