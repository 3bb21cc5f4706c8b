/*
 * Lists benefit descriptions given as prebuilt SpannableStrings, numbering each row from its
 * position. The caller sets deviceType, and when it equals the car charging type the content text
 * switches to a fixed color.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterEquityItemBinding
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getColorValue

class EquityAdapter : BaseRecyclerViewAdapter<SpannableString, AdapterEquityItemBinding>() {
    /**
     * Compared with ChargeDeviceType.CARS_CHARGE_TYPE.type on each bind; changing it does not
     * refresh rows already on screen.
     */
    var deviceType = 0

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterEquityItemBinding {
        return AdapterEquityItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterEquityItemBinding>, string: SpannableString?, position: Int
    ) {
        val binding = holder.binding
        // For other device types the text color is not set here, so it stays as the view already
        // had it.
        if (deviceType == ChargeDeviceType.CARS_CHARGE_TYPE.type)
            binding.equityContent.setTextColor(
                R.color.text_color_303133.getColorValue()
            )
        binding.equityContent.text = string
        // position is zero-based, so the first row reads "权益 1".
        binding.equityCount.text = "权益 ${position + 1}"
    }
}
