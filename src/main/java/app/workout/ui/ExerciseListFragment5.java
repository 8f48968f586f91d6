/*
 * Shows a fixed single-column list of 34 medicine-ball exercise rows and, when a row is tapped,
 * writes that row's values into the "spWords" preferences and opens WordActivity. onCreateView
 * inflates the layout, starts an interstitial ad load, builds the RecyclerView with a
 * WordListAdapter over the exercises list, then fills that list through loadExercises. onItemClick
 * reads the item at the tapped position, stores its nine values under fixed keys, starts the next
 * screen and then calls showInterstitialIfAllowed. The interstitial is skipped when any of four
 * flags in "MyPrf2023_1" is true; otherwise a ready ad is shown once and a new one is requested
 * through the same callback.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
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

import static syrelin.fitnessballroutines.medicineballworkout.R.string.*;

/**
 * Acts as the adapter's click listener: onCreateView hands this fragment to the adapter, so row
 * taps arrive in onItemClick with the row position.
 */
public class ExerciseListFragment5 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Opened in onCreateView; onItemClick writes the selected row here, so it must not be used
     * before the view has been created.
     */
    private SharedPreferences wordPrefs;

    /**
     * Holds the most recently loaded ad, or null while none is ready; adLoadCallback sets it and
     * each show clears it, so one ad object is never shown twice.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitialIfAllowed can request the next ad with the same callback; it is
     * assigned inside onCreateView, which runs before any click can reach that method.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    // Preferences that hold the subscription flags
    private SharedPreferences getWordPrefs() {
        // Looked up again on every call; mode 0 is Context.MODE_PRIVATE. requireActivity throws if
        // the fragment is not attached, so the flag checks only work while it is.
        return requireActivity().getSharedPreferences("MyPrf2023_1", 0);
    }

    /**
     * A missing key reads as false, so with nothing stored every flag counts as unset and ads stay
     * enabled.
     */
    public boolean isFlagStored(String key) {
        return getWordPrefs().getBoolean(key, false);
    }

    /**
     * Reads the same preferences in the same way as isFlagStored, with the same false default; it
     * is used here only for the purchase key.
     */
    public boolean isFlagEnabled(String key) {
        return getWordPrefs().getBoolean(key, false);
    }


    /**
     * Does nothing if the first load has not finished or has failed, and in that case it requests
     * no new ad either.
     */
    private void showInterstitialIfAllowed() {
        // Example: if only the purchase key is true, the whole condition is true and the method
        // returns before touching the ad field.
        if (isFlagStored(SubsActivity.firstSubscriptionKey) || isFlagStored(SubsActivity.secondSubscriptionKey) || isFlagStored(SubsActivity.thirdSubscriptionKey) || isFlagEnabled(SubsActivity.purchaseKey)) {
            // If any of the subscription flags is set, do not show the interstitial ad
            return;
        }

        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Clearing the field before reloading keeps a second quick tap from showing the same
            // ad again; until onAdLoaded fires for the new request, taps show no ad.
            interstitialAd = null;
            // Reuses adLoadCallback, so the success or failure of this request updates
            // interstitialAd just as the first load did.
            InterstitialAd.load(requireContext(), getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Rebuilt on each onCreateView call; the index of an item in this list is the row position the
     * adapter reports on click.
     */
    private List<ExerciseItem> exercises;

    /**
     * Appends 34 rows in a fixed order, which is both the display order and the position mapping
     * onItemClick relies on. Every row shares musculo_7 and passes the same mbalon resource twice,
     * while the four trailing strings differ per row, their counters running from 02 and 56 on the
     * first row to 35 and 89 on the last. Calling it twice without clearing the list would
     * duplicate every row.
     */
    private void loadExercises() {

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall06Token, mbalon_06, musculo_7, ExerciseImageUrls.MedicineBall06Url, mbalon_06, "D7_M6_01_02_Notas_56", "D7_M6_01_02_Reps_56", "D7_M6_01_02_Series_56", "D7_M6_01_02_Peso_56"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall13Token, mbalon_13, musculo_7, ExerciseImageUrls.MedicineBall13Url, mbalon_13, "D7_M6_01_03_Notas_57", "D7_M6_01_03_Reps_57", "D7_M6_01_03_Series_57", "D7_M6_01_03_Peso_57"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall14Token, mbalon_14, musculo_7, ExerciseImageUrls.MedicineBall14Url, mbalon_14, "D7_M6_01_04_Notas_58", "D7_M6_01_04_Reps_58", "D7_M6_01_04_Series_58", "D7_M6_01_04_Peso_58"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall16Token, mbalon_16, musculo_7, ExerciseImageUrls.MedicineBall16Url, mbalon_16, "D7_M6_01_05_Notas_59", "D7_M6_01_05_Reps_59", "D7_M6_01_05_Series_59", "D7_M6_01_05_Peso_59"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall18Token, mbalon_18, musculo_7, ExerciseImageUrls.MedicineBall18Url, mbalon_18, "D7_M6_01_06_Notas_60", "D7_M6_01_06_Reps_60", "D7_M6_01_06_Series_60", "D7_M6_01_06_Peso_60"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall21Token, mbalon_21, musculo_7, ExerciseImageUrls.MedicineBall21Url, mbalon_21, "D7_M6_01_07_Notas_61", "D7_M6_01_07_Reps_61", "D7_M6_01_07_Series_61", "D7_M6_01_07_Peso_61"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall22Token, mbalon_22, musculo_7, ExerciseImageUrls.MedicineBall22Url, mbalon_22, "D7_M6_01_08_Notas_62", "D7_M6_01_08_Reps_62", "D7_M6_01_08_Series_62", "D7_M6_01_08_Peso_62"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall23Token, mbalon_23, musculo_7, ExerciseImageUrls.MedicineBall23Url, mbalon_23, "D7_M6_01_09_Notas_63", "D7_M6_01_09_Reps_63", "D7_M6_01_09_Series_63", "D7_M6_01_09_Peso_63"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall24Token, mbalon_24, musculo_7, ExerciseImageUrls.MedicineBall24Url, mbalon_24, "D7_M6_01_10_Notas_64", "D7_M6_01_10_Reps_64", "D7_M6_01_10_Series_64", "D7_M6_01_10_Peso_64"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall25Token, mbalon_25, musculo_7, ExerciseImageUrls.MedicineBall25Url, mbalon_25, "D7_M6_01_11_Notas_65", "D7_M6_01_11_Reps_65", "D7_M6_01_11_Series_65", "D7_M6_01_11_Peso_65"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall26Token, mbalon_26, musculo_7, ExerciseImageUrls.MedicineBall26Url, mbalon_26, "D7_M6_01_12_Notas_66", "D7_M6_01_12_Reps_66", "D7_M6_01_12_Series_66", "D7_M6_01_12_Peso_66"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall27Token, mbalon_27, musculo_7, ExerciseImageUrls.MedicineBall27Url, mbalon_27, "D7_M6_01_13_Notas_67", "D7_M6_01_13_Reps_67", "D7_M6_01_13_Series_67", "D7_M6_01_13_Peso_67"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall28Token, mbalon_28, musculo_7, ExerciseImageUrls.MedicineBall28Url, mbalon_28, "D7_M6_01_14_Notas_68", "D7_M6_01_14_Reps_68", "D7_M6_01_14_Series_68", "D7_M6_01_14_Peso_68"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall38Token, mbalon_38, musculo_7, ExerciseImageUrls.MedicineBall38Url, mbalon_38, "D7_M6_01_15_Notas_69", "D7_M6_01_15_Reps_69", "D7_M6_01_15_Series_69", "D7_M6_01_15_Peso_69"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall39Token, mbalon_39, musculo_7, ExerciseImageUrls.MedicineBall39Url, mbalon_39, "D7_M6_01_16_Notas_70", "D7_M6_01_16_Reps_70", "D7_M6_01_16_Series_70", "D7_M6_01_16_Peso_70"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall44Token, mbalon_44, musculo_7, ExerciseImageUrls.MedicineBall44Url, mbalon_44, "D7_M6_01_17_Notas_71", "D7_M6_01_17_Reps_71", "D7_M6_01_17_Series_71", "D7_M6_01_17_Peso_71"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall45Token, mbalon_45, musculo_7, ExerciseImageUrls.MedicineBall45Url, mbalon_45, "D7_M6_01_18_Notas_72", "D7_M6_01_18_Reps_72", "D7_M6_01_18_Series_72", "D7_M6_01_18_Peso_72"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall46Token, mbalon_46, musculo_7, ExerciseImageUrls.MedicineBall46Url, mbalon_46, "D7_M6_01_19_Notas_73", "D7_M6_01_19_Reps_73", "D7_M6_01_19_Series_73", "D7_M6_01_19_Peso_73"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall47Token, mbalon_47, musculo_7, ExerciseImageUrls.MedicineBall47Url, mbalon_47, "D7_M6_01_20_Notas_74", "D7_M6_01_20_Reps_74", "D7_M6_01_20_Series_74", "D7_M6_01_20_Peso_74"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall48Token, mbalon_48, musculo_7, ExerciseImageUrls.MedicineBall48Url, mbalon_48, "D7_M6_01_21_Notas_75", "D7_M6_01_21_Reps_75", "D7_M6_01_21_Series_75", "D7_M6_01_21_Peso_75"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall49Token, mbalon_49, musculo_7, ExerciseImageUrls.MedicineBall49Url, mbalon_49, "D7_M6_01_22_Notas_76", "D7_M6_01_22_Reps_76", "D7_M6_01_22_Series_76", "D7_M6_01_22_Peso_76"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall50Token, mbalon_50, musculo_7, ExerciseImageUrls.MedicineBall50Url, mbalon_50, "D7_M6_01_23_Notas_77", "D7_M6_01_23_Reps_77", "D7_M6_01_23_Series_77", "D7_M6_01_23_Peso_77"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall51Token, mbalon_51, musculo_7, ExerciseImageUrls.MedicineBall51Url, mbalon_51, "D7_M6_01_24_Notas_78", "D7_M6_01_24_Reps_78", "D7_M6_01_24_Series_78", "D7_M6_01_24_Peso_78"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall52Token, mbalon_52, musculo_7, ExerciseImageUrls.MedicineBall52Url, mbalon_52, "D7_M6_01_25_Notas_79", "D7_M6_01_25_Reps_79", "D7_M6_01_25_Series_79", "D7_M6_01_25_Peso_79"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall54Token, mbalon_54, musculo_7, ExerciseImageUrls.MedicineBall54Url, mbalon_54, "D7_M6_01_26_Notas_80", "D7_M6_01_26_Reps_80", "D7_M6_01_26_Series_80", "D7_M6_01_26_Peso_80"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall55Token, mbalon_55, musculo_7, ExerciseImageUrls.MedicineBall55Url, mbalon_55, "D7_M6_01_27_Notas_81", "D7_M6_01_27_Reps_81", "D7_M6_01_27_Series_81", "D7_M6_01_27_Peso_81"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall56Token, mbalon_56, musculo_7, ExerciseImageUrls.MedicineBall56Url, mbalon_56, "D7_M6_01_28_Notas_82", "D7_M6_01_28_Reps_82", "D7_M6_01_28_Series_82", "D7_M6_01_28_Peso_82"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall57Token, mbalon_57, musculo_7, ExerciseImageUrls.MedicineBall57Url, mbalon_57, "D7_M6_01_29_Notas_83", "D7_M6_01_29_Reps_83", "D7_M6_01_29_Series_83", "D7_M6_01_29_Peso_83"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall58Token, mbalon_58, musculo_7, ExerciseImageUrls.MedicineBall58Url, mbalon_58, "D7_M6_01_30_Notas_84", "D7_M6_01_30_Reps_84", "D7_M6_01_30_Series_84", "D7_M6_01_30_Peso_84"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall59Token, mbalon_59, musculo_7, ExerciseImageUrls.MedicineBall59Url, mbalon_59, "D7_M6_01_31_Notas_85", "D7_M6_01_31_Reps_85", "D7_M6_01_31_Series_85", "D7_M6_01_31_Peso_85"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall60Token, mbalon_60, musculo_7, ExerciseImageUrls.MedicineBall60Url, mbalon_60, "D7_M6_01_32_Notas_86", "D7_M6_01_32_Reps_86", "D7_M6_01_32_Series_86", "D7_M6_01_32_Peso_86"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall61Token, mbalon_61, musculo_7, ExerciseImageUrls.MedicineBall61Url, mbalon_61, "D7_M6_01_33_Notas_87", "D7_M6_01_33_Reps_87", "D7_M6_01_33_Series_87", "D7_M6_01_33_Peso_87"));

        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall62Token, mbalon_62, musculo_7, ExerciseImageUrls.MedicineBall62Url, mbalon_62, "D7_M6_01_34_Notas_88", "D7_M6_01_34_Reps_88", "D7_M6_01_34_Series_88", "D7_M6_01_34_Peso_88"));

        // Last row, index 33; adding or removing rows shifts which positions onItemClick accepts.
        exercises.add(new ExerciseItem(

                TokenTable.MedicineBall63Token, mbalon_63, musculo_7, ExerciseImageUrls.MedicineBall63Url, mbalon_63, "D7_M6_01_35_Notas_89", "D7_M6_01_35_Reps_89", "D7_M6_01_35_Series_89", "D7_M6_01_35_Peso_89"));
    }

    /**
     * Runs each time the view is created, so each time it starts a new ad load and builds a new
     * list and a new adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(syrelin.fitnessballroutines.medicineballworkout.R.layout.fragment_ejercicio_mirutina, container, false);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The completion listener above is empty, and this request goes out without waiting for
        // initialization to finish.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback is assigned to adLoadCallback inside this call, so later reloads in
        // showInterstitialIfAllowed reuse the same handling.
        InterstitialAd.load(requireContext(), getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id), adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load just leaves the field null; no retry is requested from
                        // here.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // An ad that arrives after a tap is not shown for that tap; it waits for
                        // the next click.
                        interstitialAd = ad;
                    }
                });

        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created before the adapter so the adapter is constructed with this same list instance,
        // which loadExercises fills below.
        exercises = new ArrayList<>();

        RecyclerView recyclerView = root.findViewById(syrelin.fitnessballroutines.medicineballworkout.R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // Tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        // Routes every row tap to onItemClick on this fragment.
        adapter.setClickListener(ExerciseListFragment5.this);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so the list is still empty at the moment the adapter is attached.
        loadExercises();

        return root;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the list filled by loadExercises, so only 0 to 33 are valid. Any other value
        // throws IndexOutOfBoundsException.
        ExerciseItem currentItem = exercises.get(position);
        // All nine values come from the one item, so the stored set always describes a single row.
        int word = currentItem.getWord();
        int pos = currentItem.getPos();
        String gif = currentItem.getGif();
        int texto = currentItem.getTexto();
        String notas = currentItem.getNotas();
        String video = currentItem.getVideo();
        String reps = currentItem.getReps();
        String series = currentItem.getSeries();
        String peso = currentItem.getPeso();

        // Every key is overwritten on each tap, so the file holds only the latest selection.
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
        // readers in this process see the new values before the activity below starts.
        editor.apply();

        // No extras are attached; the selection travels only through the "spWords" preferences
        // written above.
        startActivity(new Intent(requireContext(), WordActivity.class));

        // The ad check runs after the next screen has been requested; when any subscription or
        // purchase flag is set it does nothing.
        showInterstitialIfAllowed();
    }
}
