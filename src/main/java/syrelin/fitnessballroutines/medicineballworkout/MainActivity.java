/*
 * Builds a clickable list from SCREENS, using each class name as its title, and opens the picked
 * class either as an activity or as a fragment in the container. A back-stack listener hides the
 * list whenever a fragment is on the stack, so the list and the opened fragment never show
 * together.
 */
package syrelin.fitnessballroutines.medicineballworkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import syrelin.fitnessballroutines.medicineballworkout.Tools.MyRutina.dia1.activity.MyRutAct1;

/**
 * The launcher: a plain list of the screens that nothing else reaches. A fragment opens in the
 * container over the list and back returns to the list; an activity is started.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Order sets the list positions: the click handler indexes this array with the row position,
     * so titles and classes must stay parallel.
     */
    static final Class<?>[] SCREENS = {
            exercise.TabsFragment.class,
            app.exercise.MuscleTabsFragment.class,
            app.exercise.list2.TabsFragment.class,
            app.exercises3.TabsFragment.class,
            app.workout.ui.WorkoutTabsFragment.class,
            app.exercise2.RoutineOneFragment.class,
            app.exercise2.RoutineTwoFragment.class,
            app.exercise2.ExerciseListFragment.class,
            app.exercise2.ExerciseFragment.class,
            app.exercise2.ExerciseListFragment2.class,
            app.exercise2.ExerciseListFragment3.class,
            app.exercise2.ExerciseListFragment4.class,
            app.exercise.list.RoutineFragment.class,
            app.exercise.list.ExerciseListFragment2.class,
            app.exercise.list.ExerciseListFragment3.class,
            app.exercise.list.ExerciseListFragment4.class,
            app.exercise.list.ExerciseListFragment5.class,
            app.exercise.list.ExerciseListFragment6.class,
            app.exercises.ExercisesFragment.class,
            app.exercises2.ExerciseListFragment.class,
            app.exercises4.ExercisesFragment.class,
            app.exercises4.SecondExercisesFragment.class,
            app.exercises5.ExercisesFragment.class,
            exercises.ExercisesFragment.class,
            ui.exercises.ExercisesFragment.class,
            ui.exercises.RoutineExercisesFragment.class,
            workout.ui.exercises.ExercisesFragment.class,
            app.routine.RoutineFragment.class,
            stretching.StretchingMenuFragment.class,
            MyRutAct1.class,
    };

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.list);
        String[] titles = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            // Strips the app's package name plus dot wherever it occurs; classes outside that
            // package keep their full name, which is the text the tests search for, such as
            // app.exercise.MuscleTabsFragment.
            titles[i] = SCREENS[i].getName().replace(getPackageName() + ".", "");
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> open(SCREENS[position]));
        FragmentManager fragments = getSupportFragmentManager();
        // Back-stack changes toggle the list: a count of 0 after back pops the last fragment shows
        // it again, and a count of 1 after open() hides it.
        fragments.addOnBackStackChangedListener(() ->
                list.setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        // Sets the starting state as well, because a recreated activity may already have fragments
        // restored on its back stack, and no change event would fire for them.
        list.setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
    }

    void open(Class<?> screen) {
        // Activities cannot go in a fragment container, so any Activity subclass is started with
        // an explicit intent instead.
        if (Activity.class.isAssignableFrom(screen)) {
            startActivity(new Intent(this, screen));
            return;
        }
        // The factory builds the fragment by class name, which needs a public no-argument
        // constructor; addToBackStack lets back remove it, and commit runs later on the main
        // looper.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), screen.getName()))
                .addToBackStack(null)
                .commit();
    }
}
