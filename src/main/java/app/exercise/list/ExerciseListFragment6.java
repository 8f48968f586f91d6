/*
 * Shows a one-column list of twenty fixed exercise entries. A tap copies the chosen entry's fields
 * into a preferences file and opens WordActivity, which can read them from there. onCreateView
 * sets up the RecyclerView, starts loading an interstitial ad and fills the list, and onItemClick
 * is the adapter's click callback. After each tap an interstitial is shown only when one has
 * loaded and none of four purchase flags in a second preferences file is true. Showing it uses up
 * that ad and starts loading the next one with the same callback.
 */
package app.exercise.list;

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
import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;
import model.ExerciseItem;

/**
 * Registers itself as the adapter's click listener, so taps on rows arrive in onItemClick with the
 * adapter position.
 */
public class ExerciseListFragment6 extends Fragment implements WordListAdapter.OnItemClickListener
{
    /**
     * Holds the loaded interstitial, or null while none is ready: before the first load finishes,
     * after a failed load, and right after one is shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept so each reload after a shown ad reports to the same callback, which writes its result
     * back into interstitialAd.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Backing list for the adapter; its indexes are the positions passed to onItemClick, so the
     * order of entries here is the display order.
     */
    private List<ExerciseItem> exercises;
    /**
     * Preferences file that carries the tapped entry's fields over to WordActivity.
     */
    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view =
                inflater.inflate(
                        R.layout.fragment_ejercicio_mirutina, container, false);

