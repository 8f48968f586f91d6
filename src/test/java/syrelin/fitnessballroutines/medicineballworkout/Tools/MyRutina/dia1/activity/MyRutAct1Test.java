/*
 * Exercises the routine-record screens as a user reaches them from the launcher. Activity_add
 * saves a record, and MyRutAct1 lists the records and keeps a title. Activity_detail shows one
 * record read-only until update is pressed, and it deletes only after a confirm sheet. The helpers
 * at the end build each screen from the intent the previous one started, lay the list out, and tap
 * rows with real touch events. Every test runs in a fresh application, so each starts with no
 * records.
 */
package syrelin.fitnessballroutines.medicineballworkout.Tools.MyRutina.dia1.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;
import java.util.List;

import app.strings.ActionMenuDialog;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Screens;

/** Routine records from the launcher: add, list, open, update, delete, the kept title. */
@RunWith(RobolectricTestRunner.class)
public class MyRutAct1Test {

    /**
     * AsyncTask work runs on the calling thread as soon as it is submitted, so records are saved
     * or loaded by the time a click returns.
     */
    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void addsARecordButNotWithAnEmptyField() {
        Activity_add add = Robolectric.buildActivity(Activity_add.class).setup().get();
        // Touching the date field opens a date picker.
        tap(field(add, R.id.edit_date_birth), 10, 10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.FEBRUARY, 9);
        // Confirming writes the chosen date to the field, day first, each part two digits and
        // separated by slashes; idling runs what the dialog posts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("09/02/2026", field(add, R.id.edit_date_birth).getText().toString());
        // A save with every field filled finishes the add screen and starts the list.
        save(add, "Squat", "Gym", "m");
        assertTrue(add.isFinishing());
        assertEquals(MyRutAct1.class.getName(), next(add).getComponent().getClassName());

        // The empty address blocks the save: the screen stays open and shows the text complete.
        add = add("Lunge", "", "05/03/1990", "m");
        idle();
        assertFalse(add.isFinishing());
        assertTrue(Screens.texts(add.getWindow().getDecorView()).contains("complete"));
        RecyclerView rows = rows(openList());
        assertEquals(1, rows.getAdapter().getItemCount());
        // Only the first record was stored; its row shows date, gender and address joined by
        // middle dots.
        assertTrue(Screens.texts(rows).contains("09/02/2026 · m · Gym"));
    }

    @Test
    public void listFromTheLauncherShowsEachRecord() {
        add("Squat", "Gym", "05/03/1990", "m");
        add("Press", "Home", "06/03/1990", "f");
        // Each record is saved by its own Activity_add, and both names must appear in the list.
        List<String> texts = Screens.texts(rows(openList()));
        assertTrue(texts.contains("Squat"));
        assertTrue(texts.contains("Press"));
    }

