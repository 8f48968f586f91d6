/*
 * Shows a one-column list of exercise entries. When the user taps one, it writes that entry's
 * fields to shared preferences, opens a detail activity and may then show a full-screen ad.
 * onCreateView inflates the layout, starts the ads SDK and requests an interstitial whose callback
 * fills the interstitialAd field. It then connects the RecyclerView to an adapter over the
 * exercises list, and only after that fills the list. onItemClick reads the tapped entry, stores
 * it under fixed keys in the "spWords" preferences, starts the activity and calls
 * showInterstitialIfNeeded. That method skips the ad when any of four flags in the "MyPrf2023_1"
 * preferences is true; otherwise it shows a loaded ad once and requests the next one.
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

import app.words.WordListAdapter;
import model.ExerciseItem;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click listener, so the adapter reports taps as onItemClick with the
 * tapped row's position.
 */
public class ExerciseListFragment extends Fragment implements WordListAdapter.OnItemClickListener  {

  /**
   * The same list object is given to the adapter and later filled by loadExercises, so a row
   * position is also an index into this list. It is null until onCreateView runs.
   */
  private List<ExerciseItem> exercises;
  /**
   * Preferences file that carries the selected exercise to WordActivity; it is assigned in
   * onCreateView.
   */
  private SharedPreferences wordPrefs;

  /**
   * Opens the file on each call; mode 0 has the same value as Context.MODE_PRIVATE.
   * requireActivity throws IllegalStateException if the fragment is not attached.
   */
  private SharedPreferences getPrefs() {
    return requireActivity().getSharedPreferences("MyPrf2023_1", 0);
  }

