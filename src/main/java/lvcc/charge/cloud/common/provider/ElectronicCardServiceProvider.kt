/*
 * Forwards electronic charging card navigation to the IElectronicCardService at
 * /electric_card/service/electric_card: buying or renewing, my cards, all cards, recommendations,
 * spending detail, orders and refunds. Many methods are aliases that end in the same service call
 * and differ only in which arguments they pass on or fix to a constant. The field is injected in
 * init, which runs on first access to the object, so every method needs ARouter to be initialised
 * first. No method keeps state of its own; each returns whatever the service call returns.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.service.IElectronicCardService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 电子充电卡服务入口；各模块以不同名字调用同一组页面跳转。
 */
object ElectronicCardServiceProvider {

    /**
     * Set during init; reading it before injection has succeeded throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "/electric_card/service/electric_card")
    lateinit var electronicCardService: IElectronicCardService

    init {
        ARouter.getInstance().inject(this)
    }

    // 购卡/续费页
    fun openBuyCard(buyCardType: Int, estateId: String, inletPage: Int) =
        electronicCardService.openBuyCard(buyCardType, estateId, inletPage, -1)

    /**
     * This alias, along with toBuyElectronicCard, goToBuyPage, the two-argument
     * openElectronicCardPage and the two-argument onBuyCardFinished, sends -1 as the page and,
     * through openBuyCard, -1 as selectPos; buy(1, "e1") ends in openBuyCard(1, "e1", -1, -1).
     */
    fun buy(buyType: Int, estateId: String) = openBuyCard(buyType, estateId, -1)

