/*
 * Shows 28 medicine ball exercises in a two-column grid and opens a detail screen for the one
 * tapped. onCreateView inflates the layout, attaches a WordListAdapter over an initially empty
 * list with this fragment as click listener, then fills that list through populateExercises.
 * onItemClick maps the tapped position back into the same list, copies that exercise's fields into
 * the "spWords" preferences, and starts WordActivity with an intent that carries no extras. The
 * order of the list therefore fixes both the grid order and which exercise each position stands
 * for.
 */
package workout.ui.exercises;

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

import app.words.WordListAdapter;
import app.words.WordListAdapter.OnItemClickListener;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.model.Exercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item click listener, so taps from the adapter arrive in onItemClick with a
 * position into the exercises list.
 */
public class ExercisesFragment extends Fragment implements OnItemClickListener {

    /**
     * Assigned in onCreateView before any click can be delivered, so onItemClick can use it
     * without a null check.
     */
    private SharedPreferences prefs;
    /**
     * Backing list shared with the adapter; positions reported by clicks index straight into it.
     */
    private List<Exercise> exercises;
    /**
     * Package-private, unlike the other fields; it is created fresh on each onCreateView together
     * with the list it displays.
     */
    WordListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        // Opened in private mode under the name "spWords"; onItemClick writes the selected
        // exercise here, and this file passes no other data to the next screen.
        prefs = requireContext().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        // A new list is built on every onCreateView, so a recreated view starts empty and is
        // refilled by populateExercises instead of collecting duplicates.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = rootview.findViewById(R.id.recicladort);
        adapter = new WordListAdapter(requireContext(), exercises);
        // Tells the RecyclerView that changes to the adapter's contents do not change the view's
        // own size, so item updates need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two spans per row, so the 28 entries fill 14 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);

