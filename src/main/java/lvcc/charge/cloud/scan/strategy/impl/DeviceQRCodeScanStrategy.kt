/*
 * Handles scan results that contain "qcodeNum" and reads the qcodeNum and qcodeType parameters
 * through the inherited extractParam. Results marked "hjlQrcode" that also carry a type are looked
 * up as old scan info through the repository, whose flat fields map straight onto the dispatcher.
 * All other results go through scanQrCode, whose nested response is unpacked as in the Alipay
 * strategy. Both paths end in ScanRouteDispatcher.dispatch. A null response on either path routes
 * nowhere.
 */
package lvcc.charge.cloud.scan.strategy.impl

import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import lvcc.charge.cloud.scan.strategy.ScanRouteDispatcher
import unnamed.BaseScanStrategy

/**
 * 常规设备二维码扫码策略
 * 识别包含 qcodeNum 的链接
 */
class DeviceQRCodeScanStrategy : BaseScanStrategy() {
    override fun canHandle(result: String): Boolean {
        return result.contains("qcodeNum")
    }

    override fun handle(activity: androidx.fragment.app.FragmentActivity, result: String) {
        val qRCodeNum = extractParam(result, "qcodeNum")
        val qRCodeType = extractParam(result, "qcodeType")
        
        // Both conditions are needed. An "hjlQrcode" link without a qcodeType value takes the
        // scanQrCode path below.
        if (qRCodeType.isNotEmpty() && result.indexOf("hjlQrcode") > -1) {
            ScanServiceHelper.getRepository().queryOldScanInfo(activity, qRCodeNum) { scanBean ->
                scanBean?.let {
                    ScanRouteDispatcher.dispatch(
                        activity = activity,
                        status = it.status,
                        routeType = it.routeType,
                        portNum = it.sid ?: -1,
                        simId = it.simId,
                        deviceFamily = it.deviceFamily,
                        deviceId = it.deviceId.toString(),
                        jumpModuleFlag = it.jumpMoudleFlag,
                        privateDeviceTag = it.privateDeviceTag,
                        privateDeviceUserId = it.privateDeviceUserId
                    )
                }
            }
        } else {
            // qRCodeType may be empty here and is passed on as is.
            ScanServiceHelper.scanQrCode(activity, qRCodeType, qRCodeNum) { qrCodeListBean ->
                qrCodeListBean?.let {
                    // Route data is preferred over car washer data. A missing route type falls
                    // back to 0, which reaches the dispatcher's default branch.
                    val routeType = if (it.deviceRouteBean != null) {
                        it.deviceRouteBean?.routeType ?: 0
                    } else {
                        it.carWasherDevice?.routeType ?: 0
                    }
                    
                    // The presence of the device object decides the source, so a device with a
                    // null simId yields "" rather than the car washer's simId.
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
                    
                    // Missing nested data falls back to -1 for status, port and family and to
                    // "null" for deviceId; the dispatcher runs either way.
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
        }
    }
}
