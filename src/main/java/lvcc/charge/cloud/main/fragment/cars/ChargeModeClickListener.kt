/*
 * Reads the mode stored in tvActionLook's tag, using 0 when no tag is set. It then asks
 * HomeCarsFragment to show the matching stop-charging or cancel-appointment dialog.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding

class ChargeModeClickListener(private val binding: FragmentHomeCarsBinding, private val fragment: HomeCarsFragment) : (View) -> Unit  {

    override fun invoke(it: View) {
        val model = binding.tvActionLook.tag
        val status = if (model == null) 0 else model as Int
        this.fragment.showTipsDialog(status)
    }
}
