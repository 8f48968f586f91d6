/*
 * Shows one tab of medicine ball exercises as a single-column list and passes the tapped exercise
 * to the detail screen. onCreateView starts loading an interstitial ad, builds the list and its
 * adapter, and then fills the list. Each tap copies the item's fields into the "spWords"
 * preferences, opens WordActivity, and may then show the loaded ad. Ads are skipped when any of
 * three subscription flags or the purchase flag in the "MyPrf2023_1" preferences is true. The
 * loaded ad and its load callback are shared fields, so each ad that is shown triggers loading of
 * the next one through the same callback.
 */
package app.workout.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.words.WordListAdapter;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import model.ExerciseItem;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

public class ExerciseListFragment extends Fragment  implements WordListAdapter.OnItemClickListener {

    /**
     * Holds the "spWords" store that receives the selected exercise. It is set in onCreateView, so
     * onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;
    /**
     * Created empty in onCreateView and filled afterwards by loadExercises. The position in
     * onItemClick indexes this list in the order the items were added.
     */
    private List<ExerciseItem> exercises;
    /**
     * The ad that is ready to show. It is null while none has loaded, after a failed load, and
     * right after one has been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so that showInterstitialAd can reuse the callback from onCreateView when it requests
     * the next ad.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Entitlement flags live in a separate store from the exercise data in prefs, and mode 0 is
     * the private mode. requireActivity throws if the fragment is not attached.
     */
    private SharedPreferences getPrefs () {
        return this.requireActivity ().getSharedPreferences ("MyPrf2023_1", 0);
    }
    /**
     * Shows the cached ad once and immediately requests a replacement. It does nothing if the user
     * has any entitlement or if no ad has loaded yet.
     */
    private void showInterstitialAd () {
        // Every flag must be false, which is the default for a missing key, before an ad is
        // considered; a single true flag suppresses ads.
        if (!isSubscribed (SubsActivity.firstSubscriptionKey) && !isSubscribed (SubsActivity.secondSubscriptionKey) && !isSubscribed (SubsActivity.thirdSubscriptionKey) && !isPurchased (SubsActivity.purchaseKey)) {
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this.requireActivity());
                // Cleared before the new load so the same ad is never shown twice. The field stays
                // null until onAdLoaded fires again, so taps in between show no ad.
                this.interstitialAd = null;
                InterstitialAd.load(this.requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    /**
     * Returns false when the key was never stored.
     */
    public boolean isPurchased(String sku) {
        return getPrefs().getBoolean(sku, false);
    }
    /**
     * Reads the same store with the same default as isPurchased; only the key passed in differs.
     */
    public boolean isSubscribed(String sku) {
        return getPrefs().getBoolean(sku, false);
    }
    /**
     * Appends nine exercises, all tagged with the musculo_1 string, in the order they appear on
     * screen. In the four trailing key strings of each item, the second-to-last and last numbers
     * rise by one per item, which keeps every exercise's keys distinct. The method never clears
     * the list, so calling it twice would add duplicates.
     */
    private void loadExercises() {
        ExerciseItem mbalon_04 = new ExerciseItem(
                TokenTable.MedicineBall04Token,
                R.string.mbalon_04,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall04Url,
                R.string.mbalon_04,
                "D7_M1_01_01_Notas_55",
                "D7_M1_01_01_Reps_55",
                "D7_M1_01_01_Series_55",
                "D7_M1_01_01_Peso_55"
        );
        exercises.add(mbalon_04);
        ExerciseItem mbalon_06 = new ExerciseItem(
                TokenTable.MedicineBall06Token,
                R.string.mbalon_06,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall06Url,
                R.string.mbalon_06,
                "D7_M1_01_02_Notas_56",
                "D7_M1_01_02_Reps_56",
                "D7_M1_01_02_Series_56",
                "D7_M1_01_02_Peso_56"
        );
        exercises.add(mbalon_06);
        ExerciseItem mbalon_28 = new ExerciseItem(
                TokenTable.MedicineBall28Token,
                R.string.mbalon_28,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall28Url,
                R.string.mbalon_28,
                "D7_M1_01_03_Notas_57",
                "D7_M1_01_03_Reps_57",
                "D7_M1_01_03_Series_57",
                "D7_M1_01_03_Peso_57"
        );
        exercises.add(mbalon_28);
        ExerciseItem mbalon_45 = new ExerciseItem(
                TokenTable.MedicineBall45Token,
                R.string.mbalon_45,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall45Url,
                R.string.mbalon_45,
                "D7_M1_01_04_Notas_58",
                "D7_M1_01_04_Reps_58",
                "D7_M1_01_04_Series_58",
                "D7_M1_01_04_Peso_58"
        );
        exercises.add(mbalon_45);
        ExerciseItem mbalon_47 = new ExerciseItem(
                TokenTable.MedicineBall47Token,
                R.string.mbalon_47,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall47Url,
                R.string.mbalon_47,
                "D7_M1_01_05_Notas_59",
                "D7_M1_01_05_Reps_59",
                "D7_M1_01_05_Series_59",
                "D7_M1_01_05_Peso_59"
        );
        exercises.add(mbalon_47);
        ExerciseItem mbalon_48 = new ExerciseItem(
                TokenTable.MedicineBall48Token,
                R.string.mbalon_48,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall48Url,
                R.string.mbalon_48,
                "D7_M1_01_06_Notas_60",
                "D7_M1_01_06_Reps_60",
                "D7_M1_01_06_Series_60",
                "D7_M1_01_06_Peso_60"
        );
        exercises.add(mbalon_48);
        ExerciseItem mbalon_49 = new ExerciseItem(
                TokenTable.MedicineBall49Token,
                R.string.mbalon_49,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall49Url,
                R.string.mbalon_49,
                "D7_M1_01_07_Notas_61",
                "D7_M1_01_07_Reps_61",
                "D7_M1_01_07_Series_61",
                "D7_M1_01_07_Peso_61"
        );
        exercises.add(mbalon_49);
        ExerciseItem mbalon_50 = new ExerciseItem(
                TokenTable.MedicineBall50Token,
                R.string.mbalon_50,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall50Url,
                R.string.mbalon_50,
                "D7_M1_01_08_Notas_62",
                "D7_M1_01_08_Reps_62",
                "D7_M1_01_08_Series_62",
                "D7_M1_01_08_Peso_62"
        );
        exercises.add(mbalon_50);
        ExerciseItem mbalon_58 = new ExerciseItem(
                TokenTable.MedicineBall58Token,
                R.string.mbalon_58,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall58Url,
                R.string.mbalon_58,
                "D7_M1_01_09_Notas_63",
                "D7_M1_01_09_Reps_63",
                "D7_M1_01_09_Series_63",
                "D7_M1_01_09_Peso_63"
        );
        exercises.add(mbalon_58);
    }

    /**
     * Sets up ads before the list. The ad load is asynchronous, so the list appears without
     * waiting for it.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // The completion listener is empty, and the load below is issued without waiting for
        // initialization to finish.
        MobileAds.initialize(this.requireContext(), new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is stored in adLoadCallback in the same expression that passes it. Later
        // reloads in showInterstitialAd therefore deliver their results to the same handlers.
        InterstitialAd.load(this.requireContext(), this.getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No parameter is named interstitialAd here, so this assignment clears the field.
                interstitialAd = null;
            }

            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter shadows the field, so the qualified outer reference is needed to
                // store the ad.
                ExerciseListFragment.this.interstitialAd = interstitialAd;
            }
        });
        // A different store from the one read by getPrefs; it holds only the last selected
        // exercise.
        this.prefs = this.requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<ExerciseItem>();

        RecyclerView recyclerView = view.findViewById(R.id.reciclador);

        // The adapter is built while the list is still empty; loadExercises fills the list at the
        // end of this method.
        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);

        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of one makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Runs after the adapter is attached and before the view is returned for layout.
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes exercises directly, so the adapter's
        // order must match the list's order. An out-of-range position throws
        // IndexOutOfBoundsException.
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

        // The nine fields are written under fixed keys and each overwrites the previous selection,
        // so only the last tapped exercise is kept.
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
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The values can therefore be read as soon as the next screen starts.
        editor.apply();
        startActivity(new Intent(requireContext(), WordActivity.class));
        // The ad is requested only after the detail screen launch has started.
        showInterstitialAd();
    }
}
