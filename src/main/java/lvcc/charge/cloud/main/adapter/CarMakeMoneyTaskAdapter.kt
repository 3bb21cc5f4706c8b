/*
 * Binds score tasks (ScoreTaskvo) to the rows of a money-making task list, showing each task's
 * name and subtitle through the base adapter's createBinding and bindItem hooks.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ScoreTaskvo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterWalletMakeMoneyTastItemBinding

class CarMakeMoneyTaskAdapter : BaseRecyclerViewAdapter<ScoreTaskvo, AdapterWalletMakeMoneyTastItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWalletMakeMoneyTastItemBinding {
        return AdapterWalletMakeMoneyTastItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWalletMakeMoneyTastItemBinding>,
        taskvo: ScoreTaskvo?,
        position: Int
    ) {
        val binding = holder.binding
        if (taskvo != null) {
            // Name and subtitle are copied straight from the task, with no formatting and no
            // fallback text for null values.
            binding.tvTaskName.text = taskvo.taskName
            binding.tvTaskDesc.text = taskvo.taskSubtitle


            when(taskvo.type) {
                1 -> {
                    
                }
                2 -> {

                }
                3 -> {

                }
            }
        }
    }
}
