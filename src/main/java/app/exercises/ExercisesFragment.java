/*
 * Shows a fixed catalogue of 34 Exercise entries in a two-column grid and passes the tapped
 * entry's data on to WordActivity. onCreateView inflates the layout, opens the "spWords"
 * preferences, and binds an empty list to a WordListAdapter and a RecyclerView. It then calls
 * loadExercises to fill that list in display order. onItemClick looks up the tapped Exercise by
 * adapter position in the same list, writes its fields to the preferences under fixed keys, and
 * starts WordActivity. Both the list and the preferences handle are fields assigned in
 * onCreateView, so clicks depend on that method having run first.
 */
package app.exercises;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

import java.util.ArrayList;
import java.util.List;

import app.words.WordListAdapter;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.model.Exercise;

/**
 * Acts as its own item-click listener, so the adapter's click callback arrives in onItemClick
 * together with the tapped position.
 */
public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Package-private field. A new adapter is built over the exercises list each time onCreateView
     * runs.
     */
    WordListAdapter adapter;
    /**
     * Backing list shared by the adapter and onItemClick. Its index order is the grid order, so
     * position 0 is the first Exercise that loadExercises adds.
     */
    private List<Exercise> exercises;
    /**
     * Handle to the private "spWords" preferences file. It is assigned in onCreateView and used
     * only by onItemClick to store the current selection.
     */
    private SharedPreferences preferences;

    /**
     * Appends the whole catalogue to exercises, which must already be a non-null list. Each call
     * adds all 34 entries again, so a second call would duplicate them. Every entry passes
     * R.string.musculo_7 as its third argument and repeats its mbalon string resource as both the
     * second and fifth arguments. The four trailing strings follow one pattern,
     * M6_01_NN_<kind>_MM, where NN runs from 02 to 35 in insertion order and MM is always NN plus
     * 54. For example, the first entry uses 02 and 56 and the last uses 35 and 89.
     */
    private void loadExercises() {

        // This entry becomes position 0. The token, URL and resource numbers skip values (06, 13,
        // 14, 16 and so on), so the mbalon number never equals the list position.
        Exercise Bronce = new Exercise(TokenTable.MedicineBall06Token,
                R.string.mbalon_06, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall06Url,
                R.string.mbalon_06,
                "M6_01_02_Notas_56",
                "M6_01_02_Reps_56",
                "M6_01_02_Series_56",
                "M6_01_02_Peso_56");
        exercises.add(Bronce);


        Exercise plata = new Exercise(TokenTable.MedicineBall13Token,
                R.string.mbalon_13, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall13Url,
                R.string.mbalon_13,
                "M6_01_03_Notas_57",
                "M6_01_03_Reps_57",
                "M6_01_03_Series_57",
                "M6_01_03_Peso_57");
        exercises.add(plata);

        Exercise oro = new Exercise(TokenTable.MedicineBall14Token,
                R.string.mbalon_14, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall14Url,
                R.string.mbalon_14,
                "M6_01_04_Notas_58",
                "M6_01_04_Reps_58",
                "M6_01_04_Series_58",
                "M6_01_04_Peso_58");
        exercises.add(oro);

        Exercise diamante = new Exercise(TokenTable.MedicineBall16Token,
                R.string.mbalon_16, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "M6_01_05_Notas_59",
                "M6_01_05_Reps_59",
                "M6_01_05_Series_59",
                "M6_01_05_Peso_59");
        exercises.add(diamante);

        Exercise halo = new Exercise(TokenTable.MedicineBall18Token,
                R.string.mbalon_18, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "M6_01_06_Notas_60",
                "M6_01_06_Reps_60",
                "M6_01_06_Series_60",
                "M6_01_06_Peso_60");
        exercises.add(halo);

        Exercise torso = new Exercise(TokenTable.MedicineBall21Token,
                R.string.mbalon_21, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall21Url,
                R.string.mbalon_21,
                "M6_01_07_Notas_61",
                "M6_01_07_Reps_61",
                "M6_01_07_Series_61",
                "M6_01_07_Peso_61");
        exercises.add(torso);

        Exercise espalda = new Exercise(TokenTable.MedicineBall22Token,
                R.string.mbalon_22, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "M6_01_08_Notas_62",
                "M6_01_08_Reps_62",
                "M6_01_08_Series_62",
                "M6_01_08_Peso_62");
        exercises.add(espalda);

        Exercise entr = new Exercise(TokenTable.MedicineBall23Token,
                R.string.mbalon_23, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "M6_01_09_Notas_63",
                "M6_01_09_Reps_63",
                "M6_01_09_Series_63",
                "M6_01_09_Peso_63");
        exercises.add(entr);

        Exercise sentvian = new Exercise(TokenTable.MedicineBall24Token,
                R.string.mbalon_24, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24,
                "M6_01_10_Notas_64",
                "M6_01_10_Reps_64",
                "M6_01_10_Series_64",
                "M6_01_10_Peso_64");
        exercises.add(sentvian);

        Exercise isquio = new Exercise(TokenTable.MedicineBall25Token,
                R.string.mbalon_25, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "M6_01_11_Notas_65",
                "M6_01_11_Reps_65",
                "M6_01_11_Series_65",
                "M6_01_11_Peso_65");
        exercises.add(isquio);

        Exercise pantori = new Exercise(TokenTable.MedicineBall26Token,
                R.string.mbalon_26, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "M6_01_12_Notas_66",
                "M6_01_12_Reps_66",
                "M6_01_12_Series_66",
                "M6_01_12_Peso_66");
        exercises.add(pantori);

        Exercise semi = new Exercise(TokenTable.MedicineBall27Token,
                R.string.mbalon_27, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "M6_01_13_Notas_67",
                "M6_01_13_Reps_67",
                "M6_01_13_Series_67",
                "M6_01_13_Peso_67");
        exercises.add(semi);

        Exercise sup = new Exercise(TokenTable.MedicineBall28Token,
                R.string.mbalon_28, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall28Url,
                R.string.mbalon_28,
                "M6_01_14_Notas_68",
                "M6_01_14_Reps_68",
                "M6_01_14_Series_68",
                "M6_01_14_Peso_68");
        exercises.add(sup);

        // At this entry the token and resource numbers jump from 28 to 38, while the key counter
        // continues unbroken at 15 and 69.
        Exercise deltant = new Exercise(TokenTable.MedicineBall38Token,
                R.string.mbalon_38, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall38Url,
                R.string.mbalon_38,
                "M6_01_15_Notas_69",
                "M6_01_15_Reps_69",
                "M6_01_15_Series_69",
                "M6_01_15_Peso_69");
        exercises.add(deltant);

        Exercise deltlat = new Exercise(TokenTable.MedicineBall39Token,
                R.string.mbalon_39, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall39Url,
                R.string.mbalon_39,
                "M6_01_16_Notas_70",
                "M6_01_16_Reps_70",
                "M6_01_16_Series_70",
                "M6_01_16_Peso_70");
        exercises.add(deltlat);

        Exercise presb = new Exercise(TokenTable.MedicineBall44Token,
                R.string.mbalon_44, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "M6_01_17_Notas_71",
                "M6_01_17_Reps_71",
                "M6_01_17_Series_71",
                "M6_01_17_Peso_71");
        exercises.add(presb);

        Exercise femenino = new Exercise(TokenTable.MedicineBall45Token,
                R.string.mbalon_45, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall45Url,
                R.string.mbalon_45,
                "M6_01_18_Notas_72",
                "M6_01_18_Reps_72",
                "M6_01_18_Series_72",
                "M6_01_18_Peso_72");
        exercises.add(femenino);

        Exercise dorsalplata = new Exercise(TokenTable.MedicineBall46Token,
                R.string.mbalon_46, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "M6_01_19_Notas_73",
                "M6_01_19_Reps_73",
                "M6_01_19_Series_73",
                "M6_01_19_Peso_73");
        exercises.add(dorsalplata);

        Exercise dorsaloro = new Exercise(TokenTable.MedicineBall47Token,
                R.string.mbalon_47, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall47Url,
                R.string.mbalon_47,
                "M6_01_20_Notas_74",
                "M6_01_20_Reps_74",
                "M6_01_20_Series_74",
                "M6_01_20_Peso_74");
        exercises.add(dorsaloro);
        // Entries appear in the order they are added. Inserting one in the middle shifts the
        // position of every later entry, and onItemClick depends on those positions.
        Exercise coracobra = new Exercise(TokenTable.MedicineBall48Token,
                R.string.mbalon_48, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall48Url,
                R.string.mbalon_48,
                "M6_01_21_Notas_75",
                "M6_01_21_Reps_75",
                "M6_01_21_Series_75",
                "M6_01_21_Peso_75");
        exercises.add(coracobra);
        Exercise coracobraoro = new Exercise(TokenTable.MedicineBall49Token,
                R.string.mbalon_49, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall49Url,
                R.string.mbalon_49,
                "M6_01_22_Notas_76",
                "M6_01_22_Reps_76",
                "M6_01_22_Series_76",
                "M6_01_22_Peso_76");
        exercises.add(coracobraoro);
        Exercise braquio = new Exercise(TokenTable.MedicineBall50Token,
                R.string.mbalon_50, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall50Url,
                R.string.mbalon_50,
                "M6_01_23_Notas_77",
                "M6_01_23_Reps_77",
                "M6_01_23_Series_77",
                "M6_01_23_Peso_77");
        exercises.add(braquio);
        Exercise braquioplata = new Exercise(TokenTable.MedicineBall51Token,
                R.string.mbalon_51, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall51Url,
                R.string.mbalon_51,
                "M6_01_24_Notas_78",
                "M6_01_24_Reps_78",
                "M6_01_24_Series_78",
                "M6_01_24_Peso_78");
        exercises.add(braquioplata);

        Exercise tricepsbronze = new Exercise(TokenTable.MedicineBall52Token,
                R.string.mbalon_52, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall52Url,
                R.string.mbalon_52,
                "M6_01_25_Notas_79",
                "M6_01_25_Reps_79",
                "M6_01_25_Series_79",
                "M6_01_25_Peso_79");
        exercises.add(tricepsbronze);

        // The numbering goes from 52 on the previous entry straight to 54 here, but the key
        // counter still steps from 25 to 26 as usual.
        Exercise tricepsoro = new Exercise(TokenTable.MedicineBall54Token,
                R.string.mbalon_54, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall54Url,
                R.string.mbalon_54,
                "M6_01_26_Notas_80",
                "M6_01_26_Reps_80",
                "M6_01_26_Series_80",
                "M6_01_26_Peso_80");
        exercises.add(tricepsoro);

        Exercise antebrazobronze = new Exercise(TokenTable.MedicineBall55Token,
                R.string.mbalon_55, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "M6_01_27_Notas_81",
                "M6_01_27_Reps_81",
                "M6_01_27_Series_81",
                "M6_01_27_Peso_81");
        exercises.add(antebrazobronze);

        Exercise antebrazooro = new Exercise(TokenTable.MedicineBall56Token,
                R.string.mbalon_56, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "M6_01_28_Notas_82",
                "M6_01_28_Reps_82",
                "M6_01_28_Series_82",
                "M6_01_28_Peso_82");
        exercises.add(antebrazooro);

        Exercise trapecio = new Exercise(TokenTable.MedicineBall57Token,
                R.string.mbalon_57, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "M6_01_29_Notas_83",
                "M6_01_29_Reps_83",
                "M6_01_29_Series_83",
                "M6_01_29_Peso_83");
        exercises.add(trapecio);

        Exercise oblicuo = new Exercise(TokenTable.MedicineBall58Token,
                R.string.mbalon_58, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall58Url,
                R.string.mbalon_58,
                "M6_01_30_Notas_84",
                "M6_01_30_Reps_84",
                "M6_01_30_Series_84",
                "M6_01_30_Peso_84");
        exercises.add(oblicuo);

        Exercise brazobronce = new Exercise(TokenTable.MedicineBall59Token,
                R.string.mbalon_59, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "M6_01_31_Notas_85",
                "M6_01_31_Reps_85",
                "M6_01_31_Series_85",
                "M6_01_31_Peso_85");
        exercises.add(brazobronce);

        Exercise circunfaxial = new Exercise(TokenTable.MedicineBall60Token,
                R.string.mbalon_60, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "M6_01_32_Notas_86",
                "M6_01_32_Reps_86",
                "M6_01_32_Series_86",
                "M6_01_32_Peso_86");
        exercises.add(circunfaxial);

        Exercise romboide = new Exercise(TokenTable.MedicineBall61Token,
                R.string.mbalon_61, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "M6_01_33_Notas_87",
                "M6_01_33_Reps_87",
                "M6_01_33_Series_87",
                "M6_01_33_Peso_87");
        exercises.add(romboide);

        Exercise cuboide = new Exercise(TokenTable.MedicineBall62Token,
                R.string.mbalon_62, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "M6_01_34_Notas_88",
                "M6_01_34_Reps_88",
                "M6_01_34_Series_88",
                "M6_01_34_Peso_88");
        exercises.add(cuboide);

        Exercise transverso = new Exercise(TokenTable.MedicineBall63Token,
                R.string.mbalon_63, R.string.musculo_7,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "M6_01_35_Notas_89",
                "M6_01_35_Reps_89",
                "M6_01_35_Series_89",
                "M6_01_35_Peso_89");
        // This is the final entry: position 33, the 34th item in the grid.
        exercises.add(transverso);
    }

    /**
     * Builds the grid and fills its data. Each step below must happen in this order because later
     * steps read the fields set by earlier ones.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_ejercicios, container, false);

        // MODE_PRIVATE limits the file to this app. Any code that reads the selection back must
        // open the same "spWords" name.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list is created on every view creation, so a recreated view does not carry over
        // entries from an earlier one.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.recicladort);
        // The adapter receives this list reference while the list is still empty. loadExercises
        // fills it further down.
        adapter = new WordListAdapter(getActivity(), exercises);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // alter the RecyclerView's own size, so it can skip relaying itself out.
        recyclerView.setHasFixedSize(true);
        // This fragment receives the item clicks and handles them in onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns: positions 0 and 1 fill the first row, and 2 and 3 fill the second. The 34
        // entries therefore form 17 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        // Must come after exercises is created, because it only appends to that field.
        loadExercises();

        return view;
    }

    /**
     * Uses position as a direct index into exercises, so it assumes the adapter shows that list in
     * the same order. Tapping the top-left cell selects Bronce, and the last cell selects
     * transverso.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Each getter's value is read once here and then stored under a key that matches its field
        // name.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int text = exercise.getTexto();
        String video = exercise.getVideo();

        // These four strings are stored unchanged, for example "M6_01_02_Notas_56" when position 0
        // is tapped.
        String notas = exercise.getNotas();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // The selected exercise is handed to WordActivity through shared preferences
        SharedPreferences.Editor editor = preferences.edit();
        // The keys are fixed, so each click overwrites the previous selection and only the most
        // recently tapped exercise is kept.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", text);
        editor.putString("video", video);

        editor.putString("notas", notas);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // commit writes synchronously and its boolean result is ignored. Because it finishes
        // before startActivity runs, the values are stored before WordActivity is launched.
        editor.commit();

        // An explicit Intent built from the host activity as Context. No extras are attached, so
        // the committed preferences are the only data passed for this click.
        startActivity(new Intent(getActivity(), WordActivity.class));
    }
}
