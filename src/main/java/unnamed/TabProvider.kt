/*
 * Builds one centred TextView per tab title and keeps each view in tabList so it can be restyled
 * on selection; SmartTabLayout calls createTabView, and the owner calls setTabSelected.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The wash order list's tabs: one text per title; the selected one is dark and bold.
 */
class TabProvider(private val context: Context, private val titles: List<WashOrderTitleInfo>) :
    SmartTabLayout.TabProvider {

    val tabList = mutableListOf<TextView>()

    override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter?): View =
        TextView(context).apply {
            text = titles[position].titleName
            gravity = Gravity.CENTER
            textSize = 14f
            // Views are appended in creation order, so indexes match positions only if
            // createTabView runs once per position, in order.
            tabList.add(this)
        }

    fun setTabSelected(index: Int, selected: Boolean) {
        // An index with no view yet is ignored.
        tabList.getOrNull(index)?.apply {
            isSelected = selected
            setTextColor(if (selected) 0xFF333333.toInt() else 0xFF999999.toInt())
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
