/*
 * Shows a two-column grid of medicine ball exercises and opens a detail screen when one is tapped.
 * onCreateView inflates the layout, opens the private "spWords" preferences file and creates an
 * empty list. It then binds an adapter to that list, registers this fragment as the adapter's
 * click listener and fills the list through addExercises. On a tap, onItemClick reads the tapped
 * Exercise, writes its nine values into "spWords" under fixed keys, commits them and starts
 * WordActivity. The Intent carries no extras, so the selection reaches the next screen only
 * through that preferences file.
 */
package exercises;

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

/**
 * Because the class implements WordListAdapter.OnItemClickListener and onCreateView passes this to
 * setClickListener, the adapter reports taps back here as a view plus an adapter position.
 */
public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Package-private, and assigned only in onCreateView, so it stays null until the view has been
     * created.
     */
    WordListAdapter adapter;
    /**
     * Set in onCreateView; onItemClick calls prefs.edit(), so a click can only be handled after
     * the view exists.
     */
    private SharedPreferences prefs;
    /*variable que hace referencia a la lista que contiene las palabras*/
    private List<Exercise> exercises;

    /*método para agregar palabras a la lista*/
    private void addExercises() {
        // One variable is reused for every entry; each new Exercise is added to the list before
        // the variable is reassigned, so no entry is lost.
        Exercise exercise;

        // Every entry uses R.string.musculo_5 as its third argument and repeats its name resource
        // as the fifth. The last four strings follow the pattern M4_01_NN_<field>_K, where NN
        // counts 01 to 30 in list order and K equals NN plus 54. For example, the first entry uses
        // 01 and 55, and the thirtieth uses 30 and 84. onItemClick later stores these four strings
        // as the values of "notas", "reps", "series" and "peso".
        exercise = new Exercise(TokenTable.MedicineBall03Token,R.string.mbalon_03,R.string.musculo_5, ExerciseImageUrls.MedicineBall03Url,R.string.mbalon_03,"M4_01_01_Notas_55","M4_01_01_Reps_55","M4_01_01_Series_55","M4_01_01_Peso_55");
        // Insertion order becomes grid order, and onItemClick looks items up by that same index.
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall08Token,R.string.mbalon_08,R.string.musculo_5, ExerciseImageUrls.MedicineBall08Url,R.string.mbalon_08,"M4_01_02_Notas_56","M4_01_02_Reps_56","M4_01_02_Series_56","M4_01_02_Peso_56");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall09Token,R.string.mbalon_09,R.string.musculo_5, ExerciseImageUrls.MedicineBall09Url,R.string.mbalon_09,"M4_01_03_Notas_57","M4_01_03_Reps_57","M4_01_03_Series_57","M4_01_03_Peso_57");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall11Token,R.string.mbalon_11,R.string.musculo_5, ExerciseImageUrls.MedicineBall11Url,R.string.mbalon_11,"M4_01_04_Notas_58","M4_01_04_Reps_58","M4_01_04_Series_58","M4_01_04_Peso_58");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall12Token,R.string.mbalon_12,R.string.musculo_5, ExerciseImageUrls.MedicineBall12Url,R.string.mbalon_12,"M4_01_05_Notas_59","M4_01_05_Reps_59","M4_01_05_Series_59","M4_01_05_Peso_59");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall15Token,R.string.mbalon_15,R.string.musculo_5, ExerciseImageUrls.MedicineBall15Url,R.string.mbalon_15,"M4_01_06_Notas_60","M4_01_06_Reps_60","M4_01_06_Series_60","M4_01_06_Peso_60");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall16Token,R.string.mbalon_16,R.string.musculo_5, ExerciseImageUrls.MedicineBall16Url,R.string.mbalon_16,"M4_01_07_Notas_61","M4_01_07_Reps_61","M4_01_07_Series_61","M4_01_07_Peso_61");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall18Token,R.string.mbalon_18,R.string.musculo_5, ExerciseImageUrls.MedicineBall18Url,R.string.mbalon_18,"M4_01_08_Notas_62","M4_01_08_Reps_62","M4_01_08_Series_62","M4_01_08_Peso_62");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall19Token,R.string.mbalon_19,R.string.musculo_5, ExerciseImageUrls.MedicineBall19Url,R.string.mbalon_19,"M4_01_09_Notas_63","M4_01_09_Reps_63","M4_01_09_Series_63","M4_01_09_Peso_63");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall22Token,R.string.mbalon_22,R.string.musculo_5, ExerciseImageUrls.MedicineBall22Url,R.string.mbalon_22,"M4_01_10_Notas_64","M4_01_10_Reps_64","M4_01_10_Series_64","M4_01_10_Peso_64");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall23Token,R.string.mbalon_23,R.string.musculo_5, ExerciseImageUrls.MedicineBall23Url,R.string.mbalon_23,"M4_01_11_Notas_65","M4_01_11_Reps_65","M4_01_11_Series_65","M4_01_11_Peso_65");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall24Token,R.string.mbalon_24,R.string.musculo_5, ExerciseImageUrls.MedicineBall24Url,R.string.mbalon_24,"M4_01_12_Notas_66","M4_01_12_Reps_66","M4_01_12_Series_66","M4_01_12_Peso_66");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall25Token,R.string.mbalon_25,R.string.musculo_5, ExerciseImageUrls.MedicineBall25Url,R.string.mbalon_25,"M4_01_13_Notas_67","M4_01_13_Reps_67","M4_01_13_Series_67","M4_01_13_Peso_67");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall26Token,R.string.mbalon_26,R.string.musculo_5, ExerciseImageUrls.MedicineBall26Url,R.string.mbalon_26,"M4_01_14_Notas_68","M4_01_14_Reps_68","M4_01_14_Series_68","M4_01_14_Peso_68");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall27Token,R.string.mbalon_27,R.string.musculo_5, ExerciseImageUrls.MedicineBall27Url,R.string.mbalon_27,"M4_01_15_Notas_69","M4_01_15_Reps_69","M4_01_15_Series_69","M4_01_15_Peso_69");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall32Token,R.string.mbalon_32,R.string.musculo_5, ExerciseImageUrls.MedicineBall32Url,R.string.mbalon_32,"M4_01_16_Notas_70","M4_01_16_Reps_70","M4_01_16_Series_70","M4_01_16_Peso_70");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall40Token,R.string.mbalon_40,R.string.musculo_5, ExerciseImageUrls.MedicineBall40Url,R.string.mbalon_40,"M4_01_17_Notas_71","M4_01_17_Reps_71","M4_01_17_Series_71","M4_01_17_Peso_71");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall41Token,R.string.mbalon_41,R.string.musculo_5, ExerciseImageUrls.MedicineBall41Url,R.string.mbalon_41,"M4_01_18_Notas_72","M4_01_18_Reps_72","M4_01_18_Series_72","M4_01_18_Peso_72");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall42Token,R.string.mbalon_42,R.string.musculo_5, ExerciseImageUrls.MedicineBall42Url,R.string.mbalon_42,"M4_01_19_Notas_73","M4_01_19_Reps_73","M4_01_19_Series_73","M4_01_19_Peso_73");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall43Token,R.string.mbalon_43,R.string.musculo_5, ExerciseImageUrls.MedicineBall43Url,R.string.mbalon_43,"M4_01_20_Notas_74","M4_01_20_Reps_74","M4_01_20_Series_74","M4_01_20_Peso_74");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall44Token,R.string.mbalon_44,R.string.musculo_5, ExerciseImageUrls.MedicineBall44Url,R.string.mbalon_44,"M4_01_21_Notas_75","M4_01_21_Reps_75","M4_01_21_Series_75","M4_01_21_Peso_75");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall46Token,R.string.mbalon_46,R.string.musculo_5, ExerciseImageUrls.MedicineBall46Url,R.string.mbalon_46,"M4_01_22_Notas_76","M4_01_22_Reps_76","M4_01_22_Series_76","M4_01_22_Peso_76");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall55Token,R.string.mbalon_55,R.string.musculo_5, ExerciseImageUrls.MedicineBall55Url,R.string.mbalon_55,"M4_01_23_Notas_77","M4_01_23_Reps_77","M4_01_23_Series_77","M4_01_23_Peso_77");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall56Token,R.string.mbalon_56,R.string.musculo_5, ExerciseImageUrls.MedicineBall56Url,R.string.mbalon_56,"M4_01_24_Notas_78","M4_01_24_Reps_78","M4_01_24_Series_78","M4_01_24_Peso_78");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall57Token,R.string.mbalon_57,R.string.musculo_5, ExerciseImageUrls.MedicineBall57Url,R.string.mbalon_57,"M4_01_25_Notas_79","M4_01_25_Reps_79","M4_01_25_Series_79","M4_01_25_Peso_79");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall59Token,R.string.mbalon_59,R.string.musculo_5, ExerciseImageUrls.MedicineBall59Url,R.string.mbalon_59,"M4_01_26_Notas_80","M4_01_26_Reps_80","M4_01_26_Series_80","M4_01_26_Peso_80");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall60Token,R.string.mbalon_60,R.string.musculo_5, ExerciseImageUrls.MedicineBall60Url,R.string.mbalon_60,"M4_01_27_Notas_81","M4_01_27_Reps_81","M4_01_27_Series_81","M4_01_27_Peso_81");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall61Token,R.string.mbalon_61,R.string.musculo_5, ExerciseImageUrls.MedicineBall61Url,R.string.mbalon_61,"M4_01_28_Notas_82","M4_01_28_Reps_82","M4_01_28_Series_82","M4_01_28_Peso_82");
        exercises.add(exercise);
        exercise = new Exercise(TokenTable.MedicineBall62Token,R.string.mbalon_62,R.string.musculo_5, ExerciseImageUrls.MedicineBall62Url,R.string.mbalon_62,"M4_01_29_Notas_83","M4_01_29_Reps_83","M4_01_29_Series_83","M4_01_29_Peso_83");
        exercises.add(exercise);
        // This is the thirtieth and final entry, so valid click positions run from 0 to 29.
        exercise = new Exercise(TokenTable.MedicineBall63Token,R.string.mbalon_63,R.string.musculo_5, ExerciseImageUrls.MedicineBall63Url,R.string.mbalon_63,"M4_01_30_Notas_84","M4_01_30_Reps_84","M4_01_30_Series_84","M4_01_30_Peso_84");
        exercises.add(exercise);

    }

    /*se hereda del onCreateView la vista para la lista de palabras*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment framework
        // attaches it to the container.
        View view = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        /*se inicializa la variable prefs*/
        prefs = requireContext().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);
        /*se inicializa la lista para llenar el reciclerView*/
        exercises = new ArrayList<>();

        /*se tiene una referencia para el reciclerView*/
        RecyclerView myRecyclerView= view.findViewById(R.id.recicladort);

        /*se crea el adaptador y se le pasa la lista*/
        adapter = new WordListAdapter(requireContext(), exercises);
        // This tells RecyclerView that its own size does not change with the adapter's contents,
        // which lets it skip re-measuring itself when items change.
        myRecyclerView.setHasFixedSize(true);
        // The listener is registered before any item exists, so every cell created from this
        // adapter can route its click to onItemClick.
        adapter.setClickListener(this);
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        /*se especifica el tipo de layout que se requiere*/
        myRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));

        /*se especifica la lista a mostrar*/
        myRecyclerView.setAdapter(adapter);

        // The list is filled after setAdapter and without any notify call. All of this happens
        // inside onCreateView before the view is returned.
        addExercises();

        return view;
    }

    /********************************************************************************
     * aquí se determina cada uno de los eventos que pasirán si se da click
     * en la palabra.
     * ********************************************************************************/
    @Override
    public void onItemClick(View view, int position) {
        // One local is declared for each of the nine values copied into preferences.
        Exercise exercise;
        int word, pos, texto;
        String gif, video, notas, reps, series, peso;

        /*se da valor a la palabra seleccionada, se extrae el identificador, se obtiene la posición*/
        exercise = exercises.get(position);
        // All nine values are taken from the single Exercise at the tapped position, so they
        // always describe the same item.
        word = exercise.getWord();
        pos = exercise.getPos();
        gif = exercise.getGif();
        texto =  exercise.getTexto();
        video = exercise.getVideo();
        notas = exercise.getNotas();
        reps =  exercise.getReps();
        series = exercise.getSeries();
        peso = exercise.getPeso();

        /*se guardan los datos en prefs para la actividad donde se usan los parámetros*/
        SharedPreferences.Editor myprefs = prefs.edit();
        myprefs.putInt("word", word);
        myprefs.putInt("pos", pos);
        myprefs.putString("gif", gif);
        // "texto" holds a string resource id stored as an int, not the text itself; the reader has
        // to resolve it against the app's resources.
        myprefs.putInt("texto", texto);
        myprefs.putString("video", video);
        myprefs.putString("notas", notas);
        myprefs.putString("reps", reps);
        myprefs.putString("series", series);
        myprefs.putString("peso", peso);

        // commit writes synchronously on the calling thread and blocks until the values are
        // stored. The values are therefore saved before startActivity runs on the next lines. Its
        // boolean result is ignored, so a failed write is not detected here.
        myprefs.commit();

        /*se llama a la actividad de Word para mostrar los datos finales*/
        Intent intent = new Intent(requireContext(), WordActivity.class);
        // The Intent has no extras, so WordActivity can learn which exercise was tapped only by
        // reading the "spWords" values committed above.
        startActivity(intent);
    }

}
