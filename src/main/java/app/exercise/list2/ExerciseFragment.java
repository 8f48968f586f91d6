/*
 * Shows a fixed list of thirty exercise items in a one-column RecyclerView through
 * WordListAdapter, with this fragment registered as the click listener. On a tap it copies the
 * tapped item's fields into the "spWords" preferences, then starts WordActivity. It also loads an
 * interstitial ad when the view is created and shows it after a tap, but only while none of four
 * flags in the "MyPrf2023_1" preferences is true. exerciseList is shared by loadExercises, the
 * adapter and onItemClick. interstitialAd is written by the load callback and used up by
 * showInterstitial, which reloads it through the stored adLoadCallback.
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
 * Implements the adapter's click interface so onItemClick receives the tapped position, and that
 * position is used directly as an index into exerciseList.
 */
public class ExerciseFragment extends Fragment implements WordListAdapter.OnItemClickListener {
  /**
   * Holds a ready ad or null: null before the first load completes, after a failed load, and right
   * after each show, so showInterstitial simply does nothing in those states.
   */
  private InterstitialAd interstitialAd;
  /**
   * Kept in a field so showInterstitial can request a new ad with the same callback. The reload
   * only runs after an ad has been stored, and storing one needs this callback, so the field is
   * always set by the time it is read.
   */
  private InterstitialAdLoadCallback adLoadCallback;
  /**
   * Reads the "MyPrf2023_1" store, which is separate from the "spWords" store in prefs; it calls
   * getActivity(), so it only works while the fragment is attached to an activity.
   */
  private SharedPreferences getPrefs() {
    return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
  }
  /**
   * This same list reference is handed to the adapter, so its order sets the displayed order and
   * the meaning of each click position.
   */
  private List<ExerciseItem> exerciseList;
  /**
   * Set in onCreateView to the "spWords" store and written by onItemClick; it is null before
   * onCreateView has run.
   */
  private SharedPreferences prefs;
  /**
   * A key that was never written counts as false, so a fresh install reports every flag as off.
   */
  public boolean isFlagSet(String key) {
    SharedPreferences prefs = getPrefs();
    return prefs.getBoolean(key, false); // Valor predeterminado es false
  }
  // Método para verificar si una bandera está activa
  public boolean isFlagEnabled(String key) {
    // Obtiene las preferencias compartidas
    SharedPreferences prefs = getPrefs();
    // Recuperar el estado actual de la bandera, si no existe, asumir false por defecto
    return prefs.getBoolean(key, false);
  }
  /**
   * The ad is skipped as soon as any one flag is true: for example, with only
   * secondSubscriptionKey stored as true the condition is false, so no ad is shown and none is
   * reloaded.
   */
  private void showInterstitial() {

    // All four checks default to false for missing keys, so the ad path is open until one of these
    // keys is explicitly stored as true.
    if (!isFlagEnabled(SubsActivity.firstSubscriptionKey) && !isFlagEnabled(SubsActivity.secondSubscriptionKey) && !isFlagEnabled(SubsActivity.thirdSubscriptionKey) && !isFlagSet(SubsActivity.purchaseKey)) {
      // Skips quietly when no ad has loaded yet or the last load failed, so a tap made before
      // loading finishes shows nothing.
      if (interstitialAd != null) {
        interstitialAd.show(getActivity());
        // The reference is cleared before reloading so the same ad cannot be shown twice; a new
        // one only becomes available when onAdLoaded fires again.
        interstitialAd = null;
        // Uses the stored callback, so a successful reload is written back into interstitialAd and
        // a failed one leaves it null.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), adLoadCallback);
      }
    }

  }
  /**
   * Inflates the layout, starts the ad SDK and the first ad load, opens the "spWords" store, wires
   * the RecyclerView and then fills the list. prefs must be set here before any click can reach
   * onItemClick.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

    // The completion listener is empty and the ad load below does not wait for it; the load is
    // requested right away.
    MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {

      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {

      }

    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The anonymous callback is assigned to adLoadCallback inside the call, so the first load and
    // every later reload share one callback object.
    InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd ad) {
        // Stores the loaded ad so the next qualifying tap can show it.
        interstitialAd = ad;
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clears any reference on failure; no retry is made here, so after a failed load no ad
        // appears until a new load is requested.
        interstitialAd = null;
      }
    });


    // This store carries the selected exercise's data; onItemClick overwrites the same fixed keys
    // on every tap, so only the most recent selection is kept.
    prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

    // Instancia de lista
    exerciseList = new ArrayList<>();

    // Obtener referencia al RecyclerView
    RecyclerView recyclerView = v.findViewById(R.id.reciclador);

    // Crear instancia adapter
    WordListAdapter adapter = new WordListAdapter(getContext(), exerciseList);

    // Configuración de recycler
    recyclerView.setHasFixedSize(true);

    // Configurar OnItemClickListener
    adapter.setClickListener(this);

    // Default animations apply to item changes in the list.
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A span count of 1 gives a grid with a single column, which lays items out like a vertical
    // list.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1)); // Configurar RecyclerView para mostrar los elementos en una sola columna

    // The adapter is attached before loadExercises adds the items, and it was given the same list
    // object that is filled afterwards.
    recyclerView.setAdapter(adapter);

    // Runs once per onCreateView on a freshly created list, so recreating the view rebuilds the
    // thirty items rather than appending them to the old ones.
    loadExercises();

    return v;
  }

  /**
   * An out-of-range position would throw from exerciseList.get, so clicks depend on adapter
   * positions matching this list's indices.
   */
  @Override
  public void onItemClick(View view, int position) {
    // Obtener objeto ExerciseItem en la posición seleccionada
    ExerciseItem clic = exerciseList.get(position);

    // Obtener los datos del ejercicio
    int word = clic.getWord();
    // Each field is read into a local before the editor is opened so all of them can be written in
    // one batch.
    int pos = clic.getPos();
    String gif = clic.getGif();
    int texto = clic.getTexto();
    String notas = clic.getNotas();
    String video =clic.getVideo();
    String reps = clic.getReps();
    String series = clic.getSeries();
    String peso = clic.getPeso();

    // Guardar los datos del ejercicio en SharedPreferences
    SharedPreferences.Editor editor;
    // One editor gathers all nine values so they are committed together by a single apply call.
    editor = prefs.edit();
    // Keys "word", "pos" and "texto" are written as ints and the rest as strings; a reader of this
    // store must use the same key names and types.
    editor.putInt("word", word);
    editor.putInt("pos", pos);
    editor.putString("gif", gif);
    editor.putInt("texto", texto);
    editor.putString("notas", notas);
    editor.putString("video", video);
    editor.putString("reps", reps);
    editor.putString("series", series);
    editor.putString("peso", peso);
    // apply updates the in-memory preferences at once and writes to disk in the background, so the
    // values are already readable when the next line starts the activity.
    editor.apply();

    // The activity is started before the ad is shown, so the ad is displayed right after the new
    // screen has been launched.
    startActivity(new Intent(getContext(), WordActivity.class));
    // Shown after navigation; when the flags hide ads, or no ad is loaded, the tap only opens
    // WordActivity.
    showInterstitial();
  }

