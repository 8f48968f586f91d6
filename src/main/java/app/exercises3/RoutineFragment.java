/*
 * Shows a fixed routine of seventeen medicine-ball exercises in a one-column RecyclerView and
 * opens a detail screen when one is tapped. onCreateView starts the ad SDK, requests an
 * interstitial, creates the list and adapter, and then fills the list. A tap copies the chosen
 * item's fields into the "spWords" preferences, starts WordActivity and may then show the
 * interstitial. The ad is shown only when four boolean flags in "MyPrf2023_1" are all false or
 * absent. Each shown ad is dropped and a new one is requested with the same stored callback.
 * onCreateView must run before any tap, because it creates the list, the preferences handle and
 * that callback.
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
 * Registers itself as the adapter's click listener, so taps arrive in onItemClick with the tapped
 * position.
 */
public class RoutineFragment extends Fragment implements WordListAdapter.OnItemClickListener {
    /**
     * Created empty in onCreateView and filled by loadEjercicios. onItemClick uses the click
     * position as a direct index into this list, so the order of the add calls decides which item
     * a row opens.
     */
    private List<ExerciseItem> ejercicios;
    /**
     * The "spWords" preferences that onItemClick writes the tapped exercise into before starting
     * WordActivity.
     */
    private SharedPreferences sharedPreferencesWord;
    /**
     * Holds a loaded ad or null. It is null until a load succeeds, after a failed load, and right
     * after an ad is shown, so a null here simply means no ad is shown on that tap.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Kept so that showInterstitial can request the next ad with the same callback, which writes
     * its result back into mInterstitialAd. It is null until onCreateView runs.
     */
    private InterstitialAdLoadCallback adLoadCallback;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why no state is passed in here.
     */
    public RoutineFragment() {
    }

