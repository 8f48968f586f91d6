/*
 * Shows a single-column list of thirty fixed medicine-ball exercise entries. When one is tapped,
 * it stores that entry's fields in shared preferences, opens WordActivity, and may show an
 * interstitial ad. onCreateView starts the ad SDK, begins loading the first interstitial with a
 * callback kept in a field, wires the RecyclerView to WordListAdapter with this fragment as click
 * listener, and fills the list. onItemClick copies the chosen ExerciseItem into the spWords
 * preferences file before starting the activity, then calls showAdIfAllowed. showAdIfAllowed
 * checks four boolean flags in a second preferences file and, unless one is set, shows a loaded ad
 * and at once starts loading the next one.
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
 * Acts as its own row click listener; the positions WordListAdapter reports are used directly as
 * indexes into exercises.
 */
public class ExerciseListFragment extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Backing list given to the adapter, built once per onCreateView; the order of the add calls
     * fixes each entry's row position.
     */
    private List<ExerciseItem> exercises;
    /**
     * The spWords preferences file that onItemClick writes the selected exercise into; null until
     * onCreateView assigns it.
     */
    private SharedPreferences prefs;
    /**
     * Holds a ready ad only between onAdLoaded and the next show; null before the first load
     * finishes, after a failed load, and right after an ad is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so showAdIfAllowed can request a replacement ad that reports back into interstitialAd
     * through the same two handlers.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Opens the preferences file holding the subscription and purchase flags, separate from
     * spWords; it is looked up again on every call rather than cached in a field.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Each flag defaults to false when its key is absent, so a user with no stored flags reaches
     * the ad branch. Example: if only thirdSubscriptionKey is true, the third check short-circuits
     * the chain and the method returns before touching interstitialAd.
     */
    private void showAdIfAllowed() {
        if (isPurchased(SubsActivity.firstSubscriptionKey) ||
                isPurchased(SubsActivity.secondSubscriptionKey) ||
                isPurchased(SubsActivity.thirdSubscriptionKey) ||
                isSubscribed(SubsActivity.purchaseKey)) {
            return; // no ad
        }
        // When no ad has loaded yet, or the last load failed, nothing is shown and no new load
        // starts on this path.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared before reloading so the same ad object is never shown twice; the field stays
            // null until the new request reaches onAdLoaded.
            interstitialAd = null;
            // Reuses adLoadCallback, which onCreateView assigned; clicks only arrive after the
            // list exists, so the callback is already set here.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), adLoadCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Init Ads
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // Completion is ignored; the interstitial load below is issued right away without
            // waiting for initialization to finish.
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The callback is assigned to the field inside the argument list, which Java evaluates
        // before load is invoked, so adLoadCallback is set before any callback can run.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    // A failure leaves no ad to show, and showAdIfAllowed then skips both showing
                    // and reloading.
                    @Override public void onAdFailedToLoad(LoadAdError loadAdError) { interstitialAd = null; }
                    @Override public void onAdLoaded(InterstitialAd ad) { interstitialAd = ad; }
                }
        );

        // Hand-off store for the current selection: each onItemClick overwrites the same nine keys
        // in this file.
        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        // Declares that adapter changes do not alter the RecyclerView's own size, letting it skip
        // measuring its bounds again when items change.
        recyclerView.setHasFixedSize(true);
        // Without this registration, taps would never reach onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay rows out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);

        // Items are appended after setAdapter without a change notification; keep them inside this
        // method so they exist before the first layout pass. Each entry passes the same string
        // resource as its second and fifth arguments and musculo_12 as its third. Its four key
        // strings follow D5_M3_01_NN_<field>_K with NN = position + 1 and K = position + 55, so
        // position 0 uses _01_ and _55.
        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall03Token,
                R.string.mbalon_03,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall03Url,
                R.string.mbalon_03,
                "D5_M3_01_01_Notas_55",
                "D5_M3_01_01_Reps_55",
                "D5_M3_01_01_Series_55",
                "D5_M3_01_01_Peso_55"
        ));

        // Position 1: the keys use _02_ and _56, keeping the NN and K pattern of the first entry.
        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall08Token,
                R.string.mbalon_08,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08,
                "D5_M3_01_02_Notas_56",
                "D5_M3_01_02_Reps_56",
                "D5_M3_01_02_Series_56",
                "D5_M3_01_02_Peso_56"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall09Token,
                R.string.mbalon_09,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09,
                "D5_M3_01_03_Notas_57",
                "D5_M3_01_03_Reps_57",
                "D5_M3_01_03_Series_57",
                "D5_M3_01_03_Peso_57"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall11Token,
                R.string.mbalon_11,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11,
                "D5_M3_01_04_Notas_58",
                "D5_M3_01_04_Reps_58",
                "D5_M3_01_04_Series_58",
                "D5_M3_01_04_Peso_58"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall12Token,
                R.string.mbalon_12,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12,
                "D5_M3_01_05_Notas_59",
                "D5_M3_01_05_Reps_59",
                "D5_M3_01_05_Series_59",
                "D5_M3_01_05_Peso_59"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall15Token,
                R.string.mbalon_15,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15,
                "D5_M3_01_06_Notas_60",
                "D5_M3_01_06_Reps_60",
                "D5_M3_01_06_Series_60",
                "D5_M3_01_06_Peso_60"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall16Token,
                R.string.mbalon_16,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16,
                "D5_M3_01_07_Notas_61",
                "D5_M3_01_07_Reps_61",
                "D5_M3_01_07_Series_61",
                "D5_M3_01_07_Peso_61"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall18Token,
                R.string.mbalon_18,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18,
                "D5_M3_01_08_Notas_62",
                "D5_M3_01_08_Reps_62",
                "D5_M3_01_08_Series_62",
                "D5_M3_01_08_Peso_62"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall19Token,
                R.string.mbalon_19,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19,
                "D5_M3_01_09_Notas_63",
                "D5_M3_01_09_Reps_63",
                "D5_M3_01_09_Series_63",
                "D5_M3_01_09_Peso_63"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall22Token,
                R.string.mbalon_22,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22,
                "D5_M3_01_10_Notas_64",
                "D5_M3_01_10_Reps_64",
                "D5_M3_01_10_Series_64",
                "D5_M3_01_10_Peso_64"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall23Token,
                R.string.mbalon_23,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23,
                "D5_M3_01_11_Notas_65",
                "D5_M3_01_11_Reps_65",
                "D5_M3_01_11_Series_65",
                "D5_M3_01_11_Peso_65"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall24Token,
                R.string.mbalon_24,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24,
                "D5_M3_01_12_Notas_66",
                "D5_M3_01_12_Reps_66",
                "D5_M3_01_12_Series_66",
                "D5_M3_01_12_Peso_66"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall25Token,
                R.string.mbalon_25,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25,
                "D5_M3_01_13_Notas_67",
                "D5_M3_01_13_Reps_67",
                "D5_M3_01_13_Series_67",
                "D5_M3_01_13_Peso_67"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall26Token,
                R.string.mbalon_26,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26,
                "D5_M3_01_14_Notas_68",
                "D5_M3_01_14_Reps_68",
                "D5_M3_01_14_Series_68",
                "D5_M3_01_14_Peso_68"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall27Token,
                R.string.mbalon_27,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27,
                "D5_M3_01_15_Notas_69",
                "D5_M3_01_15_Reps_69",
                "D5_M3_01_15_Series_69",
                "D5_M3_01_15_Peso_69"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall32Token,
                R.string.mbalon_32,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32,
                "D5_M3_01_16_Notas_70",
                "D5_M3_01_16_Reps_70",
                "D5_M3_01_16_Series_70",
                "D5_M3_01_16_Peso_70"

        ));

        // Position 16: the keys use _17_ and _71, since 16 + 1 = 17 and 16 + 55 = 71.
        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall40Token,
                R.string.mbalon_40,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40,
                "D5_M3_01_17_Notas_71",
                "D5_M3_01_17_Reps_71",
                "D5_M3_01_17_Series_71",
                "D5_M3_01_17_Peso_71"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall41Token,
                R.string.mbalon_41,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41,
                "D5_M3_01_18_Notas_72",
                "D5_M3_01_18_Reps_72",
                "D5_M3_01_18_Series_72",
                "D5_M3_01_18_Peso_72"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall42Token,
                R.string.mbalon_42,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42,
                "D5_M3_01_19_Notas_73",
                "D5_M3_01_19_Reps_73",
                "D5_M3_01_19_Series_73",
                "D5_M3_01_19_Peso_73"
        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall43Token,
                R.string.mbalon_43,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43,
                "D5_M3_01_20_Notas_74",
                "D5_M3_01_20_Reps_74",
                "D5_M3_01_20_Series_74",
                "D5_M3_01_20_Peso_74"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall44Token,
                R.string.mbalon_44,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44,
                "D5_M3_01_21_Notas_75",
                "D5_M3_01_21_Reps_75",
                "D5_M3_01_21_Series_75",
                "D5_M3_01_21_Peso_75"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall46Token,
                R.string.mbalon_46,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46,
                "D5_M3_01_22_Notas_76",
                "D5_M3_01_22_Reps_76",
                "D5_M3_01_22_Series_76",
                "D5_M3_01_22_Peso_76"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall55Token,
                R.string.mbalon_55,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55,
                "D5_M3_01_23_Notas_77",
                "D5_M3_01_23_Reps_77",
                "D5_M3_01_23_Series_77",
                "D5_M3_01_23_Peso_77"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall56Token,
                R.string.mbalon_56,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56,
                "D5_M3_01_24_Notas_78",
                "D5_M3_01_24_Reps_78",
                "D5_M3_01_24_Series_78",
                "D5_M3_01_24_Peso_78"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall57Token,
                R.string.mbalon_57,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57,
                "D5_M3_01_25_Notas_79",
                "D5_M3_01_25_Reps_79",
                "D5_M3_01_25_Series_79",
                "D5_M3_01_25_Peso_79"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall59Token,
                R.string.mbalon_59,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59,
                "D5_M3_01_26_Notas_80",
                "D5_M3_01_26_Reps_80",
                "D5_M3_01_26_Series_80",
                "D5_M3_01_26_Peso_80"
        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall60Token,
                R.string.mbalon_60,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60,
                "D5_M3_01_27_Notas_81",
                "D5_M3_01_27_Reps_81",
                "D5_M3_01_27_Series_81",
                "D5_M3_01_27_Peso_81"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall61Token,
                R.string.mbalon_61,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61,
                "D5_M3_01_28_Notas_82",
                "D5_M3_01_28_Reps_82",
                "D5_M3_01_28_Series_82",
                "D5_M3_01_28_Peso_82"

        ));

        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall62Token,
                R.string.mbalon_62,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62,
                "D5_M3_01_29_Notas_83",
                "D5_M3_01_29_Reps_83",
                "D5_M3_01_29_Series_83",
                "D5_M3_01_29_Peso_83"

        ));

        // Last entry, position 29: the keys use _30_ and _84, so valid click positions run from 0
        // to 29.
        exercises.add(new ExerciseItem(
                TokenTable.MedicineBall63Token,
                R.string.mbalon_63,
                R.string.musculo_12,
                ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63,
                "D5_M3_01_30_Notas_84",
                "D5_M3_01_30_Reps_84",
                "D5_M3_01_30_Series_84",
                "D5_M3_01_30_Peso_84"

        ));

        // Returned with the list already holding all thirty entries.
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {

        // The position must lie in 0..29, or List.get throws IndexOutOfBoundsException; each
        // getter below fetches the same element again by that index.
        int word = exercises.get(position).getWord();
        int pos = exercises.get(position).getPos();
        String gif = exercises.get(position).getGif();
        int texto = exercises.get(position).getTexto();
        String notas = exercises.get(position).getNotas();
        String video = exercises.get(position).getVideo();
        String reps = exercises.get(position).getReps();
        String series = exercises.get(position).getSeries();
        String peso = exercises.get(position).getPeso();

        /*Abrir el activity de detalle una vez clicked*/
        SharedPreferences.Editor edit = prefs.edit();
        // These nine keys replace whatever the previous click wrote, so the file only ever
        // describes the latest selection.
        edit.putInt("word", word);
        edit.putInt("pos", pos);
        edit.putString("gif", gif);
        edit.putInt("texto", texto);
        edit.putString("notas", notas);
        edit.putString("video", video);
        edit.putString("reps", reps);
        edit.putString("series", series);
        edit.putString("peso", peso);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a reader in this process that opens spWords after this line sees the new values.
        edit.apply();

        // Launched before showAdIfAllowed, so the selection is already saved and the activity
        // already requested whether or not an ad follows.
        startActivity(new Intent(requireContext(), WordActivity.class));

        // Runs on every click; ad display depends only on the stored flags and on whether a loaded
        // ad is waiting.
        showAdIfAllowed();
    }

    /**
     * Reads one boolean flag from the flags file, false when the key is missing; the body matches
     * isPurchased.
     */
    public boolean isSubscribed(String SKU) {
        return getPrefs().getBoolean(SKU, false);
    }
    /**
     * Same lookup as isSubscribed; showAdIfAllowed uses this method for the three subscription
     * keys and isSubscribed for purchaseKey.
     */
    public boolean isPurchased(String SKU) {
        return getPrefs().getBoolean(SKU, false);
    }
}
