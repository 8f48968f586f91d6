/*
 * Presents a menu of ten tappable layouts that each open a different activity, and may show an
 * interstitial ad after each navigation. onCreateView makes this fragment the shared click
 * listener for all ten layouts and starts the first ad load. onClick picks the target activity by
 * comparing the tapped view with the stored fields, starts that activity and calls showAdIfDue.
 * The ad logic matches WordListFragment: a single cached ad that is shown only when no purchase
 * flag is set and is reloaded right after being shown.
 */
package stretching;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.AllActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M1ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M2ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M3ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M4ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M5ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M6ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M7ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.M.M8ActivityEst;
import syrelin.fitnessballroutines.medicineballworkout.Ejercicios.Est.favouriteList.FavouriteListActivity;
import syrelin.fitnessballroutines.medicineballworkout.R;
import syrelin.fitnessballroutines.medicineballworkout.Subs.SubsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StretchingMenuFragment extends Fragment implements android.view.View.OnClickListener {

    /**
     * These are fields, not locals, because onClick identifies the tapped view by comparing
     * references against them.
     */
    LinearLayout m1Button, m2Button, m3Button,m4Button,m5Button,m6Button,m7Button,m8Button,allButton, favouriteButton;
    /**
     * Null until the first load succeeds, after a failed load, and right after the ad is shown.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback adLoadCallback;

    public StretchingMenuFragment(){
    }
    private SharedPreferences getPrefs() {
        return requireActivity().getSharedPreferences("MyPrf2023_1", Context.MODE_PRIVATE);
    }
    private void showAdIfDue() {
        // Each flag defaults to false when missing, and any one true flag suppresses the ad.
        if (!hasBooleanPrefFlag(SubsActivity.firstSubscriptionKey) && !hasBooleanPrefFlag(SubsActivity.secondSubscriptionKey) && !hasBooleanPrefFlag(SubsActivity.thirdSubscriptionKey) && !hasBooleanPref(SubsActivity.purchaseKey)) {
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
                // The field is cleared before reloading so a shown ad is never reused. The reload
                // passes adLoadCallback, whose onAdLoaded stores the next ad here.
                interstitialAd = null;
                InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad_unit_id),
                        new AdRequest.Builder().build(), adLoadCallback);
            }
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_est, container, false);


        // The label for the all-stretches button is set in code from R.string.AllStretching.
        TextView TextAll = rootView.findViewById(R.id.textAll);
        TextAll.setText(R.string.AllStretching);

        m1Button = rootView.findViewById(R.id.M1);

        m2Button = rootView.findViewById(R.id.M2);

        m3Button = rootView.findViewById(R.id.M3);

        m4Button = rootView.findViewById(R.id.M4);

        m5Button = rootView.findViewById(R.id.M5);

        m6Button = rootView.findViewById(R.id.M6);

        m7Button = rootView.findViewById(R.id.M7);

        m8Button = rootView.findViewById(R.id.M8);

        allButton = rootView.findViewById(R.id.buttonAll);

        favouriteButton = rootView.findViewById(R.id.buttonFav);

        // One listener serves all ten views, and onClick tells them apart by identity.
        m1Button.setOnClickListener(this);
        m2Button.setOnClickListener(this);
        m3Button.setOnClickListener(this);
        m4Button.setOnClickListener(this);
        m5Button.setOnClickListener(this);
        m6Button.setOnClickListener(this);
        m7Button.setOnClickListener(this);
        m8Button.setOnClickListener(this);
        allButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);

        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus status) {

            }
        });

//       Anuncios
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load starts along with the view, so a tap that comes before onAdLoaded navigates
        // without an ad.
        InterstitialAd.load(requireContext(),
                getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, adLoadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        StretchingMenuFragment.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // This refers to the fragment's field, because the anonymous callback
                        // method has no parameter of that name.
                        interstitialAd = null;
                    }
                });

        return rootView;
    }
    /**
     * Both helpers read the same boolean from the "MyPrf2023_1" preferences, with false as the
     * default.
     */
    public boolean hasBooleanPref(String prefName) {
        return getPrefs().getBoolean(prefName, false);
    }
    public boolean hasBooleanPrefFlag(String prefName) {
        return getPrefs().getBoolean(prefName, false);
    }
    @Override
    public void onClick(View v) {

        Intent intent;

        // Comparison is by reference, so only the exact LinearLayouts found in onCreateView match.
        // For example, a tap on the view with id buttonFav opens FavouriteListActivity.
        if (v == m1Button) {
            intent = new Intent(requireContext(), M1ActivityEst.class);
        } else if (v == m2Button) {
            intent = new Intent(requireContext(), M2ActivityEst.class);
        } else if (v == m3Button) {
            intent = new Intent(requireContext(), M3ActivityEst.class);
        } else if (v == m4Button) {
            intent = new Intent(requireContext(), M4ActivityEst.class);
        } else if (v == m5Button) {
            intent = new Intent(requireContext(), M5ActivityEst.class);
        } else if (v == m6Button) {
            intent = new Intent(requireContext(), M6ActivityEst.class);
        } else if (v == m7Button) {
            intent = new Intent(requireContext(), M7ActivityEst.class);
        } else if (v == m8Button) {
            intent = new Intent(requireContext(), M8ActivityEst.class);
        } else if (v == allButton) {
            intent = new Intent(requireContext(), AllActivityEst.class);
        } else if (v == favouriteButton) {
            intent = new Intent(requireContext(), FavouriteListActivity.class);
        } else {
            // A view that matches none of the ten returns before startActivity, so there is no
            // navigation and no ad.
            return;
        }

        startActivity(intent);
        // The ad check runs only after a matched view has launched its activity.
        showAdIfDue();
    }
}
