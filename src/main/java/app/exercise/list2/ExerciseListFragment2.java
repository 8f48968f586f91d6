/*
 * Lists thirty medicine-ball exercises in a single-column RecyclerView. On a tap, it hands the
 * chosen exercise to WordActivity through a preferences file and may then show a full-screen ad.
 * onCreateView inflates the layout, starts the ad load, wires the adapter with this fragment as
 * its click listener, then fills the shared items list in loadData. onItemClick reads the tapped
 * item by adapter position, writes its fields into the "spWords" file, starts WordActivity and
 * finally calls showInterstitialIfNeeded. The ad lives in interstitialAd, which the load callback
 * fills and the show path clears, while the purchase flags come from a separate file read through
 * getPrefs.
 */
package app.exercise.list2;

import static android.content.Context.MODE_PRIVATE;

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

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import app.words.WordListAdapter;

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

import model.ExerciseItem;

public class ExerciseListFragment2 extends Fragment implements WordListAdapter.OnItemClickListener{

    /**
     * Holds a loaded ad ready to show. It is null while a load is pending, after a failed load, or
     * right after an ad has been shown. Only onAdLoaded sets it to a non-null value.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created once inside initializeAds and passed again on every reload, so each reload writes
     * its result into the same field.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    /**
     * Backing list for the adapter. Its index is the adapter position used in onItemClick, so the
     * order of the adds in loadData decides which item each row opens.
     */
    private List<ExerciseItem> items;

    /**
     * Opened in onCreateView before the adapter gets this fragment as its listener, so it is set
     * by the time any click arrives.
     */
    private SharedPreferences wordPrefs;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so all setup
     * happens in onCreateView instead.
     */
    public ExerciseListFragment2() {
    }

