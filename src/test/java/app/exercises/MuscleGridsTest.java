/*
 * Opens each of nine two-column exercise grids the way a user would, from MainActivity's list, and
 * checks the cells and their taps. open clicks the list entry whose item is the grid class's name
 * and returns the grid once the transaction has run. tap lays the grid out, clicks a cell, starts
 * the WordActivity from the intent the click produced, checks the texts it shows, and returns the
 * "spWords" preferences for the test to inspect. Tests go back between grids so that
 * MainActivity's list is showing again before the next open.
 */
package app.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import syrelin.fitnessballroutines.medicineballworkout.MainActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Screens;

/** The nine muscle grids, opened from MainActivity as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MuscleGridsTest {

    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private RecyclerView open(Class<?> screen) {
        ListView list = main.findViewById(R.id.list);
        int at = 0;
        while (!screen.getName().equals(list.getAdapter().getItem(at))) at++;
        list.performItemClick(null, at, at);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is looked up from the whole activity by the id recicladort once the fragment is
        // attached.
        return main.findViewById(R.id.recicladort);
    }

    /**
     * Forces a measure and layout pass at a fixed 480 by 800 so the RecyclerView creates and binds
     * cells without waiting for a frame.
     */
    private static void lay(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
    }

    /** Taps the cell at position; returns the "spWords" written and shows the WordActivity started. */
    private SharedPreferences tap(RecyclerView grid, int position, String... shown) {
        lay(grid);
        // The first layout gives the grid a size; scrollToPosition only applies on the next
        // layout, so a second pass is needed before the cell's holder exists.
        grid.scrollToPosition(position);
        lay(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        // Building WordActivity from the started intent checks that the intent is enough for it to
        // come up and show the expected texts.
        ActivityController<WordActivity> word = Robolectric.buildActivity(WordActivity.class, started).setup();
        assertTrue(Screens.texts(word.get().getWindow().getDecorView()).containsAll(Arrays.asList(shown)));
        return main.getSharedPreferences("spWords", Context.MODE_PRIVATE);
    }

    @Test
    public void eachGridShowsTwoColumnsAndItsOwnItems() {
        Class<?>[] grids = {ExercisesFragment.class, app.exercises2.ExerciseListFragment.class,
                app.exercises4.ExercisesFragment.class, app.exercises4.SecondExercisesFragment.class,
                app.exercises5.ExercisesFragment.class, exercises.ExercisesFragment.class,
                ui.exercises.ExercisesFragment.class, ui.exercises.RoutineExercisesFragment.class,
                workout.ui.exercises.ExercisesFragment.class};
        // Item counts pair by index with the grids above, so both arrays must keep the same order.
        int[] counts = {34, 20, 9, 19, 30, 30, 17, 7, 28};
        for (int i = 0; i < grids.length; i++) {
            RecyclerView grid = open(grids[i]);
            // The class name is the assertion message, so a failure names the grid it came from.
            assertEquals(grids[i].getName(), 2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(grids[i].getName(), counts[i], grid.getAdapter().getItemCount());
            // Going back pops the grid so the launcher list is found again on the next pass.
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tapOnLastCellStoresItAndOpensWordActivity() {
        // Position 33 is the last cell of this 34-item grid.
        SharedPreferences sp = tap(open(ExercisesFragment.class), 33, "mbalon_63", "musculo_7");
        assertEquals(R.string.mbalon_63, sp.getInt("word", 0));
        assertEquals(R.string.musculo_7, sp.getInt("pos", 0));
        assertEquals(R.string.mbalon_63, sp.getInt("texto", 0));
        assertEquals(ExerciseImageUrls.MedicineBall63Url, sp.getString("gif", null));
        assertEquals(TokenTable.MedicineBall63Token, sp.getString("video", null));
        // Unlike the day lists, the note keys here carry no day prefix.
        assertEquals("M6_01_35_Notas_89", sp.getString("notas", null));
        assertEquals("M6_01_35_Reps_89", sp.getString("reps", null));
        assertEquals("M6_01_35_Series_89", sp.getString("series", null));
        assertEquals("M6_01_35_Peso_89", sp.getString("peso", null));
    }

    @Test
    public void zGridsHandOnTheirDescriptions() {
        SharedPreferences sp = tap(open(app.exercises4.SecondExercisesFragment.class), 0, "z11", "Desc_z11");
        // For these grids "texto" holds the description's string id, not the word's, as the second
        // tap confirms for R.string.z101 against R.string.Desc_z101.
        assertEquals(R.string.Desc_z11, sp.getInt("texto", 0));
        assertEquals(TokenTable.ZSeries11Token, sp.getString("video", null));
        assertEquals(ExerciseImageUrls.ZSeries11Url, sp.getString("gif", null));
        assertEquals("M1_04_01_Notas_55", sp.getString("notas", null));
        // Back before opening the second grid, so the list is on screen for open.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Position 6 is the last cell of the seven-item routine grid.
        sp = tap(open(ui.exercises.RoutineExercisesFragment.class), 6, "z101", "Desc_z101");
        assertEquals(R.string.z101, sp.getInt("word", 0));
        assertEquals(R.string.Desc_z101, sp.getInt("texto", 0));
        assertEquals(TokenTable.ZSeries101Token, sp.getString("video", null));
        assertEquals("M2_04_07_Peso_61", sp.getString("peso", null));
    }
}
