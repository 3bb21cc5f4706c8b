/*
 * Subclasses Material's TabLayout with no added behavior; the style attribute defaults to 0 when
 * omitted.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class LvccTabLayout @JvmOverloads constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int = 0) : TabLayout(context, attrs, defStyleAttr) {
}
