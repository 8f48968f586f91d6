/*
 * Shows a single-column scrolling list of thirty medicine-ball exercise entries. When one is
 * tapped, it hands that entry to WordActivity through shared preferences. onCreateView builds the
 * list, registers this fragment as the adapter's click listener and starts loading an interstitial
 * ad. onItemClick copies the tapped item's fields into the "spWords" preferences, starts
 * WordActivity, then shows the loaded interstitial unless one of four boolean flags in a second
 * preferences file is true. The ad field is shared between the load callback and the show step: it
 * is null until a load succeeds, is cleared when shown, and is refilled by reloading with the same
 * callback.
 */
package app.exercise.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.words.WordListAdapter;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import model.ExerciseItem;

/**
 * Implementing the adapter's listener routes every row tap to onItemClick with the tapped row's
 * position.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener
{
    /**
     * Filled in insertion order by loadExercises; onItemClick looks items up by adapter position,
     * so the order here must match the order of the rows shown.
     */
    private List<ExerciseItem> exercises;
    /**
     * Holds the "spWords" file that receives the tapped item's fields; it is a different file from
     * the one getPrefs opens for the purchase flags.
     */
    private SharedPreferences prefs;
    /**
     * Null until a load succeeds, after a failed load, and right after the ad is shown;
     * showInterstitialIfNeeded only shows it when non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so the reload after a show reuses the same callbacks, which write the result
     * back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    // Preferences holding the purchase flags
    private SharedPreferences getPrefs() {
        // Opened again on every call; both flag checks go through it, so changing this name moves
        // all four flag reads at once.
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Runs each time the view is created and returns the inflated layout. On each run it starts
     * SDK setup and one ad load, opens the selection preferences and builds a fresh list and
     * adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The completion listener does nothing, and the load below is issued right away without
        // waiting for it.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded once each time the view is created. It is loaded again
        // after each time it is shown.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // Stores the ready ad; the next tap will show it unless a purchase flag is set.
                interstitialAd = ad;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry is made here. After a failed load, the next attempt only comes from a
                // new onCreateView, because the reload in showInterstitialIfNeeded runs only after
                // an ad was shown.
                interstitialAd = null;
            }
        });

        // Opened once per view creation and then reused by every tap in onItemClick.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation, so returning to this fragment rebuilds the thirty
        // entries rather than appending another thirty.
        exercises = new ArrayList<>();

        RecyclerView recyclerView = rootView.findViewById(R.id.reciclador);

        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // Tells the RecyclerView that changes in the adapter's contents do not change its own
        // size.
        recyclerView.setHasFixedSize(true);

        // Without this registration, taps on rows would never reach onItemClick.
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 lays the rows out in one column, like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));

        recyclerView.setAdapter(adapter);

        // Runs after the adapter is set, so click positions 0 to 29 map to the entries in the
        // order they are added below.
        loadExercises();

        return rootView;
    }

    /**
     * Adds thirty items in a fixed order. Each call passes a TokenTable constant, a title string
     * resource, the shared R.string.musculo_12 resource, an ExerciseImageUrls constant, the title
     * resource again, and four key strings ending in Notas, Reps, Series and Peso. In those keys,
     * the two digits after "01_" equal the button number, and the trailing number is 54 plus the
     * button number: button 1 gives "_01_" and 55, button 30 gives "_30_" and 84.
     */
    private void loadExercises()
    {
        // Boton 01

        ExerciseItem colorItem = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_12, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D2_M3_01_01_Notas_55", "D2_M3_01_01_Reps_55", "D2_M3_01_01_Series_55", "D2_M3_01_01_Peso_55");
        // Index 0 in the list and the first row shown.
        exercises.add(colorItem);

        // Boton 02

        ExerciseItem colorItem2 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_12, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D2_M3_01_02_Notas_56", "D2_M3_01_02_Reps_56", "D2_M3_01_02_Series_56", "D2_M3_01_02_Peso_56");
        exercises.add(colorItem2);

        // Boton 03

        ExerciseItem colorItem3 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_12, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D2_M3_01_03_Notas_57", "D2_M3_01_03_Reps_57", "D2_M3_01_03_Series_57", "D2_M3_01_03_Peso_57");
        exercises.add(colorItem3);

        // Boton 04

        ExerciseItem colorItem4 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_12, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D2_M3_01_04_Notas_58", "D2_M3_01_04_Reps_58", "D2_M3_01_04_Series_58", "D2_M3_01_04_Peso_58");
        exercises.add(colorItem4);

        // Boton 05

        ExerciseItem colorItem5 = new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_12, ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12, "D2_M3_01_05_Notas_59", "D2_M3_01_05_Reps_59", "D2_M3_01_05_Series_59", "D2_M3_01_05_Peso_59");
        exercises.add(colorItem5);

        // Boton 06

        ExerciseItem colorItem6 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_12, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D2_M3_01_06_Notas_60", "D2_M3_01_06_Reps_60", "D2_M3_01_06_Series_60", "D2_M3_01_06_Peso_60");
        exercises.add(colorItem6);

        // Boton 07

        ExerciseItem colorItem7 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_12, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D2_M3_01_07_Notas_61", "D2_M3_01_07_Reps_61", "D2_M3_01_07_Series_61", "D2_M3_01_07_Peso_61");
        exercises.add(colorItem7);

        // Boton 08

        ExerciseItem colorItem8 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_12, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D2_M3_01_08_Notas_62", "D2_M3_01_08_Reps_62", "D2_M3_01_08_Series_62", "D2_M3_01_08_Peso_62");
        exercises.add(colorItem8);

        // Boton 09

        ExerciseItem colorItem9 = new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_12, ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19, "D2_M3_01_09_Notas_63", "D2_M3_01_09_Reps_63", "D2_M3_01_09_Series_63", "D2_M3_01_09_Peso_63");
        exercises.add(colorItem9);

        // Boton 10

        ExerciseItem colorItem10 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_12, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D2_M3_01_10_Notas_64", "D2_M3_01_10_Reps_64", "D2_M3_01_10_Series_64", "D2_M3_01_10_Peso_64");
        // Index 9. The constants used here end in 22, not 10, so the position comes from this
        // order and not from the number in a constant's name.
        exercises.add(colorItem10);

        // Boton 11

        ExerciseItem colorItem11 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_12, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D2_M3_01_11_Notas_65", "D2_M3_01_11_Reps_65", "D2_M3_01_11_Series_65", "D2_M3_01_11_Peso_65");
        exercises.add(colorItem11);

        // Boton 12

        ExerciseItem colorItem12 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_12, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D2_M3_01_12_Notas_66", "D2_M3_01_12_Reps_66", "D2_M3_01_12_Series_66", "D2_M3_01_12_Peso_66");
        exercises.add(colorItem12);

        // Boton 13

        ExerciseItem colorItem13 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_12, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D2_M3_01_13_Notas_67", "D2_M3_01_13_Reps_67", "D2_M3_01_13_Series_67", "D2_M3_01_13_Peso_67");
        exercises.add(colorItem13);

        // Boton 14

        ExerciseItem colorItem14 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_12, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D2_M3_01_14_Notas_68", "D2_M3_01_14_Reps_68", "D2_M3_01_14_Series_68", "D2_M3_01_14_Peso_68");
        exercises.add(colorItem14);

        // Boton 15

        ExerciseItem colorItem15 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_12, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D2_M3_01_15_Notas_69", "D2_M3_01_15_Reps_69", "D2_M3_01_15_Series_69", "D2_M3_01_15_Peso_69");
        exercises.add(colorItem15);

        // Boton 16

        ExerciseItem colorItem16 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_12, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D2_M3_01_16_Notas_70", "D2_M3_01_16_Reps_70", "D2_M3_01_16_Series_70", "D2_M3_01_16_Peso_70");
        exercises.add(colorItem16);

        // Boton 17

        ExerciseItem colorItem17 = new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_12, ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40, "D2_M3_01_17_Notas_71", "D2_M3_01_17_Reps_71", "D2_M3_01_17_Series_71", "D2_M3_01_17_Peso_71");
        exercises.add(colorItem17);

        // Boton 18

        ExerciseItem colorItem18 = new ExerciseItem(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_12, ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41, "D2_M3_01_18_Notas_72", "D2_M3_01_18_Reps_72", "D2_M3_01_18_Series_72", "D2_M3_01_18_Peso_72");
        exercises.add(colorItem18);

        // Boton 19

        ExerciseItem colorItem19 = new ExerciseItem(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_12, ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42, "D2_M3_01_19_Notas_73", "D2_M3_01_19_Reps_73", "D2_M3_01_19_Series_73", "D2_M3_01_19_Peso_73");
        exercises.add(colorItem19);

        // Boton 20

        ExerciseItem colorItem20 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_12, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D2_M3_01_20_Notas_74", "D2_M3_01_20_Reps_74", "D2_M3_01_20_Series_74", "D2_M3_01_20_Peso_74");
        exercises.add(colorItem20);

        // Boton 21

        ExerciseItem colorItem21 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_12, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D2_M3_01_21_Notas_75", "D2_M3_01_21_Reps_75", "D2_M3_01_21_Series_75", "D2_M3_01_21_Peso_75");
        exercises.add(colorItem21);

        // Boton 22

        ExerciseItem colorItem22 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_12, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D2_M3_01_22_Notas_76", "D2_M3_01_22_Reps_76", "D2_M3_01_22_Series_76", "D2_M3_01_22_Peso_76");
        exercises.add(colorItem22);

        // Boton 23

        ExerciseItem colorItem23 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_12, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D2_M3_01_23_Notas_77", "D2_M3_01_23_Reps_77", "D2_M3_01_23_Series_77", "D2_M3_01_23_Peso_77");
        // Index 22; the trailing key number is 54 + 23 = 77.
        exercises.add(colorItem23);

        // Boton 24

        ExerciseItem colorItem24 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_12, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D2_M3_01_24_Notas_78", "D2_M3_01_24_Reps_78", "D2_M3_01_24_Series_78", "D2_M3_01_24_Peso_78");
        exercises.add(colorItem24);

        // Boton 25

        ExerciseItem colorItem25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_12, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D2_M3_01_25_Notas_79", "D2_M3_01_25_Reps_79", "D2_M3_01_25_Series_79", "D2_M3_01_25_Peso_79");
        exercises.add(colorItem25);

        // Boton 26

        ExerciseItem colorItem26 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_12, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D2_M3_01_26_Notas_80", "D2_M3_01_26_Reps_80", "D2_M3_01_26_Series_80", "D2_M3_01_26_Peso_80");
        exercises.add(colorItem26);

        // Boton 27

        ExerciseItem colorItem27 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_12, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D2_M3_01_27_Notas_81", "D2_M3_01_27_Reps_81", "D2_M3_01_27_Series_81", "D2_M3_01_27_Peso_81");
        exercises.add(colorItem27);

        // Boton 28

        ExerciseItem colorItem28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_12, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D2_M3_01_28_Notas_82", "D2_M3_01_28_Reps_82", "D2_M3_01_28_Series_82", "D2_M3_01_28_Peso_82");
        exercises.add(colorItem28);

        // Boton 29

        ExerciseItem colorItem29 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_12, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D2_M3_01_29_Notas_83", "D2_M3_01_29_Reps_83", "D2_M3_01_29_Series_83", "D2_M3_01_29_Peso_83");
        exercises.add(colorItem29);

        // Boton 30

        ExerciseItem colorItem30 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_12, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D2_M3_01_30_Notas_84", "D2_M3_01_30_Reps_84", "D2_M3_01_30_Series_84", "D2_M3_01_30_Peso_84");
        // Last entry at index 29, which gives the list thirty items and valid click positions from
        // 0 to 29.
        exercises.add(colorItem30);
    }

    /**
     * Called by the adapter with the tapped row's position. A position outside 0 to 29, such as
     * -1, makes List.get throw IndexOutOfBoundsException before anything is written.
     */
    @Override
    public void onItemClick(View view, int position)
    {
        ExerciseItem exerciseItem = exercises.get(position);

        // All nine getters read from one item, so the values written below always describe the
        // same exercise.
        int word = exerciseItem.getWord();
        int pos = exerciseItem.getPos();
        String gif = exerciseItem.getGif();
        int texto = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String video = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String peso = exerciseItem.getPeso();

        SharedPreferences.Editor editor;
        // All nine values go into one editor. apply() updates the in-memory preferences at once
        // and writes to disk in the background, so an activity in the same process that reads this
        // file sees the new values.
        editor = prefs.edit();
        // The keys are fixed, so each tap overwrites the previous selection instead of adding to
        // it.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.apply();

        // The intent carries no extras; the selection reaches WordActivity only through the
        // "spWords" preferences written above.
        Intent intent = new Intent(requireContext(), WordActivity.class);
        startActivity(intent);

        // The ad check runs after the activity is started, so the ad, if shown, follows the
        // navigation.
        showInterstitialIfNeeded();
    }

    /**
     * Shows the cached ad at most once per load. For example, if all four flags are false and an
     * ad has loaded, it shows the ad, clears the field and requests a new one. If any flag is
     * true, or no ad is ready, it returns without showing or reloading anything.
     */
    private void showInterstitialIfNeeded() {
        // A missing key reads as false, so a user with no stored flags counts as unpaid and sees
        // ads.
        if (isPurchaseFlagSet(SubsActivity.firstSubscriptionKey) || isPurchaseFlagSet(SubsActivity.secondSubscriptionKey) || isPurchaseFlagSet(SubsActivity.thirdSubscriptionKey) || isFlagEnabled(SubsActivity.purchaseKey)) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.show(getActivity());
            // Cleared right after showing because a loaded interstitial can be shown only once; a
            // tap before the reload completes finds null and shows nothing.
            interstitialAd = null;
            // Passing the stored callback means a success or failure of this reload updates
            // interstitialAd just as the first load did.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Reads a boolean from the purchase-flag file, defaulting to false when the key is absent;
     * used here only for SubsActivity.purchaseKey.
     */
    public boolean isFlagEnabled(String flagName) {
        // This local variable hides the prefs field, so the read goes to the file from getPrefs
        // and not to "spWords".
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(flagName, false);
    }

    /**
     * Performs the same lookup as isFlagEnabled, with the same file and the same false default;
     * used here for the three subscription keys.
     */
    public boolean isPurchaseFlagSet(String flagName) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(flagName, false);
    }
}
