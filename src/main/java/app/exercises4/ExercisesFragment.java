/*
 * Shows medicine-ball exercises in a two-column grid and, on a tap, writes the chosen exercise's
 * fields into the private "spWords" preferences before opening WordActivity. onCreateView creates
 * the list, hands it to the adapter, attaches the adapter to the RecyclerView, and then fills the
 * list through loadExercises. onItemClick later indexes that same list by the clicked position.
 * The Intent carries no extras, so the selection travels only through the preferences.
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

public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Package-private; built in onCreateView over the exercises list, with this fragment as its
     * click listener.
     */
    WordListAdapter adapter;
    /**
     * Opened in onCreateView and written on every tap.
     */
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh list on each onCreateView call, so recreating the view does not append
     * a second set of entries.
     */
    private List<Exercise> exercises;


    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager inserts the returned view into
        // container.
        View rootView = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        // SecondExercisesFragment opens the same file and writes the same keys, so the most recent
        // tap in either fragment overwrites the other.
        preferences = requireContext().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();

        RecyclerView recyclerView = rootView.findViewById(R.id.recicladort);

        // The list is still empty at this point; loadExercises fills it later in this method,
        // before the view is returned and first laid out.
        adapter = new WordListAdapter(requireContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With two columns, the nine entries fill four full rows and leave one cell alone in a
        // fifth.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return rootView;
    }

    private void loadExercises() {
        // Every entry passes its title string resource again as the fifth argument. Its four key
        // strings share an M1_01_NN prefix ending in Notas, Reps, Series and Peso, where NN runs
        // 01 to 09 and the numeric suffixes run 55 to 63 in list order.
        exercises.add(new Exercise(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "M1_01_01_Notas_55", "M1_01_01_Reps_55", "M1_01_01_Series_55", "M1_01_01_Peso_55"));

        exercises.add(new Exercise(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "M1_01_02_Notas_56", "M1_01_02_Reps_56", "M1_01_02_Series_56", "M1_01_02_Peso_56"));

        exercises.add(new Exercise(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "M1_01_03_Notas_57", "M1_01_03_Reps_57", "M1_01_03_Series_57", "M1_01_03_Peso_57"));

        exercises.add(new Exercise(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "M1_01_04_Notas_58", "M1_01_04_Reps_58", "M1_01_04_Series_58", "M1_01_04_Peso_58"));

        exercises.add(new Exercise(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "M1_01_05_Notas_59", "M1_01_05_Reps_59", "M1_01_05_Series_59", "M1_01_05_Peso_59"));

        exercises.add(new Exercise(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "M1_01_06_Notas_60", "M1_01_06_Reps_60", "M1_01_06_Series_60", "M1_01_06_Peso_60"));

        exercises.add(new Exercise(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "M1_01_07_Notas_61", "M1_01_07_Reps_61", "M1_01_07_Series_61", "M1_01_07_Peso_61"));

        exercises.add(new Exercise(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "M1_01_08_Notas_62", "M1_01_08_Reps_62", "M1_01_08_Series_62", "M1_01_08_Peso_62"));

        exercises.add(new Exercise(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "M1_01_09_Notas_63", "M1_01_09_Reps_63", "M1_01_09_Series_63", "M1_01_09_Peso_63"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position from the adapter's callback is used directly as an index, so list order
        // defines what each cell opens.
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

        // All nine keys are overwritten on each tap, so only the last chosen exercise remains
        // stored.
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
        // commit writes synchronously, unlike apply, so the values are stored before startActivity
        // runs.
        editor.commit();

        startActivity(new Intent(requireContext(), WordActivity.class));
    }
}
