/*
 * Shows a fixed list of twenty medicine-ball exercises in a single-column RecyclerView. When one
 * is tapped, it hands that item's details to WordActivity through the "spWords" SharedPreferences
 * file, then starts that activity. The exercise list is created empty in onCreateView, given to
 * the adapter, then filled by loadExercises, so adapter positions follow the order of the add
 * calls. An interstitial ad is requested when the view is created and kept in a field; each tap
 * may show it and then request the next one with the same stored callback. Ads are skipped
 * whenever any of four boolean flags in the "MyPrf2023_1" preferences file is true.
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
 * Registers itself as the adapter's click listener, so onItemClick receives the tapped row's
 * position.
 */
public class ExerciseListFragment4 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Points at the "spWords" file and is set in onCreateView; onItemClick needs it assigned
     * before any click arrives.
     */
    private SharedPreferences prefs;
    /**
     * Holds the exercises in display order; onItemClick indexes it directly with the adapter
     * position.
     */
    private List<ExerciseItem> exerciseList;

    // Ad
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitialIfAllowed can start a new load whose result lands in the same
     * interstitialAd field as the first load.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Looked up again on every call rather than cached; requireActivity throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * The ad is shown only when all four flags are false and a loaded ad is waiting. For example,
     * with the second subscription flag true the condition is false and nothing happens, even if
     * an ad is loaded. When interstitialAd is still null because loading has not finished or has
     * failed, this method neither shows anything nor starts a new load.
     */
    private void showInterstitialIfAllowed() {
        // Each flag goes through getPrefs separately, so every tap makes four preference lookups.
        boolean navOn = hasSubscriptionFlag(SubsActivity.firstSubscriptionKey);
        boolean adsOn = hasSubscriptionFlag(SubsActivity.secondSubscriptionKey);
        boolean smaOn = hasSubscriptionFlag(SubsActivity.thirdSubscriptionKey);
        boolean noAdsPurchased = hasPurchaseFlag(SubsActivity.purchaseKey);

        // Show interstitial if ads are allowed
        if (!(navOn || adsOn || smaOn || noAdsPurchased)
                && interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared right after showing so the same ad object cannot be shown twice; the field
            // stays null until the reload below succeeds.
            interstitialAd = null;
            // Reuses adLoadCallback, so a successful reload writes the new ad back into
            // interstitialAd and a failed one leaves it null.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Builds twenty entries in a fixed order: four with R.string.musculo_8 followed by sixteen
     * with R.string.musculo_9. Each entry passes its R.string.mbalon_ resource twice, as the
     * second and fifth arguments. Its last four strings share one prefix and suffix number and end
     * in Notas, Reps, Series and Peso.
     */
    private void loadExercises() {
        ExerciseItem exerciseItem = new ExerciseItem(TokenTable.MedicineBall10Token,
                R.string.mbalon_10,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall10Url,
                R.string.mbalon_10,
                "D3_M7_01_05_Notas_59",
                "D3_M7_01_05_Reps_59",
                "D3_M7_01_05_Series_59",
                "D3_M7_01_05_Peso_59");
        // Append order is display order; moving an add call changes which item a given tap
        // position resolves to.
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D3_M7_01_09_Notas_63",
                "D3_M7_01_09_Reps_63",
                "D3_M7_01_09_Series_63",
                "D3_M7_01_09_Peso_63");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall50Token,
                R.string.mbalon_50,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall50Url,
                R.string.mbalon_50,
                "D3_M7_01_21_Notas_75",
                "D3_M7_01_21_Reps_75",
                "D3_M7_01_21_Series_75",
                "D3_M7_01_21_Peso_75");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall51Token,
                R.string.mbalon_51,
                R.string.musculo_8,
                ExerciseImageUrls.MedicineBall51Url,
                R.string.mbalon_51,
                "D3_M7_01_22_Notas_76",
                "D3_M7_01_22_Reps_76",
                "D3_M7_01_22_Series_76",
                "D3_M7_01_22_Peso_76");
        exerciseList.add(exerciseItem);
        // Start of the R.string.musculo_9 group; entries are not sorted by the numbers in their
        // token names, for example token 06 comes after token 51.
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall06Token,
                R.string.mbalon_06,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall06Url,
                R.string.mbalon_06,
                "D3_M7_01_03_Notas_57",
                "D3_M7_01_03_Reps_57",
                "D3_M7_01_03_Series_57",
                "D3_M7_01_03_Peso_57");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall17Token,
                R.string.mbalon_17,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall17Url,
                R.string.mbalon_17,
                "D3_M7_01_08_Notas_62",
                "D3_M7_01_08_Reps_62",
                "D3_M7_01_08_Series_62",
                "D3_M7_01_08_Peso_62");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall20Token,
                R.string.mbalon_20,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall20Url,
                R.string.mbalon_20,
                "D3_M7_01_10_Notas_64",
                "D3_M7_01_10_Reps_64",
                "D3_M7_01_10_Series_64",
                "D3_M7_01_10_Peso_64");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall28Token,
                R.string.mbalon_28,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall28Url,
                R.string.mbalon_28,
                "D3_M7_01_11_Notas_65",
                "D3_M7_01_11_Reps_65",
                "D3_M7_01_11_Series_65",
                "D3_M7_01_11_Peso_65");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall29Token,
                R.string.mbalon_29,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall29Url,
                R.string.mbalon_29,
                "D3_M7_01_12_Notas_66",
                "D3_M7_01_12_Reps_66",
                "D3_M7_01_12_Series_66",
                "D3_M7_01_12_Peso_66");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall30Token,
                R.string.mbalon_30,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall30Url,
                R.string.mbalon_30,
                "D3_M7_01_13_Notas_67",
                "D3_M7_01_13_Reps_67",
                "D3_M7_01_13_Series_67",
                "D3_M7_01_13_Peso_67");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall31Token,
                R.string.mbalon_31,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall31Url,
                R.string.mbalon_31,
                "D3_M7_01_14_Notas_68",
                "D3_M7_01_14_Reps_68",
                "D3_M7_01_14_Series_68",
                "D3_M7_01_14_Peso_68");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D3_M7_01_15_Notas_69",
                "D3_M7_01_15_Reps_69",
                "D3_M7_01_15_Series_69",
                "D3_M7_01_15_Peso_69");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall38Token,
                R.string.mbalon_38,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall38Url,
                R.string.mbalon_38,
                "D3_M7_01_16_Notas_70",
                "D3_M7_01_16_Reps_70",
                "D3_M7_01_16_Series_70",
                "D3_M7_01_16_Peso_70");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall45Token,
                R.string.mbalon_45,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall45Url,
                R.string.mbalon_45,
                "D3_M7_01_17_Notas_71",
                "D3_M7_01_17_Reps_71",
                "D3_M7_01_17_Series_71",
                "D3_M7_01_17_Peso_71");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall47Token,
                R.string.mbalon_47,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall47Url,
                R.string.mbalon_47,
                "D3_M7_01_18_Notas_72",
                "D3_M7_01_18_Reps_72",
                "D3_M7_01_18_Series_72",
                "D3_M7_01_18_Peso_72");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall48Token,
                R.string.mbalon_48,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall48Url,
                R.string.mbalon_48,
                "D3_M7_01_19_Notas_73",
                "D3_M7_01_19_Reps_73",
                "D3_M7_01_19_Series_73",
                "D3_M7_01_19_Peso_73");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall49Token,
                R.string.mbalon_49,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall49Url,
                R.string.mbalon_49,
                "D3_M7_01_20_Notas_74",
                "D3_M7_01_20_Reps_74",
                "D3_M7_01_20_Series_74",
                "D3_M7_01_20_Peso_74");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall53Token,
                R.string.mbalon_53,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall53Url,
                R.string.mbalon_53,
                "D3_M7_01_24_Notas_78",
                "D3_M7_01_24_Reps_78",
                "D3_M7_01_24_Series_78",
                "D3_M7_01_24_Peso_78");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall58Token,
                R.string.mbalon_58,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall58Url,
                R.string.mbalon_58,
                "D3_M7_01_27_Notas_81",
                "D3_M7_01_27_Reps_81",
                "D3_M7_01_27_Series_81",
                "D3_M7_01_27_Peso_81");
        exerciseList.add(exerciseItem);
        exerciseItem = new ExerciseItem(TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_9,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D3_M7_01_28_Notas_82",
                "D3_M7_01_28_Reps_82",
                "D3_M7_01_28_Series_82",
                "D3_M7_01_28_Peso_82");
        exerciseList.add(exerciseItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it to the container.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // Empty completion handler; the ad load below starts right away without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is assigned to adLoadCallback inside the argument list, which Java
        // evaluates before load runs. So the field is set before any result can arrive or any
        // reload in showInterstitialIfAllowed needs it.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The qualified this is needed because the parameter shares the field's
                        // name; a plain assignment would only overwrite the parameter.
                        ExerciseListFragment4.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No parameter named interstitialAd exists in this method, so this clears
                        // the fragment's field, and a later tap shows no ad.
                        interstitialAd = null;
                    }
                });

        // A different file from the one getPrefs reads: this one carries the selected exercise to
        // WordActivity, while the ad flags live in "MyPrf2023_1".
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exerciseList = new ArrayList<>();

        RecyclerView rvRecyclerView = rootView.findViewById(R.id.reciclador);

        // The list is handed to the adapter while still empty and is filled by loadExercises
        // further down.
        WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exerciseList);

        rvRecyclerView.setHasFixedSize(true);

        // Without this registration, taps never reach onItemClick.
        exerciseAdapter.setClickListener(this);

        rvRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        rvRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(),1));
        rvRecyclerView.setAdapter(exerciseAdapter);

        // Runs after setAdapter, so the twenty items are added to exerciseList after it was passed
        // to the adapter.
        loadExercises();

        return rootView;
    }

    @Override
    public void onItemClick(View v, int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to 19.
        ExerciseItem model = exerciseList.get(position);

        //get data to load the words
        int word = model.getWord();
        int pos = model.getPos();
        String gif = model.getGif();
        int texto = model.getTexto();
        String notas = model.getNotas();
        String video = model.getVideo();
        String reps = model.getReps();
        String series = model.getSeries();
        String peso = model.getPeso();

        // Each value goes under a fixed key ("word", "pos", "gif" and so on) and overwrites the
        // previous tap's value, so only the last selected exercise is kept.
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
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // WordActivity sees the new values when it reads this file.
        editor.apply();
        // The activity is started before the ad check, so any interstitial is shown after the
        // navigation request has been made.
        startActivity(new Intent(requireContext(), WordActivity.class));

        //Show ads
        showInterstitialIfAllowed();
    }

    /**
     * A missing key reads as false, so a device with no stored flag is treated as not having
     * purchased and gets ads.
     */
    public boolean hasPurchaseFlag(String flag) {
        return getPrefs().getBoolean(flag, false);
    }

    /**
     * Same lookup as hasPurchaseFlag; the two names only separate the purchase key from the three
     * subscription keys at the call site.
     */
    public boolean hasSubscriptionFlag(String flag) {
        return getPrefs().getBoolean(flag, false);
    }
}
