/*
 * Routes a scanned device to the page that fits its status and route type, and is shared by the
 * scan strategies once they have resolved device data from a QR code. A status of 2 stops routing
 * and only runs the disabled-device check. Otherwise routeType picks one of five outcomes: the
 * gate page, the pay page, the battery cabinet hint, the auto wash flow, or a default path. The
 * gate, pay and default paths call prepareDevice with the device family before opening anything.
 * The default path also updates a charge tag and picks its page inside that callback. The object
 * holds no state.
 */
package lvcc.charge.cloud.scan.strategy

import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.scan.helper.ScanServiceHelper

/**
 * 页面跳转分发引擎
 * 抽取公共的路由跳转逻辑，被不同策略共享
 */
object ScanRouteDispatcher {

    /**
     * 根据设备路由类型和各项参数，跳转至对应页面
     */
    fun dispatch(
        activity: androidx.fragment.app.FragmentActivity,
        status: Int,
        routeType: Int,
        portNum: Int,
        simId: String,
        deviceFamily: Int,
        deviceId: String,
        jumpModuleFlag: Any?,
        privateDeviceTag: Int?,
        privateDeviceUserId: String?
    ) {
        // Status is checked before routeType, so a device with status 2 never reaches any page,
        // whatever its route type; callers pass -1 for an unknown status, and that falls through
        // to routing.
        if (status == 2) {
            ScanServiceHelper.checkDeviceDisabled(activity, deviceId, deviceFamily)
        } else {
            when (routeType) {
                1 -> {
                    ScanServiceHelper.prepareDevice(activity, deviceFamily)
                    WebServiceProvider.openWebPage(
                        "道闸门禁-开门",
                        "/subPackageA/pages/mine/door/door?simId=$simId&portNum=$portNum"
                    )
                }
                2 -> {
                    ScanServiceHelper.prepareDevice(activity, deviceFamily)
                    // Unlike the default path's pay call, route type 2 passes two extra true
                    // arguments to openPayPage.
                    PayServiceProvider.openPayPage(deviceFamily, simId, portNum, true, true)
                }
                6 -> {
                    ScanServiceHelper.showBatteryCabinetHint(activity)
                }
                8 -> {
                    // Route type 8 ignores the scanned device family and always registers the car
                    // charge type in wash model before opening auto wash by simId.
                    ScanServiceHelper.dispatchDevice(activity, ChargeDeviceType.CARS_CHARGE_TYPE.type, BusinessModelType.WASH_MODEL.type)
                    AutoWashServiceProvider.openAutoWash(simId)
                }
                else -> {
                    ScanServiceHelper.prepareDevice(activity, deviceFamily)
                    // The flag arrives untyped: a Boolean is used as is, a Number counts only when
                    // it compares equal to 1 (Int 1 gives true, Int 0 false), and null or any
                    // other type gives false.
                    val isJumpModule = when (jumpModuleFlag) {
                        is Boolean -> jumpModuleFlag
                        is Number -> jumpModuleFlag == 1
                        else -> false
                    }
                    
                    if (isJumpModule) {
                        val autoStartChargeLoop = privateDeviceTag
                        ScanServiceHelper.updateChargeTag(activity, deviceFamily) {
                        }
                    } else {
                        ScanServiceHelper.updateChargeTag(activity, deviceFamily) {
                            // The page is chosen only once updateChargeTag calls back: private
                            // device tag 1 wins over everything, then a port that is neither -1
                            // nor 0 opens pay for that port (portNum 3 opens pay for port 3), and
                            // anything else, such as the -1 callers use for an unknown port, opens
                            // charge detail.
                            if (privateDeviceTag != null && privateDeviceTag == 1) {
                                ScanServiceHelper.openWebPage(
                                    "个人桩",
                                    "/subPackageF/pages/myPrivateStake/privateStakeDetail?deviceId=$deviceId&id=$privateDeviceUserId&isScan=true"
                                )
                            } else if (portNum != -1 && portNum != 0) {
                                PayServiceProvider.openPayPage(deviceFamily, simId, portNum)
                            } else {
                                ChargeDetailServiceProvider.openChargeDetail(deviceFamily, simId, true)
                            }
                        }
                    }
                }
            }
        }
    }
}
