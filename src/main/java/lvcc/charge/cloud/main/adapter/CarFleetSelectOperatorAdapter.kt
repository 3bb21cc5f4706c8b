/*
 * Binds each big-customer operator entry of a car fleet selection list to a row that shows its
 * name and balance.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCarFleetOperatorBinding

class CarFleetSelectOperatorAdapter : BaseRecyclerViewAdapter<UserBindBigCustomerEntity, AdapterCarFleetOperatorBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCarFleetOperatorBinding {
        return AdapterCarFleetOperatorBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCarFleetOperatorBinding>,
        entity: UserBindBigCustomerEntity?,
        position: Int
    ) {
        val binding = holder.binding
        binding.tvOperatorTitle.text = entity?.name
        // A null entity or a null balance shows "0.00元". Otherwise the balance is printed as is
        // with 元 appended, so a balance of 12.5 shows "12.5元". A null entity also sets the title
        // to null, which a TextView shows as empty.
        binding.tvOperatorBalance.text = "${entity?.bigCustomerBalance ?: "0.00"}元"
    }
}
