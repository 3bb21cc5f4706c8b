/*
 * Serves as the bridge object whose @JavascriptInterface methods the page's script can call;
 * methods without that annotation are for Kotlin code only. Most bridge calls forward their
 * argument, with this object, to a package-level handler of the same name. The start data is
 * parsed once into pageData, and getCloseType and isToMine read it. Bridge calls arrive off the
 * main thread, so calls that touch the activity post their work with runOnUiThread.
 */
package lvcc.charge.cloud.web.inter

import android.webkit.JavascriptInterface
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseWebView
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.web.ui.ChargeWebActivity
import unnamed.AppConfig
import unnamed.Logger
import lvcc.charge.cloud.web.inter.isUseWebTitle as isUseWebTitleAction
import lvcc.charge.cloud.web.inter.openAlbum as openAlbumAction
import lvcc.charge.cloud.web.inter.upLoadIdCard as upLoadIdCardAction

/**
 * The H5 bridge (window.AndroidJs of ChargeWebActivity): each call hands its argument to the
 * handler of the same name in this package. jsonData is the page's start data: its "closeType"
 * ("1": back closes the page) and "isToMine" ("1": back goes to the Mine tab) decide what back does.
 */
class JsInterFace(
    private val activity: ChargeWebActivity,
    private val webView: BaseWebView?,
    jsonData: String?
) {
    /**
     * Null or empty jsonData gives an empty map, as does JSON that parses to null. For example,
     * {"closeType":"1","isToMine":"1"} gives two entries.
     */
    private val pageData: Map<String, String> = if (jsonData.isNullOrEmpty()) emptyMap() else
        gson(true).fromJson<HashMap<String, String>?>(jsonData, object : TypeToken<HashMap<String, String>>() {}.type)
            ?: emptyMap()

    fun activity(): ChargeWebActivity = activity

    fun webView(): BaseWebView? = webView

    /**
     * Empty string when the page data has no "closeType".
     */
    fun getCloseType(): String = pageData["closeType"] ?: ""

    /**
     * Only the exact string "1" counts as true; a missing key gives false.
     */
    fun isToMine(): Boolean = pageData["isToMine"] == "1"

    fun dismissLoading() {
        activity.runOnUiThread { activity.hidingDialog() }
    }

    /**
     * Not annotated, so the page cannot call it; only Kotlin code can.
     */
    fun showWebTitle(isUseWeb: Boolean) = webTitleAction(isUseWeb)

    /**
     * Fully qualified because an unqualified goAppPage(path) would resolve to this member and call
     * itself.
     */
    @JavascriptInterface
    fun goAppPage(path: String) = lvcc.charge.cloud.web.inter.goAppPage(path)

    /**
     * The two-argument call cannot match this one-argument member, so it resolves to the
     * package-level handler; the same holds for the calls below that pass this.
     */
    @JavascriptInterface
    fun backMainIndexPage(pageData: String) = backMainIndexPage(pageData, this)

    @JavascriptInterface
    fun goCarChargingPage(data: String) = goCarChargingPage(data, this)

    @JavascriptInterface
    fun goCarStationDetail(json: String) = goCarStationDetail(json, this)

    @JavascriptInterface
    fun goConfirmPayPage(json: String) = goConfirmPayPage(json, this)

    @JavascriptInterface
    fun goElecCardPage(json: String?) = goElecCardPage(json, this)

    @JavascriptInterface
    fun goOperatH5(json: String) = goOperatH5Action(json, this)

    @JavascriptInterface
    fun goWebPage(json: String) = webPageAction(json, this)

    @JavascriptInterface
    fun goPayMonthlyCard(json: String) = payMonthlyCardAction(json, this)

    @JavascriptInterface
    fun goReChargeCenter(estateId: String) = reChargeCenterAction(estateId, this)

    @JavascriptInterface
    fun pointsTask(json: String) = pointsTaskAction(json, this)

    /**
     * Uses the import alias because isUseWebTitle(json) here would resolve to this member itself;
     * openAlbum and upLoadIdCard are aliased for the same reason.
     */
    @JavascriptInterface
    fun isUseWebTitle(json: String) = isUseWebTitleAction(json)

    @JavascriptInterface
    fun openAlbum() = openAlbumAction()

    @JavascriptInterface
    fun upLoadIdCard(cardOrientationType: String) = upLoadIdCardAction(cardOrientationType)

    /**
     * The scan window is opened on the UI thread. A null code is ignored, and a non-null code is
     * passed to JsInterFaceScanCode built with this bridge.
     */
    @JavascriptInterface
    fun scanCode() {
        activity.runOnUiThread {
            ScanServiceProvider.windowScan(activity) { code -> code?.let(JsInterFaceScanCode(this)) }
        }
    }

    /**
     * Resolves to the companion's closePage(face) because that overload takes one more argument.
     */
    @JavascriptInterface
    fun closePage() = closePage(this)

    /**
     * Lets handlers reach the activity and web view of a given bridge instance.
     */
    companion object {
        fun activityOf(face: JsInterFace): ChargeWebActivity = face.activity

        fun webViewOf(face: JsInterFace): BaseWebView? = face.webView

        /** The title the page was opened with. */
        fun defaultTitle(face: JsInterFace): String = face.activity.mTitle

        fun closePage(face: JsInterFace) {
            Logger.log("H5 调用关闭页面")
            face.activity.runOnUiThread { face.activity.finish() }
        }

        /** An H5 page path on the H5 base address. */
        fun buildPageUrl(face: JsInterFace, path: String): String = AppConfig.getH5BaseUrl() + path
    }
}
