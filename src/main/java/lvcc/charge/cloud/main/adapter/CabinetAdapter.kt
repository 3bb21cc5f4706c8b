/*
 * Fills one cabinet row of a RecyclerView list from a DeviceBean, using the base adapter's
 * createBinding and bindItem hooks. bindItem writes the name and address. When switch-cabinet info
 * is present, it also writes the total battery count and three per-voltage usable counts, each
 * passed through setHighlightedText so the number stands out in green.
 */
package lvcc.charge.cloud.main.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCabinetItemBinding
import unnamed.getColorValue

class CabinetAdapter : BaseRecyclerViewAdapter<DeviceBean, AdapterCabinetItemBinding>() {
    /**
     * 设置文本
     */
    fun setHighlightedText(text: String, textView: TextView) {
        // The start index 7 relies on the label prefix that bindItem builds. In "60V 可用数 12",
        // characters 0 to 6 are "60V 可用数", so the span runs from index 7 to 10 and covers the
        // space and "12". A text shorter than 7 characters makes setSpan throw.
        val spannableString = SpannableString(text)
        val color = getColorValue(R.color.color_30bf62)
        val colorSpan = ForegroundColorSpan(color)
        // 给从第7个字符开始到结尾的部分应用颜色
        spannableString.setSpan(colorSpan, 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCabinetItemBinding {
        return AdapterCabinetItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCabinetItemBinding>, bean: DeviceBean?, position: Int
    ) {
        val binding = holder.binding
        bean?.let {
            binding.tvCabinetName.text = bean.name
            binding.tvAddress.text = bean.address
            // The counts are written when switchCabInfoDTO is present and cleared otherwise. The fields don't
            // follow index order: oneSpecsCount is 60V, zeroSpecsCount is 48V, and twoSpecsCount
            // is 72V.
            bean.switchCabInfoDTO?.let {
                binding.tvBatteryCount.text = it.totalCount.toString()
                val amountText = "60V 可用数 ${it.oneSpecsCount}"
                setHighlightedText(amountText, binding.tvBatteryUsableCount1)

                val amountText2 = "48V 可用数 ${it.zeroSpecsCount}"
                setHighlightedText(amountText2, binding.tvBatteryUsableCount2)

                val amountText3 = "72V 可用数 ${it.twoSpecsCount}"
                setHighlightedText(amountText3, binding.tvBatteryUsableCount3)

            } ?: run {
                binding.tvBatteryCount.text = ""
                binding.tvBatteryUsableCount1.text = ""
                binding.tvBatteryUsableCount2.text = ""
                binding.tvBatteryUsableCount3.text = ""
            }
        }

    }
}
