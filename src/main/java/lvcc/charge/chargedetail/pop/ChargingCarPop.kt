/*
 * Shows the given charging records as a vertical list inside a popup and reports the tapped row's
 * position to a listener set through setOnCarSelected.
 */
package lvcc.charge.chargedetail.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.chargedetail.R
import lvcc.charge.chargedetail.adapter.ChargingCarAdapter
import lvcc.charge.chargedetail.databinding.PopChargingCarBinding
import lvcc.charge.cloud.common.model.ChargingDataInfo
import razerdp.basepopup.BasePopupWindow

/**
 * 正在充电的车辆列表，点选一辆切换；orderNum 为当前显示的订单
 */
class ChargingCarPop(
    context: Context,
    private val list: List<ChargingDataInfo>,
    private val orderNum: String,
) : BasePopupWindow(context) {

    /**
     * Null until setOnCarSelected runs, so taps before then are dropped by the ?.invoke.
     */
    private var onCarSelected: ((Int) -> Unit)? = null

    init {
        setContentView(R.layout.pop_charging_car)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopChargingCarBinding.bind(contentView)
        val adapter = ChargingCarAdapter(orderNum)
        // The lambda reads onCarSelected at tap time, so a listener set after the popup is built
        // still receives the position, which is an index into list.
        adapter.setOnItemClickListener { _, position -> onCarSelected?.invoke(position) }
        binding.rvChargingCarList.layoutManager = LinearLayoutManager(context)
        binding.rvChargingCarList.adapter = adapter
        adapter.setData(list)
    }

    fun setOnCarSelected(listener: (Int) -> Unit) {
        onCarSelected = listener
    }
}
