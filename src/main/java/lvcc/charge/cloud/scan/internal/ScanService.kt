/*
 * Turns scanned QR text into app navigation. The text is sorted by the first keyword from
 * scanKeyArr that it contains, and a matching handler reads its URL parameters. Most handlers then
 * ask ScanRepository about the device or card. Their answers funnel into dispatchByRouteType,
 * which picks a payment page, a charging page, a web page or a dialog. Before any navigation,
 * switchDeviceMode brings the app's business type in line with the scanned device family. Requests
 * run on the activity's lifecycleScope, and dialogs wait until the activity is resumed.
 */
package lvcc.charge.cloud.scan.internal

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.ScanCodeInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.service.IScanService
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.flow.requestWithResult
import lvcc.charge.cloud.scan.repository.ScanRepository
import unnamed.AppConfig
import unnamed.getColorValue
import unnamed.ScanHelper
import unnamed.StringUtils2
import unnamed.TimeUtils
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * The ARouter path lets other modules reach this IScanService implementation without depending on
 * the class itself.
 */
@Route(path = "/scan/service/qrcode")
class ScanService : IScanService {

    //扫码通道
    private val scanKeyArr = arrayListOf(
        "outletsQcodScan", "qcodeNum", "focusRecharge", "feeRechargeFromWeb",
        "focusMonthCard", "thirdPartyScan", "toWallet", "subsidyMode", "ck=", "deviceFamily",
        "huaWeiScan"
    )

    /**
     * Built on first use and shared by every handler below.
     */
    private val repository by lazy { ScanRepository() }


    /**
     * Needs no setup; the scanner is prepared on each scan call instead.
     */
    override fun init(context: Context?) {

    }

    override fun scanWithFilter(activity: FragmentActivity) {
        // MPScan is initialised against the current activity before every scan, not once per
        // process.
        MPScan.init(activity)
        ScanHelper.getInstance().scan(activity) { output: String? ->
             handleWebScanResult(activity, output)
        }
    }


    /**
     * 处理webview扫码的扫码结果
     */
    private fun handleWebScanResult(activity: FragmentActivity, output: String?) {
        if (output != null) {
            dispatchScanKey(activity, output)
        } else {
            TipsToast.showTips("扫码失败，请重试！")
        }
    }

    /**
     * Unlike scanWithFilter, the raw text is handed to the caller without keyword dispatch.
     */
    override fun windowScan(activity: FragmentActivity, function: ((result: String) -> Unit)?) {
        MPScan.init(activity)
        ScanHelper.getInstance().scan(activity) { output: String? ->
            deliverScanResult(function, output)
        }
    }

    /**
     * 分发扫码数据
     */
    private fun deliverScanResult(function: ((result: String) -> Unit)?, output: String?) {
        // A null callback also ends in the failure toast, even when the scan itself produced text.
        if (output != null && function != null) {
            function.invoke(output)
        } else {
            TipsToast.showTips("扫码失败，请重试！")
        }

    }

