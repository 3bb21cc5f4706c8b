/*
 * Chooses an order action from the mode kept in tvActionLook's tag. A tag of 0, or no tag at all,
 * stops the order through stopOrderWithModeCheck with an empty argument. Any other value, such as
 * the 6 set for appointments, refreshes the charge detail instead.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding

class ChargeOrderToggleClickListener(private val binding: FragmentHomeCarsBinding) : (View) -> Unit  {

    override fun invoke(it: View) {
        val model = binding.tvActionLook.tag
        val status = if (model == null) 0 else model as Int

        when (status) {
            0 -> {
                ChargeDetailServiceProvider.stopOrderWithModeCheck("")
            }
            else -> {
                ChargeDetailServiceProvider.refreshChargeDetail()
            }
        }
    }

}
