/*
 * Gives typed, non-null access to the views of this binding's layout: a Button, one EditText,
 * ivBack, llBack and a title TextView. inflate builds the tree and passes its root to bind. bind
 * checks the five required child ids in order and builds the binding only if all exist. The root
 * must be a LinearLayout and is stored as both rootView and fullBack.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityFacebookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etId;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Private, so bind is the only way to obtain an instance, which keeps every field non-null.
     */
    private ActivityFacebookBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
            @NonNull EditText etId, @NonNull LinearLayout fullBack, @NonNull ImageView ivBack,
            @NonNull LinearLayout llBack, @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etId = etId;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.titleGenerateActivity = titleGenerateActivity;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back. Attaching is done manually
        // below and needs a non-null parent when attachToParent is true.
        View inflate = inflater.inflate(R.layout.activity_facebook, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityFacebookBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. If etId is the first view not found, the exception
        // names etId.
        int id = R.id.buttonGenerate;
        Button buttonGenerate = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonGenerate);
        if (buttonGenerate != null) {
            id = R.id.etId;
            EditText etId = (EditText) ViewBindings.findChildViewById(rootView, R.id.etId);
            if (etId != null) {
                // The root is cast, not searched for, so it cannot be null. A root of another type
                // throws ClassCastException.
                LinearLayout fullBack = (LinearLayout) rootView;
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.llBack;
                    LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBack);
                    if (llBack != null) {
                        id = R.id.titleGenerateActivity;
                        TextView titleGenerateActivity = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleGenerateActivity);
                        if (titleGenerateActivity != null) {
                            return new ActivityFacebookBinding(fullBack, buttonGenerate, etId, fullBack, ivBack, llBack, titleGenerateActivity);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, with the full resource name of the missing id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
