/*
 * Builds a home screen of image buttons and a privacy link, positions them as percentages of the
 * screen size, and sends each click to a different action. onCreateView inflates the layout, then
 * calls FindControls to bind the views and register this fragment as their click listener, then
 * calls PlaceControls to size and place them. FindControls must run first, because PlaceControls
 * uses the fields it fills. Any exception in either step is printed and the view is still
 * returned, possibly only partly laid out. onClick chooses the action by the clicked view's id.
 */
package com.telvevel.photomirror.Monchengladbach;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvevel.photomirror.Berlin.Cologne;
import com.telvevel.photomirror.Berlin.Frankfurt;
import com.telvevel.photomirror.R;
import com.telvevel.photomirror.Regensburg.Ingolstadt;
import com.telvevel.photomirror.Regensburg.Wolfsburg;
import com.telvevel.photomirror.exit.SettingActivity;
import com.telvevel.photomirror.exit.services.Common;

/**
 * Home fragment that acts as the single click listener for all of its controls.
 */
public class Braunschweig extends Fragment implements View.OnClickListener {

    /**
     * Filled by FindControls and null until onCreateView has run; imglogo is positioned but never
     * made clickable.
     */
    ImageView imgCamera, imgGallery, imgWater, imgEffect, imgMyWork, imgMoreApp, imgAd, imglogo;
    TextView txtPrivacy;
    Display display;
    /**
     * Pixel size of the default display, read in PlaceControls and used as the base for every size
     * and offset.
     */
    int displayWidth;
    int displayHeight;
    /**
     * A new instance is built before each setLayoutParams call, so every view gets its own params
     * object.
     */
    RelativeLayout.LayoutParams layoutParams;

