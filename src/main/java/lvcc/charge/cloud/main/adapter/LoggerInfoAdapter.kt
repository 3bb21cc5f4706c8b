/*
 * Shows a list of plain names as rows, with each row's label being the name followed by a log
 * extension.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.ItemLoggerInfoBinding

class LoggerInfoAdapter : BaseRecyclerViewAdapter<String, ItemLoggerInfoBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLoggerInfoBinding {
        return ItemLoggerInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemLoggerInfoBinding>, string: String?, position: Int) {
        val binding = holder.binding
        // The template reads $string and then the literal text .log, so the item app shows as
        // app.log and a null item shows as null.log.
        binding.nameText.text = "$string.log"
    }
}
