/*
 * Base for dialogs that build and show themselves during construction. The constructor asks the
 * subclass for its view, wraps it in an AlertDialog and shows it at once.
 */
package com.qr.code.reader.barcode.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public abstract class BaseDialogHelper {

    private Context context;
    private AlertDialog alertDialog;

    protected BaseDialogHelper(Context context) {
        this.context = context;
        // onCreateView runs here, before any subclass constructor body, so subclass fields
        // assigned after super() are not yet set inside it.
        initDialog(onCreateView());
    }

    protected void initDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
    }

    protected abstract View onCreateView();

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    protected void initAnimation(View view, int delay) {
        view.setAlpha(0f);
        view.setScaleX(.5f);
        view.setScaleY(.5f);
        view.animate().setStartDelay(delay).setDuration(200).setInterpolator(new OvershootInterpolator()).alpha(1f)
                .scaleX(1f).scaleY(1f);

    }

    protected Context getContext() {
        return context;
    }

}
