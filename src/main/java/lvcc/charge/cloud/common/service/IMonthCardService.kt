/*
 * Declares ARouter IProvider entry points that open the month-card payment and electronic-card
 * purchase pages.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 月卡服务：购买/续费月卡、电子卡购买页
 */
interface IMonthCardService : IProvider {
    fun openCardPay(monthlyId: Int?, userCardId: String?)

    fun openElectricCard(areaId: Int?, areaName: String, isRenew: Boolean)
}
