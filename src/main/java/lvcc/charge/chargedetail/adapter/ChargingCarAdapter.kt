/*
 * Lists the vehicles charging together. Each row is labelled by licence number or by position, and
 * shows the device name with its port number. The row whose order number equals the orderNum
 * passed at construction gets the current-car colour and icon; every other row gets the switch-car
 * style.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterChargingCarBinding
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getColorValue
import unnamed.isNotNull

class ChargingCarAdapter(@JvmField val orderNum: String) :
    BaseRecyclerViewAdapter<ChargingDataInfo, AdapterChargingCarBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargingCarBinding {
        return AdapterChargingCarBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargingCarBinding>,
        info: ChargingDataInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // Without a licence number the row gets a one-based fallback label, so position 2 reads
        // 车辆3.
        if (info?.licenseNum.isNotNull()) {
            binding.tvLicenseNum.text = info?.licenseNum
        } else {
            binding.tvLicenseNum.text = "车辆" + (position + 1)
        }

        binding.tvDeviceName.text = "${info?.deviceName}-${info?.portNum}号枪"

        // A null info gives null on the right, which never equals the non-null orderNum, so such
        // rows take the other style.
        if (orderNum == info?.orderNum) {
            binding.tvLicenseNum.setTextColor(R.color.text_color_b2fff0.getColorValue())
            binding.tvDeviceName.setTextColor(R.color.text_color_b2fff0.getColorValue())
            binding.ivCarIcon.setImageResource(lvcc.charge.cloud.common.R.mipmap.current_chargeing_car_icon)
        } else {
            binding.tvLicenseNum.setTextColor(R.color.text_color_dde0e5.getColorValue())
            binding.tvDeviceName.setTextColor(R.color.text_color_dde0e5.getColorValue())
            binding.ivCarIcon.setImageResource(lvcc.charge.cloud.common.R.mipmap.switch_charging_car_icon)
        }

    }
}
