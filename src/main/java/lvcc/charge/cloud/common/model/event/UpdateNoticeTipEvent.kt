/*
 * Immutable value holding one required Boolean, which data-class equality compares.
 */
package lvcc.charge.cloud.common.model.event

data class UpdateNoticeTipEvent(
        val isShow:Boolean
)
