/*
 * Shows a one-column list of 34 medicine-ball exercises, and when a row is tapped it passes that
 * exercise's details to WordActivity through shared preferences, then may show an interstitial ad.
 * onCreateView inflates the layout, starts the Google Mobile Ads SDK and begins loading an
 * interstitial. It then connects a RecyclerView to a WordListAdapter that wraps the exercises
 * list, and fills that list through loadExercises. onItemClick writes the tapped ExerciseItem's
 * fields under fixed keys into the "spWords" preferences file, launches WordActivity and calls
 * showInterstitialAd, which checks four boolean flags in a separate preferences file before
 * showing an ad and requesting the next one. onItemClick and showInterstitialAd use fields that
 * only onCreateView assigns, so they must run after it.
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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;

import model.ExerciseItem;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Receives row taps from WordListAdapter through its OnItemClickListener interface; onCreateView
 * registers this fragment with the adapter as its listener.
 */
public class ExercisesFragment extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Handle to the "spWords" preferences file, assigned in onCreateView and null until then;
     * onItemClick writes the selected exercise into it.
     */
    private SharedPreferences prefs;

    /**
     * Backing list for the adapter, created empty in onCreateView and then filled in display order
     * by loadExercises, so an adapter position indexes straight into it.
     */
    private List<ExerciseItem> exercises;
    /**
     * Interstitial that is ready to show, or null when none has loaded yet, the last load failed,
     * or the previous ad has just been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Load callback kept so that showInterstitialAd can request a fresh ad whose result reaches
     * interstitialAd the same way as the first load; it is assigned inside the first
     * InterstitialAd.load call in onCreateView.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Opens the preferences file that holds the subscription and purchase flags, a different file
     * from "spWords" in prefs. requireActivity throws IllegalStateException when the fragment is
     * not attached, so flag checks work only while it is attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Shows the loaded interstitial only when none of the three subscription flags and not the
     * purchase flag is true. Each check reads a boolean that defaults to false, so a key that was
     * never written counts as not set.
     */
    private void showInterstitialAd() {
        if (!isFlagEnabled(SubsActivity.firstSubscriptionKey)
                && !isFlagEnabled(SubsActivity.secondSubscriptionKey)
                && !isFlagEnabled(SubsActivity.thirdSubscriptionKey)
                && !isFlagSet(SubsActivity.purchaseKey)) {
            // When no ad is ready, because it is still loading or the last load failed, this
            // method does nothing and starts no new load.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the field before the reload means a second tap cannot show the same ad
                // object again; interstitialAd stays null until the reload's onAdLoaded runs.
                interstitialAd = null;
                // Reuses adLoadCallback from onCreateView, so the new ad, or a failure, is stored
                // by the same onAdLoaded and onAdFailedToLoad handlers as the first load; this
                // depends on onCreateView having run.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends 34 ExerciseItem entries to exercises in display order. Each block pairs a TokenTable
     * token and an ExerciseImageUrls URL with string resource ids and four key strings for notas,
     * peso, reps and series. Nothing clears the list first, so a second call would append every
     * entry again.
     */
    private void loadExercises() {
        String token1 = TokenTable.MedicineBall06Token;
        // Every block passes the same resource id as both word and texto_id, so an item's word and
        // texto fields always name one string.
        int word1 = R.string.mbalon_06;
        // Every entry in this method uses R.string.musculo_7 for pos.
        int pos1 = R.string.musculo_7;
        String gif1 = ExerciseImageUrls.MedicineBall06Url;
        // Each entry has its own four key strings, and all four end in the same number. That
        // number rises by one from block to block, from 56 here to 89 in the last block, which
        // makes 34 distinct sets.
        String notas1 = "D4_M6_01_02_Notas_56";
        String peso1 = "D4_M6_01_02_Peso_56",
               reps1 = "D4_M6_01_02_Reps_56",
               series1 = "D4_M6_01_02_Series_56";
        int texto_id1 = R.string.mbalon_06;
        // The constructor takes reps, series and peso in that order, which differs from the order
        // they are declared above; the arguments match by variable name, so keep that argument
        // order when adding an entry.
        ExerciseItem exercise1 = new ExerciseItem(token1, word1,
                pos1, gif1, texto_id1, notas1, reps1, series1, peso1);
        exercises.add(exercise1);

        String token2 = TokenTable.MedicineBall13Token;
        int word2 = R.string.mbalon_13;
        int pos2 = R.string.musculo_7;
        String gif2 = ExerciseImageUrls.MedicineBall13Url;
        String notas2 = "D4_M6_01_03_Notas_57";
        String peso2 = "D4_M6_01_03_Peso_57",
               reps2 = "D4_M6_01_03_Reps_57",
               series2 = "D4_M6_01_03_Series_57";
        int texto_id2 = R.string.mbalon_13;
        ExerciseItem exercise2 = new ExerciseItem(token2, word2,
                pos2, gif2, texto_id2, notas2, reps2, series2, peso2);
        exercises.add(exercise2);

        String token3 = TokenTable.MedicineBall14Token;
        int word3 = R.string.mbalon_14;
        int pos3 = R.string.musculo_7;
        String gif3 = ExerciseImageUrls.MedicineBall14Url;
        String notas3 = "D4_M6_01_04_Notas_58";
        String peso3 = "D4_M6_01_04_Peso_58",
               reps3 = "D4_M6_01_04_Reps_58",
               series3 = "D4_M6_01_04_Series_58";
        int texto_id3 = R.string.mbalon_14;
        ExerciseItem exercise3 = new ExerciseItem(token3, word3,
                pos3, gif3, texto_id3, notas3, reps3, series3, peso3);
        exercises.add(exercise3);

        String token4 = TokenTable.MedicineBall16Token;
        int word4 = R.string.mbalon_16;
        int pos4 = R.string.musculo_7;
        String gif4 = ExerciseImageUrls.MedicineBall16Url;
        String notas4 = "D4_M6_01_05_Notas_59";
        String peso4 = "D4_M6_01_05_Peso_59",
               reps4 = "D4_M6_01_05_Reps_59",
               series4 = "D4_M6_01_05_Series_59";
        int texto_id4 = R.string.mbalon_16;
        ExerciseItem exercise4 = new ExerciseItem(token4, word4,
                pos4, gif4, texto_id4, notas4, reps4, series4, peso4);
        exercises.add(exercise4);

        String token5 = TokenTable.MedicineBall18Token;
        int word5 = R.string.mbalon_18;
        int pos5 = R.string.musculo_7;
        String gif5 = ExerciseImageUrls.MedicineBall18Url;
        String notas5 = "D4_M6_01_06_Notas_60";
        String peso5 = "D4_M6_01_06_Peso_60",
               reps5 = "D4_M6_01_06_Reps_60",
               series5 = "D4_M6_01_06_Series_60";
        int texto_id5 = R.string.mbalon_18;
        ExerciseItem exercise5 = new ExerciseItem(token5, word5,
                pos5, gif5, texto_id5, notas5, reps5, series5, peso5);
        exercises.add(exercise5);

        String token6 = TokenTable.MedicineBall21Token;
        int word6 = R.string.mbalon_21;
        int pos6 = R.string.musculo_7;
        String gif6 = ExerciseImageUrls.MedicineBall21Url;
        String notas6 = "D4_M6_01_07_Notas_61";
        String peso6 = "D4_M6_01_07_Peso_61",
               reps6 = "D4_M6_01_07_Reps_61",
               series6 = "D4_M6_01_07_Series_61";
        int texto_id6 = R.string.mbalon_21;
        ExerciseItem exercise6 = new ExerciseItem(token6, word6,
                pos6, gif6, texto_id6, notas6, reps6, series6, peso6);
        exercises.add(exercise6);

        String token7 = TokenTable.MedicineBall22Token;
        int word7 = R.string.mbalon_22;
        int pos7 = R.string.musculo_7;
        String gif7 = ExerciseImageUrls.MedicineBall22Url;
        String notas7 = "D4_M6_01_08_Notas_62";
        String peso7 = "D4_M6_01_08_Peso_62",
               reps7 = "D4_M6_01_08_Reps_62",
               series7 = "D4_M6_01_08_Series_62";
        int texto_id7 = R.string.mbalon_22;
        ExerciseItem exercise7 = new ExerciseItem(token7, word7,
                pos7, gif7, texto_id7, notas7, reps7, series7, peso7);
        exercises.add(exercise7);

        String token8 = TokenTable.MedicineBall23Token;
        int word8 = R.string.mbalon_23;
        int pos8 = R.string.musculo_7;
        String gif8 = ExerciseImageUrls.MedicineBall23Url;
        String notas8 = "D4_M6_01_09_Notas_63";
        String peso8 = "D4_M6_01_09_Peso_63",
               reps8 = "D4_M6_01_09_Reps_63",
               series8 = "D4_M6_01_09_Series_63";
        int texto_id8 = R.string.mbalon_23;
        ExerciseItem exercise8 = new ExerciseItem(token8, word8,
                pos8, gif8, texto_id8, notas8, reps8, series8, peso8);
        exercises.add(exercise8);

        String token9 = TokenTable.MedicineBall24Token;
        int word9 = R.string.mbalon_24;
        int pos9 = R.string.musculo_7;
        String gif9 = ExerciseImageUrls.MedicineBall24Url;
        String notas9 = "D4_M6_01_10_Notas_64";
        String peso9 = "D4_M6_01_10_Peso_64",
               reps9 = "D4_M6_01_10_Reps_64",
               series9 = "D4_M6_01_10_Series_64";
        int texto_id9 = R.string.mbalon_24;
        ExerciseItem exercise9 = new ExerciseItem(token9, word9,
                pos9, gif9, texto_id9, notas9, reps9, series9, peso9);
        exercises.add(exercise9);

        String token10 = TokenTable.MedicineBall25Token;
        int word10 = R.string.mbalon_25;
        int pos10 = R.string.musculo_7;
        String gif10 = ExerciseImageUrls.MedicineBall25Url;
        String notas10 = "D4_M6_01_11_Notas_65";
        String peso10 = "D4_M6_01_11_Peso_65",
               reps10 = "D4_M6_01_11_Reps_65",
               series10 = "D4_M6_01_11_Series_65";
        int texto_id10 = R.string.mbalon_25;
        ExerciseItem exercise10 = new ExerciseItem(token10, word10,
                pos10, gif10, texto_id10, notas10, reps10, series10, peso10);
        exercises.add(exercise10);

        String token11 = TokenTable.MedicineBall26Token;
        int word11 = R.string.mbalon_26;
        int pos11 = R.string.musculo_7;
        String gif11 = ExerciseImageUrls.MedicineBall26Url;
        String notas11 = "D4_M6_01_12_Notas_66";
        String peso11 = "D4_M6_01_12_Peso_66",
               reps11 = "D4_M6_01_12_Reps_66",
               series11 = "D4_M6_01_12_Series_66";
        int texto_id11 = R.string.mbalon_26;
        ExerciseItem exercise11 = new ExerciseItem(token11, word11,
                pos11, gif11, texto_id11, notas11, reps11, series11, peso11);
        exercises.add(exercise11);

        String token12 = TokenTable.MedicineBall27Token;
        int word12 = R.string.mbalon_27;
        int pos12 = R.string.musculo_7;
        String gif12 = ExerciseImageUrls.MedicineBall27Url;
        String notas12 = "D4_M6_01_13_Notas_67";
        String peso12 = "D4_M6_01_13_Peso_67",
               reps12 = "D4_M6_01_13_Reps_67",
               series12 = "D4_M6_01_13_Series_67";
        int texto_id12 = R.string.mbalon_27;
        ExerciseItem exercise12 = new ExerciseItem(token12, word12,
                pos12, gif12, texto_id12, notas12, reps12, series12, peso12);
        exercises.add(exercise12);

        String token13 = TokenTable.MedicineBall28Token;
        int word13 = R.string.mbalon_28;
        int pos13 = R.string.musculo_7;
        String gif13 = ExerciseImageUrls.MedicineBall28Url;
        String notas13 = "D4_M6_01_14_Notas_68";
        String peso13 = "D4_M6_01_14_Peso_68",
               reps13 = "D4_M6_01_14_Reps_68",
               series13 = "D4_M6_01_14_Series_68";
        int texto_id13 = R.string.mbalon_28;
        ExerciseItem exercise13 = new ExerciseItem(token13, word13,
                pos13, gif13, texto_id13, notas13, reps13, series13, peso13);
        exercises.add(exercise13);

        // Here the suffix shared by the token, resource and URL names jumps from 28 to 38, while
        // the key-string number only steps from 68 to 69, so the two numberings run independently
        // of each other.
        String token14 = TokenTable.MedicineBall38Token;
        int word14 = R.string.mbalon_38;
        int pos14 = R.string.musculo_7;
        String gif14 = ExerciseImageUrls.MedicineBall38Url;
        String notas14 = "D4_M6_01_15_Notas_69";
        String peso14 = "D4_M6_01_15_Peso_69",
               reps14 = "D4_M6_01_15_Reps_69",
               series14 = "D4_M6_01_15_Series_69";
        int texto_id14 = R.string.mbalon_38;
        ExerciseItem exercise14 = new ExerciseItem(token14, word14,
                pos14, gif14, texto_id14, notas14, reps14, series14, peso14);
        exercises.add(exercise14);

        String token15 = TokenTable.MedicineBall39Token;
        int word15 = R.string.mbalon_39;
        int pos15 = R.string.musculo_7;
        String gif15 = ExerciseImageUrls.MedicineBall39Url;
        String notas15 = "D4_M6_01_16_Notas_70";
        String peso15 = "D4_M6_01_16_Peso_70",
               reps15 = "D4_M6_01_16_Reps_70",
               series15 = "D4_M6_01_16_Series_70";
        int texto_id15 = R.string.mbalon_39;
        ExerciseItem exercise15 = new ExerciseItem(token15, word15,
                pos15, gif15, texto_id15, notas15, reps15, series15, peso15);
        exercises.add(exercise15);

        String token16 = TokenTable.MedicineBall44Token;
        int word16 = R.string.mbalon_44;
        int pos16 = R.string.musculo_7;
        String gif16 = ExerciseImageUrls.MedicineBall44Url;
        String notas16 = "D4_M6_01_17_Notas_71";
        String peso16 = "D4_M6_01_17_Peso_71",
               reps16 = "D4_M6_01_17_Reps_71",
               series16 = "D4_M6_01_17_Series_71";
        int texto_id16 = R.string.mbalon_44;
        ExerciseItem exercise16 = new ExerciseItem(token16, word16,
                pos16, gif16, texto_id16, notas16, reps16, series16, peso16);
        exercises.add(exercise16);

        String token17 = TokenTable.MedicineBall45Token;
        int word17 = R.string.mbalon_45;
        int pos17 = R.string.musculo_7;
        String gif17 = ExerciseImageUrls.MedicineBall45Url;
        String notas17 = "D4_M6_01_18_Notas_72";
        String peso17 = "D4_M6_01_18_Peso_72",
               reps17 = "D4_M6_01_18_Reps_72",
               series17 = "D4_M6_01_18_Series_72";
        int texto_id17 = R.string.mbalon_45;
        ExerciseItem exercise17 = new ExerciseItem(token17, word17,
                pos17, gif17, texto_id17, notas17, reps17, series17, peso17);
        exercises.add(exercise17);

        String token18 = TokenTable.MedicineBall46Token;
        int word18 = R.string.mbalon_46;
        int pos18 = R.string.musculo_7;
        String gif18 = ExerciseImageUrls.MedicineBall46Url;
        String notas18 = "D4_M6_01_19_Notas_73";
        String peso18 = "D4_M6_01_19_Peso_73",
               reps18 = "D4_M6_01_19_Reps_73",
               series18 = "D4_M6_01_19_Series_73";
        int texto_id18 = R.string.mbalon_46;
        ExerciseItem exercise18 = new ExerciseItem(token18, word18,
                pos18, gif18, texto_id18, notas18, reps18, series18, peso18);
        exercises.add(exercise18);

        String token19 = TokenTable.MedicineBall47Token;
        int word19 = R.string.mbalon_47;
        int pos19 = R.string.musculo_7;
        String gif19 = ExerciseImageUrls.MedicineBall47Url;
        String notas19 = "D4_M6_01_20_Notas_74";
        String peso19 = "D4_M6_01_20_Peso_74",
               reps19 = "D4_M6_01_20_Reps_74",
               series19 = "D4_M6_01_20_Series_74";
        int texto_id19 = R.string.mbalon_47;
        ExerciseItem exercise19 = new ExerciseItem(token19, word19,
                pos19, gif19, texto_id19, notas19, reps19, series19, peso19);
        exercises.add(exercise19);

        String token20 = TokenTable.MedicineBall48Token;
        int word20 = R.string.mbalon_48;
        int pos20 = R.string.musculo_7;
        String gif20 = ExerciseImageUrls.MedicineBall48Url;
        String notas20 = "D4_M6_01_21_Notas_75";
        String peso20 = "D4_M6_01_21_Peso_75",
               reps20 = "D4_M6_01_21_Reps_75",
               series20 = "D4_M6_01_21_Series_75";
        int texto_id20 = R.string.mbalon_48;
        ExerciseItem exercise20 = new ExerciseItem(token20, word20,
                pos20, gif20, texto_id20, notas20, reps20, series20, peso20);
        exercises.add(exercise20);

        String token21 = TokenTable.MedicineBall49Token;
        int word21 = R.string.mbalon_49;
        int pos21 = R.string.musculo_7;
        String gif21 = ExerciseImageUrls.MedicineBall49Url;
        String notas21 = "D4_M6_01_22_Notas_76";
        String peso21 = "D4_M6_01_22_Peso_76",
               reps21 = "D4_M6_01_22_Reps_76",
               series21 = "D4_M6_01_22_Series_76";
        int texto_id21 = R.string.mbalon_49;
        ExerciseItem exercise21 = new ExerciseItem(token21, word21,
                pos21, gif21, texto_id21, notas21, reps21, series21, peso21);
        exercises.add(exercise21);

        String token22 = TokenTable.MedicineBall50Token;
        int word22 = R.string.mbalon_50;
        int pos22 = R.string.musculo_7;
        String gif22 = ExerciseImageUrls.MedicineBall50Url;
        String notas22 = "D4_M6_01_23_Notas_77";
        String peso22 = "D4_M6_01_23_Peso_77",
               reps22 = "D4_M6_01_23_Reps_77",
               series22 = "D4_M6_01_23_Series_77";
        int texto_id22 = R.string.mbalon_50;
        ExerciseItem exercise22 = new ExerciseItem(token22, word22,
                pos22, gif22, texto_id22, notas22, reps22, series22, peso22);
        exercises.add(exercise22);

        String token23 = TokenTable.MedicineBall51Token;
        int word23 = R.string.mbalon_51;
        int pos23 = R.string.musculo_7;
        String gif23 = ExerciseImageUrls.MedicineBall51Url;
        String notas23 = "D4_M6_01_24_Notas_78";
        String peso23 = "D4_M6_01_24_Peso_78",
               reps23 = "D4_M6_01_24_Reps_78",
               series23 = "D4_M6_01_24_Series_78";
        int texto_id23 = R.string.mbalon_51;
        ExerciseItem exercise23 = new ExerciseItem(token23, word23,
                pos23, gif23, texto_id23, notas23, reps23, series23, peso23);
        exercises.add(exercise23);

        String token24 = TokenTable.MedicineBall52Token;
        int word24 = R.string.mbalon_52;
        int pos24 = R.string.musculo_7;
        String gif24 = ExerciseImageUrls.MedicineBall52Url;
        String notas24 = "D4_M6_01_25_Notas_79";
        String peso24 = "D4_M6_01_25_Peso_79",
               reps24 = "D4_M6_01_25_Reps_79",
               series24 = "D4_M6_01_25_Series_79";
        int texto_id24 = R.string.mbalon_52;
        ExerciseItem exercise24 = new ExerciseItem(token24, word24,
                pos24, gif24, texto_id24, notas24, reps24, series24, peso24);
        exercises.add(exercise24);

        String token25 = TokenTable.MedicineBall54Token;
        int word25 = R.string.mbalon_54;
        int pos25 = R.string.musculo_7;
        String gif25 = ExerciseImageUrls.MedicineBall54Url;
        String notas25 = "D4_M6_01_26_Notas_80";
        String peso25 = "D4_M6_01_26_Peso_80",
               reps25 = "D4_M6_01_26_Reps_80",
               series25 = "D4_M6_01_26_Series_80";
        int texto_id25 = R.string.mbalon_54;
        ExerciseItem exercise25 = new ExerciseItem(token25, word25,
                pos25, gif25, texto_id25, notas25, reps25, series25, peso25);
        exercises.add(exercise25);

        String token26 = TokenTable.MedicineBall55Token;
        int word26 = R.string.mbalon_55;
        int pos26 = R.string.musculo_7;
        String gif26 = ExerciseImageUrls.MedicineBall55Url;
        String notas26 = "D4_M6_01_27_Notas_81";
        String peso26 = "D4_M6_01_27_Peso_81",
               reps26 = "D4_M6_01_27_Reps_81",
               series26 = "D4_M6_01_27_Series_81";
        int texto_id26 = R.string.mbalon_55;
        ExerciseItem exercise26 = new ExerciseItem(token26, word26,
                pos26, gif26, texto_id26, notas26, reps26, series26, peso26);
        exercises.add(exercise26);

        String token27 = TokenTable.MedicineBall56Token;
        int word27 = R.string.mbalon_56;
        int pos27 = R.string.musculo_7;
        String gif27 = ExerciseImageUrls.MedicineBall56Url;
        String notas27 = "D4_M6_01_28_Notas_82";
        String peso27 = "D4_M6_01_28_Peso_82",
               reps27 = "D4_M6_01_28_Reps_82",
               series27 = "D4_M6_01_28_Series_82";
        int texto_id27 = R.string.mbalon_56;
        ExerciseItem exercise27 = new ExerciseItem(token27, word27,
                pos27, gif27, texto_id27, notas27, reps27, series27, peso27);
        exercises.add(exercise27);

        String token28 = TokenTable.MedicineBall57Token;
        int word28 = R.string.mbalon_57;
        int pos28 = R.string.musculo_7;
        String gif28 = ExerciseImageUrls.MedicineBall57Url;
        String notas28 = "D4_M6_01_29_Notas_83";
        String peso28 = "D4_M6_01_29_Peso_83",
               reps28 = "D4_M6_01_29_Reps_83",
               series28 = "D4_M6_01_29_Series_83";
        int texto_id28 = R.string.mbalon_57;
        ExerciseItem exercise28 = new ExerciseItem(token28, word28,
                pos28, gif28, texto_id28, notas28, reps28, series28, peso28);
        exercises.add(exercise28);

        String token29 = TokenTable.MedicineBall58Token;
        int word29 = R.string.mbalon_58;
        int pos29 = R.string.musculo_7;
        String gif29 = ExerciseImageUrls.MedicineBall58Url;
        String notas29 = "D4_M6_01_30_Notas_84";
        String peso29 = "D4_M6_01_30_Peso_84",
               reps29 = "D4_M6_01_30_Reps_84",
               series29 = "D4_M6_01_30_Series_84";
        int texto_id29 = R.string.mbalon_58;
        ExerciseItem exercise29 = new ExerciseItem(token29, word29,
                pos29, gif29, texto_id29, notas29, reps29, series29, peso29);
        exercises.add(exercise29);

        String token30 = TokenTable.MedicineBall59Token;
        int word30 = R.string.mbalon_59;
        int pos30 = R.string.musculo_7;
        String gif30 = ExerciseImageUrls.MedicineBall59Url;
        String notas30 = "D4_M6_01_31_Notas_85";
        String peso30 = "D4_M6_01_31_Peso_85",
               reps30 = "D4_M6_01_31_Reps_85",
               series30 = "D4_M6_01_31_Series_85";
        int texto_id30 = R.string.mbalon_59;
        ExerciseItem exercise30 = new ExerciseItem(token30, word30,
                pos30, gif30, texto_id30, notas30, reps30, series30, peso30);
        exercises.add(exercise30);

        String token31 = TokenTable.MedicineBall60Token;
        int word31 = R.string.mbalon_60;
        int pos31 = R.string.musculo_7;
        String gif31 = ExerciseImageUrls.MedicineBall60Url;
        String notas31 = "D4_M6_01_32_Notas_86";
        String peso31 = "D4_M6_01_32_Peso_86",
               reps31 = "D4_M6_01_32_Reps_86",
               series31 = "D4_M6_01_32_Series_86";
        int texto_id31 = R.string.mbalon_60;
        ExerciseItem exercise31 = new ExerciseItem(token31, word31,
                pos31, gif31, texto_id31, notas31, reps31, series31, peso31);
        exercises.add(exercise31);

        String token32 = TokenTable.MedicineBall61Token;
        int word32 = R.string.mbalon_61;
        int pos32 = R.string.musculo_7;
        String gif32 = ExerciseImageUrls.MedicineBall61Url;
        String notas32 = "D4_M6_01_33_Notas_87";
        String peso32 = "D4_M6_01_33_Peso_87",
               reps32 = "D4_M6_01_33_Reps_87",
               series32 = "D4_M6_01_33_Series_87";
        int texto_id32 = R.string.mbalon_61;
        ExerciseItem exercise32 = new ExerciseItem(token32, word32,
                pos32, gif32, texto_id32, notas32, reps32, series32, peso32);
        exercises.add(exercise32);

        String token33 = TokenTable.MedicineBall62Token;
        int word33 = R.string.mbalon_62;
        int pos33 = R.string.musculo_7;
        String gif33 = ExerciseImageUrls.MedicineBall62Url;
        String notas33 = "D4_M6_01_34_Notas_88";
        String peso33 = "D4_M6_01_34_Peso_88",
               reps33 = "D4_M6_01_34_Reps_88",
               series33 = "D4_M6_01_34_Series_88";
        int texto_id33 = R.string.mbalon_62;
        ExerciseItem exercise33 = new ExerciseItem(token33, word33,
                pos33, gif33, texto_id33, notas33, reps33, series33, peso33);
        exercises.add(exercise33);

        String token34 = TokenTable.MedicineBall63Token;
        int word34 = R.string.mbalon_63;
        int pos34 = R.string.musculo_7;
        String gif34 = ExerciseImageUrls.MedicineBall63Url;
        String notas34 = "D4_M6_01_35_Notas_89";
        String peso34 = "D4_M6_01_35_Peso_89",
               reps34 = "D4_M6_01_35_Reps_89",
               series34 = "D4_M6_01_35_Series_89";
        int texto_id34 = R.string.mbalon_63;
        ExerciseItem exercise34 = new ExerciseItem(token34, word34,
                pos34, gif34, texto_id34, notas34, reps34, series34, peso34);
        // After this add the list holds 34 items at indices 0 to 33, which is the range of
        // positions onItemClick can index without throwing.
        exercises.add(exercise34);

    }

    /**
     * Builds the view and every piece of state the other methods use: the ad load and its
     * callback, the spWords handle, the exercise list and the RecyclerView. It must finish before
     * any tap, because onItemClick and showInterstitialAd read fields that are assigned here.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_ejercicio_mirutina,
                container, false);
        // Starts the Mobile Ads SDK with an empty completion listener; the interstitial load below
        // is issued at once, without waiting for that listener.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // First ad request. The assignment inside the argument list both passes the callback and
        // stores it in adLoadCallback, so later reloads reuse this same object.
        InterstitialAd.load(requireContext(), getResources()
                        .getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ad for showInterstitialAd; until this runs, taps show no ad.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // showInterstitialAd requests a new ad only after showing one, so after a
                        // failure here no further request is made until onCreateView runs again.
                        interstitialAd = null;
                    }
                }
        );

        // Details of the tapped row are written to this file, not to the one getPrefs opens for
        // the ad flags.
        prefs = requireActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // Created empty before the adapter is built, so the adapter receives this exact list
        // object, which loadExercises then fills.
        exercises = new ArrayList<>();

        // The RecyclerView id has to exist in fragment_ejercicio_mirutina. Otherwise the lookup
        // returns null and the setters below throw.
        RecyclerView recyclerview = root.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size, so it can skip a full relayout when items change.
        recyclerview.setHasFixedSize(true);
        // Registers this fragment so that taps reach onItemClick with the row's position.
        adapter.setClickListener(this);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item in each row, giving a single vertical column.
        recyclerview.setLayoutManager(new GridLayoutManager(requireContext(),
                1));
        recyclerview.setAdapter(adapter);
        // Fills the list after setAdapter, writing into the same object that was given to the
        // WordListAdapter constructor.
        loadExercises();

        return root;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // pos comes from the adapter and is used directly as an index; a value outside 0 to 33
        // throws IndexOutOfBoundsException, and prefs below is null if onCreateView has not run.
        ExerciseItem exercise = exercises.get(pos);
        int word = exercise.getWord();
        int text_pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String notas = exercise.getNotas();
        String video = exercise.getVideo();

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // Every tap overwrites the same nine keys, so the file only ever holds the most recently
        // tapped exercise.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", text_pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a reader of "spWords" in this process sees the new values as soon as the next activity
        // starts.
        editor.apply();

        // The Intent carries no extras; the selected exercise reaches the new screen only through
        // the values just written to "spWords".
        startActivity(new Intent(requireContext(), WordActivity.class));

        // The ad check runs after the launch on every tap; each loaded ad instance is shown at
        // most once, because showInterstitialAd clears the field after showing it.
        showInterstitialAd();

    }

    /**
     * Reads a boolean from the getPrefs file, defaulting to false when the key is absent;
     * showInterstitialAd uses it for the purchase key.
     */
    public boolean isFlagSet(final String id) {
        SharedPreferences prefs = getPrefs();
        boolean isFlagSet = prefs.getBoolean(id, false);
        return isFlagSet;
    }

    /**
     * Performs the same lookup as isFlagSet, against the same file with the same default, so both
     * return the same value for any id; showInterstitialAd uses it for the three subscription
     * keys.
     */
    public boolean isFlagEnabled(final String id) {
        boolean isFlagEnabled = getPrefs().getBoolean(id, false);
        return isFlagEnabled;
    }
}