    /**
     * Starts SDK initialization and the first ad load back to back, and the load does not wait for
     * the empty completion listener. It is called from each onCreateView, so every new view starts
     * a fresh load.
     */
    private void initializeAds() {
        // Inicializar los anuncios
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // Crear solicitud de anuncio
        AdRequest adRequest = new AdRequest.Builder().build();

        // Cargar anuncio intersticial
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id), // ID del anuncio intersticial desde strings.xml
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    // A failed load leaves the field null, and showInterstitialIfNeeded then skips
                    // showing. Reloads are only started after a show, so no further load begins
                    // until onCreateView runs again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The parameter shadows the field, so the qualified this is what stores
                        // the ad.
                        ExerciseListFragment2.this.interstitialAd = interstitialAd;
                    }
                }
        );
    }


    /**
     * Both flag readers go through here, so the subscription and purchase flags all come from this
     * one private file.
     */
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", MODE_PRIVATE);
    }

    /**
     * Returns false when the key is absent, so a user with no stored flag counts as not entitled.
     */
    public boolean isEnabledInPrefs(String key) {
        SharedPreferences preferences = getPrefs();
        return preferences.getBoolean(key, false);
    }

    /**
     * Uses the same file and the same false default as isEnabledInPrefs; the two differ only in
     * name.
     */
    public boolean isPurchasedInPrefs(String d0) {
        SharedPreferences prefs = getPrefs();


        return  prefs.getBoolean(d0,false) ;


    }


    /**
     * Shows an ad only when all four flags are false. A single true flag suppresses it.
     * purchaseKey goes through isEnabledInPrefs, but that reads the same file with the same
     * false default.
     */
    private void showInterstitialIfNeeded() {
        // Verifica si el usuario no ha comprado ninguno de los elementos
        if (!isPurchasedInPrefs(SubsActivity.firstSubscriptionKey) && !isPurchasedInPrefs(SubsActivity.thirdSubscriptionKey) &&
                !isPurchasedInPrefs(SubsActivity.secondSubscriptionKey) && !isEnabledInPrefs(SubsActivity.purchaseKey)) {

            // Check if interstitialAd is not null before attempting to show it
            if (interstitialAd != null) {
                // Reached only when no flag is set and an ad is loaded. If the ad is still
                // loading, the click goes through with no ad and nothing waits for it.
                interstitialAd.show( requireActivity() );
                // A shown ad is not reused, so the field is cleared at once. A quick second click
                // then finds null and skips the show.
                interstitialAd = null;
                // Starts the next load with the same callback so onAdLoaded refills the field.
                // Until that load completes, clicks show nothing.
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }



    /**
     * The adapter and listener are set before loadData fills the list, and wordPrefs is opened
     * before any row can be tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);
        // Inicializar anuncios de Google
        initializeAds();

        wordPrefs = requireActivity().getSharedPreferences("spWords", MODE_PRIVATE);

        // A new list for each view means a re-created view does not append a second set of thirty
        // items.
        items = new ArrayList<>();
        RecyclerView recyclerView = rootView.findViewById( R.id.reciclador);
        WordListAdapter adp = new WordListAdapter(requireContext(), items);
        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size, letting it skip a full relayout.
        recyclerView.setHasFixedSize(true);
        adp.setClickListener(ExerciseListFragment2.this);
        recyclerView.setItemAnimator( new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adp);
        loadData();
        return rootView;
    }

    /**
     * Appends thirty items in a fixed order. Each call passes a TokenTable constant, a name
     * string, the same R.string.musculo_12 resource, an ExerciseImageUrls constant, the name
     * string again, and four key strings ending in Notas, Reps, Series and Peso. The two-digit
     * slot after 01_ runs 01 to 30 in list order, and the trailing number is that slot plus 54, so
     * the third item uses D3_M3_01_03_..._57.
     */
    private void loadData() {

// Rango 1 al 30

        items.add( new ExerciseItem( TokenTable.MedicineBall03Token, R.string.mbalon_03,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall03Url,
                R.string.mbalon_03, "D3_M3_01_01_Notas_55", "D3_M3_01_01_Reps_55","D3_M3_01_01_Series_55","D3_M3_01_01_Peso_55") );
        // Entries differ only in their MedicineBall number and in the slot and suffix of their
        // keys. The numbers skip values, so list position and MedicineBall number do not match;
        // here position 1 holds 08.
        items.add( new ExerciseItem( TokenTable.MedicineBall08Token, R.string.mbalon_08,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall08Url,
                R.string.mbalon_08, "D3_M3_01_02_Notas_56", "D3_M3_01_02_Reps_56","D3_M3_01_02_Series_56","D3_M3_01_02_Peso_56") );
        items.add( new ExerciseItem( TokenTable.MedicineBall09Token, R.string.mbalon_09,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall09Url,
                R.string.mbalon_09, "D3_M3_01_03_Notas_57", "D3_M3_01_03_Reps_57","D3_M3_01_03_Series_57","D3_M3_01_03_Peso_57") );
        items.add( new ExerciseItem( TokenTable.MedicineBall11Token, R.string.mbalon_11,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall11Url,
                R.string.mbalon_11, "D3_M3_01_04_Notas_58", "D3_M3_01_04_Reps_58","D3_M3_01_04_Series_58","D3_M3_01_04_Peso_58") );
        items.add( new ExerciseItem( TokenTable.MedicineBall12Token, R.string.mbalon_12,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall12Url,
                R.string.mbalon_12, "D3_M3_01_05_Notas_59", "D3_M3_01_05_Reps_59","D3_M3_01_05_Series_59","D3_M3_01_05_Peso_59") );
        items.add( new ExerciseItem( TokenTable.MedicineBall15Token, R.string.mbalon_15,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall15Url,
                R.string.mbalon_15, "D3_M3_01_06_Notas_60", "D3_M3_01_06_Reps_60","D3_M3_01_06_Series_60","D3_M3_01_06_Peso_60") );
        items.add( new ExerciseItem( TokenTable.MedicineBall16Token, R.string.mbalon_16,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall16Url,
                R.string.mbalon_16, "D3_M3_01_07_Notas_61", "D3_M3_01_07_Reps_61","D3_M3_01_07_Series_61","D3_M3_01_07_Peso_61") );
        items.add( new ExerciseItem( TokenTable.MedicineBall18Token, R.string.mbalon_18,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall18Url,
                R.string.mbalon_18, "D3_M3_01_08_Notas_62", "D3_M3_01_08_Reps_62","D3_M3_01_08_Series_62","D3_M3_01_08_Peso_62") );
        items.add( new ExerciseItem( TokenTable.MedicineBall19Token, R.string.mbalon_19,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall19Url,
                R.string.mbalon_19, "D3_M3_01_09_Notas_63", "D3_M3_01_09_Reps_63","D3_M3_01_09_Series_63","D3_M3_01_09_Peso_63") );
        items.add( new ExerciseItem( TokenTable.MedicineBall22Token, R.string.mbalon_22,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall22Url,
                R.string.mbalon_22, "D3_M3_01_10_Notas_64", "D3_M3_01_10_Reps_64","D3_M3_01_10_Series_64","D3_M3_01_10_Peso_64") );
        items.add( new ExerciseItem( TokenTable.MedicineBall23Token, R.string.mbalon_23,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall23Url,
                R.string.mbalon_23, "D3_M3_01_11_Notas_65", "D3_M3_01_11_Reps_65","D3_M3_01_11_Series_65","D3_M3_01_11_Peso_65") );
        items.add( new ExerciseItem( TokenTable.MedicineBall24Token, R.string.mbalon_24,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall24Url,
                R.string.mbalon_24, "D3_M3_01_12_Notas_66", "D3_M3_01_12_Reps_66","D3_M3_01_12_Series_66","D3_M3_01_12_Peso_66") );
        items.add( new ExerciseItem( TokenTable.MedicineBall25Token, R.string.mbalon_25,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall25Url,
                R.string.mbalon_25, "D3_M3_01_13_Notas_67", "D3_M3_01_13_Reps_67","D3_M3_01_13_Series_67","D3_M3_01_13_Peso_67") );

        // Blank lines between adds are layout only, and these entries stay consecutive at
        // positions 13, 14 and 15.
        items.add( new ExerciseItem( TokenTable.MedicineBall26Token, R.string.mbalon_26,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall26Url,
                R.string.mbalon_26, "D3_M3_01_14_Notas_68", "D3_M3_01_14_Reps_68","D3_M3_01_14_Series_68","D3_M3_01_14_Peso_68") );

        items.add( new ExerciseItem( TokenTable.MedicineBall27Token, R.string.mbalon_27,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall27Url,
                R.string.mbalon_27, "D3_M3_01_15_Notas_69", "D3_M3_01_15_Reps_69","D3_M3_01_15_Series_69","D3_M3_01_15_Peso_69") );

        items.add( new ExerciseItem( TokenTable.MedicineBall32Token, R.string.mbalon_32,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall32Url,
                R.string.mbalon_32, "D3_M3_01_16_Notas_70", "D3_M3_01_16_Reps_70","D3_M3_01_16_Series_70","D3_M3_01_16_Peso_70") );
        items.add( new ExerciseItem( TokenTable.MedicineBall40Token, R.string.mbalon_40,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall40Url,
                R.string.mbalon_40, "D3_M3_01_17_Notas_71", "D3_M3_01_17_Reps_71","D3_M3_01_17_Series_71","D3_M3_01_17_Peso_71") );
        items.add( new ExerciseItem( TokenTable.MedicineBall41Token, R.string.mbalon_41,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall41Url,
                R.string.mbalon_41, "D3_M3_01_18_Notas_72", "D3_M3_01_18_Reps_72","D3_M3_01_18_Series_72","D3_M3_01_18_Peso_72") );
        items.add( new ExerciseItem( TokenTable.MedicineBall42Token, R.string.mbalon_42,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall42Url,
                R.string.mbalon_42, "D3_M3_01_19_Notas_73", "D3_M3_01_19_Reps_73","D3_M3_01_19_Series_73","D3_M3_01_19_Peso_73") );

        // Slot 20 at position 19, with suffix 74 (20 + 54), keeps the same pattern after the gap.
        items.add( new ExerciseItem( TokenTable.MedicineBall43Token, R.string.mbalon_43,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall43Url,
                R.string.mbalon_43, "D3_M3_01_20_Notas_74", "D3_M3_01_20_Reps_74","D3_M3_01_20_Series_74","D3_M3_01_20_Peso_74") );
        items.add( new ExerciseItem( TokenTable.MedicineBall44Token, R.string.mbalon_44,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall44Url,
                R.string.mbalon_44, "D3_M3_01_21_Notas_75", "D3_M3_01_21_Reps_75","D3_M3_01_21_Series_75","D3_M3_01_21_Peso_75") );
        items.add( new ExerciseItem( TokenTable.MedicineBall46Token, R.string.mbalon_46,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall46Url,
                R.string.mbalon_46, "D3_M3_01_22_Notas_76", "D3_M3_01_22_Reps_76","D3_M3_01_22_Series_76","D3_M3_01_22_Peso_76") );
        items.add( new ExerciseItem( TokenTable.MedicineBall55Token, R.string.mbalon_55,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall55Url,
                R.string.mbalon_55, "D3_M3_01_23_Notas_77", "D3_M3_01_23_Reps_77","D3_M3_01_23_Series_77","D3_M3_01_23_Peso_77") );
        items.add( new ExerciseItem( TokenTable.MedicineBall56Token, R.string.mbalon_56,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall56Url,
                R.string.mbalon_56, "D3_M3_01_24_Notas_78", "D3_M3_01_24_Reps_78","D3_M3_01_24_Series_78","D3_M3_01_24_Peso_78") );
        items.add( new ExerciseItem( TokenTable.MedicineBall57Token, R.string.mbalon_57,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall57Url,
                R.string.mbalon_57, "D3_M3_01_25_Notas_79", "D3_M3_01_25_Reps_79","D3_M3_01_25_Series_79","D3_M3_01_25_Peso_79") );
        items.add( new ExerciseItem( TokenTable.MedicineBall59Token, R.string.mbalon_59,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall59Url,
                R.string.mbalon_59, "D3_M3_01_26_Notas_80", "D3_M3_01_26_Reps_80","D3_M3_01_26_Series_80","D3_M3_01_26_Peso_80") );
        items.add( new ExerciseItem( TokenTable.MedicineBall60Token, R.string.mbalon_60,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall60Url,
                R.string.mbalon_60, "D3_M3_01_27_Notas_81", "D3_M3_01_27_Reps_81","D3_M3_01_27_Series_81","D3_M3_01_27_Peso_81") );
        items.add( new ExerciseItem( TokenTable.MedicineBall61Token, R.string.mbalon_61,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall61Url,
                R.string.mbalon_61, "D3_M3_01_28_Notas_82", "D3_M3_01_28_Reps_82","D3_M3_01_28_Series_82","D3_M3_01_28_Peso_82") );
        items.add( new ExerciseItem( TokenTable.MedicineBall62Token, R.string.mbalon_62,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall62Url,
                R.string.mbalon_62, "D3_M3_01_29_Notas_83", "D3_M3_01_29_Reps_83","D3_M3_01_29_Series_83","D3_M3_01_29_Peso_83") );
        // Last entry, at position 29 with slot 30 and suffix 84 (30 + 54). An item added after it
        // would take position 30 and, following the pattern, slot 31 with suffix 85.
        items.add( new ExerciseItem( TokenTable.MedicineBall63Token, R.string.mbalon_63,
                R.string.musculo_12, ExerciseImageUrls.MedicineBall63Url,
                R.string.mbalon_63, "D3_M3_01_30_Notas_84", "D3_M3_01_30_Reps_84","D3_M3_01_30_Series_84","D3_M3_01_30_Peso_84") );
    }

    /**
     * Copies every field of the tapped item into the "spWords" file under fixed keys, then starts
     * WordActivity. The intent carries no extras, so the file is the only way the chosen item
     * reaches that activity.
     */
    @Override
    public void onItemClick(View v, int position) {
        // position comes from the adapter and must be within 0 to 29, or get throws.
        ExerciseItem item = items.get(position);
        // getWord, getPos and getTexto return ints stored with putInt, and the other getters go
        // through putString, so the types in the file mirror the getters.
        int wordN = item.getWord();
        int pos = item.getPos();
        String gif = item.getGif();
        int texto = item.getTexto();
        String notas = item.getNotas();
        String video = item.getVideo(); //video
        String reps = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();

        // Each key is overwritten on every click, so the file holds only the most recently tapped
        // item.
        SharedPreferences.Editor editor = wordPrefs.edit();
        editor.putInt("word", wordN);
        editor.putInt("pos", pos);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("notas", notas);
        editor.putString("video", video);
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);

        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Readers of the same SharedPreferences in this process therefore see the new values
        // before startActivity runs.
        editor.apply();
        startActivity( new Intent( requireContext(), WordActivity.class));

        // Runs after the launch, so the exercise screen opens whether or not an ad is ready or the
        // user is entitled.
        showInterstitialIfNeeded();
    }
}
