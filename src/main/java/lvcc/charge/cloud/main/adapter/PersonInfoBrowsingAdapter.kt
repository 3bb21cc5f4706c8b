package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PersonInfoItem
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadCircleImage
import lvcc.charge.cloud.main.databinding.AdapterPersonInfoBrowsingItemBinding
import unnamed.gone
import unnamed.visible

/**
 * Binds each PersonInfoItem to one list row that shows a label and either a round avatar or a text
 * value.
 */
class PersonInfoBrowsingAdapter :
    BaseRecyclerViewAdapter<PersonInfoItem, AdapterPersonInfoBrowsingItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterPersonInfoBrowsingItemBinding {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return AdapterPersonInfoBrowsingItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterPersonInfoBrowsingItemBinding>,
        item: PersonInfoItem?,
        position: Int
    ) {
        // A null item leaves the recycled row showing whatever it was bound to before.
        item?.let { personInfoItem ->
            holder.binding.run {
                tvLabel.text = personInfoItem.label

                // Type 1 rows show an image instead of text; any other type shows the text value.
                if (personInfoItem.type == 1) {
                    tvValue.gone()
                    ivAvatar.visible()
                    // Null and empty URLs both fall back to the default image instead of loading.
                    if (personInfoItem.avatarUrl.isNullOrEmpty()) {
                        ivAvatar.setImageResource(R.mipmap.icon_evaluate_default)
                    } else {
                        ivAvatar.loadCircleImage(personInfoItem.avatarUrl)
                    }
                } else {
                    tvValue.visible()
                    ivAvatar.gone()
                    // An empty value shows a dash, so the value cell is not left blank.
                    tvValue.text = personInfoItem.value.ifEmpty { "-" }
                }
                // Only the last row hides its divider. With 5 items, position 4 hides it. Both
                // branches are needed because rows are recycled.
                if (position == data.size - 1) {
                    vDivider.gone()
                } else {
                    vDivider.visible()
                }
            }
        }

    }
}
