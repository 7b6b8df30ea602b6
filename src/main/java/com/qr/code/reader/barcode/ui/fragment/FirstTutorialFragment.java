/*
 * Inflates the first tutorial page's layout and returns its root. The fragment keeps no state and
 * no reference to the binding.
 */
package com.qr.code.reader.barcode.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qr.code.reader.barcode.databinding.FragmentTutorialFirstBinding;

public class FirstTutorialFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return FragmentTutorialFirstBinding.inflate(inflater, container, false).getRoot();
    }
}
