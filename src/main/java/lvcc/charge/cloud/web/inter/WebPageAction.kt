/*
 * Handles the H5 goWebPage call: the JSON is parsed into a string map, and optional url and title
 * default to empty strings. The page is opened at the H5 base URL plus that url, using the
 * bridge's activity and default title.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.AppConfig
import unnamed.Logger

internal fun webPageAction(json: String, face: JsInterFace) {
    Logger.log("H5 调用方法goWebPage 参数json=${json}")
    val jsonParams: HashMap<String, String> =
        gson(true).fromJson(json, WebPageDataTypeToken().type)
    val url: String = if (jsonParams.containsKey("url")) jsonParams.getValue("url") else ""
    val title: String = if (jsonParams.containsKey("title")) jsonParams.getValue("title") else ""
    // The url is concatenated directly with no separator added, so it must carry its own leading
    // slash when the base URL lacks a trailing one.
    WebServiceProvider.openWebPage(
        title,
        AppConfig.getH5BaseUrl() + url,
        JsInterFace.activityOf(face),
        JsInterFace.defaultTitle(face)
    )

}
