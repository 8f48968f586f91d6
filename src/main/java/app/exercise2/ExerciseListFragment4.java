/*
 * Shows a fixed, single-column list of twenty exercises and opens a detail screen for the one the
 * user taps. onCreateView starts the ads SDK, begins loading an interstitial ad, and binds the
 * exercises list to a WordListAdapter, then fills that list through loadExercises. A tap copies
 * the chosen item's fields into the "spWords" preferences, starts WordActivity, and may show the
 * preloaded interstitial. The ad is skipped when any subscription or purchase flag in the settings
 * preferences is true.
 */
package app.exercise2;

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
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import app.words.WordListAdapter;
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ExerciseListFragment4 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Item order here is the on-screen order, because onItemClick looks items up by adapter
     * position.
     */
    private List<ExerciseItem> exercises;
    /**
     * Written on each tap and left holding the last tapped exercise; it is assigned in
     * onCreateView, so a tap before that would fail.
     */
    private SharedPreferences wordPrefs;

    /**
     * Holds at most one ready ad; null while nothing is loaded, after a failed load, or right
     * after the ad has been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitialAd can start the next load with the same callback, which stores the
     * new ad in interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Every flag check goes through here, so the subscription and purchase flags are always read
     * from this one preferences file and never from spWords.
     */
    private SharedPreferences getSettingsPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // The ad is only shown when no subscription or purchase flag is set
    private void showInterstitialAd() {
        if (!isSavedFlagSet(SubsActivity.firstSubscriptionKey) && !isSavedFlagSet(SubsActivity.secondSubscriptionKey) && !isSavedFlagSet(SubsActivity.thirdSubscriptionKey) && !isStoredFlagSet(SubsActivity.purchaseKey)) {
            // With no loaded ad nothing is shown and no new load starts here; any load already
            // running will fill the field later.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the field right after show() stops the same ad object from being shown
                // a second time.
                interstitialAd = null;
                // Loads the next ad through adLoadCallback, which must already be set by
                // onCreateView or the result would never be stored.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup containerViewGroup, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = layoutInflater.inflate(R.layout.fragment_ejercicio_mirutina,
                containerViewGroup, false);

        // The completion listener is empty, so nothing here waits for initialization before the
        // load below.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // adLoadCallback is assigned inside the argument, so the field is set before the first
        // load result arrives and can be reused for later loads.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The qualified this is needed because the parameter has the same name as
                        // the field.
                        ExerciseListFragment4.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No parameter shadows the field here, so this clears the fragment's
                        // stored ad.
                        interstitialAd = null;
                    }
                });

        //The selected exercise is passed to WordActivity through these preferences
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //We populate the list of exercises
        exercises = new ArrayList<>();
        // The adapter gets the still-empty list; it is filled by loadExercises at the end of this
        // method.
        RecyclerView recyclerView = rootView.findViewById(R.id.reciclador);
        WordListAdapter adapterEx4 = new WordListAdapter(requireContext(), exercises);
        recyclerView.setHasFixedSize(true);
        //Clicks on the items are handled by this fragment
        adapterEx4.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out in one column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapterEx4);
        // Each view creation builds a fresh list first, so calling this once per view does not
        // duplicate entries.
        loadExercises();

        // The view is not attached to the container here because inflate was passed false; the
        // fragment manager attaches it.
        return rootView;
    }

    /**
     * Each call appends all twenty items, so a second call on the same list would show every
     * exercise twice.
     */
    private void loadExercises() {
        // Items 1 to 4 share R.string.musculo_8 and items 5 to 20 share R.string.musculo_9. Each
        // item also has its own token, string, image URL, and four key strings ending in Notas,
        // Reps, Series, and Peso.
        ExerciseItem ex1 = new ExerciseItem(TokenTable.MedicineBall10Token, R.string.mbalon_10, R.string.musculo_8, ExerciseImageUrls.MedicineBall10Url, R.string.mbalon_10, "D1_M7_01_05_Notas_59", "D1_M7_01_05_Reps_59", "D1_M7_01_05_Series_59", "D1_M7_01_05_Peso_59");
        exercises.add(ex1);
        ExerciseItem ex2 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_8, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D1_M7_01_09_Notas_63", "D1_M7_01_09_Reps_63", "D1_M7_01_09_Series_63", "D1_M7_01_09_Peso_63");
        exercises.add(ex2);
        ExerciseItem ex3 = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_8, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D1_M7_01_21_Notas_75", "D1_M7_01_21_Reps_75", "D1_M7_01_21_Series_75", "D1_M7_01_21_Peso_75");
        exercises.add(ex3);
        ExerciseItem ex4 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_8, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D1_M7_01_22_Notas_76", "D1_M7_01_22_Reps_76", "D1_M7_01_22_Series_76", "D1_M7_01_22_Peso_76");
        exercises.add(ex4);

        // The shared second resource changes here from musculo_8 to musculo_9, starting a new run
        // of items.
        ExerciseItem ex5 = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_9, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D1_M7_01_03_Notas_57", "D1_M7_01_03_Reps_57", "D1_M7_01_03_Series_57", "D1_M7_01_03_Peso_57");
        exercises.add(ex5);
        ExerciseItem ex6 = new ExerciseItem(TokenTable.MedicineBall17Token, R.string.mbalon_17, R.string.musculo_9, ExerciseImageUrls.MedicineBall17Url, R.string.mbalon_17, "D1_M7_01_08_Notas_62", "D1_M7_01_08_Reps_62", "D1_M7_01_08_Series_62", "D1_M7_01_08_Peso_62");
        exercises.add(ex6);
        ExerciseItem ex7 = new ExerciseItem(TokenTable.MedicineBall20Token, R.string.mbalon_20, R.string.musculo_9, ExerciseImageUrls.MedicineBall20Url, R.string.mbalon_20, "D1_M7_01_10_Notas_64", "D1_M7_01_10_Reps_64", "D1_M7_01_10_Series_64", "D1_M7_01_10_Peso_64");
        exercises.add(ex7);
        ExerciseItem ex8 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_9, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D1_M7_01_11_Notas_65", "D1_M7_01_11_Reps_65", "D1_M7_01_11_Series_65", "D1_M7_01_11_Peso_65");
        exercises.add(ex8);
        ExerciseItem ex9 = new ExerciseItem(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_9, ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29, "D1_M7_01_12_Notas_66", "D1_M7_01_12_Reps_66", "D1_M7_01_12_Series_66", "D1_M7_01_12_Peso_66");
        exercises.add(ex9);
        ExerciseItem ex10 = new ExerciseItem(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_9, ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30, "D1_M7_01_13_Notas_67", "D1_M7_01_13_Reps_67", "D1_M7_01_13_Series_67", "D1_M7_01_13_Peso_67");
        exercises.add(ex10);
        ExerciseItem ex11 = new ExerciseItem(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_9, ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31, "D1_M7_01_14_Notas_68", "D1_M7_01_14_Reps_68", "D1_M7_01_14_Series_68", "D1_M7_01_14_Peso_68");
        exercises.add(ex11);
        ExerciseItem ex12 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_9, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D1_M7_01_15_Notas_69", "D1_M7_01_15_Reps_69", "D1_M7_01_15_Series_69", "D1_M7_01_15_Peso_69");
        exercises.add(ex12);
        ExerciseItem ex13 = new ExerciseItem(TokenTable.MedicineBall38Token, R.string.mbalon_38, R.string.musculo_9, ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38, "D1_M7_01_16_Notas_70", "D1_M7_01_16_Reps_70", "D1_M7_01_16_Series_70", "D1_M7_01_16_Peso_70");
        exercises.add(ex13);
        ExerciseItem ex14 = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_9, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D1_M7_01_17_Notas_71", "D1_M7_01_17_Reps_71", "D1_M7_01_17_Series_71", "D1_M7_01_17_Peso_71");
        exercises.add(ex14);
        ExerciseItem ex15 = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_9, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D1_M7_01_18_Notas_72", "D1_M7_01_18_Reps_72", "D1_M7_01_18_Series_72", "D1_M7_01_18_Peso_72");
        exercises.add(ex15);
        ExerciseItem ex16 = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_9, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D1_M7_01_19_Notas_73", "D1_M7_01_19_Reps_73", "D1_M7_01_19_Series_73", "D1_M7_01_19_Peso_73");
        exercises.add(ex16);
        ExerciseItem ex17 = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_9, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D1_M7_01_20_Notas_74", "D1_M7_01_20_Reps_74", "D1_M7_01_20_Series_74", "D1_M7_01_20_Peso_74");
        exercises.add(ex17);
        ExerciseItem ex18 = new ExerciseItem(TokenTable.MedicineBall53Token, R.string.mbalon_53, R.string.musculo_9, ExerciseImageUrls.MedicineBall53Url, R.string.mbalon_53, "D1_M7_01_24_Notas_78", "D1_M7_01_24_Reps_78", "D1_M7_01_24_Series_78", "D1_M7_01_24_Peso_78");
        exercises.add(ex18);
        ExerciseItem ex19 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_9, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D1_M7_01_27_Notas_81", "D1_M7_01_27_Reps_81", "D1_M7_01_27_Series_81", "D1_M7_01_27_Peso_81");
        exercises.add(ex19);
        ExerciseItem ex20 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_9, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D1_M7_01_28_Notas_82", "D1_M7_01_28_Reps_82", "D1_M7_01_28_Series_82", "D1_M7_01_28_Peso_82");
        // The list now has twenty entries, at positions 0 through 19.
        exercises.add(ex20);

    }

    /**
     * The position comes from the adapter, so it has to be between 0 and 19. A value outside that
     * range makes exercises.get throw.
     */
    @Override
    public void onItemClick(View view, int position) {
        //Determine the exercise at the position where the user has clicked
        ExerciseItem clickedExercise = exercises.get(position);
        int clicked_word = clickedExercise.getWord();
        int clicked_pos = clickedExercise.getPos();
        String clicked_gif_url = clickedExercise.getGif();
        int clicked_glosario_text = clickedExercise.getTexto();
        String clicked_notes_table = clickedExercise.getNotas();
        String clicked_video_url = clickedExercise.getVideo();
        String clicked_reps = clickedExercise.getReps();
        String clicked_series = clickedExercise.getSeries();
        String clicked_peso = clickedExercise.getPeso();

        // Save to SharedPreferences
        SharedPreferences.Editor editor = wordPrefs.edit();
        // Any reader of spWords has to use these exact keys and types: ints for word, pos and
        // texto, and strings for the rest.
        editor.putInt("word", clicked_word);
        editor.putInt("pos", clicked_pos);
        editor.putString("gif", clicked_gif_url);
        editor.putInt("texto", clicked_glosario_text);
        editor.putString("notas", clicked_notes_table);
        editor.putString("video", clicked_video_url);
        editor.putString("reps", clicked_reps);
        editor.putString("series", clicked_series);
        editor.putString("peso", clicked_peso);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the values can be read in the same process before the write finishes.
        editor.apply();

        // Starts new activity to show exercise details
        Intent intent = new Intent(requireContext(), WordActivity.class);
        // The detail activity is started before the ad call, so the ad, if any, is requested after
        // the launch.
        startActivity(intent);
        // The ad is shown only after the preferences have been written and the activity started,
        // and only when a loaded ad is held and none of the four flags is true.
        showInterstitialAd();
    }

    /**
     * A missing key counts as false, so a user with no stored purchase flag sees ads.
     */
    public boolean isStoredFlagSet(String storedFlagKey) {
        return getSettingsPrefs().getBoolean(storedFlagKey, false);
    }

    /**
     * Reads the same preferences file and default as isStoredFlagSet. showInterstitialAd uses this
     * one for the three subscription keys and the other for the purchase key.
     */
    public boolean isSavedFlagSet(String savedFlagKey) {
        return getSettingsPrefs().getBoolean(savedFlagKey, false);
    }
}
