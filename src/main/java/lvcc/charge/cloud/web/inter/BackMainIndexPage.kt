/*
 * Handles an H5 call that returns to a main app page. The JSON string is parsed into a string map
 * using the matching type token, and its page key selects a route. The loading indicator is then
 * dismissed through the JsInterFace, and the route is passed to
 * MainServiceProvider.navigateToChargeService with true.
 */
package lvcc.charge.cloud.web.inter

import java.util.HashMap

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger

fun backMainIndexPage(pageData: String, jsInterFace: JsInterFace) {

    Logger.log("H5 调用方法goOperatH5 参数json=$pageData")
    val objectMap: HashMap<String, String> =
        gson(true).fromJson(pageData, BackMainIndexPageDataTypeToken().type)

    val deviceType = objectMap["deviceType"]
    val page = objectMap["page"]
    // This is the fallback route: a missing page key, or any value not listed below such as
    // "orders", keeps the home route.
    var path = "/pages/home/Home"

    // Map the page key sent by H5 to the app route
    when (page) {
        "wallet" -> path = "/pages/Wallet/Wallet"
        "mall" -> path = "/subPackageC/pages/points/Mall"
        "mine" -> path = "/pages/mine/Mine"
        "saveMoney" -> path = "/pages/SaveMoney/SaveMoney"
        "find" -> path = "/pages/Find/Find"
        "home" -> path = "/pages/home/Home"
    }
    jsInterFace.dismissLoading()
    if (deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type.toString()) {
        MainServiceProvider.navigateToChargeService(path, true)
    } else {
        MainServiceProvider.navigateToChargeService(path, true)
    }

}