    /**
     * Opened on every call through getActivity(), so callers need the fragment to be attached to
     * an activity.
     */
    private SharedPreferences getPrefs() {
        return getActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    // The interstitial is only shown when none of the purchase flags is set
    private void showInterstitial() {
        if (!isFlagEnabled(SubsActivity.firstSubscriptionKey) && !isFlagEnabled(SubsActivity.secondSubscriptionKey) && !isFlagEnabled(SubsActivity.thirdSubscriptionKey) && !isFlagSet(SubsActivity.purchaseKey)) {
            // A tap that comes before any load finishes, or after a failed load, shows nothing and
            // does not trigger a new request.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                // Clearing the reference before the reload means the same ad is never shown twice.
                // onAdLoaded fills the field again once the new request succeeds.
                mInterstitialAd = null;
                InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    /**
     * Appends seventeen items that share the muscle resource R.string.musculo_2 and pass the
     * exercise's name resource twice. The four string keys of each item follow one pattern: the
     * third number runs 01 to 17 and the trailing counter runs 55 to 71, so every key differs
     * between items.
     */
    private void loadEjercicios() {
        ExerciseItem exerciseItem = new ExerciseItem(TokenTable.MedicineBall03Token,R.string.mbalon_03,R.string.musculo_2,ExerciseImageUrls.MedicineBall03Url,R.string.mbalon_03,
                "D6_M2_01_01_Notas_55","D6_M2_01_01_Reps_55","D6_M2_01_01_Series_55","D6_M2_01_01_Peso_55");
        ejercicios.add(exerciseItem);
        ExerciseItem exerciseItem1 = new ExerciseItem(TokenTable.MedicineBall05Token,R.string.mbalon_05,R.string.musculo_2,ExerciseImageUrls.MedicineBall05Url,R.string.mbalon_05,
                "D6_M2_01_02_Notas_56","D6_M2_01_02_Reps_56","D6_M2_01_02_Series_56","D6_M2_01_02_Peso_56");
        ejercicios.add(exerciseItem1);
        ExerciseItem exerciseItem3 = new ExerciseItem(TokenTable.MedicineBall08Token,R.string.mbalon_08,R.string.musculo_2,ExerciseImageUrls.MedicineBall08Url,R.string.mbalon_08,
                "D6_M2_01_03_Notas_57","D6_M2_01_03_Reps_57","D6_M2_01_03_Series_57","D6_M2_01_03_Peso_57");
        ejercicios.add(exerciseItem3);
        ExerciseItem exerciseItem4 = new ExerciseItem(TokenTable.MedicineBall09Token,R.string.mbalon_09,R.string.musculo_2,ExerciseImageUrls.MedicineBall09Url,R.string.mbalon_09,
                "D6_M2_01_04_Notas_58","D6_M2_01_04_Reps_58","D6_M2_01_04_Series_58","D6_M2_01_04_Peso_58");
        ejercicios.add(exerciseItem4);
        ExerciseItem exerciseItem5 = new ExerciseItem(TokenTable.MedicineBall11Token,R.string.mbalon_11,R.string.musculo_2,ExerciseImageUrls.MedicineBall11Url,R.string.mbalon_11,
                "D6_M2_01_05_Notas_59","D6_M2_01_05_Reps_59","D6_M2_01_05_Series_59","D6_M2_01_05_Peso_59");
        ejercicios.add(exerciseItem5);
        ExerciseItem exerciseItem6 = new ExerciseItem(TokenTable.MedicineBall13Token,R.string.mbalon_13,R.string.musculo_2,ExerciseImageUrls.MedicineBall13Url,R.string.mbalon_13,
                "D6_M2_01_06_Notas_60","D6_M2_01_06_Reps_60","D6_M2_01_06_Series_60","D6_M2_01_06_Peso_60");
        ejercicios.add(exerciseItem6);
        ExerciseItem exerciseItem7 = new ExerciseItem(TokenTable.MedicineBall15Token,R.string.mbalon_15,R.string.musculo_2,ExerciseImageUrls.MedicineBall15Url,R.string.mbalon_15,
                "D6_M2_01_07_Notas_61","D6_M2_01_07_Reps_61","D6_M2_01_07_Series_61","D6_M2_01_07_Peso_61");
        ejercicios.add(exerciseItem7);
        ExerciseItem exerciseItem8 = new ExerciseItem(TokenTable.MedicineBall21Token,R.string.mbalon_21,R.string.musculo_2,ExerciseImageUrls.MedicineBall21Url,R.string.mbalon_21,
                "D6_M2_01_08_Notas_62","D6_M2_01_08_Reps_62","D6_M2_01_08_Series_62","D6_M2_01_08_Peso_62");
        ejercicios.add(exerciseItem8);
        ExerciseItem exerciseItem9 = new ExerciseItem(TokenTable.MedicineBall22Token,R.string.mbalon_22,R.string.musculo_2,ExerciseImageUrls.MedicineBall22Url,R.string.mbalon_22,
                "D6_M2_01_09_Notas_63","D6_M2_01_09_Reps_63","D6_M2_01_09_Series_63","D6_M2_01_09_Peso_63");
        ejercicios.add(exerciseItem9);
        ExerciseItem exerciseItem10 = new ExerciseItem(TokenTable.MedicineBall39Token,R.string.mbalon_39,R.string.musculo_2,ExerciseImageUrls.MedicineBall39Url,R.string.mbalon_39,
                "D6_M2_01_10_Notas_64","D6_M2_01_10_Reps_64","D6_M2_01_10_Series_64","D6_M2_01_10_Peso_64");
        ejercicios.add(exerciseItem10);
        ExerciseItem exerciseItem11 = new ExerciseItem(TokenTable.MedicineBall43Token,R.string.mbalon_43,R.string.musculo_2,ExerciseImageUrls.MedicineBall43Url,R.string.mbalon_43,
                "D6_M2_01_11_Notas_65","D6_M2_01_11_Reps_65","D6_M2_01_11_Series_65","D6_M2_01_11_Peso_65");
        ejercicios.add(exerciseItem11);
        ExerciseItem exerciseItem12 = new ExerciseItem(TokenTable.MedicineBall44Token,R.string.mbalon_44,R.string.musculo_2,ExerciseImageUrls.MedicineBall44Url,R.string.mbalon_44,
                "D6_M2_01_12_Notas_66","D6_M2_01_12_Reps_66","D6_M2_01_12_Series_66","D6_M2_01_12_Peso_66");
        ejercicios.add(exerciseItem12);
        ExerciseItem exerciseItem13 = new ExerciseItem(TokenTable.MedicineBall51Token,R.string.mbalon_51,R.string.musculo_2,ExerciseImageUrls.MedicineBall51Url,R.string.mbalon_51,
                "D6_M2_01_13_Notas_67","D6_M2_01_13_Reps_67","D6_M2_01_13_Series_67","D6_M2_01_13_Peso_67");
        ejercicios.add(exerciseItem13);
        ExerciseItem exerciseItem14 = new ExerciseItem(TokenTable.MedicineBall52Token,R.string.mbalon_52,R.string.musculo_2,ExerciseImageUrls.MedicineBall52Url,R.string.mbalon_52,
                "D6_M2_01_14_Notas_68","D6_M2_01_14_Reps_68","D6_M2_01_14_Series_68","D6_M2_01_14_Peso_68");
        ejercicios.add(exerciseItem14);
        ExerciseItem exerciseItem15 = new ExerciseItem(TokenTable.MedicineBall56Token,R.string.mbalon_56,R.string.musculo_2,ExerciseImageUrls.MedicineBall56Url,R.string.mbalon_56,
                "D6_M2_01_15_Notas_69","D6_M2_01_15_Reps_69","D6_M2_01_15_Series_69","D6_M2_01_15_Peso_69");
        ejercicios.add(exerciseItem15);
        ExerciseItem exerciseItem16 = new ExerciseItem(TokenTable.MedicineBall58Token,R.string.mbalon_58,R.string.musculo_2,ExerciseImageUrls.MedicineBall58Url,R.string.mbalon_58,
                "D6_M2_01_16_Notas_70","D6_M2_01_16_Reps_70","D6_M2_01_16_Series_70","D6_M2_01_16_Peso_70");
        ejercicios.add(exerciseItem16);
        ExerciseItem exerciseItem17 = new ExerciseItem(TokenTable.MedicineBall61Token,R.string.mbalon_61,R.string.musculo_2,ExerciseImageUrls.MedicineBall61Url,R.string.mbalon_61,
                "D6_M2_01_17_Notas_71","D6_M2_01_17_Reps_71","D6_M2_01_17_Series_71","D6_M2_01_17_Peso_71");
        ejercicios.add(exerciseItem17);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        androidx.recyclerview.widget.RecyclerView recycler;
        androidx.recyclerview.widget.RecyclerView.LayoutManager lManager;
        WordListAdapter eAdapter;

        // The listener is empty and nothing waits for it, so the ad request below is made right
        // after initialization starts, not after it completes.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is loaded once per onCreateView and again after each time it is shown. A rebuilt
        // view starts a fresh load, and the result is stored in mInterstitialAd whenever the
        // callback fires.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure keeps showInterstitial from showing an
                        // earlier ad.
                        mInterstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });

        // Fetched here rather than in onItemClick, so taps reuse this one handle.
        sharedPreferencesWord = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made on every view creation, so a rebuilt view does not keep items from
        // the previous one.
        ejercicios = new ArrayList<ExerciseItem>();
        recycler = vista.findViewById(R.id.reciclador);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents,
        // which lets it skip relayout when items change.
        recycler.setHasFixedSize(true);
        eAdapter = new WordListAdapter(getContext(), ejercicios);
        eAdapter.setClickListener(this);
        recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // A grid with one span, laid out vertically and not reversed, shows as a single-column
        // list.
        lManager = new androidx.recyclerview.widget.GridLayoutManager(getContext(), 1, androidx.recyclerview.widget.GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(lManager);
        recycler.setAdapter(eAdapter);

        loadEjercicios();
        return vista;
    }
    @Override
    public void onItemClick(View view, int position) {
        // Nine values are read and written under fixed keys ("word", "pos", "gif" and so on). A
        // second tap overwrites all nine, so the preferences only ever hold the last tapped
        // exercise.
        ExerciseItem exerciseItem = ejercicios.get(position);
        int word = exerciseItem.getWord();
        int pos = exerciseItem.getPos();
        String gifId = exerciseItem.getGif();
        int textoId = exerciseItem.getTexto();
        String notas = exerciseItem.getNotas();
        String url = exerciseItem.getVideo();
        String reps = exerciseItem.getReps();
        String series = exerciseItem.getSeries();
        String peso = exerciseItem.getPeso();

        SharedPreferences.Editor editor = sharedPreferencesWord.edit();
        editor.putInt("word",word);
        editor.putInt("pos", pos);
        editor.putString("gif",gifId);
        editor.putInt("texto",textoId);
        editor.putString("notas",notas);
        editor.putString("video",url);
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values are readable from "spWords" by the time the activity starts on the next line.
        editor.apply();
        startActivity(new Intent(getContext(), WordActivity.class));
        // Runs after the activity start is requested, so any ad opens on top of the newly launched
        // screen.
        showInterstitial();
    }
    /**
     * Returns false when the key is missing, so a user with no stored purchase flags gets ads.
     */
    public boolean isFlagSet(String key) {
        SharedPreferences sharedPreferences = getPrefs();
        return sharedPreferences.getBoolean(key, false);
    }
    /**
     * Reads from the same "MyPrf2023_1" preferences with the same false default as isFlagSet, so
     * the two give the same answer for the same key.
     */
    public boolean isFlagEnabled(String flagName) {
        return getPrefs().getBoolean(flagName, false);
    }
}
