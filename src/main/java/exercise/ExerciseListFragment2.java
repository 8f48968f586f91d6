/*
 * Shows a one-column list of thirty fixed exercise entries. When one is tapped, it writes that
 * entry's data to a SharedPreferences file, opens WordActivity and may show a full-screen
 * interstitial ad. onCreateView starts the Mobile Ads SDK, requests the first interstitial, opens
 * the "spWords" preferences, binds a WordListAdapter to the exercises list and then fills that
 * list through loadExercises. Taps come back through onItemClick, which reads the entry at the
 * tapped position, writes its fields under fixed keys, starts WordActivity and then calls
 * showInterstitialAd. That method checks three subscription keys and a purchase flag in a second
 * preferences file, "MyPrf2023_1", and shows the ready ad only when all four are false; it then
 * clears the ad and requests a new one with the stored callback.
 */
package exercise;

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
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import model.ExerciseItem;

/**
 * Registers itself as the adapter's click listener, so row taps are routed to onItemClick with the
 * row's position in the shared exercises list.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Handle to the "spWords" file, assigned in onCreateView and used only by onItemClick; it is a
     * different file from the one getPrefs opens for subscription checks.
     */
    private SharedPreferences prefs;
    /**
     * Holds the most recently loaded interstitial, or null while none is ready: before the first
     * load completes, after a failed load, and right after one has been shown. showInterstitialAd
     * checks it for null before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that showInterstitialAd can pass the same callback object when it requests the next
     * ad, which makes every reload update interstitialAd exactly as the first load does.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Exercise entries in display order; the adapter and onItemClick work on this same list
     * object, so a row's adapter position is its index here.
     */
    private List<ExerciseItem> exercises;

    /**
     * Runs setup in a fixed order: ads, preferences, list and adapter, then data. Both prefs and
     * exercises must be assigned here before any tap can reach onItemClick, which dereferences
     * both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false because the fragment manager attaches the
        // returned view to its container itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The completion listener is empty, and the interstitial load below is issued right away
        // instead of waiting for this initialization to report completion.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Crear la solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Cargar el anuncio intersticial
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    // After a failed load the field stays null, so taps show no ad until a later
                    // load succeeds.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    // The parameter has the same name as the field, so the qualified
                    // ExerciseListFragment2.this is needed to store it; a bare assignment would
                    // only reassign the parameter.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ExerciseListFragment2.this.interstitialAd = interstitialAd;
                    }
                }
        );

        // Opened in private mode; onItemClick writes the tapped entry's values into this file just
        // before it starts WordActivity.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Still empty here; loadExercises fills it only after the adapter has been attached.
        exercises = new ArrayList<>();
        // R.id.reciclador must exist in the inflated layout, otherwise findViewById returns null
        // and the setup calls below throw.
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives this exact list reference, and loadExercises later appends to that
        // same object rather than replacing it.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes do not force a relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        // Routes taps from the adapter's rows to this fragment's onItemClick.
        adapter.setClickListener(this);
        // DefaultItemAnimator animates inserts, removals and moves when the adapter reports them.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        // Cargar los ejercicios
        loadExercises();

        // By this point the list already holds all 30 entries, since loadExercises runs
        // synchronously before the return.
        return view;
    }

    /**
     * Appends thirty entries in a fixed order. Each one passes a TokenTable constant, the same
     * mbalon string resource as both the second and fifth argument, R.string.musculo_12 for every
     * entry, an ExerciseImageUrls constant, and four key strings. The keys share one prefix
     * pattern and differ in a middle index and a trailing number, which rise together: entry 1
     * uses 01 and 55, entry 30 uses 30 and 84, so the trailing number is always the index plus 54.
     * Every call appends, so calling it twice would list each entry twice.
     */
    private void loadExercises() {
        // Ejercicio 1
        ExerciseItem ejercicio1 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_12,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03,
                "D4_M3_01_01_Notas_55",
                "D4_M3_01_01_Reps_55",
                "D4_M3_01_01_Series_55",
                "D4_M3_01_01_Peso_55");
        // Added first, so it sits at position 0, and a tap on the top row makes onItemClick read
        // this entry.
        exercises.add(ejercicio1);

        // Ejercicio 2
        ExerciseItem ejercicio2 = new ExerciseItem(TokenTable.MedicineBall08Token,
                R.string.mbalon_08,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08,
                "D4_M3_01_02_Notas_56",
                "D4_M3_01_02_Reps_56",
                "D4_M3_01_02_Series_56",
                "D4_M3_01_02_Peso_56");
        exercises.add(ejercicio2);

        // Ejercicio 3
        ExerciseItem ejercicio3 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09,
                "D4_M3_01_03_Notas_57",
                "D4_M3_01_03_Reps_57",
                "D4_M3_01_03_Series_57",
                "D4_M3_01_03_Peso_57");
        // Position 2; as in every entry, R.string.mbalon_09 appears twice, as both the name and
        // the fifth argument.
        exercises.add(ejercicio3);

        // Ejercicio 4
        ExerciseItem ejercicio4 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11,
                "D4_M3_01_04_Notas_58",
                "D4_M3_01_04_Reps_58",
                "D4_M3_01_04_Series_58",
                "D4_M3_01_04_Peso_58");
        exercises.add(ejercicio4);

        // Ejercicio 5
        ExerciseItem ejercicio5 = new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12,
                "D4_M3_01_05_Notas_59",
                "D4_M3_01_05_Reps_59",
                "D4_M3_01_05_Series_59",
                "D4_M3_01_05_Peso_59");
        // Position 4. The key suffix is 59 here and 60 in the next entry, keeping the
        // index-plus-54 pattern intact.
        exercises.add(ejercicio5);

        // Ejercicio 6
        ExerciseItem ejercicio6 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15,
                "D4_M3_01_06_Notas_60",
                "D4_M3_01_06_Reps_60",
                "D4_M3_01_06_Series_60",
                "D4_M3_01_06_Peso_60");
        exercises.add(ejercicio6);

        // Ejercicio 7
        ExerciseItem ejercicio7 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "D4_M3_01_07_Notas_61",
                "D4_M3_01_07_Reps_61",
                "D4_M3_01_07_Series_61",
                "D4_M3_01_07_Peso_61");
        exercises.add(ejercicio7);

        // Ejercicio 8
        ExerciseItem ejercicio8 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D4_M3_01_08_Notas_62",
                "D4_M3_01_08_Reps_62",
                "D4_M3_01_08_Series_62",
                "D4_M3_01_08_Peso_62");
        exercises.add(ejercicio8);

        // Ejercicio 9
        ExerciseItem ejercicio9 = new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19,
                "D4_M3_01_09_Notas_63",
                "D4_M3_01_09_Reps_63",
                "D4_M3_01_09_Series_63",
                "D4_M3_01_09_Peso_63");
        exercises.add(ejercicio9);

        // Ejercicio 10
        ExerciseItem ejercicio10 = new ExerciseItem(TokenTable.MedicineBall22Token,R.string.mbalon_22,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "D4_M3_01_10_Notas_64",
                "D4_M3_01_10_Reps_64",
                "D4_M3_01_10_Series_64",
                "D4_M3_01_10_Peso_64");
        exercises.add(ejercicio10);

        // Ejercicio 11
        ExerciseItem ejercicio11 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "D4_M3_01_11_Notas_65",
                "D4_M3_01_11_Reps_65",
                "D4_M3_01_11_Series_65",
                "D4_M3_01_11_Peso_65");
        exercises.add(ejercicio11);

        // Ejercicio 12
        ExerciseItem ejercicio12 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24,
                "D4_M3_01_12_Notas_66",
                "D4_M3_01_12_Reps_66",
                "D4_M3_01_12_Series_66",
                "D4_M3_01_12_Peso_66");
        // Same nine arguments as the other entries, only laid out on fewer lines; the key index 12
        // and suffix 66 follow the shared pattern.
        exercises.add(ejercicio12);

        // Ejercicio 13
        ExerciseItem ejercicio13 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "D4_M3_01_13_Notas_67",
                "D4_M3_01_13_Reps_67",
                "D4_M3_01_13_Series_67",
                "D4_M3_01_13_Peso_67");
        exercises.add(ejercicio13);

        // Ejercicio 14
        ExerciseItem ejercicio14 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "D4_M3_01_14_Notas_68",
                "D4_M3_01_14_Reps_68",
                "D4_M3_01_14_Series_68",
                "D4_M3_01_14_Peso_68");
        exercises.add(ejercicio14);

        // Ejercicio 15
        ExerciseItem ejercicio15 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "D4_M3_01_15_Notas_69",
                "D4_M3_01_15_Reps_69",
                "D4_M3_01_15_Series_69",
                "D4_M3_01_15_Peso_69");
        exercises.add(ejercicio15);

        // Ejercicio 16
        ExerciseItem ejercicio16 = new ExerciseItem(TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D4_M3_01_16_Notas_70",
                "D4_M3_01_16_Reps_70",
                "D4_M3_01_16_Series_70",
                "D4_M3_01_16_Peso_70");
        // Position 15. The numbers in the constant names skip values (32 follows 27), so the list
        // position has no relation to those numbers.
        exercises.add(ejercicio16);

        // Ejercicio 17
        ExerciseItem ejercicio17 = new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40,
                "D4_M3_01_17_Notas_71",
                "D4_M3_01_17_Reps_71",
                "D4_M3_01_17_Series_71",
                "D4_M3_01_17_Peso_71");
        exercises.add(ejercicio17);

        // Ejercicio 18
        ExerciseItem ejercicio18 = new ExerciseItem(TokenTable.MedicineBall41Token,
                R.string.mbalon_41,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41,
                "D4_M3_01_18_Notas_72",
                "D4_M3_01_18_Reps_72",
                "D4_M3_01_18_Series_72",
                "D4_M3_01_18_Peso_72");
        exercises.add(ejercicio18);

        // Ejercicio 19
        ExerciseItem ejercicio19 = new ExerciseItem(TokenTable.MedicineBall42Token,
                R.string.mbalon_42,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42,
                "D4_M3_01_19_Notas_73",
                "D4_M3_01_19_Reps_73",
                "D4_M3_01_19_Series_73",
                "D4_M3_01_19_Peso_73");
        exercises.add(ejercicio19);

        // Ejercicio 20
        ExerciseItem ejercicio20 = new ExerciseItem(TokenTable.MedicineBall43Token,
                R.string.mbalon_43,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43,
                "D4_M3_01_20_Notas_74",
                "D4_M3_01_20_Reps_74",
                "D4_M3_01_20_Series_74",
                "D4_M3_01_20_Peso_74");
        exercises.add(ejercicio20);

        // Ejercicio 21
        ExerciseItem ejercicio21 = new ExerciseItem(TokenTable.MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "D4_M3_01_21_Notas_75",
                "D4_M3_01_21_Reps_75",
                "D4_M3_01_21_Series_75",
                "D4_M3_01_21_Peso_75");
        exercises.add(ejercicio21);

        // Ejercicio 22
        ExerciseItem ejercicio22 = new ExerciseItem(TokenTable.MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "D4_M3_01_22_Notas_76",
                "D4_M3_01_22_Reps_76",
                "D4_M3_01_22_Series_76",
                "D4_M3_01_22_Peso_76");
        exercises.add(ejercicio22);

        // Ejercicio 23
        ExerciseItem ejercicio23 = new ExerciseItem(TokenTable.MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "D4_M3_01_23_Notas_77",
                "D4_M3_01_23_Reps_77",
                "D4_M3_01_23_Series_77",
                "D4_M3_01_23_Peso_77");
        // Position 22. The names jump from 46 to 55 while the key suffixes keep rising by one (76,
        // then 77).
        exercises.add(ejercicio23);

        // Ejercicio 24
        ExerciseItem ejercicio24 = new ExerciseItem(TokenTable.MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "D4_M3_01_24_Notas_78",
                "D4_M3_01_24_Reps_78",
                "D4_M3_01_24_Series_78",
                "D4_M3_01_24_Peso_78");
        exercises.add(ejercicio24);

        // Ejercicio 25
        ExerciseItem ejercicio25 = new ExerciseItem(TokenTable.MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "D4_M3_01_25_Notas_79",
                "D4_M3_01_25_Reps_79",
                "D4_M3_01_25_Series_79",
                "D4_M3_01_25_Peso_79");
        exercises.add(ejercicio25);

        // Ejercicio 26
        ExerciseItem ejercicio26 = new ExerciseItem(TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D4_M3_01_26_Notas_80",
                "D4_M3_01_26_Reps_80",
                "D4_M3_01_26_Series_80",
                "D4_M3_01_26_Peso_80");
        exercises.add(ejercicio26);

        // Ejercicio 27
        ExerciseItem ejercicio27 = new ExerciseItem(TokenTable.MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "D4_M3_01_27_Notas_81",
                "D4_M3_01_27_Reps_81",
                "D4_M3_01_27_Series_81",
                "D4_M3_01_27_Peso_81");
        exercises.add(ejercicio27);

        // Ejercicio 28
        ExerciseItem ejercicio28 = new ExerciseItem(TokenTable.MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "D4_M3_01_28_Notas_82",
                "D4_M3_01_28_Reps_82",
                "D4_M3_01_28_Series_82",
                "D4_M3_01_28_Peso_82");
        exercises.add(ejercicio28);

        // Ejercicio 29
        ExerciseItem ejercicio29 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "D4_M3_01_29_Notas_83",
                "D4_M3_01_29_Reps_83",
                "D4_M3_01_29_Series_83",
                "D4_M3_01_29_Peso_83");
        exercises.add(ejercicio29);

        // Ejercicio 30
        ExerciseItem ejercicio30 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "D4_M3_01_30_Notas_84",
                "D4_M3_01_30_Reps_84",
                "D4_M3_01_30_Series_84",
                "D4_M3_01_30_Peso_84");
        // The thirtieth and last entry, at position 29. The exercises.get(position) call in
        // onItemClick is in range only for positions 0 to 29.
        exercises.add(ejercicio30);
    }

    /**
     * The tapped position indexes exercises directly; for example, position 2 yields the
     * MedicineBall09 entry, which was added third.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Obtiene el elemento del ejercicio correspondiente al clic
        ExerciseItem exerciseItem = exercises.get(position);

        // Guarda los valores del elemento del ejercicio en SharedPreferences
        SharedPreferences.Editor editor = prefs.edit();
        // Each tap overwrites the same nine keys, so the file only ever holds the values of the
        // most recently tapped entry.
        editor.putInt("word", exerciseItem.getWord());
        editor.putInt("pos", exerciseItem.getPos());
        editor.putString("gif", exerciseItem.getGif());
        editor.putInt("texto", exerciseItem.getTexto());
        editor.putString("notas", exerciseItem.getNotas());
        editor.putString("video", exerciseItem.getVideo());
        editor.putString("reps", exerciseItem.getReps());
        editor.putString("series", exerciseItem.getSeries());
        editor.putString("peso", exerciseItem.getPeso());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the new values are already visible to readers of the same file in this process when the
        // activity below starts.
        editor.apply();

        // Inicia la actividad WordActivity
        startActivity(new Intent(requireContext(), WordActivity.class));

        // Muestra el anuncio intersticial
        showInterstitialAd();
    }


    /**
     * Verifica si una bandera específica está habilitada en las preferencias.
     * Este método recupera el valor booleano de una clave específica en las preferencias compartidas.
     * Si la clave no está presente, devuelve falso por defecto.
     *
     * @param flagKey La clave de la bandera a verificar.
     * @return Verdadero si la bandera está habilitada, falso de lo contrario.
     */
    public boolean isFlagEnabled(String flagKey) {
        // This local variable hides the prefs field; it reads "MyPrf2023_1", not the "spWords"
        // file that onItemClick writes to.
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(flagKey, false); // Devuelve "false" por defecto si no se encuentra el valor
    }


    /**
     * Verifica si se ha suscrito a un producto específico según la correspondiente clave en SharedPreferences.
     * @param productKey Clave del producto a verificar.
     * @return true si se ha suscrito al producto, false de lo contrario.
     */
    public boolean isSubscribed(String productKey) {
        // Same lookup as isFlagEnabled, against the same file and with the same default. Only the
        // key the caller passes separates a subscription from a purchase flag. getPrefs calls
        // requireActivity, which throws IllegalStateException if the fragment is not attached to
        // an activity.
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(productKey, false); // Devuelve "false" por defecto si no se encuentra el valor
    }


    /**
     * Obtiene las preferencias compartidas utilizadas en la aplicación.
     * @return Las preferencias compartidas.
     */
    private SharedPreferences getPrefs() {
        // Devuelve las preferencias compartidas con el nombre "MyPrf2023_1"
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }


    /**
     * Muestra el anuncio intersticial si no está suscrito a ciertos productos
     * y la bandera no está activada.
     */
    private void showInterstitialAd() {
        // Any single true value stops the && chain early. With only secondSubscriptionKey set, the
        // third key and the purchase flag are never read and no ad is shown. When all four keys
        // are absent, each defaults to false, every negation becomes true, and the ad branch runs.
        if (!isSubscribed(SubsActivity.firstSubscriptionKey) &&
                !isSubscribed(SubsActivity.secondSubscriptionKey) &&
                !isSubscribed(SubsActivity.thirdSubscriptionKey) &&
                !isFlagEnabled(SubsActivity.purchaseKey)) {

            // Null when no ad has loaded yet or the last load failed; in that case nothing is
            // shown and this call requests no new load.
            if (interstitialAd != null) {
                // This runs after the activity start has been requested, so the ad is shown after
                // WordActivity is opened. A shown ad is spent, so the field is cleared and the
                // next ad is loaded.
                interstitialAd.show(requireActivity());
                interstitialAd = null;
                // Reuses adLoadCallback from onCreateView, so a successful load stores the new ad
                // in interstitialAd and a failed one leaves it null.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
}
