/*
 * Opens the privacy agreement URL in a web page with an empty title when invoked.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.PrivacyUrls

internal object PrivacyAgreementListener : () -> Unit {
    override fun invoke() {
        WebServiceProvider.openWebPage(title = "", url = PrivacyUrls.privacyAgreementUrl())
    }
}
