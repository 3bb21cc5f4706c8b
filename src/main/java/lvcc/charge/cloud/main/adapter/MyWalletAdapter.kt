/*
 * Binds each MyWalletItemBean to a row showing its icon and title, and shows the row's divider on
 * every row except the last one in the base adapter's data.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.MyWalletItemBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterMyWalletBinding
import unnamed.hide
import unnamed.show

class MyWalletAdapter : BaseRecyclerViewAdapter<MyWalletItemBean, AdapterMyWalletBinding>(){

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMyWalletBinding  = AdapterMyWalletBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterMyWalletBinding>,
        bean: MyWalletItemBean?,
        position: Int
    ) {
        val binding = holder.binding
        binding.let {
            // A missing bean or icon falls back to resource id 0 rather than skipping the call.
            it.ivIcon.setImageResource(bean?.icon ?: 0)
            it.txTitle.text = bean?.title

            val line = it.line
            // With 5 items, only position 4 hides the divider, and every other position shows it
            // again because holders are reused.
            if (position == data.size - 1){
                line.hide()
            }else{
                line.show()
            }
        }

    }
}
