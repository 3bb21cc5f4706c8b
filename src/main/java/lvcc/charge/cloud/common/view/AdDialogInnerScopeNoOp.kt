package lvcc.charge.cloud.common.view

import unnamed.AdEvent

/**
 * Ignores every AdEvent from the inner dialog.
 */
internal val AdDialogInnerScopeNoOp: (AdEvent) -> Unit = {
}
