package com.alipay.android.phone.scancode.export;

/**
 * Stand-in for mPaaS scan's ScanRequest (not served): only the scan type is kept.
 */
public class ScanRequest {
    public enum ScanType { QRCODE, BARCODE }

    private ScanType scanType = ScanType.QRCODE;

    public ScanRequest setScanType(ScanType type) {
        this.scanType = type;
        return this;
    }

    public ScanType getScanType() {
        return scanType;
    }
}
