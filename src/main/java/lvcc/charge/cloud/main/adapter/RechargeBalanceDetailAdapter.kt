/*
 * Shows one balance row per BalanceInfo. The title names either the service provider or the
 * merchant ID, and the value is formatted to two decimals with its fractional part resized by a
 * span.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.BalanceInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterRechargeBalanceDetailBinding
import unnamed.StringUtils2
import unnamed.hide
import unnamed.relativeSizeSpan
import unnamed.show

class RechargeBalanceDetailAdapter : BaseRecyclerViewAdapter<BalanceInfo, AdapterRechargeBalanceDetailBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRechargeBalanceDetailBinding =
        AdapterRechargeBalanceDetailBinding.inflate(
            layoutInflater,
            parent,
            false
        )

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRechargeBalanceDetailBinding>,
        bean: BalanceInfo?,
        position: Int
    ) {
        val binding = holder.binding
        var title: String = "商户余额(商户ID："
        //商户ID
        if (bean != null && bean.sysUserId == -1){
            title = "服务商余额"
        }else{
            title += "${bean?.sysUserId})"
        }
        binding.txTitle.text = title
        val textView = binding.txBalance
        // A null value is formatted from "0.00".
        textView.text = StringUtils2.formatDecimal(bean?.value ?: "0.00", 2)
        // 关键代码：检查是否包含小数点
        val dotIndex = textView.text.indexOf(".")
        if (dotIndex!= -1) {
            textView.text = textView.text.relativeSizeSpan(IntRange(dotIndex, textView.text.length))
        }

        val line = binding.line
        // Only the last row hides its divider, and all other rows show it again.
        if (position == data.size - 1){
            line.hide()
        }else{
            line.show()
        }
    }
}
