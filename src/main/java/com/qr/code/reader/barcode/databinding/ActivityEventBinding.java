/*
 * Gives typed, non-null access to the views of the activity_event layout: a Button, three EditText
 * fields, ivBack, llBack, a title TextView, and the two TextViews tvBeginTime and tvEndTime.
 * inflate builds the view tree and passes its root to bind. bind walks the required ids in a fixed
 * order and calls the private constructor only once every view is found. The root LinearLayout
 * serves as both getRoot's result and fullBack.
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

public final class ActivityEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etLocation;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * A TextView, not an EditText. Because EditText extends TextView, the cast in bind also
     * accepts an EditText with this id.
     */
    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvEndTime;

    /**
     * Only bind calls this, after all nine lookups succeed, passing the root for both rootView and
     * fullBack.
     */
    private ActivityEventBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
            @NonNull EditText etDescription, @NonNull EditText etLocation, @NonNull EditText etTitle,
            @NonNull LinearLayout fullBack, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
            @NonNull TextView titleGenerateActivity, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etDescription = etDescription;
        this.etLocation = etLocation;
        this.etTitle = etTitle;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.titleGenerateActivity = titleGenerateActivity;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's root, the view bind
        // expects. If attachToParent is true, parent must be non-null for the addView below.
        View inflate = inflater.inflate(R.layout.activity_event, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // The view is attached before binding, so a missing-view exception from bind leaves it in
        // parent.
        return bind(inflate);
    }

    @NonNull
    public static ActivityEventBinding bind(@NonNull View rootView) {
        // id tracks the id being searched. If buttonGenerate is found but etDescription is not, id
        // holds R.id.etDescription when the chain breaks.
        int id = R.id.buttonGenerate;
        Button buttonGenerate = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonGenerate);
        if (buttonGenerate != null) {
            id = R.id.etDescription;
            EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, R.id.etDescription);
            if (etDescription != null) {
                id = R.id.etLocation;
                EditText etLocation = (EditText) ViewBindings.findChildViewById(rootView, R.id.etLocation);
                if (etLocation != null) {
                    id = R.id.etTitle;
                    EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, R.id.etTitle);
                    if (etTitle != null) {
                        // Cast, not looked up: fullBack is the root itself. A non-LinearLayout
                        // root throws ClassCastException here.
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
                                    id = R.id.tvBeginTime;
                                    TextView tvBeginTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBeginTime);
                                    if (tvBeginTime != null) {
                                        id = R.id.tvEndTime;
                                        TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEndTime);
                                        if (tvEndTime != null) {
                                            // Reached only when all nine child lookups returned
                                            // non-null.
                                            return new ActivityEventBinding(fullBack, buttonGenerate, etDescription, etLocation, etTitle, fullBack, ivBack, llBack, titleGenerateActivity, tvBeginTime, tvEndTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first failed lookup leads here. The message gives the full resource name of that id,
        // and later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
