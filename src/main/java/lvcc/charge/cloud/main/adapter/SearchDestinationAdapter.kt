/*
 * Binds destination search results into list rows that show a name, an address and a distance, and
 * styles the rows so the list reads as one rounded card. The first row gets rounded top corners,
 * the last row gets rounded bottom corners, and rows between are plain white. A tap on a row's map
 * icon goes through one stored callback that receives the row position. The callback is read at
 * click time, so setting or replacing it after binding still takes effect.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterLayoutDestinationItemBinding
import unnamed.createColorDrawable
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

/**
 * @describe : 目的地搜索适配器
 */
class SearchDestinationAdapter : BaseRecyclerViewAdapter<DestinationDataInfo, AdapterLayoutDestinationItemBinding>() {

    // 定义一个成员变量来持有监听器
    private var itemClickListener: ((Int) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterLayoutDestinationItemBinding = AdapterLayoutDestinationItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterLayoutDestinationItemBinding>,
        item: DestinationDataInfo?,
        position: Int
    ) {
        // A null item skips all binding, so no text, background or click handler is set for that
        // row.
        holder.binding.run {
            item?.let {
                tvDestinationName.text = it.name
                tvDestinationSubname.text = it.address
                // The distance is printed as stored with a "km" suffix, e.g. a distance of 3.5
                // shows as "3.5km".
                tvDestinationDistance.text = "${it.distance}km"
                // 根据位置设置不同的背景
                when {
                    position == 0 -> {
                        if (data.size == 1){
                            root.background = getDrawableResource(R.drawable.shape_offset)
                        }else{
                            root.background = getDrawableResource(R.drawable.corner_top_radius_10dp)
                        }
                    }
                    position == data.size - 1 -> root.background = getDrawableResource(R.drawable.corner_bottom_radius_10dp)
                    else -> root.background = createColorDrawable(R.color.white)
                }
                // The position is captured when the row is bound and passed to the callback on
                // each debounced tap.
                ivMapDestination.setDebouncedClick {
                    // 在点击事件中调用监听
                    getItemClickListener()?.invoke(position)
                }
            }
        }
    }

    /**
     * 获取导航点击监听
     */
    fun getItemClickListener(): ((Int) -> Unit)? {
       return itemClickListener
    }

    /**
     * 导航点击监听
     */
    fun setItemClickListener(listener: ((Int) -> Unit)?) {
        this.itemClickListener = listener
    }
}
