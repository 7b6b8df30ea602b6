/*
 * Binds the views of the activity_generate layout to typed fields, so an activity can reach the
 * description and title texts, the text input, the back image, the frame and the generate button
 * without looking each one up again. Both inflate variants inflate the layout and hand the root to
 * bind. bind finds each required child by id, throws on the first one that is missing, and
 * otherwise builds the holder through the private constructor. Callers then use getRoot as the
 * content view and read the public final fields.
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

public final class ActivityGenerateBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is the same object as fullBack, because bind
     * passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descrGenerateActivity;

    @NonNull
    public final EditText etText;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llFrame;

    @NonNull
    public final Button llGenerate;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Private, so bind is the only way to build an instance, and bind only gets here after every
     * lookup has returned non-null.
     */
    private ActivityGenerateBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView descrGenerateActivity, @NonNull EditText etText,
                                    @NonNull LinearLayout fullBack, @NonNull ImageView ivBack,
                                    @NonNull LinearLayout llFrame, @NonNull Button llGenerate,
                                    @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.descrGenerateActivity = descrGenerateActivity;
        this.etText = etText;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llFrame = llFrame;
        this.llGenerate = llGenerate;
        this.titleGenerateActivity = titleGenerateActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller places the returned root itself.
     */
    @NonNull
    public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches below. When a parent is given, the inflater still
        // uses it to build the root's layout params. Setting attachToParent to true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views found here stay bound to this root; calling bind again on another inflated root
        // gives a separate holder.
        return bind(root);
    }

    @NonNull
    public static ActivityGenerateBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The order of checks decides which id is reported. If both etText and llFrame are
            // absent, the exception names etText, because that lookup fails first.
            id = R.id.descrGenerateActivity;
            TextView descrGenerateActivity = ViewBindings.findChildViewById(rootView, id);
            if (descrGenerateActivity == null) {
                break missingId;
            }

            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            // fullBack needs no lookup because it is the root itself. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout, and it runs before
            // ivBack and the later views are searched.
            LinearLayout fullBack = (LinearLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llFrame;
            LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
            if (llFrame == null) {
                break missingId;
            }

            id = R.id.llGenerate;
            Button llGenerate = ViewBindings.findChildViewById(rootView, id);
            if (llGenerate == null) {
                break missingId;
            }

            id = R.id.titleGenerateActivity;
            TextView titleGenerateActivity = ViewBindings.findChildViewById(rootView, id);
            if (titleGenerateActivity == null) {
                break missingId;
            }

            return new ActivityGenerateBinding((LinearLayout) rootView, descrGenerateActivity,
                    etText, fullBack, ivBack, llFrame, llGenerate, titleGenerateActivity);
        }
        // getResourceName turns the int id into its package:type/entry name, such as
        // …:id/llGenerate, so the message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
