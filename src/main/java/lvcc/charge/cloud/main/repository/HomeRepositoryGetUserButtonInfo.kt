/*
 * Runs four requests at once inside coroutineScope, so a failure in any of them cancels the others
 * and is thrown from here. Local template buttons are copied, switched on or off by the server's
 * per-nid status, and then three items in the more list are overridden by title from their own
 * requests.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.custom.carPileToolsList
import lvcc.charge.cloud.common.model.custom.moreServiceResList
import unnamed.getStringResource

/**
 * 汽车个人中心的常用功能和更多服务：本地按钮按服务器下发的 nid 状态显示，车队余额、车桩活动、
 * 意见反馈按各自的接口显示
 */
suspend fun HomeRepository.getUserButtonInfo(): CustomUserButtonInfo = coroutineScope {
    val buttons = async { UserButtonsBlock(this@getUserButtonInfo)(this) }
    val bigCustomers = async { userBindBigCustomerRequest(this) }
    val activity = async { CarPileActivityBlock(this@getUserButtonInfo)(this) }
    val feedback = async { FeedbackOpenBlock(this@getUserButtonInfo)(this) }
    // If a nid repeats in the response, its last status wins.
    val status = buttons.await().data.orEmpty().associate { it.nid to it.status }
    val bindList = bigCustomers.await().data.orEmpty().toMutableList()
    val activityShown = activity.await().data?.carServiceFeePromotion == 1
    val feedbackShown = feedback.await().data?.entryFlag == true
    // Working on copies keeps the isShow changes below out of the shared template lists.
    val tools = carPileToolsList.map { it.copy() }
    val more = moreServiceResList.map { it.copy() }
    (tools + more).forEach { item -> status[item.nid]?.let { item.isShow = it == "1" } }
    // Items whose nid the server omits keep their default isShow, and a listed status shows an
    // item only when it is "1". These title rules run after that step, so they win: fleet balance
    // stays hidden with status "1" if there are no bound customers.
    more.forEach { item ->
        when (item.itemTitle) {
            getStringResource(R.string.fleet_balance) -> {
                item.isShow = bindList.isNotEmpty()
                // The ids are filled only when exactly one customer is bound; with two or more
                // they stay unset.
                if (bindList.size == 1) {
                    item.bigCustomerBindUserId = bindList[0].bindUserId?.toString()
                    item.onlyOneBigCustomerId = bindList[0].bigCustomerId
                }
            }
            getStringResource(R.string.str_car_pile_activity) -> item.isShow = activityShown
            getStringResource(R.string.main_me_feedback_menu) -> item.isShow = feedbackShown
        }
    }
    CustomUserButtonInfo(tools.filter { it.isShow }, more.filter { it.isShow }, bindBigCustomerInfoList = bindList)
}
