/*
 * Shows a single-column list of 28 medicine-ball exercises and, when one is tapped, stores that
 * exercise's details in shared preferences, opens WordActivity and may show an interstitial ad.
 * onCreateView starts the Google Mobile Ads SDK, begins loading an interstitial, sets up the
 * RecyclerView with this fragment as its click listener and fills the exercise list. onItemClick
 * reads the tapped item, writes its fields under fixed keys in the spWords preferences and then
 * calls showAdIfNotSubscribed. That method reads purchase flags from a second preferences file.
 * Only when none of them is set and an ad is ready does it show the ad and start loading the next
 * one.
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

import app.words.WordListAdapter;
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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import model.ExerciseItem;

/**
 * Acts as the adapter's click listener, so each tap arrives here as an adapter position that
 * indexes straight into exercises.
 */
public class ExerciseListFragment4 extends Fragment implements WordListAdapter.OnItemClickListener  {
    /**
     * Holds the list handed to the adapter and indexed by onItemClick, so its order must match the
     * order shown on screen.
     */
    private List<ExerciseItem> exercises;
    /**
     * Holds the spWords file, used only for handing over the selected exercise. The purchase flags
     * are read from a different file through getPrefs.
     */
    private SharedPreferences prefs;
    /**
     * Stays null until a load succeeds, and is set back to null after a failed load or once the ad
     * is shown, so a non-null value means an unshown ad is ready.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that every later reload reuses the same callback, which puts each newly loaded ad
     * into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Returns false when the key was never written, because false is the default passed to
     * getBoolean.
     */
    public boolean hasAdFreeFlag(String key)

    {
        // This local variable hides the prefs field, so the lookup goes to the file returned by
        // getPrefs, not to spWords.
        SharedPreferences prefs = getPrefs();

        return prefs.getBoolean(key, false);
    }

    /**
     * Does the same lookup as hasAdFreeFlag. It is kept under its own name for the three
     * subscription keys.
     */
    public boolean hasSubscriptionFlag(String key)
    {
        SharedPreferences prefs = getPrefs();

        return prefs.getBoolean(key, false);
    }

