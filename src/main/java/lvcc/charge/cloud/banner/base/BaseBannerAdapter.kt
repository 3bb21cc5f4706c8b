/*
 * Serves BannerViewPager. setData replaces the list and refreshes every page. Each bound page gets
 * the item at its reduced position, plus a click handler that reports that same data index.
 */
package lvcc.charge.cloud.banner.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.banner.BannerViewPager

/**
 * 轮播适配器：子类建页面 holder 并绑定数据；循环时页数放大，位置按数据条数取余
 */
abstract class BaseBannerAdapter<T, H : RecyclerView.ViewHolder> : RecyclerView.Adapter<H>() {

    val data = mutableListOf<T>()
    private var pageClickListener: BannerViewPager.OnPageClickListener? = null
    internal var canLoop = false

    fun setPageClickListener(listener: BannerViewPager.OnPageClickListener?) {
        pageClickListener = listener
    }

    internal fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A single item never loops, even with canLoop set.
     */
    internal fun isLooping() = canLoop && data.size > 1

    /**
     * An empty list maps every position to 0.
     */
    fun getRealPosition(position: Int) = if (data.isEmpty()) 0 else position % data.size

    /**
     * With 3 items looping there are 1500 pages; page 751 binds item 751 % 3 = 1.
     */
    override fun getItemCount(): Int = if (isLooping()) data.size * LOOP_FACTOR else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: H, position: Int) {
        val realPosition = getRealPosition(position)
        // The listener is read when the click happens, so setPageClickListener works on pages
        // already bound.
        holder.itemView.setOnClickListener { pageClickListener?.onPageClick(it, realPosition) }
        bindView(holder, data[realPosition], realPosition, data.size)
    }

    abstract fun bindView(holder: H, data: T, position: Int, size: Int)

    abstract fun createHolder(parent: ViewGroup, viewType: Int): H

    companion object {
        internal const val LOOP_FACTOR = 500
    }
}
