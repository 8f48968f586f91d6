/*
 * Shows a fixed, single-column list of 34 exercise items. When an item is tapped, its fields are
 * copied into the "spWords" preferences and WordActivity is started with an intent that carries no
 * extras, so the preferences are the only channel between the two. An interstitial ad is requested
 * when the view is created. After each tap the ad is shown, but only when none of the three
 * subscription flags and not the purchase flag in the "MyPrf2023_1" preferences is true. After
 * each showing, the ad reference is cleared and a new one is requested through the same stored
 * callback. onCreateView must run before any click, because it sets up both the preferences and
 * the list that onItemClick reads.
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

/**
 * The adapter reports taps back through onItemClick with the tapped row's position, because this
 * fragment registers itself as the adapter's click listener.
 */
public class ExerciseFragment3 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the fields of the last clicked exercise, stored under the keys written in
     * onItemClick.
     */
    private SharedPreferences wordPrefs;



    /**
     * Filled once by loadExercises. onItemClick indexes it with the adapter position, so its order
     * must match the order of the rows the adapter shows.
     */
    private List<ExerciseItem> exercises;


    /**
     * Null until a load succeeds, after a failed load, and right after the ad is shown.
     * showInterstitialIfNeeded shows an ad only when this is non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that the reload after a showing reuses the same callback, and each load result is
     * written back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;


    /**
     * The steps run in this order: ads setup, ad request, preferences, list view, and then the
     * list contents. The list is filled after setAdapter but before the view is returned, and no
     * change notification is issued.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);


        // The completion listener is empty, so the ad load below is issued right away without
        // waiting for initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

//-------------------------------------------------------------------

// Create the InterstitialAd and set it up.
        AdRequest adRequest = new AdRequest.Builder().build();


        // The callback is assigned to adLoadCallback inside the argument list, so it is stored in
        // the field and used for this load at once. The ad unit id comes from string resources.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                // Keeps the loaded ad until the next showing consumes it.
                interstitialAd = interstitial;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves no ad. Nothing retries here; the next attempt is the reload
                // made only after an ad has been shown.
                interstitialAd = null;
            }
        });

        //------------------------------------------------------


        // Configurando los shared preferences.
        wordPrefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Configurando el recycler view.
        exercises = new ArrayList<>();
        // The reciclador view in fragment_ejercicio_mirutina is the list that shows the exercises.
        RecyclerView recyclerView = rootView.findViewById(R.id.reciclador);

        // The adapter receives the list while it is still empty; loadExercises fills it later in
        // this method.
        WordListAdapter exAdapter = new WordListAdapter(getContext(), exercises);

        // Evitando que el recycler view se agrande y escencialmente lo encierre.
        recyclerView.setHasFixedSize(true);

        // The fragment itself receives clicks through onItemClick.
        exAdapter.setClickListener(this);

        // The default animator animates row changes in the list.
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 with the default vertical orientation lays the items out as a single
        // column, one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(exAdapter);

        // Loading exercises.
        loadExercises();

        // Inflated with attachToRoot false, so the fragment framework attaches the view itself.
        return rootView;
    }




    /**
     * This is a separate preferences file from "spWords". It holds the subscription and purchase
     * flags under the key names that SubsActivity defines.
     */
    private SharedPreferences getPrefs() {
        // getActivity must be non-null here, so this is only usable while the fragment is attached
        // to an activity.
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Shows the ad only when all four flags read false; a missing key counts as false. A tap made
     * before the next ad has finished loading finds interstitialAd null and shows nothing.
     */
    private void showInterstitialIfNeeded() {
        // Verificar si todas las banderas no están establecidas o activadas antes de mostrar el anuncio intersticial
        if (!isFlagSet(SubsActivity.firstSubscriptionKey) && !isFlagSet(SubsActivity.secondSubscriptionKey) && !isFlagSet(SubsActivity.thirdSubscriptionKey) && !isFlagEnabled(SubsActivity.purchaseKey)) {
            // Mostrar el anuncio intersticial si la variable no es nula

            if (interstitialAd != null) {

                // A shown ad cannot be shown again, so it is dropped and the next one is loaded.
                interstitialAd.show(getActivity());
                // Clearing the reference before the reload means a second tap, made before the new
                // ad arrives, cannot call show again on an ad that has already been shown.
                interstitialAd = null;
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Reads one boolean from the "MyPrf2023_1" preferences and returns false when the key is
     * absent.
     */
    public boolean isFlagEnabled(String flagName) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(flagName, false);
    }

    // Verifica si una bandera está activa
    public boolean isFlagSet(String flagName) {
        // Performs the same read as isFlagEnabled, with the same file and the same false default;
        // the two differ only in name.
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(flagName, false);
    }



    /**
     * position must be a valid index into exercises; an out-of-range value makes ArrayList.get
     * throw IndexOutOfBoundsException before anything is stored.
     */
    @Override
    public void onItemClick(View view, int position) {
        ExerciseItem currentItem = exercises.get(position);

        // Obteniendo los datos del ejercicio.
        int word = currentItem.getWord();
        // word, pos and texto are int values and are stored with putInt. The other six are strings
        // and are stored with putString.
        int pos = currentItem.getPos();
        String gif = currentItem.getGif();
        int texto = currentItem.getTexto();
        String notas = currentItem.getNotas();
        String uvideo = currentItem.getVideo();
        String reps = currentItem.getReps();
        String series = currentItem.getSeries();
        String peso = currentItem.getPeso();

        // hacia el layout del ejercicio.
        Intent wordIntent = new Intent(getContext(), WordActivity.class);

        // Guardando datos en los shared preferences para transmitirlos.
        SharedPreferences.Editor editor = wordPrefs.edit();
        // Each tap overwrites these same nine keys, so "spWords" only ever holds the most recently
        // tapped item.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", uvideo);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. Code in the same process that opens "spWords" therefore already sees these
        // values when WordActivity starts.
        editor.apply();

        // The activity launch is requested first and the ad is attempted afterwards, so a missing
        // ad or an active subscription never blocks navigation.
        startActivity(wordIntent);

//---------------------------------------------------------------------------
        showInterstitialIfNeeded();
        //----------------------------------------------------------------------------
    }

    /**
     * Builds the 34 items in display order. Every item passes R.string.musculo_7 as its third
     * argument and the same R.string id as both its second and fifth arguments.
     */
    private void loadExercises() {


        // The four string arguments share one pattern, in which two numbers step up by one per
        // item. For example, the first item uses 02 and 56, the second uses 03 and 57, and so on
        // until the last item uses 35 and 89.
        ExerciseItem Pecho1 = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_7, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D5_M6_01_02_Notas_56", "D5_M6_01_02_Reps_56", "D5_M6_01_02_Series_56", "D5_M6_01_02_Peso_56");
        exercises.add(Pecho1);
        // The token, string id and URL suffixes (06, 13, 14, 16, ...) skip numbers. Only the four
        // trailing string arguments are contiguous from one item to the next.
        ExerciseItem Pecho2 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_7, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D5_M6_01_03_Notas_57", "D5_M6_01_03_Reps_57", "D5_M6_01_03_Series_57", "D5_M6_01_03_Peso_57");
        exercises.add(Pecho2);
        ExerciseItem Pecho3 = new ExerciseItem(TokenTable.MedicineBall14Token, R.string.mbalon_14, R.string.musculo_7, ExerciseImageUrls.MedicineBall14Url, R.string.mbalon_14, "D5_M6_01_04_Notas_58", "D5_M6_01_04_Reps_58", "D5_M6_01_04_Series_58", "D5_M6_01_04_Peso_58");
        exercises.add(Pecho3);
        ExerciseItem Pecho4 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_7, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D5_M6_01_05_Notas_59", "D5_M6_01_05_Reps_59", "D5_M6_01_05_Series_59", "D5_M6_01_05_Peso_59");
        exercises.add(Pecho4);
        ExerciseItem Pecho5 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_7, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D5_M6_01_06_Notas_60", "D5_M6_01_06_Reps_60", "D5_M6_01_06_Series_60", "D5_M6_01_06_Peso_60");
        exercises.add(Pecho5);
        ExerciseItem Pecho6 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_7, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D5_M6_01_07_Notas_61", "D5_M6_01_07_Reps_61", "D5_M6_01_07_Series_61", "D5_M6_01_07_Peso_61");
        exercises.add(Pecho6);
        ExerciseItem Pecho7 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_7, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D5_M6_01_08_Notas_62", "D5_M6_01_08_Reps_62", "D5_M6_01_08_Series_62", "D5_M6_01_08_Peso_62");
        exercises.add(Pecho7);
        ExerciseItem Pecho8 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_7, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D5_M6_01_09_Notas_63", "D5_M6_01_09_Reps_63", "D5_M6_01_09_Series_63", "D5_M6_01_09_Peso_63");
        exercises.add(Pecho8);
        ExerciseItem Pecho9 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_7, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D5_M6_01_10_Notas_64", "D5_M6_01_10_Reps_64", "D5_M6_01_10_Series_64", "D5_M6_01_10_Peso_64");
        exercises.add(Pecho9);
        ExerciseItem Pecho10 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_7, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D5_M6_01_11_Notas_65", "D5_M6_01_11_Reps_65", "D5_M6_01_11_Series_65", "D5_M6_01_11_Peso_65");
        exercises.add(Pecho10);
        ExerciseItem Pecho11 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_7, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D5_M6_01_12_Notas_66", "D5_M6_01_12_Reps_66", "D5_M6_01_12_Series_66", "D5_M6_01_12_Peso_66");
        exercises.add(Pecho11);
        ExerciseItem Pecho12 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_7, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D5_M6_01_13_Notas_67", "D5_M6_01_13_Reps_67", "D5_M6_01_13_Series_67", "D5_M6_01_13_Peso_67");
        exercises.add(Pecho12);
        ExerciseItem Pecho13 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_7, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D5_M6_01_14_Notas_68", "D5_M6_01_14_Reps_68", "D5_M6_01_14_Series_68", "D5_M6_01_14_Peso_68");
        exercises.add(Pecho13);
        // The token, string id and image URL all move from the 28 entries to the 38 entries here,
        // while the string arguments continue without a gap at 15 and 69.
        ExerciseItem Pecho14 = new ExerciseItem(TokenTable.MedicineBall38Token, R.string.mbalon_38, R.string.musculo_7, ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38, "D5_M6_01_15_Notas_69", "D5_M6_01_15_Reps_69", "D5_M6_01_15_Series_69", "D5_M6_01_15_Peso_69");
        exercises.add(Pecho14);
        ExerciseItem Pecho15 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_7, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D5_M6_01_16_Notas_70", "D5_M6_01_16_Reps_70", "D5_M6_01_16_Series_70", "D5_M6_01_16_Peso_70");
        exercises.add(Pecho15);
        ExerciseItem Pecho16 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_7, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D5_M6_01_17_Notas_71", "D5_M6_01_17_Reps_71", "D5_M6_01_17_Series_71", "D5_M6_01_17_Peso_71");
        exercises.add(Pecho16);
        ExerciseItem Pecho17 = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_7, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D5_M6_01_18_Notas_72", "D5_M6_01_18_Reps_72", "D5_M6_01_18_Series_72", "D5_M6_01_18_Peso_72");
        exercises.add(Pecho17);
        ExerciseItem Pecho18 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_7, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D5_M6_01_19_Notas_73", "D5_M6_01_19_Reps_73", "D5_M6_01_19_Series_73", "D5_M6_01_19_Peso_73");
        exercises.add(Pecho18);
        ExerciseItem Pecho19 = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_7, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D5_M6_01_20_Notas_74", "D5_M6_01_20_Reps_74", "D5_M6_01_20_Series_74", "D5_M6_01_20_Peso_74");
        exercises.add(Pecho19);
        ExerciseItem Pecho20 = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_7, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D5_M6_01_21_Notas_75", "D5_M6_01_21_Reps_75", "D5_M6_01_21_Series_75", "D5_M6_01_21_Peso_75");
        exercises.add(Pecho20);
        ExerciseItem Pecho21 = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_7, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D5_M6_01_22_Notas_76", "D5_M6_01_22_Reps_76", "D5_M6_01_22_Series_76", "D5_M6_01_22_Peso_76");
        exercises.add(Pecho21);
        // Each item is created and appended immediately, so its position in exercises equals its
        // order in this method; this one sits at index 21.
        ExerciseItem Pecho22 = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_7, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D5_M6_01_23_Notas_77", "D5_M6_01_23_Reps_77", "D5_M6_01_23_Series_77", "D5_M6_01_23_Peso_77");
        exercises.add(Pecho22);
        ExerciseItem Pecho23 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_7, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D5_M6_01_24_Notas_78", "D5_M6_01_24_Reps_78", "D5_M6_01_24_Series_78", "D5_M6_01_24_Peso_78");
        exercises.add(Pecho23);
        ExerciseItem Pecho24 = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_7, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D5_M6_01_25_Notas_79", "D5_M6_01_25_Reps_79", "D5_M6_01_25_Series_79", "D5_M6_01_25_Peso_79");
        exercises.add(Pecho24);
        ExerciseItem Pecho25 = new ExerciseItem(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_7, ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54, "D5_M6_01_26_Notas_80", "D5_M6_01_26_Reps_80", "D5_M6_01_26_Series_80", "D5_M6_01_26_Peso_80");
        exercises.add(Pecho25);
        ExerciseItem Pecho26 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_7, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D5_M6_01_27_Notas_81", "D5_M6_01_27_Reps_81", "D5_M6_01_27_Series_81", "D5_M6_01_27_Peso_81");
        exercises.add(Pecho26);
        ExerciseItem Pecho27 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_7, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D5_M6_01_28_Notas_82", "D5_M6_01_28_Reps_82", "D5_M6_01_28_Series_82", "D5_M6_01_28_Peso_82");
        exercises.add(Pecho27);
        ExerciseItem Pecho28 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_7, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D5_M6_01_29_Notas_83", "D5_M6_01_29_Reps_83", "D5_M6_01_29_Series_83", "D5_M6_01_29_Peso_83");
        exercises.add(Pecho28);
        ExerciseItem Pecho29 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_7, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D5_M6_01_30_Notas_84", "D5_M6_01_30_Reps_84", "D5_M6_01_30_Series_84", "D5_M6_01_30_Peso_84");
        exercises.add(Pecho29);
        ExerciseItem Pecho30 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_7, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D5_M6_01_31_Notas_85", "D5_M6_01_31_Reps_85", "D5_M6_01_31_Series_85", "D5_M6_01_31_Peso_85");
        exercises.add(Pecho30);
        ExerciseItem Pecho31 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_7, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D5_M6_01_32_Notas_86", "D5_M6_01_32_Reps_86", "D5_M6_01_32_Series_86", "D5_M6_01_32_Peso_86");
        exercises.add(Pecho31);
        ExerciseItem Pecho32 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_7, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D5_M6_01_33_Notas_87", "D5_M6_01_33_Reps_87", "D5_M6_01_33_Series_87", "D5_M6_01_33_Peso_87");
        exercises.add(Pecho32);
        ExerciseItem Pecho33 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_7, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D5_M6_01_34_Notas_88", "D5_M6_01_34_Reps_88", "D5_M6_01_34_Series_88", "D5_M6_01_34_Peso_88");
        exercises.add(Pecho33);
        // This is the last item, at index 33. Adding or removing items changes the positions that
        // onItemClick maps to, but no other code here depends on the count.
        ExerciseItem Pecho34 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_7, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D5_M6_01_35_Notas_89", "D5_M6_01_35_Reps_89", "D5_M6_01_35_Series_89", "D5_M6_01_35_Peso_89");
        exercises.add(Pecho34);



    }


}
