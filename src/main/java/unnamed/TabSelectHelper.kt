/*
 * Gives a Material tab a bold, centred TextView as its custom view and keeps the view's text in
 * step with the tab's title.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * 选中的 Tab 换成加粗文字的自定义视图；取消选中时由调用方清掉 customView 恢复默认样式
 */
object TabSelectHelper {
    fun selectTab(context: Context, tab: TabLayout.Tab?) {
        if (tab == null) return
        // An existing TextView custom view is reused with whatever style it has; otherwise a new
        // one is made and attached.
        val textView = tab.customView as? TextView ?: TextView(context).apply {
            textSize = 15f
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            tab.customView = this
        }
        textView.text = tab.text
    }
}
