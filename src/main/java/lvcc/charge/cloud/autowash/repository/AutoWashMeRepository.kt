/*
 * Builds the data for a car wash user center screen from several user API calls.
 * fetchWashUserButtonInfo fetches the server's button list, matches it by nid against two local
 * menu lists, and returns the items still marked shown, split into services and equity.
 * personalCenterInfo starts five requests together and waits for each. It then fills one
 * PersonalCenterInfo, making a sixth request only for certain users. A failed or null response
 * leaves the matching fields at their defaults. completeUserInfo and updatePopoverTime each
 * forward a single call.
 */
package lvcc.charge.cloud.autowash.repository

import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.wash.PersonalCenterInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.CarInfoMapper
import unnamed.PhoneFormatter
import unnamed.getStringResource

/**
 * 描述：用户中心数据仓库类
 */
class AutoWashMeRepository : BaseRepository() {

    /**
     * 完善用户信息
     */
    suspend fun completeUserInfo(age: Int?, sex: Int?): BaseResponse<*>? =
        requestResponseData { ApiManager.getUserApi().completeUserInfo(age, sex) }

    /**
     * 洗车端 用户模块上面 个人中心的入口（按钮）和 权益（按钮）
     * */
    suspend fun fetchWashUserButtonInfo() = coroutineScope {
        val userButtonsDeferred = async {
            // If the call yields null, a fallback response with an empty list is used instead, so
            // response is never null below.
            requestResponseWithCatch {
                ApiManager.getCommonApi().getUserButtons()
            }
                ?: BaseResponse(ArrayList(), -1, "", false)
        }

        val response = userButtonsDeferred.await()
        val existIdsMap = HashMap<String?, UserButtonInfo>()
        if (response.isSuccess()) {
            response.data?.let {
                // Keyed by nid; if the server sends two buttons with the same nid, associateBy
                // keeps the last one.
                existIdsMap.putAll(it.associateBy { item -> item.nid })
            }
        }

        /**
         * 返回给调用方的数据，
         *
         * */
        val serviceList: MutableList<ItemStaticRes> = arrayListOf()
        val equityList: MutableList<ItemStaticRes> = arrayListOf()

        // Each item is copied before its isShow flag is changed below.
        val localPersonItems = getWashMenuItems().map(ItemStaticRes::copy).toList()

        // Only items the server lists are touched; the rest keep their own isShow value.
        localPersonItems.forEach(action = {
            if (response.isSuccess() && existIdsMap.containsKey(it.nid)) {
                val userButtonInfo = existIdsMap[it.nid]//必须与 nid 是固定的，不可以随意更改
                // Only status "1" shows the button; "0", any other value or a null status hides
                // it.
                it.isShow = userButtonInfo?.status == "1"
            }
        })

        val settingPersonItems = getSettingItems().map(ItemStaticRes::copy).toList()
        // There is no isSuccess check here, but on failure existIdsMap is empty, so no setting
        // item changes.
        settingPersonItems.forEach(action = {
            if (existIdsMap.containsKey(it.nid)) {
                val userButtonInfo = existIdsMap[it.nid]//必须与 nid 是固定的，不可以随意更改
                it.isShow = userButtonInfo?.status == "1"
            }
        })

        // Menu items become the service list, setting items the equity list, each keeping its
        // local order.
        serviceList.addAll(localPersonItems.filter {
            it.isShow
        })
        equityList.addAll(settingPersonItems.filter {
            it.isShow
        })

        return@coroutineScope CustomUserButtonInfo(serviceList, equityList)
    }

    /**
     * 功能
     * */
    fun getWashMenuItems(): List<ItemStaticRes> =
        arrayOf(
            ItemStaticRes(
                itemTitle = getStringResource(R.string.main_me_my_order),
                itemResId = R.mipmap.auto_wash_washing_order_icon,
                nid = getStringResource(R.string.main_me_my_order_nid)
            ),
            ItemStaticRes(
                itemTitle = getStringResource(R.string.main_me_our_card_title),
                itemResId = R.mipmap.personal_my_card_icon,
                nid = getStringResource(R.string.main_me_my_power_card_title_nid)
            ),
            ItemStaticRes(
                itemTitle = getStringResource(R.string.auto_wash_common_pile),
                itemResId = R.mipmap.auto_wash_common_pile_icon_1,
                nid = "xichechangyongdianzhan"
            ),
            ItemStaticRes(
                itemTitle = getStringResource(R.string.auto_wash_washing_course),
                itemResId = R.mipmap.auto_wash_washing_course_icon_1,
                nid = "xichejiaocheng"
            )
        ).toMutableList()

    /**
     * 设置
     * */
    fun getSettingItems(): List<ItemStaticRes> =
        arrayOf(
            ItemStaticRes(
                itemTitle = getStringResource(R.string.main_me_setting_title),
                itemResId = R.mipmap.personal_ic_setting
            ),

            ItemStaticRes(
                itemTitle = getStringResource(R.string.main_me_header_pendant),
                itemResId = R.mipmap.personal_ic_avatar_costume,
                nid = getStringResource(R.string.main_me_header_pendant_nid),
            )
        ).toMutableList()

