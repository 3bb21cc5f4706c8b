/*
 * Binds one charging-cabinet port per row, numbering ports by list position. The number badge, row
 * background, status text and status icon are all styled by portState. The imgKeepMonth badge is
 * hidden at the start of every bind and shown only for idle ports whose portMonthlyState is 1.
 * This way a recycled row never carries the badge over from an earlier port.
 */
package lvcc.charge.chargedetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterChargeCabinetDetailBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CabinetPortInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getColorValue
import unnamed.gone
import unnamed.visible

class ChargeCabinetDetailAdapter :
    BaseRecyclerViewAdapter<CabinetPortInfo, AdapterChargeCabinetDetailBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeCabinetDetailBinding {
        return AdapterChargeCabinetDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeCabinetDetailBinding>,
        item: CabinetPortInfo?,
        position: Int
    ) {
        item?.let {
            val binding = holder.binding
            // The label is one-based, so the item at position 0 shows 1.
            binding.tvPortIndex.text = (position + 1).toString()

            binding.imgKeepMonth.gone()
            // portState 1 means charging and 0 means idle. Both -1 and -2 mean disabled (停用). Any
            // other value falls to the unknown branch, which uses the same grey styling as
            // disabled but reads 未知.
            when (it.portState) {

                //占用-充电中
                1 -> {
                    binding.tvPortIndex.setTextColor(lvcc.charge.cloud.framework.R.color.line_color_FFAA00.getColorValue())
                    binding.tvPortIndex.setBackgroundResource(R.drawable.bg_cabinet_port_ffaa00)
                    binding.viewBackground.setBackgroundColor(Color.parseColor("#14FFAA00"))

                    binding.tvPortStatus.setTextColor(lvcc.charge.cloud.framework.R.color.line_color_FFAA00.getColorValue())
                    binding.tvPortStatus.text = "充电中"
                    // Only the charging state sets a start drawable. The other branches clear all
                    // four compound drawables, so a recycled row does not keep the charging icon.
                    binding.tvPortStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.icon_cabinet_charging_state_left,
                        0,
                        0,
                        0
                    )
                }

                //停用
                -2,
                -1 -> {
                    binding.tvPortIndex.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399.getColorValue())
                    binding.tvPortIndex.setBackgroundResource(R.drawable.bg_cabinet_port_c2c5cb)
                    binding.viewBackground.setBackgroundColor(Color.parseColor("#FFF7F7F7"))

                    binding.tvPortStatus.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399.getColorValue())
                    binding.tvPortStatus.text = "停用"
                    binding.tvPortStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                }

                //在线-空闲
                0 -> {
                    binding.tvPortIndex.setTextColor(R.color.color_30bf62.getColorValue())
                    binding.tvPortIndex.setBackgroundResource(R.drawable.bg_cabinet_port_30bf62)
                    binding.viewBackground.setBackgroundColor(Color.parseColor("#1430BF62"))


                    binding.tvPortStatus.setTextColor(R.color.color_30bf62.getColorValue())
                    binding.tvPortStatus.text = "空闲"
                    binding.tvPortStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )

                    // Any portMonthlyState other than 1 leaves the badge hidden by the reset
                    // before the switch.
                    if (it.portMonthlyState == 1) {
                        binding.imgKeepMonth.visible()
                    }
                }

                //其他状态：未知
                else -> {
                    binding.tvPortIndex.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399.getColorValue())
                    binding.tvPortIndex.setBackgroundResource(R.drawable.bg_cabinet_port_c2c5cb)
                    binding.viewBackground.setBackgroundColor(Color.parseColor("#FFF7F7F7"))

                    binding.tvPortStatus.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399.getColorValue())
                    binding.tvPortStatus.text = "未知"
                    binding.tvPortStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            }
        }
    }
}
