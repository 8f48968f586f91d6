/*
 * Shows a fixed, single-column list of twenty exercise items and, when one is tapped, hands that
 * item to WordActivity through the "spWords" preferences. onCreateView sets things up in order: it
 * starts the ads SDK, begins loading an interstitial, opens the preferences, attaches a
 * WordListAdapter to the list and then fills that list. A tap copies the item's fields into
 * "spWords", opens WordActivity and may then show the loaded interstitial. Whether the ad is shown
 * depends on purchase flags kept in a separate preferences file. The interstitial and its load
 * callback are fields shared by the load in onCreateView and the show-and-reload in
 * showInterstitialAd.
 */
package exercise;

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

import app.words.WordListAdapter;
import model.ExerciseItem;

import java.util.ArrayList;
import java.util.List;

import static syrelin.fitnessballroutines.medicineballworkout.R.string.*;
import static app.strings.ExerciseImageUrls.*;
import static app.strings.TokenTable.*;

/**
 * Acts as its own item click listener, so the adapter's taps come back to onItemClick with an
 * index into exerciseList.
 */
public class ExerciseFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Holds the "spWords" preferences opened in onCreateView; onItemClick writes the selected
     * exercise here.
     */
    private SharedPreferences wordPrefs;
    /**
     * Backing list given to the adapter; its index order is the on-screen order, so a click
     * position maps straight to an entry.
     */
    private List<ExerciseItem> exerciseList;
    /**
     * Currently loaded interstitial, or null when none is ready: set by onAdLoaded, and cleared on
     * a failed load and right after being shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Callback created in onCreateView and passed again on every reload, so each later load still
     * ends up in interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Looks up the purchase-state preferences on each call; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Shows the ad only when all three subscription flags and the purchase key read false (missing
     * keys count as false) and an ad is loaded. If no ad is ready, nothing is shown and no new
     * load is started from here.
     */
    private void showInterstitialAd() {
        if (!isFlagEnabled(SubsActivity.firstSubscriptionKey) && !isFlagEnabled(SubsActivity.secondSubscriptionKey) && !isFlagEnabled(SubsActivity.thirdSubscriptionKey)) {
            if (!isKeyEnabled(SubsActivity.purchaseKey)) {
                // Mostrar anuncio si todas las compras son falsas
                if (interstitialAd != null) {
                    interstitialAd.show(requireActivity());
                    // Cleared before reloading so the same ad object is not shown a second time;
                    // it stays null until the next onAdLoaded.
                    interstitialAd = null;
                    // The reload reuses adLoadCallback, which is only set once onCreateView has
                    // run.
                    InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                            new AdRequest.Builder().build(), adLoadCallback);
                }
            }
        }
    }

    /**
     * Appends twenty items in a fixed order, which sets both display order and click positions.
     * The first four pass musculo_8 and the other sixteen pass musculo_9. Each item passes its
     * mbalon string resource twice and four key strings whose names end in the same number,
     * distinct from every other item's. Calling this twice would duplicate every entry.
     */
    private void populateExercises() {
        ExerciseItem exercise1 = new ExerciseItem(MedicineBall10Token,mbalon_10,musculo_8, MedicineBall10Url,mbalon_10,"D4_M7_01_05_Notas_59","D4_M7_01_05_Reps_59","D4_M7_01_05_Series_59","D4_M7_01_05_Peso_59");
        exerciseList.add(exercise1);
        ExerciseItem exercise2 = new ExerciseItem(MedicineBall18Token,mbalon_18,musculo_8, MedicineBall18Url,mbalon_18,"D4_M7_01_09_Notas_63","D4_M7_01_09_Reps_63","D4_M7_01_09_Series_63","D4_M7_01_09_Peso_63");
        exerciseList.add(exercise2);
        ExerciseItem exercise3 = new ExerciseItem(MedicineBall50Token,mbalon_50,musculo_8, MedicineBall50Url,mbalon_50,"D4_M7_01_21_Notas_75","D4_M7_01_21_Reps_75","D4_M7_01_21_Series_75","D4_M7_01_21_Peso_75");
        exerciseList.add(exercise3);
        ExerciseItem exercise4 = new ExerciseItem(MedicineBall51Token,mbalon_51,musculo_8, MedicineBall51Url,mbalon_51,"D4_M7_01_22_Notas_76","D4_M7_01_22_Reps_76","D4_M7_01_22_Series_76","D4_M7_01_22_Peso_76");
        exerciseList.add(exercise4);
        ExerciseItem exercise5 = new ExerciseItem(MedicineBall06Token,mbalon_06,musculo_9, MedicineBall06Url,mbalon_06,"D4_M7_01_03_Notas_57","D4_M7_01_03_Reps_57","D4_M7_01_03_Series_57","D4_M7_01_03_Peso_57");
        exerciseList.add(exercise5);
        ExerciseItem exercise6 = new ExerciseItem(MedicineBall17Token,mbalon_17,musculo_9, MedicineBall17Url,mbalon_17,"D4_M7_01_08_Notas_62","D4_M7_01_08_Reps_62","D4_M7_01_08_Series_62","D4_M7_01_08_Peso_62");
        exerciseList.add(exercise6);
        ExerciseItem exercise7 = new ExerciseItem(MedicineBall20Token,mbalon_20,musculo_9, MedicineBall20Url,mbalon_20,"D4_M7_01_10_Notas_64","D4_M7_01_10_Reps_64","D4_M7_01_10_Series_64","D4_M7_01_10_Peso_64");
        exerciseList.add(exercise7);
        ExerciseItem exercise8 = new ExerciseItem(MedicineBall28Token,mbalon_28,musculo_9, MedicineBall28Url,mbalon_28,"D4_M7_01_11_Notas_65","D4_M7_01_11_Reps_65","D4_M7_01_11_Series_65","D4_M7_01_11_Peso_65");
        exerciseList.add(exercise8);
        ExerciseItem exercise9 = new ExerciseItem(MedicineBall29Token,mbalon_29,musculo_9, MedicineBall29Url,mbalon_29,"D4_M7_01_12_Notas_66","D4_M7_01_12_Reps_66","D4_M7_01_12_Series_66","D4_M7_01_12_Peso_66");
        exerciseList.add(exercise9);
        ExerciseItem exercise10 = new ExerciseItem(MedicineBall30Token,mbalon_30,musculo_9, MedicineBall30Url,mbalon_30,"D4_M7_01_13_Notas_67","D4_M7_01_13_Reps_67","D4_M7_01_13_Series_67","D4_M7_01_13_Peso_67");
        exerciseList.add(exercise10);
        ExerciseItem exercise11 = new ExerciseItem(MedicineBall31Token,mbalon_31,musculo_9, MedicineBall31Url,mbalon_31,"D4_M7_01_14_Notas_68","D4_M7_01_14_Reps_68","D4_M7_01_14_Series_68","D4_M7_01_14_Peso_68");
        exerciseList.add(exercise11);
        ExerciseItem exercise12 = new ExerciseItem(MedicineBall32Token,mbalon_32,musculo_9, MedicineBall32Url,mbalon_32,"D4_M7_01_15_Notas_69","D4_M7_01_15_Reps_69","D4_M7_01_15_Series_69","D4_M7_01_15_Peso_69");
        exerciseList.add(exercise12);
        ExerciseItem exercise13 = new ExerciseItem(MedicineBall38Token,mbalon_38,musculo_9, MedicineBall38Url,mbalon_38,"D4_M7_01_16_Notas_70","D4_M7_01_16_Reps_70","D4_M7_01_16_Series_70","D4_M7_01_16_Peso_70");
        exerciseList.add(exercise13);
        ExerciseItem exercise14 = new ExerciseItem(MedicineBall45Token,mbalon_45,musculo_9, MedicineBall45Url,mbalon_45,"D4_M7_01_17_Notas_71","D4_M7_01_17_Reps_71","D4_M7_01_17_Series_71","D4_M7_01_17_Peso_71");
        exerciseList.add(exercise14);
        ExerciseItem exercise15 = new ExerciseItem(MedicineBall47Token,mbalon_47,musculo_9, MedicineBall47Url,mbalon_47,"D4_M7_01_18_Notas_72","D4_M7_01_18_Reps_72","D4_M7_01_18_Series_72","D4_M7_01_18_Peso_72");
        exerciseList.add(exercise15);
        ExerciseItem exercise16 = new ExerciseItem(MedicineBall48Token,mbalon_48,musculo_9, MedicineBall48Url,mbalon_48,"D4_M7_01_19_Notas_73","D4_M7_01_19_Reps_73","D4_M7_01_19_Series_73","D4_M7_01_19_Peso_73");
        exerciseList.add(exercise16);
        ExerciseItem exercise17 = new ExerciseItem(MedicineBall49Token,mbalon_49,musculo_9, MedicineBall49Url,mbalon_49,"D4_M7_01_20_Notas_74","D4_M7_01_20_Reps_74","D4_M7_01_20_Series_74","D4_M7_01_20_Peso_74");
        exerciseList.add(exercise17);
        ExerciseItem exercise18 = new ExerciseItem(MedicineBall53Token,mbalon_53,musculo_9, MedicineBall53Url,mbalon_53,"D4_M7_01_24_Notas_78","D4_M7_01_24_Reps_78","D4_M7_01_24_Series_78","D4_M7_01_24_Peso_78");
        exerciseList.add(exercise18);
        ExerciseItem exercise19 = new ExerciseItem(MedicineBall58Token,mbalon_58,musculo_9, MedicineBall58Url,mbalon_58,"D4_M7_01_27_Notas_81","D4_M7_01_27_Reps_81","D4_M7_01_27_Series_81","D4_M7_01_27_Peso_81");
        exerciseList.add(exercise19);
        ExerciseItem exercise20 = new ExerciseItem(MedicineBall59Token,mbalon_59,musculo_9, MedicineBall59Url,mbalon_59,"D4_M7_01_28_Notas_82","D4_M7_01_28_Reps_82","D4_M7_01_28_Series_82","D4_M7_01_28_Peso_82");
        exerciseList.add(exercise20);

    }

    /**
     * The adapter is attached to exerciseList before populateExercises fills it, so the items go
     * into the same list object the adapter received. The ad load started here also assigns
     * adLoadCallback, which showInterstitialAd later depends on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // Inicializar el SDK de AdMob
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // Empty listener: nothing here waits for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // SDK de AdMob inicializado
            }
        });
        // Cargar el anuncio intersticial
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is requested right after initialize without waiting for it; the callback is
        // stored in adLoadCallback within the same expression.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Anuncio no cargado
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Anuncio cargado exitosamente
                interstitialAd = ad;
            }
        });
        // Must be opened here, before any tap, because onItemClick writes to it without a null
        // check.
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exerciseList = new ArrayList<>();

        RecyclerView recyclerView = root.findViewById(R.id.reciclador);
        WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exerciseList);
        recyclerView.setHasFixedSize(true);
        exerciseAdapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(exerciseAdapter);

        populateExercises();
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes exerciseList directly; it must be within the list's bounds, or get
        // throws IndexOutOfBoundsException.
        ExerciseItem clickedExercise = exerciseList.get(position);
        int word = clickedExercise.getWord();       // ID del ejercicio
        int pos = clickedExercise.getPos();         // Posición del ejercicio
        String gif = clickedExercise.getGif();       // GIF del ejercicio
        int texto = clickedExercise.getTexto();         // Texto del ejercicio
        String notas = clickedExercise.getNotas();   // Notas del ejercicio
        String video_url= clickedExercise.getVideo();  // Video del ejercicio
        String Reps = clickedExercise.getReps();
        String Series = clickedExercise.getSeries();
        String Peso = clickedExercise.getPeso();

        // Guardar los atributos individualmente en SharedPreferences
        SharedPreferences.Editor editor = wordPrefs.edit();
        // Keys are fixed, so each tap overwrites the previous selection rather than adding a new
        // entry.
        editor.putInt("word", word);         // Guardar ID del ejercicio
        editor.putInt("pos", pos);           // Guardar posición del ejercicio
        editor.putString("gif", gif);         // Guardar GIF del ejercicio
        editor.putInt("texto", texto);         // Guardar texto del ejercicio
        editor.putString("notas", notas);     // Guardar notas del ejercicio
        editor.putString("video", video_url);    // Guardar video del ejercicio
        editor.putString("reps", Reps);
        editor.putString("series", Series);
        editor.putString("peso", Peso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the new values are already visible to readers of "spWords" when WordActivity starts.
        editor.apply();                       // Aplicar cambios en SharedPreferences

        // Iniciar WordActivity
        Intent intent = new Intent(requireContext(), WordActivity.class);
        // showInterstitialAd runs after startActivity, so WordActivity opens whether or not an ad
        // is shown.
        startActivity(intent);

        // Mostrar el anuncio intersticial
        showInterstitialAd();
    }
    /**
     * Returns the boolean stored under key in the purchase preferences, or false when the key is
     * absent; it reads the same file the same way as isFlagEnabled.
     */
    public boolean isKeyEnabled(String key) {
        SharedPreferences prfs = getPrefs();
        return prfs.getBoolean(key, false);
    }
    /**
     * Same lookup as isKeyEnabled; showInterstitialAd uses it for the three subscription keys.
     */
    public boolean isFlagEnabled(String flag) {
        SharedPreferences prfs = getPrefs();
        return prfs.getBoolean(flag, false);
    }


}
