/*
 * Handles scanned text containing focusMonthCard by checking the month card with id and type 1
 * through the repository and then opening a web page. A successful check opens the month-card tips
 * page with the estate, owner, user card and packageType. A failed check opens a purchase page
 * instead. mealType 3 or 4 selects the set-meal monthly page, which also carries areaId, while any
 * other mealType selects the plain month-card page with only the id. The two-wheel device type
 * picks the subPackageD path, and every other type picks subPackageE.
 */
package lvcc.charge.cloud.scan.strategy.impl

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import unnamed.BaseScanStrategy
import unnamed.UserManager

class FocusMonthCardScanStrategy : BaseScanStrategy(){

    override fun handle(activity: FragmentActivity, result: String) {
        var id = extractParam(result,"id")
        // A scan without an id parameter queries and builds URLs with id=0 instead of an empty
        // value.
        if (id.isEmpty())id = "0"
        val mealType = extractParam(result,"mealType")
        val estateId = extractParam(result,"estateId")

        ScanServiceHelper.repository.queryMonthCard(activity,id,1){ card->
            if (card.success){
                // The flag reflects only whether data.skip is present, not its value; for example,
                // a skip of 0 still yields skip=true, and missing data yields false.
                val skip = card.data?.skip != null
                // When card.data is null, userCardId is interpolated as the text null.
                val url = "/subPackageB/pages/MonthCardTips?id=$id&areaId=$estateId&ownerId=${UserManager.getOwnerId()}&userCardId=${card.data?.userCardId}&skip=$skip&packageType=$mealType"
                WebServiceProvider.openPage("", url)
            }else{
                if (mealType == "3" || mealType == "4"){
                    // 月套餐
                    val url = if (ChargePileServiceProvider.deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type){
                        "/subPackageD/pages/ElectricCardMonPay/PayForSetMealMonthCard?id=$id&areaId=$estateId"
                    }else{
                        "/subPackageE/pages/ElectricCardMonPay/PayForSetMealMonthCard?id=$id&areaId=$estateId"
                    }
                    WebServiceProvider.openPage("", url)
                }else{
                    // 月卡
                    val url = if (ChargePileServiceProvider.deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type){
                        "/subPackageD/pages/ElectricCardMonPay/PayForMonthCard?id=$id"
                    }else{
                        "/subPackageE/pages/ElectricCardMonPay/PayForMonthCard?id=$id"
                    }
                    WebServiceProvider.openPage("", url)
                }
            }
        }
    }

    /**
     * Matches on a plain substring anywhere in the scanned text, not on a specific parameter.
     */
    override fun canHandle(result: String): Boolean = result.contains("focusMonthCard")
}
