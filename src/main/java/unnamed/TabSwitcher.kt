package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Marks the chosen tab: its title is shown bold through a custom view, which the list removes again when the tab
 * is left.
 */
object TabSwitcher {
    fun switchTab(context: Context, tab: TabLayout.Tab?) {
        tab ?: return
        tab.customView = TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTypeface(typeface, Typeface.BOLD)
        }
    }
}
