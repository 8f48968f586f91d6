/*
 * Shows nine exercises as a one-column list and passes the tapped one to WordActivity.
 * onCreateView starts the Mobile Ads SDK, starts loading an interstitial, creates the backing list
 * and a WordListAdapter over it, and then fills the list through loadExercises. onItemClick copies
 * the chosen item's fields into the "spWords" preferences, starts WordActivity and calls
 * showAdIfNotSubscribed. That method reads purchase flags from a second preference file and shows
 * the loaded interstitial only when no flag is set. interstitialAd and adLoadCallback are shared
 * between the load callback and the show path.
 */
package exercise;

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

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import app.words.WordListAdapter;
import model.ExerciseItem;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ExerciseFragment extends Fragment implements WordListAdapter.OnItemClickListener{

    /**
     * Created in onCreateView before the adapter and filled after it. Positions reported by the
     * adapter index into this list.
     */
    private List<ExerciseItem> exercises;
    private InterstitialAd interstitialAd;
    /**
     * Kept so that the reload after each shown ad uses the same callback, whose onAdLoaded stores
     * the new ad. It is null until onCreateView has run, so showAdIfNotSubscribed depends on that
     * order.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Holds the "spWords" file that onItemClick writes. It is separate from the file getPrefs
     * opens for purchase flags.
     */
    private SharedPreferences prefs;

    private SharedPreferences getPrefs() {
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    private void showAdIfNotSubscribed() {
        // Checks the three subscription keys and then the purchase key, in that order. The first
        // key stored as true ends the chain and no ad is shown. A key that was never written reads
        // as false, so with no flags stored, every check fails and the ad path is reached.
        boolean isSubscribed = isSubscribedFlagSet(SubsActivity.firstSubscriptionKey);
        if (!isSubscribed) {
            isSubscribed = isSubscribedFlagSet(SubsActivity.secondSubscriptionKey);
            if (!isSubscribed) {
                isSubscribed = isSubscribedFlagSet(SubsActivity.thirdSubscriptionKey);
                if (!isSubscribed) {
                    boolean isAdFree = isAdFreeFlagSet(SubsActivity.purchaseKey);
                    if (!isAdFree) {
                        // Show the interstitial ad
                        if (interstitialAd != null) {
                            // Only an ad that has finished loading is shown. The reference is then
                            // cleared so the same ad object is not shown again. A new load starts
                            // right away, and its result is stored by adLoadCallback for the next
                            // tap.
                            interstitialAd.show(getActivity());
                            interstitialAd = null;
                            InterstitialAd.load(requireActivity(), getResources().getString(R.string.interstitial_ad_unit_id),
                                    new AdRequest.Builder().build(), adLoadCallback);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows appear in the order of these adds, and onItemClick receives positions in that order.
     * Every entry passes R.string.musculo_1 as its third argument and the same string resource as
     * its second and fifth. The four trailing keys differ only in their counter and final number,
     * from 01_01 with 55 in the first entry to 01_09 with 63 in the ninth.
     */
    private void loadExercises() {
        ExerciseItem exercise = new ExerciseItem(
                TokenTable.MedicineBall04Token,
                R.string.mbalon_04,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall04Url,
                R.string.mbalon_04,
                "D4_M1_01_01_Notas_55",
                "D4_M1_01_01_Reps_55",
                "D4_M1_01_01_Series_55",
                "D4_M1_01_01_Peso_55");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall06Token,
                R.string.mbalon_06,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall06Url,
                R.string.mbalon_06,
                "D4_M1_01_02_Notas_56",
                "D4_M1_01_02_Reps_56",
                "D4_M1_01_02_Series_56",
                "D4_M1_01_02_Peso_56");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall28Token,
                R.string.mbalon_28,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall28Url,
                R.string.mbalon_28,
                "D4_M1_01_03_Notas_57",
                "D4_M1_01_03_Reps_57",
                "D4_M1_01_03_Series_57",
                "D4_M1_01_03_Peso_57");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall45Token,
                R.string.mbalon_45,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall45Url,
                R.string.mbalon_45,
                "D4_M1_01_04_Notas_58",
                "D4_M1_01_04_Reps_58",
                "D4_M1_01_04_Series_58",
                "D4_M1_01_04_Peso_58");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall47Token,
                R.string.mbalon_47,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall47Url,
                R.string.mbalon_47,
                "D4_M1_01_05_Notas_59",
                "D4_M1_01_05_Reps_59",
                "D4_M1_01_05_Series_59",
                "D4_M1_01_05_Peso_59");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall48Token,
                R.string.mbalon_48,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall48Url,
                R.string.mbalon_48,
                "D4_M1_01_06_Notas_60",
                "D4_M1_01_06_Reps_60",
                "D4_M1_01_06_Series_60",
                "D4_M1_01_06_Peso_60");
        exercises.add(exercise);

        exercise = new ExerciseItem(
                TokenTable.MedicineBall49Token,
                R.string.mbalon_49,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall49Url,
                R.string.mbalon_49,
                "D4_M1_01_07_Notas_61",
                "D4_M1_01_07_Reps_61",
                "D4_M1_01_07_Series_61",
                "D4_M1_01_07_Peso_61");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall50Token,
                R.string.mbalon_50,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall50Url,
                R.string.mbalon_50,
                "D4_M1_01_08_Notas_62",
                "D4_M1_01_08_Reps_62",
                "D4_M1_01_08_Series_62",
                "D4_M1_01_08_Peso_62");
        exercises.add(exercise);
        exercise = new ExerciseItem(
                TokenTable.MedicineBall58Token,
                R.string.mbalon_58,
                R.string.musculo_1,
                ExerciseImageUrls.MedicineBall58Url,
                R.string.mbalon_58,
                "D4_M1_01_09_Notas_63",
                "D4_M1_01_09_Reps_63",
                "D4_M1_01_09_Series_63",
                "D4_M1_01_09_Peso_63");
        exercises.add(exercise);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(requireActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ad initialization complete
            }
        });

        // Load the interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // interstitialAd stays null until onAdLoaded runs. A failed load leaves it null, and
        // showAdIfNotSubscribed then shows nothing. One ad is loaded per onCreateView and one after
        // each shown ad.
        InterstitialAd.load(requireActivity(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Must exist before the adapter is built, because the adapter keeps this list and casts it
        // to ArrayList.
        exercises = new ArrayList<>();

        RecyclerView myRecyclerView = view.findViewById(R.id.reciclador);
        WordListAdapter myAdapter = new WordListAdapter(requireActivity(), exercises);

        myRecyclerView.setHasFixedSize(true);
        myAdapter.setClickListener(this);
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        myRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        myRecyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();

        // Runs after setAdapter. The adapter holds this same list, so the nine items added here
        // are what it reports when the RecyclerView is laid out after onCreateView returns.
        loadExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {

        // position comes from the adapter's getAdapterPosition and indexes the same list the
        // adapter displays.
        ExerciseItem exerciseItem = exercises.get(position);

        int word = exerciseItem.getWord();
        int posId = exerciseItem.getPos();
        String gif = exerciseItem.getGif();
        int descripcion = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String video = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String pesos = exerciseItem.getPeso();

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Reads of "spWords" made after this call, including from the activity started next, see
        // the new values.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", posId);
        editor.putString("gif", gif);
        editor.putInt("texto", descripcion);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", pesos);
        editor.apply();

        startActivity(new Intent(requireActivity(), WordActivity.class));

        // The ad check runs only after the new activity has been requested, so the navigation
        // happens whether or not an ad is shown.
        showAdIfNotSubscribed();
    }

    /**
     * Returns the boolean stored under sku in the getPrefs file, or false if it is absent.
     * isSubscribedFlagSet does the same lookup; the two differ only in which keys
     * showAdIfNotSubscribed passes to each.
     */
    public boolean isAdFreeFlagSet(String sku) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(sku, false);
    }

    public boolean isSubscribedFlagSet(String sku) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(sku, false);
    }
}
