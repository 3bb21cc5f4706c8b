/*
 * Opens the battery health policy address from ServiceUrls as a web page when invoked.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.ServiceUrls

private object BatteryHealthPolicyAction : Function0<Unit> {
  override fun invoke() {
    WebServiceProvider.openWebPage("", ServiceUrls.batteryHealthPolicy)
  }
}