    public Braunschweig() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // If a lookup or placement throws, the catch stops the remaining steps, and controls after
        // the failing one keep their layout defaults.
        try {
            /*/----------------Find Control's method----------------/**/
            FindControls(rootView);
            /*/----------------Layout's Method----------------/**/
            PlaceControls();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /*/----------------Find Control's----------------/**/
    private void FindControls(View rootView) {
        // Each id must exist in fragment_main; a missing one leaves its field null, and the
        // setOnClickListener call below then throws into the catch in onCreateView.
        imglogo = rootView.findViewById(R.id.imglogo);
        imgCamera = rootView.findViewById(R.id.img_camera);
        imgGallery = rootView.findViewById(R.id.img_Gallery);
        imgWater = rootView.findViewById(R.id.img_Water);
        imgEffect = rootView.findViewById(R.id.img_Effect);
        imgMyWork = rootView.findViewById(R.id.img_MyWork);
        imgMoreApp = rootView.findViewById(R.id.img_MoreApp);
        imgAd = rootView.findViewById(R.id.img_Ad);
        txtPrivacy = rootView.findViewById(R.id.txt_Privacy);




        // All eight clickable controls share this fragment's onClick, which tells them apart by
        // view id.
        imgCamera.setOnClickListener(this);
        imgGallery.setOnClickListener(this);
        imgWater.setOnClickListener(this);
        imgEffect.setOnClickListener(this);
        imgMyWork.setOnClickListener(this);
        imgMoreApp.setOnClickListener(this);
        imgAd.setOnClickListener(this);
        txtPrivacy.setOnClickListener(this);
    }

    // Positions and sizes the controls as percentages of the screen size
    private void PlaceControls() {
        // getActivity() is non-null here because this runs from onCreateView, while the fragment
        // is attached.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();


        // Both branches lay out the same grid; they differ only in imgAd's X offset and in the
        // size and text size of txtPrivacy.
        if (displayWidth <= 500) {
            Log.e("width", displayWidth + "");
                // Integer math truncates: on a 480x800 screen the logo is 288x160 px at X 96, Y
                // 120.
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 60 / 100, displayHeight * 20 / 100);
                imglogo.setAdjustViewBounds(true);
                imglogo.setY(displayHeight * 15 / 100);
                imglogo.setX(displayWidth * 20 / 100);
                imglogo.setLayoutParams(layoutParams);

                // Buttons are 28% square tiles in three columns at X 5%, 36% and 67%; on 480x800
                // the camera tile is 134x224 at X 24, Y 288 (480*28/100 = 134.4 truncated).
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgCamera.setAdjustViewBounds(true);
                imgCamera.setX(displayWidth * 5 / 100);
                imgCamera.setY(displayHeight * 36 / 100);
                imgCamera.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgGallery.setAdjustViewBounds(true);
                imgGallery.setX(displayWidth * 36 / 100);
                imgGallery.setY(displayHeight * 36 / 100);
                imgGallery.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgWater.setAdjustViewBounds(true);
                imgWater.setX(displayWidth * 67 / 100);
                imgWater.setY(displayHeight * 36 / 100);
                imgWater.setLayoutParams(layoutParams);

                // Second row of tiles starts at 55% of the height, 19 points below the first row
                // at 36%.
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgEffect.setAdjustViewBounds(true);
                imgEffect.setX(displayWidth * 5 / 100);
                imgEffect.setY(displayHeight * 55 / 100);
                imgEffect.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgMyWork.setAdjustViewBounds(true);
                imgMyWork.setX(displayWidth * 36 / 100);
                imgMyWork.setY(displayHeight * 55 / 100);
                imgMyWork.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgMoreApp.setAdjustViewBounds(true);
                imgMoreApp.setX(displayWidth * 68 / 100);
                imgMoreApp.setY(displayHeight * 55 / 100);
                imgMoreApp.setLayoutParams(layoutParams);

                // Only X is set for imgAd, so its vertical position is whatever the view already
                // has.
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 12 / 100, displayHeight * 12 / 100);
                imgAd.setAdjustViewBounds(true);
                imgAd.setX(displayWidth * 86 / 100);
                imgAd.setLayoutParams(layoutParams);

                // On narrow screens the privacy link wraps its content at text size 14, starting
                // at 28% of the width and 85% of the height.
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                txtPrivacy.setX(displayWidth * 28 / 100);
                txtPrivacy.setY(displayHeight * 85 / 100);
                txtPrivacy.setTextSize(14);
                txtPrivacy.setLayoutParams(layoutParams);

            } else {
                Log.e("width", displayWidth + "");

                // Same grid for wider screens; on 1080x1920 the logo is 648x384 at X 216, Y 288.
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 60 / 100, displayHeight * 20 / 100);
                imglogo.setAdjustViewBounds(true);
                imglogo.setY(displayHeight * 15 / 100);
                imglogo.setX(displayWidth * 20 / 100);
                imglogo.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgCamera.setAdjustViewBounds(true);
                imgCamera.setX(displayWidth * 5 / 100);
                imgCamera.setY(displayHeight * 36 / 100);
                imgCamera.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgGallery.setAdjustViewBounds(true);
                imgGallery.setX(displayWidth * 36 / 100);
                imgGallery.setY(displayHeight * 36 / 100);
                imgGallery.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgWater.setAdjustViewBounds(true);
                imgWater.setX(displayWidth * 67 / 100);
                imgWater.setY(displayHeight * 36 / 100);
                imgWater.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgEffect.setAdjustViewBounds(true);
                imgEffect.setX(displayWidth * 5 / 100);
                imgEffect.setY(displayHeight * 55 / 100);
                imgEffect.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgMyWork.setAdjustViewBounds(true);
                imgMyWork.setX(displayWidth * 36 / 100);
                imgMyWork.setY(displayHeight * 55 / 100);
                imgMyWork.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 28 / 100, displayHeight * 28 / 100);
                imgMoreApp.setAdjustViewBounds(true);
                imgMoreApp.setX(displayWidth * 68 / 100);
                imgMoreApp.setY(displayHeight * 55 / 100);
                imgMoreApp.setLayoutParams(layoutParams);

                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 12 / 100, displayHeight * 12 / 100);
                imgAd.setAdjustViewBounds(true);
                // At 87% of a 1080 px width this is X 939, leaving 141 px, slightly more than the
                // 12% (129 px) ad width.
                imgAd.setX(displayWidth * 87 / 100);
                imgAd.setLayoutParams(layoutParams);

                // On wider screens the privacy link gets a fixed box of 50% by 5% at text size 18;
                // on 1080x1920 that is 540x96 at X 302, Y 1632.
                layoutParams = new RelativeLayout.LayoutParams(displayWidth * 50 / 100, displayHeight * 5 / 100);
                txtPrivacy.setX(displayWidth * 28 / 100);
                txtPrivacy.setY(displayHeight * 85 / 100);
                txtPrivacy.setTextSize(18);
                txtPrivacy.setLayoutParams(layoutParams);

        }
    }

    @Override
    public void onClick(View v) {
        // Fetched for every click but used only by the privacy case.
        FragmentManager fragmentManager = getFragmentManager();

        switch (v.getId()) {
            case R.id.img_camera:
              // Opens a market: URI with ACTION_VIEW; if no installed app handles it,
              // startActivity throws ActivityNotFoundException.
              Intent openGooglePlay = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pencil.sketchphotomaker"));
              startActivity(openGooglePlay);
                break;
            case R.id.img_Gallery:
                // The three gallery-based buttons differ only in the Cat and counter values they
                // set (1/1, 2/3, 3/1) before calling pickFromGallery.
                Ingolstadt.loadADAudiounce();
                Frankfurt.Cat = 1;
                Frankfurt.counter = 1;
                Frankfurt.pickFromGallery();
                break;
            case R.id.img_Water:
                Ingolstadt.loadADAudiounce();
                Frankfurt.Cat = 2;
                Frankfurt.counter = 3;
                Frankfurt.pickFromGallery();
                break;
            case R.id.img_Effect:
                Ingolstadt.loadADAudiounce();
                Frankfurt.Cat = 3;
                Frankfurt.counter = 1;
                Frankfurt.pickFromGallery();
                break;
            case R.id.img_MyWork:
                Ingolstadt.loadADAudiounce();
                startActivity(new Intent(getActivity(), Cologne.class));
                // overridePendingTransition must come right after startActivity to apply the slide
                // animation to that transition.
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.img_MoreApp:
                Wolfsburg.moreApps(getActivity());
                break;
            case R.id.img_Ad:
                // With all four Common lists empty it falls back to the more-apps action; if any
                // list has entries it closes this activity and opens SettingActivity with the
                // "Exit Dialog" extra set to "OnClick".
                if (Common.allAppsArrayList.size() == 0 && Common.withBannersArrayList.size() == 0 &&
                        Common.commonAllAppsArrayList.size() == 0 && Common.withoutBannersArrayList.size() == 0) {
                    Wolfsburg.moreApps(getActivity());
                } else {
                    getActivity().finish();
                    Intent exitIntent = new Intent(getActivity(), SettingActivity.class);
                    exitIntent.putExtra("Exit Dialog", "OnClick");
                    startActivity(exitIntent);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    getActivity().finish();
                }
                break;
            case R.id.txt_Privacy:
                Chemnitz privacyPolicyFragment = new Chemnitz();
                // Added to the back stack, so Back returns from the privacy fragment to this
                // screen.
                fragmentManager.beginTransaction()
                        .replace(R.id.MainContainer, privacyPolicyFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }

    }
}
