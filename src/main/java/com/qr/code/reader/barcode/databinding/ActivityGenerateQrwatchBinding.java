/*
 * Binds the three views of the activity_generate_qrwatch layout: a generate button, a text input
 * and a back image. The inflate methods inflate the layout and call bind. bind checks each id in
 * turn and throws naming the first one absent, otherwise returning an instance whose root is the
 * layout's LinearLayout.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityGenerateQrwatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ibBack;

    /**
     * Private, so every instance comes from bind with all three views present.
     */
    private ActivityGenerateQrwatchBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button buttonGenerate, @NonNull EditText etText,
                                           @NonNull ImageView ibBack) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etText = etText;
        this.ibBack = ibBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static ActivityGenerateQrwatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerateQrwatchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so that the root view, not the parent, is returned;
        // attaching happens below only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_generate_qrwatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenerateQrwatchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // If etText and ibBack are both missing, etText is reported, because it is checked
            // first.
            id = R.id.buttonGenerate;
            Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
            if (buttonGenerate == null) {
                break missingId;
            }

            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.ibBack;
            ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all three lookups succeed, so a root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new ActivityGenerateQrwatchBinding((LinearLayout) rootView, buttonGenerate, etText,
                    ibBack);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
