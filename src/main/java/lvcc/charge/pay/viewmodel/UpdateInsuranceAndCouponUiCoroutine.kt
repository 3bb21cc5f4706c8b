/*
 * Maps a selected pay way code to a CustomCarPilePayWayState and emits it through payWayLiveData.
 * The state is built from the view model's insurance, coupon, balance, occupancy fee and
 * continuous charging status. Each branch fixes the first two constructor values and computes the
 * two flags, isInsuranceSelected and enableViewWechatOrAliPay.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState

internal suspend fun updateInsuranceAndCouponUi(selectPayWay: Int, model: ConfirmPaymentCarChargeViewModel) {
    val data = when(selectPayWay){
        -1 -> {
            // True unless insurance is inactive, there is no coupon and the continuous charging
            // status is -1. For example, inactive insurance with a null coupon and status 0 gives
            // true.
            val enableViewWechatOrAliPay =
                !(!model.isInsuranceActive() && model.getCouponId() == null && model.getContinuousChargingStatus() == -1)
            CustomCarPilePayWayState(
                -1,
                -1,
                false,
                true,
                isInsuranceSelected = false,
                enableViewWechatOrAliPay = enableViewWechatOrAliPay
            )
        }
        6 -> {
            val isWarehouseFeeUsed = model.isInsuranceConfigEnabled()
            // Unlike the -1 and 1 branches, the coupon is not considered here.
            val enableViewWechatOrAliPay = !(!model.isInsuranceActive() && model.getContinuousChargingStatus() == -1)
            CustomCarPilePayWayState(
                2,
                selectPayWay,
                false,
                isWarehouseFeeUsed,
                isInsuranceSelected = false,
                enableViewWechatOrAliPay = enableViewWechatOrAliPay
            )
        }
        5 -> {
            CustomCarPilePayWayState(
                3,
                5,
                false,
                false,
                isInsuranceSelected = model.isInsuranceActive(),
                enableViewWechatOrAliPay = model.isInsuranceActive() || model.getCouponId() != null
            )
        }
        // Codes 9 and 23 share the first value 3 with code 5 but never mark insurance as selected.
        9, 23 -> {
            CustomCarPilePayWayState(
                3,
                selectPayWay,
                false,
                false,
                isInsuranceSelected = false,
                enableViewWechatOrAliPay =
                model.isInsuranceActive() || model.getCouponId() != null
            )
        }
        1 -> {
            val isWarehouseFeeUsed = model.isInsuranceSupported() && model.isInsuranceConfigEnabled()
            val checkedState = model.isBalancePayChecked()
            // A null coupon list counts as size 0, so this is false. The value is passed as
            // isInsuranceSelected below.
            val myCouponPage = model.getCouponListNew()?.size?:0 > 0
            val enableViewWechatOrAliPay =
                !(!model.isInsuranceActive() && model.getCouponId() == null && model.getContinuousChargingStatus() == -1)
            CustomCarPilePayWayState(
                3,
                1,
                checkedState,
                isWarehouseFeeUsed,
                isInsuranceSelected = myCouponPage,
                enableViewWechatOrAliPay = enableViewWechatOrAliPay
            )

        }
        35 -> {
            // When the occupancy fee is charged, checkedState is false whatever the other checks
            // return.
            val enableXianGou = !model.isOccupancyFeeCharged()
            val checkedState = if (enableXianGou){
                val isFreePile = model.isInsuranceActive()
                val isAdvance = model.hasChargePayInfo()
                val isBalanceMode = model.isBalanceMode()
                // && binds tighter than ||, so this reads isFreePile || (isBalanceMode &&
                // isAdvance && !isFreePile). With isFreePile false, balance mode and advance info
                // both true, the result is true.
                isFreePile || isBalanceMode && isAdvance && !isFreePile
            } else {
                false
            }
            val balanceCondition = model.isAdvanceRequestBalance()
            val enableViewWechatOrAliPay = model.isInsuranceActive() || model.isWorryFreeChecked()
            CustomCarPilePayWayState(
                1,
                35,
                balanceCondition,
                checkedState,
                isInsuranceSelected = false,
                enableViewWechatOrAliPay = enableViewWechatOrAliPay
            )
        }
        else -> {
            // Any unlisted code keeps its own value with first value -2 and enables the view only
            // when insurance is active.
            CustomCarPilePayWayState(
                -2,
                selectPayWay,
                false,
                false,
                isInsuranceSelected = false,
                enableViewWechatOrAliPay = model.isInsuranceActive()
            )
        }
    }
    // Runs after the when, so exactly one state per call is emitted; emit may suspend, which is
    // why this function is suspend.
    model.payWayLiveData.emit(data)
}
