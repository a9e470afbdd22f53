/*
 * Shows the privacy policy page by inflating a fixed layout, with no state or logic of its own.
 */
package com.telvevel.photomirror.Monchengladbach;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvevel.photomirror.R;

/**
 * Privacy policy fragment.
 */
public class Chemnitz extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
