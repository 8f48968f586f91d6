/*
 * Shows a single-column list of thirty fixed exercise entries. When one is tapped, it stores that
 * entry's fields in the "spWords" shared preferences and launches WordActivity. onCreateView
 * builds the list, attaches the adapter and starts loading an interstitial ad, loadExercises fills
 * the list, and onItemClick reads the tapped entry by position. After each launch an interstitial
 * is shown unless any of four boolean flags in the "MyPrf2023_1" preferences is true. The ad and
 * its load callback are shared fields: the callback fills or clears the ad, and showing it
 * consumes the ad and starts the next load with the same callback.
 */
package app.exercises3;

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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import app.words.WordListAdapter;
import model.ExerciseItem;

/**
 * Registers itself as the adapter's click listener, so every row tap arrives in onItemClick with
 * that row's adapter position.
 */
public class ExerciseListFragment3 extends Fragment implements  WordListAdapter.OnItemClickListener{

    /**
     * Holds the ad ready to show. It is null before the first load finishes, after a failed load,
     * and after each show until the next load completes.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created once in onCreateView and passed again to every reload, so each later load updates
     * interstitialAd the same way. It stays null until onCreateView has run.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * The "spWords" store, assigned in onCreateView. onItemClick relies on it being set, which
     * holds because clicks only come from the adapter created in that same method.
     */
    private SharedPreferences preferences;
    /**
     * Created fresh in each onCreateView and filled by loadExercises. A list index equals the
     * adapter position that onItemClick receives.
     */
    private List<ExerciseItem> exercises;

    /**
     * Reads the "MyPrf2023_1" file, which is separate from "spWords". It needs the fragment
     * attached to an activity, since getActivity() returns null otherwise.
     */
    private SharedPreferences getPreferences() {
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // The ad is only shown when none of the purchase flags is set
    private void showInterstitialAd() {
        // Each flag defaults to false when its key is absent, so with no flags stored, ads are
        // shown. A single true flag, for example only the third subscription key, makes its
        // negation false and skips the ad entirely. If no ad has loaded yet, nothing is shown and
        // no new load is started here.
        if (!isPurchaseFlagSet(SubsActivity.firstSubscriptionKey) &&!isPurchaseFlagSet(SubsActivity.secondSubscriptionKey) &&!isPurchaseFlagSet(SubsActivity.thirdSubscriptionKey)&& !isUnlockFlagSet(SubsActivity.purchaseKey)) {
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                // Cleared right after showing so the same ad object is never shown twice. Until
                // the reload below finishes, further clicks show nothing.
                interstitialAd = null;
                // Reuses the callback from onCreateView, which stores the new ad on success or
                // leaves the field null on failure.
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends thirty entries in a fixed order. Each entry passes its mbalon resource as both the
     * second and fifth argument and musculo_5 as the third. The four trailing strings follow one
     * pattern: the n-th entry uses segment n and suffix 54+n, so the first is "D6_M4_01_01_..._55"
     * and the thirtieth "D6_M4_01_30_..._84". Calling this twice on the same list would duplicate
     * every entry.
     */
    private void loadExercises() {

        ExerciseItem ejercicio0 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_5, ExerciseImageUrls.MedicineBall03Url,R.string.mbalon_03,"D6_M4_01_01_Notas_55",  "D6_M4_01_01_Reps_55",  "D6_M4_01_01_Series_55",  "D6_M4_01_01_Peso_55");
        exercises.add(ejercicio0);

        ExerciseItem ejercicio1 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_5, ExerciseImageUrls.MedicineBall08Url,R.string.mbalon_08,"D6_M4_01_02_Notas_56",  "D6_M4_01_02_Reps_56",  "D6_M4_01_02_Series_56",  "D6_M4_01_02_Peso_56");
        exercises.add(ejercicio1);

        // Variable numbering skips 2, but list order is insertion order, so this entry sits at
        // position 2 and the last one at position 29.
        ExerciseItem ejercicio3 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_5, ExerciseImageUrls.MedicineBall09Url,R.string.mbalon_09,"D6_M4_01_03_Notas_57",  "D6_M4_01_03_Reps_57",  "D6_M4_01_03_Series_57",  "D6_M4_01_03_Peso_57");
        exercises.add(ejercicio3);

        ExerciseItem ejercicio4 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_5, ExerciseImageUrls.MedicineBall11Url,R.string.mbalon_11,"D6_M4_01_04_Notas_58",  "D6_M4_01_04_Reps_58",  "D6_M4_01_04_Series_58",  "D6_M4_01_04_Peso_58");
        exercises.add(ejercicio4);

