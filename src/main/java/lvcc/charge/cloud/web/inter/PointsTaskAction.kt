/*
 * Routes an H5 points-task request by its numeric taskType through a chain of if-blocks checked in
 * order, where the first match acts and returns. A match opens a web page built from a relative
 * path, closes the page and navigates in the app, or loads a reward video ad. The ad's outcome is
 * reported back to the page by running a RewardScript script in the WebView. Types that match no
 * block do nothing.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.RewardScript

internal fun pointsTaskAction(taskJson: String, face: JsInterFace) {
    val pointsTaskParams: HashMap<String, String> =
        gson(true).fromJson(taskJson, PointsTaskDataTypeToken().type)
    // An absent taskType becomes -1, which no block matches, so the call has no effect. A present
    // but non-integer value makes toInt throw NumberFormatException.
    val taskType =
        if (pointsTaskParams.containsKey("taskType")) pointsTaskParams.getValue("taskType").toInt() else -1

    // Result handler for the success script, shared by both ad branches. It ignores the returned
    // value.
    fun onEvaluateZero(str: String?) {}

    if (taskType == 13 || taskType == 14) {
        //装饰
        WebServiceProvider.openWebWithData(
            "装扮",
            JsInterFace.buildPageUrl(face, "/subPackageC/pages/NewHeadPendant?type=2")
        )
        return
    }
    if (taskType == 15) {
        //兑换专区
        JsInterFace.closePage(face)
        MainServiceProvider.navigateToChargeService("/subPackageC/pages/points/Mall", true)
        return
    }
    if (taskType == 6 || taskType == 8) {
        JsInterFace.closePage(face)
        MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
        return
    }
    // The ad outcome arrives later through callBack. Success runs script(0) and failure shows a
    // toast and runs script(1). If webViewOf returns null, the safe call skips the script.
    if (taskType == 103) {
        AdServiceProvider.loadRewardVideoAd(
            activity = JsInterFace.activityOf(face),
            callBack = { success ->
                if (success) {
                    JsInterFace.webViewOf(face)
                        ?.evaluateJavascript(RewardScript.script(0)) { str ->
                            onEvaluateZero(str)
                        }

                } else {
                    TipsToast.show("视频加载失败，请稍后再试")
                    fun onEvaluateOne(str: String?) {}
                    JsInterFace.webViewOf(face)
                        ?.evaluateJavascript(RewardScript.script(1)) { str ->
                            onEvaluateOne(str)
                        }
                }
            }
        )
        return
    }
    // Same ad flow as type 103, kept as its own branch.
    if (taskType == 7) {
        AdServiceProvider.loadRewardVideoAd(
            activity = JsInterFace.activityOf(face),
            callBack = { success ->
                if (success) {
                    JsInterFace.webViewOf(face)
                        ?.evaluateJavascript(RewardScript.script(0)) { str ->
                            onEvaluateZero(str)
                        }
                } else {
                    TipsToast.show("视频加载失败，请稍后再试")
                    fun onEvaluateOne(str: String?) {}
                    JsInterFace.webViewOf(face)
                        ?.evaluateJavascript(RewardScript.script(1)) { str ->
                            onEvaluateOne(str)
                        }
                }
            }
        )
        return
    }
    // These two insurance paths differ only in sub-package. Type 9 picks path2 when businessType
    // is the two-wheel charge type and path otherwise. Type 10 always uses path2 and type 17
    // always uses path.
    val path =
        "/subPackageE/pages/Insurance/BuyChargeInsurance"
    val path2 =
        "/subPackageD/pages/Insurance/BuyChargeInsurance"
    if (taskType == 9) {
        val insuranceUrl =
            if (ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type == ChargePileServiceProvider.businessType) path2 else path
        WebServiceProvider.openWebWithData("安心充电服务", JsInterFace.buildPageUrl(face, insuranceUrl))
        return
    }
    if (taskType == 10) {
        WebServiceProvider.openWebWithData("安心充电服务", JsInterFace.buildPageUrl(face, path2))
        return
    }
    if (taskType == 17) {
        WebServiceProvider.openWebWithData("安心充电服务", JsInterFace.buildPageUrl(face, path))
        return
    }
    // Closes the page before navigating, like types 6, 8 and 15.
    if (taskType == 2 || taskType == 19) {
        JsInterFace.closePage(face)
        MainServiceProvider.navigateToMain()
        return
    }
    // Same dress-up page as types 13 and 14, but with type=1 instead of type=2.
    if (taskType == 11 || taskType == 18 || taskType == 12) {
        WebServiceProvider.openWebWithData(
            "装扮",
            JsInterFace.buildPageUrl(face, "/subPackageC/pages/NewHeadPendant?type=1")
        )
        return
    }
    if (taskType == 101 || taskType == 102) {
        // The url is passed to buildPageUrl as given, with an empty title. Without a url key these
        // types do nothing.
        if (pointsTaskParams.containsKey("url")) {
            val url: String = pointsTaskParams.getValue("url")
            WebServiceProvider.openWebWithData("", JsInterFace.buildPageUrl(face, url))
            return
        }
    }
}
