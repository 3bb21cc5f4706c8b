/*
 * Opens the user agreement page through WebServiceProvider, using a fixed title and the URL from
 * AgreementUrls.
 */
package lvcc.charge.cloud.main.dialog

import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.AgreementUrls

object ProtocolUserAgreementAction: () -> Unit {
    override fun invoke() {
        WebServiceProvider.openWebWithData("用户协议", AgreementUrls.userAgreementUrl())
    }
}
