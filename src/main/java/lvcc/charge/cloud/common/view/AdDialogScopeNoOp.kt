package lvcc.charge.cloud.common.view

import unnamed.AdEvent

/**
 * Ignores every AdEvent from the outer dialog.
 */
internal val AdDialogScopeNoOp: (AdEvent) -> Unit = {
}
