/*
 * Count callback for the dialog that accepts any Int and does nothing.
 */
package lvcc.charge.cloud.common.view

internal val AdDialogCountNoOp: (Int) -> Unit = {
}
