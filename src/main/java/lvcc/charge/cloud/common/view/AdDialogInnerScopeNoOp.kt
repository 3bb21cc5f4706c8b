package lvcc.charge.cloud.common.view

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the CoroutineScope the inner dialog passes.
 */
internal val AdDialogInnerScopeNoOp: (CoroutineScope) -> Unit = {
}
