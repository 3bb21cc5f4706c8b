/*
 * Binds refund progress steps into a recycler list, one row per RefundProgressItem. Each row gets
 * the item's texts and an optional operator phone block. Tapping that block's call icon passes the
 * item's phone to the listener set through setPhoneCallListener. If no listener is set, the tap
 * does nothing. Row style depends on position: row 0 is the current step, with the highlight point
 * and colours, and later rows are greyed. The last row also hides its connecting line and divider.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterRefundProgressStateBinding
import unnamed.RefundProgressItem
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class RefundDetailProgressAdapter: BaseRecyclerViewAdapter<RefundProgressItem,AdapterRefundProgressStateBinding>() {

    //拨打电话回调，参数为手机号
    private var phoneCallListener:((phone:String?)->Unit)?=null

    fun setPhoneCallListener(listener: (phone: String?) -> Unit) {
        phoneCallListener = listener
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRefundProgressStateBinding {
        return AdapterRefundProgressStateBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRefundProgressStateBinding>,
        item: RefundProgressItem?,
        position: Int
    ) {
        val binding = holder.binding
        item?.run {
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subtitle
            binding.tvDesc.text = item.desc

            //是否展示电话
            if (item.showPhone == true) {
                binding.clOperatorPhone.show()
                // A missing phone is shown as empty text, but the listener still receives null for
                // it.
                binding.tvPhone.text = item.phone ?: ""
                binding.imgOperatorPhoneCall.setDebouncedClick {
                    phoneCallListener?.invoke(item.phone)
                }
            } else {
                binding.clOperatorPhone.hide()
            }
        }

        // Both branches set every style, so a recycled row never keeps the previous look. With a
        // single item, the row is both first and last.
        if (position == 0) {
            //当前状态为退款进度中第一个节点
            binding.imgDrawablePoint.setImageResource(mipmap.icon_refund_progress_cur_status_point)
            binding.tvTitle.setTextColor(getColorValue(color.app_theme_text_color_30BF62))
            binding.tvSubTitle.setTextColor(getColorValue(color.app_theme_text_color_30BF62))
            binding.tvDesc.setTextColor(getColorValue(color.text_color_FF151C26))
        } else {
            //其他节点
            binding.imgDrawablePoint.setImageResource(mipmap.icon_refund_progress_status_point)
            binding.tvTitle.setTextColor(getColorValue(color.text_color_tint_909399))
            binding.tvSubTitle.setTextColor(getColorValue(color.text_color_tint_909399))
            binding.tvDesc.setTextColor(getColorValue(color.text_color_tint_909399))
        }

        //最后一个节点，隐藏连接线
        if (position == data.size - 1) {
            binding.vVerticalLine.hide()
            binding.vDivision.hide()
        } else {
            binding.vVerticalLine.show()
            binding.vDivision.show()
        }


    }

}
