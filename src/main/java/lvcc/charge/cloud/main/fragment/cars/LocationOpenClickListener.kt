/*
 * Click handler that hides the location prompt card and then calls
 * LocationSwitchProvider.setLocationOpen(true). The card can reappear when updatePermissionView
 * next runs.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding
import unnamed.LocationSwitchProvider
import unnamed.hide

class LocationOpenClickListener(private val binding: FragmentHomeCarsBinding) : (View) -> Unit {

    override fun invoke(it: View) {
        binding.locationOpenLayout.hide()
        LocationSwitchProvider.setLocationOpen(true)
    }
}
