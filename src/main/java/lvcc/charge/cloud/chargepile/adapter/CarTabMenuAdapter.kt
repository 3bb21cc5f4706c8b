/*
 * Drives a horizontal tab menu whose items carry their own isChecked flag and icon sources.
 * setCheckedPosition marks at most one tab and redraws, while selectedUrl and indexOfUrl map
 * between the checked tab and its url. updateMenu and hideMenu change the red-dot state that
 * bindItem reads for tabs whose name contains 钱包. Each bind also sizes the icon by tab count and
 * position and loads the checked or unchecked image.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.chargepile.databinding.AdapterTabCarMenuBinding
import lvcc.charge.cloud.common.model.TabNavigationMenu
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache

import unnamed.getDimensionPixelSize
import unnamed.hide
import unnamed.setHeight
import unnamed.setWidth
import unnamed.show

/**
 * @ClassName CarTabMenuAdapter
 * @Description 横屏菜单导航
 */
class CarTabMenuAdapter :
    BaseRecyclerViewAdapter<TabNavigationMenu, AdapterTabCarMenuBinding>() {
    /**带红点的菜单*/
    var showMenu = false
        private set

    /**
     * Picks which dot shows on the wallet tab: 1 the card dot, 2 the plain dot, anything else
     * neither; only updateMenu writes it.
     */
    var showType: Int? = -1
        private set

    var estateId: Int? = -1
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedPosition(checkedPos: Int) {
        data.forEach { it.isChecked = false }
        // -1 or an index at or past the list size leaves every tab unchecked, yet the list still
        // redraws.
        if (checkedPos != -1 && data.size > checkedPos) {
            data[checkedPos].isChecked = true
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideMenu() {
        // Only showMenu changes; showType and estateId keep their values until the next updateMenu
        // call replaces all three.
        showMenu = false
        notifyDataSetChanged()
    }

    fun selectedUrl(): String {
        // Returns an empty string when no tab is checked.
        return data.find { it.isChecked }?.url ?: ""
    }

    fun indexOfUrl(selectUrl: String): Int {
        // Gives -1 when no tab matches and the first index when several share the url.
        return data.indexOfFirst {
            it.url.equals(selectUrl)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterTabCarMenuBinding {
        return AdapterTabCarMenuBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterTabCarMenuBinding>, item: TabNavigationMenu?, position: Int) {
        holder.binding.apply {
            item?.apply {
                tvHomeTab.text = this.name
                this.name?.let {
                    // Dots show only while showMenu is true and the name contains 钱包; every other
                    // tab gets both dots hidden, so reused holders drop dots left from earlier
                    // binds.
                    if (it.contains("钱包") && showMenu) {
                        if (showType == 1) {
                            viewDot.hide()
                            viewCardDot.show()
                        } else if (showType == 2) {
                            viewDot.show()
                            viewCardDot.hide()
                        } else {
                            //其它全为隐藏
                            viewDot.hide()
                            viewCardDot.hide()
                        }
                    } else {
                        //hide
                        viewDot.hide()
                        viewCardDot.hide()
                    }
                }

                // The middle tab gets a 46dp icon when there are 5 or 3 tabs (position 2 of 5,
                // position 1 of 3); every other case, including 4 tabs, uses 24dp.
                if (itemCount == 5 && position == 2) {//如果item是5个，并且是第3个
                    ivHomeTab.setWidth(R.dimen.dp_46.getDimensionPixelSize())
                    ivHomeTab.setHeight(R.dimen.dp_46.getDimensionPixelSize())
                } else if (itemCount == 3 && position == 1) {//如果item是3个，并且是第2个
                    ivHomeTab.setWidth(R.dimen.dp_46.getDimensionPixelSize())
                    ivHomeTab.setHeight(R.dimen.dp_46.getDimensionPixelSize())
                } else {
                    ivHomeTab.setWidth(R.dimen.dp_24.getDimensionPixelSize())
                    ivHomeTab.setHeight(R.dimen.dp_24.getDimensionPixelSize())
                }

                //图标
                if (isChecked)
                    // A remote icon url takes priority; the resource id is used when the url is
                    // null.
                    checkIcon?.let { ivHomeTab.loadImageWithCache(it, false) } ?: kotlin.run { ivHomeTab.setImageResource(checkIconResId) }
                else
                    uncheckedIcon?.let { ivHomeTab.loadImageWithCache(it, false) } ?: kotlin.run { ivHomeTab.setImageResource(unCheckIconResId) }
            }
        }
    }

    /**
     * Sets all three dot fields at once; omitted arguments reset showType and estateId to -1.
     */
    fun updateMenu(isShow: Boolean, showType: Int? = -1, estateId: Int? = -1) {
        this.showMenu = isShow
        this.showType = showType
        this.estateId = estateId
        notifyDataSetChanged()
    }
}
