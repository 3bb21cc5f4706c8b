/*
 * Immutable single-Boolean value with no default, so callers must always supply isSuccess.
 */
package lvcc.charge.cloud.common.model.event

data class TwoWheelChargeSuccess(val isSuccess:Boolean) {

}
