/*
 * Turns a (view, position) click into a callback with the car at that position.
 */
package lvcc.charge.cloud.autowash.factory

import android.view.View
import lvcc.charge.cloud.common.model.MyCarInfo

/**
 * 选择车辆点击事件
 */
internal class SelectCarClickListener(
    private val carList: List<MyCarInfo>?,
    private val callBack: ((MyCarInfo) -> Unit)?
) : ((View, Int) -> Unit) {
    override fun invoke(p1: View, position: Int) {
        // A null list or null callback means no call.
        carList?.let { callBack?.invoke(it[position]) }
    }
}
