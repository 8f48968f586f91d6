/*
 * Checks RoutineFragment's day check boxes and its day buttons inside MainActivity. open builds a
 * new MainActivity and puts a fresh RoutineFragment in its container; the first test uses two such
 * activities to show that the ticks outlast the screen, and the second counts shown dialogs before
 * and after a purchase flag is stored.
 */
package app.routine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity3;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

@RunWith(RobolectricTestRunner.class)
public class RoutineFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its views can be found and clicked as soon
     * as open returns.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new RoutineFragment()).commitNow();
        return activity;
    }

    @Test
    public void tickedDaysStayTickedWhenTheScreenIsCreatedAgain() {
        MainActivity first = open();
        first.findViewById(R.id.circle_check_box_02).performClick();
        first.findViewById(R.id.circle_check_box_05).performClick();

        // again is a separate activity with its own fragment, so the ticks can only reach it
        // through state kept outside the first screen.
        MainActivity again = open();
        int[] boxes = {R.id.circle_check_box_01, R.id.circle_check_box_02, R.id.circle_check_box_03,
                R.id.circle_check_box_04, R.id.circle_check_box_05, R.id.circle_check_box_06, R.id.circle_check_box_07};
        for (int i = 0; i < boxes.length; i++) {
            // Only indices 1 and 4, the boxes clicked above, should come back checked.
            assertEquals("day " + (i + 1), i == 1 || i == 4, ((CircleCheckBox) again.findViewById(boxes[i])).isChecked());
        }
    }

    @Test
    public void dayButtonOpensItsListAndShowsTheAdUnlessPurchased() {
        MainActivity activity = open();
        activity.findViewById(R.id.button3).performClick();
        assertEquals(FavouriteListActivity3.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The day button both starts FavouriteListActivity3 and shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.button4).performClick();
        // A second day button shows another dialog, bringing the count to two.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // commit writes the purchase flag synchronously into "MyPrf2023_1" before the next
        // fragment reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE)
                .edit().putBoolean(SubsActivity.purchaseKey, true).commit();
        int shown = ShadowDialog.getShownDialogs().size();
        open().findViewById(R.id.button3).performClick();
        // With the flag set, a day button adds no dialog, so the count is unchanged.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
