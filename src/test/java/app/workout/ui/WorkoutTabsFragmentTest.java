/*
 * Opens the seven-tab workout screen from MainActivity's list and selects each tab in turn. Each
 * selection should update the shared title view and leave a child page whose list has the expected
 * row count. The titles and counts pair with the tabs by index.
 */
package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTabsFragmentTest {

    @Test
    public void eachTabShowsItsListAndSetsItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = activity.findViewById(R.id.list);
        for (int i = 0; i < entries.getCount(); i++) {
            // List items are class names; the entry naming WorkoutTabsFragment is clicked.
            if (WorkoutTabsFragment.class.getName().equals(entries.getItemAtPosition(i))) entries.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = host.requireView().findViewById(R.id.tabs);
        TextView title = host.requireView().findViewById(R.id.txt_ejr);
        assertEquals(7, tabs.getTabCount());
        // Before any selection the title already reads musculo_1, the first tab's title.
        assertEquals(activity.getString(R.string.musculo_1), title.getText().toString());

        int[] titles = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12, R.string.musculo_5,
                R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
        // Row counts by tab index: tab 5 shows 34 rows and tab 0 shows 9.
        int[] rows = {9, 17, 30, 30, 28, 34, 20};
        // Tab 0 is selected before the listener is added, so it is checked last.
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            tabs.getTabAt(i).select();
            // Idling lets the listener's title change and the page's creation finish before they
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(titles[i]), title.getText().toString());
            // Pages are found in the child fragment manager under the tag "f" followed by the tab
            // index.
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + i);
            RecyclerView list = page.requireView().findViewById(R.id.reciclador);
            assertEquals(rows[i], list.getAdapter().getItemCount());
        }
    }
}
