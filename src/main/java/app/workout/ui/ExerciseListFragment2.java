/*
 * Shows a fixed list of medicine-ball exercises in a one-column list and, when one is tapped,
 * hands its data to WordActivity through the "spWords" preferences. onCreateView starts the ads
 * SDK, requests an interstitial, binds the adapter to the exercises list and then fills that list
 * with loadExercises. The interstitialAd field is shared between the load callback, which sets or
 * clears it, and showInterstitial, which uses and clears it. On each tap, the exercise's values
 * are written out, WordActivity is started, and then an interstitial may be shown if one has
 * loaded and none of the subscription or purchase flags in "MyPrf2023_1" is true.
 */
package app.workout.ui;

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
 * Registers itself as the adapter's click listener, so onItemClick receives adapter positions that
 * index straight into exercises.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Rows in display order. Filled once per onCreateView, and read by position in onItemClick.
     */
    private List<ExerciseItem> exercises;
    /**
     * The "spWords" file that the selected exercise is written to. It is set in onCreateView, so
     * onItemClick depends on the view having been created.
     */
    private SharedPreferences preferences;
    /**
     * Non-null only while a loaded ad is waiting to be shown. It becomes null after a failed load
     * and right after the ad is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that the reload in showInterstitial updates interstitialAd through the same success
     * and failure handling as the first load.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The completion listener is empty, and the interstitial load below is issued right away
        // without waiting for initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The assignment inside the argument list both stores the callback in adLoadCallback and
        // passes it to this first load.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field makes showInterstitial skip showing until a later load
                // succeeds.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interAd) {
                // Stores the ready ad. showInterstitial reads it on the next tap that is allowed
                // to show ads.
                interstitialAd = interAd;
            }
        });

        // Uses the file name "spWords", which differs from the "MyPrf2023_1" file that
        // getPreferences reads the subscription flags from.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid lay out one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Fills the same list object that was passed to the adapter above.
        loadExercises();

        return view;
    }

    /**
     * Appends 17 exercises in a fixed order, so list position 0 is the MedicineBall03 entry and
     * position 16 is the MedicineBall61 entry. Each item gets four string keys that share a prefix
     * and a running number, from 55 on the first item to 71 on the last. For example, the first
     * item's keys all end in _55. The same mbalon string resource is passed in both the second and
     * fifth argument slots, and every item uses musculo_2.
     */
    private void loadExercises() {
        ExerciseItem exercise = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D7_M2_01_01_Notas_55", "D7_M2_01_01_Reps_55", "D7_M2_01_01_Series_55", "D7_M2_01_01_Peso_55");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D7_M2_01_02_Notas_56", "D7_M2_01_02_Reps_56", "D7_M2_01_02_Series_56", "D7_M2_01_02_Peso_56");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D7_M2_01_03_Notas_57", "D7_M2_01_03_Reps_57", "D7_M2_01_03_Series_57", "D7_M2_01_03_Peso_57");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D7_M2_01_04_Notas_58", "D7_M2_01_04_Reps_58", "D7_M2_01_04_Series_58", "D7_M2_01_04_Peso_58");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D7_M2_01_05_Notas_59", "D7_M2_01_05_Reps_59", "D7_M2_01_05_Series_59", "D7_M2_01_05_Peso_59");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D7_M2_01_06_Notas_60", "D7_M2_01_06_Reps_60", "D7_M2_01_06_Series_60", "D7_M2_01_06_Peso_60");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D7_M2_01_07_Notas_61", "D7_M2_01_07_Reps_61", "D7_M2_01_07_Series_61", "D7_M2_01_07_Peso_61");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D7_M2_01_08_Notas_62", "D7_M2_01_08_Reps_62", "D7_M2_01_08_Series_62", "D7_M2_01_08_Peso_62");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D7_M2_01_09_Notas_63", "D7_M2_01_09_Reps_63", "D7_M2_01_09_Series_63", "D7_M2_01_09_Peso_63");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D7_M2_01_10_Notas_64", "D7_M2_01_10_Reps_64", "D7_M2_01_10_Series_64", "D7_M2_01_10_Peso_64");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D7_M2_01_11_Notas_65", "D7_M2_01_11_Reps_65", "D7_M2_01_11_Series_65", "D7_M2_01_11_Peso_65");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D7_M2_01_12_Notas_66", "D7_M2_01_12_Reps_66", "D7_M2_01_12_Series_66", "D7_M2_01_12_Peso_66");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D7_M2_01_13_Notas_67", "D7_M2_01_13_Reps_67", "D7_M2_01_13_Series_67", "D7_M2_01_13_Peso_67");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D7_M2_01_14_Notas_68", "D7_M2_01_14_Reps_68", "D7_M2_01_14_Series_68", "D7_M2_01_14_Peso_68");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D7_M2_01_15_Notas_69", "D7_M2_01_15_Reps_69", "D7_M2_01_15_Series_69", "D7_M2_01_15_Peso_69");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D7_M2_01_16_Notas_70", "D7_M2_01_16_Reps_70", "D7_M2_01_16_Series_70", "D7_M2_01_16_Peso_70");
        exercises.add(exercise);

        exercise = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D7_M2_01_17_Notas_71", "D7_M2_01_17_Reps_71", "D7_M2_01_17_Series_71", "D7_M2_01_17_Peso_71");
        exercises.add(exercise);
    }

    /**
     * Looked up again on every call, and needs the fragment to be attached to an activity.
     */
    private SharedPreferences getPreferences() {
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // The interstitial is only shown when none of the subscription flags is set.
    private void showInterstitial() {
        // If any of the three subscription flags or the purchase flag is true, nothing happens. If
        // the ad has not loaded or its load failed, nothing is shown and no new load is started
        // here.
        if (isFlagSet(SubsActivity.firstSubscriptionKey) || isFlagSet(SubsActivity.secondSubscriptionKey) || isFlagSet(SubsActivity.thirdSubscriptionKey) || isFlagEnabled(SubsActivity.purchaseKey)) {
        } else {
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                // Clearing the field before reloading stops the same ad object from being shown
                // again. The reload's callback sets the field once the next ad arrives.
                interstitialAd = null;
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and indexes the list built in loadExercises.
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

        // All nine values go into one editor, so a single apply() writes them together. apply()
        // updates the in-memory preferences at once and writes to disk in the background, so
        // WordActivity can read the new values as soon as it starts.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("word", word);
        edit.putInt("pos", pos);
        edit.putString("gif", gif);
        edit.putInt("texto", texto);
        edit.putString("notas", notas);
        edit.putString("video", video);
        edit.putString("reps", reps);
        edit.putString("series", series);
        edit.putString("peso", peso);
        edit.apply();

        // WordActivity is started before showInterstitial runs, so the interstitial, when shown,
        // appears over the newly started activity.
        startActivity(new Intent(getContext(), WordActivity.class));

        showInterstitial();
    }

    /**
     * Returns false when the key is absent, so a user with no stored flag is treated as not having
     * paid.
     */
    public boolean isFlagEnabled(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences.getBoolean(key, false);
    }

    /**
     * Performs the same lookup as isFlagEnabled: a boolean from "MyPrf2023_1" that defaults to
     * false.
     */
    public boolean isFlagSet(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences.getBoolean(key, false);
    }
}
