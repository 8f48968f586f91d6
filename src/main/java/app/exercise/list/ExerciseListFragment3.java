/*
 * Shows a single-column list of thirty fixed medicine-ball exercises. When one is tapped, it
 * copies that exercise's fields into a preferences file and opens a detail activity. onCreateView
 * builds the RecyclerView around the exercises list, registers this fragment as the click
 * listener, and then fills the list through loadExercises. An interstitial ad is requested when
 * the view is created and kept in a field. After each tap, the ad is shown only when none of four
 * subscription or purchase flags is set, and then a new one is requested with the same callback.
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

import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import app.words.WordListAdapter;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import com.google.android.gms.ads.LoadAdError;
import model.ExerciseItem;

/**
 * Receives item taps from WordListAdapter once onCreateView registers it with setClickListener;
 * the position it gets is used as an index into the exercises list.
 */
public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {


    /**
     * Opens the flags file on each call through requireActivity, so it works only while the
     * fragment is attached and throws IllegalStateException otherwise. This file is separate from
     * the one held in the prefs field.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored boolean for the key, or false when the key is absent. showInterstitial
     * uses it only for the purchase key; its body is identical to isOptionSet.
     */
    public boolean isFlagSet(String key) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, false);
    }

    /**
     * Holds a ready ad or null. It is null before the first load finishes, after a failed load and
     * right after each show, and showInterstitial shows nothing while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so the reload in showInterstitial reuses the same callback, which stores the
     * next loaded ad back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * The file that onItemClick writes the tapped exercise into; it is assigned in onCreateView,
     * so it is null until the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * Created empty in onCreateView and filled by loadExercises; onItemClick indexes it by the
     * adapter position, so list order defines which item each row maps to.
     */
    private List<ExerciseItem> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // The completion listener is empty, and the ad load below is issued right away without
        // waiting for initialization to finish.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and reports back through the callback, which is assigned to
        // adLoadCallback inline so the instance passed here is the same one reused later.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ad, so taps skip the interstitial until a later
                        // load succeeds; nothing here retries.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ready ad for the next call to showInterstitial.
                        interstitialAd = ad;
                    }
                });
        // The detail data goes into a different file from the subscription flags read by getPrefs.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, adding the thirty items to the same list object that was handed
        // to the adapter constructor.
        loadExercises();
        return view;
    }


    /**
     * Appends thirty items in a fixed order, so positions 0 to 29 map to them in the order
     * written. Each item gets a token from TokenTable, a name string resource (passed twice, as
     * the second and fifth arguments), the shared musculo_5 resource, an image URL from
     * ExerciseImageUrls, and four key strings in the order Notas, Reps, Series, Peso. Each key
     * follows D2_M4_01_NN_Field_MM, where NN is the one-based item number and MM is NN plus 54.
     * For example, the first item uses 01 and 55, and the thirtieth uses 30 and 84, so every key
     * is distinct across items and fields.
     */
    private void loadExercises() {

        //exercices infos
        ExerciseItem exercise = new ExerciseItem(TokenTable.MedicineBall03Token,R.string.mbalon_03, R.string.musculo_5,ExerciseImageUrls.MedicineBall03Url,R.string.mbalon_03,"D2_M4_01_01_Notas_55","D2_M4_01_01_Reps_55","D2_M4_01_01_Series_55","D2_M4_01_01_Peso_55");
        // Position 0; each add that follows takes the next position.
        exercises.add(exercise);
        ExerciseItem exercise1 = new ExerciseItem(TokenTable.MedicineBall08Token,R.string.mbalon_08, R.string.musculo_5,ExerciseImageUrls.MedicineBall08Url,R.string.mbalon_08,"D2_M4_01_02_Notas_56","D2_M4_01_02_Reps_56","D2_M4_01_02_Series_56","D2_M4_01_02_Peso_56");
        exercises.add(exercise1);
        ExerciseItem exercise3 = new ExerciseItem(TokenTable.MedicineBall09Token,R.string.mbalon_09, R.string.musculo_5,ExerciseImageUrls.MedicineBall09Url,R.string.mbalon_09,"D2_M4_01_03_Notas_57","D2_M4_01_03_Reps_57","D2_M4_01_03_Series_57","D2_M4_01_03_Peso_57");
        exercises.add(exercise3);
        ExerciseItem exercise4 = new ExerciseItem(TokenTable.MedicineBall11Token,R.string.mbalon_11, R.string.musculo_5,ExerciseImageUrls.MedicineBall11Url,R.string.mbalon_11,"D2_M4_01_04_Notas_58","D2_M4_01_04_Reps_58","D2_M4_01_04_Series_58","D2_M4_01_04_Peso_58");
        exercises.add(exercise4);
        ExerciseItem exercise5 = new ExerciseItem(TokenTable.MedicineBall12Token,R.string.mbalon_12, R.string.musculo_5,ExerciseImageUrls.MedicineBall12Url,R.string.mbalon_12,"D2_M4_01_05_Notas_59","D2_M4_01_05_Reps_59","D2_M4_01_05_Series_59","D2_M4_01_05_Peso_59");
        exercises.add(exercise5);
        ExerciseItem exercise6 = new ExerciseItem(TokenTable.MedicineBall15Token,R.string.mbalon_15, R.string.musculo_5,ExerciseImageUrls.MedicineBall15Url,R.string.mbalon_15,"D2_M4_01_06_Notas_60","D2_M4_01_06_Reps_60","D2_M4_01_06_Series_60","D2_M4_01_06_Peso_60");
        exercises.add(exercise6);
        ExerciseItem exercise7 = new ExerciseItem(TokenTable.MedicineBall16Token,R.string.mbalon_16, R.string.musculo_5,ExerciseImageUrls.MedicineBall16Url,R.string.mbalon_16,"D2_M4_01_07_Notas_61","D2_M4_01_07_Reps_61","D2_M4_01_07_Series_61","D2_M4_01_07_Peso_61");
        exercises.add(exercise7);
        ExerciseItem exercise8 = new ExerciseItem(TokenTable.MedicineBall18Token,R.string.mbalon_18, R.string.musculo_5,ExerciseImageUrls.MedicineBall18Url,R.string.mbalon_18,"D2_M4_01_08_Notas_62","D2_M4_01_08_Reps_62","D2_M4_01_08_Series_62","D2_M4_01_08_Peso_62");
        exercises.add(exercise8);
        ExerciseItem exercise9 = new ExerciseItem(TokenTable.MedicineBall19Token,R.string.mbalon_19, R.string.musculo_5,ExerciseImageUrls.MedicineBall19Url,R.string.mbalon_19,"D2_M4_01_09_Notas_63","D2_M4_01_09_Reps_63","D2_M4_01_09_Series_63","D2_M4_01_09_Peso_63");
        exercises.add(exercise9);
        ExerciseItem exercise10 = new ExerciseItem(TokenTable.MedicineBall22Token,R.string.mbalon_22, R.string.musculo_5,ExerciseImageUrls.MedicineBall22Url,R.string.mbalon_22,"D2_M4_01_10_Notas_64","D2_M4_01_10_Reps_64","D2_M4_01_10_Series_64","D2_M4_01_10_Peso_64");
        exercises.add(exercise10);
        ExerciseItem exercise11 = new ExerciseItem(TokenTable.MedicineBall23Token,R.string.mbalon_23, R.string.musculo_5,ExerciseImageUrls.MedicineBall23Url,R.string.mbalon_23,"D2_M4_01_11_Notas_65","D2_M4_01_11_Reps_65","D2_M4_01_11_Series_65","D2_M4_01_11_Peso_65");
        exercises.add(exercise11);
        ExerciseItem exercise12 = new ExerciseItem(TokenTable.MedicineBall24Token,R.string.mbalon_24, R.string.musculo_5,ExerciseImageUrls.MedicineBall24Url,R.string.mbalon_24,"D2_M4_01_12_Notas_66","D2_M4_01_12_Reps_66","D2_M4_01_12_Series_66","D2_M4_01_12_Peso_66");
        exercises.add(exercise12);
        ExerciseItem exercise13 = new ExerciseItem(TokenTable.MedicineBall25Token,R.string.mbalon_25, R.string.musculo_5,ExerciseImageUrls.MedicineBall25Url,R.string.mbalon_25,"D2_M4_01_13_Notas_67","D2_M4_01_13_Reps_67","D2_M4_01_13_Series_67","D2_M4_01_13_Peso_67");
        exercises.add(exercise13);
        ExerciseItem exercise14 = new ExerciseItem(TokenTable.MedicineBall26Token,R.string.mbalon_26, R.string.musculo_5,ExerciseImageUrls.MedicineBall26Url,R.string.mbalon_26,"D2_M4_01_14_Notas_68","D2_M4_01_14_Reps_68","D2_M4_01_14_Series_68","D2_M4_01_14_Peso_68");
        exercises.add(exercise14);
        ExerciseItem exercise15 = new ExerciseItem(TokenTable.MedicineBall27Token,R.string.mbalon_27, R.string.musculo_5,ExerciseImageUrls.MedicineBall27Url,R.string.mbalon_27,"D2_M4_01_15_Notas_69","D2_M4_01_15_Reps_69","D2_M4_01_15_Series_69","D2_M4_01_15_Peso_69");
        exercises.add(exercise15);
        // Item 16, so its keys carry 16 and 70 (16 + 54).
        ExerciseItem exercise16 = new ExerciseItem(TokenTable.MedicineBall32Token,R.string.mbalon_32, R.string.musculo_5,ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32,"D2_M4_01_16_Notas_70","D2_M4_01_16_Reps_70","D2_M4_01_16_Series_70","D2_M4_01_16_Peso_70");
        exercises.add(exercise16);
        ExerciseItem exercise17 = new ExerciseItem(TokenTable.MedicineBall40Token,R.string.mbalon_40, R.string.musculo_5,ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40,"D2_M4_01_17_Notas_71","D2_M4_01_17_Reps_71","D2_M4_01_17_Series_71","D2_M4_01_17_Peso_71");
        exercises.add(exercise17);
        ExerciseItem exercise18 = new ExerciseItem(TokenTable.MedicineBall41Token,R.string.mbalon_41, R.string.musculo_5,ExerciseImageUrls.MedicineBall41Url,R.string.mbalon_41,"D2_M4_01_18_Notas_72","D2_M4_01_18_Reps_72","D2_M4_01_18_Series_72","D2_M4_01_18_Peso_72");
        exercises.add(exercise18);
        ExerciseItem exercise19 = new ExerciseItem(TokenTable.MedicineBall42Token,R.string.mbalon_42, R.string.musculo_5,ExerciseImageUrls.MedicineBall42Url,R.string.mbalon_42,"D2_M4_01_19_Notas_73","D2_M4_01_19_Reps_73","D2_M4_01_19_Series_73","D2_M4_01_19_Peso_73");
        exercises.add(exercise19);
        ExerciseItem exercise20 = new ExerciseItem(TokenTable.MedicineBall43Token,R.string.mbalon_43, R.string.musculo_5,ExerciseImageUrls.MedicineBall43Url,R.string.mbalon_43,"D2_M4_01_20_Notas_74","D2_M4_01_20_Reps_74","D2_M4_01_20_Series_74","D2_M4_01_20_Peso_74");
        exercises.add(exercise20);
        ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall44Token,R.string.mbalon_44, R.string.musculo_5,ExerciseImageUrls.MedicineBall44Url,R.string.mbalon_44,"D2_M4_01_21_Notas_75","D2_M4_01_21_Reps_75","D2_M4_01_21_Series_75","D2_M4_01_21_Peso_75");
        exercises.add(exercise21);
        ExerciseItem exercise22 = new ExerciseItem(TokenTable.MedicineBall46Token,R.string.mbalon_46, R.string.musculo_5,ExerciseImageUrls.MedicineBall46Url,R.string.mbalon_46,"D2_M4_01_22_Notas_76","D2_M4_01_22_Reps_76","D2_M4_01_22_Series_76","D2_M4_01_22_Peso_76");
        exercises.add(exercise22);
        ExerciseItem exercise23 = new ExerciseItem(TokenTable.MedicineBall55Token,R.string.mbalon_55, R.string.musculo_5,ExerciseImageUrls.MedicineBall55Url,R.string.mbalon_55,"D2_M4_01_23_Notas_77","D2_M4_01_23_Reps_77","D2_M4_01_23_Series_77","D2_M4_01_23_Peso_77");
        exercises.add(exercise23);
        ExerciseItem exercise24 = new ExerciseItem(TokenTable.MedicineBall56Token,R.string.mbalon_56, R.string.musculo_5,ExerciseImageUrls.MedicineBall56Url,R.string.mbalon_56,"D2_M4_01_24_Notas_78","D2_M4_01_24_Reps_78","D2_M4_01_24_Series_78","D2_M4_01_24_Peso_78");
        exercises.add(exercise24);
        ExerciseItem exercise25 = new ExerciseItem(TokenTable.MedicineBall57Token,R.string.mbalon_57, R.string.musculo_5,ExerciseImageUrls.MedicineBall57Url,R.string.mbalon_57,"D2_M4_01_25_Notas_79","D2_M4_01_25_Reps_79","D2_M4_01_25_Series_79","D2_M4_01_25_Peso_79");
        exercises.add(exercise25);
        ExerciseItem exercise26 = new ExerciseItem(TokenTable.MedicineBall59Token,R.string.mbalon_59, R.string.musculo_5,ExerciseImageUrls.MedicineBall59Url,R.string.mbalon_59,"D2_M4_01_26_Notas_80","D2_M4_01_26_Reps_80","D2_M4_01_26_Series_80","D2_M4_01_26_Peso_80");
        exercises.add(exercise26);
        ExerciseItem exercise27 = new ExerciseItem(TokenTable.MedicineBall60Token,R.string.mbalon_60, R.string.musculo_5,ExerciseImageUrls.MedicineBall60Url,R.string.mbalon_60,"D2_M4_01_27_Notas_81","D2_M4_01_27_Reps_81","D2_M4_01_27_Series_81","D2_M4_01_27_Peso_81");
        exercises.add(exercise27);
        ExerciseItem exercise28= new ExerciseItem(TokenTable.MedicineBall61Token,R.string.mbalon_61, R.string.musculo_5,ExerciseImageUrls.MedicineBall61Url,R.string.mbalon_61,"D2_M4_01_28_Notas_82","D2_M4_01_28_Reps_82","D2_M4_01_28_Series_82","D2_M4_01_28_Peso_82");
        exercises.add(exercise28);
        ExerciseItem exercise29= new ExerciseItem(TokenTable.MedicineBall62Token,R.string.mbalon_62, R.string.musculo_5,ExerciseImageUrls.MedicineBall62Url,R.string.mbalon_62,"D2_M4_01_29_Notas_83","D2_M4_01_29_Reps_83","D2_M4_01_29_Series_83","D2_M4_01_29_Peso_83");
        exercises.add(exercise29);
        // Last item, at position 29, with keys 30 and 84; a new item added after it would continue
        // with 31 and 85 to keep the pattern.
        ExerciseItem exercise30= new ExerciseItem(TokenTable.MedicineBall63Token,R.string.mbalon_63, R.string.musculo_5,ExerciseImageUrls.MedicineBall63Url ,R.string.mbalon_63,"D2_M4_01_30_Notas_84","D2_M4_01_30_Reps_84","D2_M4_01_30_Series_84","D2_M4_01_30_Peso_84");
        exercises.add(exercise30);
    }

    /**
     * Reads the same flags file as isFlagSet with the same false default; showInterstitial uses it
     * for the three subscription keys.
     */
    public boolean isOptionSet(String key) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, false);
    }

    /**
     * Shows an ad only if it has loaded and the three subscription flags and the purchase flag are
     * all false or absent. If any flag is true, or no ad is ready, nothing is shown and no new
     * load is requested here.
     */
    private void showInterstitial() {
        // Show the ad if it's loaded and none of the subscription or purchase flags is set.
        if (!isOptionSet(SubsActivity.firstSubscriptionKey) &&
                !isOptionSet(SubsActivity.secondSubscriptionKey) &&
                !isOptionSet(SubsActivity.thirdSubscriptionKey) &&
                !isFlagSet(SubsActivity.purchaseKey) && interstitialAd != null) {
            // Needs the hosting activity, so this must run while the fragment is attached.
            interstitialAd.show(requireActivity());
            // Cleared right after showing so the same ad object is not shown on a second tap; the
            // null check above then blocks showing until the reload finishes.
            interstitialAd = null;
            // Requests the next ad with the stored callback, so a later successful load refills
            // interstitialAd for the following tap.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }


    /**
     * The adapter must pass a position from 0 to 29; anything else makes exercises.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {
        ExerciseItem exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String notas= exercise.getNotas();
        String video =exercise.getVideo();
        String reps =exercise.getReps();
        String series =exercise.getSeries();
        String peso =exercise.getPeso();

        // Writes nine values under fixed keys, so each tap overwrites the previous tap's data
        // rather than adding to it.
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
        // the values are already readable through this file when the activity below starts.
        editor.apply();
        // The detail activity is launched first, and only then is the interstitial requested
        // through showInterstitial.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitial();
    }
}
