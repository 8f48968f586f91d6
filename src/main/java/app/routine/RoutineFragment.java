/*
 * Shows seven buttons, each opening its own favourite-list activity, beside seven round check
 * boxes whose states persist across sessions. onCreateView starts the first interstitial load and
 * wires the buttons to onClick. It then restores each box from the "MiRutinaLWM" store under keys
 * MiRdia1 to MiRdia7 and attaches listeners that write each change back. onClick launches the
 * activity matching the tapped button and then calls showAdIfAllowed. That method shows a loaded
 * interstitial only when all four flags in the "MyPrf2023_1" store are false, then loads the next
 * one.
 */
package app.routine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity1;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity2;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity3;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity4;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity5;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity6;
import syrelin.fitnessballroutines.medicineballworkout.MiRutina.favouriteList.FavouriteListActivity7;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.uniquestudio.library.CircleCheckBox;

/**
 * Acts as the click listener for all seven buttons and dispatches on the view id in onClick.
 */
public class RoutineFragment extends Fragment implements View.OnClickListener {
    LinearLayout favouriteButton1, favouriteButton2, favouriteButton3, favouriteButton4, favouriteButton5, favouriteButton6, favouriteButton7;
    /**
     * Shared by the load callback and showAdIfAllowed; it is non-null only while a loaded ad is
     * waiting to be shown.
     */
    private InterstitialAd  interstitialAd;
    /**
     * Stored so that each reload after a shown ad reuses the callback created in onCreateView.
     */
    private InterstitialAdLoadCallback adLoadCallback;
    CircleCheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;
    /**
     * Points at "MiRutinaLWM", which holds the check box states; the purchase flags come through
     * getRoutinePrefs instead.
     */
    SharedPreferences prefs;

