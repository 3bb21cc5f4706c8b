/*
 * Click handler that keeps an advert URL, passes it through UrlUtils.convertUrl on every click and
 * opens the result as a web page with an empty title.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.UrlUtils

class AdvertClickListener(private val advertImgUrl: String?) : (View) -> Unit {
    override fun invoke(it: View) {
        WebServiceProvider.openWebWithData("", UrlUtils.convertUrl(advertImgUrl))
    }
}
