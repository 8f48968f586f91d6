/*
 * Shows a fixed, single-column list of thirty exercise entries; when one is tapped, it saves that
 * entry's fields to a shared preferences file and opens WordActivity. onCreateView sets everything
 * up in order: it starts the Mobile Ads SDK, requests an interstitial ad, opens the "spWords"
 * preferences, builds the RecyclerView with this fragment as click listener, and then fills the
 * exercise list. Each tap writes the selected item, launches the activity and may show the
 * preloaded interstitial, which is then dropped and reloaded through the same stored callback. The
 * ad is skipped when any of four boolean flags read from the "MyPrf2023_1" preferences is true.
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
import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

/**
 * Implements the adapter's click callback so that taps are reported back here by position.
 * onItemClick relies on that position indexing the exercises list built by loadExerciseList.
 */
public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Holds the most recently loaded interstitial, or null while none is ready. It starts null, is
     * set by onAdLoaded and cleared by onAdFailedToLoad. It is also cleared right after each show,
     * so one ad object is never shown twice.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that showInterstitialAd can pass the same callback to each reload. The callback only
     * writes interstitialAd, so reusing it routes every later load result into that field.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Preferences file "spWords", opened in onCreateView. onItemClick writes the selected exercise
     * into it, so it must be set before any click arrives.
     */
    private SharedPreferences wordPrefs;
    /**
     * Backing list of exercise entries. It stays empty until loadExerciseList runs at the end of
     * onCreateView, and each onCreateView call replaces it with a new list.
     */
    private List<ExerciseItem> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Inicializar AdMob en el Fragment
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The load result arrives later through the callback. The callback is assigned to
        // adLoadCallback inline so the same object can serve later reloads. Until onAdLoaded
        // fires, interstitialAd stays null and taps show no ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field makes showInterstitialAd skip showing. That method
                        // only reloads after a successful show, so after a failure the next
                        // request shown here comes from the next onCreateView.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ready ad so showInterstitialAd can present it on the next
                        // tap.
                        interstitialAd = ad;
                    }
                });

        // Written on every tap in onItemClick under fixed keys such as "word", "pos" and "gif".
        wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created empty before the adapter is built with it; the entries are appended afterwards
        // by loadExerciseList.
        exercises = new ArrayList<>();

        // reciclador must exist in fragment_ejercicio_mirutina. Otherwise findViewById returns
        // null and the calls below throw NullPointerException.
        RecyclerView recyclerViews = rootView.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // setHasFixedSize tells RecyclerView that item changes do not change the view's own size,
        // so it can skip relayout of the parent. The span count of 1 below lays the grid out as a
        // single column.
        recyclerViews.setHasFixedSize(true);
        // Registers this fragment so that taps come back to onItemClick with the adapter position.
        adapter.setClickListener(this);
        recyclerViews.setItemAnimator(new DefaultItemAnimator());
        recyclerViews.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerViews.setAdapter(adapter);

        // Runs last, after the adapter is attached. onItemClick reads from this same exercises
        // list, so tap positions follow the order in which items are added: position 0 is the
        // MedicineBall03 entry and position 29 is the MedicineBall63 entry.
        loadExerciseList();

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and is used directly as an index, so it must be within 0
        // to 29 for the thirty entries. A position outside that range makes get throw
        // IndexOutOfBoundsException.
        ExerciseItem item = exercises.get(position);
        int wordId = item.getWord();
        int pos = item.getPos();
        String gif = item.getGif();
        int texto = item.getTexto();
        String notas = item.getNotas();
        String video = item.getVideo();
        String reps = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();

        // Guardar los datos en SharedPreferences
        SharedPreferences.Editor editor = wordPrefs.edit();
        // Each tap overwrites the same nine keys, so the file holds only the last selected
        // exercise. For a tap on position 1, every key receives item2's values.
        editor.putInt("word", wordId);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The values are therefore already readable through this preferences file when the
        // activity below starts.
        editor.apply();

        // startActivity is issued before showInterstitialAd, so the exercise screen launch is
        // requested first and the interstitial is shown from the host activity afterwards.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showInterstitialAd();
    }

    /**
     * Shows the preloaded interstitial only when none of the three subscription keys and not the
     * purchase key is stored as true, then drops the ad and starts loading the next one. If any
     * flag is true, or no ad is loaded, nothing happens and no load is started.
     */
    private void showInterstitialAd() {
        // Mostrar el anuncio solo si ninguna de las claves de compra está activa
        if (!isFlagEnabled(SubsActivity.firstSubscriptionKey) && !isFlagEnabled(SubsActivity.secondSubscriptionKey) && !isFlagEnabled(SubsActivity.thirdSubscriptionKey) && !isFlagStored(SubsActivity.purchaseKey)) {
            // A null ad means the load is still pending or has failed, and the tap then goes
            // through without an ad.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared before reloading so the shown ad is not presented again. It stays null
                // until the reload's onAdLoaded sets a new one, so taps in between show nothing.
                interstitialAd = null;
                // requireContext throws IllegalStateException if the fragment is detached when
                // this runs. Passing adLoadCallback sends the result to interstitialAd, just as on
                // the first load.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    private SharedPreferences getPrefs() {
        // Opens "MyPrf2023_1" with mode 0, the same value as MODE_PRIVATE. It is called on each
        // flag read, so requireActivity needs the fragment to be attached.
        return requireActivity().getSharedPreferences("MyPrf2023_1", 0);
    }

    public boolean isFlagStored(String flagName) {
        // Returns the stored boolean for flagName, or false when the key is absent.
        // showInterstitialAd uses it for the purchase key.
        return getPrefs().getBoolean(flagName, false);
    }

    public boolean isFlagEnabled(String flagName) {
        // Reads exactly like isFlagStored, from the same file with the same default of false.
        // showInterstitialAd uses it for the three subscription keys, so a true value under any of
        // these four keys suppresses the ad.
        return getPrefs().getBoolean(flagName, false);
    }

    /**
     * Appends thirty entries in a fixed order, one per MedicineBall token and image URL. Every
     * entry passes R.string.musculo_5 as its third argument and the same mbalon string resource as
     * its second and fifth arguments. The four string arguments follow one pattern: the middle
     * number counts 01 to 30 with the entry, and the trailing number runs 55 to 84. So entry n
     * sits at index n minus 1 and has suffix 54 plus n; item10, for example, uses _10_ and _64.
     * Calling this twice would add every entry a second time.
     */
    private void loadExerciseList() {

        ExerciseItem item = new ExerciseItem(
                TokenTable.MedicineBall03Token,
                R.string.mbalon_03,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall03Url,
                R.string.mbalon_03,
                "D5_M4_01_01_Notas_55",
                "D5_M4_01_01_Reps_55",
                "D5_M4_01_01_Series_55",
                "D5_M4_01_01_Peso_55"
        );
        // Each add goes to the end, so the order of these blocks is the order of rows and of tap
        // positions.
        exercises.add(item);

        ExerciseItem item2 = new ExerciseItem(
                TokenTable.MedicineBall08Token,
                R.string.mbalon_08,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08,
                "D5_M4_01_02_Notas_56",
                "D5_M4_01_02_Reps_56",
                "D5_M4_01_02_Series_56",
                "D5_M4_01_02_Peso_56"
        );
        exercises.add(item2);

        ExerciseItem item3 = new ExerciseItem(
                TokenTable.MedicineBall09Token,
                R.string.mbalon_09,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09,
                "D5_M4_01_03_Notas_57",
                "D5_M4_01_03_Reps_57",
                "D5_M4_01_03_Series_57",
                "D5_M4_01_03_Peso_57"
        );
        exercises.add(item3);

        ExerciseItem item4 = new ExerciseItem(
                TokenTable.MedicineBall11Token,
                R.string.mbalon_11,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11,
                "D5_M4_01_04_Notas_58",
                "D5_M4_01_04_Reps_58",
                "D5_M4_01_04_Series_58",
                "D5_M4_01_04_Peso_58"
        );
        exercises.add(item4);

        ExerciseItem item5 = new ExerciseItem(
                TokenTable.MedicineBall12Token,
                R.string.mbalon_12,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12,
                "D5_M4_01_05_Notas_59",
                "D5_M4_01_05_Reps_59",
                "D5_M4_01_05_Series_59",
                "D5_M4_01_05_Peso_59"
        );
        exercises.add(item5);

        ExerciseItem item6 = new ExerciseItem(
                TokenTable.MedicineBall15Token,
                R.string.mbalon_15,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15,
                "D5_M4_01_06_Notas_60",
                "D5_M4_01_06_Reps_60",
                "D5_M4_01_06_Series_60",
                "D5_M4_01_06_Peso_60"
        );
        exercises.add(item6);

        ExerciseItem item7 = new ExerciseItem(
                TokenTable.MedicineBall16Token,
                R.string.mbalon_16,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "D5_M4_01_07_Notas_61",
                "D5_M4_01_07_Reps_61",
                "D5_M4_01_07_Series_61",
                "D5_M4_01_07_Peso_61"
        );
        exercises.add(item7);

        ExerciseItem item8 = new ExerciseItem(
                TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D5_M4_01_08_Notas_62",
                "D5_M4_01_08_Reps_62",
                "D5_M4_01_08_Series_62",
                "D5_M4_01_08_Peso_62"
        );
        exercises.add(item8);

        ExerciseItem item9 = new ExerciseItem(
                TokenTable.MedicineBall19Token,
                R.string.mbalon_19,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19,
                "D5_M4_01_09_Notas_63",
                "D5_M4_01_09_Reps_63",
                "D5_M4_01_09_Series_63",
                "D5_M4_01_09_Peso_63"
        );
        exercises.add(item9);

        ExerciseItem item10 = new ExerciseItem(
                TokenTable.MedicineBall22Token,
                R.string.mbalon_22,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "D5_M4_01_10_Notas_64",
                "D5_M4_01_10_Reps_64",
                "D5_M4_01_10_Series_64",
                "D5_M4_01_10_Peso_64"
        );
        exercises.add(item10);

        ExerciseItem item11 = new ExerciseItem(
                TokenTable.MedicineBall23Token,
                R.string.mbalon_23,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "D5_M4_01_11_Notas_65",
                "D5_M4_01_11_Reps_65",
                "D5_M4_01_11_Series_65",
                "D5_M4_01_11_Peso_65"
        );
        exercises.add(item11);

        ExerciseItem item12 = new ExerciseItem(
                TokenTable.MedicineBall24Token,
                R.string.mbalon_24,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24,
                "D5_M4_01_12_Notas_66",
                "D5_M4_01_12_Reps_66",
                "D5_M4_01_12_Series_66",
                "D5_M4_01_12_Peso_66"
        );
        exercises.add(item12);

        ExerciseItem item13 = new ExerciseItem(
                TokenTable.MedicineBall25Token,
                R.string.mbalon_25,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "D5_M4_01_13_Notas_67",
                "D5_M4_01_13_Reps_67",
                "D5_M4_01_13_Series_67",
                "D5_M4_01_13_Peso_67"
        );
        exercises.add(item13);

        ExerciseItem item14 = new ExerciseItem(
                TokenTable.MedicineBall26Token,
                R.string.mbalon_26,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "D5_M4_01_14_Notas_68",
                "D5_M4_01_14_Reps_68",
                "D5_M4_01_14_Series_68",
                "D5_M4_01_14_Peso_68"
        );
        exercises.add(item14);

        ExerciseItem item15 = new ExerciseItem(
                TokenTable.MedicineBall27Token,
                R.string.mbalon_27,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "D5_M4_01_15_Notas_69",
                "D5_M4_01_15_Reps_69",
                "D5_M4_01_15_Series_69",
                "D5_M4_01_15_Peso_69"
        );
        exercises.add(item15);

        ExerciseItem item16 = new ExerciseItem(
                TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D5_M4_01_16_Notas_70",
                "D5_M4_01_16_Reps_70",
                "D5_M4_01_16_Series_70",
                "D5_M4_01_16_Peso_70"
        );
        // Token numbers skip values, here from 27 to 32, while the key numbers keep counting by
        // one. List position follows the key numbers, not the token numbers.
        exercises.add(item16);

        ExerciseItem item17 = new ExerciseItem(
                TokenTable.MedicineBall40Token,
                R.string.mbalon_40,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40,
                "D5_M4_01_17_Notas_71",
                "D5_M4_01_17_Reps_71",
                "D5_M4_01_17_Series_71",
                "D5_M4_01_17_Peso_71"
        );
        exercises.add(item17);

        ExerciseItem item18 = new ExerciseItem(
                TokenTable.MedicineBall41Token,
                R.string.mbalon_41,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41,
                "D5_M4_01_18_Notas_72",
                "D5_M4_01_18_Reps_72",
                "D5_M4_01_18_Series_72",
                "D5_M4_01_18_Peso_72"
        );
        exercises.add(item18);

        ExerciseItem item19 = new ExerciseItem(
                TokenTable.MedicineBall42Token,
                R.string.mbalon_42,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42,
                "D5_M4_01_19_Notas_73",
                "D5_M4_01_19_Reps_73",
                "D5_M4_01_19_Series_73",
                "D5_M4_01_19_Peso_73"
        );
        exercises.add(item19);

        ExerciseItem item20 = new ExerciseItem(
                TokenTable.MedicineBall43Token,
                R.string.mbalon_43,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43,
                "D5_M4_01_20_Notas_74",
                "D5_M4_01_20_Reps_74",
                "D5_M4_01_20_Series_74",
                "D5_M4_01_20_Peso_74"
        );
        exercises.add(item20);

        ExerciseItem item21 = new ExerciseItem(
                TokenTable.MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "D5_M4_01_21_Notas_75",
                "D5_M4_01_21_Reps_75",
                "D5_M4_01_21_Series_75",
                "D5_M4_01_21_Peso_75"
        );
        exercises.add(item21);

        ExerciseItem item22 = new ExerciseItem(
                TokenTable.MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "D5_M4_01_22_Notas_76",
                "D5_M4_01_22_Reps_76",
                "D5_M4_01_22_Series_76",
                "D5_M4_01_22_Peso_76"
        );
        exercises.add(item22);

        ExerciseItem item23 = new ExerciseItem(
                TokenTable.MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "D5_M4_01_23_Notas_77",
                "D5_M4_01_23_Reps_77",
                "D5_M4_01_23_Series_77",
                "D5_M4_01_23_Peso_77"
        );
        exercises.add(item23);

        ExerciseItem item24 = new ExerciseItem(
                TokenTable.MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "D5_M4_01_24_Notas_78",
                "D5_M4_01_24_Reps_78",
                "D5_M4_01_24_Series_78",
                "D5_M4_01_24_Peso_78"
        );
        exercises.add(item24);

        ExerciseItem item25 = new ExerciseItem(
                TokenTable.MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "D5_M4_01_25_Notas_79",
                "D5_M4_01_25_Reps_79",
                "D5_M4_01_25_Series_79",
                "D5_M4_01_25_Peso_79"
        );
        exercises.add(item25);

        ExerciseItem item26 = new ExerciseItem(
                TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D5_M4_01_26_Notas_80",
                "D5_M4_01_26_Reps_80",
                "D5_M4_01_26_Series_80",
                "D5_M4_01_26_Peso_80"
        );
        exercises.add(item26);

        ExerciseItem item27 = new ExerciseItem(
                TokenTable.MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "D5_M4_01_27_Notas_81",
                "D5_M4_01_27_Reps_81",
                "D5_M4_01_27_Series_81",
                "D5_M4_01_27_Peso_81"
        );
        exercises.add(item27);

        ExerciseItem item28 = new ExerciseItem(
                TokenTable.MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "D5_M4_01_28_Notas_82",
                "D5_M4_01_28_Reps_82",
                "D5_M4_01_28_Series_82",
                "D5_M4_01_28_Peso_82"
        );
        exercises.add(item28);

        ExerciseItem item29 = new ExerciseItem(
                TokenTable.MedicineBall62Token,
                R.string.mbalon_62,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "D5_M4_01_29_Notas_83",
                "D5_M4_01_29_Reps_83",
                "D5_M4_01_29_Series_83",
                "D5_M4_01_29_Peso_83"
        );
        exercises.add(item29);

        ExerciseItem item30 = new ExerciseItem(
                TokenTable.MedicineBall63Token,
                R.string.mbalon_63,
                R.string.musculo_5,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "D5_M4_01_30_Notas_84",
                "D5_M4_01_30_Reps_84",
                "D5_M4_01_30_Series_84",
                "D5_M4_01_30_Peso_84"
        );
        // Last entry, at index 29. exercises now holds thirty items, which bounds the positions
        // onItemClick can index.
        exercises.add(item30);

    }
}
