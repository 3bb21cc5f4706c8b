/*
 * Backs a bottom tab bar. Each TabNavigationMenu item binds a label, an icon that depends on its
 * checked state, and an optional badge on the wallet tab. Selection lives in the items' isChecked
 * flags, which setSelectedIndex rewrites and getCheckedUrl and indexOfUrl read. Badge state
 * (showEnabled, showType, estateId) is set together by updateShowState. Each mutator calls
 * notifyDataSetChanged so every tab rebinds.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterTabMenuBinding
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setHeight
import unnamed.setWidth
import unnamed.show

class TabMenuAdapter : BaseRecyclerViewAdapter<TabNavigationMenu, AdapterTabMenuBinding>() {
    /**
     * Gates the wallet badge: updateShowState sets it, and hideDots clears it without touching
     * showType or estateId.
     */
    private var showEnabled = false
    /**
     * Selects the badge style: 1 shows the text badge, 2 shows the dot, and any other value,
     * including null, shows neither.
     */
    private var showType: Int? = -1
    private var estateId: Int? = -1
    /**
     * Maps a dimension resource id to its pixel size, so each id is resolved only once per
     * adapter.
     */
    private val dimenCache = mutableMapOf<Int, Int>()

    /**
     * Clears every check before setting one, so at most one tab is checked afterwards.
     */
    fun setSelectedIndex(index: Int) {
        data.forEach {
            it.isChecked = false
        }

        // An index of -1, which indexOfUrl returns when no tab matches, or one at or past the end
        // leaves every tab unchecked.
        if (index != -1 && data.size > index) {
            data[index].isChecked = true
        }
        notifyDataSetChanged()
    }

    fun hideDots() {
        showEnabled = false
        notifyDataSetChanged()
    }

    // 缓存尺寸资源对应的像素值
    fun getDimenPx(resId: Int): Int =
        dimenCache.getOrPut(resId) { getDimensionPixelSize2(resId) }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTabMenuBinding {
        return AdapterTabMenuBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTabMenuBinding>,
        menu: TabNavigationMenu?,
        position: Int
    ) {
        val binding = holder.binding

        menu?.run {
            binding.homeTabText.text = name
            //update show
            name?.let { menuName ->
                if (menuName.contains("钱包") && showEnabled) {
                    when (showType) {
                        1 -> {
                            binding.dotView.hide()
                            binding.cardDotText.show()
                        }
                        2 -> {
                            binding.dotView.show()
                            binding.cardDotText.hide()
                        }
                        else -> {
                            binding.dotView.hide()
                            binding.cardDotText.hide()
                        }
                    }
                } else {
                    binding.dotView.hide()
                    binding.cardDotText.hide()
                }
            }
            // The middle tab gets the larger dp_46 icon: index 2 when there are 5 tabs and index 1
            // when there are 3. All other cases use dp_24.
            val iconSize = if (itemCount == 5 && position == 2) {
                getDimenPx(R.dimen.dp_46)
            } else if (itemCount == 3 && position == 1) {
                getDimenPx(R.dimen.dp_46)
            } else {
                getDimenPx(R.dimen.dp_24)
            }
            binding.homeTabIcon.setWidth(iconSize)
            binding.homeTabIcon.setHeight(iconSize)
            if (isChecked) {
                // The bundled resource is used only when checkIcon is null and the resource id is
                // not -1. Otherwise loadImageWithCache receives checkIcon, even when it is null.
                if (checkIcon == null && checkIconResId != -1) {
                    binding.homeTabIcon.setImageResource(checkIconResId)
                } else {
                    binding.homeTabIcon.loadImageWithCache(checkIcon, false)
                }
            } else {
                if (uncheckedIcon == null && unCheckIconResId != -1) {
                    binding.homeTabIcon.setImageResource(unCheckIconResId)
                } else {
                    binding.homeTabIcon.loadImageWithCache(uncheckedIcon, false)
                }
            }
        }
    }


    /**
     * Replaces all three badge values at once and rebinds every tab.
     */
    fun updateShowState(isShow: Boolean, showType: Int?, estateId: Int?) {
        this.showEnabled = isShow
        this.showType = showType
        this.estateId = estateId
        notifyDataSetChanged()
    }

    /**
     * Returns the first checked tab's url, or "" when no tab is checked or its url is null.
     */
    fun getCheckedUrl(): String = data.firstOrNull { it.isChecked }?.url ?: ""

    /**
     * Returns -1 when no tab has this url; that value can be passed straight to setSelectedIndex
     * to clear the selection.
     */
    fun indexOfUrl(selectUrl: String): Int = data.indexOfFirst { it.url == selectUrl }

    fun isShowEnabled(): Boolean = showEnabled

    fun getShowType(): Int? = showType

    fun getEstateId(): Int? = estateId
}
