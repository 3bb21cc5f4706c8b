/*
 * Wraps the activity's loading method as a Kotlin function reference, so invoking it with a flag
 * calls loading on the held activity.
 */
package lvcc.charge.chargedetail.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 加载状态回调，以 receiver 形式持有 Activity 并转发给其 loading 方法。
 */
internal class LoadingStateCallback(
    receiver: Any,
) : kotlin.jvm.functions.Function1<Boolean, Unit>,
    FunctionReferenceImpl(1, receiver, TwoWheelPortDetailActivity::class.java, "loading", "loading(Z)V", 0) {
    /**
     * The receiver must be a TwoWheelPortDetailActivity, or the cast throws ClassCastException.
     */
    override fun invoke(show: Boolean) {
        (receiver as TwoWheelPortDetailActivity).loading(show)
    }
}
