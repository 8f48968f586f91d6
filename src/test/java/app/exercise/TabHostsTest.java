/*
 * Robolectric tests that open each muscle tab host through MainActivity's list and walk all seven
 * tabs, checking the title text and each page's row count. For one page, a test also taps a row
 * and checks what is stored in spWords and which activity starts.
 */
package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

/** The three muscle tab hosts of app.exercise, app.exercise.list2 and app.exercises3. */
@RunWith(RobolectricTestRunner.class)
public class TabHostsTest {

    /**
     * The title string of tab i sits at index i, in tab order; ROWS follows the same indexing.
     */
    private static final int[] TITLES = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12,
            R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
    /** The list length of each tab's page: the same in all three hosts. */
    private static final int[] ROWS = {9, 17, 30, 30, 28, 34, 20};

    private MainActivity activity;

    /** Taps the host's entry in MainActivity's list and returns the fragment it opened. */
    private Fragment openFromMain(String host) {
        // Builds a new activity each time and keeps it in the field, which the callers use for
        // strings, preferences and started intents.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        int index = -1;
        for (int i = 0; i < list.getCount(); i++) {
            // Matches the list title, which is the full class name, since MainActivity only strips
            // the app's package name from titles.
            if (list.getItemAtPosition(i).equals(host)) index = i;
        }
        // Triggers MainActivity.open; its fragment commit is asynchronous, so the main looper is
        // idled before the container is read.
        list.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Selects tabs 1..6 and then 0 again (0 starts selected), checking the title and the list. */
    private void goesThroughTabs(String host, Class<?> type) {
        Fragment fragment = openFromMain(host);
        assertEquals(type, fragment.getClass());
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabs);
        TextView title = fragment.requireView().findViewById(R.id.txt_ejr);
        assertEquals(7, tabs.getTabCount());
        assertEquals(activity.getString(R.string.musculo_1), title.getText().toString());
        // Tab 0 starts selected, so selecting it first would fire nothing; it is checked last,
        // coming back from tab 6.
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(TITLES[i]), title.getText().toString());
            // Pages are looked up by the tag f followed by the tab index, so page i must be tagged
            // that way by the host.
            Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + i);
            RecyclerView recycler = page.requireView().findViewById(R.id.reciclador);
            assertEquals(ROWS[i], recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void muscleTabsSetTheirTitlesAndLists() {
        goesThroughTabs("app.exercise.MuscleTabsFragment", MuscleTabsFragment.class);
    }

    @Test
    public void list2TabsSetTheirTitlesAndLists() {
        goesThroughTabs("app.exercise.list2.TabsFragment", app.exercise.list2.TabsFragment.class);
    }

    @Test
    public void exercises3TabsSetTheirTitlesAndLists() {
        goesThroughTabs("app.exercises3.TabsFragment", app.exercises3.TabsFragment.class);
    }

    /** exercises3 tab 3 (ExerciseListFragment3, its getters renamed): the second row's values. */
    @Test
    public void tapOnAPageStoresTheExerciseAndOpensWordActivity() {
        Fragment host = openFromMain("app.exercises3.TabsFragment");
        TabLayout tabs = host.requireView().findViewById(R.id.tabs);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = host.getChildFragmentManager().findFragmentByTag("f3");
        assertEquals(app.exercises3.ExerciseListFragment3.class, page.getClass());
        RecyclerView recycler = page.requireView().findViewById(R.id.reciclador);
        // measure(0, 0) uses unspecified size specs; the layout then creates view holders so that
        // row 1, the second row, can be clicked.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        SharedPreferences sp = activity.getSharedPreferences("spWords", 0);
        // The three ints are string resource ids, compared as stored, not as text.
        assertEquals(Arrays.asList(R.string.mbalon_08, R.string.musculo_5, R.string.mbalon_08),
                Arrays.asList(sp.getInt("word", 0), sp.getInt("pos", 0), sp.getInt("texto", 0)));
        // gif and video hold the exercise's image address and video id; the last four hold the key
        // names under which WordActivity keeps this exercise's notes, reps, series and weight.
        assertEquals(Arrays.asList(ExerciseImageUrls.MedicineBall08Url, TokenTable.MedicineBall08Token,
                        "D6_M4_01_02_Notas_56", "D6_M4_01_02_Reps_56", "D6_M4_01_02_Series_56",
                        "D6_M4_01_02_Peso_56"),
                Arrays.asList(sp.getString("gif", null), sp.getString("video", null),
                        sp.getString("notas", null), sp.getString("reps", null),
                        sp.getString("series", null), sp.getString("peso", null)));
        // Robolectric records started activities instead of launching them, so the intent's
        // component shows the target.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        // The tap must also show a dialog of class android.app.AlertDialog.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(AlertDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
