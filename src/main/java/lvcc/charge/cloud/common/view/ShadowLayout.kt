package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 阴影容器：卡片视图的外层布局
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
