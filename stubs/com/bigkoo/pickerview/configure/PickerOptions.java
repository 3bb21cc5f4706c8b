/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the settings a builder collects. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public boolean cyclic;
    public boolean cancelable = true;
    public int option1, option2, option3;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    /**
     * The library's default button and wheel colors are its own ARGB values, not these
     * android.graphics.Color constants, so colors left unset differ from the real picker.
     */
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;
    public int bgColorWheel = Color.WHITE;
    public int dividerColor = Color.LTGRAY;
    public int textSizeTitle = 18;
    public int textSizeSubCal = 17;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int textGravity;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;
}
