/*
 * Opens the electronic card page from optional H5 JSON, converting packageType and deviceType to
 * Int before calling openCardPage.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger

fun goElecCardPage(jsonStr: String?, jsInterFace: JsInterFace) {

    Logger.log("H5 调用方法goElecCardPage 参数=$jsonStr")

    val map: Map<String, String>? = jsonStr?.run {
        gson(true).fromJson(jsonStr, ElecCardDataTypeToken().type)
    }

    // A null jsonStr, JSON that parses to null, or an empty object returns here before
    // dismissLoading runs, so no page is opened.
    if (map.isNullOrEmpty()) {
       return
    }

    val packageType = map?.get("packageType")?.toString()
    val estateId = map?.get("estateId")?.toString()
    val deviceType = map?.get("deviceType")?.toString()

    jsInterFace.dismissLoading()
    // Absent packageType or deviceType become 0, and an absent estateId becomes an empty string.
    ElectronicCardServiceProvider.openCardPage(
        packageType?.toInt() ?: 0,
        estateId ?: "",
        deviceType?.toInt() ?: 0
    )
}
