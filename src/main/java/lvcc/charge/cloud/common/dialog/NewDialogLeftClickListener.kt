/*
 * Wraps an optional left-button callback, running it and then always dismissing the builder given
 * at construction rather than p1.
 */
package lvcc.charge.cloud.common.dialog

internal class NewDialogLeftClickListener(
    private val onLeftClick: ((CustomNewDialog2.Builder) -> Unit)?,
    private val builder: CustomNewDialog2.Builder,
) : (CustomNewDialog2.Builder) -> Unit {

    override fun invoke(p1: CustomNewDialog2.Builder) {
        onLeftClick?.invoke(p1)
        builder.dismissSelf()
    }

}
