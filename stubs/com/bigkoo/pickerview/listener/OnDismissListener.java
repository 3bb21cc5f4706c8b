package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView (not served): the picker was dismissed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
