package com.alipay.android.phone.scancode.export;

import android.content.Intent;

/**
 * Stand-in for mPaaS scan's ScanCallback (not served): the result Intent's data is the scanned text.
 */
public interface ScanCallback {
    void onScanResult(boolean isProcessed, Intent result);
}
