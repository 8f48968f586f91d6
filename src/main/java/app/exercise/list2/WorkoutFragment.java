/*
 * Shows a single-column list of fixed exercises and opens a detail screen for the one tapped, with
 * an interstitial ad shown along the way for users who have no subscription or purchase.
 * onCreateView loads the first ad, builds the list, attaches this fragment as click listener and
 * then fills the list. onItemClick copies the tapped item's fields into the "spWords" preferences,
 * starts WordActivity, and then calls showInterstitial. showInterstitial shows the loaded ad only
 * when no entitlement flag is set in the "MyPrf2023_1" preferences, and then requests the next ad
 * with the same stored callback.
 */
package app.exercise.list2;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class WorkoutFragment extends Fragment
		implements app.words.WordListAdapter.OnItemClickListener {

	/**
	 * Holds the ad that is ready to show, or null while loading, after a failed load, or once it
	 * has been shown. The load callback fills it and showInterstitial clears it.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Kept so that showInterstitial can request a new ad with the same callback; it is assigned in
	 * onCreateView, and onItemClick, the only caller of showInterstitial, runs after the view
	 * exists.
	 */
	private InterstitialAdLoadCallback adLoadCallback;
	/**
	 * Assigned in onCreateView and written by onItemClick, so a click before view creation would
	 * hit a null field.
	 */
	private SharedPreferences wordPrefs;

	/**
	 * Looks the preferences up again on each call; requireActivity throws IllegalStateException
	 * when the fragment is not attached to an activity.
	 */
	private SharedPreferences getPrefs() {
		return this.requireActivity().getSharedPreferences("MyPrf2023_1", android.content.Context.MODE_PRIVATE);
	}

	// Shows the interstitial only when none of the subscription flags is set
	private void showInterstitial() {
		// Four checks, all defaulting to false when a key is absent: three subscription keys read
		// through hasPref and the purchase key read through hasFlag. Any one set to true skips the
		// ad entirely.
		if (!this.hasPref(SubsActivity.firstSubscriptionKey) && !this.hasPref(SubsActivity.secondSubscriptionKey) && !this.hasPref(SubsActivity.thirdSubscriptionKey) && !this.hasFlag(SubsActivity.purchaseKey)) {
			// With no ad ready (still loading or failed) nothing is shown and no new load is
			// requested here.
			if (interstitialAd != null) {
				interstitialAd.show(this.requireActivity());
				// Cleared right after show so the same ad is not shown twice; the reload below
				// sets it again through onAdLoaded.
				interstitialAd = null;
				InterstitialAd.load(requireContext(), getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id),
						new AdRequest.Builder().build(), adLoadCallback);
			}
		}
	}

	/**
	 * Created in onCreateView before the adapter, which receives this same list, and indexed by
	 * click position in onItemClick.
	 */
	private List<model.ExerciseItem> exercises;

	/**
	 * Appends 17 items in a fixed order, and that order is the order the list shows. Each item
	 * passes the same string resource as its second and fifth argument and uses musculo_2 as its
	 * third. Its last four strings follow one pattern: item n (01 to 17) carries suffix n+54, so
	 * e_01 ends in 55 and e_17 in 71.
	 */
	private void loadExercises() {

		model.ExerciseItem e_01 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall03Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_03, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall03Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_03,"D3_M2_01_01_Notas_55","D3_M2_01_01_Reps_55","D3_M2_01_01_Series_55","D3_M2_01_01_Peso_55");
		// Appends rather than replaces, so calling this method twice on one list would give each
		// exercise twice.
		exercises.add(e_01);
		model.ExerciseItem e_02 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall05Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_05, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall05Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_05,"D3_M2_01_02_Notas_56","D3_M2_01_02_Reps_56","D3_M2_01_02_Series_56","D3_M2_01_02_Peso_56");
		exercises.add(e_02);
		model.ExerciseItem e_03 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall08Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_08, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall08Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_08,"D3_M2_01_03_Notas_57","D3_M2_01_03_Reps_57","D3_M2_01_03_Series_57","D3_M2_01_03_Peso_57");
		exercises.add(e_03);
		model.ExerciseItem e_04 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall09Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_09, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall09Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_09,"D3_M2_01_04_Notas_58","D3_M2_01_04_Reps_58","D3_M2_01_04_Series_58","D3_M2_01_04_Peso_58");
		exercises.add(e_04);
		model.ExerciseItem e_05 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall11Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_11, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall11Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_11,"D3_M2_01_05_Notas_59","D3_M2_01_05_Reps_59","D3_M2_01_05_Series_59","D3_M2_01_05_Peso_59");
		exercises.add(e_05);
		model.ExerciseItem e_06 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall13Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall13Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_13,"D3_M2_01_06_Notas_60","D3_M2_01_06_Reps_60","D3_M2_01_06_Series_60","D3_M2_01_06_Peso_60");
		exercises.add(e_06);
		model.ExerciseItem e_07 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall15Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_15, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall15Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_15,"D3_M2_01_07_Notas_61","D3_M2_01_07_Reps_61","D3_M2_01_07_Series_61","D3_M2_01_07_Peso_61");
		exercises.add(e_07);
		model.ExerciseItem e_08 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall21Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall21Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_21,"D3_M2_01_08_Notas_62","D3_M2_01_08_Reps_62","D3_M2_01_08_Series_62","D3_M2_01_08_Peso_62");
		exercises.add(e_08);
		model.ExerciseItem e_09 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall22Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_22, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall22Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_22,"D3_M2_01_09_Notas_63","D3_M2_01_09_Reps_63","D3_M2_01_09_Series_63","D3_M2_01_09_Peso_63");
		exercises.add(e_09);
		model.ExerciseItem e_10 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall39Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall39Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_39,"D3_M2_01_10_Notas_64","D3_M2_01_10_Reps_64","D3_M2_01_10_Series_64","D3_M2_01_10_Peso_64");
		exercises.add(e_10);
		model.ExerciseItem e_11 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall43Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_43, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall43Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_43,"D3_M2_01_11_Notas_65","D3_M2_01_11_Reps_65","D3_M2_01_11_Series_65","D3_M2_01_11_Peso_65");
		exercises.add(e_11);
		model.ExerciseItem e_12 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall44Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_44, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall44Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_44,"D3_M2_01_12_Notas_66","D3_M2_01_12_Reps_66","D3_M2_01_12_Series_66","D3_M2_01_12_Peso_66");
		exercises.add(e_12);
		model.ExerciseItem e_13 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall51Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_51, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall51Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_51,"D3_M2_01_13_Notas_67","D3_M2_01_13_Reps_67","D3_M2_01_13_Series_67","D3_M2_01_13_Peso_67");
		exercises.add(e_13);
		model.ExerciseItem e_14 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall52Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_52, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall52Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_52,"D3_M2_01_14_Notas_68","D3_M2_01_14_Reps_68","D3_M2_01_14_Series_68","D3_M2_01_14_Peso_68");
		exercises.add(e_14);
		model.ExerciseItem e_15 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall56Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_56, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall56Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_56,"D3_M2_01_15_Notas_69","D3_M2_01_15_Reps_69","D3_M2_01_15_Series_69","D3_M2_01_15_Peso_69");
		exercises.add(e_15);
		model.ExerciseItem e_16 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall58Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall58Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_58,"D3_M2_01_16_Notas_70","D3_M2_01_16_Reps_70","D3_M2_01_16_Series_70","D3_M2_01_16_Peso_70");
		exercises.add(e_16);
		model.ExerciseItem e_17 = new model.ExerciseItem(app.strings.TokenTable.MedicineBall61Token, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61, syrelin.fitnessballroutines.medicineballworkout.R.string.musculo_2, app.strings.ExerciseImageUrls.MedicineBall61Url, syrelin.fitnessballroutines.medicineballworkout.R.string.mbalon_61,"D3_M2_01_17_Notas_71","D3_M2_01_17_Reps_71","D3_M2_01_17_Series_71","D3_M2_01_17_Peso_71");
		// After this add the list holds 17 items, so valid click positions are 0 to 16.
		exercises.add(e_17);

	}


	/**
	 * Every call builds a new list, a new adapter and a new ad request.
	 */
	@Override
	public android.view.View onCreateView(
			@androidx.annotation.NonNull android.view.LayoutInflater inflater,
			android.view.ViewGroup container,
			android.os.Bundle savedInstanceState
	) {

		// Inflate the layout for this fragment
		android.view.View view = inflater.inflate(syrelin.fitnessballroutines.medicineballworkout.R.layout.fragment_ejercicio_mirutina, container, false);

		// ADS
		// Initialize the Mobile Ads SDK
		MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
			// The initialization result is ignored, and the ad load below is issued at once
			// without waiting for it.
			@Override
			public void onInitializationComplete(@androidx.annotation.NonNull InitializationStatus initializationStatus) {
			}
		});

		// Used only for this first load; showInterstitial builds a fresh request for each reload.
		AdRequest adRequest = new AdRequest.Builder().build();

		// InterstitialAd
		InterstitialAd.load(requireContext(),
				getResources().getString(syrelin.fitnessballroutines.medicineballworkout.R.string.interstitial_ad_unit_id),
				adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
					// Assigned inline so the field and the load share one callback object.
					@Override
					public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
						// Clearing the field makes showInterstitial skip showing until a later
						// load succeeds.
						interstitialAd = null;
					}

					@Override
					public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd ia) {
						// The ad from the latest successful load replaces any earlier one.
						interstitialAd = ia;
					}
				});

		// A different preferences file from getPrefs; it carries the chosen exercise to the next
		// screen.
		wordPrefs = this.requireActivity().getSharedPreferences("spWords", android.content.Context.MODE_PRIVATE);

		// Must be created before loadExercises, which adds to this field, or that call would throw
		// NullPointerException.
		exercises = new ArrayList<>();

		// The view is looked up in the layout just inflated, not in the activity.
		RecyclerView recyclerView = view.findViewById(syrelin.fitnessballroutines.medicineballworkout.R.id.reciclador);
		app.words.WordListAdapter adapter = new app.words.WordListAdapter(requireContext(), exercises);
		recyclerView.setHasFixedSize(true);
		adapter.setClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 lays the grid out as a single column.
		recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
		recyclerView.setAdapter(adapter);

		// Runs after the adapter is attached, so items are added to the list the adapter already
		// holds.
		this.loadExercises();

		return view;

	}


	/**
	 * The position comes from the adapter and indexes this fragment's list directly; a position
	 * outside 0 to 16 throws IndexOutOfBoundsException.
	 */
	@Override
	public void onItemClick(android.view.View view, int position) {

		model.ExerciseItem item = this.exercises.get(position);
		int word = item.getWord();
		int pos = item.getPos();
		String gif = item.getGif();
		int texto = item.getTexto();
		String notas = item.getNotas();
		String video = item.getVideo();
		String reps = item.getReps();
		String series = item.getSeries();
		String peso = item.getPeso();

		// Writes the nine values under fixed keys and overwrites whatever the previous click
		// stored.
		SharedPreferences.Editor editor = wordPrefs.edit();
		editor.putInt("word", word);
		editor.putInt("pos", pos);
		editor.putString("gif", gif);
		editor.putInt("texto", texto);
		editor.putString("notas", notas);
		editor.putString("video", video);
		editor.putString("reps", reps);
		editor.putString("series", series);
		editor.putString("peso", peso);
		// apply updates the in-memory preferences at once and writes to disk later, so the
		// activity started next reads the new values.
		editor.apply();

		// Started before the ad is shown, so an ad that does show appears over the new activity.
		startActivity(new Intent(requireContext(), syrelin.fitnessballroutines.medicineballworkout.MiRutina.wordActivity.WordActivity.class));

		this.showInterstitial();

	}


	/**
	 * Returns false when the key is absent; a non-boolean value stored under the key makes
	 * getBoolean throw ClassCastException.
	 */
	public boolean hasFlag(String key) {
		return this.getPrefs().getBoolean(key, false);
	}


	/**
	 * Reads the same preferences with the same default as hasFlag, so both return the same result
	 * for a given key.
	 */
	public boolean hasPref(String key) {
		return this.getPrefs().getBoolean(key, false);
	}

}
