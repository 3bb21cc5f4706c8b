/*
 * Renders a row of tag menus in one of two layouts and tracks which position is selected. The
 * selected row is styled bold with its indicator shown, and the other rows are regular with the
 * indicator invisible. setMenus seeds the selection from defaultSelect before handing the list to
 * setData, setSelectedIndex moves it and rebinds, and getSelectedIndex reads it with null mapped
 * to 0. stationStyle is read only during bind, so a change to it appears after the next rebind.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.ItemPeripheralServiceMenuBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.StationPeripheralServiceTagMenu
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getColorValue
import unnamed.hide
import unnamed.invisible
import unnamed.show

class PeripheralMenuAdapter
    : BaseRecyclerViewAdapter<StationPeripheralServiceTagMenu, ItemPeripheralServiceMenuBinding>(){

    //站点样式
    var stationStyle = false

    //记录选中样式是哪一个
    private var selectedIndex : Int? = 0


    /**
     * 获取选中的父类下标
     */
    fun getSelectedIndex(): Int {
        // Returns 0 when selectedIndex is null, so callers can get 0 even while no row is drawn as
        // selected.
        return selectedIndex ?:0
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPeripheralServiceMenuBinding {
        return ItemPeripheralServiceMenuBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemPeripheralServiceMenuBinding>,
        menu: StationPeripheralServiceTagMenu?,
        i: Int
    ) {
        holder.binding.apply {
            // When stationStyle is true, the itemServiceStyle layout is shown and itemStationStyle
            // is hidden; when it is false, the reverse happens. Each branch fills only its own
            // title and indicator.
            if (stationStyle) {
                itemStationStyle.hide()
                itemServiceStyle.show()

                serviceMenuTitle.text = menu?.tagName
                if (selectedIndex != i) {
                    serviceMenuTitle.apply{
                        typeface = Typeface.DEFAULT
                        setTextColor(R.color.color_62676c.getColorValue())
                    }
                    vServiceMenuIndicator.invisible()
                } else {
                    serviceMenuTitle.apply{
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(R.color.color_30bf62.getColorValue())
                    }
                    vServiceMenuIndicator.show()
                }
            } else {
                itemStationStyle.show()
                itemServiceStyle.hide()

                stationMenuTitle.text = menu?.tagName
                if (selectedIndex != i) {
                    stationMenuTitle.apply{
                        typeface = Typeface.DEFAULT
                        setTextColor(R.color.color_62676c.getColorValue())
                    }
                    vStationMenuIndicator.invisible()
                } else {
                    stationMenuTitle.apply{
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(R.color.color_151C26.getColorValue())
                    }
                    vStationMenuIndicator.show()
                }
            }
        }
    }

    fun setMenus(list: Collection<StationPeripheralServiceTagMenu>?, defaultSelect: Int?  = 0) {
        // An empty or null list keeps the previous selectedIndex, and setData still runs with it.
        if (!list.isNullOrEmpty()) {
            selectedIndex = defaultSelect
        }
        setData(list)
    }

    /**
     * 更换选中的样式
     * @param i Int 负数下标不处理
     */
    fun setSelectedIndex(i: Int) {
        // Negative indices are ignored. An index past the last item is stored and leaves every row
        // unselected.
        if(i >= 0) {
            selectedIndex = i
            notifyDataSetChanged()
        }
    }
}
