/*
 * Immutable single-Boolean value; equality and hashCode compare only startLocation.
 */
package lvcc.charge.cloud.common.model.event

data class StartLocationEvent(val startLocation:Boolean) {
}