  private void showInterstitialIfNeeded() {
    // The checks stop at the first true flag, and any true flag returns before the ad field is
    // touched, so these users never use up a loaded ad.
    if (isSubscribed(SubsActivity.firstSubscriptionKey) || isSubscribed(SubsActivity.secondSubscriptionKey) ||
        isSubscribed(SubsActivity.thirdSubscriptionKey) || isAdFree(SubsActivity.purchaseKey)) {
      return;
    }
    // A local copy lets the field be cleared before the next load begins.
    InterstitialAd interstitialAd = this.interstitialAd;
    // If no ad has arrived yet, or the last load failed, nothing is shown and no new load starts
    // here; after a failure the field stays null until onCreateView runs again.
    if (interstitialAd != null) {
      interstitialAd.show(requireActivity());
      // Clearing the field keeps the same ad object from being shown a second time.
      this.interstitialAd = null;
      // Reuses the stored callback, so the next ad lands in the same field through onAdLoaded or
      // onAdFailedToLoad.
      InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
              new AdRequest.Builder().build(), adLoadCallback);
    }
  }

  /**
   * Appends 30 entries in a fixed order, and that order is both the row order and the index used
   * by onItemClick. For list index i, the four string arguments carry i+1 as a two-digit sequence
   * and i+55 as a suffix: index 0 gives "_01_" and 55, and index 29 gives "_30_" and 84. The
   * adapter gets no change notification. The rows still appear because this runs before the view
   * is first laid out.
   */
  private void loadExercises() {
    // Each entry passes the same string resource twice and uses R.string.musculo_12 as its third
    // argument; only the token, the image URL and the four strings differ between entries.
    exercises.add(new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D1_M3_01_01_Notas_55",
        "D1_M3_01_01_Reps_55", "D1_M3_01_01_Series_55", "D1_M3_01_01_Peso_55"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D1_M3_01_02_Notas_56",
        "D1_M3_01_02_Reps_56", "D1_M3_01_02_Series_56", "D1_M3_01_02_Peso_56"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D1_M3_01_03_Notas_57",
        "D1_M3_01_03_Reps_57", "D1_M3_01_03_Series_57", "D1_M3_01_03_Peso_57"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D1_M3_01_04_Notas_58",
        "D1_M3_01_04_Reps_58", "D1_M3_01_04_Series_58", "D1_M3_01_04_Peso_58"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12, "D1_M3_01_05_Notas_59",
        "D1_M3_01_05_Reps_59", "D1_M3_01_05_Series_59", "D1_M3_01_05_Peso_59"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D1_M3_01_06_Notas_60",
        "D1_M3_01_06_Reps_60", "D1_M3_01_06_Series_60", "D1_M3_01_06_Peso_60"));

    // An entry added anywhere in this sequence moves the list positions of every entry after it.
    exercises.add(new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D1_M3_01_07_Notas_61",
        "D1_M3_01_07_Reps_61", "D1_M3_01_07_Series_61", "D1_M3_01_07_Peso_61"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D1_M3_01_08_Notas_62",
        "D1_M3_01_08_Reps_62", "D1_M3_01_08_Series_62", "D1_M3_01_08_Peso_62"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19, "D1_M3_01_09_Notas_63",
        "D1_M3_01_09_Reps_63", "D1_M3_01_09_Series_63", "D1_M3_01_09_Peso_63"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D1_M3_01_10_Notas_64",
        "D1_M3_01_10_Reps_64", "D1_M3_01_10_Series_64", "D1_M3_01_10_Peso_64"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D1_M3_01_11_Notas_65",
        "D1_M3_01_11_Reps_65", "D1_M3_01_11_Series_65", "D1_M3_01_11_Peso_65"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D1_M3_01_12_Notas_66",
        "D1_M3_01_12_Reps_66", "D1_M3_01_12_Series_66", "D1_M3_01_12_Peso_66"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D1_M3_01_13_Notas_67",
        "D1_M3_01_13_Reps_67", "D1_M3_01_13_Series_67", "D1_M3_01_13_Peso_67"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D1_M3_01_14_Notas_68",
        "D1_M3_01_14_Reps_68", "D1_M3_01_14_Series_68", "D1_M3_01_14_Peso_68"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D1_M3_01_15_Notas_69",
        "D1_M3_01_15_Reps_69", "D1_M3_01_15_Series_69", "D1_M3_01_15_Peso_69"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D1_M3_01_16_Notas_70",
        "D1_M3_01_16_Reps_70", "D1_M3_01_16_Series_70", "D1_M3_01_16_Peso_70"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40, "D1_M3_01_17_Notas_71",
        "D1_M3_01_17_Reps_71", "D1_M3_01_17_Series_71", "D1_M3_01_17_Peso_71"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41, "D1_M3_01_18_Notas_72",
        "D1_M3_01_18_Reps_72", "D1_M3_01_18_Series_72", "D1_M3_01_18_Peso_72"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42, "D1_M3_01_19_Notas_73",
        "D1_M3_01_19_Reps_73", "D1_M3_01_19_Series_73", "D1_M3_01_19_Peso_73"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D1_M3_01_20_Notas_74",
        "D1_M3_01_20_Reps_74", "D1_M3_01_20_Series_74", "D1_M3_01_20_Peso_74"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D1_M3_01_21_Notas_75",
        "D1_M3_01_21_Reps_75", "D1_M3_01_21_Series_75", "D1_M3_01_21_Peso_75"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D1_M3_01_22_Notas_76",
        "D1_M3_01_22_Reps_76", "D1_M3_01_22_Series_76", "D1_M3_01_22_Peso_76"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D1_M3_01_23_Notas_77",
        "D1_M3_01_23_Reps_77", "D1_M3_01_23_Series_77", "D1_M3_01_23_Peso_77"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D1_M3_01_24_Notas_78",
        "D1_M3_01_24_Reps_78", "D1_M3_01_24_Series_78", "D1_M3_01_24_Peso_78"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D1_M3_01_25_Notas_79",
        "D1_M3_01_25_Reps_79", "D1_M3_01_25_Series_79", "D1_M3_01_25_Peso_79"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D1_M3_01_26_Notas_80",
        "D1_M3_01_26_Reps_80", "D1_M3_01_26_Series_80", "D1_M3_01_26_Peso_80"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D1_M3_01_27_Notas_81",
        "D1_M3_01_27_Reps_81", "D1_M3_01_27_Series_81", "D1_M3_01_27_Peso_81"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D1_M3_01_28_Notas_82",
        "D1_M3_01_28_Reps_82", "D1_M3_01_28_Series_82", "D1_M3_01_28_Peso_82"));

    exercises.add(new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_12,
    ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D1_M3_01_29_Notas_83",
    "D1_M3_01_29_Reps_83", "D1_M3_01_29_Series_83", "D1_M3_01_29_Peso_83"));

    // The last entry, at index 29, is the highest position onItemClick can receive.
    exercises.add(new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_12,
        ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D1_M3_01_30_Notas_84",
        "D1_M3_01_30_Reps_84", "D1_M3_01_30_Series_84", "D1_M3_01_30_Peso_84"));
  }

  /**
   * Runs in a fixed order: ads start, the interstitial load is issued, preferences and list are
   * set up, the adapter is attached, and then the list is filled.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // creates and initializes the view
    View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

    // The completion listener is empty, and the load below is issued without waiting for it.
    MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Initialization has finished
      }
    });

    // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    // One load per view creation and one after each shown ad. Its result arrives later through
    // the callback, not before this method returns.
    InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
        adLoadCallback = new InterstitialAdLoadCallback() {
          // On failure the field is cleared, so showInterstitialIfNeeded shows nothing until a
          // later load succeeds.
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clears the field.
            interstitialAd = null;
          }

          // Receives the loaded ad.
          @Override
          public void onAdLoaded(InterstitialAd ad) {
            // Keeps the loaded ad until a tap shows it.
            interstitialAd = ad;
          }
        });

    // Assigned here, so onItemClick, which the adapter only calls after view creation, always
    // finds it set.
    wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

    // A new empty list each time the view is created, so a recreated view does not add the 30
    // entries twice.
    exercises = new ArrayList<>();

    RecyclerView recyclerView = view.findViewById(R.id.reciclador);

    // The adapter holds this list reference, so entries added later by loadExercises are the ones
    // it displays.
    WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
    recyclerView.setHasFixedSize(true);
    adapter.setClickListener(this);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A span count of 1 gives a single column.
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
    recyclerView.setAdapter(adapter);

    // Fills the list after the adapter is attached; see loadExercises for why no notification is
    // needed.
    loadExercises();

    // return the view to use as the layout
    return view;
  }

  /**
   * Written by the load callbacks, and cleared when the ad is shown.
   */
  private InterstitialAd interstitialAd;
  /**
   * Assigned inline in the load call in onCreateView and kept so each later load reuses the same
   * callback.
   */
  private InterstitialAdLoadCallback adLoadCallback;

  @Override
  public void onItemClick(View itemView, int position) {
    // Positions run from 0 to 29; any other value makes get throw IndexOutOfBoundsException.
    ExerciseItem exercise = exercises.get(position);

    // The key names written below, from "word" to "peso", must match the names the reading side
    // uses.
    SharedPreferences.Editor editor = wordPrefs.edit();
    editor.putInt("word", exercise.getWord());
    editor.putInt("pos", exercise.getPos());
    editor.putString("gif", exercise.getGif());
    editor.putInt("texto", exercise.getTexto());
    editor.putString("notas", exercise.getNotas());
    editor.putString("video", exercise.getVideo());
    editor.putString("reps", exercise.getReps());
    editor.putString("series", exercise.getSeries());
    editor.putString("peso", exercise.getPeso());
    // apply updates the in-memory values at once and writes to disk in the background, so a reader
    // in the same process sees the new values without waiting.
    editor.apply();

    // The activity start is requested before the ad call, so the ad check runs after the detail
    // screen has been asked for.
    startActivity(new Intent(requireContext(), WordActivity.class));

    // Show the interstitial ad unless the user has a subscription or removed ads
    showInterstitialIfNeeded();
  }

  /**
   * Returns the stored flag for the given key; a key that was never written reads as false, which
   * counts as not subscribed.
   */
  public boolean isSubscribed(String weekSubscription) {
    return getPrefs().getBoolean(weekSubscription, false);
  }

  /**
   * Reads from the same file with the same false default as isSubscribed; only the key passed in
   * differs.
   */
  public boolean isAdFree(String manualToRemoveAdsFromTheme) {
    return getPrefs().getBoolean(manualToRemoveAdsFromTheme, false);
  }
}
