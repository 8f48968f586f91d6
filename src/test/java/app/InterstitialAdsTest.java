/*
 * Robolectric test that loads each listed fragment class into MainActivity's container, taps its
 * first row twice and counts the dialogs shown. It expects exactly two new dialogs per list, with
 * the last one still showing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

/** Every exercise list that shows an interstitial: an ad is spent once shown, so each tap needs a new one. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    /**
     * Fully qualified fragment names, loaded by reflection; each must have a public no-argument
     * constructor and a RecyclerView with id reciclador.
     */
    private static final String[] LISTS = {
            "app.exercise.ExerciseFragment", "app.exercise.ExerciseFragment2",
            "app.exercise.ExerciseFragment3", "app.exercise.ExerciseListFragment", "app.exercise.ExerciseListFragment2", "app.exercise.ExerciseListFragment3",
            "app.exercise.WordListFragment", "app.exercise.list.ExerciseListFragment2", "app.exercise.list.ExerciseListFragment3",
            "app.exercise.list.ExerciseListFragment4", "app.exercise.list.ExerciseListFragment5",
            "app.exercise.list.ExerciseListFragment6", "app.exercise.list.RoutineFragment", "app.exercise.list2.ExerciseFragment",
            "app.exercise.list2.ExerciseListFragment", "app.exercise.list2.ExerciseListFragment2",
            "app.exercise.list2.ExerciseListFragment3", "app.exercise.list2.ExerciseListFragment4",
            "app.exercise.list2.WorkoutFragment", "app.exercise.list2.WorkoutFragment2", "app.exercise2.ExerciseFragment",
            "app.exercise2.ExerciseListFragment", "app.exercise2.ExerciseListFragment2", "app.exercise2.ExerciseListFragment3",
            "app.exercise2.ExerciseListFragment4", "app.exercise2.RoutineOneFragment", "app.exercise2.RoutineTwoFragment",
            "app.exercises3.ExerciseListFragment", "app.exercises3.ExerciseListFragment2", "app.exercises3.ExerciseListFragment3",
            "app.exercises3.ExerciseListFragment4", "app.exercises3.ExerciseListFragment5", "app.exercises3.RoutineFragment",
            "app.exercises3.RoutineFragment2", "app.workout.ui.ExerciseFragment", "app.workout.ui.ExerciseListFragment",
            "app.workout.ui.ExerciseListFragment2", "app.workout.ui.ExerciseListFragment3", "app.workout.ui.ExerciseListFragment4",
            "app.workout.ui.ExerciseListFragment5", "app.workout.ui.ExerciseListFragment6", "exercise.ExerciseFragment",
            "exercise.ExerciseFragment2", "exercise.ExerciseFragment3", "exercise.ExerciseListFragment",
            "exercise.ExerciseListFragment2", "exercise.ExerciseListFragment3", "exercise.ExercisesFragment"};

    @Test
    public void aSecondTapShowsASecondAd() throws Exception {
        for (String list : LISTS) {
            // A fresh activity per list keeps one fragment's state from leaking into the next
            // check.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // commitNow runs the transaction at once, so the fragment's view and its RecyclerView
            // exist on the next line.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, (Fragment) Class.forName(list).newInstance()).commitNow();
            RecyclerView rows = activity.findViewById(R.id.reciclador);
            // Robolectric does no real layout, so the list is measured and laid out by hand at
            // 1080 by 1920; without this, no view holder for row 0 would exist.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            // Shown dialogs accumulate over the loop, so the count taken before the taps is the
            // baseline.
            int shown = ShadowDialog.getShownDialogs().size();
            // Two taps on the same row must each show a dialog, so the count must grow by exactly
            // two.
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals(list, shown + 2, ShadowDialog.getShownDialogs().size());
            // The latest dialog must still be showing, not dismissed by the second tap.
            assertTrue(list, ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
