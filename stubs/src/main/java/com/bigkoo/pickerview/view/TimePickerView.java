// Stand-in for PickerView (com.bigkoo.pickerview, not served by any registry here): date/time
// wheels (tags "year", "month" (1-12), "day", "hour", "minute", "second") for the fields setType
// shows; hidden fields keep the starting date (now, to the second, as the real picker).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, start.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                pickers[i] = wheel(wheels, TAGS[i], min[i], max[i], value, options.labels[i]);
            }
        }
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> {
            if (pickers[2] != null) {
                pickers[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        if (pickers[0] != null) pickers[0].setOnValueChangedListener(updateDays);
        if (pickers[1] != null) pickers[1].setOnValueChangedListener(updateDays);
    }

    /** The start date with the shown wheels' values; the day is kept within the picked month. */
    private Calendar picked() {
        Calendar calendar = (Calendar) start.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : start.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) calendar.set(Calendar.YEAR, pickers[0].getValue());
        if (pickers[1] != null) calendar.set(Calendar.MONTH, pickers[1].getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (pickers[i] != null) calendar.set(FIELDS[i], pickers[i].getValue());
        }
        return calendar;
    }

    @Override
    protected void onSubmit(View submitView) {
        options.timeSelectListener.onTimeSelect(picked().getTime(), submitView);
    }
}
