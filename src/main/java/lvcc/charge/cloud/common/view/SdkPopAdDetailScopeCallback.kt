/*
 * Coroutine-scope callback with an empty body; invoking it does nothing.
 */
package lvcc.charge.cloud.common.view

import kotlinx.coroutines.CoroutineScope

object SdkPopAdDetailScopeCallback : Function1<CoroutineScope, Unit> {

    override fun invoke(it: CoroutineScope) {
    }
}
