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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import app.words.WordListAdapter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import model.ExerciseItem;

/**
 * Lists the 28 medicine-ball exercises in a single column. Tapping one writes its fields to the
 * "spWords" preferences, starts WordActivity, then shows an interstitial unless a subscription or
 * purchase flag is set.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener  {

    /**
     * All entitlement flags come from the "MyPrf2023_1" file. Renaming it makes every flag read as
     * false, so ads would show to users who have paid.
     */
    private SharedPreferences getPreferences()
    {
        return requireActivity().getSharedPreferences("MyPrf2023_1",Context.MODE_PRIVATE);
    }
    /**
     * Returns false for a flag that was never stored, so a fresh install counts as not purchased.
     */
    public boolean isFlagEnabled(String flagName)
    {
        return getPreferences().getBoolean(flagName,false);
    }

    /**
     * Set by the load callbacks, and cleared when the ad is shown. Null means no ad is ready to show.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Created in onCreateView and filled by buildExerciseList. onItemClick indexes it by position,
     * so it must exist before any click arrives.
     */
    private List<ExerciseItem> exerciseList;
    /**
     * Opened in onCreateView. onItemClick writes to it, so a click before onCreateView would throw
     * NullPointerException.
     */
    private SharedPreferences wordPrefs;

    /**
     * Reads the same file with the same false default as isFlagEnabled, so the two give the same
     * answer for any flag name.
     */
    public boolean isFlagSet(String flagName) {
        SharedPreferences prefs = getPreferences();
        return prefs.getBoolean(flagName, false);
    }

    /**
     * Any one of the three subscription flags or the purchase flag suppresses the ad. All four
     * must be false for it to show.
     */
    private void showInterstitial() {
        if (!isFlagSet(SubsActivity.firstSubscriptionKey) && !isFlagSet(SubsActivity.secondSubscriptionKey) && !isFlagSet(SubsActivity.thirdSubscriptionKey) && !isFlagEnabled(SubsActivity.purchaseKey)) {
            // The field is null until onAdLoaded runs and is set back to null after a failed load.
            // In either case the tap goes on without an ad.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends the items in order, so position n in onItemClick selects the n-th item added here.
     * Each item's four strings share a two-digit block and a suffix: the block is index + 1 and
     * the suffix is 55 + index. For example, item 0 uses "01" and 55, and item 27 uses "28" and
     * 82. A new item would continue with "29" and 83.
     */
    private void buildExerciseList() {
// M5
        ExerciseItem exerciseItem0 = new ExerciseItem(     // Item0 en Lista de Ejercicios
                TokenTable.MedicineBall01Token,
                R.string.mbalon_01,                        // Image Exercise Title
                R.string.musculo_6,              // Body Part Title
                ExerciseImageUrls.MedicineBall01Url,       // Image Exercise Url
                R.string.mbalon_01,                        // Image Exercise Description
                "D1_M5_01_01_Notas_55",                    // Image Exercise Notas
                "D1_M5_01_01_Reps_55",                     // Image Exercise Reps
                "D1_M5_01_01_Series_55",                    // Image Exercise Series
                "D1_M5_01_01_Peso_55"                        // Image Exercise Weight

        );
        // Every item passes musculo_6 as the body-part title. It also passes the same mbalon
        // string resource as both title and description.
        exerciseList.add(exerciseItem0);

        ExerciseItem exerciseItem1 = new ExerciseItem(       // Item1 en Lista de Ejercicios
                TokenTable.MedicineBall02Token,
                R.string.mbalon_02,                        // Image Exercise Title
                R.string.musculo_6,              // Body Part Title
                ExerciseImageUrls.MedicineBall02Url,      // Image Exercise Url
                R.string.mbalon_02,                        // Image Exercise Description
                "D1_M5_01_02_Notas_56",                    // Image Exercise Notas
                "D1_M5_01_02_Reps_56",                   // Image Exercise Reps
                "D1_M5_01_02_Series_56",                    // Image Exercise Series
                "D1_M5_01_02_Peso_56"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem1);

        ExerciseItem exerciseItem2 = new ExerciseItem(     // Item2 en Lista de Ejercicios
                TokenTable.MedicineBall03Token,
                R.string.mbalon_03,                        // Image Exercise Title
                R.string.musculo_6,              // Body Part Title
                ExerciseImageUrls.MedicineBall03Url,       // Image Exercise Url
                R.string.mbalon_03,                        // Image Exercise Description
                "D1_M5_01_03_Notas_57",                    // Image Exercise Notas
                "D1_M5_01_03_Reps_57",                 // Image Exercise Reps
                "D1_M5_01_03_Series_57",                    // Image Exercise Series
                "D1_M5_01_03_Peso_57"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem2);

        ExerciseItem exerciseItem3 = new ExerciseItem(     // Item3 en Lista de Ejercicios
                TokenTable.MedicineBall04Token,
                R.string.mbalon_04,                        // Image Exercise Title
                R.string.musculo_6,              // Body Part Title
                ExerciseImageUrls.MedicineBall04Url,       // Image Exercise Url
                R.string.mbalon_04,                        // Image Exercise Description
                "D1_M5_01_04_Notas_58",                    // Image Exercise Notas
                "D1_M5_01_04_Reps_58",                   // Image Exercise Reps
                "D1_M5_01_04_Series_58",                    // Image Exercise Series
                "D1_M5_01_04_Peso_58"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem3);

        ExerciseItem exerciseItem4 = new ExerciseItem(     // Item4 en Lista de Ejercicios
                TokenTable.MedicineBall05Token,
                R.string.mbalon_05,                        // Image Exercise Title
                R.string.musculo_6,              // Body Part Title
                ExerciseImageUrls.MedicineBall05Url,       // Image Exercise Url
                R.string.mbalon_05,                        // Image Exercise Description
                "D1_M5_01_05_Notas_59",                    // Image Exercise Notas
                "D1_M5_01_05_Reps_59",                     // Image Exercise Reps
                "D1_M5_01_05_Series_59",                    // Image Exercise Series
                "D1_M5_01_05_Peso_59"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem4);

        // Token and URL numbers skip values (07 follows 05), but the strings follow list position.
        // This is item 5, so it uses block "06" and suffix 60, not 07.
        ExerciseItem exerciseItem5 = new ExerciseItem(     // Item5 en Lista de Ejercicios
                TokenTable.MedicineBall07Token,
                R.string.mbalon_07,                        // Image Exercise Title
                R.string.musculo_6,                  // Body Part Title
                ExerciseImageUrls.MedicineBall07Url,       // Image Exercise Url
                R.string.mbalon_07,                        // Image Exercise Description
                "D1_M5_01_06_Notas_60",                    // Image Exercise Notas
                "D1_M5_01_06_Reps_60",                   // Image Exercise Reps
                "D1_M5_01_06_Series_60",                    // Image Exercise Series
                "D1_M5_01_06_Peso_60"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem5);

        ExerciseItem exerciseItem6 = new ExerciseItem(     // Item6 en Lista de Ejercicios
                TokenTable.MedicineBall13Token,
                R.string.mbalon_13,                       // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall13Url,       // Image Exercise Url
                R.string.mbalon_13,                        // Image Exercise Description
                "D1_M5_01_07_Notas_61",                    // Image Exercise Notas
                "D1_M5_01_07_Reps_61",                   // Image Exercise Reps
                "D1_M5_01_07_Series_61",                    // Image Exercise Series
                "D1_M5_01_07_Peso_61"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem6);

        ExerciseItem exerciseItem7 = new ExerciseItem(     // Item7 en Lista de Ejercicios
                TokenTable.MedicineBall16Token,
                R.string.mbalon_16,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall16Url,       // Image Exercise Url
                R.string.mbalon_16,                        // Image Exercise Description
                "D1_M5_01_08_Notas_62",                    // Image Exercise Notas
                "D1_M5_01_08_Reps_62",                     // Image Exercise Reps
                "D1_M5_01_08_Series_62",                    // Image Exercise Series
                "D1_M5_01_08_Peso_62"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem7);

        ExerciseItem exerciseItem8 = new ExerciseItem(     // Item8 en Lista de Ejercicios
                TokenTable.MedicineBall21Token,
                R.string.mbalon_21,                       // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall21Url,       // Image Exercise Url
                R.string.mbalon_21,                        // Image Exercise Description
                "D1_M5_01_09_Notas_63",                    // Image Exercise Notas
                "D1_M5_01_09_Reps_63",                   // Image Exercise Reps
                "D1_M5_01_09_Series_63",                    // Image Exercise Series
                "D1_M5_01_09_Peso_63"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem8);

        ExerciseItem exerciseItem9 = new ExerciseItem(     // Item9 en Lista de Ejercicios
                TokenTable.MedicineBall23Token,
                R.string.mbalon_23,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall23Url,       // Image Exercise Url
                R.string.mbalon_23,                        // Image Exercise Description
                "D1_M5_01_10_Notas_64",                    // Image Exercise Notes
                "D1_M5_01_10_Reps_64",                   // Image Exercise Reps
                "D1_M5_01_10_Series_64",                    // Image Exercise Series
                "D1_M5_01_10_Peso_64"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem9);

        ExerciseItem exerciseItem10 = new ExerciseItem(     // Item10 en Lista de Ejercicios
                TokenTable.MedicineBall24Token,
                R.string.mbalon_24,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall24Url,       // Image Exercise Url
                R.string.mbalon_24,                        // Image Exercise Description
                "D1_M5_01_11_Notas_65",                    // Image Exercise Notas
                "D1_M5_01_11_Reps_65",                     // Image Exercise Reps
                "D1_M5_01_11_Series_65",                    // Image Exercise Series
                "D1_M5_01_11_Peso_65"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem10);

        ExerciseItem exerciseItem11 = new ExerciseItem(     // Item11 en Lista de Ejercicios
                TokenTable.MedicineBall25Token,
                R.string.mbalon_25,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall25Url,       // Image Exercise Url
                R.string.mbalon_25,  // Image Exercise Description
                "D1_M5_01_12_Notas_66",                    // Image Exercise Notas
                "D1_M5_01_12_Reps_66",                    // Image Exercise Reps
                "D1_M5_01_12_Series_66",                    // Image Exercise Series
                "D1_M5_01_12_Peso_66"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem11);

        ExerciseItem exerciseItem12 = new ExerciseItem(     // Item12 en Lista de Ejercicios
                TokenTable.MedicineBall28Token,
                R.string.mbalon_28,                       // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall28Url,       // Image Exercise Url
                R.string.mbalon_28,                        // Image Exercise Description
                "D1_M5_01_13_Notas_67",                    // Image Exercise Notas
                "D1_M5_01_13_Reps_67",                    // Image Exercise Reps
                "D1_M5_01_13_Series_67",                    // Image Exercise Series
                "D1_M5_01_13_Peso_67"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem12);

        ExerciseItem exerciseItem13 = new ExerciseItem(     // Item13 en Lista de Ejercicios
                TokenTable.MedicineBall29Token,
                R.string.mbalon_29,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall29Url,       // Image Exercise Url
                R.string.mbalon_29,  // Image Exercise Description
                "D1_M5_01_14_Notas_68",                    // Image Exercise Notas
                "D1_M5_01_14_Reps_68",                   // Image Exercise Reps
                "D1_M5_01_14_Series_68",                    // Image Exercise Series
                "D1_M5_01_14_Peso_68"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem13);

        ExerciseItem exerciseItem14 = new ExerciseItem(     // Item14 en Lista de Ejercicios
                TokenTable.MedicineBall30Token,
                R.string.mbalon_30,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall30Url,       // Image Exercise Url
                R.string.mbalon_30,                        // Image Exercise Description
                "D1_M5_01_15_Notas_69",                    // Image Exercise Notas
                "D1_M5_01_15_Reps_69",                     // Image Exercise Reps
                "D1_M5_01_15_Series_69",                    // Image Exercise Series
                "D1_M5_01_15_Peso_69"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem14);

        ExerciseItem exerciseItem15 = new ExerciseItem(     // Item15 en Lista de Ejercicios
                TokenTable.MedicineBall31Token,
                R.string.mbalon_31,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall31Url,       // Image Exercise Url
                R.string.mbalon_31,  // Image Exercise Description
                "D1_M5_01_16_Notas_70",                    // Image Exercise Notas
                "D1_M5_01_16_Reps_70",                   // Image Exercise Reps
                "D1_M5_01_16_Series_70",                    // Image Exercise Series
                "D1_M5_01_16_Peso_70"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem15);

        ExerciseItem exerciseItem16 = new ExerciseItem(     // Item16 en Lista de Ejercicios
                TokenTable.MedicineBall32Token,
                R.string.mbalon_32,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall32Url,       // Image Exercise Url
                R.string.mbalon_32,  // Image Exercise Description
                "D1_M5_01_17_Notas_71",                    // Image Exercise Notas
                "D1_M5_01_17_Reps_71",                   // Image Exercise Reps
                "D1_M5_01_17_Series_71",                    // Image Exercise Series
                "D1_M5_01_17_Peso_71"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem16);

        ExerciseItem exerciseItem17 = new ExerciseItem(     // Item17 en Lista de Ejercicios
                TokenTable.MedicineBall33Token,
                R.string.mbalon_33,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall33Url,       // Image Exercise Url
                R.string.mbalon_33,                        // Image Exercise Description
                "D1_M5_01_18_Notas_72",                    // Image Exercise Notas
                "D1_M5_01_18_Reps_72",                   // Image Exercise Reps
                "D1_M5_01_18_Series_72",                    // Image Exercise Series
                "D1_M5_01_18_Peso_72"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem17);

        ExerciseItem exerciseItem18 = new ExerciseItem(     // Item18 en Lista de Ejercicios
                TokenTable.MedicineBall34Token,
                R.string.mbalon_34,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall34Url,       // Image Exercise Url
                R.string.mbalon_34,                        // Image Exercise Description
                "D1_M5_01_19_Notas_73",                    // Image Exercise Notas
                "D1_M5_01_19_Reps_73",                   // Image Exercise Reps
                "D1_M5_01_19_Series_73",                    // Image Exercise Series
                "D1_M5_01_19_Peso_73"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem18);

        ExerciseItem exerciseItem19 = new ExerciseItem(     // Item19 en Lista de Ejercicios
                TokenTable.MedicineBall35Token,
                R.string.mbalon_35,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall35Url,       // Image Exercise Url
                R.string.mbalon_35,                        // Image Exercise Description
                "D1_M5_01_20_Notas_74",                    // Image Exercise Notas
                "D1_M5_01_20_Reps_74",                   // Image Exercise Reps
                "D1_M5_01_20_Series_74",                    // Image Exercise Series
                "D1_M5_01_20_Peso_74"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem19);

        ExerciseItem exerciseItem20 = new ExerciseItem(     // Item20 en Lista de Ejercicios
                TokenTable.MedicineBall36Token,
                R.string.mbalon_36,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall36Url,       // Image Exercise Url
                R.string.mbalon_36,                        // Image Exercise Description
                "D1_M5_01_21_Notas_75",                    // Image Exercise Notas
                "D1_M5_01_21_Reps_75",                   // Image Exercise Reps
                "D1_M5_01_21_Series_75",                    // Image Exercise Series
                "D1_M5_01_21_Peso_75"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem20);

        ExerciseItem exerciseItem21 = new ExerciseItem(     // Item21 en Lista de Ejercicios
                TokenTable.MedicineBall37Token,
                R.string.mbalon_37,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall37Url,       // Image Exercise Url
                R.string.mbalon_37,                        // Image Exercise Description
                "D1_M5_01_22_Notas_76",                    // Image Exercise Notas
                "D1_M5_01_22_Reps_76",                   // Image Exercise Reps
                "D1_M5_01_22_Series_76",                    // Image Exercise Series
                "D1_M5_01_22_Peso_76"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem21);

        ExerciseItem exerciseItem22 = new ExerciseItem(     // Item22 en Lista de Ejercicios
                TokenTable.MedicineBall39Token,
                R.string.mbalon_39,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall39Url,       // Image Exercise Url
                R.string.mbalon_39,                        // Image Exercise Description
                "D1_M5_01_23_Notas_77",                    // Image Exercise Notas
                "D1_M5_01_23_Reps_77",                   // Image Exercise Reps
                "D1_M5_01_23_Series_77",                    // Image Exercise Series
                "D1_M5_01_23_Peso_77"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem22);

        ExerciseItem exerciseItem23 = new ExerciseItem(     // Item23 en Lista de Ejercicios
                TokenTable.MedicineBall54Token,
                R.string.mbalon_54,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall54Url,       // Image Exercise Url
                R.string.mbalon_54,                        // Image Exercise Description
                "D1_M5_01_24_Notas_78",                    // Image Exercise Notas
                "D1_M5_01_24_Reps_78",                   // Image Exercise Reps
                "D1_M5_01_24_Series_78",                    // Image Exercise Series
                "D1_M5_01_24_Peso_78"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem23);

        ExerciseItem exerciseItem24 = new ExerciseItem(     // Item24 en Lista de Ejercicios
                TokenTable.MedicineBall57Token,
                R.string.mbalon_57,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall57Url,       // Image Exercise Url
                R.string.mbalon_57,                        // Image Exercise Description
                "D1_M5_01_25_Notas_79",                    // Image Exercise Notas
                "D1_M5_01_25_Reps_79",                    // Image Exercise Reps
                "D1_M5_01_25_Series_79",                    // Image Exercise Series
                "D1_M5_01_25_Peso_79"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem24);

        ExerciseItem exerciseItem25 = new ExerciseItem(     // Item25 en Lista de Ejercicios
                TokenTable.MedicineBall58Token,
                R.string.mbalon_58,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall58Url,       // Image Exercise Url
                R.string.mbalon_58,                        // Image Exercise Description
                "D1_M5_01_26_Notas_80",                    // Image Exercise Notas
                "D1_M5_01_26_Reps_80",                   // Image Exercise Reps
                "D1_M5_01_26_Series_80",                    // Image Exercise Series
                "D1_M5_01_26_Peso_80"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem25);

        ExerciseItem exerciseItem26 = new ExerciseItem(     // Item26 en Lista de Ejercicios
                TokenTable.MedicineBall59Token,
                R.string.mbalon_59,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall59Url,       // Image Exercise Url
                R.string.mbalon_59,                        // Image Exercise Description
                "D1_M5_01_27_Notas_81",                    // Image Exercise Notas
                "D1_M5_01_27_Reps_81",                    // Image Exercise Reps
                "D1_M5_01_27_Series_81",                    // Image Exercise Series
                "D1_M5_01_27_Peso_81"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem26);

        ExerciseItem exerciseItem27 = new ExerciseItem(     // Item27 en Lista de Ejercicios
                TokenTable.MedicineBall61Token,
                R.string.mbalon_61,                        // Image Exercise Title
                R.string.musculo_6,                 // Body Part Title
                ExerciseImageUrls.MedicineBall61Url,       // Image Exercise Url
                R.string.mbalon_61,  // Image Exercise Description
                "D1_M5_01_28_Notas_82",                    // Image Exercise Notas
                "D1_M5_01_28_Reps_82",                    // Image Exercise Reps
                "D1_M5_01_28_Series_82",                    // Image Exercise Series
                "D1_M5_01_28_Peso_82"                        // Image Exercise Weight

        );
        exerciseList.add(exerciseItem27);

    }

    /**
     * Builds the view, starts the ad SDK and an ad load, then fills the list. Each call creates a
     * fresh list and requests a new ad, whose result replaces interstitialAd when its callback
     * fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load the InterstitialAd
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested without waiting for the empty initialization callback above. The result
        // arrives later through the callback, so a tap right after opening finds interstitialAd
        // still null and gets no ad.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure stops showInterstitial from showing an ad left
                // over from an earlier load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Must be created before the adapter and buildExerciseList, since both use this list.
        exerciseList = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exerciseList);

        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip that relayout.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid reads as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs once per onCreateView on the new empty list, so the 28 items are never appended
        // twice to the same list.
        buildExerciseList();

        return view;
    }


    /**
     * Uses position directly as an index into exerciseList. A position outside 0 to 27 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Get the appropriate ExerciseItem based on the data source you are using
        ExerciseItem exerciseItem = exerciseList.get(position);

        // Retrieve the values from the respective getter methods
        int word = exerciseItem.getWord();
        int pos = exerciseItem.getPos();
        String gifUrl = exerciseItem.getGif();
        int description = exerciseItem.getTexto();
        String notes = exerciseItem.getNotas();
        String videoId = exerciseItem.getVideo();
        String repetitions = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String weight = exerciseItem.getPeso();

        // Save the values in the SharedPreferences with corresponding keys
        SharedPreferences.Editor editor = wordPrefs.edit();
        // These key names are the only link to whatever reads "spWords". Renaming one here needs
        // the same rename wherever the file is read. The description resource id is stored under
        // "texto", the notes under "notas" and the weight under "peso".
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gifUrl);
        editor.putInt("texto", description);
        editor.putString("notas", notes);
        editor.putString("video", videoId);
        editor.putString("reps", repetitions);
        editor.putString("series", series);
        editor.putString("peso", weight);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Readers in this process therefore see the values as soon as it returns. It runs before
        // the intent is created, so everything is stored before WordActivity is requested.
        editor.apply();

        startActivity(new Intent(requireContext(), WordActivity.class));
        // Whether an ad shows depends only on the entitlement flags and on a loaded ad, never on
        // which item was tapped.
        showInterstitial();
    }

}//Class
