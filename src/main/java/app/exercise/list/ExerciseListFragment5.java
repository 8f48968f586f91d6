/*
 * A Fragment that shows a single-column list of 34 exercise items built in code and reacts to taps
 * on them. onCreateView must run first: it starts loading an interstitial ad, opens the "spWords"
 * preferences, creates the list and fills it through loadExercises. A tap on an item copies that
 * item's fields into "spWords" and starts WordActivity. It then calls showInterstitial, which
 * shows the loaded ad only when none of the subscription or purchase flags in "MyPrf2023_1" are
 * true, and then starts loading the next ad.
 */
package app.exercise.list;

import static app.strings.ExerciseImageUrls.*;
import static app.strings.TokenTable.*;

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

/**
 * Receives item taps from WordListAdapter through OnItemClickListener, so every click the adapter
 * reports arrives in onItemClick with the adapter position of the tapped row.
 */
public class ExerciseListFragment5 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Points to the "spWords" store and is assigned in onCreateView. onItemClick depends on it, so
     * a tap before the view is created would hit a null field. This is a different store from the
     * "MyPrf2023_1" one that getPrefs returns.
     */
    private SharedPreferences prefs;
    /**
     * Looks up the "MyPrf2023_1" store again on every call instead of caching it. requireActivity
     * throws IllegalStateException if the fragment is not attached, so the flag checks below work
     * only while it is attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    /**
     * Holds the ad that is ready to show. It is null until a load succeeds, after a load fails,
     * and right after the ad is shown, and showInterstitial treats null as "nothing to show".
     */
    private InterstitialAd interstitialAd;
    /**
     * Keeps the callback made in onCreateView so that showInterstitial can start the next load
     * with the same handlers, which write the result back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Item order is the contract with the adapter: the position passed to onItemClick is used
     * directly as an index into this list.
     */
    private List<ExerciseItem> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        //Inicializar AdMob
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // The completion handler does nothing, and the ad load below starts without waiting
            // for initialization to finish.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {}
        });

        // Cargar anuncio intersticial
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously, so interstitialAd is still null when onCreateView returns.
        // The callback is assigned to adLoadCallback inside the argument list, so the field is set
        // before load is called and can be reused for later reloads.
        InterstitialAd.load(
                requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    // Stores the ad so that the next tap can show it. A later successful load
                    // simply replaces the reference.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Guarda la referencia al anuncio intersticial cargado
                        interstitialAd = ad;
                    }

                    // Clearing the field here makes showInterstitial skip the ad until a later
                    // load succeeds.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Manejar el fallo de carga del anuncio intersticial
                        interstitialAd = null;
                    }
                }
        );

        // This store receives the selected item's fields in onItemClick.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is created on every onCreateView, so recreating the view builds the 34 items
        // again instead of appending another 34 to an old list.
        exercises = new ArrayList<>();

        //USO DE RECICLER VIEW
        RecyclerView recycler = rootView.findViewById(R.id.reciclador);
        // The adapter is given the same list object that loadExercises fills a few lines later,
        // before the view is returned.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that changes to the items do not change its own size, which lets it
        // skip some layout passes.
        recycler.setHasFixedSize(true);
        // Routes the adapter's click events to onItemClick on this fragment.
        adapter.setClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 arranges the items in a single column.
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recycler.setAdapter(adapter);
        // Fills the list after setAdapter. Calling it a second time on the same list would add the
        // 34 items again.
        loadExercises();
        return rootView;
    }

    /**
     * position indexes exercises directly. A value outside 0 to 33 throws
     * IndexOutOfBoundsException, because nothing checks the range first.
     */
    @Override
    public void onItemClick(View view, int position) {
        // All nine values are read from the tapped item before any of them is written, so one tap
        // fills the store with one consistent set of keys.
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

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so anything in this process that reads "spWords" after this point sees the
        // new values. Each tap overwrites the same nine keys, and a putString with null removes
        // that key instead of storing a value.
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
        editor.apply();

        // The activity is started before the ad check, so the ad (when there is one) is shown from
        // this fragment's host activity after the launch has been requested.
        startActivity(new Intent(requireContext(), WordActivity.class));

        showInterstitial();
    }

    /**
     * Shows the ad only if all five conditions hold: the three subscription flags are false, the
     * purchase flag is false, and an ad is loaded. For example, with only firstSubscriptionKey
     * true in "MyPrf2023_1", the first condition fails and nothing is shown or reloaded.
     */
    private void showInterstitial() {
        if (!isUnlocked(SubsActivity.firstSubscriptionKey)
                && !isUnlocked(SubsActivity.secondSubscriptionKey)
                && !isUnlocked(SubsActivity.thirdSubscriptionKey)
                && !isPurchased(SubsActivity.purchaseKey)
                && interstitialAd != null) {
            // The reference is cleared right after show, so a quick second tap finds null and does
            // not show the same ad object again. The new load refills the field through
            // adLoadCallback, or leaves it null if that load fails.
            interstitialAd.show(requireActivity());
            interstitialAd = null;
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }

    /**
     * Appends the items in a fixed order, and that order sets each item's list position. Each item
     * passes the same string resource as its second and fifth arguments and shares
     * R.string.musculo_7 as its third. Its four string arguments follow the pattern
     * D2_M6_01_NN_Field_MM, where NN and MM both go up by one per item.
     */
    private void loadExercises() {

        // Position 0. Its four keys use 02 and 56, and each later item adds one to both numbers.
        ExerciseItem EJE1_SERIES = new ExerciseItem(
                MedicineBall06Token,
                R.string.mbalon_06,
                R.string.musculo_7,
                MedicineBall06Url,
                R.string.mbalon_06,
                "D2_M6_01_02_Notas_56",
                "D2_M6_01_02_Reps_56",
                "D2_M6_01_02_Series_56",
                "D2_M6_01_02_Peso_56");
        // Each item is added right after it is built, so the list position equals creation order.
        // Moving a block changes which item a given tap position selects.
        exercises.add(EJE1_SERIES);
        ExerciseItem EJE2_SERIES = new ExerciseItem(
                MedicineBall13Token,
                R.string.mbalon_13,
                R.string.musculo_7,
                MedicineBall13Url,
                R.string.mbalon_13,
                "D2_M6_01_03_Notas_57",
                "D2_M6_01_03_Reps_57",
                "D2_M6_01_03_Series_57",
                "D2_M6_01_03_Peso_57");
        exercises.add(EJE2_SERIES);
        ExerciseItem EJE3_SERIES = new ExerciseItem(
                MedicineBall14Token,
                R.string.mbalon_14,
                R.string.musculo_7,
                MedicineBall14Url,
                R.string.mbalon_14,
                "D2_M6_01_04_Notas_58",
                "D2_M6_01_04_Reps_58",
                "D2_M6_01_04_Series_58",
                "D2_M6_01_04_Peso_58");
        exercises.add(EJE3_SERIES);
        ExerciseItem EJE4_SERIES = new ExerciseItem(
                MedicineBall16Token,
                R.string.mbalon_16,
                R.string.musculo_7,
                MedicineBall16Url,
                R.string.mbalon_16,
                "D2_M6_01_05_Notas_59",
                "D2_M6_01_05_Reps_59",
                "D2_M6_01_05_Series_59",
                "D2_M6_01_05_Peso_59");
        exercises.add(EJE4_SERIES);
        ExerciseItem EJE5_SERIES = new ExerciseItem(
                MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_7,
                MedicineBall18Url,
                R.string.mbalon_18,
                "D2_M6_01_06_Notas_60",
                "D2_M6_01_06_Reps_60",
                "D2_M6_01_06_Series_60",
                "D2_M6_01_06_Peso_60");
        exercises.add(EJE5_SERIES);
        ExerciseItem EJE6_SERIES = new ExerciseItem(
                MedicineBall21Token,
                R.string.mbalon_21,
                R.string.musculo_7,
                MedicineBall21Url,
                R.string.mbalon_21,
                "D2_M6_01_07_Notas_61",
                "D2_M6_01_07_Reps_61",
                "D2_M6_01_07_Series_61",
                "D2_M6_01_07_Peso_61");
        exercises.add(EJE6_SERIES);
        ExerciseItem EJE7_SERIES = new ExerciseItem(
                MedicineBall22Token,
                R.string.mbalon_22,
                R.string.musculo_7,
                MedicineBall22Url,
                R.string.mbalon_22,
                "D2_M6_01_08_Notas_62",
                "D2_M6_01_08_Reps_62",
                "D2_M6_01_08_Series_62",
                "D2_M6_01_08_Peso_62");
        exercises.add(EJE7_SERIES);
        ExerciseItem EJE8_SERIES = new ExerciseItem(
                MedicineBall23Token,
                R.string.mbalon_23,
                R.string.musculo_7,
                MedicineBall23Url,
                R.string.mbalon_23,
                "D2_M6_01_09_Notas_63",
                "D2_M6_01_09_Reps_63",
                "D2_M6_01_09_Series_63",
                "D2_M6_01_09_Peso_63");
        exercises.add(EJE8_SERIES);
        ExerciseItem EJE9_SERIES = new ExerciseItem(
                MedicineBall24Token,
                R.string.mbalon_24,
                R.string.musculo_7,
                MedicineBall24Url,
                R.string.mbalon_24,
                "D2_M6_01_10_Notas_64",
                "D2_M6_01_10_Reps_64",
                "D2_M6_01_10_Series_64",
                "D2_M6_01_10_Peso_64");
        exercises.add(EJE9_SERIES);
        // Position 9. Its numbers are 11 and 65, which is 9 steps on from 02 and 56.
        ExerciseItem EJE10_SERIES = new ExerciseItem(
                MedicineBall25Token,
                R.string.mbalon_25,
                R.string.musculo_7,
                MedicineBall25Url,
                R.string.mbalon_25,
                "D2_M6_01_11_Notas_65",
                "D2_M6_01_11_Reps_65",
                "D2_M6_01_11_Series_65",
                "D2_M6_01_11_Peso_65");
        exercises.add(EJE10_SERIES);
        ExerciseItem EJE11_SERIES = new ExerciseItem(
                MedicineBall26Token,
                R.string.mbalon_26,
                R.string.musculo_7,
                MedicineBall26Url,
                R.string.mbalon_26,
                "D2_M6_01_12_Notas_66",
                "D2_M6_01_12_Reps_66",
                "D2_M6_01_12_Series_66",
                "D2_M6_01_12_Peso_66");
        exercises.add(EJE11_SERIES);
        ExerciseItem EJE12_SERIES = new ExerciseItem(
                MedicineBall27Token,
                R.string.mbalon_27,
                R.string.musculo_7,
                MedicineBall27Url,
                R.string.mbalon_27,
                "D2_M6_01_13_Notas_67",
                "D2_M6_01_13_Reps_67",
                "D2_M6_01_13_Series_67",
                "D2_M6_01_13_Peso_67");
        exercises.add(EJE12_SERIES);
        ExerciseItem EJE13_SERIES = new ExerciseItem(
                MedicineBall28Token,
                R.string.mbalon_28,
                R.string.musculo_7,
                MedicineBall28Url,
                R.string.mbalon_28,
                "D2_M6_01_14_Notas_68",
                "D2_M6_01_14_Reps_68",
                "D2_M6_01_14_Series_68",
                "D2_M6_01_14_Peso_68");
        exercises.add(EJE13_SERIES);
        // The token and resource numbers jump from 28 to 38 here, so these numbers cannot be
        // worked out from the list position, while the key numbers (15 and 69) keep rising by one.
        ExerciseItem EJE14_SERIES = new ExerciseItem(
                MedicineBall38Token,
                R.string.mbalon_38,
                R.string.musculo_7,
                MedicineBall38Url,
                R.string.mbalon_38,
                "D2_M6_01_15_Notas_69",
                "D2_M6_01_15_Reps_69",
                "D2_M6_01_15_Series_69",
                "D2_M6_01_15_Peso_69");
        exercises.add(EJE14_SERIES);
        ExerciseItem EJE15_SERIES = new ExerciseItem(
                MedicineBall39Token,
                R.string.mbalon_39,
                R.string.musculo_7,
                MedicineBall39Url,
                R.string.mbalon_39,
                "D2_M6_01_16_Notas_70",
                "D2_M6_01_16_Reps_70",
                "D2_M6_01_16_Series_70",
                "D2_M6_01_16_Peso_70");
        exercises.add(EJE15_SERIES);
        // The resource numbers jump again here, from 39 to 44. The key numbers carry on at 17 and
        // 71.
        ExerciseItem EJE16_SERIES = new ExerciseItem(
                MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_7,
                MedicineBall44Url,
                R.string.mbalon_44,
                "D2_M6_01_17_Notas_71",
                "D2_M6_01_17_Reps_71",
                "D2_M6_01_17_Series_71",
                "D2_M6_01_17_Peso_71");
        exercises.add(EJE16_SERIES);
        ExerciseItem EJE17_SERIES = new ExerciseItem(
                MedicineBall45Token,
                R.string.mbalon_45,
                R.string.musculo_7,
                MedicineBall45Url,
                R.string.mbalon_45,
                "D2_M6_01_18_Notas_72",
                "D2_M6_01_18_Reps_72",
                "D2_M6_01_18_Series_72",
                "D2_M6_01_18_Peso_72");
        exercises.add(EJE17_SERIES);
        ExerciseItem EJE18_SERIES = new ExerciseItem(
                MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_7,
                MedicineBall46Url,
                R.string.mbalon_46,
                "D2_M6_01_19_Notas_73",
                "D2_M6_01_19_Reps_73",
                "D2_M6_01_19_Series_73",
                "D2_M6_01_19_Peso_73");
        exercises.add(EJE18_SERIES);
        ExerciseItem EJE19_SERIES = new ExerciseItem(
                MedicineBall47Token,
                R.string.mbalon_47,
                R.string.musculo_7,
                MedicineBall47Url,
                R.string.mbalon_47,
                "D2_M6_01_20_Notas_74",
                "D2_M6_01_20_Reps_74",
                "D2_M6_01_20_Series_74",
                "D2_M6_01_20_Peso_74");
        exercises.add(EJE19_SERIES);
        ExerciseItem EJE20_SERIES = new ExerciseItem(
                MedicineBall48Token,
                R.string.mbalon_48,
                R.string.musculo_7,
                MedicineBall48Url,
                R.string.mbalon_48,
                "D2_M6_01_21_Notas_75",
                "D2_M6_01_21_Reps_75",
                "D2_M6_01_21_Series_75",
                "D2_M6_01_21_Peso_75");
        exercises.add(EJE20_SERIES);
        ExerciseItem EJE21_SERIES = new ExerciseItem(
                MedicineBall49Token,
                R.string.mbalon_49,
                R.string.musculo_7,
                MedicineBall49Url,
                R.string.mbalon_49,
                "D2_M6_01_22_Notas_76",
                "D2_M6_01_22_Reps_76",
                "D2_M6_01_22_Series_76",
                "D2_M6_01_22_Peso_76");
        exercises.add(EJE21_SERIES);
        ExerciseItem EJE22_SERIES = new ExerciseItem(
                MedicineBall50Token,
                R.string.mbalon_50,
                R.string.musculo_7,
                MedicineBall50Url,
                R.string.mbalon_50,
                "D2_M6_01_23_Notas_77",
                "D2_M6_01_23_Reps_77",
                "D2_M6_01_23_Series_77",
                "D2_M6_01_23_Peso_77");
        exercises.add(EJE22_SERIES);
        ExerciseItem EJE23_SERIES = new ExerciseItem(
                MedicineBall51Token,
                R.string.mbalon_51,
                R.string.musculo_7,
                MedicineBall51Url,
                R.string.mbalon_51,
                "D2_M6_01_24_Notas_78",
                "D2_M6_01_24_Reps_78",
                "D2_M6_01_24_Series_78",
                "D2_M6_01_24_Peso_78");
        exercises.add(EJE23_SERIES);
        ExerciseItem EJE24_SERIES = new ExerciseItem(
                MedicineBall52Token,
                R.string.mbalon_52,
                R.string.musculo_7,
                MedicineBall52Url,
                R.string.mbalon_52,
                "D2_M6_01_25_Notas_79",
                "D2_M6_01_25_Reps_79",
                "D2_M6_01_25_Series_79",
                "D2_M6_01_25_Peso_79");
        exercises.add(EJE24_SERIES);
        // Resource number 53 is skipped between this item and the previous one. The key numbers 26
        // and 80 still rise by one.
        ExerciseItem EJE25_SERIES = new ExerciseItem(
                MedicineBall54Token,
                R.string.mbalon_54,
                R.string.musculo_7,
                MedicineBall54Url,
                R.string.mbalon_54,
                "D2_M6_01_26_Notas_80",
                "D2_M6_01_26_Reps_80",
                "D2_M6_01_26_Series_80",
                "D2_M6_01_26_Peso_80");
        exercises.add(EJE25_SERIES);
        ExerciseItem EJE26_SERIES = new ExerciseItem(
                MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_7,
                MedicineBall55Url,
                R.string.mbalon_55,
                "D2_M6_01_27_Notas_81",
                "D2_M6_01_27_Reps_81",
                "D2_M6_01_27_Series_81",
                "D2_M6_01_27_Peso_81");
        exercises.add(EJE26_SERIES);
        ExerciseItem EJE27_SERIES = new ExerciseItem(
                MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_7,
                MedicineBall56Url,
                R.string.mbalon_56,
                "D2_M6_01_28_Notas_82",
                "D2_M6_01_28_Reps_82",
                "D2_M6_01_28_Series_82",
                "D2_M6_01_28_Peso_82");
        exercises.add(EJE27_SERIES);
        ExerciseItem EJE28_SERIES = new ExerciseItem(
                MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_7,
                MedicineBall57Url,
                R.string.mbalon_57,
                "D2_M6_01_29_Notas_83",
                "D2_M6_01_29_Reps_83",
                "D2_M6_01_29_Series_83",
                "D2_M6_01_29_Peso_83");
        exercises.add(EJE28_SERIES);
        ExerciseItem EJE29_SERIES = new ExerciseItem(
                MedicineBall58Token,
                R.string.mbalon_58,
                R.string.musculo_7,
                MedicineBall58Url,
                R.string.mbalon_58,
                "D2_M6_01_30_Notas_84",
                "D2_M6_01_30_Reps_84",
                "D2_M6_01_30_Series_84",
                "D2_M6_01_30_Peso_84");
        exercises.add(EJE29_SERIES);
        ExerciseItem EJE30_SERIES = new ExerciseItem(
                MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_7,
                MedicineBall59Url,
                R.string.mbalon_59,
                "D2_M6_01_31_Notas_85",
                "D2_M6_01_31_Reps_85",
                "D2_M6_01_31_Series_85",
                "D2_M6_01_31_Peso_85");
        exercises.add(EJE30_SERIES);
        ExerciseItem EJE31_SERIES = new ExerciseItem(
                MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_7,
                MedicineBall60Url,
                R.string.mbalon_60,
                "D2_M6_01_32_Notas_86",
                "D2_M6_01_32_Reps_86",
                "D2_M6_01_32_Series_86",
                "D2_M6_01_32_Peso_86");
        exercises.add(EJE31_SERIES);
        ExerciseItem EJE32_SERIES = new ExerciseItem(
                MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_7,
                MedicineBall61Url,
                R.string.mbalon_61,
                "D2_M6_01_33_Notas_87",
                "D2_M6_01_33_Reps_87",
                "D2_M6_01_33_Series_87",
                "D2_M6_01_33_Peso_87");
        exercises.add(EJE32_SERIES);
        ExerciseItem EJE33_SERIES = new ExerciseItem(
                MedicineBall62Token,
                R.string.mbalon_62,
                R.string.musculo_7,
                MedicineBall62Url,
                R.string.mbalon_62,
                "D2_M6_01_34_Notas_88",
                "D2_M6_01_34_Reps_88",
                "D2_M6_01_34_Series_88",
                "D2_M6_01_34_Peso_88");
        exercises.add(EJE33_SERIES);
        // Last item, position 33. Its key numbers are 35 and 89, which is 02 + 33 and 56 + 33.
        ExerciseItem EJE34_SERIES = new ExerciseItem(
                MedicineBall63Token,
                R.string.mbalon_63,
                R.string.musculo_7,
                MedicineBall63Url,
                R.string.mbalon_63,
                "D2_M6_01_35_Notas_89",
                "D2_M6_01_35_Reps_89",
                "D2_M6_01_35_Series_89",
                "D2_M6_01_35_Peso_89");
        exercises.add(EJE34_SERIES);
    }

    /**
     * Reads a boolean flag from "MyPrf2023_1" and returns false when the key is absent.
     * showInterstitial uses it for the purchase key.
     */
    public boolean isPurchased(String productId) {
        SharedPreferences prefs = getPrefs();
        // This local variable hides the prefs field, so the lookup goes to the "MyPrf2023_1" store
        // and not to "spWords".
        return prefs.getBoolean(productId, false);
    }
    /**
     * Performs the same lookup as isPurchased in the same store, with false when the key is
     * missing. showInterstitial calls it for each of the three subscription keys.
     */
    public boolean isUnlocked(String productId) {
        // Accede a las SharedPreferences
        SharedPreferences prefs = getPrefs();
        // Any key that was never written counts as not unlocked, so the ad is shown unless some
        // code has set one of the flags to true.
        return prefs.getBoolean(productId, false);
    }
}
