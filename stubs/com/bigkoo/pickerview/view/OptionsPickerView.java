/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): up to three linked option
   wheels (NumberPicker); the second and third lists follow the positions of the wheels before them. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] positions = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initLayout("optionspicker");
        positions[0] = options.option1;
        positions[1] = options.option2;
        positions[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                positions[index] = newVal;
                for (int j = index + 1; j < 3; j++) positions[j] = 0;
                refreshWheels();
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(positions[0], positions[1], positions[2]);
                }
            });
        }
    }

    public void setTitleText(String text) {
        if (titleView != null) titleView.setText(text);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        options1Items = options1;
        options2Items = options2;
        options3Items = options3;
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        positions[0] = option1;
        positions[1] = option2;
        positions[2] = option3;
        refreshWheels();
    }

    private void refreshWheels() {
        List<?> list1 = options1Items;
        positions[0] = fill(0, list1);
        List<?> list2 = options2Items == null || list1 == null ? null : options2Items.get(positions[0]);
        positions[1] = fill(1, list2);
        List<?> list3 = options3Items == null || list2 == null ? null : options3Items.get(positions[0]).get(positions[1]);
        positions[2] = fill(2, list3);
    }

    /** Shows list in the wheel (hidden when empty) and returns the position kept inside it. */
    private int fill(int index, List<?> list) {
        NumberPicker wheel = wheels[index];
        if (list == null || list.isEmpty()) {
            wheel.setVisibility(android.view.View.GONE);
            return 0;
        }
        wheel.setVisibility(android.view.View.VISIBLE);
        String[] labels = new String[list.size()];
        // Each item is shown through String.valueOf, which is its toString, while the real picker
        // first asks items that implement IPickerViewData for getPickerViewText.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(list.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        int position = Math.max(0, Math.min(positions[index], labels.length - 1));
        wheel.setValue(position);
        return position;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null here, where the real picker passes the view that
            // was clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(positions[0], positions[1], positions[2], null);
        }
    }
}