  /**
   * Adds thirty items in a fixed order. Each call passes the same R.string id as its second and
   * fifth arguments and R.string.musculo_5 as its third. The four string arguments follow the
   * pattern D3_M4_01_NN_Field_S, where NN runs from 01 to 30 and S equals NN plus 54, so
   * exercise01 ends in 55 and exercise30 ends in 84.
   */
  private void loadExercises() {

    // Agregar el elemento a la lista
    ExerciseItem exercise01 = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_5, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D3_M4_01_01_Notas_55", "D3_M4_01_01_Reps_55", "D3_M4_01_01_Series_55", "D3_M4_01_01_Peso_55");
    // The first item added sits at position 0, so a tap on the top row reads exercise01 in
    // onItemClick.
    exerciseList.add(exercise01);

    // Agregar el elemento a la lista
    ExerciseItem exercise02 = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_5, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D3_M4_01_02_Notas_56", "D3_M4_01_02_Reps_56", "D3_M4_01_02_Series_56", "D3_M4_01_02_Peso_56");
    exerciseList.add(exercise02);

    // Agregar el elemento a la lista
    ExerciseItem exercise03 = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_5, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D3_M4_01_03_Notas_57", "D3_M4_01_03_Reps_57", "D3_M4_01_03_Series_57", "D3_M4_01_03_Peso_57");
    exerciseList.add(exercise03);

    // Agregar el elemento a la lista
    ExerciseItem exercise04 = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_5, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D3_M4_01_04_Notas_58", "D3_M4_01_04_Reps_58", "D3_M4_01_04_Series_58", "D3_M4_01_04_Peso_58");
    exerciseList.add(exercise04);

    // Agregar el elemento a la lista
    ExerciseItem exercise05 = new ExerciseItem(TokenTable.MedicineBall12Token, R.string.mbalon_12, R.string.musculo_5, ExerciseImageUrls.MedicineBall12Url, R.string.mbalon_12, "D3_M4_01_05_Notas_59", "D3_M4_01_05_Reps_59", "D3_M4_01_05_Series_59", "D3_M4_01_05_Peso_59");
    exerciseList.add(exercise05);

    // Agregar el elemento a la lista
    ExerciseItem exercise06 = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_5, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D3_M4_01_06_Notas_60", "D3_M4_01_06_Reps_60", "D3_M4_01_06_Series_60", "D3_M4_01_06_Peso_60");
    exerciseList.add(exercise06);

    // Agregar el elemento a la lista
    ExerciseItem exercise07 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_5, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D3_M4_01_07_Notas_61", "D3_M4_01_07_Reps_61", "D3_M4_01_07_Series_61", "D3_M4_01_07_Peso_61");
    exerciseList.add(exercise07);

    // Agregar el elemento a la lista
    ExerciseItem exercise08 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_5, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D3_M4_01_08_Notas_62", "D3_M4_01_08_Reps_62", "D3_M4_01_08_Series_62", "D3_M4_01_08_Peso_62");
    exerciseList.add(exercise08);

    // Agregar el elemento a la lista
    ExerciseItem exercise09 = new ExerciseItem(TokenTable.MedicineBall19Token, R.string.mbalon_19, R.string.musculo_5, ExerciseImageUrls.MedicineBall19Url, R.string.mbalon_19, "D3_M4_01_09_Notas_63", "D3_M4_01_09_Reps_63", "D3_M4_01_09_Series_63", "D3_M4_01_09_Peso_63");
    exerciseList.add(exercise09);

    // Agregar el elemento a la lista
    ExerciseItem exercise10 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_5, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D3_M4_01_10_Notas_64", "D3_M4_01_10_Reps_64", "D3_M4_01_10_Series_64", "D3_M4_01_10_Peso_64");
    exerciseList.add(exercise10);

    // Agregar el elemento a la lista
    ExerciseItem exercise11 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_5, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D3_M4_01_11_Notas_65", "D3_M4_01_11_Reps_65", "D3_M4_01_11_Series_65", "D3_M4_01_11_Peso_65");
    exerciseList.add(exercise11);

    // Agregar el elemento a la lista
    ExerciseItem exercise12 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_5, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D3_M4_01_12_Notas_66", "D3_M4_01_12_Reps_66", "D3_M4_01_12_Series_66", "D3_M4_01_12_Peso_66");
    exerciseList.add(exercise12);

    // Agregar el elemento a la lista
    ExerciseItem exercise13 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_5, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D3_M4_01_13_Notas_67", "D3_M4_01_13_Reps_67", "D3_M4_01_13_Series_67", "D3_M4_01_13_Peso_67");
    exerciseList.add(exercise13);

    // Agregar el elemento a la lista
    ExerciseItem exercise14 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_5, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D3_M4_01_14_Notas_68", "D3_M4_01_14_Reps_68", "D3_M4_01_14_Series_68", "D3_M4_01_14_Peso_68");
    exerciseList.add(exercise14);

    // Agregar el elemento a la lista
    ExerciseItem exercise15 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_5, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D3_M4_01_15_Notas_69", "D3_M4_01_15_Reps_69", "D3_M4_01_15_Series_69", "D3_M4_01_15_Peso_69");
    exerciseList.add(exercise15);

    // Agregar el elemento a la lista
    ExerciseItem exercise16 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_5, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D3_M4_01_16_Notas_70", "D3_M4_01_16_Reps_70", "D3_M4_01_16_Series_70", "D3_M4_01_16_Peso_70");
    // The token, image URL and string ids all use the same number within each call, here 32; the
    // numbers skip values (27, then 32, then 40) instead of running consecutively.
    exerciseList.add(exercise16);

    // Agregar el elemento a la lista
    ExerciseItem exercise17 = new ExerciseItem(TokenTable.MedicineBall40Token, R.string.mbalon_40, R.string.musculo_5, ExerciseImageUrls.MedicineBall40Url, R.string.mbalon_40, "D3_M4_01_17_Notas_71", "D3_M4_01_17_Reps_71", "D3_M4_01_17_Series_71", "D3_M4_01_17_Peso_71");
    exerciseList.add(exercise17);

    // Agregar el elemento a la lista
    ExerciseItem exercise18 = new ExerciseItem(TokenTable.MedicineBall41Token, R.string.mbalon_41, R.string.musculo_5, ExerciseImageUrls.MedicineBall41Url, R.string.mbalon_41, "D3_M4_01_18_Notas_72", "D3_M4_01_18_Reps_72", "D3_M4_01_18_Series_72", "D3_M4_01_18_Peso_72");
    exerciseList.add(exercise18);

    // Agregar el elemento a la lista
    ExerciseItem exercise19 = new ExerciseItem(TokenTable.MedicineBall42Token, R.string.mbalon_42, R.string.musculo_5, ExerciseImageUrls.MedicineBall42Url, R.string.mbalon_42, "D3_M4_01_19_Notas_73", "D3_M4_01_19_Reps_73", "D3_M4_01_19_Series_73", "D3_M4_01_19_Peso_73");
    exerciseList.add(exercise19);

    // Agregar el elemento a la lista
    ExerciseItem exercise20 = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_5, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D3_M4_01_20_Notas_74", "D3_M4_01_20_Reps_74", "D3_M4_01_20_Series_74", "D3_M4_01_20_Peso_74");
    exerciseList.add(exercise20);

    // Agregar el elemento a la lista
    ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_5, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D3_M4_01_21_Notas_75", "D3_M4_01_21_Reps_75", "D3_M4_01_21_Series_75", "D3_M4_01_21_Peso_75");
    exerciseList.add(exercise21);

    // Agregar el elemento a la lista
    ExerciseItem exercise22 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_5, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D3_M4_01_22_Notas_76", "D3_M4_01_22_Reps_76", "D3_M4_01_22_Series_76", "D3_M4_01_22_Peso_76");
    exerciseList.add(exercise22);

    // Agregar el elemento a la lista
    ExerciseItem exercise23 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_5, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D3_M4_01_23_Notas_77", "D3_M4_01_23_Reps_77", "D3_M4_01_23_Series_77", "D3_M4_01_23_Peso_77");
    exerciseList.add(exercise23);

    // Agregar el elemento a la lista
    ExerciseItem exercise24 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_5, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D3_M4_01_24_Notas_78", "D3_M4_01_24_Reps_78", "D3_M4_01_24_Series_78", "D3_M4_01_24_Peso_78");
    exerciseList.add(exercise24);

    // Agregar el elemento a la lista
    ExerciseItem exercise25 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_5, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D3_M4_01_25_Notas_79", "D3_M4_01_25_Reps_79", "D3_M4_01_25_Series_79", "D3_M4_01_25_Peso_79");
    exerciseList.add(exercise25);

    // Agregar el elemento a la lista
    ExerciseItem exercise26 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_5, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D3_M4_01_26_Notas_80", "D3_M4_01_26_Reps_80", "D3_M4_01_26_Series_80", "D3_M4_01_26_Peso_80");
    exerciseList.add(exercise26);

    // Agregar el elemento a la lista
    ExerciseItem exercise27 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_5, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D3_M4_01_27_Notas_81", "D3_M4_01_27_Reps_81", "D3_M4_01_27_Series_81", "D3_M4_01_27_Peso_81");
    exerciseList.add(exercise27);

    // Agregar el elemento a la lista
    ExerciseItem exercise28 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_5, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D3_M4_01_28_Notas_82", "D3_M4_01_28_Reps_82", "D3_M4_01_28_Series_82", "D3_M4_01_28_Peso_82");
    exerciseList.add(exercise28);

    // Agregar el elemento a la lista
    ExerciseItem exercise29 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_5, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D3_M4_01_29_Notas_83", "D3_M4_01_29_Reps_83", "D3_M4_01_29_Series_83", "D3_M4_01_29_Peso_83");
    exerciseList.add(exercise29);

    // Agregar el elemento a la lista
    ExerciseItem exercise30 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_5, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D3_M4_01_30_Notas_84", "D3_M4_01_30_Reps_84", "D3_M4_01_30_Series_84", "D3_M4_01_30_Peso_84");
    // The last add fills position 29; onItemClick accepts positions 0 through 29 only.
    exerciseList.add(exercise30);

  }
}