        // Runs before the view is returned, so the list is full by the time the RecyclerView first
        // lays out, even though the adapter was attached while it was still empty.
        populateExercises();
        return rootview;
    }

    private void populateExercises() {
        // One variable is reused for every entry; each new Exercise is added right after it is
        // built.
        Exercise exercise;

        ///////////////////////////    MEDICINE BALL     ////////////////////////////
        exercise = new Exercise(TokenTable.MedicineBall01Token, R.string.mbalon_01, R.string.musculo_6, ExerciseImageUrls.MedicineBall01Url, R.string.mbalon_01, "M5_01_01_Notas_55", "M5_01_01_Reps_55", "M5_01_01_Series_55", "M5_01_01_Peso_55");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall02Token, R.string.mbalon_02, R.string.musculo_6, ExerciseImageUrls.MedicineBall02Url, R.string.mbalon_02, "M5_01_02_Notas_56", "M5_01_02_Reps_56", "M5_01_02_Series_56", "M5_01_02_Peso_56");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_6, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "M5_01_03_Notas_57", "M5_01_03_Reps_57", "M5_01_03_Series_57", "M5_01_03_Peso_57");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_6, ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "M5_01_04_Notas_58", "M5_01_04_Reps_58", "M5_01_04_Series_58", "M5_01_04_Peso_58");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_6, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "M5_01_05_Notas_59", "M5_01_05_Reps_59", "M5_01_05_Series_59", "M5_01_05_Peso_59");
        exercises.add(exercise);
        // The token number and the key number differ from here on. This sixth entry uses
        // MedicineBall07 but keys M5_01_06_…_60, because the keys follow list order and the token
        // numbers skip values.
        exercise = new Exercise(TokenTable.MedicineBall07Token, R.string.mbalon_07, R.string.musculo_6, ExerciseImageUrls.MedicineBall07Url, R.string.mbalon_07, "M5_01_06_Notas_60", "M5_01_06_Reps_60", "M5_01_06_Series_60", "M5_01_06_Peso_60");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_6, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "M5_01_07_Notas_61", "M5_01_07_Reps_61", "M5_01_07_Series_61", "M5_01_07_Peso_61");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_6, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "M5_01_08_Notas_62", "M5_01_08_Reps_62", "M5_01_08_Series_62", "M5_01_08_Peso_62");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_6, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "M5_01_09_Notas_63", "M5_01_09_Reps_63", "M5_01_09_Series_63", "M5_01_09_Peso_63");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_6, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "M5_01_10_Notas_64", "M5_01_10_Reps_64", "M5_01_10_Series_64", "M5_01_10_Peso_64");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_6, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "M5_01_11_Notas_65", "M5_01_11_Reps_65", "M5_01_11_Series_65", "M5_01_11_Peso_65");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_6, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "M5_01_12_Notas_66", "M5_01_12_Reps_66", "M5_01_12_Series_66", "M5_01_12_Peso_66");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_6, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "M5_01_13_Notas_67", "M5_01_13_Reps_67", "M5_01_13_Series_67", "M5_01_13_Peso_67");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_6, ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29, "M5_01_14_Notas_68", "M5_01_14_Reps_68", "M5_01_14_Series_68", "M5_01_14_Peso_68");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_6, ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30, "M5_01_15_Notas_69", "M5_01_15_Reps_69", "M5_01_15_Series_69", "M5_01_15_Peso_69");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_6, ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31, "M5_01_16_Notas_70", "M5_01_16_Reps_70", "M5_01_16_Series_70", "M5_01_16_Peso_70");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_6, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "M5_01_17_Notas_71", "M5_01_17_Reps_71", "M5_01_17_Series_71", "M5_01_17_Peso_71");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall33Token, R.string.mbalon_33, R.string.musculo_6, ExerciseImageUrls.MedicineBall33Url, R.string.mbalon_33, "M5_01_18_Notas_72", "M5_01_18_Reps_72", "M5_01_18_Series_72", "M5_01_18_Peso_72");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall34Token, R.string.mbalon_34, R.string.musculo_6, ExerciseImageUrls.MedicineBall34Url, R.string.mbalon_34, "M5_01_19_Notas_73", "M5_01_19_Reps_73", "M5_01_19_Series_73", "M5_01_19_Peso_73");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall35Token, R.string.mbalon_35, R.string.musculo_6, ExerciseImageUrls.MedicineBall35Url, R.string.mbalon_35, "M5_01_20_Notas_74", "M5_01_20_Reps_74", "M5_01_20_Series_74", "M5_01_20_Peso_74");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall36Token, R.string.mbalon_36, R.string.musculo_6, ExerciseImageUrls.MedicineBall36Url, R.string.mbalon_36, "M5_01_21_Notas_75", "M5_01_21_Reps_75", "M5_01_21_Series_75", "M5_01_21_Peso_75");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall37Token, R.string.mbalon_37, R.string.musculo_6, ExerciseImageUrls.MedicineBall37Url, R.string.mbalon_37, "M5_01_22_Notas_76", "M5_01_22_Reps_76", "M5_01_22_Series_76", "M5_01_22_Peso_76");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_6, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "M5_01_23_Notas_77", "M5_01_23_Reps_77", "M5_01_23_Series_77", "M5_01_23_Peso_77");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_6, ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54, "M5_01_24_Notas_78", "M5_01_24_Reps_78", "M5_01_24_Series_78", "M5_01_24_Peso_78");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_6, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "M5_01_25_Notas_79", "M5_01_25_Reps_79", "M5_01_25_Series_79", "M5_01_25_Peso_79");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_6, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "M5_01_26_Notas_80", "M5_01_26_Reps_80", "M5_01_26_Series_80", "M5_01_26_Peso_80");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_6, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "M5_01_27_Notas_81", "M5_01_27_Reps_81", "M5_01_27_Series_81", "M5_01_27_Peso_81");
        exercises.add(exercise);
        // Last and 28th entry, with keys M5_01_28_…_82. Any entry appended after it would continue
        // at 29 and 83 to keep the pattern.
        exercise = new Exercise(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_6, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "M5_01_28_Notas_82", "M5_01_28_Reps_82", "M5_01_28_Series_82", "M5_01_28_Peso_82");
        exercises.add(exercise);
    }

    // Hands the selected exercise to WordActivity through shared preferences.
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and indexes this list directly, so a position outside 0
        // to 27 throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        // Each field is read into a local and then stored under a matching key. The one exception
        // is getWord, whose value goes under "word" through the local ejer.
        int ejer = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String video = exercise.getVideo();
        String notas = exercise.getNotas();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        // Every tap overwrites the same nine keys, so the preferences only ever hold the most
        // recently selected exercise.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", ejer);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("video", video);
        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit writes synchronously, so the values are stored before the activity below is
        // launched; its boolean result is not checked.
        editor.commit();
        // The intent carries no extras, so everything WordActivity is given about the selection
        // travels through the preferences written just above.
        startActivity(new Intent(requireContext(), WordActivity.class));
    }
}
