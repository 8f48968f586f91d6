/*
 * Shows a fixed list of nine exercise entries in a single-column RecyclerView. When an entry is
 * tapped, its data goes to WordActivity through shared preferences, and an interstitial ad may
 * follow. onCreateView starts the first ad load, opens the "spWords" store, builds the list and
 * adapter, and then fills the list through loadExercises. onItemClick writes the tapped item's
 * fields into "spWords", starts WordActivity and calls showAdIfAllowed, which reads purchase flags
 * from a second store, "MyPrf2023_1". The load callback and showAdIfAllowed share the
 * interstitialAd and adLoadCallback fields, so each loaded ad object is shown at most once before
 * the next load replaces it.
 */
package app.exercises3;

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
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

public class ExerciseListFragment extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Filled by loadExercises after the adapter receives it. onItemClick indexes it with the
     * adapter position, so row positions must follow this list's order.
     */
    private List<ExerciseItem> exercises;

    // Agregar la variable para almacenar el anuncio de interstitial
    private InterstitialAd interstitialAd;
    /**
     * Kept so showAdIfAllowed can request the next interstitial with the same callback that
     * onCreateView created.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Store for handing the tapped item to WordActivity, separate from the "MyPrf2023_1" store
     * that holds the purchase flags.
     */
    private SharedPreferences prefs;

    /**
     * Opened on every call, so callers need the fragment attached; requireActivity throws
     * IllegalStateException otherwise.
     */
    private SharedPreferences getExercisePrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    // The interstitial is only shown when none of the subscription flags is stored
    private void showAdIfAllowed() {
        // An absent key reads as false, so with no keys stored all four tests pass and the ad may
        // show. A single true key, such as purchaseKey, skips both the show and the reload.
        if(!isFlagEnabled(SubsActivity.firstSubscriptionKey) &&
                !isFlagEnabled(SubsActivity.secondSubscriptionKey) &&
                !isFlagEnabled(SubsActivity.thirdSubscriptionKey) &&
                !isFlagSet(SubsActivity.purchaseKey)){
            // Non-null only after onAdLoaded has run, which also means adLoadCallback is already
            // assigned for the reload below. After a failed load, nothing here requests another
            // ad.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared first so the shown ad cannot be shown again; taps before the next
                // onAdLoaded skip the ad.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Same store, key and default as isFlagEnabled, so the two readers always agree.
     */
    public boolean isFlagSet(String co){
        return getExercisePrefs().getBoolean(co, false);
    }

    public boolean isFlagEnabled(String co){
        return getExercisePrefs().getBoolean(co, false);
    }

    /**
     * Appends nine entries in list order. Every entry shares R.string.musculo_1 as its third
     * argument, and its last four arguments are strings ending in Notas, Reps, Series and Peso,
     * with suffixes 55 to 63. Nothing clears the list first, so a second call would append
     * duplicates.
     */
    private void loadExercises() {
        exercises.add(new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_1, ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "D6_M1_01_01_Notas_55", "D6_M1_01_01_Reps_55", "D6_M1_01_01_Series_55", "D6_M1_01_01_Peso_55"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_1, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D6_M1_01_02_Notas_56", "D6_M1_01_02_Reps_56", "D6_M1_01_02_Series_56", "D6_M1_01_02_Peso_56"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_1, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D6_M1_01_03_Notas_57", "D6_M1_01_03_Reps_57", "D6_M1_01_03_Series_57", "D6_M1_01_03_Peso_57"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_1, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D6_M1_01_04_Notas_58", "D6_M1_01_04_Reps_58", "D6_M1_01_04_Series_58", "D6_M1_01_04_Peso_58"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_1, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D6_M1_01_05_Notas_59", "D6_M1_01_05_Reps_59", "D6_M1_01_05_Series_59", "D6_M1_01_05_Peso_59"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_1, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D6_M1_01_06_Notas_60", "D6_M1_01_06_Reps_60", "D6_M1_01_06_Series_60", "D6_M1_01_06_Peso_60"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_1, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D6_M1_01_07_Notas_61", "D6_M1_01_07_Reps_61", "D6_M1_01_07_Series_61", "D6_M1_01_07_Peso_61"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_1, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D6_M1_01_08_Notas_62", "D6_M1_01_08_Reps_62", "D6_M1_01_08_Series_62", "D6_M1_01_08_Peso_62"));
        exercises.add(new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_1, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D6_M1_01_09_Notas_63", "D6_M1_01_09_Reps_63", "D6_M1_01_09_Series_63", "D6_M1_01_09_Peso_63"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the first load when the view is created. The ad arrives later through the
        // callback, so a tap before then finds interstitialAd null and shows nothing.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });

        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation, so recreating the view does not stack duplicates from
        // loadExercises.
        exercises = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exercises);
        recyclerView.setHasFixedSize(true);
        exerciseAdapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();

        loadExercises();

        return view;

    }

    @Override
    public void onItemClick(View v, int position) {
        // A position outside 0 to 8 would throw IndexOutOfBoundsException.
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

        // Every tap overwrites the same nine keys, so "spWords" describes only the most recently
        // tapped item.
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
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // values are already visible to readers of this store when startActivity runs.
        editor.apply();

        startActivity(new Intent(requireContext(), WordActivity.class));

        // Called after the launch request, so WordActivity starts whether or not an ad is ready.
        showAdIfAllowed();

    }
}
