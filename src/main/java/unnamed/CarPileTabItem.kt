package unnamed

import android.view.View

/**
 * One tab of the car pile payment tab view: its select mark, its header, the content shown while it
 * is selected, and its type (1 electronic card, 2 pre-pay, 3 user balance).
 */
data class CarPileTabItem(
    val selectStatus: View,
    val tabView: View,
    val tabLayout: View,
    val tabType: Int
)
