/*
 * Shows a one-column list of medicine-ball exercises, and when a row is tapped it writes that
 * exercise's values to shared preferences and opens WordActivity. onCreateView first starts the
 * Mobile Ads SDK and requests an interstitial ad. It then opens the "spWords" preferences, wires
 * the RecyclerView to WordListAdapter with this fragment as click listener, and fills the list
 * with 34 fixed entries. onItemClick copies the tapped entry's nine values into "spWords", starts
 * WordActivity and may then show the cached interstitial. The ad field and its load callback are
 * set in onCreateView and reused for each later reload, so onCreateView must run before any tap.
 */
package app.exercise2;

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

import app.words.WordListAdapter;
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Built in onCreateView and filled by loadExercises; the list order is the on-screen order,
     * and onItemClick uses the tapped adapter position as an index into it.
     */
    private List<ExerciseItem> exercises;
    /**
     * The "spWords" preferences that onItemClick writes the tapped exercise into; it is null until
     * onCreateView has run.
     */
    private SharedPreferences wordPrefs;
    /**
     * The most recently loaded interstitial, or null when none is ready because nothing has loaded
     * yet, the last load failed, or the last ad was already shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set inside the load call in onCreateView and passed again to each reload, so every load
     * result lands in the same interstitialAd field.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Each call looks up the "MyPrf2023_1" file through the host activity, so requireActivity
     * throws IllegalStateException if the fragment is not attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    // The interstitial is only shown when none of the purchase flags is set.
    private void showInterstitialIfAllowed() {
        // Any one of the four flags read as true skips the ad. A missing key reads as false, so a
        // fresh install with no flags stored gets the ad as soon as one has loaded.
        if (!isPrefSet(SubsActivity.firstSubscriptionKey) &&
                !isPrefSet(SubsActivity.secondSubscriptionKey) &&
                !isPrefSet(SubsActivity.thirdSubscriptionKey) &&
                !isPrefEnabled(SubsActivity.purchaseKey) &&
                interstitialAd != null) {
            // The ad is shown over the host activity, which has just been asked to start
            // WordActivity in onItemClick.
            interstitialAd.show(requireActivity());
            // A Google Mobile Ads interstitial object can be shown only once, so the field is
            // cleared right away; until the reload below succeeds, further taps show nothing.
            interstitialAd = null;
            // The reload reuses adLoadCallback from onCreateView, so onAdLoaded puts the new ad
            // back into interstitialAd for a later tap, and a failed load leaves it null.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Returns the boolean stored under the given key in "MyPrf2023_1", or false when the key is
     * absent.
     */
    public boolean isPrefEnabled(String i) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(i, false);
    }
    /**
     * Reads exactly the same way as isPrefEnabled: the boolean under the key in "MyPrf2023_1",
     * with false when the key is absent.
     */
    public boolean isPrefSet(String i) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(i, false);
    }

    /**
     * Appends 34 entries in a fixed order. For each entry, word and texto name the same string
     * resource, and pos is always R.string.musculo_7. The four key strings follow a pattern. The
     * two-digit group after "01_" runs from 02 to 35, and the trailing number equals that group
     * plus 54. For example, the first entry uses 02 and 56, and the last uses 35 and 89. To insert
     * an entry, give it its own numbers, because items are told apart only by these values.
     */
    private void loadExercises() {
        // All nine locals are reassigned before each constructor call, so no value carries over
        // from one entry to the next.
        int word, pos, texto;  String video, gif, notas, reps, series, peso;
        word = R.string.mbalon_06; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall06Url;
        texto = R.string.mbalon_06; video = TokenTable.MedicineBall06Token; reps = "D1_M6_01_02_Reps_56"; series = "D1_M6_01_02_Series_56";
        peso = "D1_M6_01_02_Peso_56"; notas = "D1_M6_01_02_Notas_56";
        // The constructor order is video, word, pos, gif, texto, notas, reps, series, peso, with
        // notas before reps unlike the assignments above. A swap of two String arguments would
        // still compile and would store values under the wrong getters.
        ExerciseItem exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        // The resource numbers skip values, as here from mbalon_06 to mbalon_13. Only the listed
        // resources appear in this list.
        word = R.string.mbalon_13; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall13Url;
        texto = R.string.mbalon_13; video = TokenTable.MedicineBall13Token; reps = "D1_M6_01_03_Reps_57"; series = "D1_M6_01_03_Series_57";
        peso = "D1_M6_01_03_Peso_57"; notas = "D1_M6_01_03_Notas_57";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_14; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall14Url;
        texto = R.string.mbalon_14; video = TokenTable.MedicineBall14Token; reps = "D1_M6_01_04_Reps_58"; series = "D1_M6_01_04_Series_58";
        peso = "D1_M6_01_04_Peso_58"; notas = "D1_M6_01_04_Notas_58";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_16; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall16Url;
        texto = R.string.mbalon_16; video = TokenTable.MedicineBall16Token; reps = "D1_M6_01_05_Reps_59"; series = "D1_M6_01_05_Series_59";
        peso = "D1_M6_01_05_Peso_59"; notas = "D1_M6_01_05_Notas_59";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_18; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall18Url;
        texto = R.string.mbalon_18; video = TokenTable.MedicineBall18Token; reps = "D1_M6_01_06_Reps_60"; series = "D1_M6_01_06_Series_60";
        peso = "D1_M6_01_06_Peso_60"; notas = "D1_M6_01_06_Notas_60";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_21; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall21Url;
        texto = R.string.mbalon_21; video = TokenTable.MedicineBall21Token; reps = "D1_M6_01_07_Reps_61"; series = "D1_M6_01_07_Series_61";
        peso = "D1_M6_01_07_Peso_61"; notas = "D1_M6_01_07_Notas_61";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_22; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall22Url;
        texto = R.string.mbalon_22; video = TokenTable.MedicineBall22Token; reps = "D1_M6_01_08_Reps_62"; series = "D1_M6_01_08_Series_62";
        peso = "D1_M6_01_08_Peso_62"; notas = "D1_M6_01_08_Notas_62";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_23; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall23Url;
        texto = R.string.mbalon_23; video = TokenTable.MedicineBall23Token; reps = "D1_M6_01_09_Reps_63"; series = "D1_M6_01_09_Series_63";
        peso = "D1_M6_01_09_Peso_63"; notas = "D1_M6_01_09_Notas_63";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_24; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall24Url;
        texto = R.string.mbalon_24; video = TokenTable.MedicineBall24Token; reps = "D1_M6_01_10_Reps_64"; series = "D1_M6_01_10_Series_64";
        peso = "D1_M6_01_10_Peso_64"; notas = "D1_M6_01_10_Notas_64";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_25; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall25Url;
        texto = R.string.mbalon_25; video = TokenTable.MedicineBall25Token; reps = "D1_M6_01_11_Reps_65"; series = "D1_M6_01_11_Series_65";
        peso = "D1_M6_01_11_Peso_65"; notas = "D1_M6_01_11_Notas_65";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_26; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall26Url;
        texto = R.string.mbalon_26; video = TokenTable.MedicineBall26Token; reps = "D1_M6_01_12_Reps_66"; series = "D1_M6_01_12_Series_66";
        peso = "D1_M6_01_12_Peso_66"; notas = "D1_M6_01_12_Notas_66";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_27; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall27Url;
        texto = R.string.mbalon_27; video = TokenTable.MedicineBall27Token; reps = "D1_M6_01_13_Reps_67"; series = "D1_M6_01_13_Series_67";
        peso = "D1_M6_01_13_Peso_67"; notas = "D1_M6_01_13_Notas_67";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_28; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall28Url;
        texto = R.string.mbalon_28; video = TokenTable.MedicineBall28Token; reps = "D1_M6_01_14_Reps_68"; series = "D1_M6_01_14_Series_68";
        peso = "D1_M6_01_14_Peso_68"; notas = "D1_M6_01_14_Notas_68";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        // The resource number jumps from 28 to 38 here, but the key numbering continues without a
        // gap, from 01_14/68 to 01_15/69.
        word = R.string.mbalon_38; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall38Url;
        texto = R.string.mbalon_38; video = TokenTable.MedicineBall38Token; reps = "D1_M6_01_15_Reps_69"; series = "D1_M6_01_15_Series_69";
        peso = "D1_M6_01_15_Peso_69"; notas = "D1_M6_01_15_Notas_69";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_39; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall39Url;
        texto = R.string.mbalon_39; video = TokenTable.MedicineBall39Token; reps = "D1_M6_01_16_Reps_70"; series = "D1_M6_01_16_Series_70";
        peso = "D1_M6_01_16_Peso_70"; notas = "D1_M6_01_16_Notas_70";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_44; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall44Url;
        texto = R.string.mbalon_44; video = TokenTable.MedicineBall44Token; reps = "D1_M6_01_17_Reps_71"; series = "D1_M6_01_17_Series_71";
        peso = "D1_M6_01_17_Peso_71"; notas = "D1_M6_01_17_Notas_71";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_45; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall45Url;
        texto = R.string.mbalon_45; video = TokenTable.MedicineBall45Token; reps = "D1_M6_01_18_Reps_72"; series = "D1_M6_01_18_Series_72";
        peso = "D1_M6_01_18_Peso_72"; notas = "D1_M6_01_18_Notas_72";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_46; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall46Url;
        texto = R.string.mbalon_46; video = TokenTable.MedicineBall46Token; reps = "D1_M6_01_19_Reps_73"; series = "D1_M6_01_19_Series_73";
        peso = "D1_M6_01_19_Peso_73"; notas = "D1_M6_01_19_Notas_73";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_47; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall47Url;
        texto = R.string.mbalon_47; video = TokenTable.MedicineBall47Token; reps = "D1_M6_01_20_Reps_74"; series = "D1_M6_01_20_Series_74";
        peso = "D1_M6_01_20_Peso_74"; notas = "D1_M6_01_20_Notas_74";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_48; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall48Url;
        texto = R.string.mbalon_48; video = TokenTable.MedicineBall48Token; reps = "D1_M6_01_21_Reps_75"; series = "D1_M6_01_21_Series_75";
        peso = "D1_M6_01_21_Peso_75"; notas = "D1_M6_01_21_Notas_75";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_49; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall49Url;
        texto = R.string.mbalon_49; video = TokenTable.MedicineBall49Token; reps = "D1_M6_01_22_Reps_76"; series = "D1_M6_01_22_Series_76";
        peso = "D1_M6_01_22_Peso_76"; notas = "D1_M6_01_22_Notas_76";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_50; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall50Url;
        texto = R.string.mbalon_50; video = TokenTable.MedicineBall50Token; reps = "D1_M6_01_23_Reps_77"; series = "D1_M6_01_23_Series_77";
        peso = "D1_M6_01_23_Peso_77"; notas = "D1_M6_01_23_Notas_77";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_51; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall51Url;
        texto = R.string.mbalon_51; video = TokenTable.MedicineBall51Token; reps = "D1_M6_01_24_Reps_78"; series = "D1_M6_01_24_Series_78";
        peso = "D1_M6_01_24_Peso_78"; notas = "D1_M6_01_24_Notas_78";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_52; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall52Url;
        texto = R.string.mbalon_52; video = TokenTable.MedicineBall52Token; reps = "D1_M6_01_25_Reps_79"; series = "D1_M6_01_25_Series_79";
        peso = "D1_M6_01_25_Peso_79"; notas = "D1_M6_01_25_Notas_79";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        // mbalon_53 is not listed, and again the key group continues in sequence, from 01_25/79 to
        // 01_26/80.
        word = R.string.mbalon_54; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall54Url;
        texto = R.string.mbalon_54; video = TokenTable.MedicineBall54Token; reps = "D1_M6_01_26_Reps_80"; series = "D1_M6_01_26_Series_80";
        peso = "D1_M6_01_26_Peso_80"; notas = "D1_M6_01_26_Notas_80";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_55; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall55Url;
        texto = R.string.mbalon_55; video = TokenTable.MedicineBall55Token; reps = "D1_M6_01_27_Reps_81"; series = "D1_M6_01_27_Series_81";
        peso = "D1_M6_01_27_Peso_81"; notas = "D1_M6_01_27_Notas_81";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_56; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall56Url;
        texto = R.string.mbalon_56; video = TokenTable.MedicineBall56Token; reps = "D1_M6_01_28_Reps_82"; series = "D1_M6_01_28_Series_82";
        peso = "D1_M6_01_28_Peso_82"; notas = "D1_M6_01_28_Notas_82";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_57; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall57Url;
        texto = R.string.mbalon_57; video = TokenTable.MedicineBall57Token; reps = "D1_M6_01_29_Reps_83"; series = "D1_M6_01_29_Series_83";
        peso = "D1_M6_01_29_Peso_83"; notas = "D1_M6_01_29_Notas_83";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_58; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall58Url;
        texto = R.string.mbalon_58; video = TokenTable.MedicineBall58Token; reps = "D1_M6_01_30_Reps_84"; series = "D1_M6_01_30_Series_84";
        peso = "D1_M6_01_30_Peso_84"; notas = "D1_M6_01_30_Notas_84";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_59; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall59Url;
        texto = R.string.mbalon_59; video = TokenTable.MedicineBall59Token; reps = "D1_M6_01_31_Reps_85"; series = "D1_M6_01_31_Series_85";
        peso = "D1_M6_01_31_Peso_85"; notas = "D1_M6_01_31_Notas_85";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_60; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall60Url;
        texto = R.string.mbalon_60; video = TokenTable.MedicineBall60Token; reps = "D1_M6_01_32_Reps_86"; series = "D1_M6_01_32_Series_86";
        peso = "D1_M6_01_32_Peso_86"; notas = "D1_M6_01_32_Notas_86";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_61; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall61Url;
        texto = R.string.mbalon_61; video = TokenTable.MedicineBall61Token; reps = "D1_M6_01_33_Reps_87"; series = "D1_M6_01_33_Series_87";
        peso = "D1_M6_01_33_Peso_87"; notas = "D1_M6_01_33_Notas_87";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        word = R.string.mbalon_62; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall62Url;
        texto = R.string.mbalon_62; video = TokenTable.MedicineBall62Token; reps = "D1_M6_01_34_Reps_88"; series = "D1_M6_01_34_Series_88";
        peso = "D1_M6_01_34_Peso_88"; notas = "D1_M6_01_34_Notas_88";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
        // This is the last entry, the 34th, so the list holds positions 0 through 33.
        word = R.string.mbalon_63; pos = R.string.musculo_7; gif = ExerciseImageUrls.MedicineBall63Url;
        texto = R.string.mbalon_63; video = TokenTable.MedicineBall63Token; reps = "D1_M6_01_35_Reps_89"; series = "D1_M6_01_35_Series_89";
         peso = "D1_M6_01_35_Peso_89"; notas = "D1_M6_01_35_Notas_89";
        exerc = new ExerciseItem(video, word, pos, gif, texto, notas, reps, series, peso);
        exercises.add(exerc);
    }
    /**
     * Runs every time the view is created, so each run replaces the exercise list and the adapter
     * and starts a new ad load.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The third argument, false, makes the inflater use container only for layout parameters;
        // the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // The completion listener is empty, and the ad load below does not wait for it.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The request is built with the default builder and no extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id is read from resources, and the callback is stored in adLoadCallback during
        // the call so showInterstitialIfAllowed can reload with it after each shown ad.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                        // Kept for the next tap, which clears it when it shows the ad.
                        interstitialAd = interstitial;
                    }

                    // The field is cleared after a failed load, so showInterstitialIfAllowed skips
                    // the ad until some later load succeeds.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                }
        );wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new, empty list is created here and handed to the adapter; loadExercises adds the
        // entries to this same list object later in this method.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // This fragment is registered as the listener, so a tap on a row reaches onItemClick with
        // its adapter position.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // setHasFixedSize tells RecyclerView that changes to the adapter contents do not change
        // the size of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1)); // 1 columna
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, once exercises already refers to the list given to the adapter.
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index; one outside 0 to 33 makes List.get throw
        // IndexOutOfBoundsException.
        ExerciseItem exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int  texto = exercise.getTexto();
        String video = exercise.getVideo();
        String gif = exercise.getGif();
        String notas = exercise.getNotas();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // The nine values go into "spWords" under fixed keys, so each tap overwrites what the
        // previous tap stored.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read made after this call already sees the new values.
        editor.apply();

        // The preferences are written before WordActivity is started, so they hold this tap's
        // exercise by the time the activity starts.
        startActivity(new Intent(requireContext(), WordActivity.class));
        // Called after startActivity, so any interstitial appears on top of the screen change just
        // requested.
        showInterstitialIfAllowed();
    }
}
