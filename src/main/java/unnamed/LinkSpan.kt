/*
 * The span only builds the final address; opening the page is left to WebServiceProvider.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import lvcc.charge.cloud.common.provider.WebServiceProvider

/**
 * 文字里的链接：显示为 color 色（无下划线），点击打开 url 网页，带上场站 estateId。
 */
class LinkSpan(
    private val url: String?,
    private val estateId: String?,
    private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A null url makes the click do nothing. The id is added as a query parameter: "/p" gives
        // "/p?estateId=7" and "/p?x=1" gives "/p?x=1&estateId=7".
        val link = url ?: return
        val target = if (estateId.isNullOrEmpty()) link
        else link + (if (link.contains("?")) "&" else "?") + "estateId=" + estateId
        WebServiceProvider.openWebPage("", target)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
