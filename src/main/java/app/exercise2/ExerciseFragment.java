/*
 * Shows a fixed list of 30 exercises in a single-column RecyclerView and, when one is tapped,
 * writes that entry's fields into the "spWords" preferences and opens WordActivity. onCreateView
 * sets up everything in order: it starts the ads SDK, requests an interstitial ad, binds the
 * adapter to an empty list, and then fills that list through loadExercises. The interstitial is
 * held in a field that the load callback sets or clears. After a tap, showInterstitial shows the
 * ad only when every subscription and purchase flag in the "MyPrf2023_1" preferences is false,
 * then requests the next ad with the same callback. The "spWords" preferences are the only data
 * passed to the next screen; the Intent carries no extras.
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

import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Registers itself with the adapter as the click listener, so onItemClick receives the adapter
 * position of each tapped row.
 */
public class ExerciseFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Preferences file "spWords", opened in onCreateView and written in onItemClick; onItemClick
     * would throw if a click arrived before onCreateView assigned it.
     */
    private SharedPreferences wordPrefs;
    /**
     * Rebuilt as a new list on every onCreateView; list index equals adapter position, which
     * onItemClick relies on to find the tapped entry.
     */
    private List<ExerciseItem> exercises;

    // Admob
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field so that showInterstitial can pass the same callback to its reload request,
     * and later loads update interstitialAd the same way as the first one.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Admob
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // The completion listener does nothing and the ad load below does not wait for it; the
            // load is issued right after initialize returns.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) { }
        });

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        // The callback is assigned to adLoadCallback inside the argument list, so one object both
        // serves this first request and is stored for the reloads in showInterstitial.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), interstitialRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            // On failure the field goes to null, which makes showInterstitial skip showing until a
            // later load succeeds.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { interstitialAd = null; }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) { interstitialAd = ad; }
        });

        // MODE_PRIVATE keeps the file to this app; the keys written here are fixed strings, so
        // each tap replaces the previous selection.
        wordPrefs =  requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        RecyclerView recyclerView;
        WordListAdapter adapter;
        recyclerView = rootView.findViewById(R.id.reciclador);
        adapter = new WordListAdapter(requireContext(), exercises);
        // Tells the RecyclerView that content changes do not alter its own size, so adapter
        // updates skip a full relayout of the parent.
        recyclerView.setHasFixedSize(true);

        // set click listener to adapter
        adapter.setClickListener(this);

        // set item animator to DefaultItemAnimator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // use a grid layout manager
        RecyclerView.LayoutManager layoutManager = new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 1);
        // A GridLayoutManager with a span count of 1 lays the items out as one vertical column,
        // the same shape a linear list would give.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter already holds the list; the entries are added to that same list
        // object before the view is returned and first laid out, and no change notification is
        // sent.
        loadExercises();

        return rootView;
    }

    /**
     * A separate preferences file from "spWords", read only by isFlagSet and isSubscribed to look
     * up the subscription and purchase flags.
     */
    private SharedPreferences getAppPrefs() { return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE); }

    /**
     * The ad is shown only when all four flags read false and an ad is loaded. For example, if
     * secondSubscriptionKey is stored as true, the whole condition fails and nothing is shown or
     * reloaded. A missing key reads as false, so a fresh install counts as unsubscribed.
     */
    private void showInterstitial() {
        if (!isSubscribed(SubsActivity.firstSubscriptionKey) && !isSubscribed(SubsActivity.secondSubscriptionKey) && !isSubscribed(SubsActivity.thirdSubscriptionKey) &&
                !isFlagSet(SubsActivity.purchaseKey) && interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared right after show so the same ad object is never shown twice; a tap before
            // the reload finishes finds null and skips the ad.
            interstitialAd = null;
            // The reload reuses adLoadCallback, so when it finishes it sets interstitialAd for the
            // next tap or leaves it null on failure.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Appends 30 entries in display order and never clears the list, so a second call on the same
     * list would duplicate every row. Each entry pairs a token, name resource, image URL and the
     * same name resource again, and all share R.string.musculo_5. Its four key strings follow
     * D1_M4_01_NN_Field_K, where NN is the 1-based position and K is NN plus 54. For example,
     * entry 1 uses "01" and 55, and entry 30 uses "30" and 84.
     */
    private void loadExercises() {
        ExerciseItem exerciseItem1 = new ExerciseItem(TokenTable.MedicineBall03Token,
                R.string.mbalon_03, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03,
                "D1_M4_01_01_Notas_55", "D1_M4_01_01_Reps_55",
                "D1_M4_01_01_Series_55", "D1_M4_01_01_Peso_55");
        // Insertion order is the row order on screen and the position onItemClick receives, so
        // reordering these blocks changes which entry a tap selects.
        exercises.add(exerciseItem1);
        ExerciseItem exerciseItem2 = new ExerciseItem(TokenTable.MedicineBall08Token,
                R.string.mbalon_08, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08,
                "D1_M4_01_02_Notas_56", "D1_M4_01_02_Reps_56",
                "D1_M4_01_02_Series_56", "D1_M4_01_02_Peso_56");
        exercises.add(exerciseItem2);
        ExerciseItem exerciseItem3 = new ExerciseItem(TokenTable.MedicineBall09Token,
                R.string.mbalon_09, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09,
                "D1_M4_01_03_Notas_57", "D1_M4_01_03_Reps_57",
                "D1_M4_01_03_Series_57", "D1_M4_01_03_Peso_57");
        exercises.add(exerciseItem3);
        ExerciseItem exerciseItem4 = new ExerciseItem(TokenTable.MedicineBall11Token,
                R.string.mbalon_11, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11,
                "D1_M4_01_04_Notas_58", "D1_M4_01_04_Reps_58",
                "D1_M4_01_04_Series_58", "D1_M4_01_04_Peso_58");
        exercises.add(exerciseItem4);
        ExerciseItem exerciseItem5 = new ExerciseItem(TokenTable.MedicineBall12Token,
                R.string.mbalon_12, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12,
                "D1_M4_01_05_Notas_59", "D1_M4_01_05_Reps_59",
                "D1_M4_01_05_Series_59", "D1_M4_01_05_Peso_59");
        exercises.add(exerciseItem5);
        ExerciseItem exerciseItem6 = new ExerciseItem(TokenTable.MedicineBall15Token,
                R.string.mbalon_15, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15,
                "D1_M4_01_06_Notas_60", "D1_M4_01_06_Reps_60",
                "D1_M4_01_06_Series_60", "D1_M4_01_06_Peso_60");
        exercises.add(exerciseItem6);
        ExerciseItem exerciseItem7 = new ExerciseItem(TokenTable.MedicineBall16Token,
                R.string.mbalon_16, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16,
                "D1_M4_01_07_Notas_61", "D1_M4_01_07_Reps_61",
                "D1_M4_01_07_Series_61", "D1_M4_01_07_Peso_61");
        exercises.add(exerciseItem7);
        ExerciseItem exerciseItem8 = new ExerciseItem(TokenTable.MedicineBall18Token,
                R.string.mbalon_18, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18,
                "D1_M4_01_08_Notas_62", "D1_M4_01_08_Reps_62",
                "D1_M4_01_08_Series_62", "D1_M4_01_08_Peso_62");
        exercises.add(exerciseItem8);
        ExerciseItem exerciseItem9 = new ExerciseItem(TokenTable.MedicineBall19Token,
                R.string.mbalon_19, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19,
                "D1_M4_01_09_Notas_63", "D1_M4_01_09_Reps_63",
                "D1_M4_01_09_Series_63", "D1_M4_01_09_Peso_63");
        exercises.add(exerciseItem9);
        ExerciseItem exerciseItem10 = new ExerciseItem(TokenTable.MedicineBall22Token,
                R.string.mbalon_22, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22,
                "D1_M4_01_10_Notas_64", "D1_M4_01_10_Reps_64",
                "D1_M4_01_10_Series_64", "D1_M4_01_10_Peso_64");
        exercises.add(exerciseItem10);
        ExerciseItem exerciseItem11 = new ExerciseItem(TokenTable.MedicineBall23Token,
                R.string.mbalon_23, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23,
                "D1_M4_01_11_Notas_65", "D1_M4_01_11_Reps_65",
                "D1_M4_01_11_Series_65", "D1_M4_01_11_Peso_65");
        exercises.add(exerciseItem11);
        ExerciseItem exerciseItem12 = new ExerciseItem(TokenTable.MedicineBall24Token,
                R.string.mbalon_24, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24,
                "D1_M4_01_12_Notas_66", "D1_M4_01_12_Reps_66",
                "D1_M4_01_12_Series_66", "D1_M4_01_12_Peso_66");
        exercises.add(exerciseItem12);
        ExerciseItem exerciseItem13 = new ExerciseItem(TokenTable.MedicineBall25Token,
                R.string.mbalon_25, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25,
                "D1_M4_01_13_Notas_67", "D1_M4_01_13_Reps_67",
                "D1_M4_01_13_Series_67", "D1_M4_01_13_Peso_67");
        exercises.add(exerciseItem13);
        ExerciseItem exerciseItem14 = new ExerciseItem(TokenTable.MedicineBall26Token,
                R.string.mbalon_26, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26,
                "D1_M4_01_14_Notas_68", "D1_M4_01_14_Reps_68",
                "D1_M4_01_14_Series_68", "D1_M4_01_14_Peso_68");
        exercises.add(exerciseItem14);
        ExerciseItem exerciseItem15 = new ExerciseItem(TokenTable.MedicineBall27Token,
                R.string.mbalon_27, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27,
                "D1_M4_01_15_Notas_69", "D1_M4_01_15_Reps_69",
                "D1_M4_01_15_Series_69", "D1_M4_01_15_Peso_69");
        exercises.add(exerciseItem15);
        // The token and resource numbers skip values (27 is followed by 32, then 40), while the
        // key suffixes stay consecutive; the key numbering depends only on position in this
        // method.
        ExerciseItem exerciseItem16 = new ExerciseItem(TokenTable.MedicineBall32Token,
                R.string.mbalon_32, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32,
                "D1_M4_01_16_Notas_70", "D1_M4_01_16_Reps_70",
                "D1_M4_01_16_Series_70", "D1_M4_01_16_Peso_70");
        exercises.add(exerciseItem16);
        ExerciseItem exerciseItem17 = new ExerciseItem(TokenTable.MedicineBall40Token,
                R.string.mbalon_40, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40,
                "D1_M4_01_17_Notas_71", "D1_M4_01_17_Reps_71",
                "D1_M4_01_17_Series_71", "D1_M4_01_17_Peso_71");
        exercises.add(exerciseItem17);
        ExerciseItem exerciseItem18 = new ExerciseItem(TokenTable.MedicineBall41Token,
                R.string.mbalon_41, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41,
                "D1_M4_01_18_Notas_72", "D1_M4_01_18_Reps_72",
                "D1_M4_01_18_Series_72", "D1_M4_01_18_Peso_72");
        exercises.add(exerciseItem18);
        ExerciseItem exerciseItem19 = new ExerciseItem(TokenTable.MedicineBall42Token,
                R.string.mbalon_42, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42,
                "D1_M4_01_19_Notas_73", "D1_M4_01_19_Reps_73",
                "D1_M4_01_19_Series_73", "D1_M4_01_19_Peso_73");
        exercises.add(exerciseItem19);
        ExerciseItem exerciseItem20 = new ExerciseItem(TokenTable.MedicineBall43Token,
                R.string.mbalon_43, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43,
                "D1_M4_01_20_Notas_74", "D1_M4_01_20_Reps_74",
                "D1_M4_01_20_Series_74", "D1_M4_01_20_Peso_74");
        exercises.add(exerciseItem20);
        ExerciseItem exerciseItem21 = new ExerciseItem(TokenTable.MedicineBall44Token,
                R.string.mbalon_44, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44,
                "D1_M4_01_21_Notas_75", "D1_M4_01_21_Reps_75",
                "D1_M4_01_21_Series_75", "D1_M4_01_21_Peso_75");
        exercises.add(exerciseItem21);
        ExerciseItem exerciseItem22 = new ExerciseItem(TokenTable.MedicineBall46Token,
                R.string.mbalon_46, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46,
                "D1_M4_01_22_Notas_76", "D1_M4_01_22_Reps_76",
                "D1_M4_01_22_Series_76", "D1_M4_01_22_Peso_76");
        exercises.add(exerciseItem22);
        ExerciseItem exerciseItem23 = new ExerciseItem(TokenTable.MedicineBall55Token,
                R.string.mbalon_55, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55,
                "D1_M4_01_23_Notas_77", "D1_M4_01_23_Reps_77",
                "D1_M4_01_23_Series_77", "D1_M4_01_23_Peso_77");
        exercises.add(exerciseItem23);
        ExerciseItem exerciseItem24 = new ExerciseItem(TokenTable.MedicineBall56Token,
                R.string.mbalon_56, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56,
                "D1_M4_01_24_Notas_78", "D1_M4_01_24_Reps_78",
                "D1_M4_01_24_Series_78", "D1_M4_01_24_Peso_78");
        exercises.add(exerciseItem24);
        ExerciseItem exerciseItem25 = new ExerciseItem(TokenTable.MedicineBall57Token,
                R.string.mbalon_57, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57,
                "D1_M4_01_25_Notas_79", "D1_M4_01_25_Reps_79",
                "D1_M4_01_25_Series_79", "D1_M4_01_25_Peso_79");
        exercises.add(exerciseItem25);
        ExerciseItem exerciseItem26 = new ExerciseItem(TokenTable.MedicineBall59Token,
                R.string.mbalon_59, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59,
                "D1_M4_01_26_Notas_80", "D1_M4_01_26_Reps_80",
                "D1_M4_01_26_Series_80", "D1_M4_01_26_Peso_80");
        exercises.add(exerciseItem26);
        ExerciseItem exerciseItem27 = new ExerciseItem(TokenTable.MedicineBall60Token,
                R.string.mbalon_60, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60,
                "D1_M4_01_27_Notas_81", "D1_M4_01_27_Reps_81",
                "D1_M4_01_27_Series_81", "D1_M4_01_27_Peso_81");
        exercises.add(exerciseItem27);
        ExerciseItem exerciseItem28 = new ExerciseItem(TokenTable.MedicineBall61Token,
                R.string.mbalon_61, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61,
                "D1_M4_01_28_Notas_82", "D1_M4_01_28_Reps_82",
                "D1_M4_01_28_Series_82", "D1_M4_01_28_Peso_82");
        exercises.add(exerciseItem28);
        ExerciseItem exerciseItem29 = new ExerciseItem(TokenTable.MedicineBall62Token,
                R.string.mbalon_62, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62,
                "D1_M4_01_29_Notas_83", "D1_M4_01_29_Reps_83",
                "D1_M4_01_29_Series_83", "D1_M4_01_29_Peso_83");
        exercises.add(exerciseItem29);
        ExerciseItem exerciseItem30 = new ExerciseItem(TokenTable.MedicineBall63Token,
                R.string.mbalon_63, R.string.musculo_5,
                ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63,
                "D1_M4_01_30_Notas_84", "D1_M4_01_30_Reps_84",
                "D1_M4_01_30_Series_84", "D1_M4_01_30_Peso_84");
        // The thirtieth and last entry; with this add, position 29 is the highest index a click
        // can safely pass to exercises.get.
        exercises.add(exerciseItem30);
    }

    /**
     * Called by WordListAdapter with the tapped row's position; it stores that entry in "spWords",
     * opens the detail screen, and then tries to show an ad.
     */
    @Override
    public void onItemClick(View view, int position) {

        // The position must fall within 0 to 29; List.get throws IndexOutOfBoundsException for any
        // other value.
        ExerciseItem word = exercises.get(position);

        // Three getters return int values (word, pos, texto) and the rest return strings, so they
        // are stored below with putInt and putString to match.
        int sWord = word.getWord();
        int sPos = word.getPos();
        String sUrl = word.getGif();
        int sTexto = word.getTexto();
        String sNota = word.getNotas();
        String sVideo = word.getVideo();
        String sReps = word.getReps();
        String sSeries = word.getSeries();
        String sPeso = word.getPeso();

        // One editor batches all nine writes, so they are applied together instead of as nine
        // separate saves.
        SharedPreferences.Editor ed = wordPrefs.edit();

        ed.putInt("word", sWord);
        ed.putInt("pos", sPos);
        ed.putString("gif", sUrl);
        ed.putInt("texto", sTexto);
        ed.putString("notas", sNota);
        ed.putString("video", sVideo);
        ed.putString("reps", sReps);
        ed.putString("series", sSeries);
        ed.putString("peso", sPeso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an activity that reads "spWords" right after this sees the new values even before the
        // disk write ends.
        ed.apply();

        // The activity is started before showInterstitial runs, so the ad, when shown, appears
        // over the newly opened screen.
        startActivity(new Intent(requireContext(), WordActivity.class));
        // Admob
        showInterstitial();
    }

    /**
     * Reads a boolean from the "MyPrf2023_1" preferences, defaulting to false when the key is
     * absent; showInterstitial uses it for the purchase flag.
     */
    public boolean isFlagSet(String flag) {
        SharedPreferences sp = getAppPrefs();
        return sp.getBoolean(flag, false);
    }

    /**
     * Same lookup as isFlagSet against the same file and with the same false default;
     * showInterstitial uses it for the three subscription keys.
     */
    public boolean isSubscribed(String flag) {
        SharedPreferences sp = getAppPrefs();
        return sp.getBoolean(flag, false);
    }
}
