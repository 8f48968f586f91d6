/*
 * Shows a single-column list of 28 medicine-ball exercises. When one is tapped, it writes that
 * item's fields into the "spWords" preferences and then opens WordActivity. onCreateView builds
 * the view, starts an interstitial ad load, creates the exercises list, builds a WordListAdapter
 * from it with this fragment as click listener, and then fills the list through loadExercises.
 * onItemClick reads the tapped item by position, writes its values, starts WordActivity and then
 * calls showInterstitialAd. The ad is shown only when four purchase flags in a second preferences
 * file, "MyPrf2023_1", are all false. Each shown ad is followed by a fresh load that reuses the
 * stored callback.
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

import app.words.WordListAdapter;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import model.ExerciseItem;

/**
 * Acts as its own adapter click listener, so row taps arrive in onItemClick with the adapter
 * position of the tapped row.
 */
public class RoutineFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Filled by loadExercises after the adapter is built from it. onItemClick indexes it by
     * adapter position, so its order must match the order in which rows are shown.
     */
    private List<ExerciseItem> exercises;
    /**
     * Points at the "spWords" file that onItemClick writes the tapped exercise into. It is set in
     * onCreateView, so it stays null until the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * Holds an ad ready to show. It is null before the first load finishes, after a failed load,
     * and right after an ad was shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that showInterstitialAd can start a new load with the same handlers. It is assigned
     * inside the first load call in onCreateView.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Looks up the purchase-flag file on every call. requireActivity throws IllegalStateException
     * when the fragment is not attached to an activity.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored boolean for flagName, or false when the key is absent; used here for the
     * purchase key.
     */
    public boolean isFlagSet(String flagName) {
        return getPrefs().getBoolean(flagName, false);
    }

    /**
     * Reads a flag the same way as isFlagSet; used here for the three subscription keys.
     */
    public boolean isFlagOn(String flagName) {
        return getPrefs().getBoolean(flagName, false); // Default to false if not found
    }

    /**
     * Example: with all four flags false and an ad loaded, the ad is shown and a new one is
     * requested. If any single flag is true, nothing happens at all.
     */
    private void showInterstitialAd() {
        // Only users without any purchase see the ad
        if (!isFlagOn(SubsActivity.firstSubscriptionKey) && !isFlagOn(SubsActivity.secondSubscriptionKey)
                && !isFlagOn(SubsActivity.thirdSubscriptionKey) && !isFlagSet(SubsActivity.purchaseKey)) {
            // When no ad has loaded yet, or the last load failed, the tap goes on without an ad.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the field before reloading keeps the same ad object from being shown
                // twice. onAdLoaded fills the field again when the new load finishes.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends 28 items in a fixed order, so list positions 0 to 27 map to the items below in
     * sequence. Each item pairs a token and an image URL with string resources and four distinct
     * text keys. Across the items, the second-to-last key segment runs 01 to 28 and the trailing
     * suffix runs 55 to 82. A second call would append duplicates.
     */
    private void loadExercises() {
        ExerciseItem exerciseItem = new ExerciseItem(TokenTable.MedicineBall01Token, R.string.mbalon_01, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall01Url, R.string.mbalon_01,
                "D6_M5_01_01_Notas_55", "D6_M5_01_01_Reps_55", "D6_M5_01_01_Series_55", "D6_M5_01_01_Peso_55");
        exercises.add(exerciseItem);

        ExerciseItem exerciseItem2 = new ExerciseItem(TokenTable.MedicineBall02Token, R.string.mbalon_02, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall02Url, R.string.mbalon_02,
                "D6_M5_01_02_Notas_56", "D6_M5_01_02_Reps_56", "D6_M5_01_02_Series_56", "D6_M5_01_02_Peso_56");
        exercises.add(exerciseItem2);

        ExerciseItem exerciseItem3 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03,
                "D6_M5_01_03_Notas_57", "D6_M5_01_03_Reps_57", "D6_M5_01_03_Series_57", "D6_M5_01_03_Peso_57");
        exercises.add(exerciseItem3);

        ExerciseItem exerciseItem4 = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04,
                "D6_M5_01_04_Notas_58", "D6_M5_01_04_Reps_58", "D6_M5_01_04_Series_58", "D6_M5_01_04_Peso_58");
        exercises.add(exerciseItem4);

        ExerciseItem exerciseItem5 = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05,
                "D6_M5_01_05_Notas_59", "D6_M5_01_05_Reps_59", "D6_M5_01_05_Series_59", "D6_M5_01_05_Peso_59");
        exercises.add(exerciseItem5);

        // The token numbers skip values such as 06, but the keys keep counting, here 06 and 60.
        // Key numbers therefore follow list position rather than token number.
        ExerciseItem exerciseItem7 = new ExerciseItem(TokenTable.MedicineBall07Token, R.string.mbalon_07, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall07Url, R.string.mbalon_07,
                "D6_M5_01_06_Notas_60", "D6_M5_01_06_Reps_60", "D6_M5_01_06_Series_60", "D6_M5_01_06_Peso_60");
        exercises.add(exerciseItem7);

        ExerciseItem exerciseItem13 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13,
                "D6_M5_01_07_Notas_61", "D6_M5_01_07_Reps_61", "D6_M5_01_07_Series_61", "D6_M5_01_07_Peso_61");
        exercises.add(exerciseItem13);

        ExerciseItem exerciseItem16 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16,
                "D6_M5_01_08_Notas_62", "D6_M5_01_08_Reps_62", "D6_M5_01_08_Series_62", "D6_M5_01_08_Peso_62");
        exercises.add(exerciseItem16);

        ExerciseItem exerciseItem21 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21,
                "D6_M5_01_09_Notas_63", "D6_M5_01_09_Reps_63", "D6_M5_01_09_Series_63", "D6_M5_01_09_Peso_63");
        exercises.add(exerciseItem21);

        ExerciseItem exerciseItem23 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23,
                "D6_M5_01_10_Notas_64", "D6_M5_01_10_Reps_64", "D6_M5_01_10_Series_64", "D6_M5_01_10_Peso_64");
        exercises.add(exerciseItem23);

        ExerciseItem exerciseItem24 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24,
                "D6_M5_01_11_Notas_65", "D6_M5_01_11_Reps_65", "D6_M5_01_11_Series_65", "D6_M5_01_11_Peso_65");
        exercises.add(exerciseItem24);

        ExerciseItem exerciseItem25 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25,
                "D6_M5_01_12_Notas_66", "D6_M5_01_12_Reps_66", "D6_M5_01_12_Series_66", "D6_M5_01_12_Peso_66");
        exercises.add(exerciseItem25);

        ExerciseItem exerciseItem28 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28,
                "D6_M5_01_13_Notas_67", "D6_M5_01_13_Reps_67", "D6_M5_01_13_Series_67", "D6_M5_01_13_Peso_67");
        exercises.add(exerciseItem28);

        ExerciseItem exerciseItem29 = new ExerciseItem(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29,
                "D6_M5_01_14_Notas_68", "D6_M5_01_14_Reps_68", "D6_M5_01_14_Series_68", "D6_M5_01_14_Peso_68");
        exercises.add(exerciseItem29);

        ExerciseItem exerciseItem30 = new ExerciseItem(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30,
                "D6_M5_01_15_Notas_69", "D6_M5_01_15_Reps_69", "D6_M5_01_15_Series_69", "D6_M5_01_15_Peso_69");
        exercises.add(exerciseItem30);

        ExerciseItem exerciseItem31 = new ExerciseItem(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31,
                "D6_M5_01_16_Notas_70", "D6_M5_01_16_Reps_70", "D6_M5_01_16_Series_70", "D6_M5_01_16_Peso_70");
        exercises.add(exerciseItem31);

        ExerciseItem exerciseItem32 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32,
                "D6_M5_01_17_Notas_71", "D6_M5_01_17_Reps_71", "D6_M5_01_17_Series_71", "D6_M5_01_17_Peso_71");
        exercises.add(exerciseItem32);

        ExerciseItem exerciseItem33 = new ExerciseItem(TokenTable.MedicineBall33Token, R.string.mbalon_33, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall33Url, R.string.mbalon_33,
                "D6_M5_01_18_Notas_72", "D6_M5_01_18_Reps_72", "D6_M5_01_18_Series_72", "D6_M5_01_18_Peso_72");
        exercises.add(exerciseItem33);

        ExerciseItem exerciseItem34 = new ExerciseItem(TokenTable.MedicineBall34Token, R.string.mbalon_34, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall34Url, R.string.mbalon_34,
                "D6_M5_01_19_Notas_73", "D6_M5_01_19_Reps_73", "D6_M5_01_19_Series_73", "D6_M5_01_19_Peso_73");
        exercises.add(exerciseItem34);

        ExerciseItem exerciseItem35 = new ExerciseItem(TokenTable.MedicineBall35Token, R.string.mbalon_35, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall35Url, R.string.mbalon_35,
                "D6_M5_01_20_Notas_74", "D6_M5_01_20_Reps_74", "D6_M5_01_20_Series_74", "D6_M5_01_20_Peso_74");
        exercises.add(exerciseItem35);

        ExerciseItem exerciseItem36 = new ExerciseItem(TokenTable.MedicineBall36Token, R.string.mbalon_36, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall36Url, R.string.mbalon_36,
                "D6_M5_01_21_Notas_75", "D6_M5_01_21_Reps_75", "D6_M5_01_21_Series_75", "D6_M5_01_21_Peso_75");
        exercises.add(exerciseItem36);

        ExerciseItem exerciseItem37 = new ExerciseItem(TokenTable.MedicineBall37Token, R.string.mbalon_37, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall37Url, R.string.mbalon_37,
                "D6_M5_01_22_Notas_76", "D6_M5_01_22_Reps_76", "D6_M5_01_22_Series_76", "D6_M5_01_22_Peso_76");
        exercises.add(exerciseItem37);

        ExerciseItem exerciseItem39 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39,
                "D6_M5_01_23_Notas_77", "D6_M5_01_23_Reps_77", "D6_M5_01_23_Series_77", "D6_M5_01_23_Peso_77");
        exercises.add(exerciseItem39);

        ExerciseItem exerciseItem54 = new ExerciseItem(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54,
                "D6_M5_01_24_Notas_78", "D6_M5_01_24_Reps_78", "D6_M5_01_24_Series_78", "D6_M5_01_24_Peso_78");
        exercises.add(exerciseItem54);

        ExerciseItem exerciseItem57 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57,
                "D6_M5_01_25_Notas_79", "D6_M5_01_25_Reps_79", "D6_M5_01_25_Series_79", "D6_M5_01_25_Peso_79");
        exercises.add(exerciseItem57);

        ExerciseItem exerciseItem58 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58,
                "D6_M5_01_26_Notas_80", "D6_M5_01_26_Reps_80", "D6_M5_01_26_Series_80", "D6_M5_01_26_Peso_80");
        exercises.add(exerciseItem58);

        ExerciseItem exerciseItem59 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59,
                "D6_M5_01_27_Notas_81", "D6_M5_01_27_Reps_81", "D6_M5_01_27_Series_81", "D6_M5_01_27_Peso_81");
        exercises.add(exerciseItem59);

        ExerciseItem exerciseItem61 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61,
                "D6_M5_01_28_Notas_82", "D6_M5_01_28_Reps_82", "D6_M5_01_28_Series_82", "D6_M5_01_28_Peso_82");
        // Last item, at position 27; after this the list holds 28 entries.
        exercises.add(exerciseItem61);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // view to its container itself.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Inicializar el SDK de anuncios
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization to finish
            // before the ad load below starts.
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is passed to this load and also stored in adLoadCallback in one expression.
        // Later reloads in showInterstitialAd therefore use the same handlers that set or clear
        // interstitialAd.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // After a failed load no ad is held, so showInterstitialAd skips showing
                        // until a later load succeeds.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stores the ready ad for the next tap that passes the purchase check.
                        interstitialAd = ad;
                    }
                });

        // Must be set before any click arrives, since onItemClick writes through this field.
        prefs = requireActivity()
                .getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created before the adapter is built from it and before loadExercises appends to it.
        // Calling loadExercises earlier would fail on a null list.
        exercises = new ArrayList<>();
        RecyclerView exercisesRecyclerView = rootView.findViewById(R.id.reciclador);
        WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exercises);
        exercisesRecyclerView.setHasFixedSize(true);
        // Routes row clicks to onItemClick on this fragment.
        exerciseAdapter.setClickListener(this);
        exercisesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item on each row, giving a plain vertical list.
        exercisesRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        exercisesRecyclerView.setAdapter(exerciseAdapter);

        // Runs after the adapter is attached; the items are appended to the list that was passed
        // to the adapter.
        loadExercises();

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and must be within 0 to 27; get throws
        // IndexOutOfBoundsException for any other value.
        ExerciseItem clickedWord = exercises.get(position);
        int word = clickedWord.getWord();
        int pos = clickedWord.getPos();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();
        String notas = clickedWord.getNotas();
        String video = clickedWord.getVideo();
        String reps = clickedWord.getReps();
        String series = clickedWord.getSeries();
        String peso = clickedWord.getPeso();
        // Each tap overwrites the same nine keys, so the file holds only the most recently tapped
        // exercise.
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
        // apply updates the in-memory values at once and writes to disk in the background. Readers
        // of the same preferences file in this process see the new values even before the disk
        // write ends.
        editor.apply();
        // Started only after the preferences have been updated above, so the values are in place
        // when the new activity starts.
        startActivity(new Intent(requireContext(), WordActivity.class));
        // Whether an ad appears depends on the purchase flags and on a loaded ad, as checked in
        // showInterstitialAd.
        showInterstitialAd();
    }
}
