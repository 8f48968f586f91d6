/*
 * Shows a single-column list of 30 fixed exercise items and, when one is tapped, hands that item's
 * data to WordActivity. onCreateView starts an interstitial ad load, builds the list and registers
 * this fragment as the adapter's click listener. onItemClick saves the chosen item into the
 * "spWords" preferences and starts the next screen. It then calls showInterstitial, which reads
 * purchase flags from a second preferences file and shows an ad only if none is set. The loaded ad
 * and its load callback are kept in fields so each ad is shown once and the next one is requested
 * with the same callback.
 */
package app.workout.ui;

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

import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Adapter taps arrive at onItemClick because onCreateView passes this fragment to
 * adapter.setClickListener.
 */
public class ExerciseFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * This list object is created in onCreateView and handed to the adapter, and loadExercises
     * fills it afterwards. onItemClick indexes it with the clicked position, so the list order is
     * the order the rows appear in.
     */
    private List<ExerciseItem> exercises;
    /**
     * Set in onCreateView and used only by onItemClick to pass the selected exercise on; it is a
     * separate store from the purchase flags read by getPrefs.
     */
    private SharedPreferences prefs;
    /**
     * Stays null until the load callback delivers an ad. It is set back to null after showing or
     * after a failed load, and showInterstitial only shows it while it is not null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitial can request the next ad with the same callback, which writes the
     * result back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    // Helpers para consultar las compras guardadas
    private SharedPreferences getPrefs() {
        // Reads the "MyPrf2023_1" store through getActivity(), so callers must run while the
        // fragment is attached to an activity.
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Returns the boolean stored under productId, or false when the key was never written, so a
     * missing purchase record counts as not unlocked.
     */
    public boolean isPremiumUnlocked(String productId) {
        return getPrefs().getBoolean(productId, false);
    }

    /**
     * Does the same lookup as isPremiumUnlocked; showInterstitial uses it for the purchase key and
     * the other method for the three subscription keys.
     */
    public boolean isAdsRemoved(String productId) {
        return getPrefs().getBoolean(productId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment system attaches the
        // returned root itself.
        View root = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // 1) Inicializar SDK de AdMob
        MobileAds.initialize(
                getContext(),
                new OnInitializationCompleteListener() {
                    // The callback does nothing, and the ad load below is not made to wait for
                    // initialization to finish.
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // SDK listo
                    }
                }
        );

        // 2) Cargar el InterstitialAd
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so onCreateView returns before any ad exists. The callback is
        // assigned to adLoadCallback inside the argument list, so the field holds the same object
        // used for this first request.
        InterstitialAd.load(
                getContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so later calls to showInterstitial
                        // skip the ad.
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad that arrives is stored for the next call to showInterstitial;
                        // nothing is shown at this point.
                        interstitialAd = ad;
                    }
                }
        );
        // — Fin de la carga inicial de anuncios intersticiales —

        // 3) Recuperar preferencias generales
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is made on each onCreateView, so when the view is recreated, loadExercises
        // refills an empty list instead of adding another 30 items to the old one.
        exercises = new ArrayList<>();
        RecyclerView rv = root.findViewById(R.id.reciclador);
        // The adapter gets this list while it is still empty; the items are added by loadExercises
        // at the end of this method, into the same list object.
        WordListAdapter adapter = new WordListAdapter(getContext(), exercises);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring itself when items change.
        rv.setHasFixedSize(true);
        // Registers this fragment before any rows exist, so every row created later reports taps
        // to onItemClick.
        adapter.setClickListener(this);
        rv.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column, one exercise per row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv.setAdapter(adapter);

        // Runs after the adapter is attached but before the view is returned, so the 30 items are
        // present before the list is laid out.
        loadExercises();
        return root;
    }

    /**
     * Muestra el intersticial si existe y el usuario NO tiene ninguna opción premium ni "remove ads".
     */
    private void showInterstitial() {
        // Comprobar si alguna de las opciones premium o la eliminación de anuncios está desbloqueada:
        boolean hasPremium =
                isPremiumUnlocked(SubsActivity.firstSubscriptionKey) ||
                        isPremiumUnlocked(SubsActivity.secondSubscriptionKey) ||
                        isPremiumUnlocked(SubsActivity.thirdSubscriptionKey) ||
                        isAdsRemoved(SubsActivity.purchaseKey);

        // hasPremium is true if any one of the four stored flags is true. For example, a user with
        // only the second subscription flag set to true never sees the interstitial.
        if (!hasPremium) {
            // When no ad has loaded yet (the request is still pending or failed), nothing is shown
            // and no new request is made here.
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                // Clearing the reference right after show keeps the same ad object from being
                // shown again on the next click.
                interstitialAd = null;
                // Requests the next ad with the stored callback, which fills interstitialAd again
                // when it loads; until then, clicks show no ad.
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
        // Si hasPremium == true, no mostramos el anuncio intersticial.
    }

    /**
     * Adds 30 items in a fixed order that sets each item's list position. Every item passes
     * R.string.musculo_5 as its third argument and repeats its second argument as its fifth.
     */
    private void loadExercises() {

        // Each item's four string arguments share a pattern. The two-digit field after "01_" is
        // the item's number (01 to 30), and the trailing number runs from 55 for the first item to
        // 84 for the thirtieth.
        ExerciseItem exer_1 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_5, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D7_M4_01_01_Notas_55", "D7_M4_01_01_Reps_55", "D7_M4_01_01_Series_55", "D7_M4_01_01_Peso_55");
        exercises.add(exer_1);

        ExerciseItem exer_2 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_5, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D7_M4_01_02_Notas_56", "D7_M4_01_02_Reps_56", "D7_M4_01_02_Series_56", "D7_M4_01_02_Peso_56");
        exercises.add(exer_2);

        ExerciseItem exer_3 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_5, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D7_M4_01_03_Notas_57", "D7_M4_01_03_Reps_57", "D7_M4_01_03_Series_57", "D7_M4_01_03_Peso_57");
        exercises.add(exer_3);

        ExerciseItem exer_4 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_5, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D7_M4_01_04_Notas_58", "D7_M4_01_04_Reps_58", "D7_M4_01_04_Series_58", "D7_M4_01_04_Peso_58");
        exercises.add(exer_4);

        ExerciseItem exer_5 = new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_5, ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12, "D7_M4_01_05_Notas_59", "D7_M4_01_05_Reps_59", "D7_M4_01_05_Series_59", "D7_M4_01_05_Peso_59");
        exercises.add(exer_5);

        ExerciseItem exer_6 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_5, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D7_M4_01_06_Notas_60", "D7_M4_01_06_Reps_60", "D7_M4_01_06_Series_60", "D7_M4_01_06_Peso_60");
        exercises.add(exer_6);

        ExerciseItem exer_7 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_5, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D7_M4_01_07_Notas_61", "D7_M4_01_07_Reps_61", "D7_M4_01_07_Series_61", "D7_M4_01_07_Peso_61");
        exercises.add(exer_7);

        ExerciseItem exer_8 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_5, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D7_M4_01_08_Notas_62", "D7_M4_01_08_Reps_62", "D7_M4_01_08_Series_62", "D7_M4_01_08_Peso_62");
        exercises.add(exer_8);

        ExerciseItem exer_9 = new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_5, ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19, "D7_M4_01_09_Notas_63", "D7_M4_01_09_Reps_63", "D7_M4_01_09_Series_63", "D7_M4_01_09_Peso_63");
        exercises.add(exer_9);

        ExerciseItem exer_10 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_5, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D7_M4_01_10_Notas_64", "D7_M4_01_10_Reps_64", "D7_M4_01_10_Series_64", "D7_M4_01_10_Peso_64");
        exercises.add(exer_10);

        ExerciseItem exer_11 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_5, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D7_M4_01_11_Notas_65", "D7_M4_01_11_Reps_65", "D7_M4_01_11_Series_65", "D7_M4_01_11_Peso_65");
        exercises.add(exer_11);

        ExerciseItem exer_12 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_5, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D7_M4_01_12_Notas_66", "D7_M4_01_12_Reps_66", "D7_M4_01_12_Series_66", "D7_M4_01_12_Peso_66");
        exercises.add(exer_12);

        ExerciseItem exer_13 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_5, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D7_M4_01_13_Notas_67", "D7_M4_01_13_Reps_67", "D7_M4_01_13_Series_67", "D7_M4_01_13_Peso_67");
        exercises.add(exer_13);

        ExerciseItem exer_14 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_5, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D7_M4_01_14_Notas_68", "D7_M4_01_14_Reps_68", "D7_M4_01_14_Series_68", "D7_M4_01_14_Peso_68");
        exercises.add(exer_14);

        ExerciseItem exer_15 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_5, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D7_M4_01_15_Notas_69", "D7_M4_01_15_Reps_69", "D7_M4_01_15_Series_69", "D7_M4_01_15_Peso_69");
        exercises.add(exer_15);

        ExerciseItem exer_16 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_5, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D7_M4_01_16_Notas_70", "D7_M4_01_16_Reps_70", "D7_M4_01_16_Series_70", "D7_M4_01_16_Peso_70");
        exercises.add(exer_16);

        ExerciseItem exer_17 = new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_5, ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40, "D7_M4_01_17_Notas_71", "D7_M4_01_17_Reps_71", "D7_M4_01_17_Series_71", "D7_M4_01_17_Peso_71");
        exercises.add(exer_17);

        ExerciseItem exer_18 = new ExerciseItem(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_5, ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41, "D7_M4_01_18_Notas_72", "D7_M4_01_18_Reps_72", "D7_M4_01_18_Series_72", "D7_M4_01_18_Peso_72");
        exercises.add(exer_18);

        ExerciseItem exer_19 = new ExerciseItem(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_5, ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42, "D7_M4_01_19_Notas_73", "D7_M4_01_19_Reps_73", "D7_M4_01_19_Series_73", "D7_M4_01_19_Peso_73");
        exercises.add(exer_19);

        ExerciseItem exer_20 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_5, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D7_M4_01_20_Notas_74", "D7_M4_01_20_Reps_74", "D7_M4_01_20_Series_74", "D7_M4_01_20_Peso_74");
        exercises.add(exer_20);

        ExerciseItem exer_21 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_5, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D7_M4_01_21_Notas_75", "D7_M4_01_21_Reps_75", "D7_M4_01_21_Series_75", "D7_M4_01_21_Peso_75");
        exercises.add(exer_21);

        ExerciseItem exer_22 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_5, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D7_M4_01_22_Notas_76", "D7_M4_01_22_Reps_76", "D7_M4_01_22_Series_76", "D7_M4_01_22_Peso_76");
        exercises.add(exer_22);

        ExerciseItem exer_23 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_5, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D7_M4_01_23_Notas_77", "D7_M4_01_23_Reps_77", "D7_M4_01_23_Series_77", "D7_M4_01_23_Peso_77");
        exercises.add(exer_23);

        ExerciseItem exer_24 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_5, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D7_M4_01_24_Notas_78", "D7_M4_01_24_Reps_78", "D7_M4_01_24_Series_78", "D7_M4_01_24_Peso_78");
        exercises.add(exer_24);

        ExerciseItem exer_25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_5, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D7_M4_01_25_Notas_79", "D7_M4_01_25_Reps_79", "D7_M4_01_25_Series_79", "D7_M4_01_25_Peso_79");
        exercises.add(exer_25);

        ExerciseItem exer_26 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_5, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D7_M4_01_26_Notas_80", "D7_M4_01_26_Reps_80", "D7_M4_01_26_Series_80", "D7_M4_01_26_Peso_80");
        exercises.add(exer_26);

        ExerciseItem exer_27 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_5, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D7_M4_01_27_Notas_81", "D7_M4_01_27_Reps_81", "D7_M4_01_27_Series_81", "D7_M4_01_27_Peso_81");
        exercises.add(exer_27);

        ExerciseItem exer_28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_5, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D7_M4_01_28_Notas_82", "D7_M4_01_28_Reps_82", "D7_M4_01_28_Series_82", "D7_M4_01_28_Peso_82");
        exercises.add(exer_28);

        ExerciseItem exer_29 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_5, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D7_M4_01_29_Notas_83", "D7_M4_01_29_Reps_83", "D7_M4_01_29_Series_83", "D7_M4_01_29_Peso_83");
        exercises.add(exer_29);

        ExerciseItem exer_30 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_5, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D7_M4_01_30_Notas_84", "D7_M4_01_30_Reps_84", "D7_M4_01_30_Series_84", "D7_M4_01_30_Peso_84");
        // The last item gets field 30 and trailing number 84: 30 items with trailing numbers 55 to
        // 84, one apart, with none repeated.
        exercises.add(exer_30);
    }


    // EVENTO: Clic en cada item del Adaptador, nos lleva al siguiente Activity
    @Override
    public void onItemClick(View view, int position) {
        // The position comes straight from the adapter and is used as an index into this list, so
        // the adapter must show exercises in the same order without filtering.
        ExerciseItem exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String notas = exercise.getNotas();
        String video = exercise.getVideo();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // The Intent below carries no extras, so the chosen exercise is passed to the next screen
        // only through these nine "spWords" entries. Each tap overwrites the previous values.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the values are in place before the next activity starts.
        editor.apply();

        Intent intent = new Intent(getContext(), WordActivity.class);
        // The next activity is started first and showInterstitial runs after it, so any ad opens
        // on top of the screen being launched.
        startActivity(intent);

        // — Aquí mostramos el anuncio intersticial (si el usuario NO tiene ninguna opción premium ni ads removidos) —
        showInterstitial();
    }
}
