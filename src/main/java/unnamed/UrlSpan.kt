/*
 * A ClickableSpan that, on tap, opens its url through WebServiceProvider with the source page as
 * businessType.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 提示文字里的链接：点击打开 url 网页；sourcePage 为来源页面，随网页一起带上（businessType）。
 */
class UrlSpan(
    private val url: String?,
    private val sourcePage: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebServiceProvider.openWebWithData("", url, businessType = sourcePage)
    }
}
