/*
 * Renders every charging gun of a station with its number, device name, status badge and check
 * mark, and lets the user pick at most one gun whose status is 2. The choice is kept in
 * selectedPort and compared by portNum, so an object from a refreshed list still matches when its
 * number is unchanged. Tapping a status-2 row calls toggleSelectedPort, which sets or clears
 * selectedPort and rebinds all rows so the old check mark disappears. selectedPort is public, so
 * the host can read the choice, with null meaning none.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.ItemSecondGunSelectPortBinding
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 站点多枪详情页
 *
 */
class StationAllChargeGunAdapter : BaseRecyclerViewAdapter<YKCChargePortInfo, ItemSecondGunSelectPortBinding>() {

    // 当前选中的枪口，null表示未选中任何枪口
    var selectedPort: YKCChargePortInfo? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemSecondGunSelectPortBinding {
        return ItemSecondGunSelectPortBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemSecondGunSelectPortBinding>, item: YKCChargePortInfo?, position: Int) {
        holder.binding.apply {
            item?.let { port ->

                portName.text = "${port.portNum}号枪"
                deviceName.text = port.portName
                // The check mark is decided by portNum alone, so two entries with the same number
                // would both show as checked.
                selectStateImage.setImageResource(
                    if (selectedPort?.portNum == port.portNum)
                        R.mipmap.recharge_center_checked
                    else
                        R.mipmap.recharge_center_normal
                )
                // Statuses 0 and 2 share the green outline and theme text and differ only in
                // label; 1 is orange.
                when (port.portStatus) {
                    0 -> {
                        chargeStatusName.background = getDrawableResource(R.drawable.storke_3dp_color_ace5c0)
                        chargeStatusName.text = getStringResource(R.string.chargedetail_text_leisure)
                        chargeStatusName.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                    }

                    1 -> {
                        chargeStatusName.background = getDrawableResource(R.drawable.storke_3dp_color_ffc18c)
                        chargeStatusName.text = getStringResource(R.string.chargedetail_text_recharging)
                        chargeStatusName.setTextColor(getColorValue(FrameworkR.color.text_color_tint_ff983f))
                    }

                    2 -> {
                        chargeStatusName.background = getDrawableResource(R.drawable.storke_3dp_color_ace5c0)
                        chargeStatusName.text = getStringResource(R.string.chargedetail_text_already_occupy)
                        chargeStatusName.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                    }

                    else -> {
                        // Every other status gets the grey badge, and the inner when picks the
                        // label: 4 offline, 5 the literal "上线", 6 suspend, -1 breakdown, and
                        // anything else, such as 3, "未知".
                        chargeStatusName.background = getDrawableResource(R.drawable.storke_3dp_color_dddfe3)
                        chargeStatusName.setTextColor(getColorValue(FrameworkR.color.text_color_8E95A2))
                        chargeStatusName.text = when (port.portStatus) {
                            4 -> getStringResource(R.string.chargedetail_text_offline)
                            5 -> "上线"
                            6 -> getStringResource(R.string.chargedetail_text_suspend)
                            // 故障
                            -1 -> getStringResource(R.string.chargedetail_text_breakdown)
                            else -> "未知"
                        }
                    }
                }

                // The listener is set again on each bind with this row's port. Rows whose status
                // is not 2 ignore taps.
                rootLayout.setDebouncedClick {
                    if (port.portStatus == 2) {
                        toggleSelectedPort(port)
                    }
                }
                // The divider shows only when the list holds more than one gun.
                if (getDataSize() > 1) lineView.show() else lineView.hide()
            }
        }
    }

    // 切换选中的枪口
    private fun toggleSelectedPort(port: YKCChargePortInfo?) {
        // If the tapped gun's portNum equals the selected one, the selection is cleared; otherwise
        // it is replaced. For example, with gun 2 selected, tapping 2 gives none and tapping 3
        // moves the check to 3.
        if (selectedPort?.portNum == port?.portNum) {
            selectedPort = null // 如果已选中，取消选中
        } else {
            selectedPort = port // 如果未选中，选中此枪口
        }

        // A full redraw is needed because both the old and the new row change their check image.
        notifyDataSetChanged()
    }
}