        //ADS
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            // Nothing waits for initialization to finish; the ad load below is issued straight
            // after this call.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is assigned to adLoadCallback inside the argument list so showAdIfAllowed
        // can pass the same object when it requests the next ad. Loading runs in the background,
        // and taps show no ad until onAdLoaded has fired.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(InterstitialAd ad)
            {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                interstitialAd = null;
            }
        });

        // Opened once per view creation and reused by every tap.
        prefs = requireActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // Created fresh on each onCreateView, so recreating the view does not append the twenty
        // entries twice.
        exercises = new ArrayList<>();

        RecyclerView reciclador = view.findViewById(R.id.reciclador);

        WordListAdapter adapter = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that item changes never resize the RecyclerView itself.
        reciclador.setHasFixedSize(true);
        adapter.setClickListener(this);
        reciclador.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        reciclador.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        reciclador.setAdapter(adapter);

        // Runs after setAdapter without a change notification. The entries still show, provided
        // the adapter reads this same list instance, because the list is filled before the view is
        // returned and laid out.
        populateExercises();

        return view;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes exercises directly, so it matches the tapped row only while the adapter
        // shows this list in this order.
        ExerciseItem exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String notas = exercise.getNotas();
        String video = exercise.getVideo();
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();

        // Every key is overwritten on each tap, so the file holds only the latest selection.
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // WordActivity, started next, sees the new values through the same preferences file.
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("word", word);
        ed.putInt("pos", pos);
        ed.putString("gif", gif);
        ed.putInt("texto", texto);
        ed.putString("notas", notas);
        ed.putString("video", video);
        ed.putString("reps", reps);
        ed.putString("series", series);
        ed.putString("peso", peso);
        ed.apply();

        // The activity is started first, and the ad check follows on the same tap.
        startActivity(new Intent(requireContext(), WordActivity.class));
        showAdIfAllowed();
    }
    /**
     * Shows at most one interstitial per tap. Each flag reads false when absent, so with no stored
     * purchase an ad shows once one has loaded; with firstSubscriptionKey stored as true, for
     * example, the first test fails and nothing is shown or reloaded.
     */
    private void showAdIfAllowed() {
        // Only show the interstitial when none of the subscription flags is set
        if (!hasUnlockedFlag(SubsActivity.firstSubscriptionKey) &&
                !hasUnlockedFlag(SubsActivity.secondSubscriptionKey) &&
                !hasUnlockedFlag(SubsActivity.thirdSubscriptionKey) &&
                !hasEnabledFlag(SubsActivity.purchaseKey) &&
                interstitialAd != null) {
            interstitialAd.show(requireActivity());
            // Cleared right after show so a later tap cannot show the same ad object again; it
            // stays null until the reload below succeeds.
            interstitialAd = null;
            // A reload is only requested on this branch, so after a failed load leaves
            // interstitialAd null, no further load starts until the view is created again.
            InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), adLoadCallback);
        }
    }
    /**
     * A separate file from prefs: purchase flags are read here, not where the tapped entry is
     * stored. requireActivity throws if the fragment is not attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    /**
     * Returns false for a key that was never written.
     */
    public boolean hasEnabledFlag(String key) {
        // Check whether a toggle is enabled in shared preferences
        boolean v = getPrefs().getBoolean(key, false);
        return v;
    }
    /**
     * Same lookup as hasEnabledFlag, in the same file and with the same default.
     */
    public boolean hasUnlockedFlag(String key) {
        // Check whether a product is unlocked in shared preferences
        boolean v = getPrefs().getBoolean(key, false);
        return v;
    }

    /**
     * Appends twenty entries in display order; the marker //n is the entry at adapter position
     * n-1, so //1 is position 0. Each entry takes a TokenTable value, a string resource given
     * twice, a second string resource, an ExerciseImageUrls value and four string keys sharing one
     * prefix.
     */
    private void populateExercises()
    {
//1
        ExerciseItem e = new ExerciseItem(TokenTable.MedicineBall10Token,R.string.mbalon_10, R.string.musculo_8,
                ExerciseImageUrls.MedicineBall10Url,R.string.mbalon_10,
                "D2_M7_01_05_Notas_59", "D2_M7_01_05_Reps_59", "D2_M7_01_05_Series_59", "D2_M7_01_05_Peso_59");
        // e is reassigned for each entry, but add has already stored the current reference, so
        // each list slot keeps its own object.
        exercises.add(e);
//2
        e = new ExerciseItem(TokenTable.MedicineBall18Token,R.string.mbalon_18, R.string.musculo_8,
                ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18,
                "D2_M7_01_09_Notas_63", "D2_M7_01_09_Reps_63", "D2_M7_01_09_Series_63", "D2_M7_01_09_Peso_63");
        exercises.add(e);
//3
        e = new ExerciseItem(TokenTable.MedicineBall50Token,R.string.mbalon_50, R.string.musculo_8,
                ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50,
                "D2_M7_01_21_Notas_75", "D2_M7_01_21_Reps_75", "D2_M7_01_21_Series_75", "D2_M7_01_21_Peso_75");
        // Positions do not follow the numbers in the names: entry 3 uses the 50 token and entry 5
        // the 06 token, so a position cannot be derived from a name.
        exercises.add(e);
//4
        e = new ExerciseItem(TokenTable.MedicineBall51Token,R.string.mbalon_51, R.string.musculo_8,
                ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51,
                "D2_M7_01_22_Notas_76", "D2_M7_01_22_Reps_76", "D2_M7_01_22_Series_76", "D2_M7_01_22_Peso_76");
        exercises.add(e);
//5
        e = new ExerciseItem(TokenTable.MedicineBall06Token,R.string.mbalon_06, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06,
                "D2_M7_01_03_Notas_57", "D2_M7_01_03_Reps_57", "D2_M7_01_03_Series_57", "D2_M7_01_03_Peso_57");
        // From this entry on, all remaining entries pass musculo_9 as the second string resource;
        // the first four pass musculo_8.
        exercises.add(e);
//6
        e = new ExerciseItem(TokenTable.MedicineBall17Token,R.string.mbalon_17, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall17Url, R.string.mbalon_17,
                "D2_M7_01_08_Notas_62", "D2_M7_01_08_Reps_62", "D2_M7_01_08_Series_62", "D2_M7_01_08_Peso_62");
        exercises.add(e);
//7
        e = new ExerciseItem(TokenTable.MedicineBall20Token,R.string.mbalon_20, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall20Url, R.string.mbalon_20,
                "D2_M7_01_10_Notas_64", "D2_M7_01_10_Reps_64", "D2_M7_01_10_Series_64", "D2_M7_01_10_Peso_64");
        exercises.add(e);
//8
        e = new ExerciseItem(TokenTable.MedicineBall28Token,R.string.mbalon_28, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28,
                "D2_M7_01_11_Notas_65", "D2_M7_01_11_Reps_65", "D2_M7_01_11_Series_65", "D2_M7_01_11_Peso_65");
        exercises.add(e);
//9
        e = new ExerciseItem(TokenTable.MedicineBall29Token,R.string.mbalon_29, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29,
                "D2_M7_01_12_Notas_66", "D2_M7_01_12_Reps_66", "D2_M7_01_12_Series_66", "D2_M7_01_12_Peso_66");
        exercises.add(e);
//10
        e = new ExerciseItem(TokenTable.MedicineBall30Token,R.string.mbalon_30, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30,
                "D2_M7_01_13_Notas_67", "D2_M7_01_13_Reps_67", "D2_M7_01_13_Series_67", "D2_M7_01_13_Peso_67");
        exercises.add(e);
//11
        e = new ExerciseItem(TokenTable.MedicineBall31Token,R.string.mbalon_31, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31,
                "D2_M7_01_14_Notas_68", "D2_M7_01_14_Reps_68", "D2_M7_01_14_Series_68", "D2_M7_01_14_Peso_68");
        exercises.add(e);
//12
        e = new ExerciseItem(TokenTable.MedicineBall32Token,R.string.mbalon_32, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32,
                "D2_M7_01_15_Notas_69", "D2_M7_01_15_Reps_69", "D2_M7_01_15_Series_69", "D2_M7_01_15_Peso_69");
        exercises.add(e);
//13
        e = new ExerciseItem(TokenTable.MedicineBall38Token,R.string.mbalon_38, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38,
                "D2_M7_01_16_Notas_70", "D2_M7_01_16_Reps_70", "D2_M7_01_16_Series_70", "D2_M7_01_16_Peso_70");
        exercises.add(e);
//14
        e = new ExerciseItem(TokenTable.MedicineBall45Token,R.string.mbalon_45, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45,
                "D2_M7_01_17_Notas_71", "D2_M7_01_17_Reps_71", "D2_M7_01_17_Series_71", "D2_M7_01_17_Peso_71");
        exercises.add(e);
//15
        e = new ExerciseItem(TokenTable.MedicineBall47Token,R.string.mbalon_47, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47,
                "D2_M7_01_18_Notas_72", "D2_M7_01_18_Reps_72", "D2_M7_01_18_Series_72", "D2_M7_01_18_Peso_72");
        exercises.add(e);
//16
        e = new ExerciseItem(TokenTable.MedicineBall48Token,R.string.mbalon_48, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48,
                "D2_M7_01_19_Notas_73", "D2_M7_01_19_Reps_73", "D2_M7_01_19_Series_73", "D2_M7_01_19_Peso_73");
        exercises.add(e);
//17
        e = new ExerciseItem(TokenTable.MedicineBall49Token,R.string.mbalon_49, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49,
                "D2_M7_01_20_Notas_74", "D2_M7_01_20_Reps_74", "D2_M7_01_20_Series_74", "D2_M7_01_20_Peso_74");
        exercises.add(e);
//18
        e = new ExerciseItem(TokenTable.MedicineBall53Token,R.string.mbalon_53, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall53Url, R.string.mbalon_53,
                "D2_M7_01_24_Notas_78", "D2_M7_01_24_Reps_78", "D2_M7_01_24_Series_78", "D2_M7_01_24_Peso_78");
        exercises.add(e);
//19
        e = new ExerciseItem(TokenTable.MedicineBall58Token,R.string.mbalon_58, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58,
                "D2_M7_01_27_Notas_81", "D2_M7_01_27_Reps_81", "D2_M7_01_27_Series_81", "D2_M7_01_27_Peso_81");
        exercises.add(e);
//20
        e = new ExerciseItem(TokenTable.MedicineBall59Token,R.string.mbalon_59, R.string.musculo_9,
                ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59,
                "D2_M7_01_28_Notas_82", "D2_M7_01_28_Reps_82", "D2_M7_01_28_Series_82", "D2_M7_01_28_Peso_82");
        // Last of the twenty entries, so the list is complete before onCreateView returns.
        exercises.add(e);
    }
}
