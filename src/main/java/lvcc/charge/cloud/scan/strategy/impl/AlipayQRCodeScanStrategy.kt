/*
 * Handles scan results that contain "subsidyMode" by taking the text after the first slash up to
 * the query. It looks that text up through scanQrCode with type "2" and passes the returned device
 * data to ScanRouteDispatcher. The response can flag that the code does not support this payment
 * path, and then a dialog is shown instead of routing. An exception thrown directly inside handle
 * ends in a toast.
 */
package lvcc.charge.cloud.scan.strategy.impl

import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import lvcc.charge.cloud.scan.strategy.ScanRouteDispatcher
import unnamed.ScanStrategy

/**
 * 支付宝二维码扫码策略
 * 识别包含 subsidyMode 的链接
 */
class AlipayQRCodeScanStrategy : ScanStrategy {
    override fun canHandle(result: String): Boolean {
        return result.contains("subsidyMode")
    }

    override fun handle(activity: androidx.fragment.app.FragmentActivity, result: String) {
        try {
            // Example: "a/b?c=1" becomes "b?c=1" after the first slash, then "b" before the "?";
            // input with no slash keeps the whole string up to "?".
            val qRCodeType = result.substringAfter('/').substringBefore("?")
            if (qRCodeType.isNotEmpty()) {
                ScanServiceHelper.scanQrCode(activity, "2", qRCodeType) { qrCodeListBean ->
                    qrCodeListBean?.let { 
                        if (it.alipayQrcodeIdentify == "0") {
                            ScanServiceHelper.showNotSupportAlipayDialog(activity)
                            // Leaving the callback here means nothing is dispatched.
                            return@scanQrCode
                        }
                        
                        // Route data wins over car washer data; a missing route type becomes 0,
                        // which lands in the dispatcher's default branch.
                        val routeType = if (it.deviceRouteBean != null) {
                            it.deviceRouteBean?.routeType ?: 0
                        } else {
                            it.carWasherDevice?.routeType ?: 0
                        }
                        
                        // The choice depends on whether the device object exists, not on its
                        // simId. A device with a null simId gives "" without consulting the car
                        // washer.
                        val simIdStr = if (it.device != null) {
                            it.device?.simId ?: ""
                        } else {
                            it.carWasherDevice?.simId ?: ""
                        }
                        
                        val jumpMoudleFlag = if (it.deviceRouteBean != null) {
                            it.deviceRouteBean?.jumpMoudleFlag
                        } else {
                            it.carWasherDevice?.jumpMoudleFlag
                        }
                        
                        // A missing device yields status -1, family -1 and deviceId "null"; a
                        // missing port relation gives -1, which the default branch treats as no
                        // port.
                        ScanRouteDispatcher.dispatch(
                            activity = activity,
                            status = it.device?.status ?: -1,
                            routeType = routeType,
                            portNum = it.deviceQcodeRelation?.portNum?.toInt() ?: -1,
                            simId = simIdStr,
                            deviceFamily = it.device?.deviceFamily ?: -1,
                            deviceId = it.device?.id.toString(),
                            jumpModuleFlag = jumpMoudleFlag,
                            privateDeviceTag = it.deviceRouteBean?.privateDeviceTag,
                            privateDeviceUserId = it.deviceRouteBean?.privateDeviceUserId
                        )
                    }
                }
            } else {
                // Reached when the segment between the slash and "?" is empty.
                TipsToast.showToast("不支持的支付宝二维码")
            }
        } catch (e: Exception) {
            TipsToast.showToast("不支持的支付宝二维码")
        }
    }
}
