/*
 * Shows a fixed empty-result layout when a search has nothing to show; it holds no data and scales
 * that layout against a 375 dp design width through the autosize CustomAdapt interface.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordevik.app.swift.nncloud.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class HomeSearNoDataFragment extends Fragment implements CustomAdapt {
    public HomeSearNoDataFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_nodata_layout, container, false);
        return view;
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, sizes are scaled against a 375 dp screen
        // width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
