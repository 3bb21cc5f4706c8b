/*
 * Sends http and https links to WebServiceProvider.openWebUrl instead of loading them inside the
 * Tencent SDK web view.
 */
package lvcc.charge.cloud.chargepile.dialog

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import lvcc.charge.cloud.common.provider.WebServiceProvider

class ExternalLinkWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true keeps the link out of this view. Null URLs and other schemes fall through
        // to the default handling.
        if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
            WebServiceProvider.openWebUrl("",url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
