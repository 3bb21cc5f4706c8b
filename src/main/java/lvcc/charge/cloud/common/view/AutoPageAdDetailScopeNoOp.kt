package lvcc.charge.cloud.common.view

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the CoroutineScope the auto page detail passes.
 */
internal val AutoPageAdDetailScopeNoOp: (CoroutineScope) -> Unit = {
}
