/*
 * Groups the payment page's settings in a mutable data class whose fields all have defaults, so it
 * can be built empty.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.PayWayOrderConfig
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo

/**
 * The map and both configs default to null, so readers must null-check them.
 */
data class CommonPaymentPageConfigResponse(
    var insuranceChargeLabelMap : HashMap<Int, SafeChargeLabelInfo>?=null, //所有安心充对外标签文案对象
    var paymentConfigList: List<CustomElectronicTagInfo>?=null,//支付方式预下单数据
    var isCompulsionBindCar: Boolean = false,//是否强制绑车
    var showInsuranceHoldType: String = "1",//安心充状态显示
    var payWayOrderConfig: PayWayOrderConfig?=null,
)
