/*
 * Shows a fixed list of seventeen medicine-ball exercises in a single-column RecyclerView. When
 * one is tapped, it copies that item's fields into the "spWords" preferences file and starts
 * WordActivity. The list is the same object passed to the adapter and is filled by loadExercises
 * once the adapter is attached, so the tap position is a direct index into it. An interstitial ad
 * is requested when the view is created and stored by its load callback. After a tap it is shown
 * only when four purchase flags in a second preferences file are all unset; then the ad is
 * discarded and a replacement is requested through the same callback.
 */
package app.exercise2;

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

/**
 * Registers itself as the adapter's click listener in onCreateView, so every row tap arrives at
 * onItemClick.
 */
public class RoutineTwoFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the seventeen items in display order; the adapter position of a tapped row is used as
     * an index into it.
     */
    private List<ExerciseItem> exercises; //instancia List
    /**
     * Null until the first load succeeds, after a failed load, and right after an ad is shown;
     * showInterstitialAd checks for null before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stored so a replacement ad can be requested with the same callback, which keeps writing into
     * interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Selection file written on each tap; opened in onCreateView, before any row exists to be
     * tapped.
     */
    private SharedPreferences preferences;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

      // Initialization is started with an empty completion callback, so nothing waits for it and
      // the load below runs at once.
      MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {

          }
      });


      AdRequest adRequest = new AdRequest.Builder().build();
      // The load finishes later on its own; until onAdLoaded fires, taps find interstitialAd null
      // and show nothing. Assigning adLoadCallback inside the argument list keeps a reference for
      // reuse in showInterstitialAd.
      InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
              adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                  @Override
                  public void onAdLoaded(InterstitialAd ad) {
                      interstitialAd = ad;
                  }

                  @Override
                  public void onAdFailedToLoad(LoadAdError adError) {
                      interstitialAd = null;
                  }
              });

      preferences = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


      //Asignar la instancia vacia de ArrayList a nuestra Lista de Ejercicios
      exercises = new ArrayList<>();


      //Obtener el panel de donde iran los Elementos
      RecyclerView recyclerView = view.findViewById(R.id.reciclador);
      // Built around the still-empty list; loadExercises adds to this same object afterwards.
      WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
      // improve performance if you know that changes in content
      // do not change the layout size of the RecyclerView
      recyclerView.setHasFixedSize(true);


      adapter.setClickListener(this); //Escuchar los clics en los elementos
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      // A span count of 1 lays the grid out as a single column, one exercise per row.
      recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
      // set adapter to RecyclerView
      recyclerView.setAdapter(adapter);

        // Runs after the adapter, listener and layout manager are set, filling the list the
        // adapter already holds.
        loadExercises();
      return view;
  }


    /**
     * Adds seventeen items, each with a token and image URL from the shared tables, the same
     * R.string id in two argument slots, the musculo_2 string, and four key strings of the form
     * D1_M2_01_NN_<field>_MM. NN runs 01 to 17 and MM runs 55 to 71. The suffixes also start at 55
     * in RoutineOneFragment, but the M2 prefix keeps every key string here distinct from that
     * routine's.
     */
    private void loadExercises() {
        //Crear los ejercicios de la rutina.
        ExerciseItem exerciseOne = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D1_M2_01_01_Notas_55", "D1_M2_01_01_Reps_55",
                "D1_M2_01_01_Series_55", "D1_M2_01_01_Peso_55");
        exercises.add(exerciseOne);

        ExerciseItem exerciseTwo = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D1_M2_01_02_Notas_56", "D1_M2_01_02_Reps_56",
                "D1_M2_01_02_Series_56", "D1_M2_01_02_Peso_56");
        exercises.add(exerciseTwo);

        ExerciseItem exerciseThree = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D1_M2_01_03_Notas_57", "D1_M2_01_03_Reps_57",
                "D1_M2_01_03_Series_57", "D1_M2_01_03_Peso_57");
        exercises.add(exerciseThree);

        ExerciseItem exerciseFour = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D1_M2_01_04_Notas_58", "D1_M2_01_04_Reps_58",
                "D1_M2_01_04_Series_58", "D1_M2_01_04_Peso_58");
        exercises.add(exerciseFour);

        ExerciseItem exerciseFive = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D1_M2_01_05_Notas_59", "D1_M2_01_05_Reps_59",
                "D1_M2_01_05_Series_59", "D1_M2_01_05_Peso_59");
        exercises.add(exerciseFive);

        ExerciseItem exerciseSix = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D1_M2_01_06_Notas_60", "D1_M2_01_06_Reps_60",
                "D1_M2_01_06_Series_60", "D1_M2_01_06_Peso_60");
        exercises.add(exerciseSix);

        ExerciseItem exerciseSeven = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D1_M2_01_07_Notas_61",
                "D1_M2_01_07_Reps_61", "D1_M2_01_07_Series_61", "D1_M2_01_07_Peso_61");
        exercises.add(exerciseSeven);

        ExerciseItem exerciseEight = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D1_M2_01_08_Notas_62", "D1_M2_01_08_Reps_62",
                "D1_M2_01_08_Series_62", "D1_M2_01_08_Peso_62");
        exercises.add(exerciseEight);

        ExerciseItem exerciseNine = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D1_M2_01_09_Notas_63", "D1_M2_01_09_Reps_63",
                "D1_M2_01_09_Series_63", "D1_M2_01_09_Peso_63");
        exercises.add(exerciseNine);

        ExerciseItem exerciseTen = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D1_M2_01_10_Notas_64", "D1_M2_01_10_Reps_64",
                "D1_M2_01_10_Series_64", "D1_M2_01_10_Peso_64");
        exercises.add(exerciseTen);

        ExerciseItem exerciseEleven = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D1_M2_01_11_Notas_65", "D1_M2_01_11_Reps_65",
                "D1_M2_01_11_Series_65", "D1_M2_01_11_Peso_65");
        exercises.add(exerciseEleven);

        ExerciseItem exerciseTw = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D1_M2_01_12_Notas_66", "D1_M2_01_12_Reps_66",
                "D1_M2_01_12_Series_66", "D1_M2_01_12_Peso_66");
        exercises.add(exerciseTw);

        ExerciseItem exerciseTh = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D1_M2_01_13_Notas_67", "D1_M2_01_13_Reps_67",
                "D1_M2_01_13_Series_67", "D1_M2_01_13_Peso_67");
        exercises.add(exerciseTh);

        ExerciseItem exerciseF = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D1_M2_01_14_Notas_68", "D1_M2_01_14_Reps_68",
                "D1_M2_01_14_Series_68", "D1_M2_01_14_Peso_68");
        exercises.add(exerciseF);

        ExerciseItem exerciseFi = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D1_M2_01_15_Notas_69", "D1_M2_01_15_Reps_69",
                "D1_M2_01_15_Series_69", "D1_M2_01_15_Peso_69");
        exercises.add(exerciseFi);

        // MedicineBall58 is also listed in RoutineOneFragment, but here it carries D1_M2 keys, so
        // the two entries hand different key strings to onItemClick.
        ExerciseItem exerciseSi = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D1_M2_01_16_Notas_70", "D1_M2_01_16_Reps_70",
                "D1_M2_01_16_Series_70", "D1_M2_01_16_Peso_70");
        exercises.add(exerciseSi);

        ExerciseItem exerciseSe = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2,
                ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D1_M2_01_17_Notas_71", "D1_M2_01_17_Reps_71",
                "D1_M2_01_17_Series_71", "D1_M2_01_17_Peso_71");
        exercises.add(exerciseSe);

    }


    /**
     * Opens the file holding the subscription and purchase flags; every flag check looks it up
     * again rather than caching it.
     */
    private SharedPreferences purchasePreferences() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }


    @Override
    public void onItemClick(View view, int position) {
        // The position must lie in 0..16; for example, position 9 gives the MedicineBall39 item,
        // whose keys end in _10_..._64.
        final ExerciseItem exerciseItem = exercises.get(position);
        final int word = exerciseItem.getWord(); //Obtener Id
        final int pos = exerciseItem.getPos(); //Obtener imagen
        final String gif = exerciseItem.getGif(); //Obtener el _gif
        final int texto = exerciseItem.getTexto(); //Obtener el texto de interes
        final String notas = exerciseItem.getNotas(); //Obtener la clave de las notas
        final String video = exerciseItem.getVideo();

        final String reps = exerciseItem.getReps();
        final String series = exerciseItem.getSeries();
        final String peso = exerciseItem.getPeso();

        // The nine values are written under fixed key names, replacing whatever the last tap
        // stored. apply commits to memory immediately and to disk in the background, so the
        // selection can already be read when the activity starts.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.apply();

        // Navigation is requested first and the ad check follows, so the ad logic never holds up
        // opening the exercise.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitialAd();
    }



    /**
     * Shows an ad only if all four flags read false and an ad has finished loading. When no ad is
     * ready it simply returns, without requesting one.
     */
    private void showInterstitialAd() {
        if (!hasPurchaseFlag(SubsActivity.firstSubscriptionKey) && !hasPurchaseFlag(SubsActivity.secondSubscriptionKey) &&
                !hasPurchaseFlag(SubsActivity.thirdSubscriptionKey) && !hasAdFreeFlag(SubsActivity.purchaseKey)) {
            //El usuario no ha comprado el producto, entonces vamos a subir el anuncio.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Nulled immediately after show so a later tap cannot show the same ad again; the
                // load below fills the field anew through adLoadCallback when it succeeds.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * A missing key reads as false, so with nothing stored the user is treated as not having
     * bought the ad-free option.
     */
    public boolean hasAdFreeFlag(String key) {
        SharedPreferences sharedPreferences = purchasePreferences();
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Same file and same false default as hasAdFreeFlag; showInterstitialAd calls it with each of
     * the three subscription keys.
     */
    public boolean hasPurchaseFlag(String key) {
        SharedPreferences sharedPreferences = purchasePreferences();
        return sharedPreferences.getBoolean(key, false);
    }



}
