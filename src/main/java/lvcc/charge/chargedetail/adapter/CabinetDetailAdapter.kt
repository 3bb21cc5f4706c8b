/*
 * Binds one swap-cabinet slot per row: the slot number, a charge label coloured by cabStatus and
 * battery level, a battery icon, a status text and a voltage label from batterySpecs. Views that
 * some branches hide are made visible again at the start of every bind. Rows are recycled, so
 * without that reset a row would keep the hidden state of a previous slot.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterBatteryDetailBinding
import lvcc.charge.cloud.common.model.SwitchCabPortInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getColorValue
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class CabinetDetailAdapter : BaseRecyclerViewAdapter<SwitchCabPortInfo, AdapterBatteryDetailBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterBatteryDetailBinding {
        return AdapterBatteryDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterBatteryDetailBinding>, info: SwitchCabPortInfo?, position: Int) {
        val binding = holder.binding

        binding.tvPortNum.text = info?.portNum.toString()

        binding.tvBatteryStatus.visible()
        binding.ivElectricType.visible()
        // The labels show the meaning of each value: cabStatus 1 is an empty slot (空仓), 2 is fully
        // charged (已充满), 3 is charging (充电中) and 4 is a fault (故障). The status text is hidden for
        // 1 and 4, and the battery icon is removed only for an empty slot.
        when(info?.cabStatus){
            1 ->{
                binding.tvBatterySoc.text = "空仓"
                binding.tvBatterySoc.setTextColor(R.color.text_color_404143.getColorValue())
                binding.tvBatteryStatus.invisible()
                binding.ivElectricType.gone()
            }
            2 ->{
                binding.tvBatterySoc.text = info.batterySoc.toString() + "%"
                binding.tvBatterySoc.setTextColor(R.color.app_theme_text_color_30BF62.getColorValue())
                binding.tvBatteryStatus.text = "已充满"
                binding.ivElectricType.setImageResource(lvcc.charge.cloud.common.R.mipmap.ic_battery_normal)
            }
            3 ->{
                val batterySoc = info.batterySoc
                binding.tvBatterySoc.text = info.batterySoc.toString() + "%"
                // A charging battery falls into one of three bands. 50 and above gets the normal
                // icon, 21 to 49 gets the low-power icon, and anything below 21 gets the no-power
                // icon, each with its own text colour. For example, a reading of 35 lands in the
                // middle band.
                if (batterySoc >= 50){
                    binding.tvBatterySoc.setTextColor(R.color.app_theme_text_color_30BF62.getColorValue())
                    binding.ivElectricType.setImageResource(lvcc.charge.cloud.common.R.mipmap.ic_battery_normal)
                }else if (batterySoc < 50 && batterySoc >= 21){
                    binding.tvBatterySoc.setTextColor(R.color.text_color_fb9d24.getColorValue())
                    binding.ivElectricType.setImageResource(lvcc.charge.cloud.common.R.mipmap.ic_battery_low_power)
                }else{
                    binding.tvBatterySoc.setTextColor(R.color.text_color_f71919.getColorValue())
                    binding.ivElectricType.setImageResource(lvcc.charge.cloud.common.R.mipmap.ic_battery_no_power)
                }
                binding.tvBatteryStatus.text = "充电中"
            }

            4 ->{
                binding.tvBatterySoc.text = "故障"
                binding.tvBatterySoc.setTextColor(R.color.text_color_tint_909499.getColorValue())
                binding.ivElectricType.setImageResource(lvcc.charge.cloud.common.R.mipmap.ic_battery_fault)
                binding.tvBatteryStatus.invisible()
            }
        }

        binding.tvBatteryVolt.visible()
        // batterySpecs 0, 1 and 2 map to 48V, 60V and 72V. A value of -1 hides the label, and the
        // visible() call above brings it back on the next bind.
        when(info?.batterySpecs){
            0 ->{
                binding.tvBatteryVolt.text = "48V"
            }

            1 ->{
                binding.tvBatteryVolt.text = "60V"
            }
            2 ->{
                binding.tvBatteryVolt.text = "72V"
            }
            -1 ->{
                binding.tvBatteryVolt.gone()
            }
        }
    }
}
