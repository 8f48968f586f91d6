/*
 * Shows a single-column list of thirty medicine-ball exercise entries; when one is tapped, it
 * stores that entry's fields in a private preferences file, opens WordActivity and may show an
 * interstitial ad. onCreateView sets everything up in order: it starts the Mobile Ads SDK,
 * requests the first interstitial, opens the "spWords" preferences, creates the exercise list,
 * wires the RecyclerView with this fragment as click listener, and finally fills the list through
 * loadExercises. onItemClick uses the clicked position as an index into that same list, so list
 * order and adapter positions must match. The load callback stores or clears the loaded ad, and
 * showInterstitialAd consumes it and requests the next one unless a flag in the "MyPrf2023_1" file
 * is set.
 */
package exercise;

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

import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import app.strings.TokenTable;
import app.strings.ExerciseImageUrls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.words.WordListAdapter;
import model.ExerciseItem;

import java.util.ArrayList;
import java.util.List;


/**
 * Acts as the adapter's click listener; all four fields below are set up in onCreateView or by the
 * ad callbacks it registers, so none of them holds a usable value before the view is created.
 */
public class ExerciseFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the loaded interstitial; it is null before the first load completes, after a failed
     * load and right after the ad is shown, and showInterstitialAd checks for exactly that null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitialAd can request the next ad with the same callback, which then stores
     * the new ad in interstitialAd; it is assigned inside the first load call in onCreateView.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * The "spWords" file that receives the tapped exercise's fields; it is a different file from
     * the one getPrefs opens for the purchase flags.
     */
    private SharedPreferences prefs;
    /**
     * Passed to the adapter in onCreateView and filled by loadExercises; its index is the click
     * position that onItemClick receives.
     */
    private List<ExerciseItem> exercises;

    /**
     * Opens the flag file on each call; requireActivity throws IllegalStateException when the
     * fragment is not attached, so both readers below must only run while attached.
     */
    private SharedPreferences getPrefs() { return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);}
    /**
     * Returns false when the key is absent, so an unset key does not stop the ad.
     */
    public boolean isFlagSet(String key) { return getPrefs().getBoolean(key, false); }
    /**
     * Reads the same file with the same false default as isFlagSet; showInterstitialAd uses this
     * one for the purchase key and isFlagSet for the three subscription keys.
     */
    public boolean getBooleanPref(String key) { return getPrefs().getBoolean(key, false); }


    /**
     * Appends thirty entries in a fixed order without clearing or creating the list, so exercises
     * must already exist and a second call would duplicate every entry. Each entry passes the same
     * name resource as its second and fifth argument and R.string.musculo_5 as its third, while
     * the last four arguments are preference key strings.
     */
    private void loadExercises() {

        // One variable is reused for every entry; each add stores the object just built, so
        // reassigning the variable afterwards does not change earlier elements.
        ExerciseItem item;

        // Key strings follow one pattern: the two-digit counter after 01_ runs from 01 to 30 in
        // list order, and the trailing number is that counter plus 54, so this first entry uses
        // _01_ and 55. Continuing the pattern for a new entry at the end would give _31_ and 85.
        item = new ExerciseItem(
                TokenTable.MedicineBall03Token,
                R.string.mbalon_03,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall03Url,
                R.string.mbalon_03,
                "D4_M4_01_01_Notas_55",
                "D4_M4_01_01_Reps_55",
                "D4_M4_01_01_Series_55",
                "D4_M4_01_01_Peso_55" );
        // This entry lands at index 0, which is the position onItemClick receives when the first
        // row is tapped.
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall08Token,
                R.string.mbalon_08,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08,
                "D4_M4_01_02_Notas_56",
                "D4_M4_01_02_Reps_56",
                "D4_M4_01_02_Series_56" ,
                "D4_M4_01_02_Peso_56");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall09Token,
                R.string.mbalon_09,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09,
                "D4_M4_01_03_Notas_57",
                "D4_M4_01_03_Reps_57",
                "D4_M4_01_03_Series_57" ,
                "D4_M4_01_03_Peso_57");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall11Token,
                R.string.mbalon_11,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11,
                "D4_M4_01_04_Notas_58",
                "D4_M4_01_04_Reps_58",
                "D4_M4_01_04_Series_58",
                "D4_M4_01_04_Peso_58" );
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall12Token,
                R.string.mbalon_12,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12,
                "D4_M4_01_05_Notas_59",
                "D4_M4_01_05_Reps_59",
                "D4_M4_01_05_Series_59" ,
                "D4_M4_01_05_Peso_59");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall15Token,
                R.string.mbalon_15,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15,
                "D4_M4_01_06_Notas_60",
                "D4_M4_01_06_Reps_60",
                "D4_M4_01_06_Series_60" ,
                "D4_M4_01_06_Peso_60");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall16Token,
                R.string.mbalon_16,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "D4_M4_01_07_Notas_61",
                "D4_M4_01_07_Reps_61",
                "D4_M4_01_07_Series_61" ,
                "D4_M4_01_07_Peso_61");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D4_M4_01_08_Notas_62",
                "D4_M4_01_08_Reps_62",
                "D4_M4_01_08_Series_62" ,
                "D4_M4_01_08_Peso_62");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall19Token,
                R.string.mbalon_19,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19,
                "D4_M4_01_09_Notas_63",
                "D4_M4_01_09_Reps_63",
                "D4_M4_01_09_Series_63" ,
                "D4_M4_01_09_Peso_63");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall22Token,
                R.string.mbalon_22,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "D4_M4_01_10_Notas_64",
                "D4_M4_01_10_Reps_64",
                "D4_M4_01_10_Series_64" ,
                "D4_M4_01_10_Peso_64");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall23Token,
                R.string.mbalon_23,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "D4_M4_01_11_Notas_65",
                "D4_M4_01_11_Reps_65",
                "D4_M4_01_11_Series_65" ,
                "D4_M4_01_11_Peso_65");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall24Token,
                R.string.mbalon_24,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24,
                "D4_M4_01_12_Notas_66",
                "D4_M4_01_12_Reps_66",
                "D4_M4_01_12_Series_66" ,
                "D4_M4_01_12_Peso_66");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall25Token,
                R.string.mbalon_25,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "D4_M4_01_13_Notas_67",
                "D4_M4_01_13_Reps_67",
                "D4_M4_01_13_Series_67" ,
                "D4_M4_01_13_Peso_67");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall26Token,
                R.string.mbalon_26,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "D4_M4_01_14_Notas_68",
                "D4_M4_01_14_Reps_68",
                "D4_M4_01_14_Series_68" ,
                "D4_M4_01_14_Peso_68");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall27Token,
                R.string.mbalon_27,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "D4_M4_01_15_Notas_69",
                "D4_M4_01_15_Reps_69",
                "D4_M4_01_15_Series_69" ,
                "D4_M4_01_15_Peso_69");
        exercises.add(item);

        // The numbers in the resource names skip values (27 is followed by 32), so the list index,
        // not that number, identifies an entry; this one is index 15 with keys _16_ and 70.
        item = new ExerciseItem(
                TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D4_M4_01_16_Notas_70",
                "D4_M4_01_16_Reps_70",
                "D4_M4_01_16_Series_70" ,
                "D4_M4_01_16_Peso_70");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall40Token,
                R.string.mbalon_40,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40,
                "D4_M4_01_17_Notas_71",
                "D4_M4_01_17_Reps_71",
                "D4_M4_01_17_Series_71" ,
                "D4_M4_01_17_Peso_71");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall41Token,
                R.string.mbalon_41,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41,
                "D4_M4_01_18_Notas_72",
                "D4_M4_01_18_Reps_72",
                "D4_M4_01_18_Series_72" ,
                "D4_M4_01_18_Peso_72");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall42Token,
                R.string.mbalon_42,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42,
                "D4_M4_01_19_Notas_73",
                "D4_M4_01_19_Reps_73",
                "D4_M4_01_19_Series_73" ,
                "D4_M4_01_19_Peso_73");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall43Token,
                R.string.mbalon_43,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43,
                "D4_M4_01_20_Notas_74",
                "D4_M4_01_20_Reps_74",
                "D4_M4_01_20_Series_74" ,
                "D4_M4_01_20_Peso_74");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "D4_M4_01_21_Notas_75",
                "D4_M4_01_21_Reps_75",
                "D4_M4_01_21_Series_75" ,
                "D4_M4_01_21_Peso_75");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "D4_M4_01_22_Notas_76",
                "D4_M4_01_22_Reps_76",
                "D4_M4_01_22_Series_76" ,
                "D4_M4_01_22_Peso_76");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "D4_M4_01_23_Notas_77",
                "D4_M4_01_23_Reps_77",
                "D4_M4_01_23_Series_77" ,
                "D4_M4_01_23_Peso_77");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "D4_M4_01_24_Notas_78",
                "D4_M4_01_24_Reps_78",
                "D4_M4_01_24_Series_78" ,
                "D4_M4_01_24_Peso_78");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "D4_M4_01_25_Notas_79",
                "D4_M4_01_25_Reps_79",
                "D4_M4_01_25_Series_79" ,
                "D4_M4_01_25_Peso_79");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D4_M4_01_26_Notas_80",
                "D4_M4_01_26_Reps_80",
                "D4_M4_01_26_Series_80" ,
                "D4_M4_01_26_Peso_80");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "D4_M4_01_27_Notas_81",
                "D4_M4_01_27_Reps_81",
                "D4_M4_01_27_Series_81" ,
                "D4_M4_01_27_Peso_81");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "D4_M4_01_28_Notas_82",
                "D4_M4_01_28_Reps_82",
                "D4_M4_01_28_Series_82" ,
                "D4_M4_01_28_Peso_82");
        exercises.add(item);

        item = new ExerciseItem(
                TokenTable.MedicineBall62Token,
                R.string.mbalon_62,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "D4_M4_01_29_Notas_83",
                "D4_M4_01_29_Reps_83",
                "D4_M4_01_29_Series_83" ,
                "D4_M4_01_29_Peso_83");
        exercises.add(item);

        // Last entry, index 29, with keys _30_ and 84 (30 + 54); the list holds 30 items when the
        // method returns.
        item = new ExerciseItem(
                TokenTable.MedicineBall63Token,
                R.string.mbalon_63,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "D4_M4_01_30_Notas_84",
                "D4_M4_01_30_Reps_84",
                "D4_M4_01_30_Series_84" ,
                "D4_M4_01_30_Peso_84");
        exercises.add(item);

    }

    /**
     * Order matters here: the view is inflated first because findViewById needs it, the ad request
     * is issued early so an ad may be ready by the first tap, and loadExercises runs last, after
     * exercises exists and the adapter is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // Starts the Mobile Ads SDK with an empty completion listener; nothing waits on it, and
        // the load below is issued right away.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is both passed to load and saved in adLoadCallback by the assignment
        // expression, so later reloads in showInterstitialAd reuse it; the ad unit id comes from a
        // string resource.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Loads complete asynchronously; storing the ad here is what lets a later
                        // tap show it.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes showInterstitialAd skip showing until a later
                        // load succeeds.
                        interstitialAd = null;
                    }
                });

        // Private file opened by name; any code opening "spWords" in this app reads the same data.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created before the adapter and before loadExercises, which only adds to it.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        // Filled after setAdapter and before the view is returned to be laid out.
        loadExercises();
        return view;
    }


    /**
     * The position is used directly as an index into exercises; a position outside 0 to 29 would
     * throw IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {
        ExerciseItem item = exercises.get(position);
        int word = item.getWord();
        int pos = item.getPos();
        String gif = item.getGif();
        int texto = item.getTexto();
        String notas = item.getNotas();
        String video = item.getVideo();
        String reps = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();

        // All nine values go into one editor and are committed together by apply, which updates
        // the in-memory preferences at once and writes the file in the background, so they are in
        // place before startActivity below. Keys written by an earlier tap are overwritten, so
        // only the last tapped entry is held.
        SharedPreferences.Editor editor = prefs.edit();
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

        startActivity(new Intent(requireContext(), WordActivity.class));
        // Runs on every tap; whether an ad appears depends only on the flags checked inside and on
        // whether a loaded ad is held.
        showInterstitialAd();
    }

    // The interstitial is only shown when none of the purchase flags is set.
    private void showInterstitialAd() {
        // The checks return early in order; any one set flag skips both showing and reloading, so
        // no new ad request is made in that case.
        if (isFlagSet(SubsActivity.firstSubscriptionKey)) return;
        if (isFlagSet(SubsActivity.secondSubscriptionKey)) return;
        if (isFlagSet(SubsActivity.thirdSubscriptionKey)) return;
        if (getBooleanPref(SubsActivity.purchaseKey)) return;
        // When no ad is held, because it is still loading or the last load failed, nothing is
        // shown and no new request is made here.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared right after show so the same ad object is never shown twice; a tap before
            // the reload finishes shows nothing.
            interstitialAd = null;
            // Requests the next ad with the saved callback, whose onAdLoaded sets interstitialAd
            // again.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }


}
