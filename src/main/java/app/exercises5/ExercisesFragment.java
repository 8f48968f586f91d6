/*
 * Shows a fixed set of 30 exercises in a two-column grid and, when one is tapped, copies its
 * fields into the private preferences file "spWords" and opens WordActivity. onCreateView builds
 * the list, wires the RecyclerView and its adapter with this fragment as click listener, then
 * fills the list through loadExercises. onItemClick reads the tapped entry from that same list by
 * adapter position, so the order in loadExercises is the order used for lookups. preferences is
 * set in onCreateView and must be in place before any click arrives, which holds because clicks
 * only come from the view built there.
 */
package app.exercises5;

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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import app.model.Exercise;
import app.words.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Rebuilt as a new list on every onCreateView, so recreating the view does not append a second
     * copy of the 30 entries. It is read by index in onItemClick.
     */
    private List<Exercise> exercises;
    /**
     * Handle to "spWords"; it stays null until onCreateView runs.
     */
    private SharedPreferences preferences;
    WordListAdapter adapter;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after a configuration change or process restart, so all setup happens in
     * onCreateView instead.
     */
    public ExercisesFragment() {



    }

    /**
     * Runs each time the fragment's view is created, which can happen more than once per fragment
     * instance, for example when it comes back from the back stack, so all state set here is
     * rebuilt each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        // MODE_PRIVATE keeps the file to this app, and any reader of the selection must open this
        // same name.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Exercise data
        exercises = new ArrayList<>();
        // Set up recycler
        RecyclerView recyclerView = root.findViewById(R.id.recicladort);
        // The adapter is built while the list is still empty; the entries are added in
        // loadExercises below, before this view is returned and laid out.
        adapter = new WordListAdapter(getActivity(), exercises);
        // Declares that adapter changes don't alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Taps on items are routed to onItemClick in this fragment.
        adapter.setClickListener(this);
        // The default animator animates item adds, removes and moves.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the 30 entries fill 15 rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        // Must run after exercises is assigned above, since it appends to that field.
        loadExercises();

        return root;

    }

    /**
     * position is the adapter position and indexes exercises directly; a position outside 0 to 29
     * would throw IndexOutOfBoundsException from get.
     */
    @Override
    public void onItemClick(View view, int position) {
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

        // The selected exercise is handed to WordActivity through the preferences
        SharedPreferences.Editor editor = preferences.edit();
        // Key names are fixed and each click overwrites the same keys, so only the latest tapped
        // exercise stays stored; tapping position 0 and then position 1 leaves only the values of
        // the second entry.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("video", video);
        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit() writes synchronously and returns only after the values are stored, so they are
        // in place before WordActivity starts on the next line.
        editor.commit();

        // The intent carries no extras, so nothing about the selection travels with it.
        startActivity(new Intent(getActivity(), WordActivity.class ));
    }

    /**
     * Appends 30 hard-coded entries in display order. Each call passes the same mbalon resource
     * twice, as the second and fifth argument, with R.string.musculo_12 as the third, a token from
     * TokenTable, an image URL from ExerciseImageUrls and four string literals. Adding, removing
     * or reordering lines here changes both the grid and which entry a given position opens.
     */
    private void loadExercises() {

        Exercise mExercise;
        // Position 0 in the grid and in onItemClick.
        mExercise = new Exercise(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_12, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "M3_01_01_Notas_55", "M3_01_01_Reps_55", "M3_01_01_Series_55", "M3_01_01_Peso_55");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_12, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "M3_01_02_Notas_56", "M3_01_02_Reps_56", "M3_01_02_Series_56", "M3_01_02_Peso_56");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_12, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "M3_01_03_Notas_57", "M3_01_03_Reps_57", "M3_01_03_Series_57", "M3_01_03_Peso_57");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_12, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "M3_01_04_Notas_58", "M3_01_04_Reps_58", "M3_01_04_Series_58", "M3_01_04_Peso_58");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_12, ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12, "M3_01_05_Notas_59", "M3_01_05_Reps_59", "M3_01_05_Series_59", "M3_01_05_Peso_59");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_12, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "M3_01_06_Notas_60", "M3_01_06_Reps_60", "M3_01_06_Series_60", "M3_01_06_Peso_60");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_12, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "M3_01_07_Notas_61", "M3_01_07_Reps_61", "M3_01_07_Series_61", "M3_01_07_Peso_61");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_12, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "M3_01_08_Notas_62", "M3_01_08_Reps_62", "M3_01_08_Series_62", "M3_01_08_Peso_62");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_12, ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19, "M3_01_09_Notas_63", "M3_01_09_Reps_63", "M3_01_09_Series_63", "M3_01_09_Peso_63");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_12, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "M3_01_10_Notas_64", "M3_01_10_Reps_64", "M3_01_10_Series_64", "M3_01_10_Peso_64");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_12, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "M3_01_11_Notas_65", "M3_01_11_Reps_65", "M3_01_11_Series_65", "M3_01_11_Peso_65");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_12, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "M3_01_12_Notas_66", "M3_01_12_Reps_66", "M3_01_12_Series_66", "M3_01_12_Peso_66");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_12, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "M3_01_13_Notas_67", "M3_01_13_Reps_67", "M3_01_13_Series_67", "M3_01_13_Peso_67");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_12, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "M3_01_14_Notas_68", "M3_01_14_Reps_68", "M3_01_14_Series_68", "M3_01_14_Peso_68");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_12, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "M3_01_15_Notas_69", "M3_01_15_Reps_69", "M3_01_15_Series_69", "M3_01_15_Peso_69");
        exercises.add(mExercise);
        // The numbers in the resource names skip values, so list position and resource number do
        // not line up; position 15 here is mbalon_32.
        mExercise = new Exercise(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_12, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "M3_01_16_Notas_70", "M3_01_16_Reps_70", "M3_01_16_Series_70", "M3_01_16_Peso_70");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_12, ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40, "M3_01_17_Notas_71", "M3_01_17_Reps_71", "M3_01_17_Series_71", "M3_01_17_Peso_71");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_12, ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41, "M3_01_18_Notas_72", "M3_01_18_Reps_72", "M3_01_18_Series_72", "M3_01_18_Peso_72");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_12, ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42, "M3_01_19_Notas_73", "M3_01_19_Reps_73", "M3_01_19_Series_73", "M3_01_19_Peso_73");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_12, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "M3_01_20_Notas_74", "M3_01_20_Reps_74", "M3_01_20_Series_74", "M3_01_20_Peso_74");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_12, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "M3_01_21_Notas_75", "M3_01_21_Reps_75", "M3_01_21_Series_75", "M3_01_21_Peso_75");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_12, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "M3_01_22_Notas_76", "M3_01_22_Reps_76", "M3_01_22_Series_76", "M3_01_22_Peso_76");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_12, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "M3_01_23_Notas_77", "M3_01_23_Reps_77", "M3_01_23_Series_77", "M3_01_23_Peso_77");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_12, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "M3_01_24_Notas_78", "M3_01_24_Reps_78", "M3_01_24_Series_78", "M3_01_24_Peso_78");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_12, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "M3_01_25_Notas_79", "M3_01_25_Reps_79", "M3_01_25_Series_79", "M3_01_25_Peso_79");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_12, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "M3_01_26_Notas_80", "M3_01_26_Reps_80", "M3_01_26_Series_80", "M3_01_26_Peso_80");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_12, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "M3_01_27_Notas_81", "M3_01_27_Reps_81", "M3_01_27_Series_81", "M3_01_27_Peso_81");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_12, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "M3_01_28_Notas_82", "M3_01_28_Reps_82", "M3_01_28_Series_82", "M3_01_28_Peso_82");
        exercises.add(mExercise);
        mExercise = new Exercise(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_12, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "M3_01_29_Notas_83", "M3_01_29_Reps_83", "M3_01_29_Series_83", "M3_01_29_Peso_83");
        exercises.add(mExercise);
        // Last entry, at position 29.
        mExercise = new Exercise(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_12, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "M3_01_30_Notas_84", "M3_01_30_Reps_84", "M3_01_30_Series_84", "M3_01_30_Peso_84");
        exercises.add(mExercise);


    }

}
