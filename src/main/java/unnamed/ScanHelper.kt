/*
 * Opens the QR scanner and hands the scanned text, or null, to the caller on the UI thread.
 */
package unnamed

import android.app.Activity
import com.alipay.android.phone.scancode.export.ScanCallback
import com.alipay.android.phone.scancode.export.ScanRequest
import com.alipay.android.phone.scancode.export.adapter.MPScan

/**
 * 打开扫码页，扫到的文本（取消或失败时为 null）交给回调
 */
class ScanHelper private constructor() {

    fun scan(activity: Activity, callback: (String?) -> Unit) {
        val request = ScanRequest()
        // Limits scanning to QR codes.
        request.setScanType(ScanRequest.ScanType.QRCODE)
        MPScan.startMPaasScanActivity(activity, request, object : ScanCallback {
            override fun onScanResult(isProcessed: Boolean, result: android.content.Intent?) {
                // When isProcessed is false the callback gets null. Otherwise it gets the result's
                // data URI as a string, or null if the result carries none.
                val text = if (isProcessed) result?.data?.toString() else null
                // The callback always runs on the UI thread, whichever thread the scanner reports
                // on.
                activity.runOnUiThread { callback(text) }
            }
        })
    }

    companion object {
        /**
         * The constructor is private, so this lazily made instance is the only one.
         */
        private val scanHelper by lazy { ScanHelper() }

        @JvmStatic
        fun getInstance(): ScanHelper = scanHelper
    }
}
