/*
 * Lists 30 medicine-ball exercises in a single-column RecyclerView and opens a detail screen when
 * one is tapped. onCreateView inflates the layout, starts an interstitial ad load, gives a
 * WordListAdapter the exercises list and fills it through loadExercises. A tap reaches
 * onItemClick, which copies the chosen item's fields into the "spWords" preferences, starts
 * WordActivity and then calls showInterstitial. That method shows the loaded ad only when none of
 * three subscription keys and the purchase key is stored as true in "MyPrf2023_1". After showing,
 * it starts a new load with the same callback created in onCreateView.
 */
package app.exercises3;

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
 * Implements WordListAdapter.OnItemClickListener so the adapter can report taps back to this
 * fragment through onItemClick.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and written by onItemClick, so it is only usable after the view has been
     * created.
     */
    private SharedPreferences wordPrefs;
    /**
     * Replaced with a new empty list on each onCreateView before loadExercises fills it, so
     * building the view again starts from an empty list and never holds duplicate items.
     */
    private List<ExerciseItem> exercises;

    /**
     * Holds the most recently loaded ad, or null when none is ready, when a load failed or right
     * after an ad was shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showInterstitial can start a reload that lands in the same field. It is null until
     * onCreateView runs.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Returns the boolean stored under lid, or false when the key is absent, so a key that was
     * never written counts as not purchased.
     */
    public boolean isPurchased(String lid) {
        SharedPreferences pref = getMyPreferences();
        return pref.getBoolean(lid, false);
    }
    /**
     * Does the same lookup as isPurchased on the same preferences file; showInterstitial uses it
     * only for the purchase key.
     */
    public boolean isEnabledFlag(String lid) {
        SharedPreferences pref = getMyPreferences();
        return pref.getBoolean(lid, false);
    }
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so both
     * lookups above need an attached fragment.
     */
    private SharedPreferences getMyPreferences() {
        SharedPreferences pref = requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
        return pref;
    }

    /**
     * Skips the ad when any of the four flags is true. For example, if only secondSubscriptionKey
     * is stored as true, the condition is false and nothing is shown or loaded.
     */
    private void showInterstitial() {
        if(!isPurchased(SubsActivity.firstSubscriptionKey) && !isPurchased(SubsActivity.secondSubscriptionKey) && !isPurchased(SubsActivity.thirdSubscriptionKey) && !isEnabledFlag(SubsActivity.purchaseKey)){
            // Show the ad if it's ready.
            if (interstitialAd != null) {
                // The field is cleared right after showing so the same ad object is not shown
                // twice; until the reload completes, the null check above suppresses further ads.
                interstitialAd.show(requireActivity());
                interstitialAd = null;
                // Reuses adLoadCallback, so onCreateView must have run first; on success the
                // callback stores the new ad in interstitialAd.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    /**
     * Sets up ads, the preferences handle and the list, in that order, before returning the
     * inflated root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The completion listener is empty, so nothing waits for initialization; the load below is
        // requested right away.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // A default request with no extra targeting options, used only for the first load.
        AdRequest adRequest = new AdRequest.Builder().build();

        // One load per view creation and one after each shown ad. The result only replaces the
        // field, which showInterstitial reads on the next tap.
        InterstitialAd.load(requireContext(),getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The qualified this is needed because the parameter has the same name as the
                // field and would otherwise shadow it.
                ExerciseListFragment2.this.interstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure keeps showInterstitial from showing an older ad
                // object.
                ExerciseListFragment2.this.interstitialAd = null;
            }
        });

        // onItemClick writes the tapped item's values to this file before starting WordActivity.
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is created empty here and is the same instance the adapter receives on the next
        // lines.
        exercises = new ArrayList<>();
        // The view id must exist in fragment_ejercicio_mirutina, or findViewById returns null and
        // the calls below throw.
        RecyclerView recyclerView = root.findViewById(R.id.reciclador);
        // The adapter is built before the list has any items; loadExercises adds them afterwards
        // and before the view is returned.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // improve performance
        recyclerView.setHasFixedSize(true);
        // Registers this fragment so taps on rows end up in onItemClick with the row's adapter
        // position.
        adapter.setClickListener(ExerciseListFragment2.this);

        // set animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one item per row, which makes the grid behave like a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter; the 30 items are in the list by the time onCreateView returns the
        // root view.
        loadExercises();

        return root;
    }
    /**
     * Appends 30 items in a fixed order, so list index equals the object number minus one: obj01
     * is at position 0 and obj30 at position 29. Each item's four preference key strings share one
     * pattern, D6_M3_01_NN with a type word and a suffix equal to NN plus 54. For example, obj01
     * uses NN 01 and suffix 55, and obj30 uses NN 30 and suffix 84. Every item passes
     * R.string.musculo_12 as the third argument and repeats its own label resource as the fifth.
     */
    private void loadExercises() {
        ExerciseItem obj01 = new ExerciseItem(TokenTable.MedicineBall03Token,R.string.mbalon_03,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall03Url,R.string.mbalon_03,
                "D6_M3_01_01_Notas_55", "D6_M3_01_01_Reps_55",
                "D6_M3_01_01_Series_55", "D6_M3_01_01_Peso_55");
        // Insertion order decides the displayed order and the position onItemClick receives for
        // each item.
        exercises.add(obj01);

        ExerciseItem obj02 = new ExerciseItem(TokenTable.MedicineBall08Token,R.string.mbalon_08,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall08Url,R.string.mbalon_08,
                "D6_M3_01_02_Notas_56", "D6_M3_01_02_Reps_56",
                "D6_M3_01_02_Series_56", "D6_M3_01_02_Peso_56");
        exercises.add(obj02);

        ExerciseItem obj03 = new ExerciseItem(TokenTable.MedicineBall09Token,R.string.mbalon_09,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall09Url,R.string.mbalon_09,
                "D6_M3_01_03_Notas_57", "D6_M3_01_03_Reps_57",
                "D6_M3_01_03_Series_57", "D6_M3_01_03_Peso_57");
        exercises.add(obj03);

        ExerciseItem obj04 = new ExerciseItem(TokenTable.MedicineBall11Token,R.string.mbalon_11,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall11Url,R.string.mbalon_11,
                "D6_M3_01_04_Notas_58", "D6_M3_01_04_Reps_58",
                "D6_M3_01_04_Series_58", "D6_M3_01_04_Peso_58");
        exercises.add(obj04);

        ExerciseItem obj05 = new ExerciseItem(TokenTable.MedicineBall12Token,R.string.mbalon_12,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall12Url,R.string.mbalon_12,
                "D6_M3_01_05_Notas_59", "D6_M3_01_05_Reps_59",
                "D6_M3_01_05_Series_59", "D6_M3_01_05_Peso_59");
        exercises.add(obj05);

        ExerciseItem obj06 = new ExerciseItem(TokenTable.MedicineBall15Token,R.string.mbalon_15,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall15Url,R.string.mbalon_15,
                "D6_M3_01_06_Notas_60", "D6_M3_01_06_Reps_60",
                "D6_M3_01_06_Series_60", "D6_M3_01_06_Peso_60");
        exercises.add(obj06);

        ExerciseItem obj07 = new ExerciseItem(TokenTable.MedicineBall16Token,R.string.mbalon_16,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall16Url,R.string.mbalon_16,
                "D6_M3_01_07_Notas_61", "D6_M3_01_07_Reps_61",
                "D6_M3_01_07_Series_61", "D6_M3_01_07_Peso_61");
        exercises.add(obj07);

        ExerciseItem obj08 = new ExerciseItem(TokenTable.MedicineBall18Token,R.string.mbalon_18,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall18Url,R.string.mbalon_18,
                "D6_M3_01_08_Notas_62", "D6_M3_01_08_Reps_62",
                "D6_M3_01_08_Series_62", "D6_M3_01_08_Peso_62");
        exercises.add(obj08);

        ExerciseItem obj09 = new ExerciseItem(TokenTable.MedicineBall19Token,R.string.mbalon_19,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall19Url,R.string.mbalon_19,
                "D6_M3_01_09_Notas_63", "D6_M3_01_09_Reps_63",
                "D6_M3_01_09_Series_63", "D6_M3_01_09_Peso_63");
        exercises.add(obj09);

        ExerciseItem obj10 = new ExerciseItem(TokenTable.MedicineBall22Token,R.string.mbalon_22,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall22Url,R.string.mbalon_22,
                "D6_M3_01_10_Notas_64", "D6_M3_01_10_Reps_64",
                "D6_M3_01_10_Series_64", "D6_M3_01_10_Peso_64");
        exercises.add(obj10);

        ExerciseItem obj11 = new ExerciseItem(TokenTable.MedicineBall23Token,R.string.mbalon_23,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall23Url,R.string.mbalon_23,
                "D6_M3_01_11_Notas_65", "D6_M3_01_11_Reps_65",
                "D6_M3_01_11_Series_65", "D6_M3_01_11_Peso_65");
        exercises.add(obj11);

        ExerciseItem obj12 = new ExerciseItem(TokenTable.MedicineBall24Token,R.string.mbalon_24,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall24Url,R.string.mbalon_24,
                "D6_M3_01_12_Notas_66", "D6_M3_01_12_Reps_66",
                "D6_M3_01_12_Series_66", "D6_M3_01_12_Peso_66");
        exercises.add(obj12);

        ExerciseItem obj13 = new ExerciseItem(TokenTable.MedicineBall25Token,R.string.mbalon_25,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall25Url,R.string.mbalon_25,
                "D6_M3_01_13_Notas_67", "D6_M3_01_13_Reps_67",
                "D6_M3_01_13_Series_67", "D6_M3_01_13_Peso_67");
        exercises.add(obj13);

        ExerciseItem obj14 = new ExerciseItem(TokenTable.MedicineBall26Token,R.string.mbalon_26,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall26Url,R.string.mbalon_26,
                "D6_M3_01_14_Notas_68", "D6_M3_01_14_Reps_68",
                "D6_M3_01_14_Series_68", "D6_M3_01_14_Peso_68");
        exercises.add(obj14);

        ExerciseItem obj15 = new ExerciseItem(TokenTable.MedicineBall27Token,R.string.mbalon_27,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall27Url,R.string.mbalon_27,
                "D6_M3_01_15_Notas_69", "D6_M3_01_15_Reps_69",
                "D6_M3_01_15_Series_69", "D6_M3_01_15_Peso_69");
        exercises.add(obj15);

        ExerciseItem obj16 = new ExerciseItem(TokenTable.MedicineBall32Token,R.string.mbalon_32,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall32Url,R.string.mbalon_32,
                "D6_M3_01_16_Notas_70", "D6_M3_01_16_Reps_70",
                "D6_M3_01_16_Series_70", "D6_M3_01_16_Peso_70");
        exercises.add(obj16);

        ExerciseItem obj17 = new ExerciseItem(TokenTable.MedicineBall40Token,R.string.mbalon_40,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall40Url,R.string.mbalon_40,
                "D6_M3_01_17_Notas_71", "D6_M3_01_17_Reps_71",
                "D6_M3_01_17_Series_71", "D6_M3_01_17_Peso_71");
        exercises.add(obj17);

        ExerciseItem obj18 = new ExerciseItem(TokenTable.MedicineBall41Token,R.string.mbalon_41,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall41Url,R.string.mbalon_41,
                "D6_M3_01_18_Notas_72", "D6_M3_01_18_Reps_72",
                "D6_M3_01_18_Series_72", "D6_M3_01_18_Peso_72");
        exercises.add(obj18);

        ExerciseItem obj19 = new ExerciseItem(TokenTable.MedicineBall42Token,R.string.mbalon_42,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall42Url,R.string.mbalon_42,
                "D6_M3_01_19_Notas_73", "D6_M3_01_19_Reps_73",
                "D6_M3_01_19_Series_73", "D6_M3_01_19_Peso_73");
        exercises.add(obj19);

        ExerciseItem obj20 = new ExerciseItem(TokenTable.MedicineBall43Token,R.string.mbalon_43,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall43Url,R.string.mbalon_43,
                "D6_M3_01_20_Notas_74", "D6_M3_01_20_Reps_74",
                "D6_M3_01_20_Series_74", "D6_M3_01_20_Peso_74");
        exercises.add(obj20);

        ExerciseItem obj21 = new ExerciseItem(TokenTable.MedicineBall44Token,R.string.mbalon_44,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall44Url,R.string.mbalon_44,
                "D6_M3_01_21_Notas_75", "D6_M3_01_21_Reps_75",
                "D6_M3_01_21_Series_75", "D6_M3_01_21_Peso_75");
        exercises.add(obj21);

        ExerciseItem obj22 = new ExerciseItem(TokenTable.MedicineBall46Token,R.string.mbalon_46,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall46Url,R.string.mbalon_46,
                "D6_M3_01_22_Notas_76", "D6_M3_01_22_Reps_76",
                "D6_M3_01_22_Series_76", "D6_M3_01_22_Peso_76");
        exercises.add(obj22);

        ExerciseItem obj23 = new ExerciseItem(TokenTable.MedicineBall55Token,R.string.mbalon_55,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall55Url,R.string.mbalon_55,
                "D6_M3_01_23_Notas_77", "D6_M3_01_23_Reps_77",
                "D6_M3_01_23_Series_77", "D6_M3_01_23_Peso_77");
        exercises.add(obj23);

        ExerciseItem obj24 = new ExerciseItem(TokenTable.MedicineBall56Token,R.string.mbalon_56,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall56Url,R.string.mbalon_56,
                "D6_M3_01_24_Notas_78", "D6_M3_01_24_Reps_78",
                "D6_M3_01_24_Series_78", "D6_M3_01_24_Peso_78");
        exercises.add(obj24);

        ExerciseItem obj25 = new ExerciseItem(TokenTable.MedicineBall57Token,R.string.mbalon_57,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall57Url,R.string.mbalon_57,
                "D6_M3_01_25_Notas_79", "D6_M3_01_25_Reps_79",
                "D6_M3_01_25_Series_79", "D6_M3_01_25_Peso_79");
        exercises.add(obj25);

        ExerciseItem obj26 = new ExerciseItem(TokenTable.MedicineBall59Token,R.string.mbalon_59,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall59Url,R.string.mbalon_59,
                "D6_M3_01_26_Notas_80", "D6_M3_01_26_Reps_80",
                "D6_M3_01_26_Series_80", "D6_M3_01_26_Peso_80");
        exercises.add(obj26);

        ExerciseItem obj27 = new ExerciseItem(TokenTable.MedicineBall60Token,R.string.mbalon_60,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall60Url,R.string.mbalon_60,
                "D6_M3_01_27_Notas_81", "D6_M3_01_27_Reps_81",
                "D6_M3_01_27_Series_81", "D6_M3_01_27_Peso_81");
        exercises.add(obj27);

        ExerciseItem obj28 = new ExerciseItem(TokenTable.MedicineBall61Token,R.string.mbalon_61,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall61Url,R.string.mbalon_61,
                "D6_M3_01_28_Notas_82", "D6_M3_01_28_Reps_82",
                "D6_M3_01_28_Series_82", "D6_M3_01_28_Peso_82");
        exercises.add(obj28);

        ExerciseItem obj29 = new ExerciseItem(TokenTable.MedicineBall62Token,R.string.mbalon_62,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall62Url,R.string.mbalon_62,
                "D6_M3_01_29_Notas_83", "D6_M3_01_29_Reps_83",
                "D6_M3_01_29_Series_83", "D6_M3_01_29_Peso_83");
        exercises.add(obj29);

        ExerciseItem obj30 = new ExerciseItem(TokenTable.MedicineBall63Token,R.string.mbalon_63,R.string.musculo_12,
                ExerciseImageUrls.MedicineBall63Url,R.string.mbalon_63,
                "D6_M3_01_30_Notas_84", "D6_M3_01_30_Reps_84",
                "D6_M3_01_30_Series_84", "D6_M3_01_30_Peso_84");
        // Last of the 30 items; a new entry must keep the NN and suffix pattern so its keys stay
        // distinct from the existing ones.
        exercises.add(obj30);

    }

    /**
     * Reads the item at the tapped position, stores its fields, opens WordActivity and may then
     * show an ad.
     */
    @Override
    public void onItemClick(View v, int position) {
        // position must be 0 to 29, the range filled by loadExercises. Any other value throws
        // IndexOutOfBoundsException.
        ExerciseItem obj = exercises.get(position);

        // The nine values read here are copied unchanged into preferences, three as ints and six
        // as strings.
        int word = obj.getWord();
        int pos = obj.getPos();
        String gif = obj.getGif();
        int texto = obj.getTexto();
        String notas = obj.getNotas();
        String video = obj.getVideo();
        String repe = obj.getReps();
        String seri = obj.getSeries();
        String peso = obj.getPeso();


        // One editor collects all nine writes so they are applied together by the single apply
        // call below.
        SharedPreferences.Editor ed = wordPrefs.edit();

        // Each key is overwritten on every tap, so the file holds only the most recently tapped
        // item.
        ed.putInt("word",word);
        ed.putInt("pos", pos);
        ed.putString("gif", gif);
        ed.putInt("texto", texto);
        ed.putString("notas", notas);
        ed.putString("video", video);
        ed.putString("reps", repe);
        ed.putString("series", seri);
        ed.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // values read from this file after this call see the new item.
        ed.apply();

        // The activity is started before showInterstitial runs, so the ad check happens after
        // navigation has been requested.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitial();
    }
}
