/*
 * Shows a one-column list of seventeen fixed exercise entries and, when one is tapped, stores that
 * entry's fields in shared preferences and opens WordActivity. onCreateView sets up ads,
 * preferences, the list and its adapter, then fills the list. onItemClick passes the chosen item
 * through the "spWords" preferences file rather than through Intent extras. An interstitial ad is
 * requested when the view is created and is shown after a tap only if four boolean flags in
 * "MyPrf2023_1" are all false or absent. After each ad is shown, its reference is dropped and a
 * replacement load starts with the same callback, the only code that fills interstitialAd.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.words.WordListAdapter;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import app.strings.ExerciseImageUrls;
import app.strings.TokenTable;

import model.ExerciseItem;

/**
 * Acts as the click listener of its own adapter, so onItemClick receives the adapter position of
 * the tapped row.
 */
public class ExerciseListFragment extends Fragment implements WordListAdapter.OnItemClickListener {

	/**
	 * Assigned in onCreateView; onItemClick writes the selected exercise here, so a click cannot
	 * be handled before the view has been created.
	 */
	private SharedPreferences wordPrefs;

	/**
	 * Backs the adapter; its order is the display order, and a click position indexes straight
	 * into it.
	 */
	private List<ExerciseItem> exerciseList;

	/**
	 * requireActivity throws IllegalStateException when the fragment is detached, so both flag
	 * checks need the fragment to be attached.
	 */
	private SharedPreferences getMyPreferences() {
		return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
	}

	/**
	 * Holds a ready ad or null, where null means not loaded yet, failed to load, or already shown.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Kept as a field so each reload after a show reports to the same callback that sets
	 * interstitialAd.
	 */
	private InterstitialAdLoadCallback adLoadCallback;

