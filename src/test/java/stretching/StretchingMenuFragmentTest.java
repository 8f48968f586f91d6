/*
 * Checks the stretching menu fragment placed in MainActivity's container. Each of its ten tiles
 * starts its own activity and shows one ad dialog, and a second-subscription flag in MyPrf2023_1
 * stops the ad. Shown dialogs accumulate over the whole test, so the count after all tiles is
 * compared again after the flag is set.
 */
package stretching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.*;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.favouriteList.FavouriteListActivity;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

@RunWith(RobolectricTestRunner.class)
public class StretchingMenuFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its tiles can be found as soon as this
     * method returns.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StretchingMenuFragment()).commitNow();
        return activity;
    }

    @Test
    public void eachTileStartsItsActivityThenTheAdUnlessSubscribed() {
        MainActivity activity = open();
        int[] tiles = {R.id.M1, R.id.M2, R.id.M3, R.id.M4, R.id.M5, R.id.M6, R.id.M7, R.id.M8, R.id.buttonAll, R.id.buttonFav};
        List<Class<? extends Activity>> started = List.of(M1ActivityEst.class, M2ActivityEst.class, M3ActivityEst.class, M4ActivityEst.class,
                M5ActivityEst.class, M6ActivityEst.class, M7ActivityEst.class, M8ActivityEst.class,
                AllActivityEst.class, FavouriteListActivity.class);
        // Tile i must start the activity at index i of started; building that activity checks that
        // it opens without error.
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(started.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            Robolectric.buildActivity(started.get(i)).setup();
        }
        // One dialog per tile, ten in all.
        assertEquals(tiles.length, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE)
                .edit().putBoolean(SubsActivity.secondSubscriptionKey, true).commit();
        // A new host reads the flag, and clicking M1 adds no dialog, so the count stays at ten.
        open().findViewById(R.id.M1).performClick();
        assertEquals(tiles.length, ShadowDialog.getShownDialogs().size());
    }
}
