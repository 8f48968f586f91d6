/*
 * Builds a single-column RecyclerView of 28 hard-coded medicine-ball exercises and, when one is
 * tapped, writes its details to the "spWords" preferences file and opens WordActivity.
 * onCreateView fixes the call order: it starts the interstitial ad load, opens "spWords", creates
 * the list and adapter, and only then fills the list through loadExercises. onItemClick links the
 * two halves: it reads the chosen ExerciseItem, stores its fields, starts the activity and then
 * calls showInterstitialIfAllowed. That method reads four boolean flags from a second preferences
 * file, "MyPrf2023_1", and shows the preloaded ad only when every flag is false or missing.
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
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import model.ExerciseItem;

    /**************************************************************************************************************************************
     *      PARA LAS ACTIVITY_WORD
     **************************************************************************************************************************************
     */

public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener{
    /**
     * Preferences file "spWords", opened in onCreateView and written by onItemClick; it is a
     * different file from "MyPrf2023_1", which holds the ad-blocking flags.
     */
    private SharedPreferences wordPrefs;
    /**
     * Backing list for the adapter; onItemClick indexes it directly, so its order must match the
     * adapter positions.
     */
    private List<ExerciseItem> exercises;
    /**
     * Holds a loaded ad that has not yet been shown; null before the first load finishes, after a
     * failed load, and right after an ad is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field so showInterstitialIfAllowed can pass the same callback to each reload,
     * which lets a later load refill interstitialAd; it is assigned only in onCreateView.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Despite its name, this returns the "MyPrf2023_1" file, not the "spWords" file held in
     * wordPrefs; requireActivity throws IllegalStateException if the fragment is not attached.
     */
    private SharedPreferences getWordPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    /**
     * Reads a boolean from "MyPrf2023_1", defaulting to false, so a key that was never written
     * counts as not set; showInterstitialIfAllowed uses it for the purchase key.
     */
    public boolean isFlagSet(String flagName) {
        return getWordPrefs().getBoolean(flagName, false);
    }
    /**
     * Only one ad is shown per load: a loaded ad is shown once, the field is cleared, and a new
     * load is requested; nothing happens when no ad is ready.
     */
    private void showInterstitialIfAllowed() {
        // No mostrar el anuncio si alguno de los indicadores de SubsActivity está activo
        if (isPrefFlagSet(SubsActivity.firstSubscriptionKey) || isPrefFlagSet(SubsActivity.secondSubscriptionKey) || isPrefFlagSet(SubsActivity.thirdSubscriptionKey) || isFlagSet(SubsActivity.purchaseKey))
        {

        } else {
            // A null ad means the load has not finished or has failed; in that case no reload is
            // requested here, so the field stays null until an earlier load's callback fires.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the field before the reload stops a second tap from showing the same ad
                // object again while the new one loads.
                interstitialAd = null;
                // Reuses the callback from onCreateView, so onAdLoaded stores the new ad in
                // interstitialAd; if adLoadCallback were null, the result of this load would not
                // be kept.
                InterstitialAd.load(requireContext(), getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    /**
     * Same lookup as isFlagSet against the same "MyPrf2023_1" file with default false;
     * showInterstitialIfAllowed uses this one for the three subscription keys.
     */
    public boolean isPrefFlagSet(String flagName) {
        SharedPreferences prefs = requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
        return prefs.getBoolean(flagName, false);
    }
    /**
     * Appends 28 items in display order, each sharing musculo_6 and passing its name resource
     * twice. Nothing clears the list first, so a second call would add duplicates.
     */
    private void loadExercises() {
        
        // The four key strings follow a pattern: the segment before the field name is the item's
        // position from 01 to 28, and the last number is that position plus 54. Item 1 gets 01 and
        // 55; item 28 gets 28 and 82.
        ExerciseItem exercise1 = new ExerciseItem(TokenTable.MedicineBall01Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_01, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall01Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_01, "D4_M5_01_01_Notas_55", "D4_M5_01_01_Reps_55", "D4_M5_01_01_Series_55", "D4_M5_01_01_Peso_55");
        // Adding in this order fixes adapter position 0 to this item, which onItemClick relies on
        // when it calls exercises.get(position).
        exercises.add(exercise1);

        ExerciseItem exercise2 = new ExerciseItem(TokenTable.MedicineBall02Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_02, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall02Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_02, "D4_M5_01_02_Notas_56", "D4_M5_01_02_Reps_56", "D4_M5_01_02_Series_56", "D4_M5_01_02_Peso_56");
        exercises.add(exercise2);

        ExerciseItem exercise3 = new ExerciseItem(TokenTable.MedicineBall03Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_03, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall03Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_03, "D4_M5_01_03_Notas_57", "D4_M5_01_03_Reps_57", "D4_M5_01_03_Series_57", "D4_M5_01_03_Peso_57");
        exercises.add(exercise3);

        ExerciseItem exercise4 = new ExerciseItem(TokenTable.MedicineBall04Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_04, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall04Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_04, "D4_M5_01_04_Notas_58", "D4_M5_01_04_Reps_58", "D4_M5_01_04_Series_58", "D4_M5_01_04_Peso_58");
        exercises.add(exercise4);

        ExerciseItem exercise5 = new ExerciseItem(TokenTable.MedicineBall05Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_05, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall05Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_05, "D4_M5_01_05_Notas_59", "D4_M5_01_05_Reps_59", "D4_M5_01_05_Series_59", "D4_M5_01_05_Peso_59");
        exercises.add(exercise5);

        // From here the token, name and URL numbers no longer match the item number: item 6 uses
        // the 07 entries, and later items skip ahead to 13, 16, 21 and so on. The pref-key
        // numbering still follows the item position.
        ExerciseItem exercise6 = new ExerciseItem(TokenTable.MedicineBall07Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_07, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall07Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_07, "D4_M5_01_06_Notas_60", "D4_M5_01_06_Reps_60", "D4_M5_01_06_Series_60", "D4_M5_01_06_Peso_60");
        exercises.add(exercise6);

        ExerciseItem exercise7 = new ExerciseItem(TokenTable.MedicineBall13Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall13Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13, "D4_M5_01_07_Notas_61", "D4_M5_01_07_Reps_61", "D4_M5_01_07_Series_61", "D4_M5_01_07_Peso_61");
        exercises.add(exercise7);

        // Item 8 uses the 16 entries while its keys continue the position sequence with 08 and 62.
        ExerciseItem exercise8 = new ExerciseItem(TokenTable.MedicineBall16Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_16, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall16Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_16, "D4_M5_01_08_Notas_62", "D4_M5_01_08_Reps_62", "D4_M5_01_08_Series_62", "D4_M5_01_08_Peso_62");
        exercises.add(exercise8);

        ExerciseItem exercise9 = new ExerciseItem(TokenTable.MedicineBall21Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall21Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21, "D4_M5_01_09_Notas_63", "D4_M5_01_09_Reps_63", "D4_M5_01_09_Series_63", "D4_M5_01_09_Peso_63");
        exercises.add(exercise9);

        ExerciseItem exercise10 = new ExerciseItem(TokenTable.MedicineBall23Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_23, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall23Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_23, "D4_M5_01_10_Notas_64", "D4_M5_01_10_Reps_64", "D4_M5_01_10_Series_64", "D4_M5_01_10_Peso_64");
        exercises.add(exercise10);

        ExerciseItem exercise11 = new ExerciseItem(TokenTable.MedicineBall24Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_24, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall24Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_24, "D4_M5_01_11_Notas_65", "D4_M5_01_11_Reps_65", "D4_M5_01_11_Series_65", "D4_M5_01_11_Peso_65");
        exercises.add(exercise11);

        ExerciseItem exercise12 = new ExerciseItem(TokenTable.MedicineBall25Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_25, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall25Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_25, "D4_M5_01_12_Notas_66", "D4_M5_01_12_Reps_66", "D4_M5_01_12_Series_66", "D4_M5_01_12_Peso_66");
        exercises.add(exercise12);

        ExerciseItem exercise13 = new ExerciseItem(TokenTable.MedicineBall28Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_28, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall28Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_28, "D4_M5_01_13_Notas_67", "D4_M5_01_13_Reps_67", "D4_M5_01_13_Series_67", "D4_M5_01_13_Peso_67");
        exercises.add(exercise13);

        ExerciseItem exercise14 = new ExerciseItem(TokenTable.MedicineBall29Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_29, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall29Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_29, "D4_M5_01_14_Notas_68", "D4_M5_01_14_Reps_68", "D4_M5_01_14_Series_68", "D4_M5_01_14_Peso_68");
        exercises.add(exercise14);

        ExerciseItem exercise15 = new ExerciseItem(TokenTable.MedicineBall30Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_30, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall30Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_30, "D4_M5_01_15_Notas_69", "D4_M5_01_15_Reps_69", "D4_M5_01_15_Series_69", "D4_M5_01_15_Peso_69");
        exercises.add(exercise15);

        ExerciseItem exercise16 = new ExerciseItem(TokenTable.MedicineBall31Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_31, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall31Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_31, "D4_M5_01_16_Notas_70", "D4_M5_01_16_Reps_70", "D4_M5_01_16_Series_70", "D4_M5_01_16_Peso_70");
        exercises.add(exercise16);

        ExerciseItem exercise17 = new ExerciseItem(TokenTable.MedicineBall32Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_32, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall32Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_32, "D4_M5_01_17_Notas_71", "D4_M5_01_17_Reps_71", "D4_M5_01_17_Series_71", "D4_M5_01_17_Peso_71");
        exercises.add(exercise17);

        ExerciseItem exercise18 = new ExerciseItem(TokenTable.MedicineBall33Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_33, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall33Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_33, "D4_M5_01_18_Notas_72", "D4_M5_01_18_Reps_72", "D4_M5_01_18_Series_72", "D4_M5_01_18_Peso_72");
        exercises.add(exercise18);

        ExerciseItem exercise19 = new ExerciseItem(TokenTable.MedicineBall34Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_34, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall34Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_34, "D4_M5_01_19_Notas_73", "D4_M5_01_19_Reps_73", "D4_M5_01_19_Series_73", "D4_M5_01_19_Peso_73");
        exercises.add(exercise19);

        ExerciseItem exercise20 = new ExerciseItem(TokenTable.MedicineBall35Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_35, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall35Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_35, "D4_M5_01_20_Notas_74", "D4_M5_01_20_Reps_74", "D4_M5_01_20_Series_74", "D4_M5_01_20_Peso_74");
        exercises.add(exercise20);

        ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall36Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_36, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall36Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_36, "D4_M5_01_21_Notas_75", "D4_M5_01_21_Reps_75", "D4_M5_01_21_Series_75", "D4_M5_01_21_Peso_75");
        exercises.add(exercise21);

        ExerciseItem exercise22 = new ExerciseItem(TokenTable.MedicineBall37Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_37, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall37Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_37, "D4_M5_01_22_Notas_76", "D4_M5_01_22_Reps_76", "D4_M5_01_22_Series_76", "D4_M5_01_22_Peso_76");
        exercises.add(exercise22);

        ExerciseItem exercise23 = new ExerciseItem(TokenTable.MedicineBall39Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall39Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39, "D4_M5_01_23_Notas_77", "D4_M5_01_23_Reps_77", "D4_M5_01_23_Series_77", "D4_M5_01_23_Peso_77");
        exercises.add(exercise23);

        // After 39 the entries jump to 54, though the keys go on with 24 and 78.
        ExerciseItem exercise24 = new ExerciseItem(TokenTable.MedicineBall54Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_54, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall54Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_54, "D4_M5_01_24_Notas_78", "D4_M5_01_24_Reps_78", "D4_M5_01_24_Series_78", "D4_M5_01_24_Peso_78");
        exercises.add(exercise24);

        ExerciseItem exercise25 = new ExerciseItem(TokenTable.MedicineBall57Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_57, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall57Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_57, "D4_M5_01_25_Notas_79", "D4_M5_01_25_Reps_79", "D4_M5_01_25_Series_79", "D4_M5_01_25_Peso_79");
        exercises.add(exercise25);

        ExerciseItem exercise26 = new ExerciseItem(TokenTable.MedicineBall58Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall58Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58, "D4_M5_01_26_Notas_80", "D4_M5_01_26_Reps_80", "D4_M5_01_26_Series_80", "D4_M5_01_26_Peso_80");
        exercises.add(exercise26);

        ExerciseItem exercise27 = new ExerciseItem(TokenTable.MedicineBall59Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_59, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall59Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_59, "D4_M5_01_27_Notas_81", "D4_M5_01_27_Reps_81", "D4_M5_01_27_Series_81", "D4_M5_01_27_Peso_81");
        exercises.add(exercise27);

        ExerciseItem exercise28 = new ExerciseItem(TokenTable.MedicineBall61Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_6, ExerciseImageUrls.MedicineBall61Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61, "D4_M5_01_28_Notas_82", "D4_M5_01_28_Reps_82", "D4_M5_01_28_Series_82", "D4_M5_01_28_Peso_82");
        // The final item, at position 27, brings the list to 28 entries; any tap position from 0
        // to 27 is valid in onItemClick.
        exercises.add(exercise28);
    }
    /**
     * Runs the setup in a fixed order: ad SDK start, first ad load, preferences, list and adapter,
     * and last loadExercises.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the container size the root view without attaching it; the fragment
        // manager attaches the returned view.
        View view = inflater.inflate(syrelin.fitnessballroutines.medicineballworkout.R.layout.fragment_ejercicio_mirutina, container, false);
        //ADMOB
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // The initialization listener does nothing, so the ad load below starts right away
            // without waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The callback is created inside the argument and stored in adLoadCallback at the same
        // time, so this first load and every later reload share one callback instance.
        InterstitialAd.load(requireContext(), getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load leaves the field null, so taps show no ad until a later load
                // succeeds.
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stores the ready ad; showInterstitialIfAllowed reads it on the next item click.
                interstitialAd = ad;
            }
        });
        // Obtenemos el SharedPreferences
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created empty and handed to the adapter before loadExercises fills it; no notify method
        // is called after filling.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(syrelin.fitnessballroutines.medicineballworkout.R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Declares that item changes do not change the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // The fragment is the click target, so taps arrive in onItemClick with the adapter
        // position.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, which looks like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter in the same call, before the view is returned and laid out.
        loadExercises();
        return view;
    }
    /**
     * Saves the chosen item for WordActivity to read from "spWords", then opens it and may show an
     * ad.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to 27, for example if the
        // adapter reports a position after the list has changed.
        ExerciseItem selectedExercise = exercises.get(position);
        int nombre = selectedExercise.getWord();
        int pos = selectedExercise.getPos();
        String gif = selectedExercise.getGif();
        int texto = selectedExercise.getTexto();
        String notas = selectedExercise.getNotas();
        String video = selectedExercise.getVideo();
        String reps = selectedExercise.getReps();
        String series = selectedExercise.getSeries();
        String peso = selectedExercise.getPeso();

        // The nine keys are overwritten on each tap, so "spWords" holds only the most recent
        // selection.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", nombre);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);

        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // WordActivity sees the new values even though the disk write may not be done.
        editor.apply();
        // The activity starts before the ad call, so any interstitial is shown after WordActivity
        // has been requested.
        startActivity(new Intent(requireContext(), WordActivity.class));
        // The ad is checked after the activity starts; a purchase or subscription flag set to true
        // in "MyPrf2023_1" skips the ad and also skips the reload.
        showInterstitialIfAllowed();
    }
}
