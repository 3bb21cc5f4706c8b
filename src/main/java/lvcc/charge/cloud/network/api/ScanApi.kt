package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.OldScanInfo
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 扫码接口（ChargeApi 里没有的），经 ApiManager.getChargeApi2() 调用
 */
interface ScanApi {
    /** ck=xxx 的二维码 */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/scanChargeCk")
    suspend fun scanChargeCk(
        @Field("ck") ck: String,
    ): BaseResponse<OldScanInfo>

    /** 第三方（互联互通）二维码 thirdQrcode=xxx */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/scanYkcQrCode")
    suspend fun scanYkcQrCode(
        @Field("thirdQrcode") thirdQrcode: String,
    ): BaseResponse<OldScanInfo>

    /** 老版本二维码 qcodeNum=xxx（hjlQrcode） */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/parseQrCode")
    suspend fun parseQrCode(
        @Field("qcodeNum") qcodeNum: String,
    ): BaseResponse<OldScanInfo>

    /** 设备是否被禁用 */
    @FormUrlEncoded
    @POST("/appBaseApi/device/checkDetectionDeviceDisabled")
    suspend fun checkDetectionDeviceDisabled(
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<DetectionDeviceInfo>
}
