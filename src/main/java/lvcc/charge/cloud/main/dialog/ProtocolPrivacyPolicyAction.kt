/*
 * Opens the privacy policy page through WebServiceProvider, using a fixed title and the URL from
 * AgreementUrls.
 */
package lvcc.charge.cloud.main.dialog

import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.AgreementUrls

object ProtocolPrivacyPolicyAction: () -> Unit {
    override fun invoke() {
        WebServiceProvider.openWebWithData("示例应用隐私政策", AgreementUrls.privacyPolicyUrl())
    }
}
