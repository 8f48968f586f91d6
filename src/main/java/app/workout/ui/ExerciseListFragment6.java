/*
 * Shows a single-column list of 20 fixed exercise entries, saves the tapped entry's fields to
 * shared preferences, opens WordActivity and may show an interstitial ad. onCreateView does the
 * setup: it starts an interstitial load, attaches an adapter to the empty exercises list and then
 * fills that list. Taps arrive in onItemClick, which writes nine values under fixed keys in the
 * "spWords" file before starting the activity. Ad display reads purchase flags from a second
 * preferences file, "MyPrf2023_1", and each shown ad triggers a load of the next one through the
 * same callback.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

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
 * Registers itself with the adapter as the click listener, so taps are routed back to onItemClick
 * with the row's adapter position.
 */
public class ExerciseListFragment6 extends Fragment implements WordListAdapter.OnItemClickListener {

    /**
     * Created in onCreateView and shared by reference with the adapter, so items added later are
     * the same objects onItemClick reads by position.
     */
    private List<ExerciseItem> exercises;
    /**
     * Handle to the "spWords" file, set in onCreateView; onItemClick writes the selected exercise
     * here, not to the file getPrefs opens.
     */
    private SharedPreferences prefs;

    /**
     * Opens the file holding the purchase flags on each call; requireActivity throws if the
     * fragment is not attached.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    // Shows the loaded interstitial only when none of the purchase flags is set.
    private void showInterstitialAd() {
        if (!isPrefEnabled(SubsActivity.firstSubscriptionKey) && !isPrefEnabled(SubsActivity.secondSubscriptionKey) && !isPrefEnabled(SubsActivity.thirdSubscriptionKey) && !isPrefFlagSet(SubsActivity.purchaseKey)) {
            // Null until a load succeeds, and reset to null after each show and on every failed
            // load, so a tap with no ad ready shows nothing.
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // Cleared right after show so the same ad object is never shown twice; it stays
                // null until the new load below calls onAdLoaded.
                interstitialAd = null;
                // Reuses the callback created in onCreateView, so this needs onCreateView to have
                // run first; the result lands back in interstitialAd.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    /**
     * Returns false when the key is absent; reads the same file and default as isPrefEnabled.
     */
    public boolean isPrefFlagSet(String key) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, false);
    }
    /**
     * Returns false when the key is absent, so a fresh install counts as not purchased and ads
     * remain eligible.
     */
    public boolean isPrefEnabled(String key) {
        SharedPreferences prefs = getPrefs();
        return prefs.getBoolean(key, false);
    }
    /**
     * Assigned from the load callbacks. A shown ad is cleared here and the next one is loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Held as a field so showInterstitialAd can start the next load with the same success and
     * failure handling as the first one.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Appends in a fixed order, and that order is the adapter position used by onItemClick. It
     * adds 20 items: the first four use musculo_8 and the other sixteen use musculo_9. Each item
     * passes the same string resource twice, and its four key strings share one suffix that
     * differs between items.
     */
    private void loadExercises() {

        ExerciseItem exercise1 = new ExerciseItem(TokenTable.MedicineBall10Token, R.string.mbalon_10, R.string.musculo_8, ExerciseImageUrls.MedicineBall10Url, R.string.mbalon_10, "D7_M7_01_05_Notas_59", "D7_M7_01_05_Reps_59", "D7_M7_01_05_Series_59", "D7_M7_01_05_Peso_59");
        exercises.add(exercise1);

        ExerciseItem exercise2 = new ExerciseItem(TokenTable.MedicineBall18Token, R.string.mbalon_18, R.string.musculo_8, ExerciseImageUrls.MedicineBall18Url, R.string.mbalon_18, "D7_M7_01_09_Notas_63", "D7_M7_01_09_Reps_63", "D7_M7_01_09_Series_63", "D7_M7_01_09_Peso_63");
        exercises.add(exercise2);

        ExerciseItem exercise3 = new ExerciseItem(TokenTable.MedicineBall50Token, R.string.mbalon_50, R.string.musculo_8, ExerciseImageUrls.MedicineBall50Url, R.string.mbalon_50, "D7_M7_01_21_Notas_75", "D7_M7_01_21_Reps_75", "D7_M7_01_21_Series_75", "D7_M7_01_21_Peso_75");
        exercises.add(exercise3);

        ExerciseItem exercise4 = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_8, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D7_M7_01_22_Notas_76", "D7_M7_01_22_Reps_76", "D7_M7_01_22_Series_76", "D7_M7_01_22_Peso_76");
        exercises.add(exercise4);

        ExerciseItem exercise17 = new ExerciseItem(TokenTable.MedicineBall06Token, R.string.mbalon_06, R.string.musculo_9, ExerciseImageUrls.MedicineBall06Url, R.string.mbalon_06, "D7_M7_01_03_Notas_57", "D7_M7_01_03_Reps_57", "D7_M7_01_03_Series_57", "D7_M7_01_03_Peso_57");
        exercises.add(exercise17);

        ExerciseItem exercise18 = new ExerciseItem(TokenTable.MedicineBall17Token, R.string.mbalon_17, R.string.musculo_9, ExerciseImageUrls.MedicineBall17Url, R.string.mbalon_17, "D7_M7_01_08_Notas_62", "D7_M7_01_08_Reps_62", "D7_M7_01_08_Series_62", "D7_M7_01_08_Peso_62");
        exercises.add(exercise18);

        ExerciseItem exercise19 = new ExerciseItem(TokenTable.MedicineBall20Token, R.string.mbalon_20, R.string.musculo_9, ExerciseImageUrls.MedicineBall20Url, R.string.mbalon_20, "D7_M7_01_10_Notas_64", "D7_M7_01_10_Reps_64","D7_M7_01_10_Series_64", "D7_M7_01_10_Peso_64");
        exercises.add(exercise19);

        ExerciseItem exercise20 = new ExerciseItem(TokenTable.MedicineBall28Token, R.string.mbalon_28, R.string.musculo_9, ExerciseImageUrls.MedicineBall28Url, R.string.mbalon_28, "D7_M7_01_11_Notas_65", "D7_M7_01_11_Reps_65","D7_M7_01_11_Series_65", "D7_M7_01_11_Peso_65");
        exercises.add(exercise20);

        ExerciseItem exercise21 = new ExerciseItem(TokenTable.MedicineBall29Token, R.string.mbalon_29, R.string.musculo_9, ExerciseImageUrls.MedicineBall29Url, R.string.mbalon_29, "D7_M7_01_12_Notas_66", "D7_M7_01_12_Reps_66","D7_M7_01_12_Series_66", "D7_M7_01_12_Peso_66");
        exercises.add(exercise21);

        ExerciseItem exercise22 = new ExerciseItem(TokenTable.MedicineBall30Token, R.string.mbalon_30, R.string.musculo_9, ExerciseImageUrls.MedicineBall30Url, R.string.mbalon_30, "D7_M7_01_13_Notas_67", "D7_M7_01_13_Reps_67","D7_M7_01_13_Series_67", "D7_M7_01_13_Peso_67");
        exercises.add(exercise22);

        ExerciseItem exercise23 = new ExerciseItem(TokenTable.MedicineBall31Token, R.string.mbalon_31, R.string.musculo_9, ExerciseImageUrls.MedicineBall31Url, R.string.mbalon_31, "D7_M7_01_14_Notas_68", "D7_M7_01_14_Reps_68","D7_M7_01_14_Series_68", "D7_M7_01_14_Peso_68");
        exercises.add(exercise23);

        ExerciseItem exercise24 = new ExerciseItem(TokenTable.MedicineBall32Token, R.string.mbalon_32, R.string.musculo_9, ExerciseImageUrls.MedicineBall32Url, R.string.mbalon_32, "D7_M7_01_15_Notas_69", "D7_M7_01_15_Reps_69","D7_M7_01_15_Series_69", "D7_M7_01_15_Peso_69");
        exercises.add(exercise24);

        ExerciseItem exercise25 = new ExerciseItem(TokenTable.MedicineBall38Token, R.string.mbalon_38, R.string.musculo_9, ExerciseImageUrls.MedicineBall38Url, R.string.mbalon_38, "D7_M7_01_16_Notas_70", "D7_M7_01_16_Reps_70","D7_M7_01_16_Series_70", "D7_M7_01_16_Peso_70");
        exercises.add(exercise25);

        ExerciseItem exercise26 = new ExerciseItem(TokenTable.MedicineBall45Token, R.string.mbalon_45, R.string.musculo_9, ExerciseImageUrls.MedicineBall45Url, R.string.mbalon_45, "D7_M7_01_17_Notas_71", "D7_M7_01_17_Reps_71","D7_M7_01_17_Series_71", "D7_M7_01_17_Peso_71");
        exercises.add(exercise26);

        ExerciseItem exercise27 = new ExerciseItem(TokenTable.MedicineBall47Token, R.string.mbalon_47, R.string.musculo_9, ExerciseImageUrls.MedicineBall47Url, R.string.mbalon_47, "D7_M7_01_18_Notas_72", "D7_M7_01_18_Reps_72","D7_M7_01_18_Series_72", "D7_M7_01_18_Peso_72");
        exercises.add(exercise27);

        ExerciseItem exercise28 = new ExerciseItem(TokenTable.MedicineBall48Token, R.string.mbalon_48, R.string.musculo_9, ExerciseImageUrls.MedicineBall48Url, R.string.mbalon_48, "D7_M7_01_19_Notas_73", "D7_M7_01_19_Reps_73","D7_M7_01_19_Series_73", "D7_M7_01_19_Peso_73");
        exercises.add(exercise28);

        ExerciseItem exercise29 = new ExerciseItem(TokenTable.MedicineBall49Token, R.string.mbalon_49, R.string.musculo_9, ExerciseImageUrls.MedicineBall49Url, R.string.mbalon_49, "D7_M7_01_20_Notas_74", "D7_M7_01_20_Reps_74","D7_M7_01_20_Series_74", "D7_M7_01_20_Peso_74");
        exercises.add(exercise29);

        ExerciseItem exercise30 = new ExerciseItem(TokenTable.MedicineBall53Token, R.string.mbalon_53, R.string.musculo_9, ExerciseImageUrls.MedicineBall53Url, R.string.mbalon_53, "D7_M7_01_24_Notas_78", "D7_M7_01_24_Reps_78","D7_M7_01_24_Series_78", "D7_M7_01_24_Peso_78");
        exercises.add(exercise30);

        ExerciseItem exercise31 = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_9, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D7_M7_01_27_Notas_81", "D7_M7_01_27_Reps_81","D7_M7_01_27_Series_81", "D7_M7_01_27_Peso_81");
        exercises.add(exercise31);

        ExerciseItem exercise32 = new ExerciseItem(TokenTable.MedicineBall59Token, R.string.mbalon_59, R.string.musculo_9, ExerciseImageUrls.MedicineBall59Url, R.string.mbalon_59, "D7_M7_01_28_Notas_82", "D7_M7_01_28_Reps_82","D7_M7_01_28_Series_82", "D7_M7_01_28_Peso_82");
        exercises.add(exercise32);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

        // The empty listener means nothing waits for initialization; the load below is issued
        // straight away.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is assigned to adLoadCallback inside the call, so the field is set before
        // any later showInterstitialAd can use it.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Runs asynchronously; until it fires, taps open the activity without an
                        // ad.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, and showInterstitialAd starts new
                        // loads only after a show, so no further ad is shown while it stays null.
                        interstitialAd = null;
                    }
                });

        prefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The list is empty when handed to the adapter; loadExercises fills it before the view is
        // returned, so the first layout pass already sees all 20 items.
        exercises = new ArrayList<>();
        RecyclerView reciclador = rootview.findViewById(R.id.reciclador);
        WordListAdapter adaptador = new WordListAdapter(requireContext(), exercises);
        // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
        // skip some re-measuring.
        reciclador.setHasFixedSize(true);
        adaptador.setClickListener(this);
        reciclador.setItemAnimator(new DefaultItemAnimator());
        // A grid with one span lays the items out as a single vertical column.
        reciclador.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        reciclador.setAdapter(adaptador);

        // Must run after exercises is created; calling it earlier would throw a
        // NullPointerException on add.
        loadExercises();

        return rootview;
    }
    @Override
    public void onItemClick(View itemView, int position) {
        // position comes from the adapter, which holds this same list, so it indexes the item that
        // was tapped.
        ExerciseItem currentItem = exercises.get(position);
        int word = currentItem.getWord();
        int pos = currentItem.getPos();
        String gif = currentItem.getGif();
        int texto = currentItem.getTexto();
        String notas = currentItem.getNotas();
        String video = currentItem.getVideo();
        String reps = currentItem.getReps();
        String series = currentItem.getSeries();
        String peso = currentItem.getPeso();
        // The nine keys act as a handoff to the next screen; whatever reads them must use the
        // "spWords" file and these exact key names.
        SharedPreferences.Editor Ed = prefs.edit();
        Ed.putInt("word", word);
        Ed.putInt("pos", pos);
        Ed.putString("gif", gif);
        Ed.putInt("texto", texto);
        Ed.putString("notas", notas);
        Ed.putString("video", video);
        Ed.putString("reps", reps);
        Ed.putString("series", series);
        Ed.putString("peso", peso);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the activity started next reads the new values from the same file.
        Ed.apply();
        startActivity(new Intent(requireContext(), WordActivity.class));
        // Runs after startActivity, so the ad, if one is ready and no purchase flag is set,
        // appears over the newly started activity.
        showInterstitialAd();
    }
}
