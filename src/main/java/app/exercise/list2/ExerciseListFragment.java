/*
 * Shows a one-column list of nine medicine-ball exercises. When one is tapped, it saves that
 * exercise's fields to the "spWords" preferences and opens WordActivity. onCreateView does all the
 * setup: it starts the Mobile Ads SDK, requests an interstitial, binds the list to WordListAdapter
 * and then fills it through loadExercises. After each tap, showAdIfNeeded shows the loaded
 * interstitial unless one of four purchase flags in "MyPrf2023_1" is true, and then at once
 * requests the next ad through the same callback.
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

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.words.WordListAdapter;
import app.words.WordListAdapter.OnItemClickListener;
import model.ExerciseItem;

public class ExerciseListFragment extends Fragment implements OnItemClickListener {


    /**
     * Holds the latest loaded interstitial. It is null before the first load completes, after a
     * failed load and right after the ad is shown, and showAdIfNeeded shows nothing in those
     * windows.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreateView and kept so showAdIfNeeded can request a replacement ad that
     * reports back to the same interstitialAd field.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Shared by reference with WordListAdapter, so the position passed to onItemClick indexes
     * straight into it.
     */
    private List<ExerciseItem> items;
    /**
     * Points at the "spWords" file where onItemClick writes the tapped exercise; it is assigned
     * only in onCreateView.
     */
    private SharedPreferences wordPrefs;


    /**
     * Opens the file that holds the purchase flags. requireActivity throws IllegalStateException
     * when the fragment is not attached, so both flag checks below need an attached fragment.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }


    /**
     * Missing keys read as false, so with no stored purchase state the ad is shown. The field is
     * cleared before the reload so the same ad is never shown twice. If no ad has loaded yet,
     * nothing is shown and no new request is made here.
     */
    private void showAdIfNeeded() {
        if (!isFlagSet(SubsActivity.firstSubscriptionKey) && !isFlagSet(SubsActivity.secondSubscriptionKey) && !isFlagSet(SubsActivity.thirdSubscriptionKey) && !isKeyEnabled(SubsActivity.purchaseKey)) {
            // Mostrar el anuncio solo si no hay suscripción activa
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }


    /**
     * Appends nine exercises in display order. Each item repeats its name string id as the fifth
     * argument, shares the musculo_1 label and carries four preference key strings. In those keys
     * the block number runs 01 to 09 and the suffix runs 55 to 63, for example
     * "D3_M1_01_01_Reps_55" for the first item and "D3_M1_01_09_Reps_63" for the last.
     */
    private void loadExercises() {
        ExerciseItem exerciseItem5 = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_1, ExerciseImageUrls.MedicineBall04Url,R.string.mbalon_04, "D3_M1_01_01_Notas_55", "D3_M1_01_01_Reps_55", "D3_M1_01_01_Series_55", "D3_M1_01_01_Peso_55");
        items.add(exerciseItem5);

        ExerciseItem exerciseItem7 = new ExerciseItem(TokenTable.MedicineBall06Token , R.string.mbalon_06, R.string.musculo_1, ExerciseImageUrls.MedicineBall06Url,R.string.mbalon_06, "D3_M1_01_02_Notas_56", "D3_M1_01_02_Reps_56", "D3_M1_01_02_Series_56", "D3_M1_01_02_Peso_56");
        items.add(exerciseItem7);

        ExerciseItem exerciseItem29 = new ExerciseItem(TokenTable.MedicineBall28Token , R.string.mbalon_28, R.string.musculo_1, ExerciseImageUrls.MedicineBall28Url,R.string.mbalon_28, "D3_M1_01_03_Notas_57", "D3_M1_01_03_Reps_57", "D3_M1_01_03_Series_57", "D3_M1_01_03_Peso_57");
        items.add(exerciseItem29);

        ExerciseItem exerciseItem46 = new ExerciseItem(TokenTable.MedicineBall45Token , R.string.mbalon_45, R.string.musculo_1, ExerciseImageUrls.MedicineBall45Url,R.string.mbalon_45, "D3_M1_01_04_Notas_58", "D3_M1_01_04_Reps_58", "D3_M1_01_04_Series_58", "D3_M1_01_04_Peso_58");
        items.add(exerciseItem46);

        ExerciseItem exerciseItem48 = new ExerciseItem(TokenTable.MedicineBall47Token , R.string.mbalon_47, R.string.musculo_1, ExerciseImageUrls.MedicineBall47Url,R.string.mbalon_47, "D3_M1_01_05_Notas_59", "D3_M1_01_05_Reps_59", "D3_M1_01_05_Series_59", "D3_M1_01_05_Peso_59");
        items.add(exerciseItem48);

        ExerciseItem exerciseItem49 = new ExerciseItem(TokenTable.MedicineBall48Token , R.string.mbalon_48, R.string.musculo_1, ExerciseImageUrls.MedicineBall48Url,R.string.mbalon_48, "D3_M1_01_06_Notas_60", "D3_M1_01_06_Reps_60", "D3_M1_01_06_Series_60", "D3_M1_01_06_Peso_60");
        items.add(exerciseItem49);

        ExerciseItem exerciseItem50 = new ExerciseItem(TokenTable.MedicineBall49Token , R.string.mbalon_49, R.string.musculo_1, ExerciseImageUrls.MedicineBall49Url,R.string.mbalon_49, "D3_M1_01_07_Notas_61", "D3_M1_01_07_Reps_61", "D3_M1_01_07_Series_61", "D3_M1_01_07_Peso_61");
        items.add(exerciseItem50);

        ExerciseItem exerciseItem51 = new ExerciseItem(TokenTable.MedicineBall50Token , R.string.mbalon_50, R.string.musculo_1, ExerciseImageUrls.MedicineBall50Url,R.string.mbalon_50, "D3_M1_01_08_Notas_62", "D3_M1_01_08_Reps_62", "D3_M1_01_08_Series_62", "D3_M1_01_08_Peso_62");
        items.add(exerciseItem51);

        ExerciseItem exerciseItem59 = new ExerciseItem(TokenTable.MedicineBall58Token , R.string.mbalon_58, R.string.musculo_1, ExerciseImageUrls.MedicineBall58Url,R.string.mbalon_58, "D3_M1_01_09_Notas_63", "D3_M1_01_09_Reps_63", "D3_M1_01_09_Series_63", "D3_M1_01_09_Peso_63");
        items.add(exerciseItem59);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina,group,
                false);

        // The completion callback is empty, so the ad request below goes out without waiting for
        // initialization to finish.
        MobileAds.initialize(
                requireContext(),
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is stored in adLoadCallback within the same expression. Because
        // showAdIfNeeded reloads only after showing an ad, a failed load here leaves nothing to
        // show until onCreateView runs again.
        InterstitialAd.load(
                requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Manejar el fallo al cargar el anuncio si es necesario
                        interstitialAd = null;
                    }
                });
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list is made on each onCreateView, and loadExercises refills it with the same
        // nine items.
        items = new ArrayList<>();
        RecyclerView recycler = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), items);
        recycler.setHasFixedSize(true);
        adapter.setClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Fills the same list instance that was handed to WordListAdapter above, after setAdapter.
        loadExercises();

        return view;

    }





    @Override
    public void onItemClick(View view, int position) {
        // position must lie within 0 to items.size() - 1; otherwise get throws
        // IndexOutOfBoundsException.
        ExerciseItem exerciseItem = items.get(position);
        int wordResourceId = exerciseItem.getWord();
        int posId = exerciseItem.getPos();
        String videoImg = exerciseItem.getGif();
        int textoId = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String videoURL = exerciseItem.getVideo();
        String repsId = exerciseItem.getReps();
        String seriesId = exerciseItem.getSeries();
        String pesoId = exerciseItem.getPeso();

        // Every tap overwrites the same nine keys, so the file holds only the last tapped
        // exercise. apply updates the in-memory values at once and writes to disk asynchronously.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", wordResourceId);
        editor.putInt("pos", posId);
        editor.putString("gif", videoImg);
        editor.putInt("texto", textoId);
        editor.putString("notas", notas);
        editor.putString("video", videoURL);
        editor.putString("reps", repsId);
        editor.putString("series", seriesId);
        editor.putString("peso", pesoId);
        editor.apply();


        // The activity start is requested before showAdIfNeeded runs, so any interstitial appears
        // after it.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showAdIfNeeded();

    }



    /**
     * Returns false when the key is absent. It behaves exactly like isFlagSet, and showAdIfNeeded
     * uses it only for purchaseKey.
     */
    public boolean isKeyEnabled(String k) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(k, false);
    }

    public boolean isFlagSet(String key) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, false);
    }


}
