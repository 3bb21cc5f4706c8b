/*
 * Lists power readings, one row per UserChargingRecord, showing wattage and a formatted timestamp.
 * A top line marks only the first row, and a null record leaves its row unbound.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterCurrentPowerRecordBinding
import lvcc.charge.cloud.common.model.UserChargingRecord
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.formatLongTime
import unnamed.hide
import unnamed.show

class CurrentPowerRecordAdapter :
    BaseRecyclerViewAdapter<UserChargingRecord, AdapterCurrentPowerRecordBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterCurrentPowerRecordBinding {
        return AdapterCurrentPowerRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCurrentPowerRecordBinding>,
        record: UserChargingRecord?,
        position: Int
    ) {
        record?.let { bean ->
            with(holder.binding) {
                // A null watt shows as "0W".
                valueText.text = "${bean.watt ?: 0}W"

                // inTime is parsed as a Long, and null or non-numeric text passes null to
                // formatLongTime.
                timeText.text = bean.inTime?.toLongOrNull().formatLongTime("yyyy-MM-dd HH:mm:ss")

                // Other rows hide the line explicitly because holders are reused.
                if (position == 0) {
                    topLine.show()
                } else {
                    topLine.hide()
                }
            }
        }
    }

}
