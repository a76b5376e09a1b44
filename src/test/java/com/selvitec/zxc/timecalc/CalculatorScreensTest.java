/*
 * Drives the home calculator grid and its five calculator screens through Robolectric, starting
 * each test from a fresh MainActivity. tapTile opens the home tab, lays out the grid and taps one
 * tile. open first logs in as a VIP and then launches the activity the tap's intent names; a plain
 * user is sent to the VIP screen instead. Values go in through the picker dialogs, whose wheels
 * pick finds by tag, and results are read back as text. Each test therefore fixes both the
 * arithmetic and its formatting.
 */
package com.selvitec.zxc.timecalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selvitec.zxc.timecalc.ui.home.func.AgeCalculatorActivity;
import com.selvitec.zxc.timecalc.ui.home.func.DateCalculatorActivity;
import com.selvitec.zxc.timecalc.ui.home.func.DaysCalculatorActivity;
import com.selvitec.zxc.timecalc.ui.home.func.TimeDiffCalculatorActivity;
import com.selvitec.zxc.timecalc.ui.home.func.TimeUnitCalculatorActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The calculator grid and the five calculators, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {
    @Rule public final RouterReset routerReset = new RouterReset();

    private static void idle() {
        // Runs everything posted to the main looper, so clicks, dialogs and toasts finish before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View v) {
        // RecyclerView creates no item views until it has been measured and laid out. Without this
        // 1080 × 1920 pass, findViewHolderForAdapterPosition returns null and the tap fails.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Starts the app, shows the home page, taps tile pos and returns the next started intent. */
    private static Intent tapTile(int pos) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the home item by its ID rather than by clicking. The grid must hold six tiles,
        // covering positions 0 to 5 used below.
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.navHome);
        idle();
        RecyclerView grid = main.findViewById(R.id.rclHome);
        assertEquals(6, grid.getAdapter().getItemCount());
        layout(grid);
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
        // This returns null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(int pos, Class<T> type) {
        // Logging in as a VIP before MainActivity is built lets the tile open its calculator
        // rather than the VIP screen.
        TestUtil.loginAsVip();
        Intent next = tapTile(pos);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The tap's own intent builds the calculator, so any extras it carries reach the screen.
        // The workday mode at tile 3 depends on this.
        return (T) Robolectric.buildActivity(type, next).setup().get();
    }

    /** Sets the wheels of the latest picker dialog (tag, value pairs) and presses its submit button. */
    private static void pick(Object... tagValues) {
        // Reads the newest dialog shown, so each pick must follow the click that opened its
        // dialog. Arguments alternate tag and Integer value: ("hour", 8, "minute", 0) sets two
        // wheels. A tag that is not found gives a NullPointerException.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < tagValues.length; i += 2) {
            ((NumberPicker) root.findViewWithTag(tagValues[i])).setValue((Integer) tagValues[i + 1]);
        }
        // The submit button is also found by tag, and the looper then runs so the screen shows the
        // choice.
        root.findViewWithTag("submit").performClick();
        idle();
    }

    private static void pickDate(LocalDate d) {
        // getMonthValue is 1-based, so the month wheel is set to a value from 1 to 12.
        pick("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tileIsBlockedForAUserWithoutVip() {
        TestUtil.loginAsUser();
        assertEquals(OpenVipActivity.class.getName(), tapTile(0).getComponent().getClassName());
    }

    @Test
    public void daysBetweenPickedDates() {
        // The start date is left at its initial value, which the assertion takes to be today.
        DaysCalculatorActivity a = open(0, DaysCalculatorActivity.class);
        LocalDate end = LocalDate.of(2100, 1, 1);
        click(a, R.id.clEndTime);
        pickDate(end);
        click(a, R.id.btnCalc);
        assertEquals("2100-1-1", text(a, R.id.tvEndTime));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), end)), text(a, R.id.tvDiffDays));
        click(a, R.id.clStartTime);
        pickDate(LocalDate.of(2024, 2, 9));
        click(a, R.id.btnCalc);
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.of(2024, 2, 9), end)), text(a, R.id.tvDiffDays));
        // Clearing resets the day count to 0.
        click(a, R.id.btnClear);
        assertEquals("0", text(a, R.id.tvDiffDays));
    }

    @Test
    public void datePlusDaysListsEveryDay() {
        DateCalculatorActivity a = open(1, DateCalculatorActivity.class);
        click(a, R.id.clStartTime);
        pickDate(LocalDate.of(2024, 2, 27));
        TextView days = a.findViewById(R.id.edtDiffDay);
        // Adding 3 days to the 27th of a leap-year February passes the 29th and reaches the 1st of
        // March. The editor's done action computes the result without pressing the calculate
        // button.
        days.setText("3");
        days.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("2024-3-1", text(a, R.id.tvEndTime));
        assertEquals("星期五", text(a, R.id.tvWeek));
        RecyclerView list = a.findViewById(R.id.rclDate);
        // The list holds the start day plus each of the three added days, numbered from 01, so the
        // last row reads 04.
        assertEquals(4, list.getAdapter().getItemCount());
        layout(list);
        View last = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("04", ((TextView) last.findViewById(R.id.itemTvNum)).getText().toString());
        assertEquals("2024-3-1", ((TextView) last.findViewById(R.id.itemTvTime)).getText().toString());
        assertEquals("星期五", ((TextView) last.findViewById(R.id.itemTvWeek)).getText().toString());
        // -2 counts back to the 25th and lists three days: the start plus two.
        days.setText("-2");
        click(a, R.id.btnCalc);
        assertEquals("2024-2-25", text(a, R.id.tvEndTime));
        assertEquals(3, list.getAdapter().getItemCount());
        days.setText("");
        days.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Empty input shows a prompt and leaves the last result in place.
        assertEquals("请输入数值", TestUtil.toastText());
        assertEquals("2024-2-25", text(a, R.id.tvEndTime));
    }

    @Test
    public void workdayModeRetitlesAndHidesTheList() {
        // Tile 3 opens the same activity in workday mode, selected by the intent from tapTile. The
        // mode changes the titles, removes the list and hides the divider.
        DateCalculatorActivity a = open(3, DateCalculatorActivity.class);
        assertEquals("工作日计算", text(a, R.id.tvTitle));
        assertEquals("工作日", text(a, R.id.textView));
        assertEquals(View.GONE, a.findViewById(R.id.rclDate).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.viewLine).getVisibility());
        click(a, R.id.clStartTime);
        pickDate(LocalDate.of(2023, 12, 28));
        ((TextView) a.findViewById(R.id.edtDiffDay)).setText("5");
        // Five workdays from this start are expected to end on a Tuesday.
        click(a, R.id.btnCalc);
        assertEquals("2024-1-2", text(a, R.id.tvEndTime));
        assertEquals("星期二", text(a, R.id.tvWeek));
    }

    @Test
    public void timeDifferenceBetweenPickedMoments() {
        TimeDiffCalculatorActivity a = open(2, TimeDiffCalculatorActivity.class);
        click(a, R.id.clStartTime);
        pickDate(LocalDate.of(2024, 2, 28));
        // A time dialog follows each date dialog, so two picks in a row fill in one moment.
        pick("hour", 8, "minute", 0, "second", 0);
        click(a, R.id.clEndTime);
        pickDate(LocalDate.of(2024, 3, 1));
        pick("hour", 10, "minute", 30, "second", 15);
        // Times are shown without zero padding, as in 8:0:0.
        assertEquals("2024-2-28 8:0:0", text(a, R.id.tvStartTime));
        click(a, R.id.btnCalc);
        // From 8:00:00 on the 28th to 10:30:15 on the 1st in a leap year is 2 days 2:30:15. The
        // totals follow: 2 × 24 + 2 = 50 hours, 50 × 60 + 30 = 3030 minutes, and 3030 × 60 + 15 =
        // 181,815 seconds.
        assertEquals("2天2时30分15秒", text(a, R.id.tvTimeDiff));
        assertEquals("2", text(a, R.id.tvDayDiff));
        assertEquals("50", text(a, R.id.tvHourDiff));
        assertEquals("3030", text(a, R.id.tvMinuteDiff));
        assertEquals("181815", text(a, R.id.tvSecondDiff));
    }

    @Test
    public void ageZodiacAndSignFromBirthDate() {
        AgeCalculatorActivity a = open(4, AgeCalculatorActivity.class);
        // Day 28 exists in every month, and the three extra months keep this year's anniversary
        // well in the past. The full age is therefore 30 whatever today is, and the second age
        // shown is one more.
        LocalDate birth = LocalDate.now().minusYears(30).minusMonths(3).withDayOfMonth(28);
        click(a, R.id.clStartTime);
        pickDate(birth);
        click(a, R.id.btnCalc);
        assertEquals("30", text(a, R.id.tvZhouSui));
        assertEquals("31", text(a, R.id.tvXuSui));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(birth, LocalDate.now())), text(a, R.id.tvDay));
        click(a, R.id.clStartTime);
        // This early-February birth date comes before that year's lunar new year, so the expected
        // animal is the previous year's. The sign is checked against a fixed expected value.
        pickDate(LocalDate.of(2000, 2, 4));
        click(a, R.id.btnCalc);
        assertEquals("兔", text(a, R.id.tvShuXiang));
        assertEquals("水瓶座", text(a, R.id.tvXingZuo));
    }

    @Test
    public void timeUnitConversionAndEmptyInput() {
        TimeUnitCalculatorActivity a = open(5, TimeUnitCalculatorActivity.class);
        assertEquals("年", text(a, R.id.tvInputUnit));
        assertEquals("时", text(a, R.id.tvOutputUnit));
        // The defaults convert one unit into the other: 365 × 24 = 8,760, shown with a grouping
        // comma.
        assertEquals("8,760", text(a, R.id.tvOuput));
        click(a, R.id.tvInputUnit);
        pick("options1", 10);
        click(a, R.id.tvOutputUnit);
        // The option numbers are wheel positions in the unit picker, and the assertions below name
        // the units they select.
        pick("options1", 13);
        assertEquals("天", text(a, R.id.tvInputUnit));
        assertEquals("秒", text(a, R.id.tvOutputUnit));
        ((TextView) a.findViewById(R.id.edtInput)).setText("1.5");
        click(a, R.id.btnCalc);
        // 1.5 × 86,400 = 129,600.
        assertEquals("129,600", text(a, R.id.tvOuput));
        // Both an empty field and a lone decimal point are rejected with a prompt, and the earlier
        // result stays shown.
        for (String notANumber : new String[] {"", "."}) {
            ((TextView) a.findViewById(R.id.edtInput)).setText(notANumber);
            click(a, R.id.btnCalc);
            idle();
            assertEquals("请输入数值", TestUtil.toastText());
            assertEquals("129,600", text(a, R.id.tvOuput));
        }
        click(a, R.id.tvOutputUnit);
        pick("options1", 7);
        ((TextView) a.findViewById(R.id.edtInput)).setText("40");
        click(a, R.id.btnCalc);
        String months = text(a, R.id.tvOuput);
        // 40 days over a 31-day month is about 1.29, so only the leading "1." is checked and the
        // decimals are left free.
        assertEquals("1.", months.substring(0, 2));
        click(a, R.id.btnClear);
        // Clearing leaves the output text as it was.
        assertEquals(months, text(a, R.id.tvOuput));
    }
}
