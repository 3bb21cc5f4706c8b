/*
 * Callback for the charging page custom menu query: for any code it passes a null config to
 * configBack, and does nothing when configBack itself is null.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo

/**
 * 查询充电页面自定义菜单的回调
 * @param configBack 回调结果
 */
private class ChargePageCustomMenuConfigCallback(val configBack: ((chargePageConfig: ChargingPageCustomMenuConfigInfo?) -> Unit)?) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        configBack?.invoke(null)
    }
}
