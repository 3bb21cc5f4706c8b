/*
 * Handles the H5 goOperatH5 call: the JSON argument is parsed into a string map, and an in-app web
 * page is opened. The URL is the H5 base URL plus the given url, and the page uses the bridge's
 * activity and default title.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.AppConfig
import unnamed.Logger

internal fun goOperatH5Action(json: String, face: JsInterFace) {
    Logger.log("H5 调用方法goOperatH5 参数json=$json")
    val jsonParams: HashMap<String, String> =
        gson(true).fromJson(json, OperatH5DataTypeToken().type)

    // Missing keys fall back to empty strings, so an absent url opens the bare base URL and an
    // absent title is passed as empty.
    val url: String = if (jsonParams.containsKey("url")) jsonParams.getValue("url") else ""
    val title: String = if (jsonParams.containsKey("title")) jsonParams.getValue("title") else ""
    WebServiceProvider.openWebPage(
        title,
        AppConfig.getH5BaseUrl() + url,
        JsInterFace.activityOf(face),
        JsInterFace.defaultTitle(face)
    )

}
