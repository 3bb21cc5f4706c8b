/*
 * Mutable insurance wake-up popup state; every field has a default, so an empty instance can be
 * created and filled in later.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.InsuranceYearlyConfig

data class CustomInsuranceChargeWakeUpConfig(
    //记录当前设备ID
    var deviceId: Int = 0,
    //保险弹窗显示类型
    var showInsuranceChargeWakeUpPopType: Int = 0,
    //弹窗类型
    var popType: Int? = null,
    //保险弹窗续费弹窗信息
    var popRenewInfo: InsuranceChargePopRenewInfo? = null,
    //年度保险配置
    var insuranceYearlyConfig: InsuranceYearlyConfig? = null,
)
