package unnamed

import android.content.Context
import android.view.ViewGroup
import lvcc.charge.cloud.framework.base.BaseWebView

/**
 * Hands out one shared web view: init/prepare creates it for a context (once per context), and
 * getWebView/obtainWebView returns it detached from any earlier parent.
 */
object WebViewFactory {
    private var webView: BaseWebView? = null
    private var owner: Context? = null

    fun init(context: Context) {
        if (webView == null || owner !== context) {
            webView = BaseWebView(context)
            owner = context
        }
    }

    fun prepare(context: Context) = init(context)

    fun getWebView(): BaseWebView? {
        (webView?.parent as? ViewGroup)?.removeView(webView)
        return webView
    }

    fun obtainWebView(): BaseWebView? = getWebView()
}
