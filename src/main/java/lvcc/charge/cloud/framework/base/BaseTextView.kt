package lvcc.charge.cloud.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义文字控件的基类
 */
open class BaseTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