    @Test
    public void tappingARowOpensItsRecordReadOnly() {
        add("Squat", "Gym", "05/03/1990", "m");
        add("Press", "Home", "06/03/1990", "f");
        // Row 1 is the second record added.
        Activity_detail detail = openDetail(1);
        assertEquals("Press", field(detail, R.id.edit_detail_name).getText().toString());
        assertEquals("Home", field(detail, R.id.edit_detail_address).getText().toString());
        assertEquals("06/03/1990", field(detail, R.id.edit_detail_date_birth).getText().toString());
        assertEquals("f", field(detail, R.id.edit_detail_gender).getText().toString());
        // Fields start disabled, and the save and cancel buttons stay hidden until update is
        // pressed.
        assertFalse(field(detail, R.id.edit_detail_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_detail_save).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_detail_cancel).getVisibility());
    }

    @Test
    public void updateSavesTheNewNameButNotAnEmptyOne() {
        add("Squat", "Gym", "05/03/1990", "m");
        Activity_detail detail = openDetail(0);
        // Update enables the fields for editing.
        detail.findViewById(R.id.btn_detail_update).performClick();
        assertTrue(field(detail, R.id.edit_detail_name).isEnabled());

        field(detail, R.id.edit_detail_name).setText("");
        // An empty name is refused and the screen stays open.
        detail.findViewById(R.id.btn_detail_save).performClick();
        assertFalse(detail.isFinishing());

        field(detail, R.id.edit_detail_name).setText("Deep squat");
        detail.findViewById(R.id.btn_detail_save).performClick();
        // A valid save finishes the screen, and the list then shows only the new name.
        assertTrue(detail.isFinishing());
        List<String> texts = Screens.texts(rows(openList()));
        assertTrue(texts.contains("Deep squat"));
        assertFalse(texts.contains("Squat"));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRecord() {
        add("Squat", "Gym", "05/03/1990", "m");
        add("Press", "Home", "06/03/1990", "f");
        Activity_detail detail = openDetail(1);
        detail.findViewById(R.id.btn_detail_delete).performClick();
        // Delete first opens a sheet; cancel keeps both records.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_modal_cancel).performClick();
        assertEquals(2, rows(openList()).getAdapter().getItemCount());

        detail.findViewById(R.id.btn_detail_delete).performClick();
        // Ok on a second sheet removes the shown record, row 1, and leaves the first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_modal_ok).performClick();
        List<String> texts = Screens.texts(rows(openList()));
        assertTrue(texts.contains("Squat"));
        assertFalse(texts.contains("Press"));
    }

    @Test
    public void titleIsKeptByCloseAndByBack() {
        MyRutAct1 list = openList();
        field(list, R.id.titulo).setText("Monday");
        // Close starts MainActivity and keeps the title, which a new list screen shows.
        list.findViewById(R.id.buttonClose).performClick();
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
        list = openList();
        assertEquals("Monday", field(list, R.id.titulo).getText().toString());

        field(list, R.id.titulo).setText("Tuesday");
        // Back keeps the title too.
        list.onBackPressed();
        assertEquals("Tuesday", field(openList(), R.id.titulo).getText().toString());
    }

    @Test
    public void shareOffersTheAppLinkAndMenuOpensItsDialog() {
        MyRutAct1 list = openList();
        list.findViewById(R.id.buttonShare).performClick();
        // The share button starts a chooser whose wrapped intent carries the app link string as
        // its text.
        Intent share = next(list).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(list.getString(R.string.url_App), share.getStringExtra(Intent.EXTRA_TEXT));

        list.findViewById(R.id.buttonMenu).performClick();
        // Menu shows an ActionMenuDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionMenuDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds a new add screen, types the date straight into the field instead of using the picker,
     * and saves.
     */
    private static Activity_add add(String name, String address, String date, String gender) {
        Activity_add add = Robolectric.buildActivity(Activity_add.class).setup().get();
        field(add, R.id.edit_date_birth).setText(date);
        return save(add, name, address, gender);
    }

    /**
     * Fills name, address and gender and clicks save; the caller checks whether the screen
     * finished.
     */
    private static Activity_add save(Activity_add add, String name, String address, String gender) {
        field(add, R.id.edit_name).setText(name);
        field(add, R.id.edit_address).setText(address);
        field(add, R.id.edit_gender).setText(gender);
        add.findViewById(R.id.btn_save).performClick();
        return add;
    }

    /** Starts MyRutAct1 the way the launcher does and lays its list out. */
    private static MyRutAct1 openList() {
        // Clicks every launcher entry whose text ends with MyRutAct1, then builds MyRutAct1 from
        // the first intent those clicks started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = main.findViewById(R.id.list);
        for (int i = 0; i < entries.getCount(); i++) {
            if (entries.getItemAtPosition(i).toString().endsWith("MyRutAct1")) entries.performItemClick(null, i, i);
        }
        MyRutAct1 list = Robolectric.buildActivity(MyRutAct1.class, next(main)).setup().get();
        // Idling lets the list load its records before it is laid out.
        idle();
        RecyclerView rows = rows(list);
        // A fixed 480 by 800 size makes the rows exist as children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return list;
    }

    /** Taps row i of the list and starts the screen that the tap asks for. */
    private static Activity_detail openDetail(int i) {
        MyRutAct1 list = openList();
        // Child i matches adapter position i only while every row fits on screen, which holds for
        // the few records these tests add.
        View row = rows(list).getChildAt(i);
        // The touch goes to the list 10 pixels inside the row, in the list's coordinates, so
        // anything listening for touches on the list receives it rather than a plain click on the
        // row.
        tap(rows(list), row.getLeft() + 10, row.getTop() + 10);
        return Robolectric.buildActivity(Activity_detail.class, next(list)).setup().get();
    }

    /** A finger's down and up at (x, y) of the view, then what they post is run. */
    private static void tap(View view, float x, float y) {
        // Both events share one down time, and the up event comes 10 ms after the down.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Click handling that the view posts runs only when the main looper is idled.
        idle();
    }

    private static RecyclerView rows(MyRutAct1 list) {
        return list.findViewById(R.id.recycler);
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Takes the oldest started intent not yet read, or null if there is none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
