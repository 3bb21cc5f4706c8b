/*
 * Immutable value with a required permissionFlag; the other two fields default to an empty string
 * and false.
 */
package lvcc.charge.cloud.common.model.event

data class OpenToolFlagEvent(val permissionFlag:String,
                             val cardOrientationType:String? = "",
                             val isShowWebTitle:Boolean = false) {
}