    /**
     *  处理不同的扫码分发
     */
    private fun dispatchScanKey(activity: FragmentActivity, extraString: String) {
        // Empty text is dropped silently, while null text already got a toast in
        // handleWebScanResult.
        if (extraString.isNotEmpty()) {
            // Returns "" when no key is contained, which falls to the unsupported-code toast in
            // the else branch.
            val matchedString = findMatchedKey(scanKeyArr,extraString)
            when(matchedString){
                "qcodeNum" -> {//老版本二维码扫描 qcodeNum=xxxx&qcodeType=xxx
                    handleQcodeNumQrCode(activity, extraString)
                }
                "ck=" -> {//ck=xxx 的二维码扫描
                    handleCkQrCode(activity, extraString)
                }

                "thirdPartyScan" -> {//thirdQrcode=xxx
                    handleThirdPartyQrCode(activity, extraString)
                }

                "huaWeiScan" -> {//thirdQrcode=xxx 华为服务网关的扫码
                    handleThirdPartyQrCode(activity, extraString)
                }
                "focusRecharge" -> {
                    handleFocusRechargeQrCode(activity, extraString)
                }
                "subsidyMode" -> {//补贴模式
                    handleSubsidyQrCode(activity, extraString)
                }
                "focusMonthCard" -> {//月卡二维码
                    handleFocusMonthCardQrCode(activity, extraString)
                }
                "feeRechargeFromWeb" -> {
                    TipsToast.showMessage("不支持的二维码")
                }
                "deviceFamily" -> {//businessType=17&deviceFamily=xxx
                    val businessType = StringUtils2.getUrlParam(extraString, "businessType").orEmpty()
                    val estateId = StringUtils2.getUrlParam(extraString, "estateId").orEmpty()
                    val deviceFamily = StringUtils2.getUrlParam(extraString, "deviceFamily").orEmpty()
                    // Only businessType 17 is acted on; any other value, including a missing one,
                    // does nothing.
                    if (businessType == "17") {
                        // The request is tied to the activity's lifecycle, so it is cancelled if
                        // the activity is destroyed.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            val charg = requestWithResult({ code: Int?, msg: String? ->
                                TipsToast.showMessage(msg)
                            }) {
                                repository.getElectronicChargeCardPageInfo(estateId, deviceFamily.toInt())
                            }
                            // A null result or a missing packageType opens nothing; request errors
                            // only surface through the message toast above.
                            if (charg?.packageType != null) {
                                // The mode is switched before the card page opens, so the page
                                // sees the scanned device family as the current business type.
                                switchDeviceMode(activity, deviceFamily.toInt())
                                ElectronicCardServiceProvider.openElectronicCardPage(
                                    charg.packageType,
                                    estateId, deviceFamily.toInt()
                                )
                            }
                        }
                    }
                }
                "outletsQcodScan" -> {
                    showUseWechatScanDialog(activity)
                }
                "toWallet" -> {//钱包
                    MainServiceProvider.navigateToChargeService(PAGE_CHARGE_FEE, true)
                }
                else -> {
                    TipsToast.showTips("不支持的二维码")
                }
            }
        }
    }

    /**
     * 处理带 qcodeNum 的二维码
     */
    private fun handleQcodeNumQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        val qCodeNumValue = StringUtils2.getUrlParam(extraString, "qcodeNum").orEmpty()
        val qCodeTypeValue = StringUtils2.getUrlParam(extraString, "qcodeType").orEmpty()

        // Only a non-empty qcodeType together with "hjlQrcode" anywhere in the text takes the
        // parse path. For example, "qcodeNum=88&qcodeType=1&src=hjlQrcode" sends "88" to
        // hjlQrCodeParse. Any other case goes to the generic scan request, even with an empty
        // type.
        if (qCodeTypeValue.isNotEmpty() && extraString.indexOf("hjlQrcode") > -1) {
             repository.hjlQrCodeParse(activity,qCodeNumValue){
                 it?.let {
                     // A null sid becomes -1. In the default route, -1 counts as having no port
                     // and leads to the charge detail page.
                     dispatchByRouteType(activity, it.status, it.routeType, it.sid ?: -1, it.simId, it.deviceFamily, it.deviceId.toString(), it.jumpMoudleFlag, it.privateDeviceTag, it.privateDeviceUserId)
                 }
            }
        } else {
            requestQrCodeScan(activity, qCodeTypeValue, qCodeNumValue, "qcodeNum")
        }
    }

    /**
     * 处理补贴码，截取URL最后一段路径传给后台查询
     */
    private fun handleSubsidyQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        try {
            // Takes the last path segment without its query. For example, "a/b/ABC123?k=v" gives
            // "ABC123". Text with no '/' keeps its whole value up to '?'.
            val androidIdentifier = extraString.substringAfterLast('/').substringBefore("?")
            if (androidIdentifier.isNotEmpty()) {
                // Type "2" together with scanType "subsidyMode" is the pair requestQrCodeScan
                // checks to decide on the Alipay-only dialog.
                requestQrCodeScan(activity,"2", androidIdentifier, "subsidyMode")
            }else{
                TipsToast.showTips("不支持的支付宝二维码")
            }
        }catch (e : Exception){
            TipsToast.showTips("不支持的支付宝二维码")
        }
    }

     private fun handleFocusMonthCardQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        // A missing id is sent as "0", and both the card request and the built URLs use it.
        var id = StringUtils2.getUrlParam(extraString, "id").orEmpty()
        if (id.isEmpty()) {
            id = "0"
        }
        val mealType = StringUtils2.getUrlParam(extraString, "mealType").orEmpty()
        val estateId = StringUtils2.getUrlParam(extraString, "estateId").orEmpty()
        repository.getUserMonthCard(activity,id,1){
            if (it.success){
                // skip is true whenever the server returned any skip value, whatever that value
                // is.
                val skip = it.data?.skip != null
                // Kotlin string concatenation writes a null userCardId as the text "null".
                val monthCardTipsUrl = "/subPackageB/pages/MonthCardTips" +
                        "?id=" + id +
                        "&areaId=" + estateId +
                        "&ownerId=" + AppConfig.getUserId() +
                        "&userCardId=" + it.data?.userCardId +
                        "&skip=" + skip +
                        "&packageType=" + mealType
                openWebPage("", monthCardTipsUrl)
            }else{
                // When the user has no card, meal types "3" and "4" go to the set-meal purchase
                // page and every other type to the plain month card page. Both pick subPackageD
                // for two-wheel charging and subPackageE otherwise.
                when(mealType){
                    "3","4" ->{
                        val monthCardUrl = if (
                            ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
                        ) {
                            "/subPackageD/pages/ElectricCardMonPay/PayForSetMealMonthCard?id=$id&areaId=$estateId"
                        } else {
                            "/subPackageE/pages/ElectricCardMonPay/PayForSetMealMonthCard?id=$id&areaId=$estateId"
                        }
                        openWebPage("", monthCardUrl)
                    }
                    else ->{
                        val monthCardUrl = if (
                            ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
                        ) {
                            "/subPackageD/pages/ElectricCardMonPay/PayForMonthCard?id=$id"
                        } else {
                            "/subPackageE/pages/ElectricCardMonPay/PayForMonthCard?id=$id"
                        }
                        openWebPage("", monthCardUrl)
                    }
                }
            }
        }
    }

    /**
     * 处理非月卡充值二维码
     */
    private fun handleFocusRechargeQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        val newQRCode = StringUtils2.getUrlParam(extraString, "isNewQrcode").orEmpty()
        val newQRCodes = StringUtils2.getUrlParam(extraString, "isNewQrCodeS").orEmpty()
        // Either spelling of the flag set to "1" marks a new-style code; without it, the user is
        // sent to the wallet.
        if (newQRCode == "1" || newQRCodes == "1") {
            val qCodeOwnerId = StringUtils2.getUrlParam(extraString, "ownerId").orEmpty()
            // The code may only be paid by its owner: ownerId must equal the logged-in user id as
            // text, or the user sees a dialog instead.
            if (qCodeOwnerId == AppConfig.getUserId().toString()) {
                val qCodeId = StringUtils2.getUrlParam(extraString, "id").orEmpty()
                PayServiceProvider.payWithLogin(qCodeId, isExit = true)
            } else {
                showHintDialog(activity,"该充值码不支持充值", "关闭")
            }
        } else {
            MainServiceProvider.navigateToChargeService(PAGE_CHARGE_FEE, true)
        }
    }


    //ck=xxx 的二维码扫描
    private fun handleCkQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        val ck = StringUtils2.getUrlParam(extraString, "ck").orEmpty()
        // A null scan result does nothing; dispatch happens only for a parsed device.
        repository.scan(activity,ck){
            it?.let {
                dispatchByRouteType(activity, it.status, it.routeType, it.sid ?: -1, it.simId, it.deviceFamily, it.deviceId.toString(), it.jumpMoudleFlag, it.privateDeviceTag, it.privateDeviceUserId)
            }
        }
    }

    /**
     * 第三方二维码扫码；thirdQrcode=xxx
     */
    private fun handleThirdPartyQrCode(
        activity: FragmentActivity,
        extraString: String
    ) {
        val thirdQRCode = StringUtils2.getUrlParam(extraString, "thirdQrcode").orEmpty()
        if (StringUtils2.isNotEmpty(thirdQRCode)) {
            repository.ykcScan(activity,thirdQRCode){
                it?.let {
                    // The mode is switched before paying, so the order page opens under the
                    // device's business type.
                    switchDeviceMode(activity, it.deviceFamily)
                    // A sid of 0 pays without a port, and any other sid is passed as the port. The
                    // elvis applies only when sid is null, because the let block yields Unit.
                    it.sid?.let { sim ->
                        if (sim == 0){
                            PayServiceProvider.payForSim(it.deviceFamily, it.simId)
                        }else{
                            PayServiceProvider.payForSim(it.deviceFamily, it.simId, sim)
                        }
                    }?:TipsToast.showMessage("二维码错误，请联系客服")
                }
            }
        } else {
            TipsToast.showMessage("二维码错误，请联系客服")
        }
    }

     /**
      * 跳转分发
      * @param simId
      * @param routeType
      * @param deviceFamily
      * @param portNum
      * @param activity
      */
     private fun dispatchByRouteType(
        activity: FragmentActivity,
        status: Int,
        routeType: Int,
        portNum: Int,
        simId: String,
        deviceFamily: Int,
        deviceId: String,
        jumpMoudleFlag: Any?,
        privateDeviceTag: Int?,
        privateDeviceUserId: String?
    ) {
        // The disabled-device status is checked before routeType, so a disabled device never
        // reaches any route below.
        if (status == DETECTION_SCAN_STATUS){
            handleDetectionDeviceDisabled(activity, deviceId, deviceFamily)
            return
        }
        // routeType 1 opens the barrier door page, 2 orders directly, 6 asks for WeChat, and 8 is
        // car washing. Every other value, including 0, is treated as a public charging pile.
        when (routeType) {
            1 -> {
                // 道闸门禁 开门
                switchDeviceMode(activity, deviceFamily)
                openWebPage(
                    "道闸门禁-开门",
                    "/subPackageA/pages/mine/door/door?simId=${simId}&portNum=${portNum}"
                )
            }
            2 -> {// 免密支付，直接下单
                switchDeviceMode(activity, deviceFamily)
                PayServiceProvider.payForSim(
                    deviceFamily, simId, portNum, true, true
                )
            }
            6 -> {// 仅支持微信扫一扫
                showUseWechatScanDialog(activity)
            }
            8 -> {//洗车
                // The wash mode makes switchDeviceMode call switchBusinessType directly, ignoring
                // the reported device family.
                switchDeviceMode(activity, ChargeDeviceType.CARS_CHARGE_TYPE.type, BusinessModelType.WASH_MODEL.type)
                AutoWashServiceProvider.notifyPayResult(simId)
            }
            else -> {
                switchDeviceMode(activity,deviceFamily) // 公共充电桩
                // The flag arrives untyped: a Boolean is taken as is and a Number counts only when
                // it equals 1. Null or any other type means false.
                var finalJumpMoudleFlag = false
                if (jumpMoudleFlag != null){
                    if (jumpMoudleFlag is Boolean){
                        finalJumpMoudleFlag = jumpMoudleFlag
                    }else if (jumpMoudleFlag is Number){
                        finalJumpMoudleFlag = jumpMoudleFlag == 1
                    }
                }

                // With the flag set, only the charge tag is updated and no page is opened.
                if (finalJumpMoudleFlag) {
                    val currentType = privateDeviceTag?:0
                    updateChargeTag(activity, deviceFamily){
                    }
                } else {
                    // Navigation waits for the tag request to finish; the callback fires whether
                    // or not that request succeeded.
                    updateChargeTag(activity, deviceFamily) {
                        when {
                            privateDeviceTag != null && privateDeviceTag == 1 -> {
                                //个人桩跳私桩详情
                                openWebPage(
                                    "个人桩",
                                    "/subPackageF/pages/myPrivateStake/privateStakeDetail?deviceId=$deviceId&id=$privateDeviceUserId&isScan=true"
                                )
                            }
                            // -1 means no port was known (a null sid or a missing portNum), and 0
                            // is treated the same way. For example, sid 3 goes to the order page
                            // with port 3.
                            portNum == -1 || portNum == 0 -> {
                                // 没有具体的portNum时进入充电详情页
                                ChargeDetailServiceProvider.startCharge(deviceFamily, simId, true)
                            }
                            else -> { // 端口号不是-1或0时进入下单页
                                PayServiceProvider.payForSim(deviceFamily, simId, portNum)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置模式切换
     */
     private fun switchDeviceMode(
        activity: FragmentActivity,
        deviceFamily: Int,
        modelType: Int = BusinessModelType.CHARGE_MODEL.type
    ) {
         // Wash mode always switches; charge mode acts only when the current business type differs
         // from deviceFamily.
         if(modelType == BusinessModelType.WASH_MODEL.type){
             ChargePileServiceProvider.switchBusinessType(deviceFamily, modelType)
         }else{
             val businessType: Int = ChargePileServiceProvider.getBusinessType()
             if (businessType != deviceFamily) {
                 // The tag update is launched without waiting. The toggle and the jump home with
                 // deviceFamily happen right away, so equal types cause no navigation at all.
                 updateChargeTag(activity,deviceFamily)
                 ChargePileServiceProvider.toggleBusinessType()
                 MainServiceProvider.navigateToChargeService(PAGE_HOME, true, deviceFamily)
             }
         }
    }

     /**
      * 扫码结果检测设备，是否被禁用
      */
     private fun handleDetectionDeviceDisabled(
        activity: FragmentActivity,
        deviceId: String,
        deviceFamily: Int
    ) {
        // Request errors are ignored, so a failed check does nothing.
        activity.lifecycleScope.launch {
            val data = requestWithResult<DetectionDeviceInfo>({ code: Int?, message: String? ->

            }) {
                repository.detectionDeviceDisabled(deviceId)
            }
            data?.let { it ->
                it.businessType = deviceFamily
                EventBus.getDefault().postSticky(it)
                switchDeviceMode(activity,deviceFamily)
            }
        }

    }

    /**
     * 打开web 应用内web浏览器
     */
     private fun openWebPage(title: String, url: String) {
        WebServiceProvider.openWebWithData(title, url)
    }

    /**
     * 扫码请求
     */
     private fun requestQrCodeScan(
        activity: FragmentActivity,
        qCodeType: String,
        androidIdentifier: String,
        scanType: String
    ) {
         // Errors are handled only when they carry a non-empty message.
         activity.lifecycleScope.launch(Dispatchers.Main) {
            val deviceInfo = requestWithResult<ScanCodeInfo>({ code: Int?, errorMsg: String? ->
                if(StringUtils2.isNotEmpty(errorMsg)){
                    // For this code, the message is a JSON object of strings, and the reason sent
                    // is its errorMsg followed by its platAccessJudgment, with a missing key read
                    // as "". For example, {"errorMsg":"A","platAccessJudgment":"B"} gives "AB".
                    if (code == ERROR.SCAN_CODE_ERROR.code) {
                        val errorData = if (errorMsg != null) {
                            getGson(true)
                                .fromJson<HashMap<String, String>>(errorMsg,object :TypeToken<HashMap<String, String>>(){}.type)
                        } else {
                            null
                        }
                        val platAccessJudgment = if (errorData != null && errorData.containsKey("platAccessJudgment")) {
                            errorData.getValue("platAccessJudgment")
                        } else {
                            ""
                        }
                        val errorMessage = if (errorData != null && errorData.containsKey("errorMsg")) {
                            errorData.getValue("errorMsg")
                        } else {
                            ""
                        }
                        PayServiceProvider.cancelPayWithReason(code,errorMessage+platAccessJudgment,"扫码失败")
                    } else {
                        // Other errors pass the raw message, and a null code becomes -1.
                        PayServiceProvider.cancelPayWithReason(code?:-1,errorMsg?:"","扫码失败")
                    }
                }
            }){
                repository.qrCodeScanNew(qCodeType,androidIdentifier)
            }
            deviceInfo?.let {
                // An identify value of "0" on a subsidy scan shows the Alipay-only dialog instead
                // of routing.
                if (scanType == "subsidyMode" && qCodeType == "2" && it.alipayQrcodeIdentify == "0") {
                    showNotSupportAlipayScanDialog(activity)
                } else {
                    // Route data is read from deviceRouteBean, with carWasherDevice as the
                    // fallback and 0 as the last resort. simId comes from the device when one
                    // exists and from the washer otherwise. A missing device gives status -1,
                    // which can never equal the disabled status.
                    val routeType = it.deviceRouteBean?.routeType?:it.carWasherDevice?.routeType?:0
                    val simId = if (it.device != null) it.device?.simId ?: "" else it.carWasherDevice?.simId ?: ""
                    val jumpMoudleFlag = if (it.deviceRouteBean != null) it.deviceRouteBean?.jumpMoudleFlag else it.carWasherDevice?.jumpMoudleFlag
                    dispatchByRouteType(activity,it.device?.status ?: -1,routeType,it.deviceQcodeRelation?.portNum?.toInt()?:-1,simId,it.device?.deviceFamily?:-1,it.device?.id.toString(),jumpMoudleFlag,it.deviceRouteBean?.privateDeviceTag,it.deviceRouteBean?.privateDeviceUserId)
                }
            }
        }
    }

    /**
     * 微信扫一扫提示dialog
     */
    private fun showUseWechatScanDialog(activity: FragmentActivity) {
        // launchWhenResumed holds the dialog until the activity is resumed, so a scan result
        // returning while the activity is paused still gets shown.
        activity.lifecycleScope.launchWhenResumed{
            MessageDialog.Builder(activity).apply {
                setTitle("提示")
                setMessage("该设备暂不支持APP扫码，请使用微信扫一扫")
                setConfirmText("确认")
                // Not cancelable, so only the confirm button closes it.
                setCancelable(false)
                setConfirmTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                setOnConfirmClick {
                    it?.dismiss()
                }
                show()
            }
        }
    }

    /**
     * 公共弹框提示
     * @param content
     * @param confirmBtn
     */
     private fun showHintDialog(activity: FragmentActivity,content: String, confirmBtn: String) {
        activity.lifecycleScope.launchWhenResumed {
            CustomDialog.Builder(activity).apply {
                setTitle("温馨提示")
                setMessage(content)
                setConfirmText(confirmBtn)
                setOnConfirmClick {
                    it?.dismiss()
                }
                show()
            }
        }
    }

    /**
     * 提示不支持支付宝扫码
     */
    private fun showNotSupportAlipayScanDialog(
        activity: FragmentActivity) {
        // Both extra and close views are shown here, while the disabled-time dialog below hides
        // the extra view.
        activity.lifecycleScope.launchWhenResumed{
            CustomSingleDialog.Builder(activity).apply {
                setBodyText("该设备仅支持支付宝扫码，请使用支付宝APP扫码充电")
                setExtraVisible(true)
                setCloseVisible(true)
                setConfirmText("确定")
                setOnConfirmClick {
                    it?.dismiss()
                }
                create().show()
            }
        }

    }

    /**
     * 计算是否存在当前扫码类型
     */
     private fun findMatchedKey(scanKeys: List<String>, extraString: String): String {
        // A linear scan in list order; the first contained key is returned, so moving keys changes
        // the routing.
        for (key in scanKeys){
            if (extraString.contains(key)) {
                return key
            }
        }
        return ""
    }

    private fun showDisableTimeDialog(deviceInfo: DetectionDeviceInfo,activity: FragmentActivity){
        activity.lifecycleScope.launchWhenResumed {
            // Both times are formatted as "yyyy-MM-dd HH:mm" and shown on separate lines under a
            // heading.
            var disableTime = "禁用时间\n" + "开始时间："+ TimeUtils.formatMillis(deviceInfo.startExpirationTime,"yyyy-MM-dd HH:mm") + "\n" + "结束时间：" + TimeUtils.formatMillis(deviceInfo.endExpirationTime,"yyyy-MM-dd HH:mm")
            // A null remark leaves the body text null, and an empty remark is replaced by the
            // apology text.
            val message = deviceInfo.remark?.let {
                if(it.isEmpty()){
                    "非常抱歉，该设备暂时无法使用"
                }else{
                    it
                }
            }
            CustomSingleDialog.Builder(activity).apply {
                setMessage("设备暂停服务")
                setBodyText(message)
                setExtraVisible(false)
                setCloseVisible(true)
                setDisabledTipText(disableTime)

                setConfirmText("查看附近设备")
                setOnConfirmClick {
                    it?.dismiss()
                }
                create().show()
            }
        }

    }


    /**
     * 用户切换桩更新桩标识
     */
    private fun updateChargeTag(activity: FragmentActivity,chargeTypeTag: Int,result: ((String) -> Unit)? = null) {
        // Errors are swallowed, and result receives "" once the request ends, whether it succeeded
        // or not.
        activity.lifecycleScope.launch {
            requestWithResult<String>({ code: Int?, message: String? ->
            }) {
                repository.updateChargeTag(chargeTypeTag)
            }
            result?.invoke("")
        }
    }

    override fun onDestroy() {
        // The repository keeps no open resources, so there is nothing to release.
    }

    /**
     * PAGE_CHARGE_FEE serves both the wallet key and the focusRecharge fallback. PAGE_HOME is
     * where switchDeviceMode sends the user after a mode change.
     */
    companion object {
        // 设备被禁用时的扫码状态
        private const val DETECTION_SCAN_STATUS = 2
        private const val PAGE_CHARGE_FEE = "/pages/Wallet/Wallet"
        private const val PAGE_HOME = "/pages/home/Home"
    }
}
