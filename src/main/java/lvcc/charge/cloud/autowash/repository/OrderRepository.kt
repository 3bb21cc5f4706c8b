/*
 * Builds data for a user's order pages. One method fetches button settings and electronic card
 * orders concurrently and turns them into order entry tabs. Another fetches one page of wash order
 * records and wraps it in a Result. Both call requestResponseWithCatch and treat a null return as
 * a failed request.
 */
package lvcc.charge.cloud.autowash.repository

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.CoroutineRunner
import unnamed.ListUtils
import unnamed.StringUtils2
import unnamed.WashOrderModule
import unnamed.WashingOrderPage
import unnamed.WashOrderApi
import kotlinx.coroutines.async
import unnamed.getStringResource

class OrderRepository: BaseRepository() {

    /**
     * Created on first use, which is the first successful wash order page conversion.
     */
    val washOrderModule by lazy {
        WashOrderModule()
    }


    suspend fun fetchBatteryCarOrderTabsInfo(): CustomUserButtonInfo {
        return CoroutineRunner.runScoped {
            // Both async blocks start before either await, so the two requests run concurrently. A
            // null result becomes a fallback response with code -1 and success false, so the
            // isSuccess checks below skip it.
            val userButtonsDeferred = async {
                requestResponseWithCatch {
                    ApiManager.washApi().getUserButtonInfoList()
                } ?: BaseResponse(
                    ArrayList(), -1,  "", false
                )
            }
            val electronicCardOrderDeferred = async {
                requestResponseWithCatch {
                    ApiManager.electronicCardApi().getElectronicCardOrders(1, 1, 0)
                } ?: BaseResponse<MyElectronicOrderListInfo>(
                    null, -1,  "", false
                )
            }
            val userButtonRes = userButtonsDeferred.await()
            val orderCountRes = electronicCardOrderDeferred.await()
            // The order of the adds sets the tab order: washing, then recharge, then electronic
            // card.
            val orderList = ArrayList<ItemStaticRes>()
            //显示综合充值和电卡订单
            if (userButtonRes.isSuccess()) {
                // Two separate passes keep the washing entry ahead of the recharge entry whatever
                // order the server returns. A matching nid listed twice with status "1" adds its
                // entry twice.
                userButtonRes.data?.forEach {
                    if (it.nid == getStringResource(R.string.main_me_washing_order_title_nid)) {
                        if (it.status == "1") {
                            orderList.add(
                                ItemStaticRes(
                                    itemTitle = getStringResource(R.string.main_me_washing_order_title),
                                    itemResId = R.mipmap.auto_wash_washing_course_icon,
                                    nid = getStringResource(R.string.main_me_washing_order_title_nid)
                                )
                            )
                        }
                    }
                }
                userButtonRes.data?.forEach {
                    if (it.nid == getStringResource(R.string.main_me_recharge_order_title_nid)) {
                        if (it.status == "1") {
                            orderList.add(
                                ItemStaticRes(
                                    itemTitle = "充值",
                                    itemResId = R.mipmap.icon_my_order_type_recharge,
                                    nid = getStringResource(R.string.main_me_recharge_order_title_nid)
                                )
                            )
                        }
                    }
                }
            }
            // The card tab needs both success and code 200, plus at least one order. A null data
            // or list counts as zero orders, so no tab is added.
            if (orderCountRes.isSuccess() && orderCountRes.code == 200) {
                val orderSize = orderCountRes.data?.list?.size ?: 0
                if (orderSize > 0) {
                    orderList.add(
                        ItemStaticRes(
                            itemTitle = "电子充电卡",
                            itemResId = R.mipmap.icon_my_electronic_charging_card_orders,
                            nid = "electronic_card_order_nid"
                        )
                    )
                }
            }
            // The second button list is always empty here.
            CustomUserButtonInfo(
                buttonInfoList = orderList,
                buttonInfoList2 = ArrayList()
            )
        }
    }


    suspend fun getWashingOrderRecordList(page: Int, status: Int?, dateRange: String): Result<WashingOrderPage> {
        val res = requestResponseWithCatch {
            // Each page asks for 10 records. An empty dateRange is sent as null rather than as an
            // empty string.
            ApiManager.create(WashOrderApi::class.java).getWashOrderList(
                page,
                10,
                status,
                if (StringUtils2.isNotEmpty(dateRange)) dateRange else null
            )
        }
        // A missing total becomes 0. nextPageIndex echoes the requested page number.
        return if (res != null && res.isSuccess()) {
            val data = ListUtils.toUnmodifiable(
                washOrderModule.convert(res.data)
            )
            val total = res.total ?: 0
            Result.Success(
                WashingOrderPage(
                    record = data,
                    nextPageIndex = page,
                    total = total,
                    isLastPage = false
                )
            )
        } else {
            // When the request returned nothing at all, the error carries code -1 and a null
            // message.
            Result.Error(res?.code ?: -1, res?.message)
        }
    }

}
