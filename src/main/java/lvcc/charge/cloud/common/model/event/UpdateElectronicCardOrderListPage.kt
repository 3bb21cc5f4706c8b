/*
 * Immutable single-flag value; constructing it with no arguments gives isRefresh false.
 */
package lvcc.charge.cloud.common.model.event

data class UpdateElectronicCardOrderListPage(val isRefresh:Boolean = false) {
}
