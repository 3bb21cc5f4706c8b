package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): time chosen. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
