/*
 * Hands a tapped exercise to WordActivity by storing its nine fields in the private "spWords"
 * preferences file and then starting the activity with an Intent that carries no extras.
 * onCreateView inflates the layout, connects the RecyclerView to an adapter built over the
 * exercises list, and only then calls loadExercises to fill that list. onItemClick reads the same
 * list at the clicked position. ExercisesFragment writes the same file and keys, so whichever
 * fragment received the latest tap decides what those keys hold.
 */
package app.exercises4;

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

import app.words.WordListAdapter;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Exercise;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Same layout, grid and tap handling as ExercisesFragment, but with nineteen entries built from
 * the ZSeries tokens.
 */
public class SecondExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Package-private; assigned once per onCreateView and given to the RecyclerView there.
     */
    WordListAdapter adapter;
    /**
     * Initialised in onCreateView; onItemClick depends on it being set before any tap.
     */
    private SharedPreferences preferences;
    /**
     * Shared by the adapter and onItemClick, so an entry's index is both its grid cell and its
     * click position.
     */
    private List<Exercise> exercises;


    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        // The false attachToRoot argument leaves insertion into container to the fragment manager.
        View rootView = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        // MODE_PRIVATE keeps the file readable only by this app, and every view creation reopens
        // the same named file.
        preferences = requireContext().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new empty list on each view creation keeps repeated onCreateView calls from
        // duplicating the nineteen entries.
        exercises = new ArrayList<>();

        RecyclerView recyclerView = rootView.findViewById(R.id.recicladort);

        adapter = new WordListAdapter(requireContext(), exercises);

        // Tells RecyclerView that item changes never resize the RecyclerView itself, so it can
        // skip measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // The listener is registered before the adapter is attached, so taps on the first visible
        // cells already reach onItemClick.
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With two columns, nineteen entries make nine full rows plus one cell alone in the tenth.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter but before the view is returned, so the list is full by the time
        // the grid is first laid out.
        loadExercises();

        return rootView;
    }

    private void loadExercises() {
        // Unlike ExercisesFragment, the fifth argument here is a separate Desc_ string rather than
        // the title again. Key prefixes are M1_04_NN with NN from 01 to 19, and the numeric
        // suffixes run 55 to 73 in list order.
        exercises.add(new Exercise(TokenTable.ZSeries11Token, R.string.z11, R.string.musculo_1,
                ExerciseImageUrls.ZSeries11Url, R.string.Desc_z11, "M1_04_01_Notas_55", "M1_04_01_Reps_55", "M1_04_01_Series_55", "M1_04_01_Peso_55"));

        exercises.add(new Exercise(TokenTable.ZSeries15Token, R.string.z15, R.string.musculo_1,
                ExerciseImageUrls.ZSeries15Url, R.string.Desc_z15, "M1_04_02_Notas_56", "M1_04_02_Reps_56", "M1_04_02_Series_56", "M1_04_02_Peso_56"));

        exercises.add(new Exercise(TokenTable.ZSeries17Token, R.string.z17, R.string.musculo_1,
                ExerciseImageUrls.ZSeries17Url, R.string.Desc_z17, "M1_04_03_Notas_57", "M1_04_03_Reps_57", "M1_04_03_Series_57", "M1_04_03_Peso_57"));

        exercises.add(new Exercise(TokenTable.ZSeries18Token, R.string.z18, R.string.musculo_1,
                ExerciseImageUrls.ZSeries18Url, R.string.Desc_z18, "M1_04_04_Notas_58", "M1_04_04_Reps_58", "M1_04_04_Series_58", "M1_04_04_Peso_58"));

        exercises.add(new Exercise(TokenTable.ZSeries21Token, R.string.z21, R.string.musculo_1,
                ExerciseImageUrls.ZSeries21Url, R.string.Desc_z21, "M1_04_05_Notas_59", "M1_04_05_Reps_59", "M1_04_05_Series_59", "M1_04_05_Peso_59"));

        exercises.add(new Exercise(TokenTable.ZSeries23Token, R.string.z23, R.string.musculo_1,
                ExerciseImageUrls.ZSeries23Url, R.string.Desc_z23, "M1_04_06_Notas_60", "M1_04_06_Reps_60", "M1_04_06_Series_60", "M1_04_06_Peso_60"));

        exercises.add(new Exercise(TokenTable.ZSeries34Token, R.string.z34, R.string.musculo_1,
                ExerciseImageUrls.ZSeries34Url, R.string.Desc_z34, "M1_04_07_Notas_61", "M1_04_07_Reps_61", "M1_04_07_Series_61", "M1_04_07_Peso_61"));

        exercises.add(new Exercise(TokenTable.ZSeries37Token, R.string.z37, R.string.musculo_1,
                ExerciseImageUrls.ZSeries37Url, R.string.Desc_z37, "M1_04_08_Notas_62", "M1_04_08_Reps_62", "M1_04_08_Series_62", "M1_04_08_Peso_62"));

        exercises.add(new Exercise(TokenTable.ZSeries40Token, R.string.z40, R.string.musculo_1,
                ExerciseImageUrls.ZSeries40Url, R.string.Desc_z40, "M1_04_09_Notas_63", "M1_04_09_Reps_63", "M1_04_09_Series_63", "M1_04_09_Peso_63"));

        exercises.add(new Exercise(TokenTable.ZSeries50Token, R.string.z50, R.string.musculo_1,
                ExerciseImageUrls.ZSeries50Url, R.string.Desc_z50, "M1_04_10_Notas_64", "M1_04_10_Reps_64", "M1_04_10_Series_64", "M1_04_10_Peso_64"));

        exercises.add(new Exercise(TokenTable.ZSeries55Token, R.string.z55, R.string.musculo_1,
                ExerciseImageUrls.ZSeries55Url, R.string.Desc_z55, "M1_04_11_Notas_65", "M1_04_11_Reps_65", "M1_04_11_Series_65", "M1_04_11_Peso_65"));

        exercises.add(new Exercise(TokenTable.ZSeries56Token, R.string.z56, R.string.musculo_1,
                ExerciseImageUrls.ZSeries56Url, R.string.Desc_z56, "M1_04_12_Notas_66", "M1_04_12_Reps_66", "M1_04_12_Series_66", "M1_04_12_Peso_66"));

        exercises.add(new Exercise(TokenTable.ZSeries59Token, R.string.z59, R.string.musculo_1,
                ExerciseImageUrls.ZSeries59Url, R.string.Desc_z59, "M1_04_13_Notas_67", "M1_04_13_Reps_67", "M1_04_13_Series_67", "M1_04_13_Peso_67"));

        exercises.add(new Exercise(TokenTable.ZSeries75Token, R.string.z75, R.string.musculo_1,
                ExerciseImageUrls.ZSeries75Url, R.string.Desc_z75, "M1_04_14_Notas_68", "M1_04_14_Reps_68", "M1_04_14_Series_68", "M1_04_14_Peso_68"));

        exercises.add(new Exercise(TokenTable.ZSeries80Token, R.string.z80, R.string.musculo_1,
                ExerciseImageUrls.ZSeries80Url, R.string.Desc_z80, "M1_04_15_Notas_69", "M1_04_15_Reps_69", "M1_04_15_Series_69", "M1_04_15_Peso_69"));

        exercises.add(new Exercise(TokenTable.ZSeries88Token, R.string.z88, R.string.musculo_1,
                ExerciseImageUrls.ZSeries88Url, R.string.Desc_z88, "M1_04_16_Notas_70", "M1_04_16_Reps_70", "M1_04_16_Series_70", "M1_04_16_Peso_70"));

        exercises.add(new Exercise(TokenTable.ZSeries89Token, R.string.z89, R.string.musculo_1,
                ExerciseImageUrls.ZSeries89Url, R.string.Desc_z89, "M1_04_17_Notas_71", "M1_04_17_Reps_71", "M1_04_17_Series_71", "M1_04_17_Peso_71"));

        exercises.add(new Exercise(TokenTable.ZSeries91Token, R.string.z91, R.string.musculo_1,
                ExerciseImageUrls.ZSeries91Url, R.string.Desc_z91, "M1_04_18_Notas_72", "M1_04_18_Reps_72", "M1_04_18_Series_72", "M1_04_18_Peso_72"));

        // This final entry sits at index 18, the highest position onItemClick can receive.
        exercises.add(new Exercise(TokenTable.ZSeries105Token, R.string.z105, R.string.musculo_1,
                ExerciseImageUrls.ZSeries105Url, R.string.Desc_z105, "M1_04_19_Notas_73", "M1_04_19_Reps_73", "M1_04_19_Series_73", "M1_04_19_Peso_73"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 18 would make List.get throw IndexOutOfBoundsException.
        Exercise ex = exercises.get(position);
        int word = ex.getWord();
        int pos = ex.getPos();
        String gif = ex.getGif();
        int texto = ex.getTexto();
        String video = ex.getVideo();

        String notas = ex.getNotas();
        String reps = ex.getReps();
        String series = ex.getSeries();
        String peso = ex.getPeso();

        // Every tap writes the same nine keys, which replaces the previous selection rather than
        // merging with it.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("video", video);
        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit blocks until the write completes, so the stored fields exist before the next line
        // starts the activity.
        editor.commit();

        // requireContext throws if the fragment is no longer attached when the tap arrives.
        startActivity(new Intent(requireContext(), WordActivity.class));
    }
}
