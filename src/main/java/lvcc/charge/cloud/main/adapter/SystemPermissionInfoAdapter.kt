/*
 * Shows one row per permission entry, with its title, its subtitle and a status label built from a
 * boolean flag.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterSystemPermissionInfoBinding

/**
 * @describe : 系统权限信息适配器
 */
class SystemPermissionInfoAdapter : BaseRecyclerViewAdapter<CustomItemViewBean, AdapterSystemPermissionInfoBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSystemPermissionInfoBinding = AdapterSystemPermissionInfoBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSystemPermissionInfoBinding>,
        bean: CustomItemViewBean?,
        position: Int
    ) {
        // A null bean leaves the row's views unchanged.
        bean?.run {
            holder.binding.txPermissionTitle.text = this.customTitle
            holder.binding.txPermissionSubTitle.text = this.customSubTitle
            // The flag becomes a label: true shows "允许" (allowed) and false shows "不允许" (not
            // allowed).
            holder.binding.txPermissionStatus.text = if (this.permissionStatus) "允许" else "不允许"
        }
    }
}
