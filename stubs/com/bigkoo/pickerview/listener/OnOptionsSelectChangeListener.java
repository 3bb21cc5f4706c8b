package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView (not served): a wheel stopped on new positions. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