        ExerciseItem ejercicio5 = new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_5, ExerciseImageUrls.MedicineBall12Url,R.string.mbalon_12,"D6_M4_01_05_Notas_59",  "D6_M4_01_05_Reps_59",  "D6_M4_01_05_Series_59",  "D6_M4_01_05_Peso_59");
        exercises.add(ejercicio5);

        ExerciseItem ejercicio6 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_5, ExerciseImageUrls.MedicineBall15Url,R.string.mbalon_15,"D6_M4_01_06_Notas_60",  "D6_M4_01_06_Reps_60",  "D6_M4_01_06_Series_60",  "D6_M4_01_06_Peso_60");
        exercises.add(ejercicio6);

        ExerciseItem ejercicio7 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_5, ExerciseImageUrls.MedicineBall16Url,R.string.mbalon_16,"D6_M4_01_07_Notas_61",  "D6_M4_01_07_Reps_61",  "D6_M4_01_07_Series_61",  "D6_M4_01_07_Peso_61");
        exercises.add(ejercicio7);

        ExerciseItem ejercicio8 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_5, ExerciseImageUrls.MedicineBall18Url,R.string.mbalon_18,"D6_M4_01_08_Notas_62",  "D6_M4_01_08_Reps_62",  "D6_M4_01_08_Series_62",  "D6_M4_01_08_Peso_62");
        exercises.add(ejercicio8);

        ExerciseItem ejercicio9 = new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_5, ExerciseImageUrls.MedicineBall19Url,R.string.mbalon_19,"D6_M4_01_09_Notas_63",  "D6_M4_01_09_Reps_63",  "D6_M4_01_09_Series_63",  "D6_M4_01_09_Peso_63");
        exercises.add(ejercicio9);

        ExerciseItem ejercicio10 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_5, ExerciseImageUrls.MedicineBall22Url,R.string.mbalon_22,"D6_M4_01_10_Notas_64",  "D6_M4_01_10_Reps_64",  "D6_M4_01_10_Series_64",  "D6_M4_01_10_Peso_64");
        exercises.add(ejercicio10);

        ExerciseItem ejercicio11 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_5, ExerciseImageUrls.MedicineBall23Url,R.string.mbalon_23,"D6_M4_01_11_Notas_65",  "D6_M4_01_11_Reps_65",  "D6_M4_01_11_Series_65",  "D6_M4_01_11_Peso_65");
        exercises.add(ejercicio11);

        ExerciseItem ejercicio12 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_5, ExerciseImageUrls.MedicineBall24Url,R.string.mbalon_24,"D6_M4_01_12_Notas_66",  "D6_M4_01_12_Reps_66",  "D6_M4_01_12_Series_66",  "D6_M4_01_12_Peso_66");
        exercises.add(ejercicio12);

        ExerciseItem ejercicio13 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_5, ExerciseImageUrls.MedicineBall25Url,R.string.mbalon_25,"D6_M4_01_13_Notas_67",  "D6_M4_01_13_Reps_67",  "D6_M4_01_13_Series_67",  "D6_M4_01_13_Peso_67");
        exercises.add(ejercicio13);

        ExerciseItem ejercicio14 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_5, ExerciseImageUrls.MedicineBall26Url,R.string.mbalon_26,"D6_M4_01_14_Notas_68",  "D6_M4_01_14_Reps_68",  "D6_M4_01_14_Series_68",  "D6_M4_01_14_Peso_68");
        exercises.add(ejercicio14);

        ExerciseItem ejercicio15 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_5, ExerciseImageUrls.MedicineBall27Url,R.string.mbalon_27,"D6_M4_01_15_Notas_69",  "D6_M4_01_15_Reps_69",  "D6_M4_01_15_Series_69",  "D6_M4_01_15_Peso_69");
        exercises.add(ejercicio15);

        ExerciseItem ejercicio16 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_5, ExerciseImageUrls.MedicineBall32Url,R.string.mbalon_32,"D6_M4_01_16_Notas_70",  "D6_M4_01_16_Reps_70",  "D6_M4_01_16_Series_70",  "D6_M4_01_16_Peso_70");
        exercises.add(ejercicio16);

        ExerciseItem ejercicio17 = new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_5, ExerciseImageUrls.MedicineBall40Url,R.string.mbalon_40,"D6_M4_01_17_Notas_71",  "D6_M4_01_17_Reps_71",  "D6_M4_01_17_Series_71",  "D6_M4_01_17_Peso_71");
        exercises.add(ejercicio17);

        ExerciseItem ejercicio18 = new ExerciseItem(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_5, ExerciseImageUrls.MedicineBall41Url,R.string.mbalon_41,"D6_M4_01_18_Notas_72",  "D6_M4_01_18_Reps_72",  "D6_M4_01_18_Series_72",  "D6_M4_01_18_Peso_72");
        exercises.add(ejercicio18);

        ExerciseItem ejercicio19 = new ExerciseItem(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_5, ExerciseImageUrls.MedicineBall42Url,R.string.mbalon_42,"D6_M4_01_19_Notas_73",  "D6_M4_01_19_Reps_73",  "D6_M4_01_19_Series_73",  "D6_M4_01_19_Peso_73");
        exercises.add(ejercicio19);

        ExerciseItem ejercicio20 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_5, ExerciseImageUrls.MedicineBall43Url,R.string.mbalon_43,"D6_M4_01_20_Notas_74",  "D6_M4_01_20_Reps_74",  "D6_M4_01_20_Series_74",  "D6_M4_01_20_Peso_74");
        exercises.add(ejercicio20);

        ExerciseItem ejercicio21 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_5, ExerciseImageUrls.MedicineBall44Url,R.string.mbalon_44,"D6_M4_01_21_Notas_75",  "D6_M4_01_21_Reps_75",  "D6_M4_01_21_Series_75",  "D6_M4_01_21_Peso_75");
        exercises.add(ejercicio21);

        ExerciseItem ejercicio22 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_5, ExerciseImageUrls.MedicineBall46Url,R.string.mbalon_46,"D6_M4_01_22_Notas_76",  "D6_M4_01_22_Reps_76",  "D6_M4_01_22_Series_76",  "D6_M4_01_22_Peso_76");
        exercises.add(ejercicio22);

        ExerciseItem ejercicio23 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_5, ExerciseImageUrls.MedicineBall55Url,R.string.mbalon_55,"D6_M4_01_23_Notas_77",  "D6_M4_01_23_Reps_77",  "D6_M4_01_23_Series_77",  "D6_M4_01_23_Peso_77");
        exercises.add(ejercicio23);

        ExerciseItem ejercicio24 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_5, ExerciseImageUrls.MedicineBall56Url,R.string.mbalon_56,"D6_M4_01_24_Notas_78",  "D6_M4_01_24_Reps_78",  "D6_M4_01_24_Series_78",  "D6_M4_01_24_Peso_78");
        exercises.add(ejercicio24);

        ExerciseItem ejercicio25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_5, ExerciseImageUrls.MedicineBall57Url,R.string.mbalon_57,"D6_M4_01_25_Notas_79",  "D6_M4_01_25_Reps_79",  "D6_M4_01_25_Series_79",  "D6_M4_01_25_Peso_79");
        exercises.add(ejercicio25);

        ExerciseItem ejercicio26 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_5, ExerciseImageUrls.MedicineBall59Url,R.string.mbalon_59,"D6_M4_01_26_Notas_80",  "D6_M4_01_26_Reps_80",  "D6_M4_01_26_Series_80",  "D6_M4_01_26_Peso_80");
        exercises.add(ejercicio26);

        ExerciseItem ejercicio27 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_5, ExerciseImageUrls.MedicineBall60Url,R.string.mbalon_60,"D6_M4_01_27_Notas_81",  "D6_M4_01_27_Reps_81",  "D6_M4_01_27_Series_81",  "D6_M4_01_27_Peso_81");
        exercises.add(ejercicio27);

        ExerciseItem ejercicio28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_5, ExerciseImageUrls.MedicineBall61Url,R.string.mbalon_61,"D6_M4_01_28_Notas_82",  "D6_M4_01_28_Reps_82",  "D6_M4_01_28_Series_82",  "D6_M4_01_28_Peso_82");
        exercises.add(ejercicio28);

        ExerciseItem ejercicio29 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_5, ExerciseImageUrls.MedicineBall62Url,R.string.mbalon_62,"D6_M4_01_29_Notas_83",  "D6_M4_01_29_Reps_83",  "D6_M4_01_29_Series_83",  "D6_M4_01_29_Peso_83");
        exercises.add(ejercicio29);

        ExerciseItem ejercicio30 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_5, ExerciseImageUrls.MedicineBall63Url,R.string.mbalon_63,"D6_M4_01_30_Notas_84",  "D6_M4_01_30_Reps_84",  "D6_M4_01_30_Series_84",  "D6_M4_01_30_Peso_84");
        exercises.add(ejercicio30);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);


        // Inicializar el SDK de AdMob
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // El SDK de AdMob ha sido inicializado
            }
        });

        // Cargar el anuncio intersticial
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is assigned to the field inline so showInterstitialAd can reuse it for
        // later loads.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the field is nulled and no retry is scheduled here. A new load is
                // only requested after an ad is shown, or when the view is created again.
                interstitialAd = null;
            }
        });

        //para enviar la palabra a Ejercicio desdeWord

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);







        // A new list per view creation means that recreating the view rebuilds the thirty entries
        // instead of appending them to an old list.
        exercises = new ArrayList<>();




        RecyclerView reciclador = rootView.findViewById(R.id.reciclador);
        WordListAdapter exerciseAdapter = new WordListAdapter(getContext(), exercises);


        // Tells RecyclerView that changes to the adapter's content do not alter the RecyclerView's
        // own size.
        reciclador.setHasFixedSize(true);
        exerciseAdapter.setClickListener(this);
        reciclador.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column.
        reciclador.setLayoutManager(new GridLayoutManager(getContext(), 1));
        reciclador.setAdapter(exerciseAdapter);


        // Runs after the adapter is attached, filling the same list object that was handed to the
        // adapter above.
        loadExercises();

        return rootView;



    }
    @Override
    public void onItemClick(View holder, final int position) {

        // The position comes from the adapter; an index outside 0..29 would make get throw
        // IndexOutOfBoundsException.
        ExerciseItem exercise = exercises.get(position);
        int wordID = exercise.getWord();
        int Pos = exercise.getPos();
        String Fuente = exercise.getGif();
        int Texto = exercise.getTexto();
        String Notas = exercise.getNotas();
        String Video = exercise.getVideo();
        String Reps = exercise.getReps();
        String Series = exercise.getSeries();
        String Peso = exercise.getPeso();

        // All nine values go under fixed keys, so each click overwrites the previous selection
        // rather than adding to it.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("word", wordID);
        editor.putInt("pos", Pos);
        editor.putString("gif",Fuente);
        editor.putInt("texto",Texto);
        editor.putString("notas", Notas);
        editor.putString("video",Video);
        editor.putString("reps", Reps);
        editor.putString("series",Series);
        editor.putString("peso", Peso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers of the same "spWords" preferences in this process see the new values
        // immediately.
        editor.apply();

        // The launch is requested before the ad check, so the entry is opened whether or not an ad
        // is shown.
        startActivity(new Intent(getContext(), WordActivity.class));
        showInterstitialAd();

    }

    /**
     * Returns the boolean stored under productId in "MyPrf2023_1", or false when the key is
     * missing. Its body is the same as isPurchaseFlagSet; only the keys passed to each differ.
     */
    public boolean isUnlockFlagSet(String productId) {
        SharedPreferences preferences = getPreferences();
        return preferences.getBoolean(productId, false);

    }

    /**
     * Called with the three subscription keys; a key that was never stored counts as not set.
     */
    public boolean isPurchaseFlagSet(String productId) {
        SharedPreferences preferences = getPreferences();
        return preferences.getBoolean(productId, false);

    }

}