	/**
	 * Every flag defaults to false when absent, so a user with none of the four keys stored sees
	 * ads; if no ad is loaded, the method does nothing and requests no new load.
	 */
	private void showInterstitialAd() {
		// Verifica si el anuncio debe mostrarse según las suscripciones o condiciones
		if (!this.isSubscriptionSet(SubsActivity.firstSubscriptionKey) &&
				!this.isSubscriptionSet(SubsActivity.secondSubscriptionKey) &&
				!this.isSubscriptionSet(SubsActivity.thirdSubscriptionKey) &&
				!this.isFlagSet(SubsActivity.purchaseKey)) {
			// Muestra el anuncio si está cargado
			if (interstitialAd != null) {
				interstitialAd.show(requireActivity());
				// Clearing the reference before reloading means the same ad object is never shown
				// twice; until the new load reaches onAdLoaded, further taps show no ad.
				interstitialAd = null;
				InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
						new AdRequest.Builder().build(), adLoadCallback);
			}
		}
	}


	/**
	 * Appends seventeen items in display order and never clears the list, so a second call would
	 * duplicate every row. Each item uses the same resource for its second and fifth arguments and
	 * R.string.musculo_2 for its third. The four trailing strings follow D4_M2_01_NN_<field>_K,
	 * where NN runs 01 to 17 and K runs 55 to 71; the third entry, for example, uses
	 * D4_M2_01_03_Notas_57.
	 */
	private void loadExercises() {
		ExerciseItem diezExerciseItem = new ExerciseItem(TokenTable.MedicineBall03Token, R.string.mbalon_03, R.string.musculo_2, ExerciseImageUrls.MedicineBall03Url, R.string.mbalon_03, "D4_M2_01_01_Notas_55", "D4_M2_01_01_Reps_55", "D4_M2_01_01_Series_55", "D4_M2_01_01_Peso_55");
		exerciseList.add(diezExerciseItem);

		ExerciseItem dieezExerciseItem = new ExerciseItem(TokenTable.MedicineBall05Token, R.string.mbalon_05, R.string.musculo_2, ExerciseImageUrls.MedicineBall05Url, R.string.mbalon_05, "D4_M2_01_02_Notas_56", "D4_M2_01_02_Reps_56", "D4_M2_01_02_Series_56", "D4_M2_01_02_Peso_56");
		exerciseList.add(dieezExerciseItem);

		ExerciseItem dieeezExerciseItem = new ExerciseItem(TokenTable.MedicineBall08Token, R.string.mbalon_08, R.string.musculo_2, ExerciseImageUrls.MedicineBall08Url, R.string.mbalon_08, "D4_M2_01_03_Notas_57", "D4_M2_01_03_Reps_57", "D4_M2_01_03_Series_57", "D4_M2_01_03_Peso_57");
		exerciseList.add(dieeezExerciseItem);

		ExerciseItem dieeeezExerciseItem = new ExerciseItem(TokenTable.MedicineBall09Token, R.string.mbalon_09, R.string.musculo_2, ExerciseImageUrls.MedicineBall09Url, R.string.mbalon_09, "D4_M2_01_04_Notas_58", "D4_M2_01_04_Reps_58", "D4_M2_01_04_Series_58", "D4_M2_01_04_Peso_58");
		exerciseList.add(dieeeezExerciseItem);

		ExerciseItem quinceExerciseItem = new ExerciseItem(TokenTable.MedicineBall11Token, R.string.mbalon_11, R.string.musculo_2, ExerciseImageUrls.MedicineBall11Url, R.string.mbalon_11, "D4_M2_01_05_Notas_59", "D4_M2_01_05_Reps_59", "D4_M2_01_05_Series_59", "D4_M2_01_05_Peso_59");
		exerciseList.add(quinceExerciseItem);

		ExerciseItem quincceExerciseItem = new ExerciseItem(TokenTable.MedicineBall13Token, R.string.mbalon_13, R.string.musculo_2, ExerciseImageUrls.MedicineBall13Url, R.string.mbalon_13, "D4_M2_01_06_Notas_60", "D4_M2_01_06_Reps_60", "D4_M2_01_06_Series_60", "D4_M2_01_06_Peso_60");
		exerciseList.add(quincceExerciseItem);

		ExerciseItem quincceeExerciseItem = new ExerciseItem(TokenTable.MedicineBall15Token, R.string.mbalon_15, R.string.musculo_2, ExerciseImageUrls.MedicineBall15Url, R.string.mbalon_15, "D4_M2_01_07_Notas_61", "D4_M2_01_07_Reps_61", "D4_M2_01_07_Series_61", "D4_M2_01_07_Peso_61");
		exerciseList.add(quincceeExerciseItem);

		ExerciseItem quinceeeExerciseItem = new ExerciseItem(TokenTable.MedicineBall21Token, R.string.mbalon_21, R.string.musculo_2, ExerciseImageUrls.MedicineBall21Url, R.string.mbalon_21, "D4_M2_01_08_Notas_62", "D4_M2_01_08_Reps_62", "D4_M2_01_08_Series_62", "D4_M2_01_08_Peso_62");
		exerciseList.add(quinceeeExerciseItem);

		ExerciseItem quinceeeeExerciseItem = new ExerciseItem(TokenTable.MedicineBall22Token, R.string.mbalon_22, R.string.musculo_2, ExerciseImageUrls.MedicineBall22Url, R.string.mbalon_22, "D4_M2_01_09_Notas_63", "D4_M2_01_09_Reps_63", "D4_M2_01_09_Series_63", "D4_M2_01_09_Peso_63");
		exerciseList.add(quinceeeeExerciseItem);

		ExerciseItem diecisietExerciseItem = new ExerciseItem(TokenTable.MedicineBall39Token, R.string.mbalon_39, R.string.musculo_2, ExerciseImageUrls.MedicineBall39Url, R.string.mbalon_39, "D4_M2_01_10_Notas_64", "D4_M2_01_10_Reps_64", "D4_M2_01_10_Series_64", "D4_M2_01_10_Peso_64");
		exerciseList.add(diecisietExerciseItem);

		ExerciseItem dieciiochoExerciseItem = new ExerciseItem(TokenTable.MedicineBall43Token, R.string.mbalon_43, R.string.musculo_2, ExerciseImageUrls.MedicineBall43Url, R.string.mbalon_43, "D4_M2_01_11_Notas_65", "D4_M2_01_11_Reps_65", "D4_M2_01_11_Series_65", "D4_M2_01_11_Peso_65");
		exerciseList.add(dieciiochoExerciseItem);

		ExerciseItem dieciiinueveExerciseItem = new ExerciseItem(TokenTable.MedicineBall44Token, R.string.mbalon_44, R.string.musculo_2, ExerciseImageUrls.MedicineBall44Url, R.string.mbalon_44, "D4_M2_01_12_Notas_66", "D4_M2_01_12_Reps_66", "D4_M2_01_12_Series_66", "D4_M2_01_12_Peso_66");
		exerciseList.add(dieciiinueveExerciseItem);

		ExerciseItem vintiunoExerciseItem = new ExerciseItem(TokenTable.MedicineBall51Token, R.string.mbalon_51, R.string.musculo_2, ExerciseImageUrls.MedicineBall51Url, R.string.mbalon_51, "D4_M2_01_13_Notas_67", "D4_M2_01_13_Reps_67", "D4_M2_01_13_Series_67", "D4_M2_01_13_Peso_67");
		exerciseList.add(vintiunoExerciseItem);

		ExerciseItem vintiidosExerciseItem = new ExerciseItem(TokenTable.MedicineBall52Token, R.string.mbalon_52, R.string.musculo_2, ExerciseImageUrls.MedicineBall52Url, R.string.mbalon_52, "D4_M2_01_14_Notas_68", "D4_M2_01_14_Reps_68", "D4_M2_01_14_Series_68", "D4_M2_01_14_Peso_68");
		exerciseList.add(vintiidosExerciseItem);

		ExerciseItem vintiitresExerciseItem = new ExerciseItem(TokenTable.MedicineBall56Token, R.string.mbalon_56, R.string.musculo_2, ExerciseImageUrls.MedicineBall56Url, R.string.mbalon_56, "D4_M2_01_15_Notas_69", "D4_M2_01_15_Reps_69", "D4_M2_01_15_Series_69", "D4_M2_01_15_Peso_69");
		exerciseList.add(vintiitresExerciseItem);

		ExerciseItem vintiicuatroExerciseItem = new ExerciseItem(TokenTable.MedicineBall58Token, R.string.mbalon_58, R.string.musculo_2, ExerciseImageUrls.MedicineBall58Url, R.string.mbalon_58, "D4_M2_01_16_Notas_70", "D4_M2_01_16_Reps_70", "D4_M2_01_16_Series_70", "D4_M2_01_16_Peso_70");
		exerciseList.add(vintiicuatroExerciseItem);

		ExerciseItem vintiicincoExerciseItem = new ExerciseItem(TokenTable.MedicineBall61Token, R.string.mbalon_61, R.string.musculo_2, ExerciseImageUrls.MedicineBall61Url, R.string.mbalon_61, "D4_M2_01_17_Notas_71", "D4_M2_01_17_Reps_71", "D4_M2_01_17_Series_71", "D4_M2_01_17_Peso_71");
		exerciseList.add(vintiicincoExerciseItem);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View root = inflater.inflate(R.layout.fragment_ejercicio_mirutina, container, false);

		// The completion listener is empty, and the ad load below does not wait for initialization
		// to finish.
		MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();

		// The callback is assigned to the field inside the argument list so showInterstitialAd can
		// reuse it for later loads; either outcome arrives later and only updates interstitialAd.
		InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id), adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd ad) {
				interstitialAd = ad; // Almacena el anuncio cargado
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
				interstitialAd = null; // Borra la referencia en caso de error
			}
		});

		wordPrefs = requireActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		// Must exist before the adapter is built and before loadExercises adds to it; otherwise
		// loadExercises would throw NullPointerException.
		exerciseList = new ArrayList<>();

		RecyclerView recyclerView = root.findViewById(R.id.reciclador);
		WordListAdapter exerciseAdapter = new WordListAdapter(requireContext(), exerciseList);

		// Tells RecyclerView that changes to the adapter's contents do not change the
		// RecyclerView's own size.
		recyclerView.setHasFixedSize(true);
		exerciseAdapter.setClickListener(ExerciseListFragment.this);

		// Establecer el itemAnimator para animaciones predeterminadas
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		// Establecer el layoutManager
		recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));

		// Establecer el adaptador
		recyclerView.setAdapter(exerciseAdapter);

		// Cargar los ejercicios
		loadExercises();

		// Retorna la vista raíz inflada
		return root;
	}

	@Override
	public void onItemClick(View view, int position) {
		// position comes from the adapter and indexes exerciseList directly; a position outside 0
		// to 16 would throw IndexOutOfBoundsException.
		ExerciseItem exerciseItem = exerciseList.get(position);

		int word = exerciseItem.getWord();
		int pos = exerciseItem.getPos();
		String gif2 = exerciseItem.getGif();
		int texto = exerciseItem.getTexto();
		String notas = exerciseItem.getNotas();
		String video = exerciseItem.getVideo();
		String reps = exerciseItem.getReps();
		String series = exerciseItem.getSeries();
		String peso = exerciseItem.getPeso();

		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// WordActivity, started right after, reads the new values in the same process; the key
		// names written here are what the reader must use.
		SharedPreferences.Editor wordPrefsEditor = wordPrefs.edit();
		wordPrefsEditor.putInt("word", word);
		wordPrefsEditor.putInt("pos", pos);
		wordPrefsEditor.putString("gif", gif2);
		wordPrefsEditor.putInt("texto", texto);
		wordPrefsEditor.putString("notas", notas);
		wordPrefsEditor.putString("video", video);
		wordPrefsEditor.putString("reps", reps);
		wordPrefsEditor.putString("series", series);
		wordPrefsEditor.putString("peso", peso);
		wordPrefsEditor.apply();

		// Starting the activity comes before the ad check, so a tap always opens WordActivity
		// whether or not an ad is shown.
		startActivity(new Intent(requireContext(), WordActivity.class));

		// Muestra el anuncio intersticial después de completar la acción deseada
		showInterstitialAd();
	}

	/**
	 * Returns the stored boolean for flagName, or false when the key is missing; this is the same
	 * read as isSubscriptionSet and is used here for the purchase flag.
	 */
	public boolean isFlagSet(String flagName) {
		SharedPreferences myPrf = getMyPreferences();
		return myPrf.getBoolean(flagName, false);
	}

	// Consulta en las preferencias si la suscripción está activa o inactiva
	public boolean isSubscriptionSet(String subscriptionFlag) {
		// A missing key reads as false, so an unknown subscription key counts as inactive and does
		// not suppress ads.
		SharedPreferences myPrf = getMyPreferences();
		return myPrf.getBoolean(subscriptionFlag, false);
	}

}
