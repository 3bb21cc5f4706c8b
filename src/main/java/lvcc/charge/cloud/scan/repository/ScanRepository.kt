/*
 * Wraps the charging, electronic card, agreement and QR-code APIs behind one repository, and every
 * request goes through a BaseRepository helper (requestResponseData, requestAsFlow or
 * requestWithResult). Suspend methods hand the nullable BaseResponse back to the caller. Methods
 * taking a FragmentActivity instead launch in that activity's lifecycleScope and report through an
 * optional callback. Scan failures become a payment cancellation through PayServiceProvider or a
 * toast, chosen by response code, and outlet QR results are mapped to a web route opened through
 * WebServiceProvider. The class keeps no state between calls.
 */
package lvcc.charge.cloud.scan.repository

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.OldScanInfo
import lvcc.charge.cloud.common.model.ScanCabinetErrorCode
import lvcc.charge.cloud.common.model.ScanCodeInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.flow.requestAsFlow
import lvcc.charge.cloud.network.flow.requestWithResult
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

class ScanRepository: BaseRepository() {
    suspend fun detectionDeviceDisabled(deviceId: String): BaseResponse<DetectionDeviceInfo>? {
        // deviceId must be numeric, because toInt throws NumberFormatException before any request
        // is made.
        return requestResponseData { ApiManager.getChargeApi2().checkDetectionDeviceDisabled(deviceId.toInt()) }
    }

    suspend fun getElectronicChargeCardPageInfo(estateId:String,businessType:Int): BaseResponse<ElectronicChargeCardPageData>? {
        return requestResponseData { ApiManager.getElectronicCardApi().getElectronicChargeCardPage(estateId,businessType) }
    }

