/*
 * Places a marker icon over one detected code in a multi-code scan: it starts hidden at a fixed
 * square size, holds its scan result and a selection flag, and show() centres it on the result's
 * centre point, clamped to the parent, before making it visible.
 */
package lvcc.charge.cloud.scan.custom.widget;


import lvcc.charge.cloud.scan.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alipay.android.phone.scancode.export.adapter.MPScanResult;


/**
 * IconView control class
 */
@SuppressLint("ViewConstructor")
public class CustomIconView extends AppCompatImageView {
    /**
     * Square params sized from a dimension resource; getLayoutParams returns them so the parent
     * lays the icon out at this size.
     */
    private final RelativeLayout.LayoutParams layoutParams;
    private boolean selected;
    private ViewGroup parent;
    private MPScanResult result;

    public CustomIconView(Context context, ViewGroup parent, MPScanResult result) {
        super(context);
        this.parent = parent;
        this.result = result;
        setVisibility(View.INVISIBLE);
        setImageResource(R.drawable.icon_scan_enter);
        int size = context.getResources().getDimensionPixelSize(R.dimen.my_scan_multi_codes_icon_widths);
        layoutParams = new RelativeLayout.LayoutParams(size, size);

    }

    public MPScanResult getResult() {
        return result;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection is kept only in this field; the superclass is not called.
        this.selected = selected;
    }

    /**
     * Show IconView
     */
    public void show() {
        Point centerPoint = result.getCenterPoint();
        if (centerPoint == null) {
            // Without a centre point the icon stays invisible.
            return;
        }
        int left = centerPoint.x;
        int top = centerPoint.y;
        final int width = getWidth();
        final int height = getHeight();

        // Converts the centre to a top-left corner and clamps at zero, e.g. centre x 10 with width
        // 60 gives max(10 - 30, 0) = 0.
        left = Math.max(left - width / 2, 0);
        top = Math.max(top - height / 2, 0);

        if (left + width / 2 > parent.getWidth()) {
            left = parent.getWidth() - width / 2;
        }

        if (top + height / 2 > parent.getHeight()) {
            top = parent.getHeight() - height / 2;
        }


        setX(left);
        setY(top);
        setVisibility(View.VISIBLE);
    }

    @Override
    public RelativeLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