    /**
     * 获取“个人中心”显示的数据
     */
    suspend fun personalCenterInfo() = coroutineScope {

        // 所有请求同时发起，再依次等待结果
        val personalDeferred = async {
            requestResponseWithCatch { ApiManager.getUserApi().getPersonalInfo() }
        }
        val userDeferred = async {
            requestResponseWithCatch { ApiManager.getUserApi().getUserInfo() }
        }
        val userScoreDeferred = async {
            requestResponseWithCatch { ApiManager.getCommonApi().getScoreDetails(1) }
        }
        val bindCarDeferred = async {
            requestResponseWithCatch { ApiManager.carService().getMyCars() }
        }
        val washPersonalDeferred = async {
            requestResponseWithCatch { ApiManager.getAutoWashApi().getPersonalCenterInfo() }
        }
        // All five requests are already running, so the order of these awaits does not change
        // total time.
        val completeUserInfoResponse = personalDeferred.await()
        val getUserResponse = userDeferred.await()
        val getUserScoreInfoResponse = userScoreDeferred.await()
        val getUserBindCarListResponse = bindCarDeferred.await()
        val autoWashGetPersonalCenterInfoResponse = washPersonalDeferred.await()

        val personalCenterInfo = PersonalCenterInfo()
        //判断是否需要完善个人信息
        val userInfo: UserInfo? = getUserResponse?.data
        // This flag reflects only whether getPersonalInfo succeeded, not what it returned.
        if (completeUserInfoResponse?.isSuccess() == true) {
            personalCenterInfo.isCompleteUserInfo = true
        } else {
            personalCenterInfo.isCompleteUserInfo = false
        }
        // Called whether or not the request succeeded.
        UserServiceProvider.updatePersonalInfo(completeUserInfoResponse?.data)
        if (getUserResponse?.isSuccess() == true && userInfo != null) {
            // Fallback chain: a non-empty userName, else the formatted phone, else the fixed
            // label. For example, an empty userName with a phone present gives the formatted
            // phone.
            personalCenterInfo.userName =
                (userInfo.userName ?: "").takeIf { it.isNotEmpty() } ?: (userInfo.phone?.let {
                    phone ->
                    PhoneFormatter.formatPhone(phone)
                }
                    ?: "洗车用户")
            if (userInfo.headPendant.isNotEmpty()) {
                personalCenterInfo.headPendant = userInfo.headPendant
            }
            // A missing sex is stored as -1.
            personalCenterInfo.sex = userInfo.sex ?: -1
            personalCenterInfo.userID = LoginServiceProvider.getUserId()
            personalCenterInfo.userHeadImg = userInfo.headUrl
        }

        var reminderUserResp: BaseResponse<Any>? = null
        // This extra request runs only when individualWindowsFlag is 1 and sex is null. It starts
        // after the other five have finished and is awaited at once.
        if (userInfo?.individualWindowsFlag == 1 && userInfo.sex == null) {
            reminderUserResp = async {
                requestResponseWithCatch { ApiManager.getUserApi().reminderUser() }
            }.await()
        }
        if (getUserScoreInfoResponse?.isSuccess() == true) {
            //设置签到tip是否显示
            val userScoreInfo = getUserScoreInfoResponse.data
            // The sign-in tip shows when redPointTip is 1 or the score is exactly 0.
            personalCenterInfo.isSignIn =
                (userScoreInfo?.redPointTip == 1 || userScoreInfo?.score == 0)
            personalCenterInfo.isShowScoreView =
                userScoreInfo?.isShow == 1
        }

        //设置绑定车辆
        if (getUserBindCarListResponse?.isSuccess() == true) {
            personalCenterInfo.bindCarInfo =
                CarInfoMapper().toVehicleInfo(getUserBindCarListResponse.data).bindCarInfo
        }

        //设置首次登录
        if (reminderUserResp != null) {
            try {
                // The response data is turned into a string and parsed as JSON into a map.
                val jsonString = reminderUserResp.data.toString()
                // A parse error, a missing isNewUser key (getValue throws) or a failed cast is
                // caught below, leaving isShowFirstLoginDialog unchanged.
                val jsonObj: HashMap<String, Any> =
                    getGson(true).fromJson(jsonString, object : TypeToken<HashMap<String, Any>>() {}.type)
                // True when the user is logged in and the response is not a code 200 success with
                // isNewUser true; a logged-out user always gets false.
                val showFirstLoginActivity = !(reminderUserResp.code == 200
                    && reminderUserResp.success && jsonObj.getValue("isNewUser") as Boolean? == true)
                    && LoginServiceProvider.isLogin()
                personalCenterInfo.isShowFirstLoginDialog = showFirstLoginActivity
            } catch (e: Exception) {
            }
        }

        //洗车
        if (autoWashGetPersonalCenterInfoResponse != null) {
            if (autoWashGetPersonalCenterInfoResponse.isSuccess()) {
                val response = autoWashGetPersonalCenterInfoResponse.data
                // A null balance counts as "0".
                val balance = response?.balances ?: "0"
                // toPlainString avoids exponent form, so a balance of "1E+2" is stored as "100". A
                // non-numeric string throws NumberFormatException, which is not caught here.
                personalCenterInfo.balancePrice = BigDecimal(balance).toPlainString()
                // Missing points or order count fall back to 0.
                personalCenterInfo.myScore = response?.userPoint ?: 0
                personalCenterInfo.washingCarCount = response?.orderCount ?: 0
            }
        }
        return@coroutineScope personalCenterInfo
    }

    /**
     * 修改弹窗配置获取（修改弹窗配置的时间）
     */
    suspend fun updatePopoverTime(popoverTime: Long): BaseResponse<Any>? {
        return requestResponseData {
            // The timestamp is sent as its decimal string.
            ApiManager.getUserApi().updatePopoverTime(
                popoverTime.toString()
            )
        }
    }
}