    fun getUserMonthCard(
        activity: FragmentActivity,
        cardId: String,
        isScan:Int,
        result: ((BaseResponse<MonthCardInfo>) -> Unit)?
    ) {
        // Launching in lifecycleScope ties the request to the activity, so it is cancelled when
        // the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch {
            // The callback receives the whole response, success or failure alike; a null response
            // skips the callback entirely.
            requestResponseData { ApiManager.getChargeApi().checkMonthCard(cardId,isScan) }
                ?.let {  result?.invoke(it) }
        }
    }

    fun hjlQrCodeParse(
        activity: FragmentActivity,
        qrCodeNum: String,
        result: ((OldScanInfo?) -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            requestResponseData { ApiManager.getChargeApi2().parseQrCode(qrCodeNum) }?.let {
                // On success the callback may still receive null data. On failure the server
                // message is toasted and the callback is never called.
                if(it.success) {
                    result?.invoke(it.data)
                } else{
                    TipsToast.showTips(it.message)
                }
            }

        }
    }

    fun openRoute(route: String) {
        // Callers pass only the page path with its query, and it is forwarded as the second
        // argument of openPage.
        WebServiceProvider.openPage("",route)
    }

    /**
     * 新二维码解析
     */
    suspend fun qrCodeScanNew(qrCodeType:String?,qrCodeNum:String): BaseResponse<ScanCodeInfo>?{
        // qrCodeType may be null and is passed unchanged to scanQrCode.
        return requestResponseData {
            ApiManager.getChargeApi2().scanQrCode(qrCodeType ,qrCodeNum)
        }
    }

    fun scan(
        activity: FragmentActivity,
        ck: String,
        result: ((OldScanInfo?) -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            // requestAsFlow calls this for the errors it handles itself. Only
            // SCAN_CODE_NOT_OUR_PILE keeps its own code as the reason code, while 1311 and every
            // other code cancel with -1.
            val errorHandler = { errorCode: Int?, message: String? ->
                when (errorCode) {
                    1311 -> {
                        PayServiceProvider.cancelPayWithReason(-1, message ?: "", "扫码失败")
                    }
                    ERROR.SCAN_CODE_NOT_OUR_PILE.code -> {
                        PayServiceProvider.cancelPayWithReason(errorCode, message ?: "", "扫码失败")
                    }
                    else -> {
                        PayServiceProvider.cancelPayWithReason(-1, message ?: "", "扫码失败")
                    }
                }
            }
            requestAsFlow(errorHandler,{ ApiManager.getChargeApi2().scanChargeCk(ck) }).collect {
                // A null emission is dropped without cancelling the payment or calling the
                // callback.
                it ?: return@collect
                if (it.code == 200) {
                    result?.invoke(it.data)
                } else {
                    if (it.code == ERROR.SCAN_CODE_ERROR.code) {
                        // For SCAN_CODE_ERROR the reason text joins data.errorMsg and
                        // data.platAccessJudgment with no separator, so "closed" and "2" give
                        // "closed2".
                        PayServiceProvider.cancelPayWithReason(it.code, "${it.data?.errorMsg}${it.data?.platAccessJudgment}", "扫码失败")
                    } else if (it.code == ERROR.SCAN_CODE_NOT_OUR_PILE.code) {
                        PayServiceProvider.cancelPayWithReason(it.code, it.message ?: "", "扫码失败")
                    } else if (it.code == 1311) {
                        // Here 1311 and any unlisted code both cancel with -1 and the server
                        // message.
                        PayServiceProvider.cancelPayWithReason(-1, it.message, "扫码失败")
                    } else {
                        PayServiceProvider.cancelPayWithReason(-1, it.message, "扫码失败")
                    }
                }
            }
        }
    }
    suspend fun updateChargeTag(chargeTypeTag:Int) : BaseResponse<String>?{
        return requestResponseData { ApiManager.getAgreementApi().updateChargeTag(chargeTypeTag) }
    }
    fun ykcScan(
        activity: FragmentActivity,
        thirdQrcode: String,
        result: ((OldScanInfo?) -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            // Unlike scan, only 1311 cancels the payment in this handler; every other error only
            // shows a toast.
            val errorHandler = { errorCode: Int?, message: String? ->
                when (errorCode) {
                    1311 -> {
                        PayServiceProvider.cancelPayWithReason(-1, message ?: "", "扫码失败")
                    }
                    else -> {
                        TipsToast.showTips(message)
                    }
                }
            }
            requestAsFlow(errorHandler,{ ApiManager.getChargeApi2().scanYkcQrCode(thirdQrcode) }).collect {
                it ?: return@collect
                if (it.code == 200) {
                    result?.invoke(it.data)
                } else {
                    if (it.code == ERROR.SCAN_CODE_ERROR.code) {
                        PayServiceProvider.cancelPayWithReason(it.code, "${it.data?.errorMsg}${it.data?.platAccessJudgment}", "扫码失败")
                    } else if (it.code == ERROR.SCAN_CODE_NOT_OUR_PILE.code) {
                        PayServiceProvider.cancelPayWithReason(it.code, it.message ?: "", "扫码失败")
                    } else if (it.code == 1311) {
                        // For 1311 the reason text comes from data.errorMsg rather than the
                        // response message, and falls back to an empty string.
                        PayServiceProvider.cancelPayWithReason(-1, it.data?.errorMsg ?: "", "扫码失败")
                    } else {
                        // Unlisted codes leave the payment untouched and only toast data.errorMsg.
                        TipsToast.showTips(it.data?.errorMsg)
                    }
                }
            }
        }
    }


    /**
     * 扫描网点二维码处理
     */
    private suspend fun outletsQcodScan(qcodeNum: String) {
        // The error lambda ignores its arguments, so a failed request opens no page and shows
        // nothing.
        requestWithResult({errorCode, message -> }
        ){
            ApiManager.getChargeApi2().scanOutletsQrCode(qcodeNum)
        }?.let {
            val outlets=it.businessOutlets
            val batteryId=it.batterySpecs
            // The string code picks the page to open. The not-authenticated, expired-meal and
            // battery-not-usable cases also show a tip, and any unlisted code opens the outlet
            // detail with type=0.
            when(it.code){
                ScanCabinetErrorCode.ERROR_NOT_AUTH.codeStr->{
                    openRoute("/subPackageA/pages/Outlets/StatementOfAuthorization?isScan=1")
                    TipsToast.showTips("您未实名认证，请实名认证后进行换电")
                }
                ScanCabinetErrorCode.ERROR_ALREADY_PAY.codeStr->{
                    // With batterySpecs "A1", outletsNo "N7" and id 7, the route ends
                    // ?isScan=1&batterySpecs=A1&renewSetMealFlag=0&hasDeposit=1&outletsNo=N7&outletsId=7.
                    // A null outlets puts the text null into both outlet fields.
                    openRoute("/subPackageA/pages/Outlets/MySetMeal/BuySetMeal?isScan=1&batterySpecs="+batteryId+
                            "&renewSetMealFlag=0&hasDeposit=1&outletsNo="+outlets?.outletsNo
                            +"&outletsId="+outlets?.id)
                }
                ScanCabinetErrorCode.ERROR_NOT_EXIST_MEAL.codeStr->{
                    // The outlet detail with type=1 is opened when no meal exists, while the
                    // fallback branch uses type=0.
                    openRoute("/subPackageA/pages/Outlets/OutletsDetail?isScan=1&type=1&id="+outlets?.id)
                }
                // Opens the same purchase page as ERROR_ALREADY_PAY, but with renewSetMealFlag=1
                // and no hasDeposit parameter.
                ScanCabinetErrorCode.ERROR_MEAL_EXPIRED.codeStr->{
                    //套餐过期
                    openRoute("/subPackageA/pages/Outlets/MySetMeal/BuySetMeal?isScan=1&batterySpecs="+batteryId+"&renewSetMealFlag=1" +
                            "&outletsNo="+outlets?.outletsNo+"&outletsId="+outlets?.id)
                    TipsToast.showTips("您的套餐已过期请先续费！")
                }
                ScanCabinetErrorCode.ERROR_BATTERY_NOT_USE.codeStr->{
                    openRoute("/subPackageA/pages/Outlets/StationAndSwtichCab?isScan=1")
                    TipsToast.showTips("请前往允许取电池的换电柜或服务网点操作")
                }
                else ->{
                    openRoute("/subPackageA/pages/Outlets/OutletsDetail?type=0&isScan=1&id="+outlets?.id)
                }
            }

        }

    }
}
