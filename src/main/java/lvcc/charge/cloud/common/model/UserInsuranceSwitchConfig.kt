/*
 * Holds two nullable integer flags, switchFlag and showFlag, for insurance settings.
 */
package lvcc.charge.cloud.common.model

data class UserInsuranceSwitchConfig(val switchFlag: Int?, val showFlag: Int?)
