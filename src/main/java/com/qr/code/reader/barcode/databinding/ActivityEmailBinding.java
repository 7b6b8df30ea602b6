/*
 * Gives typed, non-null access to the views of the activity_email layout: a Button, three EditText
 * fields, ivBack, llBack and a title TextView. The inflate methods inflate the layout and hand its
 * root to bind. bind checks every required id in order and builds the binding only when all are
 * found. The root must be a LinearLayout and is exposed both as fullBack and by getRoot.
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

public final class ActivityEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final EditText etSubject;

    @NonNull
    public final EditText etTo;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Stores references only. bind is the sole caller and passes the root twice, once as rootView
     * and once as fullBack.
     */
    private ActivityEmailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
            @NonNull EditText etMessage, @NonNull EditText etSubject, @NonNull EditText etTo,
            @NonNull LinearLayout fullBack, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
            @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etMessage = etMessage;
        this.etSubject = etSubject;
        this.etTo = etTo;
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
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root. parent, when
        // given, only shapes that root's layout parameters until the manual addView below, which
        // needs a non-null parent when attachToParent is true.
        View inflate = inflater.inflate(R.layout.activity_email, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEmailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception below names the first view not found,
        // for example etSubject when buttonGenerate and etMessage exist but etSubject does not.
        int id = R.id.buttonGenerate;
        Button buttonGenerate = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonGenerate);
        if (buttonGenerate != null) {
            id = R.id.etMessage;
            EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, R.id.etMessage);
            if (etMessage != null) {
                id = R.id.etSubject;
                EditText etSubject = (EditText) ViewBindings.findChildViewById(rootView, R.id.etSubject);
                if (etSubject != null) {
                    id = R.id.etTo;
                    EditText etTo = (EditText) ViewBindings.findChildViewById(rootView, R.id.etTo);
                    if (etTo != null) {
                        // The root is cast rather than looked up, so a root that is not a
                        // LinearLayout fails with ClassCastException instead of the
                        // NullPointerException.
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
                                    // Reached only after all seven child lookups succeeded.
                                    return new ActivityEmailBinding(fullBack, buttonGenerate, etMessage, etSubject, etTo, fullBack, ivBack, llBack, titleGenerateActivity);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, and the message carries the full resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
