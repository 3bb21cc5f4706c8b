/*
 * Count callback for the inner dialog that ignores every Int it receives.
 */
package lvcc.charge.cloud.common.view

internal val AdDialogInnerCountNoOp: (Int) -> Unit = {
}
