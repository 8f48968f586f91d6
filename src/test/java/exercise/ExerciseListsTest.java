/*
 * Drives the exercise tab host that the launcher's first entry opens inside MainActivity. It
 * covers the tab titles, the lists on each tab, what a tap stores and starts, the ad dialog and
 * its purchase switch, WordActivity's display and saved notes, and the favourite star. Each test
 * starts from openTabHost and then lays a list out by hand, so its view holders exist before rows
 * are clicked. Results are read back from the spWords shared preferences, the next started intent,
 * the latest dialog and FavoritesStore.
 */
package exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.favorites.FavoritesStore;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Screens;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

/** The exercise/ tab host as the launcher opens it, its lists, WordActivity and favourites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExerciseListsTest {

    /**
     * Launcher activity that hosts the tabs; it is replaced whenever openTabHost runs again.
     */
    private MainActivity main;

    @Before
    public void openTabHost() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = main.findViewById(R.id.list);
        // Clicking position 0 opens the tab host; idling then runs the work that the click posts,
        // so the tabs exist when the test starts.
        entries.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        // Rows are created only after measure and layout, so every view-holder lookup goes through
        // layOut.
        return layOut(main.findViewById(R.id.reciclador));
    }

    private RecyclerView layOut(RecyclerView list) {
        // Exact 1080 by 1920 specs give the list a fixed size that binds all nine rows of the
        // first tab, which the test relies on when it clicks position 8.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private SharedPreferences prefs(String name) {
        return main.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void sevenTabsEachSettingItsTitle() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabs);
        TextView title = main.findViewById(R.id.txt_ejr);
        assertEquals(7, tabs.getTabCount());
        assertEquals(main.getString(R.string.musculo_1), title.getText().toString());
        // The first tab lists nine exercises.
        assertEquals(9, list().getAdapter().getItemCount());
        // Writes target/screens/exercise-list.png.
        Screens.png(main.getWindow().getDecorView(), "exercise-list");
        int[] titles = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12, R.string.musculo_5,
                R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
        // Tab 0 is selected at the start, so it is visited last. Selecting a tab that is already
        // selected reports a reselection, not a selection, and would not prove the title is set
        // from it.
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            tabs.getTabAt(i).select();
            assertEquals(main.getString(titles[i]), title.getText().toString());
        }
        // Idling and then switching away and back leaves the pager with pages 0 and 1 created, so
        // both page fragments can be found below.
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Each page made by the pager keeps its own taps.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.container);
        int[] second = {R.string.mbalon_06, R.string.mbalon_05};
        for (int page : new int[] {1, 0}) {
            // The pager tags its page fragments with f plus the position, here f1 and then f0.
            View root = host.getChildFragmentManager().findFragmentByTag("f" + page).getView();
            layOut(root.findViewById(R.id.reciclador)).findViewHolderForAdapterPosition(1).itemView.performClick();
            // Row 1 of page 1 stores mbalon_05 and row 1 of page 0 stores mbalon_06, so each
            // page's rows keep their own data.
            assertEquals(second[page], prefs("spWords").getInt("word", 0));
        }
    }

    @Test
    public void tapHandsTheItemToWordActivityAndShowsTheAd() {
        // Tapping row 1 of the first tab must write every field of that exercise to spWords before
        // WordActivity starts.
        list().findViewHolderForAdapterPosition(1).itemView.performClick();

        SharedPreferences words = prefs("spWords");
        assertEquals(R.string.mbalon_06, words.getInt("word", 0));
        assertEquals(R.string.musculo_1, words.getInt("pos", 0));
        assertEquals(R.string.mbalon_06, words.getInt("texto", 0));
        assertEquals(ExerciseImageUrls.MedicineBall06Url, words.getString("gif", null));
        assertEquals(TokenTable.MedicineBall06Token, words.getString("video", null));
        // The notes, reps, series and weight entries hold preference keys, not values;
        // WordActivity later saves the user's text under those keys.
        assertEquals("D4_M1_01_02_Notas_56", words.getString("notas", null));
        assertEquals("D4_M1_01_02_Reps_56", words.getString("reps", null));
        assertEquals("D4_M1_01_02_Series_56", words.getString("series", null));
        assertEquals("D4_M1_01_02_Peso_56", words.getString("peso", null));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        // Without a purchase, the ad dialog is shown along with the start of WordActivity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPurchaseFlagStopsTheAd() {
        // commit writes synchronously, so the click below already sees the flag.
        prefs("MyPrf2023_1").edit().putBoolean(SubsActivity.purchaseKey, true).commit();
        // Row 8 is the last of the nine rows.
        list().findViewHolderForAdapterPosition(8).itemView.performClick();

        assertEquals(R.string.mbalon_58, prefs("spWords").getInt("word", 0));
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // No dialog at all was shown in this test, so the flag suppressed the ad while the tap
        // still started WordActivity.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wordActivityShowsTheExerciseAndKeepsTheNotes() throws Exception {
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityController<WordActivity> controller =
                Robolectric.buildActivity(WordActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        WordActivity word = controller.get();
        assertEquals("mbalon_06", ((TextView) word.findViewById(R.id.txt_word)).getText().toString());
        assertEquals("musculo_1", ((TextView) word.findViewById(R.id.txt_pos)).getText().toString());
        assertEquals("mbalon_06", ((TextView) word.findViewById(R.id.txt_texto)).getText().toString());
        word.findViewById(R.id.btn_video).performClick();
        Intent video = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().endsWith(TokenTable.MedicineBall06Token));

        ((EditText) word.findViewById(R.id.edit_reps)).setText("12");
        Screens.png(word.getWindow().getDecorView(), "word-activity");
        // Stopping the activity saves the reps field under the key that spWords holds in reps.
        controller.pause().stop().destroy();
        assertEquals("12", prefs("spWords").getString("D4_M1_01_02_Reps_56", null));

        // Built without any intent, the new WordActivity still shows the saved reps, so it reads
        // them back through the keys in spWords.
        WordActivity again = Robolectric.buildActivity(WordActivity.class).setup().get();
        assertEquals("12", ((EditText) again.findViewById(R.id.edit_reps)).getText().toString());
    }

    @Test
    public void starringAddsToFavoritesAndStarringAgainRemoves() {
        View star = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite);
        FavoritesStore store = new FavoritesStore(main);
        // Nothing has been starred yet, and the store returns null rather than an empty list.
        assertNull(store.getFavorites());

        star.performClick();
        assertEquals(1, store.getFavorites().size());
        assertEquals(R.string.mbalon_04, store.getFavorites().get(0).getWord());
        assertEquals(TokenTable.MedicineBall04Token, store.getFavorites().get(0).getVideo());

        star.performClick();
        // Clicking the same star again removes the exercise.
        assertFalse(store.getFavorites().stream().anyMatch(e -> e.getWord() == R.string.mbalon_04));

        // A row bound as a favourite is unstarred, then starred again.
        star.performClick();
        // The third click starred the exercise again. Rebuilding the tab host binds row 0 as a
        // favourite; on that bound row the first click unstars it and the second stars it back.
        openTabHost();
        View bound = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite);
        bound.performClick();
        bound.performClick();
        assertTrue(store.getFavorites().stream().anyMatch(e -> e.getWord() == R.string.mbalon_04));
    }
}