    /**
     * buyCard and the other three-argument aliases keep the caller's page and always send -1 as
     * selectPos.
     */
    fun buyCard(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    /**
     * A three-argument call such as buyElectronicCard(1, "e1", 2) resolves to this overload,
     * because Kotlin prefers the candidate that needs no default value.
     */
    fun buyElectronicCard(buyType: Int, estateId: String, source: Int) = openBuyCard(buyType, estateId, source)

    /**
     * Only four-argument calls reach this overload; its default -1 matches what openBuyCard sends,
     * so a three-argument call gives the same service call whichever overload is chosen.
     */
    fun buyElectronicCard(type: Int, estateId: String, cardFromPage: Int, selectPos: Int = -1) =
        electronicCardService.openBuyCard(type, estateId, cardFromPage, selectPos)

    fun purchaseCard(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun toBuyCard(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun toBuyElectronicCard(buyType: Int, estateId: String) = openBuyCard(buyType, estateId, -1)

    fun startBuyCard(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun openBuy(buyType: Int, estateId: String, fromPage: Int) = openBuyCard(buyType, estateId, fromPage)

    fun openCardPage(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun openElectronicCardPay(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun openElectronicCardPage(buyType: Int, estateId: String, page: Int) = openBuyCard(buyType, estateId, page)

    fun openElectronicCardPage(buyType: Int, estateId: String) = openBuyCard(buyType, estateId, -1)

    fun goToBuyPage(buyType: Int, estateId: String) = openBuyCard(buyType, estateId, -1)

    fun onBuyCardFinished(buyType: Int, estateId: String) = openBuyCard(buyType, estateId, -1)

    /**
     * The parameter names differ, but the arguments map one to one onto openBuyCard: buy type,
     * estate id, then page.
     */
    fun jumpToCardPayPage(electronicCardBuyType: Int, estateId: String, electronicCardPageType: Int) =
        openBuyCard(electronicCardBuyType, estateId, electronicCardPageType)

    /**
     * buildingId goes into the same slot that the other methods fill with estateId, and cardType
     * fills selectPos.
     */
    fun openElectronicCard(type: Int, buildingId: String, page: Int, cardType: Int = -1) =
        electronicCardService.openBuyCard(type, buildingId, page, cardType)

    fun openElectronicCardBuy(buyType: Int, estateId: String, page: Int, selectPos: Int = -1) =
        electronicCardService.openBuyCard(buyType, estateId, page, selectPos)

    /**
     * Makes the same call as the four-argument buyElectronicCard, except that selectPos has no
     * default.
     */
    fun startBuyElectronicCard(buyType: Int, estateId: String, page: Int, selectPos: Int) =
        electronicCardService.openBuyCard(buyType, estateId, page, selectPos)

    // 我的电卡
    fun openPage(lastPage: Int) = electronicCardService.openMyCard(lastPage)

    /**
     * openCardCenter and startMyElectronicCardPage fix lastPage to 0, whereas the buy aliases fill
     * a missing page with -1.
     */
    fun openCardCenter() = electronicCardService.openMyCard(0)

    fun startMyElectronicCardPage() = electronicCardService.openMyCard(0)

    /**
     * The argument count alone decides what openElectronicCard does: with one Int it opens all
     * cards, with four arguments the buy page, and with none the order record list.
     */
    fun openElectronicCard(lastPage: Int) = electronicCardService.openAllCard(lastPage)

    fun openElectronicCardList(lastPage: Int) = electronicCardService.openAllCard(lastPage)

    /**
     * openElectronicCardPage with one Int goes to openAllCard, while its two- and three-argument
     * overloads open the buy page.
     */
    fun openElectronicCardPage(lastPage: Int) = electronicCardService.openAllCard(lastPage)

    // 购卡成功后回到我的电卡
    fun onBuyCardFinished(pageIndex: Int) = electronicCardService.openAllCard(pageIndex)

    /**
     * onBuyCardSuccess, trackPageFinish and the one-argument onBuyCardFinished all open the
     * all-cards page with pageIndex; the two-argument onBuyCardFinished opens the buy page
     * instead.
     */
    fun onBuyCardSuccess(pageIndex: Int) = electronicCardService.openAllCard(pageIndex)

    fun trackPageFinish(pageIndex: Int) = electronicCardService.openAllCard(pageIndex)

    // 推荐购卡（开通电子卡）
    fun openRecommend() = electronicCardService.openRecommend()

    /**
     * type is not passed on, so openCardList and startOpenCardPage behave exactly like
     * openRecommend.
     */
    fun openCardList(type: Int) = electronicCardService.openRecommend()

    fun startOpenCardPage(type: Int) = electronicCardService.openRecommend()

    // 消费明细
    fun openCard(unLock: Boolean, myElectronicCardInfo: MyElectronicCardInfo) =
        electronicCardService.openCardDetail(unLock, myElectronicCardInfo)

    /**
     * Each detail alias puts its Boolean into openCardDetail's isValid slot whatever its local
     * name; startCardDetail(true, info) opens the detail with isValid true.
     */
    fun openCardConfirm(isValid: Boolean, cardInfo: MyElectronicCardInfo) =
        electronicCardService.openCardDetail(isValid, cardInfo)

    fun startCardDetail(isEnjoy: Boolean, infoData: MyElectronicCardInfo) =
        electronicCardService.openCardDetail(isEnjoy, infoData)

    // 订单记录与详情
    fun openElectronicCard() = electronicCardService.openOrderRecord()

    /**
     * openOrderList and the no-argument openElectronicCard both open the order record list.
     */
    fun openOrderList() = electronicCardService.openOrderRecord()

    /**
     * Only the order number is sent; null goes in the order info slot.
     */
    fun toOrderDetail(orderNum: String) = electronicCardService.openOrderDetail(orderNum, null)

    /**
     * navigateOrder, reportOrder, refreshAfterPay, refreshOrder and toBuyCardResultPage do nothing
     * beyond calling toOrderDetail.
     */
    fun navigateOrder(orderNum: String) = toOrderDetail(orderNum)

    fun reportOrder(orderNum: String) = toOrderDetail(orderNum)

    fun refreshAfterPay(orderNum: String) = toOrderDetail(orderNum)

    fun refreshOrder(orderNum: String) = toOrderDetail(orderNum)

    fun toBuyCardResultPage(orderNum: String) = toOrderDetail(orderNum)

    // 退款
    fun toApplyRefund(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundNotice(orderInfo)

    /**
     * giveUpRefund, refundOrder, openOrderDetail and openOfflineRefund all open the refund request
     * page, while toApplyRefund opens the notice and toRefundDetail the progress.
     */
    fun giveUpRefund(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundRequest(orderInfo)

    fun refundOrder(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundRequest(orderInfo)

    /**
     * Despite its name, this opens the refund request page rather than calling the service's
     * openOrderDetail.
     */
    fun openOrderDetail(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundRequest(orderInfo)

    fun openOfflineRefund(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundRequest(orderInfo)

    fun toRefundDetail(orderInfo: MyElectronicOrderDetailInfo) = electronicCardService.openRefundDetail(orderInfo)

    /**
     * callService and openFillRefundAccount are the only refund entries that accept a null order
     * and a null phone; both values go straight to openEditRefundAccount.
     */
    fun callService(orderInfo: MyElectronicOrderDetailInfo?, phone: String?) =
        electronicCardService.openEditRefundAccount(orderInfo, phone)

    fun openFillRefundAccount(orderInfo: MyElectronicOrderDetailInfo?, phone: String?) =
        electronicCardService.openEditRefundAccount(orderInfo, phone)
}
