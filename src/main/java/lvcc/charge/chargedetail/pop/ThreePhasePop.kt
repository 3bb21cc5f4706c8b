/*
 * Lists three phase readings from a CarChargingInfo in a popup, choosing the voltage or the
 * current fields by isVoltage and formatting each as a labeled row. onViewCreated builds the
 * strings and hands them to a private adapter, which writes each one into a single TextView row.
 */
package lvcc.charge.chargedetail.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.chargedetail.R
import lvcc.charge.chargedetail.databinding.AdapterThreePhaseBinding
import lvcc.charge.chargedetail.databinding.PopThreePhaseBinding
import lvcc.charge.cloud.common.model.CarChargingInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * 三相电的 A/B/C 相读数：isVoltage 为 true 显示电压，否则显示电流
 */
class ThreePhasePop(context: Context, private val info: CarChargingInfo, private val isVoltage: Boolean) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_three_phase)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopThreePhaseBinding.bind(contentView)
        // Each row is a label, a reading and a unit. For example, a threePhaseCurrentB of 16
        // yields "B相 16A", while with isVoltage true the row uses the voltage field and a V
        // suffix.
        val rows = if (isVoltage) {
            listOf(
                "A相 ${info.threePhaseVoltageA}V",
                "B相 ${info.threePhaseVoltageB}V",
                "C相 ${info.threePhaseVoltageC}V"
            )
        } else {
            listOf(
                "A相 ${info.threePhaseCurrentA}A",
                "B相 ${info.threePhaseCurrentB}A",
                "C相 ${info.threePhaseCurrentC}A"
            )
        }
        val adapter = ThreePhaseAdapter()
        binding.rvThreePhaseList.layoutManager = LinearLayoutManager(context)
        binding.rvThreePhaseList.adapter = adapter
        adapter.setData(rows)
    }

    private class ThreePhaseAdapter : BaseRecyclerViewAdapter<String, AdapterThreePhaseBinding>() {
        /**
         * Inflated with attachToParent false because the RecyclerView adds item views itself.
         */
        override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            AdapterThreePhaseBinding.inflate(layoutInflater, parent, false)

        override fun bindItem(holder: BaseBindViewHolder<AdapterThreePhaseBinding>, item: String?, position: Int) {
            // The base signature passes item as nullable, and it is assigned to the TextView as
            // is.
            holder.binding.tvThreePhase.text = item
        }
    }
}
