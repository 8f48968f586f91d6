/*
 * Shows a single-column list of thirty fixed exercise entries. When one is tapped, it hands that
 * entry to a detail screen through a shared preferences file and may then show a full-screen ad.
 * onCreateView builds the list, registers this fragment as the adapter's click listener and starts
 * the first interstitial load. onItemClick writes the chosen entry's fields under fixed keys,
 * opens WordActivity, then calls showInterstitial. The interstitialAd field is filled by the load
 * callback and consumed by showInterstitial, which requests the next ad with the same callback,
 * and ads are suppressed whenever any of four boolean flags in a second preferences file is true.
 */
package app.workout.ui;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.words.WordListAdapter;
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item click listener: the adapter reports a position and this class resolves it
 * against exercises, so the order built in loadExercises decides which entry a tap opens.
 */
public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Recreated on every onCreateView and filled by loadExercises; index i holds the entry for
     * adapter position i, which onItemClick relies on.
     */
    private List<ExerciseItem> exercises;
    /**
     * Preferences file read by the detail screen; it holds only the most recently tapped entry,
     * since each click overwrites the same nine keys.
     */
    private SharedPreferences wordPrefs;

    /**
     * Looks the file up on each call through requireActivity, so calling either flag check while
     * the fragment is detached throws IllegalStateException instead of returning false.
     */
    private SharedPreferences prefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Returns false when the key was never written, so a fresh install counts as not purchased and
     * ads stay enabled.
     */
    public boolean isKeyEnabled(String key) {
        return prefs().getBoolean(key, false);
    }

    /**
     * Reads the same file with the same default as isKeyEnabled; the two differ only in which
     * SubsActivity keys showInterstitial passes to them.
     */
    public boolean isOptionEnabled(String key) {
        return prefs().getBoolean(key, false);
    }
    /**
     * Holds at most one loaded ad; null means nothing is ready, because a load is pending, a load
     * failed, or the last ad was just shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitial can request a replacement ad with the same callback that
     * onCreateView created; it stays null until onCreateView has run.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    // Shows the interstitial only when none of the purchase flags is stored.
    private void showInterstitial() {

        // All four checks must be false: if, for example, only the third subscription flag is
        // true, the whole condition fails and nothing is shown or loaded.
        if (!isOptionEnabled(SubsActivity.firstSubscriptionKey)
                && !isOptionEnabled(SubsActivity.secondSubscriptionKey)
                && !isOptionEnabled(SubsActivity.thirdSubscriptionKey)
                && !isKeyEnabled(SubsActivity.purchaseKey)) {
            // When no ad has arrived yet this does nothing and starts no new load, so the click
            // proceeds without an ad.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the field right after show keeps the same ad object from being shown a
                // second time on the next tap.
                interstitialAd = null;
                // The replacement load reports through adLoadCallback, which stores the next ad in
                // interstitialAd when it arrives.
                InterstitialAd.load(this.requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }

    }
    /**
     * Appends thirty entries in a fixed order, exercise1 at index 0 through exercise30 at index
     * 29, so reordering these blocks changes which entry each row opens. Every entry passes
     * R.string.musculo_12 as its third argument and repeats its own mbalon resource as the fifth.
     * In the four string keys, the segment after D7_M3_01_ counts 01 to 30 and the trailing number
     * is that count plus 54: exercise1 uses _01_ with 55, and exercise30 uses _30_ with 84.
     */
    private void loadExercises() {


        // The token, image URL and string resources come from TokenTable, ExerciseImageUrls and R;
        // only the numeric suffix of those names changes from one block to the next.
        ExerciseItem exercise1 = new ExerciseItem(TokenTable.MedicineBall03Token,
                R.string.mbalon_03,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall03Url,
                R.string.mbalon_03,
                "D7_M3_01_01_Notas_55",
                "D7_M3_01_01_Reps_55",
                "D7_M3_01_01_Series_55",
                "D7_M3_01_01_Peso_55"
        );
        exercises.add(exercise1);

        ExerciseItem exercise2 = new ExerciseItem(TokenTable.MedicineBall08Token,
                R.string.mbalon_08,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08,
                "D7_M3_01_02_Notas_56",
                "D7_M3_01_02_Reps_56",
                "D7_M3_01_02_Series_56",
                "D7_M3_01_02_Peso_56"
        );
        exercises.add(exercise2);

        ExerciseItem exercise3 = new ExerciseItem(TokenTable.MedicineBall09Token,
                R.string.mbalon_09,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09,
                "D7_M3_01_03_Notas_57",
                "D7_M3_01_03_Reps_57",
                "D7_M3_01_03_Series_57",
                "D7_M3_01_03_Peso_57"
        );
        exercises.add(exercise3);

        ExerciseItem exercise4 = new ExerciseItem(TokenTable.MedicineBall11Token,
                R.string.mbalon_11,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11,
                "D7_M3_01_04_Notas_58",
                "D7_M3_01_04_Reps_58",
                "D7_M3_01_04_Series_58",
                "D7_M3_01_04_Peso_58"
        );
        exercises.add(exercise4);

        ExerciseItem exercise5 = new ExerciseItem(TokenTable.MedicineBall12Token,
                R.string.mbalon_12,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12,
                "D7_M3_01_05_Notas_59",
                "D7_M3_01_05_Reps_59",
                "D7_M3_01_05_Series_59",
                "D7_M3_01_05_Peso_59"
        );
        exercises.add(exercise5);

        ExerciseItem exercise6 = new ExerciseItem(TokenTable.MedicineBall15Token,
                R.string.mbalon_15,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15,
                "D7_M3_01_06_Notas_60",
                "D7_M3_01_06_Reps_60",
                "D7_M3_01_06_Series_60",
                "D7_M3_01_06_Peso_60"
        );
        exercises.add(exercise6);

        ExerciseItem exercise7 = new ExerciseItem(TokenTable.MedicineBall16Token,
                R.string.mbalon_16,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "D7_M3_01_07_Notas_61",
                "D7_M3_01_07_Reps_61",
                "D7_M3_01_07_Series_61",
                "D7_M3_01_07_Peso_61"
        );
        exercises.add(exercise7);

        ExerciseItem exercise8 = new ExerciseItem(TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D7_M3_01_08_Notas_62",
                "D7_M3_01_08_Reps_62",
                "D7_M3_01_08_Series_62",
                "D7_M3_01_08_Peso_62"
        );
        exercises.add(exercise8);

        ExerciseItem exercise9 = new ExerciseItem(TokenTable.MedicineBall19Token,
                R.string.mbalon_19,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19,
                "D7_M3_01_09_Notas_63",
                "D7_M3_01_09_Reps_63",
                "D7_M3_01_09_Series_63",
                "D7_M3_01_09_Peso_63"
        );
        exercises.add(exercise9);

        ExerciseItem exercise10 = new ExerciseItem(TokenTable.MedicineBall22Token,
                R.string.mbalon_22,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "D7_M3_01_10_Notas_64",
                "D7_M3_01_10_Reps_64",
                "D7_M3_01_10_Series_64",
                "D7_M3_01_10_Peso_64"
        );
        exercises.add(exercise10);

        ExerciseItem exercise11 = new ExerciseItem(TokenTable.MedicineBall23Token,
                R.string.mbalon_23,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "D7_M3_01_11_Notas_65",
                "D7_M3_01_11_Reps_65",
                "D7_M3_01_11_Series_65",
                "D7_M3_01_11_Peso_65"
        );
        exercises.add(exercise11);

        ExerciseItem exercise12 = new ExerciseItem(TokenTable.MedicineBall24Token,
                R.string.mbalon_24,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24,
                "D7_M3_01_12_Notas_66",
                "D7_M3_01_12_Reps_66",
                "D7_M3_01_12_Series_66",
                "D7_M3_01_12_Peso_66"
        );
        exercises.add(exercise12);

        ExerciseItem exercise13 = new ExerciseItem(TokenTable.MedicineBall25Token,
                R.string.mbalon_25,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "D7_M3_01_13_Notas_67",
                "D7_M3_01_13_Reps_67",
                "D7_M3_01_13_Series_67",
                "D7_M3_01_13_Peso_67"
        );
        exercises.add(exercise13);

        ExerciseItem exercise14 = new ExerciseItem(TokenTable.MedicineBall26Token,
                R.string.mbalon_26,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "D7_M3_01_14_Notas_68",
                "D7_M3_01_14_Reps_68",
                "D7_M3_01_14_Series_68",
                "D7_M3_01_14_Peso_68"
        );
        exercises.add(exercise14);

        ExerciseItem exercise15 = new ExerciseItem(TokenTable.MedicineBall27Token,
                R.string.mbalon_27,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "D7_M3_01_15_Notas_69",
                "D7_M3_01_15_Reps_69",
                "D7_M3_01_15_Series_69",
                "D7_M3_01_15_Peso_69"
        );
        exercises.add(exercise15);

        ExerciseItem exercise16 = new ExerciseItem(TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D7_M3_01_16_Notas_70",
                "D7_M3_01_16_Reps_70",
                "D7_M3_01_16_Series_70",
                "D7_M3_01_16_Peso_70"
        );
        exercises.add(exercise16);

        ExerciseItem exercise17 = new ExerciseItem(TokenTable.MedicineBall40Token,
                R.string.mbalon_40,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40,
                "D7_M3_01_17_Notas_71",
                "D7_M3_01_17_Reps_71",
                "D7_M3_01_17_Series_71",
                "D7_M3_01_17_Peso_71"
        );
        exercises.add(exercise17);

        ExerciseItem exercise18 = new ExerciseItem(TokenTable.MedicineBall41Token,
                R.string.mbalon_41,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41,
                "D7_M3_01_18_Notas_72",
                "D7_M3_01_18_Reps_72",
                "D7_M3_01_18_Series_72",
                "D7_M3_01_18_Peso_72"
        );
        exercises.add(exercise18);

        ExerciseItem exercise19 = new ExerciseItem(TokenTable.MedicineBall42Token,
                R.string.mbalon_42,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42,
                "D7_M3_01_19_Notas_73",
                "D7_M3_01_19_Reps_73",
                "D7_M3_01_19_Series_73",
                "D7_M3_01_19_Peso_73"
        );
        exercises.add(exercise19);

        ExerciseItem exercise20 = new ExerciseItem(TokenTable.MedicineBall43Token,
                R.string.mbalon_43,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43,
                "D7_M3_01_20_Notas_74",
                "D7_M3_01_20_Reps_74",
                "D7_M3_01_20_Series_74",
                "D7_M3_01_20_Peso_74"
        );
        exercises.add(exercise20);

        ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "D7_M3_01_21_Notas_75",
                "D7_M3_01_21_Reps_75",
                "D7_M3_01_21_Series_75",
                "D7_M3_01_21_Peso_75"
        );
        exercises.add(exercise21);

        ExerciseItem exercise22 = new ExerciseItem(TokenTable.MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "D7_M3_01_22_Notas_76",
                "D7_M3_01_22_Reps_76",
                "D7_M3_01_22_Series_76",
                "D7_M3_01_22_Peso_76"
        );
        exercises.add(exercise22);

        ExerciseItem exercise23 = new ExerciseItem(TokenTable.MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "D7_M3_01_23_Notas_77",
                "D7_M3_01_23_Reps_77",
                "D7_M3_01_23_Series_77",
                "D7_M3_01_23_Peso_77"
        );
        exercises.add(exercise23);

        ExerciseItem exercise24 = new ExerciseItem(TokenTable.MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "D7_M3_01_24_Notas_78",
                "D7_M3_01_24_Reps_78",
                "D7_M3_01_24_Series_78",
                "D7_M3_01_24_Peso_78"
        );
        exercises.add(exercise24);

        ExerciseItem exercise25 = new ExerciseItem(TokenTable.MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "D7_M3_01_25_Notas_79",
                "D7_M3_01_25_Reps_79",
                "D7_M3_01_25_Series_79",
                "D7_M3_01_25_Peso_79"
        );
        exercises.add(exercise25);

        ExerciseItem exercise26 = new ExerciseItem(TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D7_M3_01_26_Notas_80",
                "D7_M3_01_26_Reps_80",
                "D7_M3_01_26_Series_80",
                "D7_M3_01_26_Peso_80"
        );
        exercises.add(exercise26);

        ExerciseItem exercise27 = new ExerciseItem(TokenTable.MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "D7_M3_01_27_Notas_81",
                "D7_M3_01_27_Reps_81",
                "D7_M3_01_27_Series_81",
                "D7_M3_01_27_Peso_81"
        );
        exercises.add(exercise27);

        ExerciseItem exercise28 = new ExerciseItem(TokenTable.MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "D7_M3_01_28_Notas_82",
                "D7_M3_01_28_Reps_82",
                "D7_M3_01_28_Series_82",
                "D7_M3_01_28_Peso_82"
        );
        exercises.add(exercise28);

        ExerciseItem exercise29 = new ExerciseItem(TokenTable.MedicineBall62Token,
                R.string.mbalon_62,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "D7_M3_01_29_Notas_83",
                "D7_M3_01_29_Reps_83",
                "D7_M3_01_29_Series_83",
                "D7_M3_01_29_Peso_83"
        );
        exercises.add(exercise29);

        ExerciseItem exercise30 = new ExerciseItem(TokenTable.MedicineBall63Token,
                R.string.mbalon_63,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "D7_M3_01_30_Notas_84",
                "D7_M3_01_30_Reps_84",
                "D7_M3_01_30_Series_84",
                "D7_M3_01_30_Peso_84"
        );
        // The list is expected to be freshly created before this runs; calling this twice on the
        // same list would append a second copy of every entry at indices 30 to 59.
        exercises.add(exercise30);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container,
                false);
        // Starts SDK initialization with an empty completion listener; the load below is issued
        // immediately without waiting for initialization to finish.
        MobileAds.initialize(this.requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // A default request with no extra options; showInterstitial builds another identical
        // request for each reload.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad arrives asynchronously. Taps made before onAdLoaded runs find interstitialAd still null.
        InterstitialAd.load(this.requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Replaces whatever ad the field held with the newly loaded one.
                        interstitialAd = ad;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No retry happens here; showInterstitial starts a new load only after it
                        // has actually shown an ad.
                        interstitialAd = null;
                    }
                });

        // Opened before the adapter is attached so wordPrefs is ready by the time the first click
        // can arrive.
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list for each view creation means a rebuilt view starts empty and loadExercises
        // fills it once, rather than appending to an older list.
        exercises = new ArrayList<>();
        RecyclerView rv = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(this.requireContext(), exercises);
        // Declares that adapter content changes do not alter the RecyclerView's own size, so it
        // can skip re-measuring itself on such changes.
        rv.setHasFixedSize(true);
        // Registers this fragment so taps reach onItemClick with the row's adapter position.
        adapter.setClickListener(this);
        rv.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        rv.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        rv.setAdapter(adapter);
        // Runs after setAdapter, filling the list object that was passed to the adapter's
        // constructor.
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // Throws IndexOutOfBoundsException for any position outside 0 to 29, for example -1.
        ExerciseItem exercise = exercises.get(adapterPosition);
        // All nine fields are copied out unchanged; their meaning is defined by ExerciseItem, and
        // this method only relays them to the preferences file.
        int tit = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int tex = exercise.getTexto();
        String not = exercise.getNotas();
        String vid = exercise.getVideo();
        String rep = exercise.getReps();
        String seri = exercise.getSeries();
        String pes = exercise.getPeso();

        // Every key is overwritten on each tap, so the receiving screen must read the same names,
        // such as word, pos and gif, to get the latest selection.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", tit);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", tex);
        editor.putString("notas", not);
        editor.putString("video", vid);
        editor.putString("reps", rep);
        editor.putString("series", seri);
        editor.putString("peso", pes);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an activity in the same process reading this file sees the new values even before the
        // write finishes.
        editor.apply();
        // The data is written before the launch so the new screen does not read the previous
        // selection.
        startActivity(new Intent(this.requireContext(), WordActivity.class));
        // Runs after the detail screen has been launched, so any ad is requested only once the
        // selection has been saved and the navigation started.
        showInterstitial();
    }
}
