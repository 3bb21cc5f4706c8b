/*
 * Click handler whose body is empty, so clicks have no effect.
 */
package lvcc.charge.pay.ui

import android.view.View

/**
 * 余额小于1元提示框的点击，不做处理
 */
internal object EmptyViewClickAction : Function1<View, Unit> {
    override fun invoke(it: View) {

    }
}
