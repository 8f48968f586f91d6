/*
 * Shows a fixed list of nine medicine-ball exercises in a single-column RecyclerView. When one is
 * tapped, it writes that item's fields into the "spWords" preferences file and starts
 * WordActivity. The exercises list is the same object handed to the adapter, and loadExercises
 * fills it after the adapter is attached, so a clicked position indexes straight into it. An
 * interstitial ad is loaded when the view is created and kept in interstitialAd by the callback.
 * After a tap it is shown only when none of four purchase flags in a second preferences file is
 * set; each shown ad is dropped and a new one is requested with the same callback.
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
 * Receives item taps from WordListAdapter through onItemClick, which it registers for in
 * onCreateView.
 */
public class RoutineOneFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Filled once by loadExercises; a list index equals the adapter position reported in
     * onItemClick, so the order of the add calls is the on-screen order.
     */
    private List<ExerciseItem> exercises; //instancia List
    /**
     * Holds the most recently loaded ad, or null while none is ready, after a failed load, or
     * right after one has been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitialAd can request the next ad with the same callback that fills
     * interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * The "spWords" file where onItemClick stores the chosen exercise; assigned in onCreateView
     * before the adapter can report any tap.
     */
    private SharedPreferences preferences;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

      // The completion callback is empty, so nothing waits on initialization and the ad load below
      // is issued right away.
      MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {

          }
      });


      AdRequest adRequest = new AdRequest.Builder().build();
      // Loading is asynchronous: until onAdLoaded runs, interstitialAd stays null and a tap shows
      // no ad. The callback is assigned to adLoadCallback inside the call so the same instance can
      // be reused for later loads.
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
      // The adapter gets the list while it is still empty; loadExercises fills that same object
      // afterwards.
      WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
      // improve performance if you know that changes in content
      // do not change the layout size of the RecyclerView
      recyclerView.setHasFixedSize(true);


      adapter.setClickListener(this); //Escuchar los clics en los elementos
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      // A span count of 1 gives one exercise per row.
      recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
      // set adapter to RecyclerView
      recyclerView.setAdapter(adapter);

      //Notificar al adapter que los artículos se han modificado.
      adapter.notifyDataSetChanged();

        // Called last, so the nine items are added after the adapter and its click listener are in
        // place.
        loadExercises();

      return view;
  }


    /**
     * Each item gets a token and an image URL from the shared tables, the same R.string id in two
     * argument slots, the musculo_1 string, and four key strings. The keys follow
     * D1_M1_01_NN_<field>_MM, with NN running 01 to 09 and MM 55 to 63, so every exercise carries
     * its own set.
     */
    private void loadExercises() {
        //Crear los ejercicios de la rutina.
        ExerciseItem exerciseOne = new ExerciseItem(TokenTable.MedicineBall04Token, R.string.mbalon_04, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall04Url, R.string.mbalon_04, "D1_M1_01_01_Notas_55", "D1_M1_01_01_Reps_55",
                "D1_M1_01_01_Series_55", "D1_M1_01_01_Peso_55");
        exercises.add(exerciseOne);

        ExerciseItem exerciseTwo = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D1_M1_01_02_Notas_56", "D1_M1_01_02_Reps_56",
                "D1_M1_01_02_Series_56", "D1_M1_01_02_Peso_56");
        exercises.add(exerciseTwo);

        ExerciseItem exerciseThree = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D1_M1_01_03_Notas_57", "D1_M1_01_03_Reps_57",
                "D1_M1_01_03_Series_57", "D1_M1_01_03_Peso_57");
        exercises.add(exerciseThree);

        ExerciseItem exerciseFour = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D1_M1_01_04_Notas_58", "D1_M1_01_04_Reps_58",
                "D1_M1_01_04_Series_58", "D1_M1_01_04_Peso_58");
        exercises.add(exerciseFour);

        ExerciseItem exerciseFive = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D1_M1_01_05_Notas_59", "D1_M1_01_05_Reps_59",
                "D1_M1_01_05_Series_59", "D1_M1_01_05_Peso_59");
        exercises.add(exerciseFive);

        ExerciseItem exerciseSix = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D1_M1_01_06_Notas_60", "D1_M1_01_06_Reps_60",
                "D1_M1_01_06_Series_60", "D1_M1_01_06_Peso_60");
        exercises.add(exerciseSix);

        ExerciseItem exerciseSeven = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D1_M1_01_07_Notas_61",
                "D1_M1_01_07_Reps_61", "D1_M1_01_07_Series_61", "D1_M1_01_07_Peso_61");
        exercises.add(exerciseSeven);

        ExerciseItem exerciseEight = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D1_M1_01_08_Notas_62", "D1_M1_01_08_Reps_62",
                "D1_M1_01_08_Series_62", "D1_M1_01_08_Peso_62");
        exercises.add(exerciseEight);

        ExerciseItem exerciseNine = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_1,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D1_M1_01_09_Notas_63", "D1_M1_01_09_Reps_63",
                "D1_M1_01_09_Series_63", "D1_M1_01_09_Peso_63");
        exercises.add(exerciseNine);

    }


    /**
     * Purchase and subscription flags live in this separate file, which is looked up again on
     * every check.
     */
    private SharedPreferences purchasePreferences() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and must lie in 0..8 here; for example, position 2
        // gives the MedicineBall28 item, whose keys end in _03_..._57.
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

        // All nine values go under fixed key names, so each tap overwrites the previous selection.
        // apply updates memory at once and saves to disk in the background, so the values can
        // already be read when the activity starts.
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

        // The activity is started before the ad is offered, so the ad check never delays
        // navigation.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitialAd();
    }


    /**
     * Shows an ad only when all four flags read false and one has loaded; otherwise it does
     * nothing and requests no new ad.
     */
    private void showInterstitialAd() {
        if (!hasPurchaseFlag(SubsActivity.firstSubscriptionKey) && !hasPurchaseFlag(SubsActivity.secondSubscriptionKey) &&
                !hasPurchaseFlag(SubsActivity.thirdSubscriptionKey) && !hasAdFreeFlag(SubsActivity.purchaseKey)) {
            //El usuario no ha comprado el producto, entonces vamos a subir el anuncio.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared right after show so the same ad is not shown twice; the reload below
                // refills it through adLoadCallback.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Absent keys read as false, so a user with no stored purchase sees ads.
     */
    public boolean hasAdFreeFlag(String key) {
        SharedPreferences sharedPreferences = purchasePreferences();
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Reads the same file with the same false default as hasAdFreeFlag; showInterstitialAd uses it
     * for the three subscription keys.
     */
    public boolean hasPurchaseFlag(String key) {
        SharedPreferences sharedPreferences = purchasePreferences();
        return sharedPreferences.getBoolean(key, false);
    }

}
