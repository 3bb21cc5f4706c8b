/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a time picker with one
   NumberPicker per shown field (year, month, day, hour, minute, second), kept inside the range set. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        initLayout("timepicker");
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            NumberPicker wheel = addWheel();
            final int field = FIELDS[i];
            // A null label shows no unit in this stub, while the real picker falls back to its own
            // year, month, day, hour, minute and second strings.
            final String label = options.labels[i] == null ? "" : options.labels[i];
            final int shift = field == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(v -> (v < 10 && field != Calendar.YEAR ? "0" + v : String.valueOf(v)) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int max = field == Calendar.DAY_OF_MONTH ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : Integer.MAX_VALUE;
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Keep the day valid when the month gets shorter.
                    Calendar probe = (Calendar) selected.clone();
                    probe.set(Calendar.DAY_OF_MONTH, 1);
                    probe.set(field, newVal - shift);
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH),
                            probe.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                selected.set(field, Math.min(newVal, max) - shift);
                clampToRange();
                refreshWheels();
            });
            wheels[i] = wheel;
        }
        refreshWheels();
    }

    private void clampToRange() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (end != null && selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
    }

    /** Sets each wheel's bounds from the range and the fields before it, then its value. */
    private void refreshWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.DAY_OF_MONTH ? 1 : selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // With no range set, the years run 100 either side of the selected year, unlike
                // the real picker's fixed default of 1900 to 2100.
                min = atStart ? start.get(field) : selected.get(field) - 100;
                max = atEnd ? end.get(field) : selected.get(field) + 100;
            } else {
                if (atStart) min = Math.max(min, start.get(field));
                if (atEnd) max = Math.min(max, end.get(field));
            }
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min + shift);
                wheel.setMaxValue(max + shift);
                wheel.setValue(selected.get(field) + shift);
            }
            atStart = atStart && selected.get(field) == start.get(field);
            atEnd = atEnd && selected.get(field) == end.get(field);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null here, where the real picker passes the view that
            // was clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
