/*
 * Adapter base for lists that mix row layouts: each item's itemType becomes its view type, and
 * createBinding receives that type to pick the binding.
 */
package lvcc.charge.cloud.framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.MultiItem

/**
 * item类型
 */
abstract class BaseMultiItemAdapter<T : MultiItem> : BaseRecyclerViewAdapter<T, ViewBinding>() {



    /**
     * position here is already a data index, with the header offset removed.
     */
    override fun getItemType2(position: Int): Int {
        return data[position].itemType
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = createBinding(layoutInflater, parent, viewType)
        return BaseBindViewHolder(binding)
    }




}
