package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;

/**
 * Stand-in for mPaaS scan's MPScan (not served; there is no camera here). A "scan" answers at once
 * with the text a test set through {@link #setNextResult(String)}, else with the system property
 * {@code start.scan} (from the start command); with neither, the scan is cancelled.
 */
public final class MPScan {
    private static String nextResult;

    private MPScan() {
    }

    public static void init(Context context) {
    }

    /** The text the next scan returns (once); null clears it. */
    public static void setNextResult(String text) {
        nextResult = text;
    }

    public static void startMPaasScanActivity(Activity activity, ScanRequest request, ScanCallback callback) {
        String text = nextResult != null ? nextResult : System.getProperty("start.scan");
        nextResult = null;
        if (text == null || text.isEmpty()) {
            callback.onScanResult(false, null);
        } else {
            callback.onScanResult(true, new Intent().setData(Uri.parse(text)));
        }
    }
}
