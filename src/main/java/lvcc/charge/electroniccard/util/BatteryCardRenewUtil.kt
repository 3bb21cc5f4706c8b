/*
 * Routes a user into the electronic card renewal flow from several entry points. Each entry method
 * records an analytics event chosen by the business type or the previous page. It then calls
 * isShowCannotRenewDialog, which blocks renewal and shows a notice when the card's device quota is
 * used up. Only when that check passes does it open the card page in renew mode, using the card's
 * estateId and a page type that depends on the entry point.
 */
package lvcc.charge.electroniccard.util

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyCardPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardOrderListKey
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import unnamed.getStringResource

/**
 * The class has no fields, so any instance behaves the same way.
 */
class BatteryCardRenewUtil {
    /**
     * 是否显示：超出限制同时使用电池卡数量Dialog
     */
    fun isShowCannotRenewDialog(activity: FragmentActivity, deviceNumber: Int?): Boolean {
        // A null deviceNumber lets renewal continue; only zero or a negative number blocks it. For
        // example, 0 shows the dialog and returns true, 2 returns false, and null returns false.
        if (deviceNumber != null && deviceNumber <= 0) {
            CustomSingleDialog.Builder(activity).apply {

                setBodyText(R.string.battery_card_cannot_renew.getStringResource())

                setExtraVisible(false)
                setCloseVisible(true)
                // The dialog cannot be cancelled with back or an outside tap, so it closes only
                // through confirm or the close icon. Confirm just dismisses it and navigates
                // nowhere.
                setCancelable(false)
                setConfirmText(R.string.i_know.getStringResource())
                setOnConfirmClick { dialog ->
                    dialog?.dismiss()
                }
                show()
            }
            return true
        }
        return false
    }

    /**
     * 去续费详情
     * 从订单卡列表（有效/失效），进入续费详情
     */
    fun goToRenewDetail(
        activity: FragmentActivity,
        cardInfo: MyElectronicCardInfo?,
        isValid: Boolean
    ) {
        // A null card is ignored. Any cardStatus other than 1 also does nothing, and no event is
        // recorded.
        cardInfo ?: return
        //只需判断：生效中
        if (cardInfo.cardStatus == 1) {
            //电子卡列表-电子卡（有效）-去续费 签条卡开卡标识
            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1263C0000.key)

            //续费场景：超出限制同时使用电池卡数量Dialog
            if (isShowCannotRenewDialog(
                    activity,
                    cardInfo.deviceNumber
                )
            ) {
                // The analytics event above has already been sent even when the renewal is blocked
                // here.
                return
            }
            //续费详情
            ElectronicCardServiceProvider.openCardPage(
                ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                cardInfo.estateId.toString(),
                if (isValid) {
                    // isValid picks the used-detail page; false picks the invalid-detail page.
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_USED_DETAIL.type
                } else {
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_DETAIL.type
                }
            )
        }

    }

    /**
     * 去：续费-失效列表
     */
    fun goToRenewInvalidList(
        activity: FragmentActivity,
        lastPageType: Int?,
        cardInfo: MyElectronicCardInfo
    ) {
        // Under the two-wheel business type, an event is recorded only when the user came from the
        // wallet center. Every other business type records the car-pile pre-order renewal event.
        if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            //App-我-钱包中心-电池卡（去续费） 签条卡开卡标识
            if (lastPageType == ElectronicCardPage.ELECTRONIC_CARD_PAGE_WALLET_CENTER.type) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1264C0000.key)
            }
        } else {
            // 电子卡-下单前-续费入口
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_1321C0004.key)
        }
        //续费前需要：超出限制同时使用电池卡数量
        if (isShowCannotRenewDialog(
                activity,
                cardInfo.deviceNumber
            )
        ) {
            // The dialog has been shown at this point, and the invalid-list page is not opened.
            return
        }
        //续费-失效列表
        ElectronicCardServiceProvider.openCardPage(
            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
            cardInfo.estateId.toString(),
            ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_LIST.type
        )
    }

    /**
     * 去：续费-使用中列表
     */
    fun goToRenewUsedList(
        activity: FragmentActivity,
        lastPageType: Int?,
        cardInfo: MyElectronicCardInfo
    ) {
        // This branch tests the cars type, unlike goToRenewInvalidList, which tests two-wheel. Any
        // non-car type falls through to the page checks, and a lastPageType that matches neither
        // page records no event.
        if (ChargePileServiceProvider.businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            // 电子卡-下单前-续费入口
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_1321C0001.key)
        } else {
            if (lastPageType == ElectronicCardPage.ELECTRONIC_CARD_PAGE_PERSONAL_CENTER.type) {
                //App-我的-我的订单-有效/失效电池卡 去续费 埋点：签条卡开卡标识
                BurialPointProvider.onPageCollectionEvent(ElectronicCardOrderListKey.KEY_1264C0001.key)
            } else if (lastPageType == ElectronicCardPage.ELECTRONIC_CARD_PAGE_WALLET_CENTER.type) {
                //App-我-钱包中心-电池卡（去续费） 签条卡开卡标识
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1264C0000.key)
            }
        }
        //续费前需要：超出限制同时使用电池卡数量
        if (isShowCannotRenewDialog(
                activity,
                cardInfo.deviceNumber
            )
        ) {
            // The blocking dialog is already on screen, so the used-list page is not opened.
            return
        }
        //续费-使用中列表
        ElectronicCardServiceProvider.openCardPage(
            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
            cardInfo.estateId.toString(),
            ElectronicCardPage.ELECTRONIC_CARD_PAGE_USED_LIST.type
        )
    }
}
