/*
 * Lets the user pick one refund reason from a recycler list of RefundReasonResult items that act
 * as radio buttons. Tapping a row calls selectPosition, which marks only that index as selected
 * and rebinds every row. bindItem then shows the checked icon. For the selected 其他 reason, it also
 * opens an input whose text is written back into that item's otherReason. getSelectedItem returns
 * the first selected item, or null.
 */
package lvcc.charge.electroniccard.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterSelectedRefundReasonBinding
import unnamed.RefundReasonResult
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class RefundReasonSelectAdapter:BaseRecyclerViewAdapter<RefundReasonResult,AdapterSelectedRefundReasonBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSelectedRefundReasonBinding {
        return AdapterSelectedRefundReasonBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectedRefundReasonBinding>,
        item: RefundReasonResult?,
        position: Int
    ) {
        val binding = holder.binding
        item?.run {
            binding.tvContent.text = item.reason

            //移除复用时残留的输入监听
            binding.etOtherReason.removeTextWatcher()
            //是否选中
            if (item.selected) {
                binding.imgCheckStatus.setImageResource(mipmap.ic_radio_button_selected)

                //其他原因，展开输入内容，赋值默认输入内容
                if (item.reason == "其他") {
                    binding.etOtherReason.isEnabled = true
                    binding.etOtherReason.show()
                    if (item.otherReason.isNotEmpty()) {
                        binding.etOtherReason.setText(item.otherReason)
                    } else {
                        binding.etOtherReason.postDelayed({
                            binding.etOtherReason.requestFocus()
                        }, 200)
                    }
                    //监听输入内容
                    addTextWatcher(binding.etOtherReason) {
                        item.otherReason = it.toString()
                    }
                }else{
                    //非其他原因，隐藏并清空输入框，禁止输入
                    binding.etOtherReason.isEnabled = false
                    binding.etOtherReason.hide()
                    binding.etOtherReason.setText("")
                }
            }else{
                binding.imgCheckStatus.setImageResource(mipmap.ic_radio_button_unselected)
                //未选中，隐藏输入框，禁止输入
                binding.etOtherReason.isEnabled = false
                binding.etOtherReason.hide()
            }

        }
        // The click captures the bound position, and selectPosition ignores values outside the
        // data range.
        holder.itemView.setDebouncedClick {
            this.selectPosition(position)
        }
    }

    fun getSelectedItem(): RefundReasonResult? {
        return data.find { it.selected }
    }

    fun addTextWatcher(editText: EditText, onChanged: (Editable?) -> Unit) {
        val watcher = EditableTextWatcher(onChanged)
        editText.addTextChangedListener(watcher)
        // The watcher is kept in the tag so removeTextWatcher can find it later. This replaces any
        // earlier tag value.
        editText.tag = watcher
    }

    private fun EditText.removeTextWatcher() {
        val watcher = tag
        if (watcher is TextWatcher) {
            removeTextChangedListener(watcher)
        }
    }

    fun selectPosition(position: Int) {
        if (position < 0 || position >= data.size) {
            println("Invalid position: $position")
            return
        }

        // Example: selecting 2 among four items sets the flags to false, false, true, false.
        data.forEachIndexed { index, item ->
            item.selected = index == position
        }
        notifyDataSetChanged()
    }


}
