/*
 * Lists seven Z-series Exercise entries in a two-column grid and, on a tap, stores the chosen
 * entry's fields in "spWords" before starting WordActivity. onCreateView follows the same order as
 * ExercisesFragment: create the list, attach the adapter, then fill the list. This fragment writes
 * the same nine keys as ExercisesFragment, so the preference file holds whichever entry was tapped
 * last in either fragment.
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

public class RoutineExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    WordListAdapter adapter;
    /**
     * Filled only by loadExercises; the list index equals the grid position reported to
     * onItemClick.
     */
    private List<Exercise> exercises;
    private SharedPreferences prefs;


    /**
     * Adds seven entries, from word18 at position 0 through word101 at position 6. Unlike
     * ExercisesFragment, the fifth argument is a separate Desc_z description id rather than a
     * repeat of the name id. The four trailing strings follow M2_04_<index>_<field>_<n>, with
     * index 01 to 07 and n 55 to 61. Those n values overlap the other fragment's range, but the
     * M2_04 prefix keeps every string distinct from its M2_01 ones.
     */
    private void loadExercises() {

        Exercise word18 = new Exercise(TokenTable.ZSeries18Token, R.string.z18, R.string.musculo_2,
                ExerciseImageUrls.ZSeries18Url, R.string.Desc_z18,"M2_04_01_Notas_55","M2_04_01_Reps_55",
                "M2_04_01_Series_55","M2_04_01_Peso_55");
        exercises.add(word18);

        Exercise word34 = new Exercise(TokenTable.ZSeries34Token, R.string.z34, R.string.musculo_2,
                ExerciseImageUrls.ZSeries34Url, R.string.Desc_z34,"M2_04_02_Notas_56","M2_04_02_Reps_56",
                "M2_04_02_Series_56","M2_04_02_Peso_56");
        exercises.add(word34);

        Exercise word56 = new Exercise(TokenTable.ZSeries56Token, R.string.z56, R.string.musculo_2,
                ExerciseImageUrls.ZSeries56Url, R.string.Desc_z56,"M2_04_03_Notas_57","M2_04_03_Reps_57",
                "M2_04_03_Series_57","M2_04_03_Peso_57");
        exercises.add(word56);

        Exercise word59 = new Exercise(TokenTable.ZSeries59Token, R.string.z59, R.string.musculo_2,
                ExerciseImageUrls.ZSeries59Url, R.string.Desc_z59,"M2_04_04_Notas_58","M2_04_04_Reps_58",
                "M2_04_04_Series_58","M2_04_04_Peso_58");
        exercises.add(word59);

        Exercise word86 = new Exercise(TokenTable.ZSeries86Token, R.string.z86, R.string.musculo_2,
                ExerciseImageUrls.ZSeries86Url, R.string.Desc_z86,"M2_04_05_Notas_59","M2_04_05_Reps_59",
                "M2_04_05_Series_59","M2_04_05_Peso_59");
        exercises.add(word86);

        Exercise word100 = new Exercise(TokenTable.ZSeries100Token, R.string.z100, R.string.musculo_2,
                ExerciseImageUrls.ZSeries100Url, R.string.Desc_z100,"M2_04_06_Notas_60","M2_04_06_Reps_60",
                "M2_04_06_Series_60","M2_04_06_Peso_60");
        exercises.add(word100);

        Exercise word101 = new Exercise(TokenTable.ZSeries101Token, R.string.z101, R.string.musculo_2,
                ExerciseImageUrls.ZSeries101Url, R.string.Desc_z101,"M2_04_07_Notas_61","M2_04_07_Reps_61",
                "M2_04_07_Series_61","M2_04_07_Peso_61");
        exercises.add(word101);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Uses the same layout and recicladort RecyclerView id as ExercisesFragment; it is
        // inflated unattached because the framework adds the returned view.
        View view = inflater
                .inflate(R.layout.fragment_ejercicios, container, false);

        // Shared with ExercisesFragment; a tap here overwrites the keys that fragment writes.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE); /* spWords, MODE_PRIVATE */

        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.recicladort);
        adapter = new WordListAdapter(requireActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        recyclerView.setAdapter(adapter);

        // Must run after exercises is created; it fills the same list the adapter was built with.
        loadExercises();

        return view;
    }

    // Stores the chosen exercise for WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // Valid positions here are 0 to 6; anything larger makes get throw.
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
        // Synchronous commit, finished before startActivity runs, so the new values are stored
        // before WordActivity is launched.
        editor.commit();

        startActivity(new Intent(requireActivity(), WordActivity.class));
    }
}
