/*
 * Subclasses Material's TabItem with no added behavior, passing context and attributes through.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabItem

class LvccTabItem @JvmOverloads constructor(context: Context, attrs:AttributeSet?) : TabItem(context, attrs) {
}
