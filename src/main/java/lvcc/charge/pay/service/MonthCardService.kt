/*
 * Registers an ARouter service that opens the monthly-card and electric-card purchase pages,
 * passing its arguments as route extras.
 */
package lvcc.charge.pay.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.service.IMonthCardService

@Route(path = "/pay/service/monthcard")
class MonthCardService : IMonthCardService {

    override fun openCardPay(monthlyId: Int?, userCardId: String?) {
        // A null monthlyId is sent as -1, because withInt takes a non-null Int.
        ARouter.getInstance().build("/pay/activity/card_pay")
                .withInt("key_card_id", monthlyId ?: -1)
                .withString("key_user_card_id", userCardId)
                .navigation()
    }

    override fun openElectricCard(areaId: Int?, areaName: String, isRenew: Boolean) {
        // A null areaId likewise becomes -1 under the estateId key.
        ARouter.getInstance().build("/pay/activity/electric_card")
                .withInt("estateId", areaId ?: -1)
                .withString("estateName", areaName)
                .withBoolean("isRenew", isRenew)
                .navigation()
    }

    /**
     * No setup is needed because the class keeps no state.
     */
    override fun init(context: Context?) { }
}
