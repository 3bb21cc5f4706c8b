/*
 * A popup window at the bottom of the screen that lists the business types, with a close icon. The
 * list adapter exists from the moment the window is constructed, and it is attached to the
 * RecyclerView in onViewCreated, which receives the content view inflated from the layout set in
 * init. Tapping an entry reports its businessType through the switch listener, unless that entry
 * is already the current one. The window does not dismiss itself after a switch, so closing it is
 * up to the caller.
 */
package lvcc.charge.cloud.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.ItemBusinessTypeStyleBinding
import lvcc.charge.cloud.common.databinding.PopwindowSelectBusinessBinding
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import razerdp.basepopup.BasePopupWindow
import unnamed.setDebouncedClick

/**
 * 底部弹窗：列出可切换的业务（当前业务带标签），点选其他业务时回调它的 businessType。
 */
class SelectBusinessPopWindow(context: Context) : BasePopupWindow(context) {

    private var onSwitchListener: ((Int) -> Unit)? = null

    private val adapter = BusinessAdapter().apply {
        setOnItemClickListener { _, position ->
            val item = data.getOrNull(position) ?: return@setOnItemClickListener
            // getOrNull stops the handler for a position outside the data. Tapping the current
            // business reports nothing, so the listener only hears about a real change.
            if (!item.isCurrentSelected) onSwitchListener?.invoke(item.businessType)
        }
    }

    init {
        setContentView(R.layout.popwindow_select_business)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Uses bind rather than inflate because the content view has already been inflated.
        val binding = PopwindowSelectBusinessBinding.bind(contentView)
        binding.rvBusiness.layoutManager = LinearLayoutManager(context)
        binding.rvBusiness.adapter = adapter
        binding.ivClose.setDebouncedClick { dismiss() }
    }

    fun setBusinessTypes(list: List<BusinessTypeInfo>) {
        adapter.setData(list)
    }

    fun setOnSwitchListener(listener: (Int) -> Unit) {
        onSwitchListener = listener
    }

    fun show() {
        showPopupWindow()
    }

    private class BusinessAdapter : BaseRecyclerViewAdapter<BusinessTypeInfo, ItemBusinessTypeStyleBinding>() {

        override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            ItemBusinessTypeStyleBinding.inflate(layoutInflater, parent, false)

        override fun bindItem(holder: BaseBindViewHolder<ItemBusinessTypeStyleBinding>, item: BusinessTypeInfo?, position: Int) {
            // A null item leaves the row as it was last bound.
            item ?: return
            holder.binding.businessName.text = item.businessName
            holder.binding.businessImage.setImageResource(item.businessRes)
            // Visibility is set on both branches so a recycled row never keeps an old tag.
            holder.binding.currentTag.visibility = if (item.isCurrentSelected) View.VISIBLE else View.GONE
        }
    }
}
