/*
 * Shows an agreement page in a bottom dialog that fills two thirds of the screen and cannot be
 * cancelled. The Builder inflates the layout, takes a web view from WebViewFactory, puts it in
 * flContent, exposes a JsBridge to page scripts and loads the base URL with the current type. A
 * result reaches resultListener in one of two ways: the close icon sends -1, and any value the
 * bridge posts to its result data is passed on. In both cases the dialog is dismissed after the
 * listener runs. loadUrlWithType reloads the same web view with a new type and the URL domain.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.FragmentDialogAgreementBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.base.BaseWebView
import unnamed.AgreementUrls
import unnamed.AppConfig
import unnamed.JsBridge
import unnamed.ScreenUtils
import unnamed.WebViewFactory
import unnamed.setDebouncedClick

class AgreementDialogFragment {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = FragmentDialogAgreementBinding.inflate(LayoutInflater.from(activity))

        private var urlType = 0

        private var displayMode = 1

        /**
         * Built once for each builder, with needBtn=1 already added, so each load only appends
         * more &-parameters.
         */
        private val baseUrl = AgreementUrls.getAgreementUrl() + "&needBtn=1"

        private var webView: BaseWebView? = null

        private var jsBridge: JsBridge? = null

        /**
         * For example, loadUrlWithType(1, 2) loads baseUrl + "&type=2&urldomain=" + the configured
         * domain; if webView is null, only the two fields change.
         */
        fun loadUrlWithType(displayMode: Int, urlType: Int) {
            this.urlType = urlType
            this.displayMode = displayMode
            webView?.loadUrl(baseUrl + "&type=${urlType}&urldomain=${AppConfig.getUrlDomain()}")
        }

        /**
         * Receives -1 from the close icon, or the value posted through the bridge.
         */
        var resultListener: ((Int) -> Unit)? = null

        init {
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth())
            // The division happens first, so a 2400 px screen gives 800 * 2 = 1600 px.
            setHeight((ScreenUtils.getScreenHeight() / 3) * 2)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(false)
            // With both cancel paths off, the dialog closes only through the close icon or a
            // bridge result.
            setCancelable(false)

            WebViewFactory.init(activity)
            webView = WebViewFactory.getWebView()
            // Clearing first makes the web view the only child of flContent.
            binding.flContent.removeAllViews()
            binding.flContent.addView(webView)
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.background?.alpha = 0
            jsBridge = JsBridge(activity)
            // Page scripts reach the bridge under the name "AndroidJs".
            webView?.addJavascriptInterface(jsBridge!!, "AndroidJs")
            webView?.webViewClient = ExternalLinkWebViewClient()
            binding.ivClose.setDebouncedClick {
                resultListener?.invoke(-1)
                getDialog()?.dismiss()
            }
            // The observer is tied to the activity's lifecycle, and each emitted value dismisses
            // the dialog.
            jsBridge?.getResultData()?.observe(activity) { result ->
                resultListener?.invoke(result)
                getDialog()?.dismiss()
            }
            // The first load uses the default type 0 and has no urldomain parameter.
            webView?.loadUrl(baseUrl + "&type=$urlType")
        }
    }
}
