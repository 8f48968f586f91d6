/*
 * Shows a fixed list of 28 medicine-ball exercises in a single-column RecyclerView. Tapping an
 * entry copies its fields into the "spWords" preferences, opens WordActivity, and may then show an
 * interstitial ad. onCreateView must run before any click or ad logic, because it creates the
 * exercise list, the "spWords" preferences handle and the ad-load callback. The fields
 * interstitialAd and adLoadCallback carry ad state between onCreateView, which starts the first
 * load, and showAdIfAllowed, which shows the loaded ad and starts the next load. The purchase and
 * flag checks read a separate preferences file, "MyPrf2023_1", each time they are called.
 */
package app.exercise;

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

import app.words.WordListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Acts as its own adapter click listener, so adapter positions are used directly as indexes into
 * exerciseItems.
 */
public class ExerciseFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Built in onCreateView and filled once by loadExercises; list order is the on-screen order
     * and the index onItemClick reads from.
     */
    private List<ExerciseItem> exerciseItems;
    /**
     * Null until a load succeeds, after a load fails, and right after the ad is shown;
     * showAdIfAllowed checks for null before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stored so showAdIfAllowed can start the next load with the same callback, which writes the
     * result back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Handle on the "spWords" file that receives the tapped exercise's fields; separate from the
     * file getPrefs opens.
     */
    private SharedPreferences prefs;

    /**
     * Opens the preferences file on every call rather than caching it; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // The interstitial is shown only when none of the purchase flags is set.
    private void showAdIfAllowed() {
        // Each check defaults to false when its key is absent, so a user with none of the four
        // keys stored sees the ad whenever one has loaded. When interstitialAd is null, nothing is
        // shown and no new load starts here.
        if (!hasPurchase(SubsActivity.firstSubscriptionKey) && !hasPurchase(SubsActivity.secondSubscriptionKey)
                && !hasPurchase(SubsActivity.thirdSubscriptionKey) && !hasFlag(SubsActivity.purchaseKey)
                && interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared at once so the same ad object is not shown a second time; the field is set
            // again only when the load below succeeds.
            interstitialAd = null;
            // Reuses the callback stored in onCreateView, so a successful load puts the new ad
            // back into interstitialAd for the next tap.
            InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Appends 28 items in a fixed order. Each item gets a token and image URL from the shared
     * string tables, one R.string id passed in both the second and fifth arguments, the same
     * R.string.musculo_6 for every item, and four key strings. The nth item's keys use "_0n_" (or
     * "_nn_") and a trailing number of 54 + n. For example, the first item ends in 55 and the 28th
     * ends in 82.
     */
    private void loadExercises() {
        // Item positions and the number in the table names do not match, because the table numbers
        // skip values. Position 0 uses MedicineBall01 here, but position 5 uses MedicineBall07.
        String exercise1 = TokenTable.MedicineBall01Token;
        String url1    = ExerciseImageUrls.MedicineBall01Url;
        ExerciseItem item1 = new ExerciseItem(
                exercise1,
                R.string.mbalon_01,
                R.string.musculo_6,
                url1,
                R.string.mbalon_01,
                "D5_M5_01_01_Notas_55",
                "D5_M5_01_01_Reps_55",
                "D5_M5_01_01_Series_55",
                "D5_M5_01_01_Peso_55"
        );
        // Adding in this order fixes the item at index 0, which onItemClick returns for a tap on
        // the first row.
        exerciseItems.add(item1);

        String exercise2 = TokenTable.MedicineBall02Token;
        String url2    = ExerciseImageUrls.MedicineBall02Url;
        ExerciseItem item2 = new ExerciseItem(
                exercise2,
                R.string.mbalon_02,
                R.string.musculo_6,
                url2,
                R.string.mbalon_02,
                "D5_M5_01_02_Notas_56",
                "D5_M5_01_02_Reps_56",
                "D5_M5_01_02_Series_56",
                "D5_M5_01_02_Peso_56"
        );
        exerciseItems.add(item2);

        String exercise3 = TokenTable.MedicineBall03Token;
        String url3    = ExerciseImageUrls.MedicineBall03Url;
        ExerciseItem item3 = new ExerciseItem(
                exercise3,
                R.string.mbalon_03,
                R.string.musculo_6,
                url3,
                R.string.mbalon_03,
                "D5_M5_01_03_Notas_57",
                "D5_M5_01_03_Reps_57",
                "D5_M5_01_03_Series_57",
                "D5_M5_01_03_Peso_57"
        );
        exerciseItems.add(item3);

        String exercise4 = TokenTable.MedicineBall04Token;
        String url4    = ExerciseImageUrls.MedicineBall04Url;
        ExerciseItem item4 = new ExerciseItem(
                exercise4,
                R.string.mbalon_04,
                R.string.musculo_6,
                url4,
                R.string.mbalon_04,
                "D5_M5_01_04_Notas_58",
                "D5_M5_01_04_Reps_58",
                "D5_M5_01_04_Series_58",
                "D5_M5_01_04_Peso_58"
        );
        exerciseItems.add(item4);

        String exercise5 = TokenTable.MedicineBall05Token;
        String url5    = ExerciseImageUrls.MedicineBall05Url;
        ExerciseItem item5 = new ExerciseItem(
                exercise5,
                R.string.mbalon_05,
                R.string.musculo_6,
                url5,
                R.string.mbalon_05,
                "D5_M5_01_05_Notas_59",
                "D5_M5_01_05_Reps_59",
                "D5_M5_01_05_Series_59",
                "D5_M5_01_05_Peso_59"
        );
        exerciseItems.add(item5);

        // The sixth item, at index 5, skips MedicineBall06 and uses the 07 token, URL and
        // mbalon_07 string, while its keys still count on as "01_06" with suffix 60.
        String exercise6 = TokenTable.MedicineBall07Token;
        String url6    = ExerciseImageUrls.MedicineBall07Url;
        ExerciseItem item6 = new ExerciseItem(
                exercise6,
                R.string.mbalon_07,
                R.string.musculo_6,
                url6,
                R.string.mbalon_07,
                "D5_M5_01_06_Notas_60",
                "D5_M5_01_06_Reps_60",
                "D5_M5_01_06_Series_60",
                "D5_M5_01_06_Peso_60"
        );
        exerciseItems.add(item6);

        // From here the table numbers jump further (13, 16, 21, and so on), while the key counter
        // keeps rising by one per item.
        String exercise7 = TokenTable.MedicineBall13Token;
        String url7    = ExerciseImageUrls.MedicineBall13Url;
        ExerciseItem item7 = new ExerciseItem(
                exercise7,
                R.string.mbalon_13,
                R.string.musculo_6,
                url7,
                R.string.mbalon_13,
                "D5_M5_01_07_Notas_61",
                "D5_M5_01_07_Reps_61",
                "D5_M5_01_07_Series_61",
                "D5_M5_01_07_Peso_61"
        );
        exerciseItems.add(item7);

        String exercise8 = TokenTable.MedicineBall16Token;
        String url8    = ExerciseImageUrls.MedicineBall16Url;
        ExerciseItem item8 = new ExerciseItem(
                exercise8,
                R.string.mbalon_16,
                R.string.musculo_6,
                url8,
                R.string.mbalon_16,
                "D5_M5_01_08_Notas_62",
                "D5_M5_01_08_Reps_62",
                "D5_M5_01_08_Series_62",
                "D5_M5_01_08_Peso_62"
        );
        exerciseItems.add(item8);

        String exercise9 = TokenTable.MedicineBall21Token;
        String url9    = ExerciseImageUrls.MedicineBall21Url;
        ExerciseItem item9 = new ExerciseItem(
                exercise9,
                R.string.mbalon_21,
                R.string.musculo_6,
                url9,
                R.string.mbalon_21,
                "D5_M5_01_09_Notas_63",
                "D5_M5_01_09_Reps_63",
                "D5_M5_01_09_Series_63",
                "D5_M5_01_09_Peso_63"
        );
        exerciseItems.add(item9);

        String exercise10 = TokenTable.MedicineBall23Token;
        String url10    = ExerciseImageUrls.MedicineBall23Url;
        ExerciseItem item10 = new ExerciseItem(
                exercise10,
                R.string.mbalon_23,
                R.string.musculo_6,
                url10,
                R.string.mbalon_23,
                "D5_M5_01_10_Notas_64",
                "D5_M5_01_10_Reps_64",
                "D5_M5_01_10_Series_64",
                "D5_M5_01_10_Peso_64"
        );
        exerciseItems.add(item10);

        String exercise11 = TokenTable.MedicineBall24Token;
        String url11    = ExerciseImageUrls.MedicineBall24Url;
        ExerciseItem item11 = new ExerciseItem(
                exercise11,
                R.string.mbalon_24,
                R.string.musculo_6,
                url11,
                R.string.mbalon_24,
                "D5_M5_01_11_Notas_65",
                "D5_M5_01_11_Reps_65",
                "D5_M5_01_11_Series_65",
                "D5_M5_01_11_Peso_65"
        );
        exerciseItems.add(item11);

        String exercise12 = TokenTable.MedicineBall25Token;
        String url12    = ExerciseImageUrls.MedicineBall25Url;
        ExerciseItem item12 = new ExerciseItem(
                exercise12,
                R.string.mbalon_25,
                R.string.musculo_6,
                url12,
                R.string.mbalon_25,
                "D5_M5_01_12_Notas_66",
                "D5_M5_01_12_Reps_66",
                "D5_M5_01_12_Series_66",
                "D5_M5_01_12_Peso_66"
        );
        exerciseItems.add(item12);

        String exercise13 = TokenTable.MedicineBall28Token;
        String url13    = ExerciseImageUrls.MedicineBall28Url;
        ExerciseItem item13 = new ExerciseItem(
                exercise13,
                R.string.mbalon_28,
                R.string.musculo_6,
                url13,
                R.string.mbalon_28,
                "D5_M5_01_13_Notas_67",
                "D5_M5_01_13_Reps_67",
                "D5_M5_01_13_Series_67",
                "D5_M5_01_13_Peso_67"
        );
        exerciseItems.add(item13);

        String exercise14 = TokenTable.MedicineBall29Token;
        String url14    = ExerciseImageUrls.MedicineBall29Url;
        ExerciseItem item14 = new ExerciseItem(
                exercise14,
                R.string.mbalon_29,
                R.string.musculo_6,
                url14,
                R.string.mbalon_29,
                "D5_M5_01_14_Notas_68",
                "D5_M5_01_14_Reps_68",
                "D5_M5_01_14_Series_68",
                "D5_M5_01_14_Peso_68"
        );
        exerciseItems.add(item14);

        String exercise15 = TokenTable.MedicineBall30Token;
        String url15    = ExerciseImageUrls.MedicineBall30Url;
        ExerciseItem item15 = new ExerciseItem(
                exercise15,
                R.string.mbalon_30,
                R.string.musculo_6,
                url15,
                R.string.mbalon_30,
                "D5_M5_01_15_Notas_69",
                "D5_M5_01_15_Reps_69",
                "D5_M5_01_15_Series_69",
                "D5_M5_01_15_Peso_69"
        );
        exerciseItems.add(item15);

        String exercise16 = TokenTable.MedicineBall31Token;
        String url16    = ExerciseImageUrls.MedicineBall31Url;
        ExerciseItem item16 = new ExerciseItem(
                exercise16,
                R.string.mbalon_31,
                R.string.musculo_6,
                url16,
                R.string.mbalon_31,
                "D5_M5_01_16_Notas_70",
                "D5_M5_01_16_Reps_70",
                "D5_M5_01_16_Series_70",
                "D5_M5_01_16_Peso_70"
        );
        exerciseItems.add(item16);

        String exercise17 = TokenTable.MedicineBall32Token;
        String url17    = ExerciseImageUrls.MedicineBall32Url;
        ExerciseItem item17 = new ExerciseItem(
                exercise17,
                R.string.mbalon_32,
                R.string.musculo_6,
                url17,
                R.string.mbalon_32,
                "D5_M5_01_17_Notas_71",
                "D5_M5_01_17_Reps_71",
                "D5_M5_01_17_Series_71",
                "D5_M5_01_17_Peso_71"
        );
        exerciseItems.add(item17);

        String exercise18 = TokenTable.MedicineBall33Token;
        String url18    = ExerciseImageUrls.MedicineBall33Url;
        ExerciseItem item18 = new ExerciseItem(
                exercise18,
                R.string.mbalon_33,
                R.string.musculo_6,
                url18,
                R.string.mbalon_33,
                "D5_M5_01_18_Notas_72",
                "D5_M5_01_18_Reps_72",
                "D5_M5_01_18_Series_72",
                "D5_M5_01_18_Peso_72"
        );
        exerciseItems.add(item18);

        String exercise19 = TokenTable.MedicineBall34Token;
        String url19    = ExerciseImageUrls.MedicineBall34Url;
        ExerciseItem item19 = new ExerciseItem(
                exercise19,
                R.string.mbalon_34,
                R.string.musculo_6,
                url19,
                R.string.mbalon_34,
                "D5_M5_01_19_Notas_73",
                "D5_M5_01_19_Reps_73",
                "D5_M5_01_19_Series_73",
                "D5_M5_01_19_Peso_73"
        );
        exerciseItems.add(item19);

        String exercise20 = TokenTable.MedicineBall35Token;
        String url20    = ExerciseImageUrls.MedicineBall35Url;
        ExerciseItem item20 = new ExerciseItem(
                exercise20,
                R.string.mbalon_35,
                R.string.musculo_6,
                url20,
                R.string.mbalon_35,
                "D5_M5_01_20_Notas_74",
                "D5_M5_01_20_Reps_74",
                "D5_M5_01_20_Series_74",
                "D5_M5_01_20_Peso_74"
        );
        exerciseItems.add(item20);

        String exercise21 = TokenTable.MedicineBall36Token;
        String url21    = ExerciseImageUrls.MedicineBall36Url;
        ExerciseItem item21 = new ExerciseItem(
                exercise21,
                R.string.mbalon_36,
                R.string.musculo_6,
                url21,
                R.string.mbalon_36,
                "D5_M5_01_21_Notas_75",
                "D5_M5_01_21_Reps_75",
                "D5_M5_01_21_Series_75",
                "D5_M5_01_21_Peso_75"
        );
        exerciseItems.add(item21);

        String exercise22 = TokenTable.MedicineBall37Token;
        String url22    = ExerciseImageUrls.MedicineBall37Url;
        ExerciseItem item22 = new ExerciseItem(
                exercise22,
                R.string.mbalon_37,
                R.string.musculo_6,
                url22,
                R.string.mbalon_37,
                "D5_M5_01_22_Notas_76",
                "D5_M5_01_22_Reps_76",
                "D5_M5_01_22_Series_76",
                "D5_M5_01_22_Peso_76"
        );
        exerciseItems.add(item22);

        String exercise23 = TokenTable.MedicineBall39Token;
        String url23    = ExerciseImageUrls.MedicineBall39Url;
        ExerciseItem item23 = new ExerciseItem(
                exercise23,
                R.string.mbalon_39,
                R.string.musculo_6,
                url23,
                R.string.mbalon_39,
                "D5_M5_01_23_Notas_77",
                "D5_M5_01_23_Reps_77",
                "D5_M5_01_23_Series_77",
                "D5_M5_01_23_Peso_77"
        );
        exerciseItems.add(item23);

        // Index 23 uses MedicineBall54, and its keys end in 78, which is 54 + 24.
        String exercise24 = TokenTable.MedicineBall54Token;
        String url24    = ExerciseImageUrls.MedicineBall54Url;
        ExerciseItem item24 = new ExerciseItem(
                exercise24,
                R.string.mbalon_54,
                R.string.musculo_6,
                url24,
                R.string.mbalon_54,
                "D5_M5_01_24_Notas_78",
                "D5_M5_01_24_Reps_78",
                "D5_M5_01_24_Series_78",
                "D5_M5_01_24_Peso_78"
        );
        exerciseItems.add(item24);

        String exercise25 = TokenTable.MedicineBall57Token;
        String url25    = ExerciseImageUrls.MedicineBall57Url;
        ExerciseItem item25 = new ExerciseItem(
                exercise25,
                R.string.mbalon_57,
                R.string.musculo_6,
                url25,
                R.string.mbalon_57,
                "D5_M5_01_25_Notas_79",
                "D5_M5_01_25_Reps_79",
                "D5_M5_01_25_Series_79",
                "D5_M5_01_25_Peso_79"
        );
        exerciseItems.add(item25);

        String exercise26 = TokenTable.MedicineBall58Token;
        String url26    = ExerciseImageUrls.MedicineBall58Url;
        ExerciseItem item26 = new ExerciseItem(
                exercise26,
                R.string.mbalon_58,
                R.string.musculo_6,
                url26,
                R.string.mbalon_58,
                "D5_M5_01_26_Notas_80",
                "D5_M5_01_26_Reps_80",
                "D5_M5_01_26_Series_80",
                "D5_M5_01_26_Peso_80"
        );
        exerciseItems.add(item26);

        String exercise27 = TokenTable.MedicineBall59Token;
        String url27    = ExerciseImageUrls.MedicineBall59Url;
        ExerciseItem item27 = new ExerciseItem(
                exercise27,
                R.string.mbalon_59,
                R.string.musculo_6,
                url27,
                R.string.mbalon_59,
                "D5_M5_01_27_Notas_81",
                "D5_M5_01_27_Reps_81",
                "D5_M5_01_27_Series_81",
                "D5_M5_01_27_Peso_81"
        );
        exerciseItems.add(item27);

        String exercise28 = TokenTable.MedicineBall61Token;
        String url28    = ExerciseImageUrls.MedicineBall61Url;
        ExerciseItem item28 = new ExerciseItem(
                exercise28,
                R.string.mbalon_61,
                R.string.musculo_6,
                url28,
                R.string.mbalon_61,
                "D5_M5_01_28_Notas_82",
                "D5_M5_01_28_Reps_82",
                "D5_M5_01_28_Series_82",
                "D5_M5_01_28_Peso_82"
        );
        // The last item, at index 27, uses MedicineBall61 with keys ending in 82. The list holds
        // 28 entries, indexes 0 to 27.
        exerciseItems.add(item28);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment return the view and leaves attaching it
        // to the framework.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The completion listener is empty, and the interstitial load below starts right away
        // without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the first ad load as soon as the view is created, so an ad may be ready by the
        // first tap. The callback is assigned to the field inside the argument list, so it is
        // stored before the load call runs.
        InterstitialAd.load(
                getContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure keeps showAdIfAllowed from showing an
                        // older ad object.
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs whenever a load finishes, whether from this first load or a reload
                        // in showAdIfAllowed; the next allowed tap shows this ad.
                        interstitialAd = ad;
                    }
                }
        );

        // Must be set before any click, since onItemClick writes through this field without a null
        // check.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each onCreateView call, so recreating the view does not add the 28 items
        // twice.
        exerciseItems = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);

        // Receives this same list instance, which loadExercises fills below after setAdapter has
        // run; no notify call is made in this method.
        WordListAdapter adapter = new WordListAdapter(getContext(), exerciseItems);
        recyclerView.setHasFixedSize(true);
        // Registers this fragment, so every row tap reaches onItemClick with the row's adapter
        // position.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single vertical column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter is attached, and fills the list before the view is
        // returned.
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position comes straight from the adapter, so it must stay within 0 to 27. List order and
        // adapter order must match, or the wrong exercise's fields are saved.
        ExerciseItem clickedItem = exerciseItems.get(position);

        int word = clickedItem.getWord();
        int pos = clickedItem.getPos();
        String gif = clickedItem.getGif();
        int texto = clickedItem.getTexto();
        String notas = clickedItem.getNotas();
        String video = clickedItem.getVideo();
        String reps = clickedItem.getReps();
        String series = clickedItem.getSeries();
        String peso = clickedItem.getPeso();

        // Writes all nine fields under fixed keys in "spWords", replacing the previous selection,
        // so only the most recently tapped exercise is stored.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso); // Save the peso parameter
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values are in place before the next line starts WordActivity.
        editor.apply();

        // The activity is started before the ad check, so showAdIfAllowed runs after the new
        // activity has been requested.
        startActivity(new Intent(getContext(), WordActivity.class));

        // Runs on every tap. Whether an ad shows depends on the four stored flags and on whether a
        // load has finished.
        showAdIfAllowed();
    }

    /**
     * Returns the boolean stored under the given key in "MyPrf2023_1", or false when the key is
     * absent.
     */
    public boolean hasFlag(String s) {
        return getPrefs().getBoolean(s, false);
    }

    /**
     * Reads the same file in the same way as hasFlag and differs only in name. showAdIfAllowed
     * uses it for the three subscription keys.
     */
    public boolean hasPurchase(String s) {
        return getPrefs().getBoolean(s, false);
    }
}
