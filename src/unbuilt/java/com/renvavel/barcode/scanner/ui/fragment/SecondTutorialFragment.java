/*
 * Supplies the second tutorial page by inflating its layout with the container used only for
 * sizing and not attached, since the fragment system attaches the view itself.
 */
package com.renvavel.barcode.scanner.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvavel.barcode.scanner.R;

public class SecondTutorialFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutorial_fragment_second, container, false);
    }
}
