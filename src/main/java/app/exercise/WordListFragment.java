/*
 * Shows a fixed list of nine ExerciseItem entries in a single-column RecyclerView and, on a tap,
 * hands the chosen item to WordActivity through the "spWords" preferences file. onCreateView
 * starts loading an interstitial ad, sets up the list and then fills it. onItemClick writes the
 * tapped item's fields to preferences, starts WordActivity and then calls showAdIfDue. showAdIfDue
 * shows the cached ad only when none of four purchase flags is set, and then queues the next load
 * at once. The ad field and adLoadCallback are shared between the load callback and showAdIfDue.
 */
package app.exercise;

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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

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

import app.words.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

import model.ExerciseItem;

public class WordListFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the selected exercise for the hand-off; every tap overwrites the same nine keys.
     */
    private SharedPreferences wordPrefs;
    private List<ExerciseItem> wordList;
    /**
     * Holds at most one loaded ad that has not yet been shown. It is null while loading, after a
     * failed load, and right after the ad is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that each reload after a shown ad reuses the same callback, which refills
     * interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    private void showAdIfDue() {
        // All four lookups default to false, so a missing key counts as not purchased, and the ad
        // is shown only when every flag is false.
        if (!hasBooleanPrefFlag(SubsActivity.firstSubscriptionKey) && !hasBooleanPrefFlag(SubsActivity.secondSubscriptionKey) && !hasBooleanPrefFlag(SubsActivity.thirdSubscriptionKey) && !hasBooleanPref(SubsActivity.purchaseKey)) {
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // The field is cleared before the reload so the same ad is never shown twice. If
                // no ad had finished loading, nothing is shown and no extra load starts.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }

        }
    }
    public WordListFragment(){
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus status) {

            }
        });

//       Anuncios
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback is assigned to the field inline so that showAdIfDue can pass it to later
        // loads. A tap that comes before onAdLoaded fires simply shows no ad.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        WordListFragment.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Inside the anonymous class, this name refers to the fragment's field,
                        // because this method has no parameter of that name.
                        interstitialAd = null;
                    }
                });

        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordList = new ArrayList<>();

        RecyclerView recyclerView = rootView.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), wordList);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Fills wordList, the list handed to the adapter above. onItemClick indexes this same
        // list, so positions follow the insertion order in addExercises.
        addExercises();

        return rootView;
    }
    private void addExercises() {
        // Each of the nine entries passes R.string.musculo_1, the title MuscleTabsFragment shows
        // for position 0, where this fragment is the page. The four trailing strings of each entry
        // differ from those of every other entry.
        ExerciseItem item1 = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_1, ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "D5_M1_01_01_Notas_55", "D5_M1_01_01_Reps_55", "D5_M1_01_01_Series_55","D5_M1_01_01_Peso_55");
        wordList.add(item1);

        ExerciseItem item2 = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_1, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D5_M1_01_02_Notas_56", "D5_M1_01_02_Reps_56", "D5_M1_01_02_Series_56","D5_M1_01_02_Peso_56");
        wordList.add(item2);

        ExerciseItem item3 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_1, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D5_M1_01_03_Notas_57", "D5_M1_01_03_Reps_57", "D5_M1_01_03_Series_57","D5_M1_01_03_Peso_57");
        wordList.add(item3);

        ExerciseItem item4 = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_1, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D5_M1_01_04_Notas_58", "D5_M1_01_04_Reps_58", "D5_M1_01_04_Series_58", "D5_M1_01_04_Peso_58");
        wordList.add(item4);

        ExerciseItem item5 = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_1, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D5_M1_01_05_Notas_59", "D5_M1_01_05_Reps_59", "D5_M1_01_05_Series_59", "D5_M1_01_05_Peso_59");
        wordList.add(item5);

        ExerciseItem item6 = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_1, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D5_M1_01_06_Notas_60", "D5_M1_01_06_Reps_60", "D5_M1_01_06_Series_60", "D5_M1_01_06_Peso_60");
        wordList.add(item6);

        ExerciseItem item7 = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_1, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D5_M1_01_07_Notas_61", "D5_M1_01_07_Reps_61", "D5_M1_01_07_Series_61", "D5_M1_01_07_Peso_61");
        wordList.add(item7);

        ExerciseItem item8 = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_1, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D5_M1_01_08_Notas_62", "D5_M1_01_08_Reps_62", "D5_M1_01_08_Series_62", "D5_M1_01_08_Peso_62");
        wordList.add(item8);

        ExerciseItem item9 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_1, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58,"D5_M1_01_09_Notas_63","D5_M1_01_09_Reps_63","D5_M1_01_09_Series_63", "D5_M1_01_09_Peso_63");
        wordList.add(item9);

    }

    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter and indexes wordList directly, so the adapter's
        // order must match this list.
        ExerciseItem ei = wordList.get(position);
        int numWord = ei.getWord();
        int pos = ei.getPos();
        String url = ei.getGif();
        int txt = ei.getTexto();
        String notas = ei.getNotas();
        String video = ei.getVideo();
        String txtReps = ei.getReps();
        String txtSerie = ei.getSeries();
        String txtPeso = ei.getPeso();

        // apply() updates the in-memory preferences immediately and saves to disk in the
        // background, so the values are readable by the time startActivity runs.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", numWord);
        editor.putInt("pos", pos);
        editor.putString("gif", url);
        editor.putInt("texto", txt);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", txtReps);
        editor.putString("series", txtSerie);
        editor.putString("peso", txtPeso);
        editor.apply();

        startActivity(new Intent(requireContext(), WordActivity.class));
        // Runs after every tap; whether an ad appears depends on the purchase flags and on whether
        // a loaded ad is cached.
        showAdIfDue();
    }
    /**
     * hasBooleanPref and hasBooleanPrefFlag read the same "MyPrf2023_1" file in the same way, and
     * both return false when the key is absent.
     */
    public boolean hasBooleanPref(String prefName) {
        return getPrefs().getBoolean(prefName, false);
    }
    public boolean hasBooleanPrefFlag(String prefName) {
        return getPrefs().getBoolean(prefName, false);
    }
}
