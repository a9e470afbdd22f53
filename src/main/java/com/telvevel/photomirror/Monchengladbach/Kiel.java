/*
 * Shows a three-column grid of app entries read from an Essen database helper, with an optional
 * yes/no exit panel. The panel is visible only when the "Dialog" argument is "onBack": Yes
 * finishes the activity held in Frankfurt.activity, No hides the panel, and the add button swaps
 * this fragment for Braunschweig. On creation it loads a Facebook interstitial and shows it as
 * soon as it loads. If that ad reports an error, it builds an AdMob interstitial instead, which
 * shows itself from its own onAdLoaded callback.
 */
package com.telvevel.photomirror.Monchengladbach;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvevel.photomirror.Berlin.Frankfurt;
import com.telvevel.photomirror.Bremen.Hanover;
import com.telvevel.photomirror.Dortmund.Essen;
import com.telvevel.photomirror.Dortmund.Leipzig;
import com.telvevel.photomirror.R;
import com.telvevel.photomirror.Regensburg.Wolfsburg;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as both the click listener and the Facebook interstitial listener for this screen.
 */
public class Kiel extends Fragment implements View.OnClickListener,InterstitialAdListener {

    View view;
    RecyclerView AppAddRecyclerView;
    Essen databaseAdapter;
    ArrayList<Hanover> appDataBeansArrayList;
    GridLayoutManager gridLayoutManager;
    LinearLayout LL_Done;
    LinearLayout closeDialog;
    Button btnYes,btnNo;
    RelativeLayout RL_BannerAd;
    /**
     * AdMob interstitial, created only when the Facebook ad fails.
     */
    public InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;

    ImageView imgButtonAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.setting, container, false);
        view=rootView;
        getActivity().setTitle("More Apps");
        RL_BannerAd=rootView.findViewById(R.id.adViewContainer);

        closeDialog=rootView.findViewById(R.id.closeDialog);
        btnYes=rootView.findViewById(R.id.btnYes);
        btnNo=rootView.findViewById(R.id.btnNo);

        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        // Callers must pass an arguments bundle with a "Dialog" string; if either is missing, the
        // equals call below throws a NullPointerException.
        String dialog=getArguments().getString("Dialog");
        assert dialog != null;
        if (dialog.equals("onBack")){
            closeDialog.setVisibility(View.VISIBLE);
        }else {
            closeDialog.setVisibility(View.GONE);
        }
        LL_Done = rootView.findViewById(R.id.LL_Done);
        // The done bar is always hidden on this screen.
        LL_Done.setVisibility(View.GONE);
        imgButtonAdd = rootView.findViewById(R.id.imgButtonAdd);
        imgButtonAdd.setOnClickListener(this);
        TextView txtView = rootView.findViewById(R.id.txtHeaderName);
        appDataBeansArrayList = new ArrayList<Hanover>();
        databaseAdapter = new Essen(getActivity());
        appDataBeansArrayList.addAll(databaseAdapter.getTodayAppData());
        appDataBeansArrayList.addAll(databaseAdapter.getAppdata());
        Collections.reverse(appDataBeansArrayList);
        AppAddRecyclerView = view.findViewById(R.id.AppAddRecyclerView);

        // AppData builds its own list and adapter, replacing the list assigned above.
        AppData();
        loadInterstitialAd();

        return rootView;

    }

    private void AppData() {
        // A span count of 3 lays the entries out in rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        AppAddRecyclerView.setLayoutManager(gridLayoutManager);
        databaseAdapter = new Essen(getActivity());
        appDataBeansArrayList = new ArrayList<>();
        appDataBeansArrayList.addAll(databaseAdapter.getTodayAppData());
        appDataBeansArrayList.addAll(databaseAdapter.getAppdata());
        // Today's entries come first, then the rest, and the whole list is then reversed: today
        // [A,B] and others [C,D] become [D,C,B,A].
        Collections.reverse(appDataBeansArrayList);
        Leipzig recyclerSettingAdapter = new Leipzig(getActivity(), appDataBeansArrayList);
        AppAddRecyclerView.setAdapter(recyclerSettingAdapter);
    }

    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(Wolfsburg.AM_INTERTITIAL);
        } catch (NullPointerException ex) {

        } catch (Exception e) {

        }

        // The request registers Wolfsburg.TestDeviceID as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Wolfsburg.TestDeviceID).build();
        interstitial.loadAd(adRequest);


        // Only onAdLoaded adds behaviour, showing the ad as soon as it is ready; the other
        // callbacks just call the superclass.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

    }

    public void displayInterstitial() {
        try {
            // isLoaded guards show(), and any exception is swallowed, so a failed display does
            // nothing.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {
        }
    }

    private void loadInterstitialAd() {

        // Starts the primary ad path when the view is created; the callbacks below decide whether
        // to show this ad or fall back to AdMob.
        interstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), Wolfsburg.BG_Intertitial_KEY);
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    // Falls back to an AdMob interstitial when the Facebook one fails
    @Override
    public void onError(Ad ad, AdError adError) {
        displayAdMobInAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Shows the ad as soon as it loads, with no further condition.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {


    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onClick(View v) {

        // Created on every click but used only by the add-button case.
        Braunschweig mainFragment = new Braunschweig();

        switch (v.getId()) {


            case R.id.imgButtonAdd:
                FragmentManager fragmentManager = getFragmentManager();
                // Replaces the container without adding to the back stack, so Back does not return
                // to this screen.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, mainFragment).commit();
                break;

            case R.id.btnYes:
                // Finishes the activity held in Frankfurt.activity, not this fragment's own host.
                Frankfurt.activity.finish();
                break;

            case R.id.btnNo:
                // Only hides the panel; the app grid stays on screen.
                closeDialog.setVisibility(View.GONE);
                break;
        }
    }

}
