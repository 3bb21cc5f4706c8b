/*
 * Wraps the charging backend's ground-lock endpoints for suspend callers and turns raw responses
 * into display models, Booleans or Result values. Overtime pricing is built from a standard plus a
 * cycle list into per-interval rows. Lowering a lock sends one command and then polls for its
 * outcome, and lock configuration is parsed from the list JSON through Gson. Failures either
 * collapse to null or false, or go through ExceptionHandler, where the timeout-occupancy code
 * triggers PayServiceProvider.cancelPayWithReason. The methods share no state and need no call
 * order.
 */
package lvcc.charge.cloud.groundlock.repository

import com.google.gson.JsonParser
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.model.custom.BillingRulesInfo
import lvcc.charge.cloud.common.model.custom.CustomTimeOutOccupationInfo
import lvcc.charge.cloud.common.model.custom.CustomTotalOccupationInfo
import lvcc.charge.cloud.common.model.custom.DeviceGroundLockPortInfo
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.GroundLockStatus
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.groundlock.GroundLockResponse
import lvcc.charge.cloud.common.model.groundlock.QueryLowerLockResultResponse
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.DispatcherProvider
import unnamed.StringUtils

/**
 * The methods use BaseRepository's requestResponseWithCatch and treat its result as possibly null.
 */
class GroundLockRepository : BaseRepository() {

   
    /**
     * A null or -1 id means no overtime standard and yields free-parking info with type -1 and no
     * interval rows; otherwise a failed request returns null.
     */
    suspend fun findOverPriceById(overPriceStandardId: Int?): CustomTotalOccupationInfo? {
        val occupationInfos: MutableList<CustomTimeOutOccupationInfo> = ArrayList()
        return if (overPriceStandardId == null || overPriceStandardId == -1) {
            val billingRulesInfo = BillingRulesInfo("免费停车")
            CustomTotalOccupationInfo(billingRulesInfo, type = -1)
        } else {
            val result = requestResponseWithCatch {
                ApiManager.getApiService().getOverPriceStandard(overPriceStandardId)
            }
            if (result?.isSuccess() == true) {
                val timeOutOccupationStand = result.data?.stand
                val timeOutOccupationCycleList = result.data?.cycle
                // A missing maxMoney defaults to "0", and only a formatted value exactly equal to
                // "0" is shown as unlimited; any other value gets the currency suffix appended.
                var maxMoneyCost: String = timeOutOccupationStand?.maxMoney ?: "0"
                maxMoneyCost = StringUtils.formatMoney(maxMoneyCost)
                if ("0" == maxMoneyCost) {
                    maxMoneyCost = "无上限"
                } else {
                    maxMoneyCost += "元"
                }
                val billingRulesInfo = BillingRulesInfo(
                    freeTimeName = "超时占用免费时长",
                    freeTime = "${timeOutOccupationStand?.freeTime ?: 0}分钟",
                    maxFeeDeductionName = "超时扣费上限",
                    maxFeeDeduction = maxMoneyCost
                )
                // For type 1 each cycle entry is copied as-is, keeping its own start and end times
                // and using its price formatted as money.
                if (timeOutOccupationStand?.type == 1) {
                    /**
                     * 后台维护的是总时间价格对应(多级区间)
                     */
                    timeOutOccupationCycleList?.forEach {
                        val startTime = it.startTime
                        val endTime = it.endTime
                        val price: String = StringUtils.formatMoney(it.price.toString())
                        occupationInfos.add(
                            CustomTimeOutOccupationInfo(
                                startTime = startTime,
                                endTime = endTime,
                                standardUnitPrice = price,
                                standardUnit = "元/分钟",
                                type = timeOutOccupationStand.type
                            )
                        )
                    }
                } else if (timeOutOccupationStand?.type == 0) {
                    /**
                     * 后台维护的是循环周期单位时间价格对应(循环)
                     */
                    timeOutOccupationCycleList?.forEachIndexed { index, occupation ->
                            val price: String = occupation.price.toString()
                            // The interval start is index times cycleTime, and the end is index+1
                            // times cycleTime with a minutes suffix; with cycleTime 30 the rows
                            // are 0–30, 30–60 and 60–90.
                            val longTime = StringUtils.multiplyBy(index.toString(),occupation.cycleTime.toString())
                            occupationInfos.add(
                                CustomTimeOutOccupationInfo(
                                    startTime = StringUtils.formatMoney(longTime),
                                    endTime = StringUtils.formatMoney(StringUtils.multiplyBy((index + 1).toString(),occupation.cycleTime.toString())).toString() +"分钟",
                                    standardUnitPrice = StringUtils.formatMoney(price),
                                    standardUnit = "元/分钟",
                                    type = timeOutOccupationStand.type
                                )
                            )
                        }
                }
                // A type other than 0 or 1, or a null standard, still returns the billing rules
                // but with an empty interval list.
                val info = CustomTotalOccupationInfo(
                    billingRulesInfo,
                    occupationInfos,
                    type = timeOutOccupationStand?.type
                )
                info
            } else null
        }
    }

    /**
     * 是否开启地锁功能
     */
    suspend fun isGroundLockFeatureEnabled(): Boolean {
        // A failed or null response, or a missing enabled flag, all give false.
        val result = requestResponseWithCatch {
            ApiManager.getApiService().isGroundLockEnabled()
        }
        return if (result?.isSuccess() == true) {
            result.data?.enabled == true
        } else false
    }

