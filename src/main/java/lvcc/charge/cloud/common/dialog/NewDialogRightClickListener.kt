/*
 * Forwards the click only to the optional callback; unlike the left listener, it never dismisses.
 */
package lvcc.charge.cloud.common.dialog

internal class NewDialogRightClickListener(
    private val onRightClick: ((CustomNewDialog2.Builder) -> Unit)?
) : (CustomNewDialog2.Builder) -> Unit {

    override fun invoke(p1: CustomNewDialog2.Builder) {
        onRightClick?.invoke(p1)
    }
}
