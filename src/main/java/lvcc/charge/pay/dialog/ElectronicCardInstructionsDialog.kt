/*
 * Builds a centered dialog that loads the electronic card instructions page into a WebView and
 * shows a spinning loading image until the page finishes. The Builder creates and fills the dialog
 * in its constructor. LoadingHideWebViewClient stops and hides the image once loading ends, and
 * the knownText button closes the dialog.
 */
package lvcc.charge.pay.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseWebView
import lvcc.charge.pay.databinding.DialogUserBuyElectronicCardHintBinding
import unnamed.AgreementUrls
import unnamed.ScreenUtils
import unnamed.WebViewFactory
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.startRotateAnimation

class ElectronicCardInstructionsDialog {

    class Builder(activity: Activity) : BaseDialog.Builder<Builder>(activity) {
        private var webView: BaseWebView? = null
        /**
         * Inflated once per Builder with the activity's inflater, before the init block uses it.
         */
        private var binding: DialogUserBuyElectronicCardHintBinding =
            DialogUserBuyElectronicCardHintBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            // The dialog is as wide as the screen minus the dp_84 dimension, split between both
            // sides by the centered gravity.
            setWidth(ScreenUtils.getScreenWidth() - getDimensionPixelSize2(R.dimen.dp_84))
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            binding.apply {
                // Neither the back key nor outside taps close the dialog; only the knownText
                // button calls dismiss().
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                binding.loadingImage.apply {
                    startRotateAnimation()
                }
                WebViewFactory.apply {
                    // 创建 WebView
                    prepare(activity)
                    webView = obtainWebView()
                    binding.contentLayout.apply {
                        removeAllViews()
                        addView(webView)
                    }
                    webView?.setBackgroundColor(Color.TRANSPARENT)
                    // Both the view and its background are made transparent so the dialog's own
                    // background shows behind the page.
                    webView?.background?.alpha = 0
                    webView?.setWebViewClient(LoadingHideWebViewClient(binding))
                    // The removePadding query flag is appended to the instructions URL supplied by
                    // AgreementUrls.
                    val url = AgreementUrls.getElectronicCardInstructionsUrl() + "?removePadding=1"
                    webView?.loadUrl(url)
                }
                binding.knownText.setDebouncedClick {
                    dismiss()
                }
            }
        }

        class LoadingHideWebViewClient(val binding: DialogUserBuyElectronicCardHintBinding) : WebViewClient() {
            /**
             * Runs when the page finishes loading, stopping the rotation started in init and
             * hiding the loading image.
             */
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                binding.loadingImage.apply {
                    clearAnimation() // 动画必须停掉，否者会无限消耗系统资源！
                    hide()
                }
            }
        }

        fun isShowing(): Boolean {
            // Returns false when no dialog has been created yet.
            return getDialog()?.isShowing ?: false
        }

        fun dismiss() {
            getDialog()?.also {
                it.dismiss()
            }
        }
    }
}
