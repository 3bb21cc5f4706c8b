/*
 * Takes a scan result, wraps it with JsBridgeScript and evaluates it in the web view on the
 * activity's lifecycle scope, skipping it when there is no web view.
 */
package lvcc.charge.cloud.web.inter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.JsBridgeScript

/**
 * 扫一扫
 */
internal class JsInterFaceScanCode(private val owner: JsInterFace) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.activity().lifecycleScope.launch {
            owner.webView()?.evaluateJavascript(JsBridgeScript.wrap(value)) {
            }
        }
    }
}
