package com.alipay.android.phone.scancode.export.adapter;

import android.graphics.Point;

/**
 * Stand-in for mPaaS scan's MPScanResult (not served): one recognised code, its text and centre point.
 */
public class MPScanResult {
    private final String text;
    private final Point centerPoint;

    public MPScanResult(String text, Point centerPoint) {
        this.text = text;
        this.centerPoint = centerPoint;
    }

    public String getText() {
        return text;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }
}
