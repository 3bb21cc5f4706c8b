package lvcc.charge.cloud.common.view

import unnamed.AdEvent

/**
 * Ignores every AdEvent on the auto page detail.
 */
internal val AutoPageAdDetailScopeNoOp: (AdEvent) -> Unit = {
}
