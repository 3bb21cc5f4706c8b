/*
 * Sets up the pull-to-refresh footer with its own "no more data" text, a 13sp title and the Scale
 * spinner style.
 */
package lvcc.charge.cloud.common.view

import android.annotation.SuppressLint
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class CustomClassicsFooter(context: Context) : ClassicsFooter(context) {
    init {
        mTextNothing="- 已经到底啦 -"
        setTextSizeTitle(13f)
        setSpinnerStyle(SpinnerStyle.Scale)
    }
}
