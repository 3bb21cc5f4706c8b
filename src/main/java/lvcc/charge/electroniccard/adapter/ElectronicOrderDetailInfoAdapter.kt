/*
 * Binds each refund detail row as a label plus either a plain text value or, when vouchers exist,
 * a horizontal voucher list. Taps on a voucher go to the listener given to setImageClickListener,
 * along with the row's full voucher list and the tapped index.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterElectronicOrderInfoItemBinding
import unnamed.RefundDetailInfo
import unnamed.hide
import unnamed.show

/**
 * 订单详细信息适配器
 */
class ElectronicOrderDetailInfoAdapter: BaseRecyclerViewAdapter<RefundDetailInfo, AdapterElectronicOrderInfoItemBinding>() {

    /**
     * 凭证点击回调，参数为凭证列表与点击位置
     */
    private var voucherClickListener:((List<String>?,Int)->Unit)?=null

    /**
     * Until this is called, voucher taps do nothing.
     */
    fun setImageClickListener(listener: (List<String>?, Int) -> Unit) {
        voucherClickListener = listener
    }
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectronicOrderInfoItemBinding {
        return AdapterElectronicOrderInfoItemBinding.inflate(layoutInflater,parent,false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectronicOrderInfoItemBinding>,
        model: RefundDetailInfo?,
        position: Int
    ) {
        holder.binding.apply {
            model?.apply {
                tvLabel.text = this.label
                // A null or empty voucher list takes the text path and returns early, so no nested
                // adapter is built.
                if(this.vouchers.isNullOrEmpty()){
                    tvValue.show()
                    rvVoucher.hide()
                    tvValue.text = this.value
                    return
                }

                tvValue.hide()
                // A fresh voucher adapter and layout manager are created on every bind. The click
                // lambda's position is the index within this row's vouchers, not the outer row
                // position.
                val adapter = RefundDetailInfoVoucherAdapter(
                ).also {
                    it.setOnItemClickListener { _, position ->
                        voucherClickListener?.invoke(this@apply.vouchers,position)
                    }
                }
                rvVoucher.show()
                adapter.setMedias(this.vouchers)
                rvVoucher.adapter = adapter
                rvVoucher.layoutManager = LinearLayoutManager(rvVoucher.context,LinearLayoutManager.HORIZONTAL,false)
            }
        }
    }
}
