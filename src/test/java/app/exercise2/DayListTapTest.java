/*
 * Opens two day lists from MainActivity's launcher list and taps one row in each, checking what
 * the tap leaves behind. tapAndCheck drives a single path: click the entry, let the fragment
 * transaction run, scroll to the row, and click it. It then reads the "spWords" preferences the
 * click wrote, the WordActivity intent it started, and the dialog it showed. Each test supplies
 * the expected string id, video token, image URL and the two halves of the note keys.
 */
package app.exercise2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

/** The day lists no tab host holds, opened from the launcher; one of each package is tapped. */
@RunWith(RobolectricTestRunner.class)
public class DayListTapTest {

    @Test
    public void exercise2ListHandsItsLastItemToWordActivityAndShowsTheAd() {
        // Row 33 should store the mbalon_63 word and token; its four note keys share the prefix
        // "D1_M6_01_35_" and suffix "_89".
        tapAndCheck(ExerciseListFragment3.class, 33, TokenTable.MedicineBall63Token, R.string.mbalon_63,
                ExerciseImageUrls.MedicineBall63Url, "D1_M6_01_35_", "_89");
    }

    @Test
    public void exerciseListHandsItsSecondItemToWordActivityAndShowsTheAd() {
        // Row 1 of ExerciseListFragment5, from another package, should give the mbalon_13 values
        // with prefix "D2_M6_01_03_" and suffix "_57".
        tapAndCheck(app.exercise.list.ExerciseListFragment5.class, 1, TokenTable.MedicineBall13Token, R.string.mbalon_13,
                ExerciseImageUrls.MedicineBall13Url, "D2_M6_01_03_", "_57");
    }

    /**
     * The four preference keys are built as key, then a field name, then suffix, so key
     * "D1_M6_01_35_" and suffix "_89" give "D1_M6_01_35_Notas_89".
     */
    private void tapAndCheck(Class<?> screen, int position, String video, int word, String gif, String key, String suffix) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = activity.findViewById(R.id.list);
        // The launcher list holds class names as items, so every entry equal to the screen's name
        // is clicked.
        for (int i = 0; i < entries.getCount(); i++) {
            if (screen.getName().equals(entries.getItemAtPosition(i))) entries.performItemClick(null, i, i);
        }
        // The click only queues the fragment transaction; idling the main looper runs it before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(screen, shown.getClass());
        RecyclerView rows = shown.requireView().findViewById(R.id.reciclador);
        // scrollToPosition only takes effect on the next layout, so the looper is idled before the
        // row's view holder is looked up.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();

        SharedPreferences sp = activity.getSharedPreferences("spWords", 0);
        assertEquals(word, sp.getInt("word", 0));
        // Both lists store musculo_7 under "pos", whichever row is tapped.
        assertEquals(R.string.musculo_7, sp.getInt("pos", 0));
        assertEquals(gif, sp.getString("gif", null));
        // "texto" holds the same string id as "word" for these rows.
        assertEquals(word, sp.getInt("texto", 0));
        assertEquals(video, sp.getString("video", null));
        assertEquals(key + "Notas" + suffix, sp.getString("notas", null));
        assertEquals(key + "Reps" + suffix, sp.getString("reps", null));
        assertEquals(key + "Series" + suffix, sp.getString("series", null));
        assertEquals(key + "Peso" + suffix, sp.getString("peso", null));
        assertEquals(WordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The ad dialog is identified by its message text rather than by any id.
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(shadowOf(ad).getMessage().toString().contains("advertisement"));
    }
}
