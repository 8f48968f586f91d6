/*
 * Shows a two-column grid of twenty medicine-ball exercises and, on a tap, copies the chosen
 * exercise into shared preferences before opening WordActivity. onCreateView inflates the layout,
 * opens the "spWords" preferences file, creates an empty list, and wires the RecyclerView to a
 * WordListAdapter over that list with this fragment as its click listener. It then calls
 * loadExercises to fill the list. onItemClick reads the entry at the tapped position, writes its
 * fields to the preferences file, and starts WordActivity with no extras. The fields are all set
 * in onCreateView, so clicks must arrive after it has run.
 */
package app.exercises2;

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

import app.model.Exercise;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.words.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

public  class ExerciseListFragment extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * The private "spWords" preferences file, opened in onCreateView; onItemClick writes the
     * tapped exercise into it under fixed keys.
     */
    private SharedPreferences prefs;
    /**
     * Built in onCreateView over the exercises list, with this fragment registered as its click
     * listener.
     */
    WordListAdapter adapter;
    /**
     * Backing list for the grid; an index in it is the grid position that onItemClick receives.
     */
    private List<Exercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ejercicios, container, false);
        // MODE_PRIVATE limits the file to this app; the name "spWords" is the only link between
        // writer and readers.
        prefs = requireContext().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.recicladort);
        adapter = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // Routes taps on grid cells to onItemClick on this fragment.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row, so the twenty entries from loadExercises fill ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));
        recyclerView.setAdapter(adapter);
        // The list is filled only after it has been passed to the adapter.
        loadExercises();
        return view;
    }

    /**
     * Appends twenty fixed entries in a fixed order, the first four with musculo_8 and the other
     * sixteen with musculo_9. Each entry takes a token, two string resource ids, an image URL, the
     * first resource id again, and four key strings ending in Notas, Reps, Series and Peso that
     * share one code. Nothing clears the list first, so a second call would append all twenty
     * again. It is only called from onCreateView on a freshly created list.
     */
    private void loadExercises()
    {
        // Example of the key pattern: the code M7_01_05 and the suffix 59 are shared by all four
        // key strings of this entry.
        Exercise exercise = new Exercise( TokenTable.MedicineBall10Token, R.string.mbalon_10, R.string.musculo_8, ExerciseImageUrls.MedicineBall10Url, R.string.mbalon_10, "M7_01_05_Notas_59", "M7_01_05_Reps_59", "M7_01_05_Series_59", "M7_01_05_Peso_59");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_8, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "M7_01_09_Notas_63", "M7_01_09_Reps_63", "M7_01_09_Series_63", "M7_01_09_Peso_63");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_8, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "M7_01_21_Notas_75", "M7_01_21_Reps_75", "M7_01_21_Series_75", "M7_01_21_Peso_75");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_8, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "M7_01_22_Notas_76", "M7_01_22_Reps_76", "M7_01_22_Series_76", "M7_01_22_Peso_76");
        exercises.add(exercise);
        // From here to the end, each entry uses musculo_9; this is list index 4.
        exercise = new Exercise( TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_9, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "M7_01_03_Notas_57", "M7_01_03_Reps_57", "M7_01_03_Series_57", "M7_01_03_Peso_57");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall17Token, R.string.mbalon_17, R.string.musculo_9, ExerciseImageUrls.MedicineBall17Url, R.string.mbalon_17, "M7_01_08_Notas_62", "M7_01_08_Reps_62", "M7_01_08_Series_62", "M7_01_08_Peso_62");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall20Token, R.string.mbalon_20, R.string.musculo_9, ExerciseImageUrls.MedicineBall20Url, R.string.mbalon_20, "M7_01_10_Notas_64", "M7_01_10_Reps_64", "M7_01_10_Series_64", "M7_01_10_Peso_64");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_9, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "M7_01_11_Notas_65", "M7_01_11_Reps_65", "M7_01_11_Series_65", "M7_01_11_Peso_65");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_9, ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29, "M7_01_12_Notas_66", "M7_01_12_Reps_66", "M7_01_12_Series_66", "M7_01_12_Peso_66");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_9, ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30, "M7_01_13_Notas_67", "M7_01_13_Reps_67", "M7_01_13_Series_67", "M7_01_13_Peso_67");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_9, ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31, "M7_01_14_Notas_68", "M7_01_14_Reps_68", "M7_01_14_Series_68", "M7_01_14_Peso_68");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_9, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "M7_01_15_Notas_69", "M7_01_15_Reps_69", "M7_01_15_Series_69", "M7_01_15_Peso_69");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall38Token, R.string.mbalon_38, R.string.musculo_9, ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38, "M7_01_16_Notas_70", "M7_01_16_Reps_70", "M7_01_16_Series_70", "M7_01_16_Peso_70");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_9, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "M7_01_17_Notas_71", "M7_01_17_Reps_71", "M7_01_17_Series_71", "M7_01_17_Peso_71");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_9, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "M7_01_18_Notas_72", "M7_01_18_Reps_72", "M7_01_18_Series_72", "M7_01_18_Peso_72");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_9, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "M7_01_19_Notas_73", "M7_01_19_Reps_73", "M7_01_19_Series_73", "M7_01_19_Peso_73");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_9, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "M7_01_20_Notas_74", "M7_01_20_Reps_74", "M7_01_20_Series_74", "M7_01_20_Peso_74");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall53Token, R.string.mbalon_53, R.string.musculo_9, ExerciseImageUrls.MedicineBall53Url, R.string.mbalon_53, "M7_01_24_Notas_78", "M7_01_24_Reps_78", "M7_01_24_Series_78", "M7_01_24_Peso_78");
        exercises.add(exercise);
        exercise = new Exercise( TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_9, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "M7_01_27_Notas_81", "M7_01_27_Reps_81", "M7_01_27_Series_81", "M7_01_27_Peso_81");
        exercises.add(exercise);
        // Last entry, at list index 19, so valid grid positions run from 0 to 19.
        exercise = new Exercise( TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_9, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "M7_01_28_Notas_82", "M7_01_28_Reps_82", "M7_01_28_Series_82", "M7_01_28_Peso_82");
        exercises.add(exercise);
    }

    /**
     * Copies each getter value of the tapped exercise into the preferences, then starts
     * WordActivity. A position outside 0 to 19 makes exercises.get throw IndexOutOfBoundsException
     * before anything is written.
     */
    @Override
    public void onItemClick(View v, int position)
    {
        // position is the grid position; it is only valid while the list keeps the order built in
        // loadExercises.
        Exercise exercise = exercises.get(position);
        int word= exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String video = exercise.getVideo();
        String notas = exercise.getNotas();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        // Puts on the editor are batched and reach the preferences only when they are committed
        // below.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos",pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("video", video);
        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit writes in memory and to disk synchronously before returning, so the values are
        // stored before the activity is launched; its boolean result is not checked.
        editor.commit();
        // The Intent carries no extras; the selection reaches WordActivity only through the
        // "spWords" preferences.
        startActivity(new Intent(requireContext(), WordActivity.class));

    }

}
