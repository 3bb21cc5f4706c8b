/*
 * Click handler that opens the add-car web page with an empty title through WebServiceProvider.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.provider.WebServiceProvider

object AddCarClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/addCar")
    }
}
