/*
 * Opens the launcher and checks that its list shows one entry per SCREENS element. It then prints
 * the visible texts and the path of the PNG written through Screens.
 */
package syrelin.fitnessballroutines.medicineballworkout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Also the README's start command: prints what the launcher shows and writes its PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsAndShowsItsEntries() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(MainActivity.SCREENS.length, list.getAdapter().getCount());

        View root = activity.getWindow().getDecorView();
        List<String> texts = Screens.texts(root);
        // Screens.png needs a view that already has a size, which the decor view has after setup;
        // the file is target/screens/main.png under the working directory.
        File png = Screens.png(root, "main");
        System.out.println("MainActivity shows: " + String.join(" | ", texts));
        System.out.println("Screen written to " + png.getPath());
    }
}
