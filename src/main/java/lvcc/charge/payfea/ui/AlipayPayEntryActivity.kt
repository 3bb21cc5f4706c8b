/*
 * Turns the return deep link from Alipay into a PayResultEvent on the default EventBus, then
 * closes without animation. onCreate and onNewIntent share one handler, so a reused instance still
 * reports each new return.
 */
package lvcc.charge.payfea.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.PayResultEvent
import org.greenrobot.eventbus.EventBus
import unnamed.Logger

class AlipayPayEntryActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent or null data yields the string "null", which parses to a Uri with no
        // query, so it falls to the no-result branch.
        val url = intent?.data.toString()
        val dataUrl = Uri.parse(url)
        Logger.i("handleIntent: $dataUrl", tag = "AlipayPayEntry")
        // resultCode 9000: paid, 6001: cancelled, missing: returned without a result
        when (dataUrl.getQueryParameter("resultCode")) {
            "9000" ->
                EventBus.getDefault().post(PayResultEvent(0, "", 7, data = url, isHandled = false))
            "6001" ->
                EventBus.getDefault().post(PayResultEvent(1, "取消支付", 7, isHandled = false))
            // No event is posted here, so listeners hear nothing for this return.
            null, "" ->
                Logger.f("支付宝小程序返回，无支付结果", tag = "AlipayPayEntry")
            else ->
                EventBus.getDefault().post(PayResultEvent(1, "", 7, isHandled = false))
        }
        finish()
        // Called right after finish so the closing transition is suppressed.
        overridePendingTransition(0, 0)
    }
}
