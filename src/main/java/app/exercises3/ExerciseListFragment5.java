/*
 * Shows a one-column scrolling list of twenty medicine-ball exercises. Tapping one copies that
 * exercise's fields into the "spWords" preferences, opens WordActivity and may show an
 * interstitial ad. onCreateView sets everything up in order: it starts the ads SDK, requests a
 * first interstitial through a callback it keeps in adLoadCallback, builds the RecyclerView around
 * exerciseList, and then fills that list with loadExercises. The interstitialAd field is shared
 * between the load callback, which sets or clears it, and showInterstitialAd, which uses it once
 * and then asks for a replacement through the same callback. Ads are skipped whenever any of three
 * subscription flags or the purchase flag is true in the "MyPrf2023_1" preferences, which is a
 * different file from the one that receives the exercise data.
 */
package app.exercises3;

import android.annotation.SuppressLint;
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
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Acts as the adapter's click listener, so every row tap comes back to onItemClick with the row's
 * adapter position.
 */
public class ExerciseListFragment5 extends Fragment implements WordListAdapter.OnItemClickListener {

    // adview
    private InterstitialAd interstitialAd;
    /**
     * Assigned inside the load call in onCreateView and reused by showInterstitialAd for each
     * later request, so onAdLoaded and onAdFailedToLoad below are the only code that changes
     * interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Points at the "spWords" file that onItemClick writes into. It is assigned in onCreateView,
     * so taps are only handled correctly after the view has been created.
     */
    private SharedPreferences prefs;

    /**
     * Created fresh in onCreateView and filled by loadExercises. onItemClick uses the adapter
     * position as an index into it, so the order items are appended is the order they appear on
     * screen.
     */
    private List<ExerciseItem> exerciseList;

