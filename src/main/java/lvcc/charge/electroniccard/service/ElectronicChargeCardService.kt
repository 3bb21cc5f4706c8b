/*
 * Opens the electronic charge card screens through ARouter, implementing IElectronicCardService
 * under its own route path. Several methods call isCar first and choose a car-pile path or a
 * battery path from the current business type. The my-card, all-card, recommendation, card detail
 * and refund account screens use one path for both types. Extras go under the same keys that the
 * Autowired injectors in this module read back, so a key renamed here must be renamed there too.
 */
package lvcc.charge.electroniccard.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.service.IElectronicCardService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 电子充电卡页面跳转；汽车桩业务走 car 页面，其余走电瓶车页面。
 */
@Route(path = "/electric_card/service/electric_card")
class ElectronicChargeCardService : IElectronicCardService {

    /**
     * Read on every call rather than cached, so routing follows the business type in force when
     * the user navigates.
     */
    private fun isCar(): Boolean =
        ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.CARS_CHARGE_TYPE.type

    /**
     * Picks one of four paths. The business type chooses car or battery; buyType chooses buy when
     * it equals ELECTRONIC_CARD_BUY_TYPE's type and renew for any other value. For example, a car
     * business with the buy type goes to carbuyelectroniccard. All four extras are sent to every
     * target; BuyElectronicChargeCardActivity's injector does not read selectPos.
     */
    override fun openBuyCard(buyType: Int, estateId: String, pageIndex: Int, selectPos: Int) {
        val isBuy = buyType == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type
        val path = if (isCar()) {
            if (isBuy) "/electroniccard/activity/carbuyelectroniccard" else "/electroniccard/activity/carrenewelectroniccard"
        } else {
            if (isBuy) "/electroniccard/activity/buyelectronicchargecard" else "/electroniccard/activity/renewelectronicchargecard"
        }
        ARouter.getInstance().build(path)
            .withInt("buyType", buyType)
            .withString("estateId", estateId)
            .withInt("pageIndex", pageIndex)
            .withInt("selectPos", selectPos)
            .navigation()
    }

    /**
     * lastPage travels under electronic_card_last_page_key, which the MyBatteryCardActivity and
     * AllElectronicChargingCardActivity injectors read into lastPageType.
     */
    override fun openMyCard(lastPage: Int) {
        ARouter.getInstance().build("/electric_card/activity/my_battery_card")
            .withInt("electronic_card_last_page_key", lastPage)
            .navigation()
    }

    override fun openAllCard(lastPage: Int) {
        ARouter.getInstance().build("/electric_card/activity/all_battery_card")
            .withInt("electronic_card_last_page_key", lastPage)
            .navigation()
    }

    override fun openRecommend() {
        ARouter.getInstance().build("/electric_card/activity/recommend_buy_card").navigation()
    }

    /**
     * Both values use the keys that ChargingCardConsumptionDetailsActivity's injector reads into
     * cardValid and cardDetailInfo.
     */
    override fun openCardDetail(isValid: Boolean, cardInfo: MyElectronicCardInfo) {
        ARouter.getInstance().build("/electric_card/activity/consumption_details")
            .withBoolean("electronic_charging_card_valid", isValid)
            .withSerializable("electronic_card_detail", cardInfo)
            .navigation()
    }

    override fun openOrderRecord() {
        val path = if (isCar()) "/electric_card/activity/car_pile_order_record" else "/electric_card/activity/order_record"
        ARouter.getInstance().build(path).navigation()
    }

    override fun openOrderDetail(orderNum: String?, orderInfo: MyElectronicOrderDetailInfo?) {
        val path = if (isCar()) "/electric_card/activity/car_pile_refund_order_detail" else "/electric_card/activity/refund_order_detail"
        // An explicit orderNum wins, and null falls back to the order's own number. If both are
        // null, a null string is stored, and the detail injector's getString default then keeps
        // its field.
        ARouter.getInstance().build(path)
            .withString("orderNum", orderNum ?: orderInfo?.orderNum)
            .withSerializable("electronic_card_refund_order_detail", orderInfo)
            .navigation()
    }

    /**
     * The three refund screens share openWithOrder, passing the car-pile path first and the
     * battery path second.
     */
    override fun openRefundNotice(orderInfo: MyElectronicOrderDetailInfo) =
        openWithOrder("/electric_card/activity/car_pile_refund_notice", "/electric_card/activity/refund_notice", orderInfo)

    override fun openRefundRequest(orderInfo: MyElectronicOrderDetailInfo) =
        openWithOrder("/electric_card/activity/car_pile_refund_request", "/electric_card/activity/refund_request", orderInfo)

    override fun openRefundDetail(orderInfo: MyElectronicOrderDetailInfo) =
        openWithOrder("/electric_card/activity/car_pile_refund_detail", "/electric_card/activity/refund_detail", orderInfo)

    /**
     * Not split by business type; both arguments may be null and are passed on unchanged.
     */
    override fun openEditRefundAccount(orderInfo: MyElectronicOrderDetailInfo?, phone: String?) {
        ARouter.getInstance().build("/electric_card/activity/edit_refund_account")
            .withSerializable("electronic_card_refund_order_detail", orderInfo)
            .withString("refund_phone", phone)
            .navigation()
    }

    /**
     * carPath is used when isCar is true and path otherwise; the order goes under the key the
     * refund injectors read into orderDetailInfo.
     */
    private fun openWithOrder(carPath: String, path: String, orderInfo: MyElectronicOrderDetailInfo) {
        ARouter.getInstance().build(if (isCar()) carPath else path)
            .withSerializable("electronic_card_refund_order_detail", orderInfo)
            .navigation()
    }

    override fun init(context: Context?) {}
}