    /**
     * Looked up on every call, so callers need the fragment attached; requireActivity throws
     * IllegalStateException otherwise.
     */
    private SharedPreferences getRoutinePrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }

    /**
     * Both flag readers use the same store and the same default of false, so they give identical
     * answers. An absent key counts as false, which leaves the ad allowed.
     */
    public boolean isFlagSet(String co){
        return getRoutinePrefs().getBoolean(co, false);
    }

    public boolean isFlagEnabled(String co){
        return getRoutinePrefs().getBoolean(co, false);
    }

    // The interstitial is only shown when none of the subscription flags is stored
    private void showAdIfAllowed() {
        // All four checks must be false to reach the ad. One true key, such as
        // thirdSubscriptionKey, skips both the show and the reload.
        if(!isFlagEnabled(SubsActivity.firstSubscriptionKey) &&
                !isFlagEnabled(SubsActivity.secondSubscriptionKey) &&
                !isFlagEnabled(SubsActivity.thirdSubscriptionKey) &&
                !isFlagSet(SubsActivity.purchaseKey)){
            // A null ad means the load has not finished, has failed, or its ad was just shown. In
            // each case nothing is shown and no new load starts here.
            if ((interstitialAd != null)) {
                interstitialAd.show(requireActivity());
                // Cleared before the reload so the same ad object cannot be shown twice; the next
                // onAdLoaded refills it.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mi_rutina, container, false);

        // The completion callback is empty, so the load below does not wait for initialization to
        // finish.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is assigned to adLoadCallback inside the argument list, so it is stored
        // before any reload in showAdIfAllowed can need it.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest,
                adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves interstitialAd null, so later taps skip the ad
                        // until the view is recreated and loads again.
                        interstitialAd = null;
                    }
                });

        // Each button id must exist in fragment_mi_rutina; a null result from findViewById would
        // throw on setOnClickListener.
        favouriteButton1 = view.findViewById(R.id.button1);
        favouriteButton1.setOnClickListener(this);
        favouriteButton2 = view.findViewById(R.id.button2);
        favouriteButton2.setOnClickListener(this);
        favouriteButton3 = view.findViewById(R.id.button3);
        favouriteButton3.setOnClickListener(this);
        favouriteButton4 = view.findViewById(R.id.button4);
        favouriteButton4.setOnClickListener(this);
        favouriteButton5 = view.findViewById(R.id.button5);
        favouriteButton5.setOnClickListener(this);
        favouriteButton6 = view.findViewById(R.id.button6);
        favouriteButton6.setOnClickListener(this);
        favouriteButton7 = view.findViewById(R.id.button7);
        favouriteButton7.setOnClickListener(this);

        checkBox1 = view.findViewById(R.id.circle_check_box_01);
        checkBox2 = view.findViewById(R.id.circle_check_box_02);
        checkBox3 = view.findViewById(R.id.circle_check_box_03);
        checkBox4 = view.findViewById(R.id.circle_check_box_04);
        checkBox5 = view.findViewById(R.id.circle_check_box_05);
        checkBox6 = view.findViewById(R.id.circle_check_box_06);
        checkBox7 = view.findViewById(R.id.circle_check_box_07);

        // A missing key reads as false, so a box starts unchecked until the user ticks it.
        prefs = requireActivity().getSharedPreferences("MiRutinaLWM", Context.MODE_PRIVATE);
        checkBox1.setChecked(prefs.getBoolean("MiRdia1", false));
        checkBox2.setChecked(prefs.getBoolean("MiRdia2", false));
        checkBox3.setChecked(prefs.getBoolean("MiRdia3", false));
        checkBox4.setChecked(prefs.getBoolean("MiRdia4", false));
        checkBox5.setChecked(prefs.getBoolean("MiRdia5", false));
        checkBox6.setChecked(prefs.getBoolean("MiRdia6", false));
        checkBox7.setChecked(prefs.getBoolean("MiRdia7", false));

        // Seven editors come from the same store, one per box. Each listener puts only its own key
        // through its own editor, so one box's change never rewrites another box's key.
        SharedPreferences.Editor editor = prefs.edit();
        SharedPreferences.Editor editor1 = prefs.edit();
        SharedPreferences.Editor editor2 = prefs.edit();
        SharedPreferences.Editor editor3 = prefs.edit();
        SharedPreferences.Editor editor4 = prefs.edit();
        SharedPreferences.Editor editor5 = prefs.edit();
        SharedPreferences.Editor editor6 = prefs.edit();

        // Listeners are attached only after the restored states are set above, so restoring
        // reaches no callback and writes nothing back to the store.
        checkBox1.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor.putBoolean("MiRdia1", isChecked);
                // apply updates the in-memory store at once and writes to disk in the background,
                // so a later onCreateView in the same process reads the new state even before the
                // write finishes.
                editor.apply();
            }
        });
        checkBox2.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor1.putBoolean("MiRdia2", isChecked);
                editor1.apply();
            }
        });
        checkBox3.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor2.putBoolean("MiRdia3", isChecked);
                editor2.apply();
            }
        });
        checkBox4.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor3.putBoolean("MiRdia4", isChecked);
                editor3.apply();
            }
        });
        checkBox5.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor4.putBoolean("MiRdia5", isChecked);
                editor4.apply();
            }
        });
        checkBox6.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor5.putBoolean("MiRdia6", isChecked);
                editor5.apply();
            }
        });
        checkBox7.setListener(new CircleCheckBox.OnCheckedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                editor6.putBoolean("MiRdia7", isChecked);
                editor6.apply();
            }
        });
        return view;
    }

/**
 * Each case starts the activity for its button and then requests the ad, so the launch happens
 * even when no ad is shown. Views without a matching case fall to default and do nothing.
 */
@Override
public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
        case R.id.button1:
        intent = new Intent(requireContext(), FavouriteListActivity1.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button2:
        intent = new Intent(requireContext(), FavouriteListActivity2.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button3:
        intent = new Intent(requireContext(), FavouriteListActivity3.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button4:
        intent = new Intent(requireContext(), FavouriteListActivity4.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button5:
        intent = new Intent(requireContext(), FavouriteListActivity5.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button6:
        intent = new Intent(requireContext(), FavouriteListActivity6.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
        case R.id.button7:
        intent = new Intent(requireContext(), FavouriteListActivity7.class);
        startActivity(intent);
        showAdIfAllowed();
        break;
default:
        break;
        }
        }
        }
