/*
 * Turns the server's version-check reply into an XUpdate UpdateEntity and decides how the update
 * is offered. Because isAsyncParser returns true, the callback form of parseJson does the work. It
 * unwraps a BaseResponse, compares versions through AppHelper, picks an update type and serializes
 * it into the entity's update content. Each branch either passes the entity to the callback or
 * calls notifyHomeLoadFinished to end the home screen's version step.
 */
package unnamed

import android.content.Context
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import lvcc.charge.cloud.common.constant.AppVersionTypeEnum
import lvcc.charge.cloud.common.constant.LiveDataBusEnum
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 版本工具类,处理版本升级等相关操作
 */
class AppUpdateHandler (val context: Context): IUpdateParser {

    /**
     * The business type picks the bus channel. Only the two-wheel type goes to the two-wheel home
     * channel; any other value goes to the car channel. Both channels get the same finish key.
     */
    fun notifyHomeLoadFinished() {
        Logger.logInfo("parseJson finishAppVersion")
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            LiveDataEventBus.get().with("two_wheel_home_event_bus").value = LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key
        } else {
            LiveDataEventBus.get().with("car_home_event_bus").value = LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key
        }
    }

    @Throws(Exception::class)
    override fun parseJson(json: String): UpdateEntity? {
        // Unlike the async form, this reads the reply as a bare UpdateVersionInfo with no
        // BaseResponse wrapper and only logs it, so the result is always null.
        val response = gson(true).fromJson<UpdateVersionInfo>(json,UpdateVersionInfoToken().type)
        Logger.logInfo("版本更新返回====$response")
        return null
    }

    /**
     * Returning true makes the library use the callback overload below instead of the one above.
     */
    override fun isAsyncParser(): Boolean = true
    override fun parseJson(
        json: String?,
        callback: IUpdateParseCallback?
    ) {
        // Only the update branches hand this entity on; on every no-update path it is discarded.
        val updateEntity = UpdateEntity()
        // A null json, null response or null data ends here. The callback is never called, but the
        // home finish event is sent.
        val response = json?.let{gson(true).fromJson<BaseResponse<UpdateVersionInfo>>(it,BaseResponseToken().type)}
        if (response?.data == null) {
            notifyHomeLoadFinished()
            return
        }
        response?.let {
            it.data?.let { data->
                updateEntity.let { entity ->
                    if (AppHelper.compareVersion(data.newVersion) > 0) {//有版本更新
                        Logger.logInfo("TAG====有版本更新")
                        // These fields are shared by every update type. The branches below add
                        // only the type and the content, and some of them still drop the entity.
                        entity.setHasUpdate(true)
                        entity.setDownloadUrl(data.appInterfaceUrl)
                        entity.setVersionName(data.newVersion ?: "")
                        entity.setApkCacheDir(context.cacheDir.absolutePath) //设置APK下载的缓存路径
                        entity.setIsAutoInstall(true) //下载完成后自动安装
                        // Order matters here. FORCE is checked before the compatible-version test,
                        // and that test comes before both tip types. So a tip update whose
                        // compatibleVersion also compares above zero is sent as MIN_FORCE and
                        // skips the ignore checks.
                        when {
                            data.updateType != null && data.updateType == AppVersionTypeEnum.FORCE.type -> {
                                Logger.logDebug("parseJson 强制更新")
                                data.type = AppVersionTypeEnum.FORCE.type
                                // The type is written into data before toJson, so the content
                                // string carries the chosen type; each branch repeats this.
                                entity.setUpdateContent(data.toJson())
                                callback?.onParseResult(entity)
                            }
                            AppHelper.compareVersion(data.compatibleVersion) > 0 -> {  //最低兼容版本判断
                                Logger.logDebug("parseJson 强制更新-最低兼容版本判断")
                                data.type = AppVersionTypeEnum.MIN_FORCE.type
                                entity.setUpdateContent(data.toJson())
                                callback?.onParseResult(entity)
                            }
                            data.updateType != null && data.updateType == AppVersionTypeEnum.STRONG_TIP.type -> {
                                Logger.logDebug("parseJson 强提示更新")
                                val currentDate =
                                    DateTimeHelper.formatLongTime(System.currentTimeMillis(),"yyyy-MM-dd")
                                val chgStatus = ChargePileServiceProvider.getChargeStatus()
                                // The skip key is the yyyy-MM-dd date followed directly by
                                // newVersion, matched against the stored getChargeStatus value. A
                                // match hides the prompt only for that day, because the next day's
                                // date changes the key.
                                if (currentDate+data.newVersion != chgStatus) {
                                    data.type = AppVersionTypeEnum.STRONG_TIP.type
                                    entity.setUpdateContent(data.toJson())
                                    callback?.onParseResult(entity)
                                } else {
                                    Logger.logDebug("parseJson 强提示更新 下次再说不提示")
                                    notifyHomeLoadFinished()
                                }
                            }
                            data.updateType != null && data.updateType == AppVersionTypeEnum.WEAK_TIP.type -> {
                                Logger.logDebug("parseJson 弱提示更新 ")
                                val stationName = ChargePileServiceProvider.getStationName()
                                // The weak tip is skipped when the stored getStationName value
                                // equals newVersion. With no date in the key, it stays hidden
                                // until a different newVersion arrives.
                                if (stationName != data.newVersion) {
                                    data.type = AppVersionTypeEnum.WEAK_TIP.type
                                    entity.setUpdateContent(data.toJson())
                                    callback?.onParseResult(entity)
                                } else {
                                    Logger.logDebug("parseJson 弱提示更新 忽略此版本不提示")
                                    notifyHomeLoadFinished()
                                }
                            }
                            else->{
                                // Reached when updateType is null or matches no known type.
                                entity.setHasUpdate(false)
                                Logger.logInfo("parseJson====不提示版本更新")
                                notifyHomeLoadFinished()
                            }
                        }
                    } else {
                        // compareVersion returned zero or less, so no update is offered.
                        Logger.logInfo("parseJson====无版本更新")
                        entity.setHasUpdate(false)
                        notifyHomeLoadFinished()
                    }
                }
            }
        }
    }



}
