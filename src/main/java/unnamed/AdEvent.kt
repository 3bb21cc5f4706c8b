package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 广告弹窗倒计时开始时交给回调的协程作用域。
 */
typealias AdEvent = CoroutineScope
