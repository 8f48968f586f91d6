/*
 * Shows a one-column list of twenty fixed exercise entries. When an entry is tapped, its fields
 * are saved to the "spWords" preferences, WordActivity is started, and an interstitial ad may be
 * shown. onCreateView starts ad initialization, requests the first ad, attaches the adapter to the
 * exercises list, and then fills that list through loadExercises. The interstitialAd field links
 * the asynchronous load callback to the click path: the callback sets or clears it, and
 * showInterstitialAd uses it up and requests the next ad. No ad is shown when any of four
 * purchase-related booleans in a second preferences file is true.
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
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import model.ExerciseItem;

/**
 * Clicks arrive through WordListAdapter.OnItemClickListener. The position they carry indexes the
 * exercises list built in loadExercises.
 */
public class ExerciseListFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Set in onCreateView. onItemClick writes the tapped entry's fields here just before it starts
     * WordActivity.
     */
    private SharedPreferences preferences;
    /**
     * Filled only by loadExercises. The order in which entries are added fixes which entry each
     * click position maps to.
     */
    private List<ExerciseItem> exercises;
    /**
     * Null while no ad is ready. onAdLoaded sets it, and onAdFailedToLoad and each show clear it,
     * so a loaded ad is shown at most once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so that every later load in showInterstitialAd reuses the same callback,
     * which writes interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Builds the view, starts ad initialization and loading, wires the list, then populates it.
     * Because of this ordering, every field used by onItemClick is set before the adapter can
     * deliver a click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // The completion listener is empty, and the load below is requested at once rather than
        // waiting for initialization to finish.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This request object is used only for the first load; each reload in showInterstitialAd
        // builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so a click that comes before onAdLoaded shows no ad. A load is
        // requested here and after each shown ad, so after a failure no ad appears until the view is
        // created again.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,

                adLoadCallback = new InterstitialAdLoadCallback() {
                    // Clearing the field here makes showInterstitialAd skip the show until a later
                    // load succeeds.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    // Stores the ready ad for the next qualifying click to use.
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

        // Opened in private mode. This is a different file from the one getPreferences reads
        // purchase flags from.
        preferences = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new empty list on every view creation matters because loadExercises only appends.
        // Reusing the old list after the view is recreated would double the entries to 40 and
        // shift nothing, but it would add duplicates at positions 20 to 39.
        exercises = new ArrayList<>();
        // Encontrar el RecyclerView en el layout
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // Crear un adaptador de ejercicio y conectar con el RecyclerView
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Tells the RecyclerView that its own size does not depend on adapter content changes.
        recyclerView.setHasFixedSize(true);
        // Registers this fragment, so taps reach onItemClick with the adapter position.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Establecer el LayoutManager como Grid (cuadrícula) con 1 columna
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        // The adapter is attached while the list is still empty; the entries are appended right
        // after by loadExercises.
        recyclerView.setAdapter(adapter);

        // Cargar ejercicios
        loadExercises();
        return view;
    }
    /**
     * Opens the preferences file that holds the purchase booleans; mode 0 is the private mode. It
     * is looked up again on every call rather than cached.
     */
    private SharedPreferences getPreferences() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", 0);
    }
    /**
     * Returns the stored boolean, or false when the key was never written.
     */
    public boolean isOptionSet(String str) {
        return getPreferences().getBoolean(str, false);
    }

    /**
     * Performs the same lookup in the same file as isOptionSet, so an absent key counts as not
     * set. A user with nothing stored therefore sees ads.
     */
    public boolean isFlagSet(String str) {
        return getPreferences().getBoolean(str, false);
    }
    /**
     * Shows the cached ad only if the user holds none of the three subscription keys and no
     * purchase key, and an ad has already loaded. Otherwise it does nothing and requests no new
     * load.
     */
    private void showInterstitialAd() {
        // All four checks must be false. For example, a single stored true under
        // secondSubscriptionKey skips the whole block, including the reload.
        if (!isOptionSet(SubsActivity.firstSubscriptionKey)
                && !isOptionSet(SubsActivity.secondSubscriptionKey)
                && !isOptionSet(SubsActivity.thirdSubscriptionKey)
                && !isFlagSet(SubsActivity.purchaseKey)) {
            // Null when no load has succeeded yet, when the last load failed, or when the previous
            // ad was already shown.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared before the reload so that a second tap before the new ad arrives shows
                // nothing, rather than reusing the ad already shown.
                interstitialAd = null;
                // Requests the next ad with the shared callback, which will fill interstitialAd
                // again or leave it null on failure.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);

            }
        }
    }
    /**
     * Appends twenty entries, each made from a token, the same string resource at arguments 1 and
     * 4, a second string resource, an image URL, and four key strings. In every entry, the four
     * key strings differ only in one middle segment, and their trailing numbers are distinct
     * across all twenty entries. The first four entries use musculo_8 as argument 2; the other
     * sixteen use musculo_9.
     */
    private void loadExercises() {






        // Added first, so position 0 maps to this MedicineBall10 entry even though its variable is
        // elem1.
        ExerciseItem elem1 = new ExerciseItem(

                TokenTable.MedicineBall10Token,//  0
                R.string.mbalon_10,//  1
                R.string.musculo_8,//  2
                ExerciseImageUrls.MedicineBall10Url,//  3
                R.string.mbalon_10,  //  4
                "D5_M7_01_05_Notas_59",//  5
                "D5_M7_01_05_Reps_59",//  6
                "D5_M7_01_05_Series_59",//  7
                "D5_M7_01_05_Peso_59"//  8
        );
        exercises.add(elem1);





        // Added second, so position 1 is this entry. Variable numbers and list positions agree
        // only from elem2 onward.
        ExerciseItem elem0 = new ExerciseItem(

                TokenTable.MedicineBall18Token,//  0
                R.string.mbalon_18,//  1
                R.string.musculo_8,//  2
                ExerciseImageUrls.MedicineBall18Url,//  3
                R.string.mbalon_18,  //  4
                "D5_M7_01_09_Notas_63",//  5
                "D5_M7_01_09_Reps_63",//  6
                "D5_M7_01_09_Series_63",//  7
                "D5_M7_01_09_Peso_63"//  8
        );
        exercises.add(elem0);




        // Position 2. From here on, each elemN lands at position N, for example elem7 at position
        // 7.
        ExerciseItem elem2 = new ExerciseItem(

                TokenTable.MedicineBall50Token,//  0
                R.string.mbalon_50,//  1
                R.string.musculo_8,//  2
                ExerciseImageUrls.MedicineBall50Url,//  3
                R.string.mbalon_50,  //  4
                "D5_M7_01_21_Notas_75",//  5
                "D5_M7_01_21_Reps_75",//  6
                "D5_M7_01_21_Series_75",//  7
                "D5_M7_01_21_Peso_75"//  8
        );
        exercises.add(elem2);




        ExerciseItem elem3 = new ExerciseItem(

                TokenTable.MedicineBall51Token,//  0
                R.string.mbalon_51,//  1
                R.string.musculo_8,//  2
                ExerciseImageUrls.MedicineBall51Url,//  3
                R.string.mbalon_51,  //  4
                "D5_M7_01_22_Notas_76",//  5
                "D5_M7_01_22_Reps_76",//  6
                "D5_M7_01_22_Series_76",//  7
                "D5_M7_01_22_Peso_76"//  8
        );
        exercises.add(elem3);








        // Position 4, the first entry that uses musculo_9. Entries at positions 4 to 19 share that
        // resource.
        ExerciseItem elem4 = new ExerciseItem(

                TokenTable.MedicineBall06Token,//  0
                R.string.mbalon_06,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall06Url,//  3
                R.string.mbalon_06,  //  4
                "D5_M7_01_03_Notas_57",//  5
                "D5_M7_01_03_Reps_57",//  6
                "D5_M7_01_03_Series_57",//  7
                "D5_M7_01_03_Peso_57"//  8
        );
        exercises.add(elem4);




        ExerciseItem elem5 = new ExerciseItem(

                TokenTable.MedicineBall17Token,//  0
                R.string.mbalon_17,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall17Url,//  3
                R.string.mbalon_17,  //  4
                "D5_M7_01_08_Notas_62",//  5
                "D5_M7_01_08_Reps_62",//  6
                "D5_M7_01_08_Series_62",//  7
                "D5_M7_01_08_Peso_62"//  8
        );
        exercises.add(elem5);




        ExerciseItem elem6 = new ExerciseItem(

                TokenTable.MedicineBall20Token,//  0
                R.string.mbalon_20,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall20Url,//  3
                R.string.mbalon_20,  //  4
                "D5_M7_01_10_Notas_64",//  5
                "D5_M7_01_10_Reps_64",//  6
                "D5_M7_01_10_Series_64",//  7
                "D5_M7_01_10_Peso_64"//  8
        );
        exercises.add(elem6);




        ExerciseItem elem7 = new ExerciseItem(

                TokenTable.MedicineBall28Token,//  0
                R.string.mbalon_28,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall28Url,//  3
                R.string.mbalon_28,  //  4
                "D5_M7_01_11_Notas_65",//  5
                "D5_M7_01_11_Reps_65",//  6
                "D5_M7_01_11_Series_65",//  7
                "D5_M7_01_11_Peso_65"//  8
        );
        exercises.add(elem7);




        ExerciseItem elem8 = new ExerciseItem(

                TokenTable.MedicineBall29Token,//  0
                R.string.mbalon_29,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall29Url,//  3
                R.string.mbalon_29,  //  4
                "D5_M7_01_12_Notas_66",//  5
                "D5_M7_01_12_Reps_66",//  6
                "D5_M7_01_12_Series_66",//  7
                "D5_M7_01_12_Peso_66"//  8
        );
        exercises.add(elem8);




        ExerciseItem elem9 = new ExerciseItem(

                TokenTable.MedicineBall30Token,//  0
                R.string.mbalon_30,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall30Url,//  3
                R.string.mbalon_30,  //  4
                "D5_M7_01_13_Notas_67",//  5
                "D5_M7_01_13_Reps_67",//  6
                "D5_M7_01_13_Series_67",//  7
                "D5_M7_01_13_Peso_67"//  8
        );
        exercises.add(elem9);




        ExerciseItem elem10 = new ExerciseItem(

                TokenTable.MedicineBall31Token,//  0
                R.string.mbalon_31,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall31Url,//  3
                R.string.mbalon_31,  //  4
                "D5_M7_01_14_Notas_68",//  5
                "D5_M7_01_14_Reps_68",//  6
                "D5_M7_01_14_Series_68",//  7
                "D5_M7_01_14_Peso_68"//  8
        );
        exercises.add(elem10);




        ExerciseItem elem11 = new ExerciseItem(

                TokenTable.MedicineBall32Token,//  0
                R.string.mbalon_32,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall32Url,//  3
                R.string.mbalon_32,  //  4
                "D5_M7_01_15_Notas_69",//  5
                "D5_M7_01_15_Reps_69",//  6
                "D5_M7_01_15_Series_69",//  7
                "D5_M7_01_15_Peso_69"//  8
        );
        exercises.add(elem11);




        ExerciseItem elem12 = new ExerciseItem(

                TokenTable.MedicineBall38Token,//  0
                R.string.mbalon_38,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall38Url,//  3
                R.string.mbalon_38,  //  4
                "D5_M7_01_16_Notas_70",//  5
                "D5_M7_01_16_Reps_70",//  6
                "D5_M7_01_16_Series_70",//  7
                "D5_M7_01_16_Peso_70"//  8
        );
        exercises.add(elem12);




        ExerciseItem elem13 = new ExerciseItem(

                TokenTable.MedicineBall45Token,//  0
                R.string.mbalon_45,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall45Url,//  3
                R.string.mbalon_45,  //  4
                "D5_M7_01_17_Notas_71",//  5
                "D5_M7_01_17_Reps_71",//  6
                "D5_M7_01_17_Series_71",//  7
                "D5_M7_01_17_Peso_71"//  8
        );
        exercises.add(elem13);




        ExerciseItem elem14 = new ExerciseItem(

                TokenTable.MedicineBall47Token,//  0
                R.string.mbalon_47,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall47Url,//  3
                R.string.mbalon_47,  //  4
                "D5_M7_01_18_Notas_72",//  5
                "D5_M7_01_18_Reps_72",//  6
                "D5_M7_01_18_Series_72",//  7
                "D5_M7_01_18_Peso_72"//  8
        );
        exercises.add(elem14);




        ExerciseItem elem15 = new ExerciseItem(

                TokenTable.MedicineBall48Token,//  0
                R.string.mbalon_48,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall48Url,//  3
                R.string.mbalon_48,  //  4
                "D5_M7_01_19_Notas_73",//  5
                "D5_M7_01_19_Reps_73",//  6
                "D5_M7_01_19_Series_73",//  7
                "D5_M7_01_19_Peso_73"//  8
        );
        exercises.add(elem15);




        ExerciseItem elem16 = new ExerciseItem(

                TokenTable.MedicineBall49Token,//  0
                R.string.mbalon_49,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall49Url,//  3
                R.string.mbalon_49,  //  4
                "D5_M7_01_20_Notas_74",//  5
                "D5_M7_01_20_Reps_74",//  6
                "D5_M7_01_20_Series_74",//  7
                "D5_M7_01_20_Peso_74"//  8
        );
        exercises.add(elem16);




        ExerciseItem elem17 = new ExerciseItem(

                TokenTable.MedicineBall53Token,//  0
                R.string.mbalon_53,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall53Url,//  3
                R.string.mbalon_53,  //  4
                "D5_M7_01_24_Notas_78",//  5
                "D5_M7_01_24_Reps_78",//  6
                "D5_M7_01_24_Series_78",//  7
                "D5_M7_01_24_Peso_78"//  8
        );
        exercises.add(elem17);




        ExerciseItem elem18 = new ExerciseItem(

                TokenTable.MedicineBall58Token,//  0
                R.string.mbalon_58,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall58Url,//  3
                R.string.mbalon_58,  //  4
                "D5_M7_01_27_Notas_81",//  5
                "D5_M7_01_27_Reps_81",//  6
                "D5_M7_01_27_Series_81",//  7
                "D5_M7_01_27_Peso_81"//  8
        );
        exercises.add(elem18);




        // The last entry, at position 19. The list size is 20, so valid click positions are 0
        // through 19.
        ExerciseItem elem19 = new ExerciseItem(

                TokenTable.MedicineBall59Token,//  0
                R.string.mbalon_59,//  1
                R.string.musculo_9,//  2
                ExerciseImageUrls.MedicineBall59Url,//  3
                R.string.mbalon_59,  //  4
                "D5_M7_01_28_Notas_82",//  5
                "D5_M7_01_28_Reps_82",//  6
                "D5_M7_01_28_Series_82",//  7
                "D5_M7_01_28_Peso_82"//  8
        );
        exercises.add(elem19);




    }
    /**
     * Copies the tapped entry's nine fields into "spWords" under fixed keys, starts WordActivity,
     * then may show an ad.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter. A value outside 0 to 19 would throw
        // IndexOutOfBoundsException from the list.
        ExerciseItem exerciseItem = exercises.get(position);

        int word = exerciseItem.getWord();
        int pos = exerciseItem.getPos();
        String gif = exerciseItem.getGif();
        int texto = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String video = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String peso = exerciseItem.getPeso();

        // Guardar los datos en el SharedPreferences
        SharedPreferences.Editor editor = preferences.edit();
        // The keys are the same for every entry, so each tap overwrites the previous values and
        // only the last tapped entry stays stored.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // reader of "spWords" in the same process therefore sees the new values even before the
        // disk write finishes.
        editor.apply();

        // Abrir la actividad WordActivity
        startActivity(new Intent(requireContext(), WordActivity.class));

        // Called after the activity launch is requested. For a subscriber, or when no ad is
        // loaded, this call does nothing.
        showInterstitialAd();
    }
}