    /**
     * Opens the "MyPrf2023_1" file on each call instead of caching it, and only the subscription
     * and purchase checks read it. Because it calls getActivity() directly, callers must run while
     * the fragment is attached to an activity.
     */
    private SharedPreferences getPrefs() {
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * The negated OR means an ad is shown only when all four flags are false. For example, if only
     * the second subscription key is stored as true, the OR is true, its negation is false, and
     * the method does nothing.
     */
    private void showInterstitialAd() {
        if (!(hasSubscriptionFlag(SubsActivity.firstSubscriptionKey) ||
                hasSubscriptionFlag(SubsActivity.secondSubscriptionKey) ||
                hasSubscriptionFlag(SubsActivity.thirdSubscriptionKey) ||
                hasStoredFlag(SubsActivity.purchaseKey))) {
            // A null field means no ad is ready: loading has not finished yet, the last load
            // failed, or the previous ad was already shown. In that case the tap passes with no ad
            // and no new request.
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                // Cleared right after show so the same ad object can never be shown twice. The
                // field only becomes non-null again when the request below reaches onAdLoaded.
                interstitialAd = null;
                // Asks for the next ad with the stored callback, so a later tap can show it once
                // loading has finished.
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends twenty items in a fixed order. Each item takes a token from TokenTable, an image URL
     * from ExerciseImageUrls, one mbalon string resource passed twice (third and fifth arguments),
     * a musculo resource, and four key strings whose names end in Notas, Reps, Series and Peso.
     */
    private void loadExercises() {
        // Ejercicio 1
        ExerciseItem exercise1 = new ExerciseItem(
                TokenTable.MedicineBall10Token,
                R.string.mbalon_10,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall10Url,
                R.string.mbalon_10,
                "D6_M7_01_05_Notas_59",
                "D6_M7_01_05_Reps_59",
                "D6_M7_01_05_Series_59",
                "D6_M7_01_05_Peso_59"
        );
        // Appended first, so this item sits at adapter position 0 and is what onItemClick reads
        // for a tap on the top row.
        exerciseList.add(exercise1);

        // Ejercicio 2
        ExerciseItem exercise2 = new ExerciseItem(
                TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D6_M7_01_09_Notas_63",
                "D6_M7_01_09_Reps_63",
                "D6_M7_01_09_Series_63",
                "D6_M7_01_09_Peso_63"
        );
        // Each add moves the next item one position down. This one is position 1, and every item
        // so far uses musculo_8.
        exerciseList.add(exercise2);

        // Ejercicio 3
        ExerciseItem exercise3 = new ExerciseItem(
                TokenTable.MedicineBall50Token,
                R.string.mbalon_50,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall50Url,
                R.string.mbalon_50,
                "D6_M7_01_21_Notas_75",
                "D6_M7_01_21_Reps_75",
                "D6_M7_01_21_Series_75",
                "D6_M7_01_21_Peso_75"
        );
        exerciseList.add(exercise3);

        // Ejercicio 4
        ExerciseItem exercise4 = new ExerciseItem(
                TokenTable.MedicineBall51Token,
                R.string.mbalon_51,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall51Url,
                R.string.mbalon_51,
                "D6_M7_01_22_Notas_76",
                "D6_M7_01_22_Reps_76",
                "D6_M7_01_22_Series_76",
                "D6_M7_01_22_Peso_76"
        );
        exerciseList.add(exercise4);

        // Ejercicio 5
        ExerciseItem exercise5 = new ExerciseItem(
                TokenTable.MedicineBall06Token,
                R.string.mbalon_06,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall06Url,
                R.string.mbalon_06,
                "D6_M7_01_03_Notas_57",
                "D6_M7_01_03_Reps_57",
                "D6_M7_01_03_Series_57",
                "D6_M7_01_03_Peso_57"
        );
        // From this fifth item (position 4) to the end of the list, the fourth constructor
        // argument is musculo_9 instead of musculo_8.
        exerciseList.add(exercise5);

        // Ejercicio 6
        ExerciseItem exercise6 = new ExerciseItem(
                TokenTable.MedicineBall17Token,
                R.string.mbalon_17,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall17Url,
                R.string.mbalon_17,
                "D6_M7_01_08_Notas_62",
                "D6_M7_01_08_Reps_62",
                "D6_M7_01_08_Series_62",
                "D6_M7_01_08_Peso_62"
        );
        exerciseList.add(exercise6);

        // Ejercicio 7
        ExerciseItem exercise7 = new ExerciseItem(
                TokenTable.MedicineBall20Token,
                R.string.mbalon_20,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall20Url,
                R.string.mbalon_20,
                "D6_M7_01_10_Notas_64",
                "D6_M7_01_10_Reps_64",
                "D6_M7_01_10_Series_64",
                "D6_M7_01_10_Peso_64"
        );
        exerciseList.add(exercise7);

        // Ejercicio 8
        ExerciseItem exercise8 = new ExerciseItem(
                TokenTable.MedicineBall28Token,
                R.string.mbalon_28,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall28Url,
                R.string.mbalon_28,
                "D6_M7_01_11_Notas_65",
                "D6_M7_01_11_Reps_65",
                "D6_M7_01_11_Series_65",
                "D6_M7_01_11_Peso_65"
        );
        exerciseList.add(exercise8);

        // Ejercicio 9
        ExerciseItem exercise9 = new ExerciseItem(
                TokenTable.MedicineBall29Token,
                R.string.mbalon_29,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall29Url,
                R.string.mbalon_29,
                "D6_M7_01_12_Notas_66",
                "D6_M7_01_12_Reps_66",
                "D6_M7_01_12_Series_66",
                "D6_M7_01_12_Peso_66"
        );
        exerciseList.add(exercise9);

        // Ejercicio 10
        ExerciseItem exercise10 = new ExerciseItem(
                TokenTable.MedicineBall30Token,
                R.string.mbalon_30,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall30Url,
                R.string.mbalon_30,
                "D6_M7_01_13_Notas_67",
                "D6_M7_01_13_Reps_67",
                "D6_M7_01_13_Series_67",
                "D6_M7_01_13_Peso_67"
        );
        exerciseList.add(exercise10);

        // Ejercicio 11
        ExerciseItem exercise11 = new ExerciseItem(
                TokenTable.MedicineBall31Token,
                R.string.mbalon_31,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall31Url,
                R.string.mbalon_31,
                "D6_M7_01_14_Notas_68",
                "D6_M7_01_14_Reps_68",
                "D6_M7_01_14_Series_68",
                "D6_M7_01_14_Peso_68"
        );
        exerciseList.add(exercise11);

        // Ejercicio 12
        ExerciseItem exercise12 = new ExerciseItem(
                TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D6_M7_01_15_Notas_69",
                "D6_M7_01_15_Reps_69",
                "D6_M7_01_15_Series_69",
                "D6_M7_01_15_Peso_69"
        );
        exerciseList.add(exercise12);

        // Ejercicio 13
        ExerciseItem exercise13 = new ExerciseItem(
                TokenTable.MedicineBall38Token,
                R.string.mbalon_38,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall38Url,
                R.string.mbalon_38,
                "D6_M7_01_16_Notas_70",
                "D6_M7_01_16_Reps_70",
                "D6_M7_01_16_Series_70",
                "D6_M7_01_16_Peso_70"
        );
        exerciseList.add(exercise13);

        // Ejercicio 14
        ExerciseItem exercise14 = new ExerciseItem(
                TokenTable.MedicineBall45Token,
                R.string.mbalon_45,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall45Url,
                R.string.mbalon_45,
                "D6_M7_01_17_Notas_71",
                "D6_M7_01_17_Reps_71",
                "D6_M7_01_17_Series_71",
                "D6_M7_01_17_Peso_71"
        );
        exerciseList.add(exercise14);

        // Ejercicio 15
        ExerciseItem exercise15 = new ExerciseItem(
                TokenTable.MedicineBall47Token,
                R.string.mbalon_47,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall47Url,
                R.string.mbalon_47,
                "D6_M7_01_18_Notas_72",
                "D6_M7_01_18_Reps_72",
                "D6_M7_01_18_Series_72",
                "D6_M7_01_18_Peso_72"
        );
        exerciseList.add(exercise15);

        // Ejercicio 16
        ExerciseItem exercise16 = new ExerciseItem(
                TokenTable.MedicineBall48Token,
                R.string.mbalon_48,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall48Url,
                R.string.mbalon_48,
                "D6_M7_01_19_Notas_73",
                "D6_M7_01_19_Reps_73",
                "D6_M7_01_19_Series_73",
                "D6_M7_01_19_Peso_73"
        );
        exerciseList.add(exercise16);

        // Ejercicio 17
        ExerciseItem exercise17 = new ExerciseItem(
                TokenTable.MedicineBall49Token,
                R.string.mbalon_49,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall49Url,
                R.string.mbalon_49,
                "D6_M7_01_20_Notas_74",
                "D6_M7_01_20_Reps_74",
                "D6_M7_01_20_Series_74",
                "D6_M7_01_20_Peso_74"
        );
        exerciseList.add(exercise17);

        // Ejercicio 18
        ExerciseItem exercise18 = new ExerciseItem(
                TokenTable.MedicineBall53Token,
                R.string.mbalon_53,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall53Url,
                R.string.mbalon_53,
                "D6_M7_01_24_Notas_78",
                "D6_M7_01_24_Reps_78",
                "D6_M7_01_24_Series_78",
                "D6_M7_01_24_Peso_78"
        );
        // Position 17. The blank line after it does not change the order; the following item is
        // still position 18.
        exerciseList.add(exercise18);


        // Ejercicio 19
        ExerciseItem exercise19 = new ExerciseItem(
                TokenTable.MedicineBall58Token,
                R.string.mbalon_58,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall58Url,
                R.string.mbalon_58,
                "D6_M7_01_27_Notas_81",
                "D6_M7_01_27_Reps_81",
                "D6_M7_01_27_Series_81",
                "D6_M7_01_27_Peso_81"
        );
        exerciseList.add(exercise19);

        // Ejercicio 20
        ExerciseItem exercise20 = new ExerciseItem(
                TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D6_M7_01_28_Notas_82",
                "D6_M7_01_28_Reps_82",
                "D6_M7_01_28_Series_82",
                "D6_M7_01_28_Peso_82"
        );
        // The last item lands at position 19, so valid click positions run from 0 through 19. Any
        // other index would make exerciseList.get throw IndexOutOfBoundsException.
        exerciseList.add(exercise20);
    }



    /**
     * Sets up ads, preferences, the list view and the data in that order, and returns the inflated
     * layout. Fields set here (prefs, exerciseList, adLoadCallback) are the ones the click handler
     * and the ad display depend on later.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false; the fragment framework attaches the returned
        // view to its container itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);


        // adview - inicio
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The listener is empty, so the interstitial request below is sent without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // adview
        AdRequest adRequest = new AdRequest.Builder().build();
        // Assigning adLoadCallback inside the argument both starts the first request and keeps the
        // same callback object for every later request made in showInterstitialAd.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field on failure makes showInterstitialAd skip showing until a
                // later load succeeds.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interAd) {
                // Stores the ready ad so the next row tap can show it, provided none of the
                // purchase or subscription flags is set.
                interstitialAd = interAd;
            }
        });

        // Must be assigned before the first tap, because onItemClick calls prefs.edit() with no
        // null check.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new empty list on each view creation, so loadExercises runs against an empty list and
        // the twenty items are never added twice.
        exerciseList = new ArrayList<>();
        // Crear las viastas de los ejercicios
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; loadExercises appends the items
        // after the RecyclerView is fully configured.
        WordListAdapter adapter = new WordListAdapter(getContext(), exerciseList);
        recyclerView.setHasFixedSize(true);
        // Registers this fragment so the adapter reports taps to onItemClick.
        adapter.setClickListener(ExerciseListFragment5.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single-column grid, which lays out like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Cargar la lista de ejercicios
        loadExercises();


        // The RecyclerView configured above lives inside this view, so no further setup happens
        // after it is returned.
        return view;
    }


    /**
     * Copies all nine values of the tapped item into "spWords" under fixed keys ("word", "pos",
     * "gif", "texto", "notas", "video", "reps", "series", "peso"). Each tap overwrites the
     * previous values, so the file only ever holds the last exercise chosen.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Obtener el objeto ExerciseItem correspondiente a la posición clicada
        ExerciseItem exerciseItem = exerciseList.get(position);

        // Obtener los valores del ExerciseItem
        int word = exerciseItem.getWord();
        // The int values go in with putInt and the String values with putString, so anything
        // reading these keys back must use the matching getter type for each key.
        int pos = exerciseItem.getPos();
        String gif = exerciseItem.getGif();
        int texto = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String video = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String peso = exerciseItem.getPeso();

        // Obtener el editor de SharedPreferences
        SharedPreferences.Editor editor = prefs.edit();

        // Almacenar el word correspondiente a la posición clicada
        editor.putInt("word", word);

        // Almacenar el pos correspondiente a la posición clicada
        editor.putInt("pos", pos);

        // Almacenar el gif correspondiente a la posición clicada
        editor.putString("gif", gif);

        // Almacenar el texto correspondiente a la posición clicada
        editor.putInt("texto", texto);

        // Almacenar notas correspondiente a la posición clicada
        editor.putString("notas", notas);

        // Almacenar video correspondiente a la posición clicada
        editor.putString("video", video);

        // Almacenar reps correspondiente a la posición clicada
        editor.putString("reps", reps);

        // Almacenar series correspondiente a la posición clicada
        editor.putString("series", series);

        // Almacenar peso correspondiente a la posición clicada
        editor.putString("peso", peso);


        // Guardar los cambios
        editor.apply();

        // Iniciar la actividad WordActivity
        startActivity(new Intent(getContext(), WordActivity.class));

        // Runs after the values are saved with apply(), which updates the in-memory preferences at
        // once and writes them to disk in the background, and after WordActivity is started. If a
        // flag is set or no ad is loaded, this call does nothing.
        showInterstitialAd();
    }


    /// mirutina - inicio
    @SuppressLint("UseRequireInsteadOfGet")
    public boolean hasStoredFlag(String flag) {
        // Reads a boolean from "MyPrf2023_1" with a default of false, so a key that was never
        // written counts as not purchased.
        SharedPreferences sharedPreferences = getPrefs();
        // Ads stay enabled until a true value is stored under the purchase key from SubsActivity.
        return sharedPreferences.getBoolean(flag, false);
    }

    /**
     * Does the same lookup as hasStoredFlag in the same file. showInterstitialAd uses this one for
     * the three subscription keys and hasStoredFlag for the purchase key.
     */
    public boolean hasSubscriptionFlag(String subscriptionID) {
        SharedPreferences sharedPreferences = getPrefs();
        // An absent key returns false, so only an explicitly stored true value turns off ads.
        return sharedPreferences.getBoolean(subscriptionID, false);
    }

}
