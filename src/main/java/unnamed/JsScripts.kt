package unnamed

import org.json.JSONObject

/** Scripts the web page (ChargeWebActivity) runs in the H5 page: each calls the page's own JS function. */
object JsScripts {
    fun registerJumpFunc(func: String?): String = "javascript:$func()"

    fun callUrl(url: String?): String = "javascript:callUrl(${JSONObject.quote(url ?: "")})"

    fun locationInfo(json: String): String = "javascript:locationInfo(${JSONObject.quote(json)})"

    fun albumImage(path: String): String = "javascript:albumImage(${JSONObject.quote(path)})"

    fun doorPayResult(): String = "javascript:doorPayResult()"

    fun payResult(result: String): String = "javascript:payResult(${JSONObject.quote(result)})"
}
