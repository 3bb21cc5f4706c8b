package lvcc.charge.cloud.common.view

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the CoroutineScope the outer dialog passes.
 */
internal val AdDialogScopeNoOp: (CoroutineScope) -> Unit = {
}
