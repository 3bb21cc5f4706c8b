package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { c ->
    val context = c.context
    // Throws if the coroutine is no longer active
    context.ensureContextActive()
    // Without a dispatched continuation there is nothing to yield to, so it returns at once.
    val cont = c.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    // Only here is a YieldContext marker added, to learn whether the dispatcher is unconfined.
    if (!cont.dispatcher.isDispatchNeeded(context)) {
        // The marker context reports whether the dispatcher left the yield undispatched
        val yieldContext = YieldContext()
        cont.dispatchYield(context + yieldContext, Unit)
        // Unconfined: yieldUndispatched decides whether to suspend or continue directly.
        if (yieldContext.dispatcherWasUnconfined) return@sc if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
    } else {
        cont.dispatchYield(context, Unit)
    }
    COROUTINE_SUSPENDED
}