    private SharedPreferences getPrefs() {

        // The file is opened in private mode. It is the only source the purchase checks read.
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Skips the ad for anyone with any purchase flag set, and does nothing when no ad has finished
     * loading.
     */
    private void showAdIfNotSubscribed() {
        // All four flags must be false. For example, if only thirdSubscriptionKey is true, its
        // negated term is false, the whole condition fails and no ad is shown.
        if
        (!hasSubscriptionFlag(SubsActivity.firstSubscriptionKey)
                && !hasSubscriptionFlag(SubsActivity.secondSubscriptionKey)
                && !hasSubscriptionFlag(SubsActivity.thirdSubscriptionKey)
                && !hasAdFreeFlag(SubsActivity.purchaseKey)


        ) {// Mostrar el intersticial
            // When the ad is still loading or its load failed, nothing is shown and no new load is
            // started here.
            if (interstitialAd != null) {
                interstitialAd.show(getActivity());
                // Cleared right after show so the same ad object cannot be shown twice. The field
                // is filled again only when the reload below succeeds.
                interstitialAd = null;
                // Reuses the stored callback, so the new ad lands in interstitialAd exactly as the
                // first one did.
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // AdMob
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The listener is empty, so nothing here waits for initialization to finish before the
            // load below is requested.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // A plain request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback is assigned to adLoadCallback inside the argument list, so the field is
        // already set before load runs and stays available for later reloads in
        // showAdIfNotSubscribed.
        InterstitialAd.load(getContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        // Storing the ad is what lets showAdIfNotSubscribed show it on the next
                        // tap.
                        interstitialAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Nothing here retries a failed load. After a failure, a new load is
                        // requested only when onCreateView runs again.
                        interstitialAd = null;
                    }
                });

        // Must be assigned before any click arrives, since onItemClick writes through this field.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Creando Lista
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the exercises list itself, so this list has to exist before the
        // adapter is built.
        WordListAdapter adapter = new WordListAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        // Registers this fragment, so taps on items reach onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, so the grid behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list in a fixed order, which sets the positions that onItemClick later
        // resolves.
        loadExercises();

        return view;
    }
    /**
     * Adds 28 items in a fixed order. Each passes the same name resource twice and the shared
     * musculo_6 resource. Each also gets four key strings built from its list number 01 to 28 and
     * a trailing number from 55 to 82. The trailing number is 55 plus the zero-based position, so
     * position 5 (item06) ends in _60. From item06 on, the ball number in the token, resource and
     * URL no longer matches the list number; item06, for example, uses ball 07.
     */
    private void loadExercises() {

        ExerciseItem item01 = new ExerciseItem(TokenTable.MedicineBall01Token, R.string.mbalon_01, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall01Url, R.string.mbalon_01,   "D7_M5_01_01_Notas_55", "D7_M5_01_01_Reps_55","D7_M5_01_01_Series_55","D7_M5_01_01_Peso_55");
        exercises.add(item01);
        ExerciseItem item02 = new ExerciseItem(TokenTable.MedicineBall02Token, R.string.mbalon_02, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall02Url, R.string.mbalon_02,   "D7_M5_01_02_Notas_56", "D7_M5_01_02_Reps_56","D7_M5_01_02_Series_56","D7_M5_01_02_Peso_56");
        exercises.add(item02);
        ExerciseItem item03 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03,   "D7_M5_01_03_Notas_57", "D7_M5_01_03_Reps_57","D7_M5_01_03_Series_57","D7_M5_01_03_Peso_57");
        exercises.add(item03);
        ExerciseItem item04 = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04,   "D7_M5_01_04_Notas_58", "D7_M5_01_04_Reps_58","D7_M5_01_04_Series_58","D7_M5_01_04_Peso_58");
        exercises.add(item04);
        ExerciseItem item05 = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05,   "D7_M5_01_05_Notas_59", "D7_M5_01_05_Reps_59","D7_M5_01_05_Series_59","D7_M5_01_05_Peso_59");
        exercises.add(item05);
        ExerciseItem item06 = new ExerciseItem(TokenTable.MedicineBall07Token, R.string.mbalon_07, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall07Url, R.string.mbalon_07,   "D7_M5_01_06_Notas_60", "D7_M5_01_06_Reps_60","D7_M5_01_06_Series_60","D7_M5_01_06_Peso_60");
        exercises.add(item06);
        ExerciseItem item07 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13,   "D7_M5_01_07_Notas_61", "D7_M5_01_07_Reps_61","D7_M5_01_07_Series_61","D7_M5_01_07_Peso_61");
        exercises.add(item07);
        ExerciseItem item08 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16,   "D7_M5_01_08_Notas_62", "D7_M5_01_08_Reps_62","D7_M5_01_08_Series_62","D7_M5_01_08_Peso_62");
        exercises.add(item08);
        ExerciseItem item09 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21,   "D7_M5_01_09_Notas_63", "D7_M5_01_09_Reps_63","D7_M5_01_09_Series_63","D7_M5_01_09_Peso_63");
        exercises.add(item09);
        ExerciseItem item10 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23,   "D7_M5_01_10_Notas_64", "D7_M5_01_10_Reps_64","D7_M5_01_10_Series_64","D7_M5_01_10_Peso_64");
        exercises.add(item10);
        ExerciseItem item11 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24,   "D7_M5_01_11_Notas_65", "D7_M5_01_11_Reps_65","D7_M5_01_11_Series_65","D7_M5_01_11_Peso_65");
        exercises.add(item11);
        ExerciseItem item12 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25,   "D7_M5_01_12_Notas_66", "D7_M5_01_12_Reps_66","D7_M5_01_12_Series_66","D7_M5_01_12_Peso_66");
        exercises.add(item12);
        ExerciseItem item13 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28,   "D7_M5_01_13_Notas_67", "D7_M5_01_13_Reps_67","D7_M5_01_13_Series_67","D7_M5_01_13_Peso_67");
        exercises.add(item13);
        ExerciseItem item14 = new ExerciseItem(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29,   "D7_M5_01_14_Notas_68", "D7_M5_01_14_Reps_68","D7_M5_01_14_Series_68","D7_M5_01_14_Peso_68");
        exercises.add(item14);
        ExerciseItem item15 = new ExerciseItem(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30,   "D7_M5_01_15_Notas_69", "D7_M5_01_15_Reps_69","D7_M5_01_15_Series_69","D7_M5_01_15_Peso_69");
        exercises.add(item15);
        ExerciseItem item16 = new ExerciseItem(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31,   "D7_M5_01_16_Notas_70", "D7_M5_01_16_Reps_70","D7_M5_01_16_Series_70","D7_M5_01_16_Peso_70");
        exercises.add(item16);
        ExerciseItem item17 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32,   "D7_M5_01_17_Notas_71", "D7_M5_01_17_Reps_71","D7_M5_01_17_Series_71","D7_M5_01_17_Peso_71");
        exercises.add(item17);
        ExerciseItem item18 = new ExerciseItem(TokenTable.MedicineBall33Token, R.string.mbalon_33, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall33Url, R.string.mbalon_33,   "D7_M5_01_18_Notas_72", "D7_M5_01_18_Reps_72","D7_M5_01_18_Series_72","D7_M5_01_18_Peso_72");
        exercises.add(item18);
        ExerciseItem item19 = new ExerciseItem(TokenTable.MedicineBall34Token, R.string.mbalon_34, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall34Url, R.string.mbalon_34,   "D7_M5_01_19_Notas_73", "D7_M5_01_19_Reps_73","D7_M5_01_19_Series_73","D7_M5_01_19_Peso_73");
        exercises.add(item19);
        ExerciseItem item20 = new ExerciseItem(TokenTable.MedicineBall35Token, R.string.mbalon_35, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall35Url, R.string.mbalon_35,   "D7_M5_01_20_Notas_74", "D7_M5_01_20_Reps_74","D7_M5_01_20_Series_74","D7_M5_01_20_Peso_74");
        exercises.add(item20);
        ExerciseItem item21 = new ExerciseItem(TokenTable.MedicineBall36Token, R.string.mbalon_36, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall36Url, R.string.mbalon_36,   "D7_M5_01_21_Notas_75", "D7_M5_01_21_Reps_75","D7_M5_01_21_Series_75","D7_M5_01_21_Peso_75");
        exercises.add(item21);
        ExerciseItem item22 = new ExerciseItem(TokenTable.MedicineBall37Token, R.string.mbalon_37, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall37Url, R.string.mbalon_37,   "D7_M5_01_22_Notas_76", "D7_M5_01_22_Reps_76","D7_M5_01_22_Series_76","D7_M5_01_22_Peso_76");
        exercises.add(item22);
        ExerciseItem item23 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39,   "D7_M5_01_23_Notas_77", "D7_M5_01_23_Reps_77","D7_M5_01_23_Series_77","D7_M5_01_23_Peso_77");
        exercises.add(item23);
        ExerciseItem item24 = new ExerciseItem(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54,   "D7_M5_01_24_Notas_78", "D7_M5_01_24_Reps_78","D7_M5_01_24_Series_78","D7_M5_01_24_Peso_78");
        exercises.add(item24);
        ExerciseItem item25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57,   "D7_M5_01_25_Notas_79", "D7_M5_01_25_Reps_79","D7_M5_01_25_Series_79","D7_M5_01_25_Peso_79");
        exercises.add(item25);
        ExerciseItem item26 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58,   "D7_M5_01_26_Notas_80", "D7_M5_01_26_Reps_80","D7_M5_01_26_Series_80","D7_M5_01_26_Peso_80");
        exercises.add(item26);
        ExerciseItem item27 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59,   "D7_M5_01_27_Notas_81", "D7_M5_01_27_Reps_81","D7_M5_01_27_Series_81","D7_M5_01_27_Peso_81");
        exercises.add(item27);
        ExerciseItem item28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_6,
                ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61,   "D7_M5_01_28_Notas_82", "D7_M5_01_28_Reps_82","D7_M5_01_28_Series_82","D7_M5_01_28_Peso_82");
        exercises.add(item28);
    }
    @Override
    public void onItemClick(View view, int position) {

        // Relies on position being inside 0..27. A position outside that range makes get throw
        // IndexOutOfBoundsException.
        ExerciseItem selectedExercise = exercises.get(position);

        int targetWord = selectedExercise.getWord();
        int targetPos = selectedExercise.getPos();
        String targetGif = selectedExercise.getGif();
        int targetTexto = selectedExercise.getTexto();
        String targetNotas = selectedExercise.getNotas();

        String targetVideo = selectedExercise.getVideo();
        String targetReps = selectedExercise.getReps();

        String targetSeries = selectedExercise.getSeries();

        String targetPeso = selectedExercise.getPeso();

        // Writes every field of the chosen exercise under fixed keys. Each write replaces whatever
        // an earlier tap stored under the same key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", targetWord);
        editor.putInt("pos", targetPos);
        editor.putString("gif", targetGif);
        editor.putInt("texto", targetTexto);
        editor.putString("notas", targetNotas);

        editor.putString("video", targetVideo);
        editor.putString("reps", targetReps);
        editor.putString("series", targetSeries);
        editor.putString("peso", targetPeso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the new values are already readable through this preferences file when the activity
        // below starts.
        editor.apply();

        // The Intent carries no extras, so the selection travels only through the stored
        // preferences. The ad check runs after the launch has been requested.
        startActivity(new Intent(getContext(), WordActivity.class));

        // Check subscription status before showing ad
        showAdIfNotSubscribed();
    }

}
