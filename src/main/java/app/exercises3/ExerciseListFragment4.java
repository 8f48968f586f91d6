/*
 * Shows a single-column list of 34 medicine-ball exercise entries and, when one is tapped, passes
 * its data to WordActivity through SharedPreferences, possibly followed by an interstitial ad.
 * onCreateView inflates the layout and starts an interstitial load whose callback fills the
 * anuncio field. It then creates the exercise list and adapter and fills the list through
 * loadExercises. onItemClick copies nine fields of the tapped item into the "spWords" preferences,
 * starts WordActivity and calls showInterstitialAd. That method reads four boolean flags from the
 * "MyPrf2023_1" preferences and shows the held ad only when all four are false, then clears it and
 * loads a replacement with the callback saved in onCreateView.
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
 * Acts as its own adapter click listener, so taps on rows arrive in onItemClick with the row
 * position, which indexes straight into exercises.
 */
public class ExerciseListFragment4  extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Created empty in each onCreateView and filled by loadExercises; its order is the row order,
     * so position p in onItemClick is the (p+1)th item added.
     */
    private List<ExerciseItem> exercises;
    /**
     * Holds at most one loaded interstitial. It is null until the first load succeeds, after a
     * failed load, and between showing an ad and the next successful load.
     */
    private InterstitialAd anuncio;
    /**
     * Saved when onCreateView starts the first load, so showInterstitialAd can request the next ad
     * with the same success and failure handling; it stays null until onCreateView has run.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Opens the "MyPrf2023_1" store that holds the subscription and purchase flags.
     * requireActivity throws if the fragment is not attached, so this must only run while it is.
     */
    private SharedPreferences getPreferences(){
        return requireActivity().getSharedPreferences( "MyPrf2023_1",
                Context.MODE_PRIVATE);
        }
    /**
     * Called at the end of each row tap. It shows an ad only when none of the four flags is set
     * and an ad has already finished loading; otherwise it does nothing and starts no new load.
     */
    private void showInterstitialAd(){

        // Each flag is read from MyPrf2023_1 and is false when its key was never written, so a
        // user with no stored flags counts as having neither subscription nor purchase.
        boolean suscripcion_full_ads =isSubscriptionFlagSet(SubsActivity.firstSubscriptionKey);
        boolean suscripcion_mirutina =isSubscriptionFlagSet(SubsActivity.secondSubscriptionKey);
        boolean suscripcion_dem =isSubscriptionFlagSet(SubsActivity.thirdSubscriptionKey);
        // The purchase flag goes through hasPrefFlag, which reads the same store with the same
        // false default as the three subscription reads.
        boolean res =hasPrefFlag(SubsActivity.purchaseKey);

        // Only show the ad when no subscription or ad-free purchase is active
        if(!suscripcion_full_ads && !suscripcion_mirutina  && !suscripcion_dem && !res) {
            // A null anuncio means no ad is ready, either because the load is still pending or
            // because it failed, so the tap passes without an ad.
            if (anuncio != null) {
                anuncio.show(requireActivity());
                // Cleared before the reload so that a tap made while the next ad is still loading
                // finds null and skips showing; an InterstitialAd object is meant to be shown
                // once.
                anuncio = null;
                // Reuses the saved callback, so a successful load refills anuncio for a later tap.
                // If this load fails, anuncio stays null and later taps skip both the show and the
                // reload until onCreateView runs again.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Returns the boolean stored under f in MyPrf2023_1, or false when the key is absent;
     * showInterstitialAd uses it for the purchase key.
     */
    public boolean hasPrefFlag(String f){
        SharedPreferences sh= getPreferences();

        return sh.getBoolean(f,false);
        }
    /**
     * Returns the boolean stored under flag in MyPrf2023_1, or false when absent;
     * showInterstitialAd uses it for the three subscription keys.
     */
    public boolean isSubscriptionFlagSet(String flag) {
        SharedPreferences sh= getPreferences();
        return sh.getBoolean(flag,false);
        }
    /**
     * Appends 34 items to exercises in a fixed order. It must run after exercises is created in
     * onCreateView, and because it only appends, calling it twice on the same list would repeat
     * every row.
     */
    private void loadExercises(){



        // Every item follows the same argument pattern: a TokenTable token, a name string
        // resource, the shared musculo_7 resource, an ExerciseImageUrls entry, the same name
        // resource again, and four strings labelled Notas, Reps, Series and Peso. For the item at
        // list position p the four strings carry the index p+2 and the suffix p+56; this first
        // item, at position 0, uses 02 and 56.
        ExerciseItem item1 =
                new ExerciseItem(
                        TokenTable.MedicineBall06Token,
                        syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_06,
                        syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                        ExerciseImageUrls.MedicineBall06Url,
                        syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_06,
                        "D6_M6_01_02_Notas_56","D6_M6_01_02_Reps_56","D6_M6_01_02_Series_56","D6_M6_01_02_Peso_56");

        // The add order fixes the row a user sees, so inserting or reordering items here shifts
        // which item a given tap position selects.
        exercises.add(item1);

        ExerciseItem item2 =  new ExerciseItem(
                TokenTable.MedicineBall13Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall13Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13,
                "D6_M6_01_03_Notas_57","D6_M6_01_03_Reps_57","D6_M6_01_03_Series_57","D6_M6_01_03_Peso_57");
        exercises.add(item2);

        ExerciseItem item3 =  new ExerciseItem(
                TokenTable.MedicineBall14Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_14,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall14Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_14,

                "D6_M6_01_04_Notas_58","D6_M6_01_04_Reps_58","D6_M6_01_04_Series_58","D6_M6_01_04_Peso_58");
        exercises.add(item3);

        ExerciseItem item4 =  new ExerciseItem(
                TokenTable.MedicineBall16Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_16,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall16Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_16,
                "D6_M6_01_05_Notas_59","D6_M6_01_05_Reps_59","D6_M6_01_05_Series_59","D6_M6_01_05_Peso_59");
        exercises.add(item4);

        ExerciseItem item5 =  new ExerciseItem(
                TokenTable.MedicineBall18Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_18,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall18Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_18,
                "D6_M6_01_06_Notas_60","D6_M6_01_06_Reps_60","D6_M6_01_06_Series_60","D6_M6_01_06_Peso_60");
        exercises.add(item5);

        ExerciseItem item6 =  new ExerciseItem(
                TokenTable.MedicineBall21Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall21Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21,
                "D6_M6_01_07_Notas_61","D6_M6_01_07_Reps_61","D6_M6_01_07_Series_61","D6_M6_01_07_Peso_61");
        exercises.add(item6);

        ExerciseItem item7 =  new ExerciseItem(
                TokenTable.MedicineBall22Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_22,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall22Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_22,
                "D6_M6_01_08_Notas_62","D6_M6_01_08_Reps_62","D6_M6_01_08_Series_62","D6_M6_01_08_Peso_62");
        exercises.add(item7);

        ExerciseItem item8 =  new ExerciseItem(
                TokenTable.MedicineBall23Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_23,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall23Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_23,
                "D6_M6_01_09_Notas_63","D6_M6_01_09_Reps_63","D6_M6_01_09_Series_63","D6_M6_01_09_Peso_63");
        exercises.add(item8);

        ExerciseItem item9 =  new ExerciseItem(
                TokenTable.MedicineBall24Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_24,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall24Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_24,
                "D6_M6_01_10_Notas_64","D6_M6_01_10_Reps_64","D6_M6_01_10_Series_64","D6_M6_01_10_Peso_64");
        exercises.add(item9);

        ExerciseItem item10 =  new ExerciseItem(
                TokenTable.MedicineBall25Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_25,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall25Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_25,
                "D6_M6_01_11_Notas_65","D6_M6_01_11_Reps_65","D6_M6_01_11_Series_65","D6_M6_01_11_Peso_65");
        exercises.add(item10);

        ExerciseItem item11 =  new ExerciseItem(
                TokenTable.MedicineBall26Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_26,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall26Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_26,
                "D6_M6_01_12_Notas_66","D6_M6_01_12_Reps_66","D6_M6_01_12_Series_66","D6_M6_01_12_Peso_66");
        exercises.add(item11);

        ExerciseItem item12 =  new ExerciseItem(
                TokenTable.MedicineBall27Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_27,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall27Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_27,
                "D6_M6_01_13_Notas_67","D6_M6_01_13_Reps_67","D6_M6_01_13_Series_67","D6_M6_01_13_Peso_67");
        exercises.add(item12);

        ExerciseItem item13 =  new ExerciseItem(
                TokenTable.MedicineBall28Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_28,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall28Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_28,
                "D6_M6_01_14_Notas_68","D6_M6_01_14_Reps_68","D6_M6_01_14_Series_68","D6_M6_01_14_Peso_68");
        exercises.add(item13);

        // The numbers in the token, string and URL names skip ahead here (28 to 38, and later 52
        // to 54). Only the add order sets the row, and the trailing-string indices keep counting
        // by one (15 and 69 for this fourteenth item).
        ExerciseItem item14 =  new ExerciseItem(
                TokenTable.MedicineBall38Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_38,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall38Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_38,
                "D6_M6_01_15_Notas_69","D6_M6_01_15_Reps_69","D6_M6_01_15_Series_69","D6_M6_01_15_Peso_69");
        exercises.add(item14);

        ExerciseItem item15 =  new ExerciseItem(
                TokenTable.MedicineBall39Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall39Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39,
                "D6_M6_01_16_Notas_70","D6_M6_01_16_Reps_70","D6_M6_01_16_Series_70","D6_M6_01_16_Peso_70");
        exercises.add(item15);

        ExerciseItem item16 =  new ExerciseItem(
                TokenTable.MedicineBall44Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_44,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall44Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_44,
                "D6_M6_01_17_Notas_71","D6_M6_01_17_Reps_71","D6_M6_01_17_Series_71","D6_M6_01_17_Peso_71");
        exercises.add(item16);

        ExerciseItem item17 =  new ExerciseItem(
                TokenTable.MedicineBall45Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_45,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall45Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_45,
                "D6_M6_01_18_Notas_72","D6_M6_01_18_Reps_72","D6_M6_01_18_Series_72","D6_M6_01_18_Peso_72");

        exercises.add(item17);

        ExerciseItem item18 =  new ExerciseItem(
                TokenTable.MedicineBall46Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_46,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall46Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_46,
                "D6_M6_01_19_Notas_73","D6_M6_01_19_Reps_73","D6_M6_01_19_Series_73","D6_M6_01_19_Peso_73");

        exercises.add(item18);

        ExerciseItem item19 =  new ExerciseItem(
                TokenTable.MedicineBall47Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_47,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall47Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_47,

                "D6_M6_01_20_Notas_74","D6_M6_01_20_Reps_74","D6_M6_01_20_Series_74","D6_M6_01_20_Peso_74");

        exercises.add(item19);



        ExerciseItem item20 =  new ExerciseItem(
                TokenTable.MedicineBall48Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_48,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      // grupo muscular
                ExerciseImageUrls.MedicineBall48Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_48,

                "D6_M6_01_21_Notas_75","D6_M6_01_21_Reps_75","D6_M6_01_21_Series_75","D6_M6_01_21_Peso_75");

        exercises.add(item20);


        ExerciseItem item21 =  new ExerciseItem(
                TokenTable.MedicineBall49Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_49,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall49Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_49,
                "D6_M6_01_22_Notas_76","D6_M6_01_22_Reps_76","D6_M6_01_22_Series_76","D6_M6_01_22_Peso_76");

        exercises.add(item21);

        ExerciseItem item22 =  new ExerciseItem(
                TokenTable.MedicineBall50Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_50,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall50Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_50,
                "D6_M6_01_23_Notas_77","D6_M6_01_23_Reps_77","D6_M6_01_23_Series_77","D6_M6_01_23_Peso_77");

        exercises.add(item22);

        ExerciseItem item23 =  new ExerciseItem(
                TokenTable.MedicineBall51Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_51,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall51Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_51,

                "D6_M6_01_24_Notas_78","D6_M6_01_24_Reps_78","D6_M6_01_24_Series_78","D6_M6_01_24_Peso_78");

        exercises.add(item23);

        ExerciseItem item24 =  new ExerciseItem(
                TokenTable.MedicineBall52Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_52,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall52Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_52,

                "D6_M6_01_25_Notas_79","D6_M6_01_25_Reps_79","D6_M6_01_25_Series_79","D6_M6_01_25_Peso_79");

        exercises.add(item24);


        // The resource number skips 53 here, while the trailing strings still continue from 79 to
        // 80 without a gap.
        ExerciseItem item25 =  new ExerciseItem(
                TokenTable.MedicineBall54Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_54,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall54Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_54,
                "D6_M6_01_26_Notas_80","D6_M6_01_26_Reps_80","D6_M6_01_26_Series_80","D6_M6_01_26_Peso_80");

        exercises.add(item25);

        ExerciseItem item26 =  new ExerciseItem(
                TokenTable.MedicineBall55Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_55,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall55Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_55,

                "D6_M6_01_27_Notas_81","D6_M6_01_27_Reps_81","D6_M6_01_27_Series_81","D6_M6_01_27_Peso_81");

        exercises.add(item26);


        ExerciseItem item27 =  new ExerciseItem(
                TokenTable.MedicineBall56Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_56,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall56Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_56,

                "D6_M6_01_28_Notas_82","D6_M6_01_28_Reps_82","D6_M6_01_28_Series_82","D6_M6_01_28_Peso_82");

        exercises.add(item27);


        ExerciseItem item28 =  new ExerciseItem(
                TokenTable.MedicineBall57Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_57,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall57Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_57,
                "D6_M6_01_29_Notas_83","D6_M6_01_29_Reps_83","D6_M6_01_29_Series_83","D6_M6_01_29_Peso_83");

        exercises.add(item28);

        ExerciseItem item29 =  new ExerciseItem(
                TokenTable.MedicineBall58Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall58Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58,

                "D6_M6_01_30_Notas_84","D6_M6_01_30_Reps_84","D6_M6_01_30_Series_84","D6_M6_01_30_Peso_84");

        exercises.add(item29);


        ExerciseItem item30 =  new ExerciseItem(
                TokenTable.MedicineBall59Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_59,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall59Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_59,
                "D6_M6_01_31_Notas_85","D6_M6_01_31_Reps_85","D6_M6_01_31_Series_85","D6_M6_01_31_Peso_85");

        exercises.add(item30);

        ExerciseItem item31 =  new ExerciseItem(
                TokenTable.MedicineBall60Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_60,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall60Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_60,

                "D6_M6_01_32_Notas_86","D6_M6_01_32_Reps_86","D6_M6_01_32_Series_86","D6_M6_01_32_Peso_86");

        exercises.add(item31);


        ExerciseItem item32 =  new ExerciseItem(
                TokenTable.MedicineBall61Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall61Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61,

                "D6_M6_01_33_Notas_87","D6_M6_01_33_Reps_87","D6_M6_01_33_Series_87","D6_M6_01_33_Peso_87");

        exercises.add(item32);

        ExerciseItem item33 =  new ExerciseItem(
                TokenTable.MedicineBall62Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_62,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall62Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_62,

                "D6_M6_01_34_Notas_88","D6_M6_01_34_Reps_88","D6_M6_01_34_Series_88","D6_M6_01_34_Peso_88");

        exercises.add(item33);

        ExerciseItem item34 =  new ExerciseItem(
                TokenTable.MedicineBall63Token,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_63,
                syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_7,      /*grupo muscular*/
                ExerciseImageUrls.MedicineBall63Url,
                syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_63,

                "D6_M6_01_35_Notas_89","D6_M6_01_35_Reps_89","D6_M6_01_35_Series_89","D6_M6_01_35_Peso_89");

        // Last of the 34 items, at position 33, whose strings carry 35 and 89. Valid tap positions
        // are therefore 0 to 33.
        exercises.add(item34);
    }




    /**
     * Sets things up in a fixed order: the ad load first, then the preferences handle and the
     * empty list, then the adapter wiring, and finally the list contents. wordPrefs and exercises
     * must both be assigned before any tap can reach onItemClick.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {




        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container itself.
        View v= inflater.inflate(R.layout.fragment_ejercicio_mirutina, container,false);


        // The listener does nothing with the status, and the load below is started without waiting
        // for initialization to finish.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so it is the same for the first load here
        // and for every reload in showInterstitialAd.
        String interstitialAdUnitId =getResources().getString(R.string.interstitial_ad_unit_id);

        // The callback is built inline and also assigned to adLoadCallback in the same expression,
        // so the first load and every later reload share one handler that writes into anuncio.
        InterstitialAd.load(requireContext(),interstitialAdUnitId ,adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Kept for the next tap, which clears it when it shows the ad and loads
                        // the next one.
                        anuncio=interstitialAd;


                    }
                    // Clearing anuncio on failure makes showInterstitialAd skip the ad and the
                    // reload on later taps.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        anuncio=null;


                    }
                });

        // Assigned here rather than at the field declaration because getSharedPreferences needs
        // the attached activity; onItemClick writes through this handle.
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on every view creation means a recreated view gets exactly 34 rows instead
        // of having loadExercises append a second copy to an old list.
        exercises = new ArrayList<>();

        // The layout must contain a view with id reciclador; otherwise findViewById returns null
        // and the calls below fail.
        RecyclerView recyclerView = v.findViewById(R.id.reciclador);

        // The adapter receives exercises while it is still empty; loadExercises fills this same
        // list object afterwards.
        WordListAdapter adapter =new WordListAdapter(requireContext(),exercises);

        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-measuring itself on such changes.
        recyclerView.setHasFixedSize(true);
        // Routes row taps to onItemClick below.
        adapter.setClickListener(this);

        recyclerView.setItemAnimator( new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so the rows come from the items appended to the list the adapter
        // was given.
        loadExercises();


        return v;
    }
    /**
     * Saves the tapped exercise for WordActivity, opens it, then may show an ad. Saving happens
     * before navigation so the data is in place when the new screen starts.
     */
    @Override
    public void onItemClick(View view, int position) {

        // position comes from the adapter and must be in the range 0 to 33; a value outside it
        // makes get throw. Tapping the third row gives position 2, which is item3 built from
        // MedicineBall14Token.
        ExerciseItem item =exercises.get(position);

        // The nine values are read into locals and then written under keys that match the getter
        // names, such as word, pos, gif, texto, notas, video, reps, series and peso.
        int word = item.getWord();
        int posi = item.getPos();
        String gif = item.getGif();
        int texto = item.getTexto();
        String notas= item.getNotas();

        String video= item.getVideo();

        String reps= item.getReps();
        String series= item.getSeries();
        String peso= item.getPeso();




        // All nine values are staged on one editor and applied together, so a reader sees either
        // the previous selection or the complete new one.
        SharedPreferences.Editor editor = wordPrefs.edit();

        // word and pos are stored as ints, and gif, notas, video, reps, series and peso as
        // strings; a reader must use the matching getInt or getString for each key.
        editor.putInt("word", word);
        editor.putInt("pos", posi);

        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);







        // apply updates the in-memory copy at once and writes to disk in the background, so later
        // reads of spWords in this process see the new values even before the disk write finishes.
        editor.apply();

        // The intent carries no extras; the selected exercise travels only through the spWords
        // preferences written above.
        Intent intent = new Intent(requireContext(), WordActivity.class);

        startActivity(intent);

        // Called after startActivity, so the exercise data is already saved and navigation already
        // requested whether or not an ad is shown.
        showInterstitialAd();


    }


    /**
     * Assigned in onCreateView and used in onItemClick, which therefore depends on the view having
     * been created first.
     */
    private SharedPreferences wordPrefs;

}
