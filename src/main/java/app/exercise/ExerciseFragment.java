/*
 * Shows a one-column list of seventeen medicine-ball exercises and reacts to a tap on a row. The
 * tap copies the exercise's fields into the "spWords" preferences and then starts WordActivity.
 * When the view is created, an interstitial ad is loaded. After a tap the ad is shown, unless any
 * of four boolean flags in the "MyPrf2023_1" preferences is true, and once shown another ad is
 * requested with the same callback. onCreateView must run before any tap, because it creates
 * spWords, exercises and adLoadCallback, which onItemClick and showInterstitialAd depend on.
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

import app.words.WordListAdapter;
import model.ExerciseItem;

/**
 * The fragment is its own row-click listener through WordListAdapter.OnItemClickListener, so the
 * adapter reports taps to onItemClick with the row's position.
 */
public class ExerciseFragment extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Set in onCreateView. onItemClick writes to the same fixed keys on every tap, so only the
     * most recent selection is kept.
     */
    private SharedPreferences spWords;
    /**
     * The adapter receives this same list object, so items that loadExercises appends after
     * setAdapter become the rows, and their order fixes which position maps to which exercise.
     */
    private List<ExerciseItem> exercises;
    /**
     * Null until a load succeeds, after a failed load, and right after the ad is shown. A tap that
     * finds it null shows no ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so the reload in showInterstitialAd uses the same handlers that set or clear
     * interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Looks the file up again on every call through requireActivity, which throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Inicialización de MobileAds
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();
        // Carga el anuncio intersticial
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Nothing retries from here, and showInterstitialAd only reloads when an ad was
                // present. After a failure, the next request therefore happens only when
                // onCreateView runs again.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        spWords = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // loadExercises fills the list before the view is returned. The adapter therefore has all
        // items at its first layout, with no notify call needed.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is an index into the list built by loadExercises, so reordering that method changes
        // which exercise each row opens.
        ExerciseItem exercise = exercises.get(position);
        // The nine getters' results are copied field by field into preferences instead of being
        // passed in the Intent.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int textId = exercise.getTexto();
        String nota = exercise.getNotas();
        String video = exercise.getVideo();
        String mReps = exercise.getReps();
        String mSeries = exercise.getSeries();
        String mPeso = exercise.getPeso();

        // A single editor with apply updates the in-memory preferences at once and writes to disk
        // in the background. All nine values therefore become visible together to readers in the
        // same process before WordActivity starts.
        SharedPreferences.Editor editor = spWords.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", textId);
        editor.putString("notas", nota);
        editor.putString("video", video);
        editor.putString("reps", mReps);
        editor.putString("series", mSeries);
        editor.putString("peso", mPeso);
        editor.apply();

        // The activity is started first. The ad, when one is ready, is shown afterwards from this
        // fragment's activity.
        startActivity(new Intent(requireContext(), WordActivity.class));

        // Mostrar anuncio si no hay compra activa
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        // Each flag defaults to false when its key is missing, so with no stored flags the ad path
        // runs. If, for example, only purchaseKey is stored as true, the last condition is false
        // and no ad is shown.
        if (!isFeatureKeySet(SubsActivity.firstSubscriptionKey) &&
            !isFeatureKeySet(SubsActivity.secondSubscriptionKey) &&
            !isFeatureKeySet(SubsActivity.thirdSubscriptionKey) &&
            !isSubscriptionKeySet(SubsActivity.purchaseKey)) {

            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Clearing the reference stops the same ad object from being shown twice. A second
                // tap that comes before the new load finishes shows nothing.
                interstitialAd = null;
                // The new request reuses adLoadCallback, so its success or failure updates
                // interstitialAd just as the first load did.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Reads the same "MyPrf2023_1" file and the same default as isFeatureKeySet. The two differ
     * only in name.
     */
    public boolean isSubscriptionKeySet(String key) {
        SharedPreferences sharedPreferences = getPrefs();
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean isFeatureKeySet(String key) {
        SharedPreferences sharedPreferences = getPrefs();
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Called once from onCreateView on an empty list, which yields positions 0 to 16 in the order
     * shown. For example, a tap at position 2 opens item3, built from MedicineBall08Token. Each
     * item passes one R.string id twice and the shared R.string.musculo_2, along with four string
     * literals unique to that item.
     */
    private void loadExercises() {
        ExerciseItem item1 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D5_M2_01_01_Notas_55", "D5_M2_01_01_Reps_55", "D5_M2_01_01_Series_55", "D5_M2_01_01_Peso_55");
        exercises.add(item1);

        ExerciseItem item2 = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D5_M2_01_02_Notas_56", "D5_M2_01_02_Reps_56", "D5_M2_01_02_Series_56", "D5_M2_01_02_Peso_56");
        exercises.add(item2);

        ExerciseItem item3 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D5_M2_01_03_Notas_57", "D5_M2_01_03_Reps_57", "D5_M2_01_03_Series_57", "D5_M2_01_03_Peso_57");
        exercises.add(item3);

        ExerciseItem item4 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D5_M2_01_04_Notas_58", "D5_M2_01_04_Reps_58", "D5_M2_01_04_Series_58", "D5_M2_01_04_Peso_58");
        exercises.add(item4);

        ExerciseItem item5 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D5_M2_01_05_Notas_59", "D5_M2_01_05_Reps_59", "D5_M2_01_05_Series_59", "D5_M2_01_05_Peso_59");
        exercises.add(item5);

        ExerciseItem item6 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D5_M2_01_06_Notas_60", "D5_M2_01_06_Reps_60", "D5_M2_01_06_Series_60", "D5_M2_01_06_Peso_60");
        exercises.add(item6);

        ExerciseItem item7 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D5_M2_01_07_Notas_61", "D5_M2_01_07_Reps_61", "D5_M2_01_07_Series_61", "D5_M2_01_07_Peso_61");
        exercises.add(item7);

        ExerciseItem item8 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D5_M2_01_08_Notas_62", "D5_M2_01_08_Reps_62", "D5_M2_01_08_Series_62", "D5_M2_01_08_Peso_62");
        exercises.add(item8);

        ExerciseItem item9 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D5_M2_01_09_Notas_63", "D5_M2_01_09_Reps_63", "D5_M2_01_09_Series_63", "D5_M2_01_09_Peso_63");
        exercises.add(item9);

        ExerciseItem item10 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D5_M2_01_10_Notas_64", "D5_M2_01_10_Reps_64", "D5_M2_01_10_Series_64", "D5_M2_01_10_Peso_64");
        exercises.add(item10);

        ExerciseItem item11 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D5_M2_01_11_Notas_65", "D5_M2_01_11_Reps_65", "D5_M2_01_11_Series_65", "D5_M2_01_11_Peso_65");
        exercises.add(item11);

        ExerciseItem item12 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D5_M2_01_12_Notas_66", "D5_M2_01_12_Reps_66", "D5_M2_01_12_Series_66", "D5_M2_01_12_Peso_66");
        exercises.add(item12);

        ExerciseItem item13 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D5_M2_01_13_Notas_67", "D5_M2_01_13_Reps_67", "D5_M2_01_13_Series_67", "D5_M2_01_13_Peso_67");
        exercises.add(item13);

        ExerciseItem item14 = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D5_M2_01_14_Notas_68", "D5_M2_01_14_Reps_68", "D5_M2_01_14_Series_68", "D5_M2_01_14_Peso_68");
        exercises.add(item14);

        ExerciseItem item15 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D5_M2_01_15_Notas_69", "D5_M2_01_15_Reps_69", "D5_M2_01_15_Series_69", "D5_M2_01_15_Peso_69");
        exercises.add(item15);

        ExerciseItem item16 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D5_M2_01_16_Notas_70", "D5_M2_01_16_Reps_70", "D5_M2_01_16_Series_70", "D5_M2_01_16_Peso_70");
        exercises.add(item16);

        // The last item, at position 16. Adding an item after it keeps every existing position,
        // while inserting one earlier shifts the rows that follow it.
        ExerciseItem item17 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D5_M2_01_17_Notas_71", "D5_M2_01_17_Reps_71", "D5_M2_01_17_Series_71", "D5_M2_01_17_Peso_71");
        exercises.add(item17);
    }
}
