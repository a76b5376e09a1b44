// Stand-in for PickerView (com.bigkoo.pickerview, not served by any registry here): one wheel
// (tag "options1") over the list, starting at the builder's setSelectOptions.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item as String.valueOf text on one NumberPicker; submit reports its index, with 0 for
 * the other two levels.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker = wheel(wheels, "options1", 0, Math.max(0, names.length - 1), options.option1, null);
        if (names.length > 0) {
            picker.setDisplayedValues(names);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (!items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, submitView);
        }
    }
}
