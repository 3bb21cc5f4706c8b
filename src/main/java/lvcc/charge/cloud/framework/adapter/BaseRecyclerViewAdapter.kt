/*
 * Provides a RecyclerView adapter base whose adapter positions are an optional header row, then
 * the items in data, then an optional footer row. Each extra row is one vertical LinearLayout that
 * can hold any number of added views. Subclasses supply createBinding and bindItem, and
 * onCreateViewHolder and onBindViewHolder turn adapter positions into data indices by subtracting
 * headerCount. setData replaces the list outright, but after startPaging every setData goes
 * through addData, which appends or resets pages, tracks pageIndex and drives an optional
 * SmartRefreshLayout. An optional empty view and foot view are shown or hidden to match each
 * load's result.
 */
package lvcc.charge.cloud.framework.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseViewHolder>() {
    //头部数据
    private lateinit var headerLayout: LinearLayout

    //尾部数据
    private lateinit var footerLayout: LinearLayout

    // 可为null
    private var refreshLayout: SmartRefreshLayout? = null

    //是否开启分页功能 默认为false 调用startPaging后为true
    private var pagingEnabled: Boolean = false

    //数据为空是显示的界面
    private var emptyView: View? = null

    //数据为不为空时的底部界面
    private var footView: View? = null

    //item正常 点击回调
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    //设置headerLayout的position
    private var headerPosition: Int = 0

    /**
     * Holds only the data items; adapter position equals data index plus headerCount, so outside
     * callers must apply that offset.
     */
    val data: MutableList<T> = mutableListOf()

    //每页数据量
    private var pageSize: Int = 20

    /**
     * -1 means paging has not started; startPaging lifts it to at least 1, addData raises it by
     * one per page that has more and sets it back to 1 once no more is expected, so any value of 1
     * or below makes the next addData start a fresh list.
     */
    private var pageIndex: Int = -1

    //item长按 点击回调
    private var onItemLongClickListener: (View, Int) -> Boolean =
        { _: View, _: Int ->
            false
        }

    //创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Header and footer types get the shared LinearLayouts and every other type goes to
        // createViewHolder, so a subclass view type equal to HEADER_VIEW or FOOTER_VIEW would be
        // given the header or footer layout.
        val holder: BaseViewHolder = when (viewType) {
            // A View can have only one parent, so the single header layout is detached from any
            // row that held it before being wrapped in a new holder; the footer branch does the
            // same.
            HEADER_VIEW -> {
                (headerLayout.parent as? ViewGroup)?.removeView(headerLayout)
                BaseViewHolder(headerLayout)
            }
            FOOTER_VIEW -> {
                (footerLayout.parent as? ViewGroup)?.removeView(footerLayout)
                BaseViewHolder(footerLayout)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val baseViewHolder = createViewHolder(layoutInflater, parent, viewType)
                // 设置点击事件
                setClickListeners(baseViewHolder)
                baseViewHolder

            }
        }

        return holder
    }

    fun removeFooter() {
        if (hasFooter) {
            // removeAllViews makes hasFooter false, and footerPosition still points at the dropped
            // row because data is unchanged.
            footerLayout.removeAllViews()
            notifyItemRemoved(footerPosition)
        }
    }

    fun removeHeader() {
        if (hasHeader) {
            // The header row always sits at position 0, since headerPosition is never reassigned.
            headerLayout.removeAllViews()
            notifyItemRemoved(headerPosition)
        }
    }

    /**
     * 设置数据
     * 区分分页和不分页
     * @param list Collection<T>? 当前页数据
     * @param count Int? 总条数 用于判断是否还有更多数据 可为0
     */
    fun setData(list: Collection<T>?, count: Int? = 0) {
        // Once startPaging has run, every setData is routed through addData, so count only matters
        // in that mode.
        if (pagingEnabled) {
            //调用addData 使用分页功能 setData不使用分页功能
            addData(list, count)
            return
        }
        this.data.clear()
        if (!list.isNullOrEmpty()) {
            data.addAll(list)
        }
        notifyDataSetChanged()
        refreshLayout?.finishRefresh()
        // The non-paged path always disables pull-up loading, then shows the empty view for a null
        // or empty list and the foot view otherwise.
        refreshLayout?.setEnableLoadMore(false)
        if (data.isEmpty()) {
            //设置空布局
            setEmptyAndFootVisibility(true, false)
        } else {
            //隐藏空布局
            setEmptyAndFootVisibility(false, true)
        }
    }

    /**
     * 统一设置空布局和底布局
     * @param emptyVisible Boolean 空布局是否显示
     * @param footVisible Boolean 底布局是否显示
     */
    private fun setEmptyAndFootVisibility(emptyVisible: Boolean, footVisible: Boolean) {
        emptyView?.isVisible = emptyVisible
        footView?.isVisible = footVisible
    }

    /**
     * 设置空布局和底布局
     * @param emptyView View?
     * @param footView View?
     */
    fun setEmptyAndFootView(emptyView: View?, footView: View?) {
        this.emptyView = emptyView
        this.footView = footView
        // Both views start hidden until the next setData or addData decides which one applies.
        setEmptyAndFootVisibility(false, false)
    }

    /**
     * 设置item点击回调
     * @param clickListener Function2<View, Int, Unit>?
     */
    fun setOnItemClickListener(clickListener: ((View, Int) -> Unit)?) {
        onItemClickListener = clickListener
    }

    /**
     * 设置item长按回调；设置后长按被消费，null 恢复默认（不消费）
     */
    fun setOnItemLongClickListener(longClickListener: ((View, Int) -> Unit)?) {
        // The wrapper returns true only when a listener was given, so the long press is consumed;
        // with null it returns false like the default and the press passes on.
        onItemLongClickListener = { view, position ->
            longClickListener?.invoke(view, position)
            longClickListener != null
        }
    }


    /**
     * 添加数据
     * 目的 3个
     * 1，把新数据添加到集合内
     * 2，判断是否还有更多数据，如有更多，pageNo++ 等待回调
     * 3，如果没有，pageNo赋值1
     * @param dataList Collection<T>?
     */
    fun addData(dataList: Collection<T>?, count: Int?) {
        try {
            // A pageIndex of 1 or below means a first page is arriving, such as right after
            // startPaging or after the last page reset it, so the old list is replaced rather than
            // appended to.
            if (pageIndex <= 1) {
                //当请求的是第一页时  本地数据涂擦掉 模拟刷新
                data.clear()
            }

            // The refresh layout's current state tells which gesture triggered the load, so only
            // that one is finished.
            refreshLayout?.let { r ->
                if (r.state === RefreshState.Refreshing) {
                    r.finishRefresh()
                } else {
                    r.finishLoadMore()
                }
            }
            // An empty page ends loading: pull-up is turned off and the empty view shows only if
            // no earlier pages are held; pageIndex is left unchanged.
            if (dataList.isNullOrEmpty()) {
                // 关闭上拉
                refreshLayout?.setEnableLoadMore(false)
                refreshLayout?.finishLoadMoreWithNoMoreData()
                notifyDataSetChanged()
                if (data.isEmpty()) {
                    //显示空布局
                    setEmptyAndFootVisibility(true, false)
                } else {
                    //隐藏空布局
                    setEmptyAndFootVisibility(false, true)
                }
                return
            }
            data.addAll(dataList)
            //判断有无更多数据 总条数 > 0的时候 用总条数直接判断，否则都用list size和pageSize进行判断
            val hasMore = (count ?: 0) > 0 && data.size < (count ?: 0) || ((count ?: 0) <= 0 && dataList.size % pageSize == 0)

            if (hasMore) {
                // Advances to the page the caller should request next, which startPaging returns.
                pageIndex++
                refreshLayout?.setEnableLoadMore(true)
                // 如果存在更多数据 空布局消失
                setEmptyAndFootVisibility(false, false)
            } else {
                // Reset to 1 so the next addData clears the list as a fresh first page.
                pageIndex = 1
                //显示footView
                refreshLayout?.setEnableLoadMore(false)
                setEmptyAndFootVisibility(false, true)
            }

            notifyDataSetChanged()

            if (data.isEmpty()) {
                //显示空布局
                setEmptyAndFootVisibility(true, false)
            }
        } catch (e: Exception) {
            // Any exception here, including from the modulo, is printed and swallowed, leaving
            // data and refresh state as far as they got.
            e.printStackTrace()
        }

    }

    /**
     * 对外提供修改分页组件
     * @param size Int
     */
    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun setRefreshLayout(refreshLayout1: SmartRefreshLayout?) {
        refreshLayout = refreshLayout1
    }

    /**
     * 替换或者设置数据
     * 根据位置替换数据
     * @param position Int 不能越界，越界不会尝试插入。
     * @param item T
     */
    fun setItem(@IntRange(from = 0) position: Int, item: T) {
        if (position < data.size) {
            data[position] = item
            // The notify position is shifted by the header row; an index at or past data.size is
            // ignored and nothing is inserted.
            notifyItemChanged(position + headerCount)
        } else {
            return
        }
    }

    fun addAll(collection: Collection<T>?) {
        if (collection.isNullOrEmpty()) {
            return
        }
        //底部数据的起始位置
        val positionStart: Int = data.size + headerCount
        // positionStart is taken before adding; e.g. with a header and 5 items, adding 3 notifies
        // an insert of 3 starting at adapter position 6, and the footer row moves after them.
        if (data.addAll(collection)) {
            notifyItemRangeInserted(positionStart, collection.size)
        }
    }

    fun addFootView(view: View, index: Int = -1): Int {
        var i = index
        if (!this::footerLayout.isInitialized) {
            footerLayout = LinearLayout(view.context)
            footerLayout.orientation = LinearLayout.VERTICAL
            footerLayout.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val childCount = footerLayout.childCount
        // An index outside 0..childCount, including the default -1, appends at the end; the
        // returned value is where the view actually went.
        if (i < 0 || i > childCount) {
            i = childCount
        }
        footerLayout.addView(view, i)
        // 这里不能是this.footerCount之类的，自己创建的footerLayout不算footerCount
        if (footerLayout.childCount == 1) {
            // Only the first child creates the footer row; later children grow the existing row
            // without any notify.
            notifyItemInserted(footerPosition)
        }
        return i
    }

    fun addHeadView(view: View, index: Int = -1): Int {
        var i = index
        // Created lazily with the first view's context; hasHeader stays false until the layout has
        // children.
        if (!this::headerLayout.isInitialized) {
            headerLayout = LinearLayout(view.context)
            headerLayout.orientation = LinearLayout.VERTICAL
            headerLayout.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val childCount = headerLayout.childCount
        //不传入index或者 index越界的话 就插到最后
        if (i < 0 || i > childCount) {
            i = childCount
        }
        //添加到布局中
        headerLayout.addView(view, i)
        // 这里不能是this.headerCount之类的，自己创建的headerLayout不算headerCount
        // 如果是第一次插入 布局刷新 notifyItemInserted 第一个索引位置插入
        if (headerLayout.childCount == 1) {
            notifyItemInserted(headerPosition)
        }

        return i
    }

    /**
     * Takes a data index, not an adapter position, and returns null at or past the end.
     */
    fun getItem(@IntRange(from = 0) position: Int): T? {
        if (position >= data.size) {
            return null
        }
        return data[position]
    }

    override fun getItemCount(): Int {
        // A non-empty header or footer layout adds exactly one position each.
        return getDataSize() + headerCount + footerCount
    }

    open fun getDataSize(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is tested for the header first, then footerPosition for the footer; the
            // rest are shifted down by one only when a header exists and passed to getItemType2 as
            // data indices.
            hasHeader && position == headerPosition -> HEADER_VIEW
            hasFooter && position == footerPosition -> FOOTER_VIEW
            else -> getItemType2(if (hasHeader) position - 1 else position)
        }
    }

    open fun getItemType2(position: Int): Int {
        // RecyclerView.Adapter returns 0 by default, so all data rows share one view type unless
        // this is overridden.
        return super.getItemViewType(position)
    }

    //点击监听事件
    open fun setClickListeners(holder: BaseViewHolder) {
        // The click listener is attached only if one is set when the holder is created, so
        // setOnItemClickListener must come before rows are built; the long-press listener is
        // always attached and reads the current callback at press time.
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                // A holder that no longer has an adapter position drops the click.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Listeners receive the data index, e.g. adapter position 3 with a header gives 2.
                val position = adapterPosition - headerCount
                listener(holder.itemView, position)
            }
        }

        holder.itemView.setOnLongClickListener {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener false
            }
            val position = adapterPosition - headerCount
            onItemLongClickListener(holder.itemView, position)
        }
    }

    fun clear2() {
        // Unlike setData, this leaves the refresh layout, the empty and foot views and the paging
        // state untouched.
        this.data.clear()
        notifyDataSetChanged()
    }

    /**
     * @return 底部view的个数
     */
    val footerCount: Int
        get() = if (hasFooter) 1 else 0

    /**
     * @return 底部view的索引值
     */
    val footerPosition: Int
        get() = headerCount + data.size

    /**
     * @return 头部view的个数
     */
    val headerCount: Int
        get() = if (hasHeader) 1 else 0

    /**
     * @return headerLayout的position
     */
    fun getHeaderPosition(): Int {
        return headerPosition
    }

    /**
     * @return item点击回调
     */
    fun getOnItemClickListener(): ((View, Int) -> Unit)? {
        return onItemClickListener
    }

    /**
     * 开始使用分页功能
     * @return 当前页码
     */
    fun startPaging(): Int {
        //一旦开始使用分页功能，使用 addData
        pagingEnabled = true
        // A refresh in progress or an empty list means a first page is about to load; the initial
        // -1 is also lifted, so the returned page is always at least 1.
        if (refreshLayout?.state === RefreshState.Refreshing) {
            //如果此时正在刷新，将页码置为1
            pageIndex = 1
        }
        //隐藏空布局和footView
        setEmptyAndFootVisibility(false, false)
        //如果列表没有数据，将页码置为1
        if (data.isEmpty()) {
            pageIndex = 1
        }
        if (pageIndex <= 0) {
            pageIndex = 1
        }
        return pageIndex
    }

    /**
     * @return 每页数据量
     */
    fun getPageSize(): Int {
        return pageSize
    }

    /**
     * 判断是否存在footer
     * @return true表示存在，false表示不存在
     */
    val hasFooter: Boolean
        get() = if (this::footerLayout.isInitialized && this.footerLayout.childCount > 0) {
            true
        } else false

    /**
     * 判断是否存在header
     * @return true表示存在，false表示不存在
     */
    val hasHeader: Boolean
        get() = if (this::headerLayout.isInitialized && this.headerLayout.childCount > 0) {
            true
        } else false


    /**
     * 绑定ViewHolder
     * @param holder BaseViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        // Header and footer rows hold their own child views and need no binding.
        if (itemViewType == HEADER_VIEW || itemViewType == FOOTER_VIEW) {
            return
        }
        if (holder is BaseBindViewHolder<*>) {
            // getItem returns null past data.size, so a stale position binds nothing.
            val dataPosition = position - headerCount
            val item = getItem(dataPosition)
            if (item != null) {
                // Unchecked cast: holders for data rows come from createViewHolder, so their
                // binding is taken as B.
                bindItem(holder as BaseBindViewHolder<B>, item, dataPosition)
            }
        }
    }

    open fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseBindViewHolder(createBinding(layoutInflater, parent, viewType))
    }


    companion object {
        const val HEADER_VIEW = 0x10000111

        const val FOOTER_VIEW = 0x10000222
    }

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): B
    /**
     * Called only for data rows with a non-null item; position is the data index, not the adapter
     * position.
     */
    abstract fun bindItem(holder: BaseBindViewHolder<B>, item: T?, position: Int)


}
