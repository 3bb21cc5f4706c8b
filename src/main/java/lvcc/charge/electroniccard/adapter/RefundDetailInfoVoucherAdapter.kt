/*
 * Lists refund voucher images from a list of strings. setMedias hands the list to the base
 * adapter's setData, and bindItem loads each string into a row's image view with loadImage.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.electroniccard.databinding.AdapterRefundVoucherImageBinding

/**
 * 退款凭证图片（横向列表），点击由外部预览。
 */
class RefundDetailInfoVoucherAdapter : BaseRecyclerViewAdapter<String, AdapterRefundVoucherImageBinding>() {

    fun setMedias(urls: List<String>?) = setData(urls)

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRefundVoucherImageBinding = AdapterRefundVoucherImageBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterRefundVoucherImageBinding>, item: String?, position: Int) {
        // The string goes to loadImage unchanged, including null.
        holder.binding.imgVoucher.loadImage(item)
    }
}
