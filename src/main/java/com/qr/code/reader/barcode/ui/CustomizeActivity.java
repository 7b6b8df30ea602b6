/*
 * Lets the user style a QR code for the text passed in the CODE_TO_QR extra, then save or share
 * it. A single static RenderOption holds the content, size, colours and logo. Each edit (colour,
 * logo, frame) changes that option and re-renders through AwesomeQrRenderer into the static
 * ivQRcode view, keeping the latest image in the static bitmap field. The static view fields are
 * set in onCreate and cleared in onDestroy, so makeQR can only show a result between those two
 * calls. Save and share capture the llFrameee container rather than the bare bitmap; only
 * subscribers may use them, and others get the purchase dialog.
 */
package com.qr.code.reader.barcode.ui;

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
import com.github.prirodor.awesomeqr.AwesomeQrRenderer;
import com.github.prirodor.awesomeqr.option.RenderOption;
import com.github.prirodor.awesomeqr.option.color.Color;
import com.github.prirodor.awesomeqr.option.logo.Logo;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.dialog.OpenPurchaseDialog;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.ui.dialog.LabelDialog;
import com.qr.code.reader.barcode.ui.dialog.SizeDialog;

import io.github.muddz.quickshot.QuickShot;

import java.io.IOException;
import java.io.InputStream;

