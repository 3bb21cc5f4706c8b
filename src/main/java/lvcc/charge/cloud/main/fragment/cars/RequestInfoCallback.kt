/*
 * Applies a tab's filter selection. It collapses the app bar with animation and copies the
 * electric type, free-parking, distance and electronic-card values into the fragment.
 */
package lvcc.charge.cloud.main.fragment.cars

import lvcc.charge.cloud.common.model.custom.CustomRequestTabInfo
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding

class RequestInfoCallback(private val binding: FragmentHomeCarsBinding, private val fragment: HomeCarsFragment) : (CustomRequestTabInfo) -> Unit {

    override fun invoke(requestInfo: CustomRequestTabInfo) {
        binding.appBarLayout.setExpanded(false, true)
        this.fragment.updateElectricType(requestInfo.electricType)
        this.fragment.updateFreePark(requestInfo.isFreeParking)
        this.fragment.updateDistance(requestInfo.requestDistanceArgument)
        this.fragment.updateElectronicCard(requestInfo.isSelectElectronicCard)
        // refreshData must come after the four updates, because getRequestData reads those fields
        // as its defaults.
        this.fragment.refreshData()
    }
}
