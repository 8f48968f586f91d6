/*
 * Shows a single-column list of 28 medicine-ball exercises and, when one is tapped, copies that
 * exercise's fields into the "spWords" preferences, opens WordActivity and may then show an
 * interstitial ad. onCreateView sets up the ads, the preferences and the list before the fragment
 * is usable: it starts the first ad load, keeps its callback for later reloads, binds the adapter
 * and then fills the list. The list is shared with the adapter, and each click index refers to it.
 * Whether an ad is shown depends on four boolean flags kept in the "MyPrf2023_1" preferences.
 */
package app.exercise.list2;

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
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;

public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the exercises in display order and is shared with the adapter, so a click position
     * from the adapter indexes straight into it. It is created anew on each onCreateView, so its
     * contents last only as long as the view.
     */
    private List<ExerciseItem> exerciseItems;
    /**
     * Preferences file that receives the selected exercise's fields, under fixed keys, just before
     * WordActivity starts.
     */
    private SharedPreferences wordPrefs;
    /**
     * Holds the most recently loaded interstitial, or null when none is ready: before the first
     * load finishes, after a failed load, and right after one is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept from the first load in onCreateView so that showInterstitialAd can request the next ad
     * with the same callback that fills interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Opens the preferences file that holds the subscription and purchase flags. requireActivity
     * throws IllegalStateException if the fragment is not attached, so this works only while it
     * is.
     */
    private SharedPreferences getSettings() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // Shows the interstitial only when no subscription or purchase is active.
    private void showInterstitialAd() {
        // An absent key counts as false, so ads stay on by default; any single flag set to true
        // turns them off.
        if (!isEnabled(SubsActivity.firstSubscriptionKey) &&
                (!isEnabled(SubsActivity.secondSubscriptionKey)) &&
                (!isEnabled(SubsActivity.thirdSubscriptionKey)) &&
                (!isPurchased(SubsActivity.purchaseKey))) {

            // A new load is requested only after an ad has been shown. When no ad is ready,
            // nothing is shown and no reload starts from here.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared before the reload so the ad just shown is not shown a second time;
                // onAdLoaded or onAdFailedToLoad sets the field again later.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Appends the fixed catalogue of 28 items in the order they appear on screen. Each item gets
     * its own token, two uses of its own name resource, its own image URL and its own four key
     * strings; every item shares the same muscle resource.
     */
    private void populateExercises() {
        // The variable names do not follow the exercise numbers, since item6 uses the 07 entries
        // and item3 follows item1. Only the order of the add calls decides where an item appears
        // in the list.
        ExerciseItem item = new ExerciseItem(TokenTable.MedicineBall01Token, R.string.mbalon_01, R.string.musculo_6, ExerciseImageUrls.MedicineBall01Url, R.string.mbalon_01, "D3_M5_01_01_Notas_55", "D3_M5_01_01_Reps_55", "D3_M5_01_01_Series_55", "D3_M5_01_01_Peso_55");
        exerciseItems.add(item);
        ExerciseItem item1 = new ExerciseItem(TokenTable.MedicineBall02Token, R.string.mbalon_02, R.string.musculo_6, ExerciseImageUrls.MedicineBall02Url, R.string.mbalon_02, "D3_M5_01_02_Notas_56", "D3_M5_01_02_Reps_56", "D3_M5_01_02_Series_56", "D3_M5_01_02_Peso_56");
        exerciseItems.add(item1);
        ExerciseItem item3 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_6, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D3_M5_01_03_Notas_57", "D3_M5_01_03_Reps_57", "D3_M5_01_03_Series_57", "D3_M5_01_03_Peso_57");
        exerciseItems.add(item3);
        ExerciseItem item4 = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_6, ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "D3_M5_01_04_Notas_58", "D3_M5_01_04_Reps_58", "D3_M5_01_04_Series_58", "D3_M5_01_04_Peso_58");
        exerciseItems.add(item4);
        ExerciseItem item5 = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_6, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D3_M5_01_05_Notas_59", "D3_M5_01_05_Reps_59", "D3_M5_01_05_Series_59", "D3_M5_01_05_Peso_59");
        exerciseItems.add(item5);
        ExerciseItem item6 = new ExerciseItem(TokenTable.MedicineBall07Token, R.string.mbalon_07, R.string.musculo_6, ExerciseImageUrls.MedicineBall07Url, R.string.mbalon_07, "D3_M5_01_06_Notas_60", "D3_M5_01_06_Reps_60", "D3_M5_01_06_Series_60", "D3_M5_01_06_Peso_60");
        exerciseItems.add(item6);
        ExerciseItem item7 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_6, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D3_M5_01_07_Notas_61", "D3_M5_01_07_Reps_61", "D3_M5_01_07_Series_61", "D3_M5_01_07_Peso_61");
        exerciseItems.add(item7);
        ExerciseItem item8 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_6, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D3_M5_01_08_Notas_62", "D3_M5_01_08_Reps_62", "D3_M5_01_08_Series_62", "D3_M5_01_08_Peso_62");
        exerciseItems.add(item8);
        ExerciseItem item9 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_6, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D3_M5_01_09_Notas_63", "D3_M5_01_09_Reps_63", "D3_M5_01_09_Series_63", "D3_M5_01_09_Peso_63");
        exerciseItems.add(item9);
        ExerciseItem item10 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_6, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D3_M5_01_10_Notas_64", "D3_M5_01_10_Reps_64", "D3_M5_01_10_Series_64", "D3_M5_01_10_Peso_64");
        exerciseItems.add(item10);
        ExerciseItem item11 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_6, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D3_M5_01_11_Notas_65", "D3_M5_01_11_Reps_65", "D3_M5_01_11_Series_65", "D3_M5_01_11_Peso_65");
        exerciseItems.add(item11);
        ExerciseItem item12 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_6, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D3_M5_01_12_Notas_66", "D3_M5_01_12_Reps_66", "D3_M5_01_12_Series_66", "D3_M5_01_12_Peso_66");
        exerciseItems.add(item12);
        ExerciseItem item13 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_6, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D3_M5_01_13_Notas_67", "D3_M5_01_13_Reps_67", "D3_M5_01_13_Series_67", "D3_M5_01_13_Peso_67");
        exerciseItems.add(item13);
        ExerciseItem item14 = new ExerciseItem(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_6, ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29, "D3_M5_01_14_Notas_68", "D3_M5_01_14_Reps_68", "D3_M5_01_14_Series_68", "D3_M5_01_14_Peso_68");
        exerciseItems.add(item14);
        ExerciseItem item15 = new ExerciseItem(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_6, ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30, "D3_M5_01_15_Notas_69", "D3_M5_01_15_Reps_69", "D3_M5_01_15_Series_69", "D3_M5_01_15_Peso_69");
        exerciseItems.add(item15);
        ExerciseItem item16 = new ExerciseItem(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_6, ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31, "D3_M5_01_16_Notas_70", "D3_M5_01_16_Reps_70", "D3_M5_01_16_Series_70", "D3_M5_01_16_Peso_70");
        exerciseItems.add(item16);
        ExerciseItem item17 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_6, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D3_M5_01_17_Notas_71", "D3_M5_01_17_Reps_71", "D3_M5_01_17_Series_71", "D3_M5_01_17_Peso_71");
        exerciseItems.add(item17);
        ExerciseItem item18 = new ExerciseItem(TokenTable.MedicineBall33Token, R.string.mbalon_33, R.string.musculo_6, ExerciseImageUrls.MedicineBall33Url, R.string.mbalon_33, "D3_M5_01_18_Notas_72", "D3_M5_01_18_Reps_72", "D3_M5_01_18_Series_72", "D3_M5_01_18_Peso_72");
        exerciseItems.add(item18);
        ExerciseItem item19 = new ExerciseItem(TokenTable.MedicineBall34Token, R.string.mbalon_34, R.string.musculo_6, ExerciseImageUrls.MedicineBall34Url, R.string.mbalon_34, "D3_M5_01_19_Notas_73", "D3_M5_01_19_Reps_73", "D3_M5_01_19_Series_73", "D3_M5_01_19_Peso_73");
        exerciseItems.add(item19);
        ExerciseItem item20 = new ExerciseItem(TokenTable.MedicineBall35Token, R.string.mbalon_35, R.string.musculo_6, ExerciseImageUrls.MedicineBall35Url, R.string.mbalon_35, "D3_M5_01_20_Notas_74", "D3_M5_01_20_Reps_74", "D3_M5_01_20_Series_74", "D3_M5_01_20_Peso_74");
        exerciseItems.add(item20);
        ExerciseItem item21 = new ExerciseItem(TokenTable.MedicineBall36Token, R.string.mbalon_36, R.string.musculo_6, ExerciseImageUrls.MedicineBall36Url, R.string.mbalon_36, "D3_M5_01_21_Notas_75", "D3_M5_01_21_Reps_75", "D3_M5_01_21_Series_75", "D3_M5_01_21_Peso_75");
        exerciseItems.add(item21);
        ExerciseItem item22 = new ExerciseItem(TokenTable.MedicineBall37Token, R.string.mbalon_37, R.string.musculo_6, ExerciseImageUrls.MedicineBall37Url, R.string.mbalon_37, "D3_M5_01_22_Notas_76", "D3_M5_01_22_Reps_76", "D3_M5_01_22_Series_76", "D3_M5_01_22_Peso_76");
        exerciseItems.add(item22);
        ExerciseItem item23 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_6, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D3_M5_01_23_Notas_77", "D3_M5_01_23_Reps_77", "D3_M5_01_23_Series_77", "D3_M5_01_23_Peso_77");
        exerciseItems.add(item23);
        ExerciseItem item24 = new ExerciseItem(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_6, ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54, "D3_M5_01_24_Notas_78", "D3_M5_01_24_Reps_78", "D3_M5_01_24_Series_78", "D3_M5_01_24_Peso_78");
        exerciseItems.add(item24);
        ExerciseItem item25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_6, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D3_M5_01_25_Notas_79", "D3_M5_01_25_Reps_79", "D3_M5_01_25_Series_79", "D3_M5_01_25_Peso_79");
        exerciseItems.add(item25);
        ExerciseItem item26 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_6, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D3_M5_01_26_Notas_80", "D3_M5_01_26_Reps_80", "D3_M5_01_26_Series_80", "D3_M5_01_26_Peso_80");
        exerciseItems.add(item26);
        ExerciseItem item27 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_6, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D3_M5_01_27_Notas_81", "D3_M5_01_27_Reps_81", "D3_M5_01_27_Series_81", "D3_M5_01_27_Peso_81");
        exerciseItems.add(item27);
        ExerciseItem item28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_6, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D3_M5_01_28_Notas_82", "D3_M5_01_28_Reps_82", "D3_M5_01_28_Series_82", "D3_M5_01_28_Peso_82");
        exerciseItems.add(item28);
    }

    /**
     * Sets up the fragment in a fixed order: it inflates the layout, starts the SDK and the first
     * ad load, opens the preferences, creates the list, attaches the adapter and then fills the
     * list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);


        // The completion listener is empty and the ad load below does not wait for it, so the
        // first load may begin before initialization finishes.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        String adUnit = getResources().getString(R.string.interstitial_ad_unit_id);
        // The callback is assigned to the field within the same expression so that later reloads
        // reuse it. Its two methods only store the loaded ad or clear the field.
        InterstitialAd.load(requireContext(), adUnit, adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(final InterstitialAd ad) {
                ExerciseListFragment3.this.interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                ExerciseListFragment3.this.interstitialAd = null;
            }
        });

        // Must be assigned before any click arrives, because onItemClick reads this field without
        // a null check.
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is created before the adapter so that the adapter receives the same list object
        // that populateExercises fills and onItemClick reads.
        exerciseItems = new ArrayList<>();

        final RecyclerView recyclerView = rootView.findViewById(R.id.reciclador);
        final WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exerciseItems);
        recyclerView.setHasFixedSize(true);
        exerciseAdapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(exerciseAdapter);
        // Runs after setAdapter and before the view is returned. No change notification is issued
        // anywhere in this code.
        populateExercises();
        return rootView;
    }

    /**
     * Receives the tapped row's position from the adapter. It stores the matching item's nine
     * values in wordPrefs, opens WordActivity and then tries to show an ad.
     */
    @Override
    public void onItemClick(final View v, final int position) {
        // The position must lie between 0 and 27. An index outside that range makes ArrayList.get
        // throw IndexOutOfBoundsException.
        final ExerciseItem clickedItem = exerciseItems.get(position);
        int word = clickedItem.getWord();
        int pos = clickedItem.getPos();
        String gif = clickedItem.getGif();
        int txt = clickedItem.getTexto();
        String notas = clickedItem.getNotas();
        String videoid = clickedItem.getVideo();
        String reps = clickedItem.getReps();
        String series = clickedItem.getSeries();
        String peso = clickedItem.getPeso();
        // The keys "word", "pos", "gif", "texto", "notas", "video", "reps", "series" and "peso"
        // are what connects this screen to whatever reads spWords, so renaming any of them breaks
        // that link. Each value is stored as whatever the matching ExerciseItem getter returns.
        final SharedPreferences.Editor editor = this.wordPrefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", txt);
        editor.putString("notas", notas);
        editor.putString("video", videoid);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The values can therefore be read as soon as the next activity opens them.
        editor.apply();
        startActivity(new Intent(requireContext(), WordActivity.class));
        // The ad is requested after startActivity, so if one is ready it appears after the launch
        // of WordActivity has already begun.
        this.showInterstitialAd();
    }

    /**
     * Returns the stored flag for the given product id. A missing key, or a key holding false,
     * returns false, and a caller then treats the product as not bought.
     */
    public boolean isPurchased(final String productId) {
        return this.getSettings().getBoolean(productId, false);
    }

    /**
     * Reads the same preferences file in the same way as isPurchased. A subscription key that was
     * never written counts as not enabled.
     */
    public boolean isEnabled(final String key) {
        return getSettings().getBoolean(key, false);
    }

}
