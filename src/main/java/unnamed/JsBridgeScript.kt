package unnamed

import org.json.JSONObject

/** Hands a scanned code back to the H5 page. */
object JsBridgeScript {
    fun wrap(value: String): String = "javascript:scanCodeResult(${JSONObject.quote(value)})"
}
