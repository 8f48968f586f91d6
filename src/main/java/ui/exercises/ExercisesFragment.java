/*
 * Shows a fixed set of seventeen medicine-ball Exercise entries in a two-column grid. When one is
 * tapped, it records that entry's fields in the "spWords" shared preferences and then opens
 * WordActivity. onCreateView creates the empty exercises list, hands it to a new WordListAdapter
 * and wires up the RecyclerView. Only after that does it call loadExercises to fill the list.
 * onItemClick needs onCreateView to have run first, because it reads both exercises and prefs, and
 * it uses the tapped adapter position directly as the list index.
 */
package ui.exercises;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.model.Exercise;
import app.words.WordListAdapter;

public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Adapter over the exercises list; this fragment registers itself as the click listener, so
     * taps arrive in onItemClick.
     */
    WordListAdapter adapter;
    /**
     * Backing list for the grid; the order of adds in loadExercises is the display order and also
     * the index space for onItemClick positions.
     */
    private List<Exercise> exercises;
    /**
     * Handle to the "spWords" preference file, opened in onCreateView and written on every item
     * tap.
     */
    private SharedPreferences prefs;


    /**
     * Appends one Exercise per entry in the order shown, so word03 lands at position 0 and word61
     * at position 16. Each call passes a token and an image URL constant, the same mbalon string
     * id twice, the shared musculo_2 id, and four strings of the form M2_01_<index>_<field>_<n>.
     * In these, index runs 01 to 17 and n runs 55 to 71 alongside it; for example the tenth entry,
     * word39, uses index 10 and n 64. Nothing clears the list, so a second call would append
     * duplicates.
     */
    private void loadExercises() {

        Exercise word03 = new Exercise(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03,"M2_01_01_Notas_55","M2_01_01_Reps_55",
                "M2_01_01_Series_55","M2_01_01_Peso_55");
        exercises.add(word03);

        Exercise word05 = new Exercise(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05,"M2_01_02_Notas_56","M2_01_02_Reps_56",
                "M2_01_02_Series_56","M2_01_02_Peso_56");
        exercises.add(word05);

        Exercise word08 = new Exercise(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08,"M2_01_03_Notas_57","M2_01_03_Reps_57",
                "M2_01_03_Series_57","M2_01_03_Peso_57");
        exercises.add(word08);

        Exercise word09 = new Exercise(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09,"M2_01_04_Notas_58","M2_01_04_Reps_58",
                "M2_01_04_Series_58","M2_01_04_Peso_58");
        exercises.add(word09);

        Exercise word11 = new Exercise(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11,"M2_01_05_Notas_59","M2_01_05_Reps_59",
                "M2_01_05_Series_59","M2_01_05_Peso_59");
        exercises.add(word11);

        Exercise word13 = new Exercise(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13,"M2_01_06_Notas_60","M2_01_06_Reps_60",
                "M2_01_06_Series_60","M2_01_06_Peso_60");
        exercises.add(word13);

        Exercise word15 = new Exercise(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15,"M2_01_07_Notas_61","M2_01_07_Reps_61",
                "M2_01_07_Series_61","M2_01_07_Peso_61");
        exercises.add(word15);

        Exercise word21 = new Exercise(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21,"M2_01_08_Notas_62","M2_01_08_Reps_62",
                "M2_01_08_Series_62","M2_01_08_Peso_62");
        exercises.add(word21);

        Exercise word22 = new Exercise(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22,"M2_01_09_Notas_63","M2_01_09_Reps_63",
                "M2_01_09_Series_63","M2_01_09_Peso_63");
        exercises.add(word22);


        Exercise word39 = new Exercise(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39,"M2_01_10_Notas_64","M2_01_10_Reps_64",
                "M2_01_10_Series_64","M2_01_10_Peso_64");
        exercises.add(word39);


        Exercise word43 = new Exercise(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43,"M2_01_11_Notas_65","M2_01_11_Reps_65",
                "M2_01_11_Series_65","M2_01_11_Peso_65");
        exercises.add(word43);

        Exercise word44 = new Exercise(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44,"M2_01_12_Notas_66","M2_01_12_Reps_66",
                "M2_01_12_Series_66","M2_01_12_Peso_66");
        exercises.add(word44);

        Exercise word51 = new Exercise(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51,"M2_01_13_Notas_67","M2_01_13_Reps_67",
                "M2_01_13_Series_67","M2_01_13_Peso_67");
        exercises.add(word51);

        Exercise word52 = new Exercise(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52,"M2_01_14_Notas_68","M2_01_14_Reps_68",
                "M2_01_14_Series_68","M2_01_14_Peso_68");
        exercises.add(word52);

        Exercise word56 = new Exercise(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56,"M2_01_15_Notas_69","M2_01_15_Reps_69",
                "M2_01_15_Series_69","M2_01_15_Peso_69");
        exercises.add(word56);

        Exercise word58 = new Exercise(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58,"M2_01_16_Notas_70","M2_01_16_Reps_70",
                "M2_01_16_Series_70","M2_01_16_Peso_70");
        exercises.add(word58);

        Exercise word61 = new Exercise(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61,"M2_01_17_Notas_71","M2_01_17_Reps_71",
                "M2_01_17_Series_71","M2_01_17_Peso_71");
        exercises.add(word61);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework attaches the returned view to its
        // container itself; attaching here as well would give the view a second parent.
        View view = inflater
                .inflate(R.layout.fragment_ejercicios, container, false);

        // RoutineExercisesFragment opens the same file name, so both fragments write to one shared
        // set of keys.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE); /* spWords, MODE_PRIVATE */

        // A fresh list on each view creation, so a recreated view starts empty before
        // loadExercises refills it.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.recicladort);
        adapter = new WordListAdapter(requireActivity(), exercises);

        // Declares that changes to the adapter's content do not change the RecyclerView's own
        // size, so it can skip relaying out itself.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Two columns: position p sits in row p / 2 and column p % 2, so position 5 is the right
        // cell of the third row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        recyclerView.setAdapter(adapter);

        // Fills the list only after it has been passed to the adapter and the adapter has been
        // attached.
        loadExercises();

        return view;
    }

    // Stores the chosen exercise for WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into exercises; anything outside 0 to 16 makes get throw
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String video = exercise.getVideo();
        String notas = exercise.getNotas();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // All nine values go into one edit, so they are saved together and replace whatever an
        // earlier tap stored under the same keys.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("video", video);
        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit writes synchronously and finishes before the activity is started below, so the
        // stored values are already in place.
        editor.commit();

        // The Intent carries no extras; the selected exercise reaches the next screen only through
        // the preferences written above.
        startActivity(new Intent(requireActivity(), WordActivity.class));
    }
}
