/*
 * Shows a single-column list of medicine ball exercises and, when one is tapped, passes that
 * exercise's data to WordActivity through the "spWords" preferences file. onCreateView inflates
 * the layout, starts Mobile Ads, requests an interstitial ad, sets up the RecyclerView with its
 * adapter, and then fills the exercise list. A tap reads the chosen ExerciseItem, writes its
 * fields to preferences, starts WordActivity and may show the interstitial. The ad is shown only
 * when none of four flags in the "MyPrf2023_1" file is set. After an ad is shown it is cleared,
 * and another is requested with the same callback.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import model.ExerciseItem;

/**
 * The fragment is its own adapter click listener, so onItemClick receives the adapter position of
 * each tapped row and uses it to index exercises.
 */
public class WorkoutFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Filled once by loadExercises during onCreateView. onItemClick uses adapter positions as
     * indexes into this list, so its order must match the order of the rows on screen.
     */
    private List<ExerciseItem> exercises;
    /**
     * Holds the most recently loaded ad, or null when none is ready. It is set only by
     * adLoadCallback and cleared when the ad is shown, so each loaded ad is shown at most once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so that showInterstitialAd can request the next ad with the same callback,
     * which stores the result back in interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Points at the "spWords" file, which is separate from the "MyPrf2023_1" file read by getPrefs
     * and isFlagSet.
     */
    private SharedPreferences prefs;
    /**
     * Looks the file up on every call instead of caching it. requireActivity throws
     * IllegalStateException if the fragment is not attached, so callers must run while it is
     * attached.
     */
    private SharedPreferences getPrefs(){
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false, so on a fresh install every flag counts as
     * unset.
     */
    public boolean hasFlag(String key) {
        return getPrefs().getBoolean(key, false);
    }
    // Solo muestra el anuncio si el usuario no tiene ninguna suscripción activa
    private void showInterstitialAd() {
        // All four flags must be false before anything runs, so any one set flag suppresses both
        // the ad and the reload request.
        if (!hasFlag(SubsActivity.firstSubscriptionKey) && !hasFlag(SubsActivity.secondSubscriptionKey) && !hasFlag(SubsActivity.thirdSubscriptionKey) && !isFlagSet(SubsActivity.purchaseKey)){
            // If the load has not finished or has failed, the field is null and the method returns
            // without showing anything.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // The ad is cleared right after show, so the same object cannot be shown on a
                // later tap.
                interstitialAd = null;
                // Requests the next ad at once. The load is asynchronous, and
                // adLoadCallback.onAdLoaded fills interstitialAd later. A tap that arrives before
                // then finds null and shows nothing.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    /**
     * Reads the same file with the same false default as hasFlag, through a local variable that
     * hides the prefs field. That field points at "spWords", not at this file.
     */
    public boolean isFlagSet(String key) {
        SharedPreferences prefs = requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Inicializar Google Mobile Ads
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Cargar el anuncio intersticial

        AdRequest interstitialAdRequest = new AdRequest.Builder()
                .build();

        // The callback is assigned to adLoadCallback inside the argument list. The field is
        // therefore set before this method returns, and a later showInterstitialAd can reuse it
        // for reloads.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), interstitialAdRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // El anuncio se ha cargado con éxito y está listo para mostrarse
                interstitialAd = ad;
            }
            // Clearing the field on failure leaves it null, so taps show no ad until a later load
            // succeeds.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Se produjo un error al cargar el anuncio intersticial
                interstitialAd = null;
            }
        });
        // onItemClick writes the selected exercise through this field, so it must be set before
        // any click can arrive. Clicks can only come after the view is returned, so this holds.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created on each onCreateView, so recreating the view rebuilds the 34 items
        // rather than appending to an older list.
        exercises = new ArrayList<>();
        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        // The adapter is built while the list is still empty. loadExercises fills it afterwards in
        // the same call, before the RecyclerView's first layout pass.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that adapter content changes do not resize the RecyclerView itself,
        // which lets it skip a full relayout.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        // The click listener is set before the adapter is attached, so rows bound from here on
        // report taps to onItemClick.
        recyclerView.setAdapter(adapter);

        // Agregar los ejercicios a la lista
        loadExercises();

        return view;
    }

    /**
     * Adds 34 items in fixed order, indexes 0 to 33, and that order becomes each item's adapter
     * position. Every item uses musculo_7 as its third argument and the same mbalon string
     * resource as both its second and fifth arguments.
     */
    private void loadExercises(){

        // The four string keys follow one pattern. Item i uses segment "01_(i+2)" and suffix
        // (i+56): item 0 gives "01_02" and 56, and item 33 gives "01_35" and 89. A new item that
        // follows the pattern would need "01_36" and 90, so that no key is reused.
        ExerciseItem exerciseItem0 = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_7, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D3_M6_01_02_Notas_56", "D3_M6_01_02_Reps_56", "D3_M6_01_02_Series_56", "D3_M6_01_02_Peso_56");
        exercises.add(exerciseItem0);
        ExerciseItem exerciseItem1 = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_7, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D3_M6_01_03_Notas_57", "D3_M6_01_03_Reps_57", "D3_M6_01_03_Series_57", "D3_M6_01_03_Peso_57");
        exercises.add(exerciseItem1);
        ExerciseItem exerciseItem2 = new ExerciseItem(TokenTable.MedicineBall14Token, R.string.mbalon_14, R.string.musculo_7, ExerciseImageUrls.MedicineBall14Url, R.string.mbalon_14, "D3_M6_01_04_Notas_58", "D3_M6_01_04_Reps_58", "D3_M6_01_04_Series_58", "D3_M6_01_04_Peso_58");
        exercises.add(exerciseItem2);
        ExerciseItem exerciseItem3 = new ExerciseItem(TokenTable.MedicineBall16Token, R.string.mbalon_16, R.string.musculo_7, ExerciseImageUrls.MedicineBall16Url, R.string.mbalon_16, "D3_M6_01_05_Notas_59", "D3_M6_01_05_Reps_59", "D3_M6_01_05_Series_59", "D3_M6_01_05_Peso_59");
        exercises.add(exerciseItem3);
        ExerciseItem exerciseItem4 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_7, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D3_M6_01_06_Notas_60", "D3_M6_01_06_Reps_60", "D3_M6_01_06_Series_60", "D3_M6_01_06_Peso_60");
        exercises.add(exerciseItem4);
        ExerciseItem exerciseItem5 = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_7, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D3_M6_01_07_Notas_61", "D3_M6_01_07_Reps_61", "D3_M6_01_07_Series_61", "D3_M6_01_07_Peso_61");
        exercises.add(exerciseItem5);
        ExerciseItem exerciseItem6 = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_7, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D3_M6_01_08_Notas_62", "D3_M6_01_08_Reps_62", "D3_M6_01_08_Series_62", "D3_M6_01_08_Peso_62");
        exercises.add(exerciseItem6);
        ExerciseItem exerciseItem7 = new ExerciseItem(TokenTable.MedicineBall23Token, R.string.mbalon_23, R.string.musculo_7, ExerciseImageUrls.MedicineBall23Url, R.string.mbalon_23, "D3_M6_01_09_Notas_63", "D3_M6_01_09_Reps_63", "D3_M6_01_09_Series_63", "D3_M6_01_09_Peso_63");
        exercises.add(exerciseItem7);
        ExerciseItem exerciseItem8 = new ExerciseItem(TokenTable.MedicineBall24Token, R.string.mbalon_24, R.string.musculo_7, ExerciseImageUrls.MedicineBall24Url, R.string.mbalon_24, "D3_M6_01_10_Notas_64", "D3_M6_01_10_Reps_64", "D3_M6_01_10_Series_64", "D3_M6_01_10_Peso_64");
        exercises.add(exerciseItem8);
        ExerciseItem exerciseItem9 = new ExerciseItem(TokenTable.MedicineBall25Token, R.string.mbalon_25, R.string.musculo_7, ExerciseImageUrls.MedicineBall25Url, R.string.mbalon_25, "D3_M6_01_11_Notas_65", "D3_M6_01_11_Reps_65", "D3_M6_01_11_Series_65", "D3_M6_01_11_Peso_65");
        exercises.add(exerciseItem9);
        ExerciseItem exerciseItem10 = new ExerciseItem(TokenTable.MedicineBall26Token, R.string.mbalon_26, R.string.musculo_7, ExerciseImageUrls.MedicineBall26Url, R.string.mbalon_26, "D3_M6_01_12_Notas_66", "D3_M6_01_12_Reps_66", "D3_M6_01_12_Series_66", "D3_M6_01_12_Peso_66");
        exercises.add(exerciseItem10);
        ExerciseItem exerciseItem11 = new ExerciseItem(TokenTable.MedicineBall27Token, R.string.mbalon_27, R.string.musculo_7, ExerciseImageUrls.MedicineBall27Url, R.string.mbalon_27, "D3_M6_01_13_Notas_67", "D3_M6_01_13_Reps_67", "D3_M6_01_13_Series_67", "D3_M6_01_13_Peso_67");
        exercises.add(exerciseItem11);
        ExerciseItem exerciseItem12 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_7, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D3_M6_01_14_Notas_68", "D3_M6_01_14_Reps_68", "D3_M6_01_14_Series_68", "D3_M6_01_14_Peso_68");
        exercises.add(exerciseItem12);
        // The token, resource and image numbers skip from 28 to 38 here, while the key segments
        // and suffixes keep counting up by one.
        ExerciseItem exerciseItem13 = new ExerciseItem(TokenTable.MedicineBall38Token, R.string.mbalon_38, R.string.musculo_7, ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38, "D3_M6_01_15_Notas_69", "D3_M6_01_15_Reps_69", "D3_M6_01_15_Series_69", "D3_M6_01_15_Peso_69");
        exercises.add(exerciseItem13);
        ExerciseItem exerciseItem14 = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_7, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D3_M6_01_16_Notas_70", "D3_M6_01_16_Reps_70", "D3_M6_01_16_Series_70", "D3_M6_01_16_Peso_70");
        exercises.add(exerciseItem14);
        ExerciseItem exerciseItem15 = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_7, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D3_M6_01_17_Notas_71", "D3_M6_01_17_Reps_71", "D3_M6_01_17_Series_71", "D3_M6_01_17_Peso_71");
        exercises.add(exerciseItem15);
        ExerciseItem exerciseItem16 = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_7, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D3_M6_01_18_Notas_72", "D3_M6_01_18_Reps_72", "D3_M6_01_18_Series_72", "D3_M6_01_18_Peso_72");
        exercises.add(exerciseItem16);
        ExerciseItem exerciseItem17 = new ExerciseItem(TokenTable.MedicineBall46Token, R.string.mbalon_46, R.string.musculo_7, ExerciseImageUrls.MedicineBall46Url, R.string.mbalon_46, "D3_M6_01_19_Notas_73", "D3_M6_01_19_Reps_73", "D3_M6_01_19_Series_73", "D3_M6_01_19_Peso_73");
        exercises.add(exerciseItem17);
        ExerciseItem exerciseItem18 = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_7, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D3_M6_01_20_Notas_74", "D3_M6_01_20_Reps_74", "D3_M6_01_20_Series_74", "D3_M6_01_20_Peso_74");
        exercises.add(exerciseItem18);
        ExerciseItem exerciseItem19 = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_7, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D3_M6_01_21_Notas_75", "D3_M6_01_21_Reps_75", "D3_M6_01_21_Series_75", "D3_M6_01_21_Peso_75");
        exercises.add(exerciseItem19);
        ExerciseItem exerciseItem20 = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_7, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D3_M6_01_22_Notas_76", "D3_M6_01_22_Reps_76", "D3_M6_01_22_Series_76", "D3_M6_01_22_Peso_76");
        exercises.add(exerciseItem20);
        ExerciseItem exerciseItem21 = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_7, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D3_M6_01_23_Notas_77", "D3_M6_01_23_Reps_77", "D3_M6_01_23_Series_77", "D3_M6_01_23_Peso_77");
        exercises.add(exerciseItem21);
        ExerciseItem exerciseItem22 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_7, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D3_M6_01_24_Notas_78", "D3_M6_01_24_Reps_78", "D3_M6_01_24_Series_78", "D3_M6_01_24_Peso_78");
        exercises.add(exerciseItem22);
        ExerciseItem exerciseItem23 = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_7, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D3_M6_01_25_Notas_79", "D3_M6_01_25_Reps_79", "D3_M6_01_25_Series_79", "D3_M6_01_25_Peso_79");
        exercises.add(exerciseItem23);
        // The token numbers skip 53, while the key numbering stays continuous.
        ExerciseItem exerciseItem24 = new ExerciseItem(TokenTable.MedicineBall54Token, R.string.mbalon_54, R.string.musculo_7, ExerciseImageUrls.MedicineBall54Url, R.string.mbalon_54, "D3_M6_01_26_Notas_80", "D3_M6_01_26_Reps_80", "D3_M6_01_26_Series_80", "D3_M6_01_26_Peso_80");
        exercises.add(exerciseItem24);
        ExerciseItem exerciseItem25 = new ExerciseItem(TokenTable.MedicineBall55Token, R.string.mbalon_55, R.string.musculo_7, ExerciseImageUrls.MedicineBall55Url, R.string.mbalon_55, "D3_M6_01_27_Notas_81", "D3_M6_01_27_Reps_81", "D3_M6_01_27_Series_81", "D3_M6_01_27_Peso_81");
        exercises.add(exerciseItem25);
        ExerciseItem exerciseItem26 = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_7, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D3_M6_01_28_Notas_82", "D3_M6_01_28_Reps_82", "D3_M6_01_28_Series_82", "D3_M6_01_28_Peso_82");
        exercises.add(exerciseItem26);
        ExerciseItem exerciseItem27 = new ExerciseItem(TokenTable.MedicineBall57Token, R.string.mbalon_57, R.string.musculo_7, ExerciseImageUrls.MedicineBall57Url, R.string.mbalon_57, "D3_M6_01_29_Notas_83", "D3_M6_01_29_Reps_83", "D3_M6_01_29_Series_83", "D3_M6_01_29_Peso_83");
        exercises.add(exerciseItem27);
        ExerciseItem exerciseItem28 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_7, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D3_M6_01_30_Notas_84", "D3_M6_01_30_Reps_84", "D3_M6_01_30_Series_84", "D3_M6_01_30_Peso_84");
        exercises.add(exerciseItem28);
        ExerciseItem exerciseItem29 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_7, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D3_M6_01_31_Notas_85", "D3_M6_01_31_Reps_85", "D3_M6_01_31_Series_85", "D3_M6_01_31_Peso_85");
        exercises.add(exerciseItem29);
        ExerciseItem exerciseItem30 = new ExerciseItem(TokenTable.MedicineBall60Token, R.string.mbalon_60, R.string.musculo_7, ExerciseImageUrls.MedicineBall60Url, R.string.mbalon_60, "D3_M6_01_32_Notas_86", "D3_M6_01_32_Reps_86", "D3_M6_01_32_Series_86", "D3_M6_01_32_Peso_86");
        exercises.add(exerciseItem30);
        ExerciseItem exerciseItem31 = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_7, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D3_M6_01_33_Notas_87", "D3_M6_01_33_Reps_87", "D3_M6_01_33_Series_87", "D3_M6_01_33_Peso_87");
        exercises.add(exerciseItem31);
        ExerciseItem exerciseItem32 = new ExerciseItem(TokenTable.MedicineBall62Token, R.string.mbalon_62, R.string.musculo_7, ExerciseImageUrls.MedicineBall62Url, R.string.mbalon_62, "D3_M6_01_34_Notas_88", "D3_M6_01_34_Reps_88", "D3_M6_01_34_Series_88", "D3_M6_01_34_Peso_88");
        exercises.add(exerciseItem32);
        // Last entry: position 33, the highest position onItemClick can receive.
        ExerciseItem exerciseItem33 = new ExerciseItem(TokenTable.MedicineBall63Token, R.string.mbalon_63, R.string.musculo_7, ExerciseImageUrls.MedicineBall63Url, R.string.mbalon_63, "D3_M6_01_35_Notas_89", "D3_M6_01_35_Reps_89", "D3_M6_01_35_Series_89", "D3_M6_01_35_Peso_89");
        exercises.add(exerciseItem33);
    }

    /**
     * position must lie within 0 to 33. exercises.get throws IndexOutOfBoundsException for
     * anything outside that range.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Obtener el ejercicio seleccionado
        ExerciseItem exerciseItem = exercises.get(position);
        // Obtener los datos de la ExerciseItem seleccionada
        int word = exerciseItem.getWord();
        // Each getter result below is copied into a local variable and then written under its own
        // preferences key.
        int pos = exerciseItem.getPos();
        String gif = exerciseItem.getGif();
        int text = exerciseItem.getTexto();
        String notes = exerciseItem.getNotas();
        String video = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String weight = exerciseItem.getPeso();

        // Guardar los datos para la actividad de destino
        SharedPreferences.Editor editor = prefs.edit();
        // The keys "word", "pos", "gif", "texto", "notas", "video", "reps", "series" and "peso"
        // are fixed names. Any reader of "spWords" must use exactly these names and the same int
        // or String types.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", text);
        editor.putString("notas", notes);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", weight);

        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // reader of "spWords" in the activity started next therefore sees these values even before
        // the write finishes.
        editor.apply();
        // The launch is requested before the ad check. When an ad is ready, it is shown from the
        // fragment's activity right after the request.
        startActivity(new Intent(requireContext(), WordActivity.class));
        // Called on every tap, but it shows something only when no flag is set and an ad has
        // finished loading.
        showInterstitialAd();
    }
}
