/*
 * Finds the activity's root view and camera preview by id and stores them in its fields; unbind()
 * nulls those fields and the held activity, so a second unbind throws.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * Binds CameraWatchActivity's root and camera preview. It has no click handlers.
 */
public class CameraWatchActivity_ViewBinding implements Unbinder {
    private CameraWatchActivity target;

    public CameraWatchActivity_ViewBinding(CameraWatchActivity target) {
        // Searches the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public CameraWatchActivity_ViewBinding(final CameraWatchActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        CameraWatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.cameraPreview = null;
    }
}
