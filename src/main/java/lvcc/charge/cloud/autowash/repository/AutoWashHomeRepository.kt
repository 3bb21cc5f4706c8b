/*
 * Fetches data for the car-wash home screen from the backend APIs and shapes it for callers.
 * Location-based queries read the current map position, falling back to 0.0 coordinates when none
 * is known, and turn each response into a Result, where a null response becomes an error with code
 * -1. The home entry list starts from four local templates, and the server's button configuration,
 * matched by nid, decides which of them are shown. The remaining members each forward a single API
 * call through the inherited request helpers.
 */
package lvcc.charge.cloud.autowash.repository

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdManagerInfo
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.OwnerAgentInfo
import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.NearByWashStationRequest
import lvcc.charge.cloud.common.model.wash.response.WashEstateResponse
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.PermissionChecker
import unnamed.getLocationPermissions
import unnamed.getStringResource

class AutoWashHomeRepository : BaseRepository() {
    /**
     * 首页—获取常用站点列表
     */
    suspend fun commonlyUsedSitesList(): Result<MutableList<WashEstateResponse>> {
        val map = MapServiceProvider.getMyMapInfo()
        // mapType is fixed at 1, the same value getNearByWashStation sends; with no map info the
        // server receives lat 0.0 and lng 0.0.
        val hashMap: HashMap<String, Number> = hashMapOf(
            "mapType" to 1,
            "lat" to (map?.lat ?: 0.0),
            "lng" to (map?.lng ?: 0.0)
        )
        // A successful response with null data becomes an empty list rather than an error; an
        // unsuccessful one keeps the server's code and message.
        return requestResponseWithCatch { ApiManager.washApi().getCommonlyUsedSites(hashMap) }
            ?.let { if (it.isSuccess()) Result.Success(it.data ?: arrayListOf()) else Result.Error(it.code, it.message) } ?: Result.Error(-1, null)
    }

    suspend fun getAdManager(pageId: Int): AdManagerInfo? = requestResponse { ApiManager.adApi().getAdManager(pageId = pageId) }

    /**
     * 获取分销商信息
     */
    suspend fun getDistributorOwnAgentConfig(): BaseResponse<OwnerAgentInfo>? = requestResponseData { ApiManager.homeApi().getDistributorOwnAgentConfig() }

    /**
     * 首页本地功能入口，按服务端按钮配置决定是否显示
     */
    suspend fun getLocalHomeResList(): MutableList<ItemStaticRes> {
        // The templates carry the local titles, icons and nid keys; only the device map entry sets
        // isShow explicitly, so the others keep whatever default ItemStaticRes gives.
        val localHomeResList: MutableList<ItemStaticRes> =
            arrayOf(
                ItemStaticRes(
                    getStringResource(R.string.auto_wash_wash_car_order),
                    itemResId = R.mipmap.auto_wash_washing_order_icon,
                    nid = "xichedingdan"
                ),
                ItemStaticRes(
                    getStringResource(R.string.auto_wash_common_pile),
                    itemResId = R.mipmap.auto_wash_common_pile_icon,
                    nid = "xichechangyongdianzhan"
                ),
                ItemStaticRes(
                    getStringResource(R.string.auto_wash_device_map),
                    itemResId = R.mipmap.auto_wash_device_map_icon,
                    isShow = true,
                    nid = "shebeiditu"
                ),
                ItemStaticRes(
                    getStringResource(R.string.auto_wash_washing_course),
                    itemResId = R.mipmap.auto_wash_washing_course_icon,
                    nid = "xichejiaocheng"
                ),
            ).toMutableList()

        // When the call yields null, a placeholder response takes its place so the success checks
        // below still run and no server overrides are applied.
        val response = requestResponseWithCatch { ApiManager.homeApi().getUserButtonInfoList() } ?: BaseResponse(mutableListOf(), -1, "", false)
        val uirMap: Map<String, UserButtonInfo> =
            if (response.isSuccess()) {
                // If two buttons share a nid, associateBy keeps the last one.
                response.data?.associateBy { it.nid } ?: emptyMap()
            } else emptyMap()

        return mutableListOf<ItemStaticRes>().apply {
            // Each template is copied before isShow is changed, so the list built above is never
            // modified. For example, a server button with nid "xichedingdan" and status "1" shows
            // the order entry, while status "0" for "shebeiditu" hides the device map even though
            // it defaults to shown.
            addAll(localHomeResList.map { it.copy() }.toMutableList().onEach { model ->
                if (response.isSuccess() && uirMap.containsKey(model.nid)) {
                    // Only the exact string "1" shows the entry; any other status, or null, hides
                    // it.
                    model.isShow = uirMap[model.nid]?.status == "1"
                }
            }.filter { it.isShow })
        }
    }

    /**
     * 获取附近洗车站点
     * @param name 站点名称
     */
    suspend fun getNearByWashStation(name: String = "", page: Int = 1, pageSize: Int = 60): Result<MutableList<WashEstateResponse>> {
        // If there is no current activity, this counts as no permission. Otherwise every
        // permission from getLocationPermissions must be granted.
        val hasLocationPermission = ActivityHolder.currentActivity()?.let { PermissionChecker.hasPermissions(it, *getLocationPermissions()) } == true
        val map = MapServiceProvider.getMyMapInfo()
        val latitude = map?.lat ?: 0.0
        val longitude = map?.lng ?: 0.0
        // The position is sent twice, as the search centre (lat, lng) and as the user's own
        // location (myLat, myLng).
        val request = NearByWashStationRequest(
            lat = latitude,
            lng = longitude,
            electricType = BusinessModelType.WASH_MODEL.type,
            page = page,
            limit = pageSize,
            mapType = 1,
            myLat = latitude,
            myLng = longitude,
            ownerId = AppConfig.getOwnerId(),
            positioningFlag = if (hasLocationPermission) 1 else 0,
            name = name
        )
        // Both endpoints receive the same request; only the login state chooses between them, and
        // their results are mapped the same way as in commonlyUsedSitesList.
        return (
                if (!LoginServiceProvider.isLogin())
                    requestResponseWithCatch { ApiManager.washApi().getNearByWashStationNoLogin(request) }
                else requestResponseWithCatch { ApiManager.washApi().getNearByWashStation(request) }
                )
            ?.let { if (it.isSuccess()) Result.Success(it.data ?: arrayListOf()) else Result.Error(it.code, it.message) } ?: Result.Error(-1, null)
    }

    /**
     * 获取顶部导航栏数据
     */
    suspend fun getTabNavigationMenu(): BaseResponse<TabNavigationTopic>? = requestResponseData { ApiManager.homeApi().getTabNavigationMenu() }

    suspend fun getUserAgreement() = requestResponseData { ApiManager.chargeApi().getUserAgreement() }

    /**
     * 获取用户首页功能按钮
     */
    suspend fun getUserButtonInfoList() = newRequestResponseData { ApiManager.homeApi().getUserButtonInfoList() }


    suspend fun getUserInfo(): UserInfo? = requestResponse { ApiManager.userApi().getUserInfo() }


    suspend fun updateSwitchBatteryUserTag(switchBatteryModelStatus: Int) = requestResponseData { ApiManager.agreementApi.updateSwitchBatteryUserTag(switchBatteryModelStatus) }
}
