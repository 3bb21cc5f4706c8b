/*
 * Action that opens a web page through WebServiceProvider, using the title and url fixed at
 * construction.
 */
package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.provider.WebServiceProvider

internal class AutoPageAdDetailOpenPage(
    private val title: String,
    private val url: String
) : () -> Unit {

    override fun invoke() {
        WebServiceProvider.openWebPage(title, url)
    }
}
