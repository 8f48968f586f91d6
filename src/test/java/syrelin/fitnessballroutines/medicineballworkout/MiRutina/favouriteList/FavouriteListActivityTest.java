/*
 * Checks that two favourite-list screens show the same starred exercises from FavoritesStore. It
 * also checks that a row opens WordActivity for its exercise, and that a row's star removes and
 * then re-adds that exercise. The two screens are separate activity classes that read one store,
 * so exercises added once through the application context appear in each.
 */
package syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.favorites.FavoritesStore;
import app.model.Exercise;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.favouriteList.FavouriteListActivity;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Screens;

@RunWith(RobolectricTestRunner.class)
public class FavouriteListActivityTest {

    private RecyclerView rows(Class<? extends Activity> list) {
        // Laid out at 480 by 800 so the rows are created as children and can be read and clicked.
        RecyclerView rows = Robolectric.buildActivity(list).setup().get().findViewById(R.id.reciclador);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    @Test
    public void listsTheStarredExercisesOpensOneAndUnstarsOne() {
        FavoritesStore store = new FavoritesStore(RuntimeEnvironment.getApplication());
        // Two favourites are added in order; the second one's word, class and description are what
        // WordActivity must show later.
        store.addFavorite(new Exercise("v1", R.string.mbalon_01, R.string.clases_01, "g1", R.string.Desc_z11, "n1", "r1", "s1", "p1"));
        store.addFavorite(new Exercise("v2", R.string.mbalon_02, R.string.clases_02, "g2", R.string.Desc_z15, "n2", "r2", "s2", "p2"));

        List<String> stretching = Screens.texts(rows(FavouriteListActivity.class));
        assertTrue(stretching.containsAll(List.of("mbalon_01", "clases_01", "mbalon_02", "clases_02")));

        RecyclerView day3 = rows(FavouriteListActivity3.class);
        // Both screens read the same store in the same order, so their visible texts match
        // exactly.
        assertEquals(Screens.texts(day3), stretching);
        // Child 1 is the second favourite.
        day3.getChildAt(1).performClick();
        Intent started = shadowOf((Activity) day3.getContext()).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        WordActivity word = Robolectric.buildActivity(WordActivity.class, started).setup().get();
        assertTrue(Screens.texts(word.getWindow().getDecorView()).containsAll(List.of("mbalon_02", "clases_02", "Desc_z15")));

        View star = day3.getChildAt(0).findViewById(R.id.imgButton_Favourite);
        // Unstarring row 0 removes the first favourite and leaves only mbalon_02; starring it
        // again brings the count back to two.
        star.performClick();
        assertEquals(1, store.getFavorites().size());
        assertEquals(R.string.mbalon_02, store.getFavorites().get(0).getWord());
        star.performClick();
        assertEquals(2, store.getFavorites().size());
    }
}
