/*
 * Screen for styling and exporting a QR code for the CODE_TO_QR text passed in its intent.
 * Rendering state lives in public static fields: one RenderOption, the last rendered bitmap, and
 * the code image, frame and label views. This state persists across instances of the screen.
 * makeQR renders with AwesomeQrRenderer and shows the result, and the color, logo and frame
 * choices each change renderOption or the frame's border and then render again. Save and share
 * check BillingHelper.isSubscriber first and otherwise open the purchase dialog. onDestroy resets
 * the shared render state and drops the static view references when they still point at this
 * screen's views.
 */
package com.renvavel.barcode.scanner.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.dialog.OpenPurchaseDialog;
import com.renvavel.barcode.scanner.helper.Utility;
import com.renvavel.barcode.scanner.ui.dialog.LabelDialog;
import com.renvavel.barcode.scanner.ui.dialog.SizeDialog;
import com.github.prirodor.awesomeqr.AwesomeQrRenderer;
import com.github.prirodor.awesomeqr.option.RenderOption;
import com.github.prirodor.awesomeqr.option.color.Color;
import com.github.prirodor.awesomeqr.option.logo.Logo;
import com.muddzdev.quickshot.QuickShot;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CustomizeActivity extends BaseThemeActivity {

    /**
     * Set by the code color picker's OK button and used at once as the dark color.
     */
    private int selectorColor;

    /**
     * Static, so it outlives the activity; onDestroy clears it only if it still refers to this
     * instance's view.
     */
    public static ImageView ivQRcode;
    /**
     * Same lifetime rule as ivQRcode; the frame background and the save and share snapshots all go
     * through it.
     */
    public static LinearLayout llFrameee;

    @BindView(R.id.customizeSize)
    protected ImageView customizeSize;
    @BindView(R.id.customizeColor)
    protected ImageView customizeColor;
    @BindView(R.id.customizeLogo)
    protected ImageView customizeLogo;
    @BindView(R.id.customizeFrame)
    protected ImageView customizeFrame;
    @BindView(R.id.customizeLabel)
    protected ImageView customizeLabel;
    @BindView(R.id.customizeShare)
    protected ImageView customizeShare;
    @BindView(R.id.dec1)
    protected TextView dec1;
    @BindView(R.id.dec2)
    protected TextView dec2;
    @BindView(R.id.dec3)
    protected TextView dec3;
    @BindView(R.id.dec4)
    protected TextView dec4;
    @BindView(R.id.dec5)
    protected TextView dec5;
    @BindView(R.id.dec6)
    protected TextView dec6;
    @BindView(R.id.llActionBar)
    protected LinearLayout llActionBar;
    @BindView(R.id.llFrame)
    protected LinearLayout llFrame;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.titleText)
    protected TextView titleText;
    @BindView(R.id.ivLock2)
    protected AppCompatImageView ivLock2;
    @BindView(R.id.ivLock1)
    protected AppCompatImageView ivLock1;

    /**
     * Last successfully rendered code, written by both render methods and left unchanged when a
     * render throws.
     */
    public static Bitmap bitmap;

    /**
     * Its current text seeds LabelDialog.
     */
    public static TextView label;
    private static final int RESULT_LOAD_IMG = 1;
    /**
     * Read from the CODE_TO_QR extra in onCreate; if the intent carries no extras, getExtras
     * returns null and onCreate throws.
     */
    public static String textToCode;

    /**
     * One option set shared by every instance, so content, size, colors and logo persist until
     * something changes them, even on a newly opened screen.
     */
    public static RenderOption renderOption = new RenderOption();
    /**
     * A Logo with no bitmap set, which onDestroy puts back into renderOption in place of a picked
     * one.
     */
    private Logo logo = new Logo();

    /**
     * Passed to both QuickShot saves; its callbacks do nothing, so save results are not reported.
     */
    private QuickShot.QuickShotListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize);
        ButterKnife.bind(this);

        // Assigned by hand because these fields are static and ButterKnife does not bind static
        // fields.
        ivQRcode = findViewById(R.id.ivQRcode);
        llFrameee = findViewById(R.id.llFrameee);
        label = findViewById(R.id.label);

        textToCode = getIntent().getExtras().getString("CODE_TO_QR");

        // Must run before makeQR so the first render uses this screen's size and colors; the logo
        // is not reset here and stays whatever renderOption last held.
        initRenderOptions();

        makeQR(textToCode);

        listener = new QuickShot.QuickShotListener() {
            @Override
            public void onQuickShotSuccess(String path) {

            }

            @Override
            public void onQuickShotFailed(String path) {

            }
        };

        updateTheme(fullBack);

        // Checked once at creation, so a purchase made while the screen is open changes the lock
        // icons only after it is recreated.
        if (BillingHelper.isSubscriber()) {
            ivLock1.setVisibility(View.GONE);
            ivLock2.setVisibility(View.GONE);
        } else {
            ivLock1.setVisibility(View.VISIBLE);
            ivLock2.setVisibility(View.VISIBLE);
        }
    }

    private void initRenderOptions() {
        renderOption.setContent(textToCode);
        // The size 400 goes to the renderer unchanged; light and background are white, and dark is
        // black_costile.
        renderOption.setSize(400);
        Color color = new Color();
        color.setLight(getResources().getColor(R.color.white));
        color.setDark(getResources().getColor(R.color.black_costile));
        color.setBackground(getResources().getColor(R.color.white));
        renderOption.setColor(color);
    }

    @OnClick(R.id.customizeColor)
    protected void onCustomizeColorClicked() {
        // Only the OK button acts. It replaces the whole Color with white light and background and
        // the picked dark color, then renders again, while the live selection listener and Cancel
        // leave the code unchanged.
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] integers) {

                        selectorColor = selectedColor;

                        Color color = new Color();
                        color.setLight(getResources().getColor(R.color.white));
                        color.setDark(selectorColor);
                        color.setBackground(getResources().getColor(R.color.white));
                        renderOption.setColor(color);

                        makeQR(textToCode);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Any render failure, including a call before onCreate has set ivQRcode, is caught and leaves
     * the previous image in place, with a toast when the screen is there.
     */
    public static void makeQR(String textToCode) {
        // Content is stored in the shared options before rendering, so later renders by any caller
        // use it too.
        renderOption.setContent(textToCode);

        try {
            Bitmap bitmap = AwesomeQrRenderer.render(renderOption).getBitmap();
            // The static bitmap is updated before display, so with a null ivQRcode it still holds
            // the new code even though the NullPointerException is caught.
            CustomizeActivity.bitmap = bitmap;
            ivQRcode.setImageBitmap(bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
            if (ivQRcode != null) {
                Toast.makeText(ivQRcode.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The frame's background must be a GradientDrawable. Otherwise the cast fails, the error is
     * caught and told in a toast, and neither the frame nor the code changes.
     */
    public void makeQRNonStat(String textToCode, int selectorColor) {
        renderOption.setContent(textToCode);
        try {
            GradientDrawable drawable = (GradientDrawable) llFrameee.getBackground();

            // Border 8 pixels wide in the given color with a white fill; the color 0 passed by
            // onDestroy is fully transparent, so the border disappears.
            drawable.setStroke(8, selectorColor);
            drawable.setColor(getResources().getColor(R.color.white));

            llFrameee.setBackground(drawable);

            // The content and render options are the same as makeQR's.
            Bitmap bitmap = AwesomeQrRenderer.render(renderOption).getBitmap();
            CustomizeActivity.bitmap = bitmap;
            BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
            // Set as the background rather than the image, as makeQR sets it, so an image set by
            // makeQR draws over this one.
            ivQRcode.setBackground(background);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.toBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.customizeSize)
    public void onCustomSizeClicked() {
        // The dialog receives this activity.
        new SizeDialog(this).show();
    }

    @OnClick(R.id.customizeLogo)
    public void onLogoClicked() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        // The picked image returns through onActivityResult under this request code.
        startActivityForResult(pickPhoto, RESULT_LOAD_IMG);
    }

    @OnClick(R.id.customizeFrame)
    public void onFrameClicked() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                }).setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // Only the frame border and the code view's background change; the colors in
                // renderOption stay as they were.
                makeQRNonStat(textToCode, selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        })
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Any non-OK result, including backing out of the picker, gives the not-picked toast;
        // reqCode is not checked, so any OK result is read as an image.
        if (resultCode == RESULT_OK) {
            try {
                final Uri imageUri = data.getData();
                final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                // Closed as soon as decoding is done; a failure to close is ignored because the
                // bitmap is already decoded.
                try {
                    imageStream.close();
                } catch (IOException ignored) {
                }

                // A fresh Logo each time, so the field logo keeps no bitmap for onDestroy's reset.
                Logo logo = new Logo();
                logo.setBitmap(selectedImage);

                renderOption.setLogo(logo);
                makeQR(textToCode);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(CustomizeActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(CustomizeActivity.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.customizeSave)
    public void onSaveClicked() {
        if (BillingHelper.isSubscriber()) {
            // Without the storage permission the request is made and nothing is saved; a later tap
            // after granting does the save.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                // The frame is saved twice: once as PNG under the given path, and once with
                // QuickShot's default path and format.
                QuickShot.of(llFrameee)
                        .setResultListener(listener)
                        .setPath("com.qr.scanner.reader.custom/QRs")
                        .toPNG()
                        .save();
                QuickShot.of(llFrameee)
                        .setResultListener(listener)
                        .save();

                // Shown straight away, without waiting for either save, so it appears even if a
                // save fails.
                Toast.makeText(this, "QR code saved to phone storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-subscribers are offered the purchase; Cancel does nothing.
            OpenPurchaseDialog.show(this, new OpenPurchaseDialog.OnOpenPurchaseDialogListener() {
                @Override
                public void onGetPro() {
                    BillingHelper.makePurchase(CustomizeActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @OnClick(R.id.customizeLabel)
    public void onLabelClicked() {
        // The label's current text is passed so the dialog starts from it.
        new LabelDialog(this, label.getText().toString()).show();
    }

    @OnClick(R.id.customizeShare)
    public void onShareClicked() {
        if (BillingHelper.isSubscriber()) {
            // The snapshot is of the frame view as drawn, not the static code bitmap.
            Bitmap shareBitmap = getBitmap(llFrameee);
            Utility.shareBtm(this, shareBitmap, "");
        } else {
            OpenPurchaseDialog.show(this, new OpenPurchaseDialog.OnOpenPurchaseDialogListener() {
                @Override
                public void onGetPro() {
                    BillingHelper.makePurchase(CustomizeActivity.this);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * A TextureView's content is read with its getBitmap and then the view is drawn over it. Any
     * other view is drawn into a new ARGB_8888 bitmap of its current size, which must be non-zero
     * or createBitmap throws.
     */
    private Bitmap getBitmap(View view) {
        Bitmap bitmap;
        if (view instanceof TextureView) {
            TextureView textureView = (TextureView) view;
            bitmap = textureView.getBitmap();
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the bitmap from the canvas before it is returned.
            canvas.setBitmap(null);
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Reset the shared static render state to its defaults
        makeQRNonStat(textToCode, 0);
        // The blank field logo replaces any picked image, and makeQR renders again so the shared
        // options and bitmap hold the plain code for the next screen.
        renderOption.setLogo(logo);
        makeQR(textToCode);
        // Cleared only when it still matches this screen's view, so a newer instance that has
        // already set the static field keeps its reference.
        if (ivQRcode == findViewById(R.id.ivQRcode)) {
            ivQRcode = null;
        }
        if (llFrameee == findViewById(R.id.llFrameee)) {
            llFrameee = null;
        }
        super.onDestroy();
    }
}
