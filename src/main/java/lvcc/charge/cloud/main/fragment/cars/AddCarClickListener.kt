/*
 * Stateless click handler that opens the add-car page through WebServiceProvider.openWebWithData,
 * with an empty first argument.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.WebServiceProvider

object AddCarClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/addCar")
    }
}
