/*
 * Binds each group into a row by writing its title and inflating one child view per entry into the
 * row's content layout. A tap on a child passes through ClickUtils.singleClick, resolves the
 * child's type to a PersonalInfoTypeEnum, and hands both to childClickListener.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.ItemPersonalInfoCollectChildBinding
import lvcc.charge.cloud.main.databinding.ItemPersonalInfoCollectGroupBinding
import lvcc.charge.cloud.main.enums.PersonalInfoTypeEnum
import unnamed.ClickUtils
import unnamed.PersonalInfoChild
import unnamed.PersonalInfoGroup

class PersonalInfoCollectAdapter :
    BaseRecyclerViewAdapter<PersonalInfoGroup, ItemPersonalInfoCollectGroupBinding>() {

    /**
     * Set by the host; while it is null, child taps do nothing. It is read at tap time, so it can
     * be assigned after binding.
     */
    var childClickListener: ((PersonalInfoChild, PersonalInfoTypeEnum) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonalInfoCollectGroupBinding {
        return ItemPersonalInfoCollectGroupBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemPersonalInfoCollectGroupBinding>,
        item: PersonalInfoGroup?,
        position: Int
    ) {
        val binding = holder.binding
        item?.let {
            binding.tvTitle.text = it.title
            // Recycled holders still hold the children of the group they showed before, so the
            // layout is cleared first; otherwise rows would pile up. A null children list leaves
            // only the title.
            binding.llContent.removeAllViews()
            it.children?.forEach { child ->
                val childBinding = ItemPersonalInfoCollectChildBinding.inflate(
                    LayoutInflater.from(binding.llContent.context), binding.llContent, true
                )
                childBinding.tvName.text = child.name

                ClickUtils.singleClick(childBinding.root, 2000) {
                    val type = PersonalInfoTypeEnum.fromInfoType(child.type)
                    childClickListener?.invoke(child, type)
                }
            }
        }
    }
}
