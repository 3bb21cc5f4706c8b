/*
 * Creates a SelectCartAdapter whose item clicks mark the clicked position as selected.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.chargedetail.adapter.SelectCartAdapter

private object SelectCartAdapterFactory : Function0<SelectCartAdapter> {
    override fun invoke(): SelectCartAdapter {
        return SelectCartAdapter().apply {
            setOnItemClick { _, position ->
                this.selectPosition(position)
            }
        }
    }
}
