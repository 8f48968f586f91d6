/*
 * Shows a fixed set of seventeen medicine-ball exercises in a one-column RecyclerView and opens
 * WordActivity for the one tapped. Before the exercise list is built, onCreateView starts loading
 * an interstitial ad and keeps its load callback in a field so that later reloads reuse it. A tap
 * copies the chosen item's fields into the "spWords" preferences, starts WordActivity, then may
 * show the cached interstitial. Whether the ad appears depends on purchase and subscription flags
 * read from a second preferences file, "MyPrf2023_1".
 */
package app.exercise.list;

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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import app.words.WordListAdapter;
import model.ExerciseItem;

/**
 * Registered with the adapter as its click listener, so the adapter calls onItemClick with the
 * position that indexes exercises.
 */
public class RoutineFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and written by onItemClick, so a click can only be handled after the
     * view has been created.
     */
    private SharedPreferences prefs;
    /**
     * The same list instance is handed to the adapter and then filled by loadExercises, so adapter
     * positions and list indexes refer to the same items.
     */
    private List<ExerciseItem> exercises;
    /**
     * Null before the first load succeeds, after a failed load and right after an ad is shown;
     * showInterstitial shows nothing while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned inside the first load call in onCreateView, so each reload after a show goes
     * through the same onAdLoaded and onAdFailedToLoad handlers.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Reads a different preferences file from prefs and looks it up again on every call instead of
     * caching it.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * A missing key falls back to false, so a product that was never recorded counts as not
     * purchased.
     */
    public boolean hasPurchased(String productId) {
        return getPrefs().getBoolean(productId, false);
    }

    /**
     * Reads the same kind of boolean flag as hasPurchased, so the split between the two methods is
     * only in naming.
     */
    public boolean hasSubscription(String subscriptionId) {
        return getPrefs().getBoolean(subscriptionId, false);
    }

    // Shows the interstitial only to users without any subscription or purchase
    private void showInterstitial() {
        // All four flags must be false; if any one is true, nothing is shown and no reload is
        // requested.
        if (!hasSubscription(SubsActivity.firstSubscriptionKey)
                && !hasSubscription(SubsActivity.secondSubscriptionKey)
                && !hasSubscription(SubsActivity.thirdSubscriptionKey)
                && !hasPurchased(SubsActivity.purchaseKey)) {
            // If no ad has loaded yet, the tap shows nothing and starts no new load, because the
            // request issued in onCreateView may still be pending.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared before the reload so the same ad object is never shown twice; onAdLoaded
                // fills the field again when the new ad arrives.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // The completion listener does nothing, and the load below is issued straight away without
        // waiting for it.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The callback is stored in adLoadCallback while being passed as an argument, which lets
        // showInterstitial reuse it later.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        RecyclerView recyclador = rootView.findViewById(R.id.reciclador);
        WordListAdapter adaptador = new WordListAdapter(requireContext(), exercises);

        // The row layout and list content are fixed, so a fixed-size hint is enough; a span count
        // of one makes the grid a single column.
        recyclador.setHasFixedSize(true);
        adaptador.setClickListener(this);
        recyclador.setItemAnimator(new DefaultItemAnimator());
        recyclador.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclador.setAdapter(adaptador);

        // Runs after setAdapter, so the items are added to a list the adapter already holds.
        loadExercises(); // Call method to load exercises

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and must lie between 0 and 16 for the seventeen
        // items added by loadExercises.
        ExerciseItem exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String notas = exercise.getNotas();
        String video = exercise.getVideo();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // Each tap overwrites the same nine keys, so only the most recently tapped exercise is
        // kept.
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
        // an activity started right after can read the new values.
        editor.apply();

        // The activity is started first and the interstitial is shown afterwards, on top of it.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitial();
    }

    /**
     * Appends without clearing the list first; it is only safe from duplicates because
     * onCreateView creates a fresh list just before calling it.
     */
    private void loadExercises() {

        // The same mbalon string resource is passed as the second and fifth arguments, musculo_2
        // is shared by every item, and the four string keys follow the pattern
        // D2_M2_01_<index>_<field>_<n>, with the index running from 01 and n from 55.
        ExerciseItem exercise7 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D2_M2_01_01_Notas_55", "D2_M2_01_01_Reps_55",
                "D2_M2_01_01_Series_55", "D2_M2_01_01_Peso_55");
        exercises.add(exercise7);

        ExerciseItem exercise14 = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D2_M2_01_02_Notas_56", "D2_M2_01_02_Reps_56",
                "D2_M2_01_02_Series_56", "D2_M2_01_02_Peso_56");
        exercises.add(exercise14);

        ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D2_M2_01_03_Notas_57", "D2_M2_01_03_Reps_57",
                "D2_M2_01_03_Series_57", "D2_M2_01_03_Peso_57");
        exercises.add(exercise21);

        ExerciseItem exercise28 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D2_M2_01_04_Notas_58", "D2_M2_01_04_Reps_58",
                "D2_M2_01_04_Series_58", "D2_M2_01_04_Peso_58");
        exercises.add(exercise28);

        // Display order is the order of the add calls; the variable numbers rise in steps of seven
        // and do not affect the order.
        ExerciseItem exercise35 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D2_M2_01_05_Notas_59", "D2_M2_01_05_Reps_59",
                "D2_M2_01_05_Series_59", "D2_M2_01_05_Peso_59");
        exercises.add(exercise35);

        ExerciseItem exercise42 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D2_M2_01_06_Notas_60", "D2_M2_01_06_Reps_60",
                "D2_M2_01_06_Series_60", "D2_M2_01_06_Peso_60");
        exercises.add(exercise42);
        
        ExerciseItem exercise49 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D2_M2_01_07_Notas_61", "D2_M2_01_07_Reps_61",
                "D2_M2_01_07_Series_61", "D2_M2_01_07_Peso_61");
        exercises.add(exercise49);
        
        ExerciseItem exercise56 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D2_M2_01_08_Notas_62", "D2_M2_01_08_Reps_62",
                "D2_M2_01_08_Series_62", "D2_M2_01_08_Peso_62");
        exercises.add(exercise56);
        
        // Ninth item: index 09 pairs with suffix 63, since the suffix always equals the index plus
        // 54.
        ExerciseItem exercise63 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D2_M2_01_09_Notas_63", "D2_M2_01_09_Reps_63",
                "D2_M2_01_09_Series_63", "D2_M2_01_09_Peso_63");
        exercises.add(exercise63);
        
        ExerciseItem exercise70 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D2_M2_01_10_Notas_64", "D2_M2_01_10_Reps_64",
                "D2_M2_01_10_Series_64", "D2_M2_01_10_Peso_64");
        exercises.add(exercise70);
        
        ExerciseItem exercise77 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D2_M2_01_11_Notas_65", "D2_M2_01_11_Reps_65",
                "D2_M2_01_11_Series_65", "D2_M2_01_11_Peso_65");
        exercises.add(exercise77);

        ExerciseItem exercise84 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D2_M2_01_12_Notas_66", "D2_M2_01_12_Reps_66",
                "D2_M2_01_12_Series_66", "D2_M2_01_12_Peso_66");
        exercises.add(exercise84);

        ExerciseItem exercise91 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D2_M2_01_13_Notas_67", "D2_M2_01_13_Reps_67",
                "D2_M2_01_13_Series_67", "D2_M2_01_13_Peso_67");
        exercises.add(exercise91);

        ExerciseItem exercise98 = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D2_M2_01_14_Notas_68", "D2_M2_01_14_Reps_68",
                "D2_M2_01_14_Series_68", "D2_M2_01_14_Peso_68");
        exercises.add(exercise98);

        ExerciseItem exercise105 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D2_M2_01_15_Notas_69", "D2_M2_01_15_Reps_69",
                "D2_M2_01_15_Series_69", "D2_M2_01_15_Peso_69");
        exercises.add(exercise105);

        ExerciseItem exercise112 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D2_M2_01_16_Notas_70", "D2_M2_01_16_Reps_70",
                "D2_M2_01_16_Series_70", "D2_M2_01_16_Peso_70");
        exercises.add(exercise112);

        // Last of the seventeen items, index 17 with suffix 71, which makes it position 16 for
        // onItemClick.
        ExerciseItem exercise119 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D2_M2_01_17_Notas_71", "D2_M2_01_17_Reps_71",
                "D2_M2_01_17_Series_71", "D2_M2_01_17_Peso_71");
        exercises.add(exercise119);
        
    }


}