    /**
     * 尝试下降地锁
     */
    suspend fun lowerLock(lockNo: String?): Result<String> {
        // Every failure path, including the null-lockNo check and a rejected command, is funnelled
        // into the single catch below so that errors are handled uniformly.
        return try {
            if (lockNo == null) {
                throw NullPointerException("portId为空，请检查！lockNo=$lockNo")
            }
            //①请求获取下降地锁API
            val lowerLockResp = requestResponseWithCatch {
                ApiManager.getApiService().lowerLock(lockNo)
            }

            if (lowerLockResp?.isSuccess() == true) {
                //②非阻塞方式，每间隔2秒轮询请求1次查询PortId落锁结果，查询30秒
                //③如果获取查询落锁结果"result"=1，则返回成功
                //④如果超过设定的30秒轮询次数仍然查询为0，则提示"降锁失败，请更换其他车位或联系运营商"
                var queryResp: BaseResponse<QueryLowerLockResultResponse>? = null
                var retryCount = 0
                // 15 polls at 2-second spacing give roughly 30 seconds, plus the time each query
                // takes.
                val maxRetryCount = 15 // 30秒 / 2秒 = 15次

                // 使用非阻塞方式，每间隔2秒轮询请求1次查询PortId落锁结果
                while (retryCount < maxRetryCount) {
                    // The wait comes before the first query, so the first check happens about 2
                    // seconds after the command succeeds.
                    kotlinx.coroutines.delay(2000)
                    queryResp = requestResponseWithCatch {
                        ApiManager.getApiService().queryLowerLockResult(lockNo)
                    }

                    // A null response, missing data or any result other than 1 counts as not yet
                    // lowered, so failed queries do not end the loop early.
                    if (queryResp?.data?.result == 1) {
                        return Result.Success("锁已降下，即将返回上一页")
                    }
                    retryCount++
                }

                // This is reached only when all 15 polls pass without a result of 1.
                return Result.Error(code = -1, message = "降锁失败，请更换其他车位或联系运营商")
            } else {
                // A null response gives code -1 and empty message and data before the exception
                // reaches the catch.
                throw ApiException(
                    lowerLockResp?.code ?: -1,
                    lowerLockResp?.message ?: "",
                    lowerLockResp?.data?.toJsonString() ?: ""
                )
            }
        } catch (tr: Throwable) {
            val one = ExceptionHandler.handleException(tr)
            // For a timeout-occupancy error the payment is cancelled and an Error with an empty
            // message is returned instead of the handled message.
            if (one.errCode == ERROR.TIMEOUT_OCCUPANCY_ERROR.code) {
                PayServiceProvider.cancelPayWithReason(
                    one.errCode,
                    one.dataError ?: ""
                )
                return Result.Error(code = -1, message = "")
            }
            return Result.Error(code = -1, message = one.errMsg)
        }
    }

    /**
     * 查询地锁配置信息
     */
    suspend fun queryGroundLockConfig(estateId: String?): Result<GroundLockConfig> {
        // A null or blank estateId is rejected up front with the UNKNOW_ORDER_ERROR code.
        return try {
            //尝试调用小区信息查询地锁设备列表
            //请求错误时，转达错误描述信息
            if (estateId.isNullOrBlank()) {
                throw ApiException(ERROR.UNKNOW_ORDER_ERROR.code, "没有查询到小区信息，请刷新页面重试")
            }
            // The call is made directly on the IO dispatcher rather than through
            // requestResponseWithCatch, so network exceptions propagate into the catch block.
            val resp = withContext(DispatcherProvider.IO) {
                ApiManager.getApiService().getGroundLockList(estateId)
            }
            if (resp.isSuccess()) {
                // The data is re-serialized and re-parsed so that its JSON shape decides the path:
                // an array becomes the lock list, an object becomes an error carrying that JSON,
                // and anything else becomes an error without data.
                val jsonStr = resp.data?.toJsonString()
                val jsonElement = JsonParser.parseString(jsonStr)
                if (jsonElement.isJsonArray) {
                    // The TypeToken subclass keeps the List<GroundLockResponse> generic type for
                    // Gson at runtime.
                    val groundLockList: List<GroundLockResponse> =
                        getGson(true).fromJson(jsonElement, GroundLockResponseListToken().type)

                    return Result.Success(
                        data = GroundLockConfig(
                            true, groundLockList.map {
                                // Each response item maps to a port entry, with lockName used as
                                // portName and the raw lockStatus converted to the enum.
                                DeviceGroundLockPortInfo(
                                    lockNo = it.lockNo,
                                    portNum = it.portNum,
                                    portName = it.lockName,
                                    priceStandardId = it.priceStandardId,
                                    //注：转换为对应锁状态
                                    lockStatus = GroundLockStatus.convertToLockEnum(it.lockStatus),
                                    simID = it.simId
                                )
                            }
                        )
                    )
                } else if (jsonElement.isJsonObject) {
                    throw ApiException(resp.code, resp.message, jsonStr ?: "")
                } else {
                    throw ApiException(resp.code, resp.message)
                }
            } else {
                throw ApiException(resp.code, resp.message, resp.data?.toJsonString() ?: "")
            }
        } catch (tr: Throwable) {
            val e = ExceptionHandler.handleException(tr)
            // A timeout-occupancy error cancels the payment without a toast, while every other
            // error is shown as a toast; both paths return an Error that carries the handled
            // exception.
            if (e.errCode == ERROR.TIMEOUT_OCCUPANCY_ERROR.code) {
                PayServiceProvider.cancelPayWithReason(
                    e.errCode,
                    e.dataError ?: ""
                )
            } else {
                TipsToast.showToast(e.errMsg)
            }
            Result.Error(e.errCode, e.errMsg, e)
        }
    }

}