public class CustomizeActivity extends BaseThemeActivity {
    @BindView(R.id.titleText)
    protected TextView titleText;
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
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.llActionBar)
    protected LinearLayout llActionBar;
    @BindView(R.id.customizeSize)
    protected ImageView customizeSize;
    @BindView(R.id.customizeColor)
    protected ImageView customizeColor;
    @BindView(R.id.customizeLabel)
    protected ImageView customizeLabel;
    @BindView(R.id.customizeLogo)
    protected ImageView customizeLogo;
    @BindView(R.id.customizeFrame)
    protected ImageView customizeFrame;
    @BindView(R.id.llFrame)
    protected LinearLayout llFrame;
    @BindView(R.id.customizeShare)
    protected ImageView customizeShare;
    @BindView(R.id.ivLock1)
    protected AppCompatImageView ivLock1;
    @BindView(R.id.ivLock2)
    protected AppCompatImageView ivLock2;
    /**
     * Request code sent with the gallery-pick intent from onLogoClicked.
     */
    private static final int RESULT_LOAD_IMG = 1;
    /**
     * Last dark colour confirmed in the colour picker.
     */
    private int selectorColor;
    /**
     * Static, so the options outlive this activity instance and carry over into the next one;
     * initRenderOptions and onDestroy reset the parts that must not carry over.
     */
    public static RenderOption renderOption = new RenderOption();
    /**
     * Empty logo that onDestroy puts back into renderOption, so a picked image does not appear on
     * the next customisation.
     */
    private Logo logo = new Logo();
    /**
     * Both callbacks are empty, so nothing is reported when a save succeeds or fails.
     */
    private QuickShot.QuickShotListener listener;
    /**
     * Public and static so code outside this activity can reach the preview views and current
     * text; they point into the latest instance's layout until onDestroy clears them.
     */
    public static ImageView ivQRcode;
    public static TextView label;
    public static LinearLayout llFrameee;
    public static String textToCode;
    public static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);

        ivQRcode = findViewById(R.id.ivQRcode);
        llFrameee = findViewById(R.id.llFrameee);
        label = findViewById(R.id.label);
        // Reads the extras with no null check, so this activity must be started with an extras
        // bundle.
        textToCode = getIntent().getExtras().getString("CODE_TO_QR");
        // Order matters: textToCode must be set before initRenderOptions copies it, and ivQRcode
        // must be found before makeQR draws into it.
        initRenderOptions();
        makeQR(textToCode);
        listener = new QuickShot.QuickShotListener() {
            @Override
            public void onQuickShotSuccess(String path) {
            }

            @Override
            public void onQuickShotFailed(String path, String errorMsg) {
            }
        };
        updateTheme(fullBack);
        // The lock icons mark the save and share actions that onSaveClicked and onShareClicked
        // gate behind the subscription.
        if (BillingHelper.isSubscriber()) {
            ivLock1.setVisibility(View.GONE);
            ivLock2.setVisibility(View.GONE);
        } else {
            ivLock1.setVisibility(View.VISIBLE);
            ivLock2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets content, size (400) and colours to black on white. The logo is left as it is, which
     * is why onDestroy restores it separately.
     */
    private void initRenderOptions() {
        renderOption.setContent(textToCode);
        renderOption.setSize(400);
        Color myColor = new Color();
        myColor.setLight(getResources().getColor(R.color.white));
        myColor.setDark(getResources().getColor(R.color.black_costile));
        myColor.setBackground(getResources().getColor(R.color.white));
        renderOption.setColor(myColor);
    }

    @OnClick(R.id.customizeColor)
    protected void onCustomizeColorClicked() {
        // Live selections in the flower wheel are ignored; only the colour confirmed with "ok" is
        // applied.
        ColorPickerDialogBuilder.with(this).setTitle("Choose color").wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {

            }
        }).setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                selectorColor = selectedColor;
                // Builds a new Color in which only the dark modules take the picked colour; the
                // light modules and background stay white.
                Color myColor = new Color();
                myColor.setLight(getResources().getColor(R.color.white));
                myColor.setDark(selectorColor);
                myColor.setBackground(getResources().getColor(R.color.white));
                renderOption.setColor(myColor);
                makeQR(textToCode);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).build().show();
    }

    /**
     * Static, so it renders from the shared renderOption with whatever options are set. The catch
     * covers Throwable, so a null ivQRcode or a renderer failure both end in a logged trace; the
     * toast appears only when a view is available to supply a Context.
     */
    public static void makeQR(String textToCode) {
        renderOption.setContent(textToCode);
        try {
            bitmap = AwesomeQrRenderer.render(renderOption).getBitmap();
            ivQRcode.setImageBitmap(bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
            if (ivQRcode != null) {
                Toast.makeText(ivQRcode.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sets the frame border around the QR code: the llFrameee background gets an 8-pixel stroke in
     * the given colour and a white fill. The code is then re-rendered and set as the ImageView
     * background, so the image set by makeQR still draws in front of it.
     */
    public void makeQRNonStat(String textToCode, int color) {
        renderOption.setContent(textToCode);
        try {
            // Assumes the layout gives llFrameee a GradientDrawable background; any other type
            // throws ClassCastException, which the Throwable catch turns into the error toast.
            GradientDrawable drawable = (GradientDrawable) llFrameee.getBackground();
            drawable.setStroke(8, color);
            drawable.setColor(getResources().getColor(R.color.white));
            llFrameee.setBackground(drawable);
            bitmap = AwesomeQrRenderer.render(renderOption).getBitmap();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            ivQRcode.setBackground(bitmapDrawable);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.llCustomizeSize)
    public void onCustomSizeClicked() {
        new SizeDialog(this).show();
    }

    @OnClick(R.id.llCustomizeLogo)
    public void onLogoClicked() {
        // Opens the gallery picker; the chosen image comes back in onActivityResult and becomes
        // the QR logo.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG);
    }

    @OnClick(R.id.llCustomizeFrame)
    public void onFrameClicked() {
        // Same picker as onCustomizeColorClicked, but the confirmed colour goes to the frame
        // border through makeQRNonStat and does not change renderOption's colours.
        ColorPickerDialogBuilder.with(this).setTitle("Choose color").wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {

            }
        }).setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                makeQRNonStat(textToCode, selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            final Uri imageUri = data.getData();
            // Try-with-resources closes the stream even if decoding fails.
            // BitmapFactory.decodeStream returns null rather than throwing when the data is not an
            // image.
            try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                Logo logo = new Logo();
                logo.setBitmap(selectedImage);
                renderOption.setLogo(logo);
                makeQR(textToCode);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(CustomizeActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else {
            // Any non-OK result, including backing out of the gallery, lands here.
            Toast.makeText(CustomizeActivity.this, "You haven't picked Image", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.llGenerate)
    public void onSaveClicked() {
        // Only subscribers may save. Others see the purchase dialog, whose cancel does nothing.
        if (BillingHelper.isSubscriber()) {
            // Without storage permission this only asks for it (request code 0) and saves nothing
            // on this tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                // Captures the framed QR container twice: once as PNG under the given path, and
                // once with QuickShot's default settings. The toast does not wait for either
                // result.
                QuickShot.of(llFrameee).setResultListener(listener).setPath("com.qr.scanner.reader.custom/QRs").toPNG().save();
                QuickShot.of(llFrameee).setResultListener(listener).save();
                Toast.makeText(CustomizeActivity.this, "QR code saved to phone storage", Toast.LENGTH_SHORT).show();
            }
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

    @OnClick(R.id.llCustomizeLabel)
    public void onLabelClicked() {
        // Opens the label editor pre-filled with the label's current text.
        new LabelDialog(this, label.getText().toString()).show();
    }

    @OnClick(R.id.llCustomizeShare)
    public void onShareClicked() {
        if (BillingHelper.isSubscriber()) {
            // Shares a snapshot of the whole frame container with an empty accompanying text.
            Utility.shareBtm(this, getBitmap(llFrameee), "");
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
     * Draws the view into a new bitmap of its current size. A TextureView supplies its own content
     * bitmap first, and then the view is drawn on top of it. The other branch needs a laid-out
     * view, because Bitmap.createBitmap rejects a width or height of 0. canvas.setBitmap(null)
     * detaches the canvas before the bitmap is returned.
     */
    private Bitmap getBitmap(View view) {
        if (view instanceof TextureView) {
            Bitmap bitmap = ((TextureView) view).getBitmap();
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            canvas.setBitmap(null);
            return bitmap;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            canvas.setBitmap(null);
            return bitmap;
        }
    }

    @Override
    protected void onDestroy() {
        makeQRNonStat(textToCode, 0);
        renderOption.setLogo(logo);
        makeQR(textToCode);
        // Clears the static views only if they still belong to this instance's layout, so a newer
        // instance that already replaced them keeps its references.
        if (ivQRcode == findViewById(R.id.ivQRcode)) {
            ivQRcode = null;
            label = null;
            llFrameee = null;
        }
        super.onDestroy();
    }
}
