/*
 * Lets the user pick one of five options in each of four theme rows, two for backgrounds and two
 * for text, shown as recolored swatch images with a check mark on the chosen one. The picks are
 * held in prevUser, a scratch User seeded from App.getCurrentUser() in onCreate. Click handlers
 * update that copy, move the row's check and queue a redraw of every swatch, while the root
 * background follows the first background row. On back, the picks are copied to the current user
 * and saved, unless a non-subscriber's last pick in some row was a pro option, in which case a
 * purchase dialog is shown instead.
 */
package com.qr.code.reader.barcode.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.dialog.OpenPurchaseDialog;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.model.User;

import java.util.ArrayList;
import java.util.List;

public class ThemesActivity extends BaseThemeActivity {

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.sv)
    protected View sv;
    @BindView(R.id.ivText11)
    protected ImageView ivText11;
    @BindView(R.id.ivText12)
    protected ImageView ivText12;
    @BindView(R.id.ivText13)
    protected ImageView ivText13;
    @BindView(R.id.ivText14)
    protected ImageView ivText14;
    @BindView(R.id.ivText15)
    protected ImageView ivText15;
    @BindView(R.id.ivText21)
    protected ImageView ivText21;
    @BindView(R.id.ivText22)
    protected ImageView ivText22;
    @BindView(R.id.ivText23)
    protected ImageView ivText23;
    @BindView(R.id.ivText24)
    protected ImageView ivText24;
    @BindView(R.id.ivText25)
    protected ImageView ivText25;
    @BindView(R.id.ivBack11)
    protected ImageView ivBack11;
    @BindView(R.id.ivBack12)
    protected ImageView ivBack12;
    @BindView(R.id.ivBack13)
    protected ImageView ivBack13;
    @BindView(R.id.ivBack14)
    protected ImageView ivBack14;
    @BindView(R.id.ivBack15)
    protected ImageView ivBack15;
    @BindView(R.id.ivBack21)
    protected ImageView ivBack21;
    @BindView(R.id.ivBack22)
    protected ImageView ivBack22;
    @BindView(R.id.ivBack23)
    protected ImageView ivBack23;
    @BindView(R.id.ivBack24)
    protected ImageView ivBack24;
    @BindView(R.id.ivBack25)
    protected ImageView ivBack25;

    @BindView(R.id.tvProBack13)
    protected TextView tvProBack13;
    @BindView(R.id.tvProBack14)
    protected TextView tvProBack14;
    @BindView(R.id.tvProBack15)
    protected TextView tvProBack15;
    @BindView(R.id.tvProBack23)
    protected TextView tvProBack23;
    @BindView(R.id.tvProBack24)
    protected TextView tvProBack24;
    @BindView(R.id.tvProBack25)
    protected TextView tvProBack25;
    @BindView(R.id.tvProText13)
    protected TextView tvProText13;
    @BindView(R.id.tvProText14)
    protected TextView tvProText14;
    @BindView(R.id.tvProText15)
    protected TextView tvProText15;
    @BindView(R.id.tvProText23)
    protected TextView tvProText23;
    @BindView(R.id.tvProText24)
    protected TextView tvProText24;
    @BindView(R.id.tvProText25)
    protected TextView tvProText25;

    @BindView(R.id.tvText2Color)
    protected TextView tvText2Color;
    @BindView(R.id.tvBackground2Color)
    protected TextView tvBackground2Color;
    @BindView(R.id.tvBackgroundColor)
    protected TextView tvBackgroundColor;
    @BindView(R.id.tvTextColor)
    protected TextView tvTextColor;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Working copy of the four theme numbers; only onBackPressed copies them into the current
     * user.
     */
    private User prevUser;
    /**
     * Options 3 to 5 of every row: the labels and swatches that are limited to subscribers.
     */
    private List<TextView> listProTextViews;
    private List<ImageView> listProImageViews;
    /**
     * The four rows in order back1, back2, text1, text2; each row list holds options 1 to 5 at
     * indices 0 to 4.
     */
    private List<List<ImageView>> allImageViews;
    private List<ImageView> imageViewsBack1;
    private List<ImageView> imageViewsBack2;
    private List<ImageView> imageViewsText1;
    private List<ImageView> imageViewsText2;

    /**
     * Each flag records whether the most recent click in its row hit a pro option for a
     * non-subscriber. A later free click in the same row sets it back to false.
     */
    private boolean tryChangeText1;
    private boolean tryChangeBack1;
    private boolean tryChangeText2;
    private boolean tryChangeBack2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_activity);

        // Binding must come before initList, which captures the bound views into lists.
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(flRoot);

        // Only the four theme fields are copied, so edits here leave the current user untouched
        // until the user goes back.
        prevUser = new User();
        prevUser.setBack1Theme(App.getCurrentUser().getBack1Theme());
        prevUser.setBack2Theme(App.getCurrentUser().getBack2Theme());
        prevUser.setText1Theme(App.getCurrentUser().getText1Theme());
        prevUser.setText2Theme(App.getCurrentUser().getText2Theme());
        initList();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the root background from prevUser each time the screen returns to the
        // foreground.
        updateViews();
    }

    /**
     * Sets the root background from the back1 theme alone; the other three rows do not affect it.
     */
    private void updateViews() {

        Drawable drawable = null;
        int back1Theme = prevUser.getBack1Theme();
        switch (back1Theme){
            case 1: drawable = getDrawable(R.drawable.bg1); break;
            case 2: drawable = getDrawable(R.drawable.bg2); break;
            case 3: drawable = getDrawable(R.drawable.bg3); break;
            case 4: drawable = getDrawable(R.drawable.bg4); break;
            case 5: drawable = getDrawable(R.drawable.bg5); break;
            // Any value outside 1 to 5, such as 0 or -1, falls back to the same image as option 5.
            default: drawable = getDrawable(R.drawable.bg5); break;
        }
        flRoot.setBackground(drawable);
    }

    private void initList() {
        // Double-brace initialisers build anonymous ArrayList subclasses filled from the bound
        // fields, so they hold whatever the fields contained at that moment.
        listProTextViews = new ArrayList<TextView>() {{
            add(tvProBack13);
            add(tvProBack14);
            add(tvProBack15);
            add(tvProBack23);
            add(tvProBack24);
            add(tvProBack25);
            add(tvProText13);
            add(tvProText14);
            add(tvProText15);
            add(tvProText23);
            add(tvProText24);
            add(tvProText25);
        }};

        listProImageViews = new ArrayList<ImageView>() {{
            add(ivBack13);
            add(ivBack14);
            add(ivBack15);
            add(ivBack23);
            add(ivBack24);
            add(ivBack25);
            add(ivText13);
            add(ivText14);
            add(ivText15);
            add(ivText23);
            add(ivText24);
            add(ivText25);
        }};

        imageViewsBack1 = new ArrayList<ImageView>() {{
            add(ivBack11);
            add(ivBack12);
            add(ivBack13);
            add(ivBack14);
            add(ivBack15);
        }};

        imageViewsBack2 = new ArrayList<ImageView>() {{
            add(ivBack21);
            add(ivBack22);
            add(ivBack23);
            add(ivBack24);
            add(ivBack25);
        }};

        imageViewsText1 = new ArrayList<ImageView>() {{
            add(ivText11);
            add(ivText12);
            add(ivText13);
            add(ivText14);
            add(ivText15);
        }};

        imageViewsText2 = new ArrayList<ImageView>() {{
            add(ivText21);
            add(ivText22);
            add(ivText23);
            add(ivText24);
            add(ivText25);
        }};

        // Iteration order here sets the order in which redrawImages attaches its listeners.
        allImageViews = new ArrayList<List<ImageView>>() {{
            add(imageViewsBack1);
            add(imageViewsBack2);
            add(imageViewsText1);
            add(imageViewsText2);
        }};
    }

    /**
     * Swatches are recolored first, then pro labels are hidden for subscribers, then each row gets
     * its check mark.
     */
    private void initViews() {
        redrawImages();
        if (BillingHelper.isSubscriber()) {
            for (TextView textView : listProTextViews) {
                textView.setVisibility(View.GONE);
            }
        }
        // Each of these four calls also runs updateViews, so the root background is set four times
        // with the same result.
        checkCurrentBack1Theme();
        checkCurrentBack2Theme();
        checkCurrentText1Theme();
        checkCurrentText2Theme();
    }

    /**
     * Each swatch id maps to its row's color table at key 1 to 5, matching the option number. For
     * example, ivBack23 takes BACKGROUND_COLOR_2 entry 3.
     */
    private void redrawImages() {
        for (List<ImageView> list : allImageViews) {
            for (ImageView imageView : list) {
                List<String> colors = null;
                switch (imageView.getId()) {
                    case R.id.ivText11:
                        colors = Constants.Theme.TEXT_COLOR_1.get(1);
                        break;
                    case R.id.ivText12:
                        colors = Constants.Theme.TEXT_COLOR_1.get(2);
                        break;
                    case R.id.ivText13:
                        colors = Constants.Theme.TEXT_COLOR_1.get(3);
                        break;
                    case R.id.ivText14:
                        colors = Constants.Theme.TEXT_COLOR_1.get(4);
                        break;
                    case R.id.ivText15:
                        colors = Constants.Theme.TEXT_COLOR_1.get(5);
                        break;
                    case R.id.ivText21:
                        colors = Constants.Theme.TEXT_COLOR_2.get(1);
                        break;
                    case R.id.ivText22:
                        colors = Constants.Theme.TEXT_COLOR_2.get(2);
                        break;
                    case R.id.ivText23:
                        colors = Constants.Theme.TEXT_COLOR_2.get(3);
                        break;
                    case R.id.ivText24:
                        colors = Constants.Theme.TEXT_COLOR_2.get(4);
                        break;
                    case R.id.ivText25:
                        colors = Constants.Theme.TEXT_COLOR_2.get(5);
                        break;
                    case R.id.ivBack11:
                        colors = Constants.Theme.BACKGROUND_COLOR_1.get(1);
                        break;
                    case R.id.ivBack12:
                        colors = Constants.Theme.BACKGROUND_COLOR_1.get(2);
                        break;
                    case R.id.ivBack13:
                        colors = Constants.Theme.BACKGROUND_COLOR_1.get(3);
                        break;
                    case R.id.ivBack14:
                        colors = Constants.Theme.BACKGROUND_COLOR_1.get(4);
                        break;
                    case R.id.ivBack15:
                        colors = Constants.Theme.BACKGROUND_COLOR_1.get(5);
                        break;
                    case R.id.ivBack21:
                        colors = Constants.Theme.BACKGROUND_COLOR_2.get(1);
                        break;
                    case R.id.ivBack22:
                        colors = Constants.Theme.BACKGROUND_COLOR_2.get(2);
                        break;
                    case R.id.ivBack23:
                        colors = Constants.Theme.BACKGROUND_COLOR_2.get(3);
                        break;
                    case R.id.ivBack24:
                        colors = Constants.Theme.BACKGROUND_COLOR_2.get(4);
                        break;
                    case R.id.ivBack25:
                        colors = Constants.Theme.BACKGROUND_COLOR_2.get(5);
                        break;
                }
                // An id not listed above leaves colors null and that view is skipped.
                if (colors != null) {
                    drawBackgroundForImage(imageView, colors);
                }
            }
        }
    }

    /**
     * Renders the drawable scaled to fill the given size. Bitmap.createBitmap rejects a zero width
     * or height, so callers need a laid-out view.
     */
    private Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        Bitmap mutableBitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);

        return mutableBitmap;
    }

    /**
     * Recoloring is deferred until the view's next layout change, when getWidth and getHeight have
     * real values. Each call adds a listener, and each listener fires once.
     */
    private void drawBackgroundForImage(final ImageView imageView, final List<String> colors) {

        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener first keeps it from running again on later layouts.
                imageView.removeOnLayoutChangeListener(this);

                // The source is the current background. After one pass that is the previous
                // recolored bitmap, and its alpha mask still holds the swatch shape.
                Drawable drawable = imageView.getBackground();
                Bitmap bitmap = convertToBitmap(drawable, imageView.getWidth(), imageView.getHeight());
                bitmap = recolor(bitmap, colors);
                BitmapDrawable result = new BitmapDrawable(bitmap);
                imageView.setBackground(result);
            }
        });
    }

    /**
     * Keeps the alpha of originalBitmap and replaces its colors with the given list. An empty list
     * throws at get(0), and a string Color.parseColor cannot read throws IllegalArgumentException.
     */
    private Bitmap recolor(Bitmap originalBitmap, List<String> colors) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        // Copying the original first supplies the destination alpha that the SRC_IN paint below is
        // masked against.
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        Paint paint = new Paint();

        // With two or more entries, only the first two are used: a vertical gradient from
        // colors[0] at the top to colors[1] at the bottom.
        if (colors.size() > 1) {
            paint.setShader(new LinearGradient(0, 0, 0, height, Color.parseColor(colors.get(0)), Color.parseColor(colors.get(1)), Shader.TileMode.CLAMP));
            // SRC_IN draws the gradient only where the copied bitmap has alpha, so transparent
            // corners around a round swatch stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, width, height, paint);
            return mutableBitmap;
        }

        String color = colors.get(0);
        // A gradient whose two ends are the same color paints a solid fill.
        paint.setShader(new LinearGradient(0, 0, 0, height, Color.parseColor(colors.get(0)), Color.parseColor(colors.get(0)), Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);

        // A plain white swatch gets a black outline so it stays visible on the first background
        if (color.equals("#ffffff")) {
            // The match against "#ffffff" is exact and case-sensitive, and the outline is drawn
            // only while the back2 theme is 1.
            if (prevUser.getBack2Theme() == 1) {
                Paint borderPaint = new Paint();
                borderPaint.setColor(Color.BLACK);
                borderPaint.setStrokeWidth(4f);
                borderPaint.setStyle(Paint.Style.STROKE);
                // Integer division sets the center and radius. With width 60, the center is 30 and
                // the radius 27; the 4-pixel stroke spans 25 to 29, so it ends one pixel inside
                // the edge.
                canvas.drawCircle(width / 2, height / 2, width / 2 - 3, borderPaint);
            }
        }

        return mutableBitmap;
    }

    /**
     * Clears only the foreground image, which carries the check mark; the recolored swatch is the
     * background and stays.
     */
    private void clearSourceDrawable(List<ImageView> list) {
        for (ImageView imageView : list) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Clears every check in the row, then marks the option matching prevUser. A value outside 1 to
     * 5 leaves the row with no check.
     */
    private void checkCurrentBack1Theme() {
        clearSourceDrawable(imageViewsBack1);
        ImageView iv = null;
        switch (prevUser.getBack1Theme()) {
            case 1:
                iv = ivBack11;
                break;
            case 2:
                iv = ivBack12;
                break;
            case 3:
                iv = ivBack13;
                break;
            case 4:
                iv = ivBack14;
                break;
            case 5:
                iv = ivBack15;
                break;
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_check);
        }
        // Refreshes the root background so it matches a new back1 pick right away.
        updateViews();
    }

    private void checkCurrentBack2Theme() {
        clearSourceDrawable(imageViewsBack2);
        ImageView iv = null;
        switch (prevUser.getBack2Theme()) {
            case 1:
                iv = ivBack21;
                break;
            case 2:
                iv = ivBack22;
                break;
            case 3:
                iv = ivBack23;
                break;
            case 4:
                iv = ivBack24;
                break;
            case 5:
                iv = ivBack25;
                break;
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_check);
            // Only option 1 of this row tints its check green. mutate() gives this view its own
            // drawable state, so the tint does not reach other check images that share the
            // resource.
            if (iv.getId() == R.id.ivBack21) {
                iv.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
            }
        }
        updateViews();
    }

    private void checkCurrentText1Theme() {
        clearSourceDrawable(imageViewsText1);
        ImageView iv = null;
        switch (prevUser.getText1Theme()) {
            case 1:
                iv = ivText11;
                break;
            case 2:
                iv = ivText12;
                break;
            case 3:
                iv = ivText13;
                break;
            case 4:
                iv = ivText14;
                break;
            case 5:
                iv = ivText15;
                break;
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_check);
            // As in the back2 row, only option 1 here gets the green-tinted check.
            if (iv.getId() == R.id.ivText11) {
                iv.getDrawable().mutate().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
            }
        }
        updateViews();
    }

    private void checkCurrentText2Theme() {
        clearSourceDrawable(imageViewsText2);
        ImageView iv = null;
        switch (prevUser.getText2Theme()) {
            case 1:
                iv = ivText21;
                break;
            case 2:
                iv = ivText22;
                break;
            case 3:
                iv = ivText23;
                break;
            case 4:
                iv = ivText24;
                break;
            case 5:
                iv = ivText25;
                break;
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_check);
        }
        updateViews();
    }

    /**
     * A pro option is still stored in prevUser and checked even when the user may not use it. The
     * flag set here lets onBackPressed decide whether to save or to show the purchase dialog.
     */
    @OnClick({R.id.ivBack11, R.id.ivBack12, R.id.ivBack13, R.id.ivBack14, R.id.ivBack15})
    protected void onBack1Clicked(ImageView imageView) {
        // The flag depends only on this click. For example, a non-subscriber who taps ivBack14 and
        // then ivBack12 ends with tryChangeBack1 false.
        tryChangeBack1 = !canClickedByPro(imageView);
        int type = -1;
        switch (imageView.getId()) {
            case R.id.ivBack11:
                type = 1;
                break;
            case R.id.ivBack12:
                type = 2;
                break;
            case R.id.ivBack13:
                type = 3;
                break;
            case R.id.ivBack14:
                type = 4;
                break;
            case R.id.ivBack15:
                type = 5;
                break;
        }
        if (type != -1) {
            prevUser.setBack1Theme(type);
            // Unlike the other three rows, this handler also saves prevUser straight away.
            prevUser.save();
        }
        checkCurrentBack1Theme();

        // All four rows are redrawn, because a white swatch's outline depends on the back2 choice.
        // The redraw takes effect on each view's next layout change.
        redrawImages();
    }

    @OnClick({R.id.ivBack21, R.id.ivBack22, R.id.ivBack23, R.id.ivBack24, R.id.ivBack25})
    protected void onBack2Clicked(ImageView imageView) {
        tryChangeBack2 = !canClickedByPro(imageView);
        int type = -1;
        switch (imageView.getId()) {
            case R.id.ivBack21:
                type = 1;
                break;
            case R.id.ivBack22:
                type = 2;
                break;
            case R.id.ivBack23:
                type = 3;
                break;
            case R.id.ivBack24:
                type = 4;
                break;
            case R.id.ivBack25:
                type = 5;
                break;
        }
        if (type != -1) {
            prevUser.setBack2Theme(type);
        }
        checkCurrentBack2Theme();

        redrawImages();
    }

    /**
     * Subscribers may choose any option. For others, a click is allowed unless the view's id
     * matches an entry in listProImageViews.
     */
    private boolean canClickedByPro(ImageView imageView) {
        if (BillingHelper.isSubscriber()) {
            return true;
        }
        for (ImageView iv : listProImageViews) {
            if (iv.getId() == imageView.getId()) {
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.ivText11, R.id.ivText12, R.id.ivText13, R.id.ivText14, R.id.ivText15})
    protected void onText1Clicked(ImageView imageView) {
        tryChangeText1 = !canClickedByPro(imageView);
        int type = -1;
        switch (imageView.getId()) {
            case R.id.ivText11:
                type = 1;
                break;
            case R.id.ivText12:
                type = 2;
                break;
            case R.id.ivText13:
                type = 3;
                break;
            case R.id.ivText14:
                type = 4;
                break;
            case R.id.ivText15:
                type = 5;
                break;
        }
        if (type != -1) {
            prevUser.setText1Theme(type);
        }
        // checkCurrentText1Theme clears and marks the row again, so the check set here is replaced
        // right away by the same result.
        clearSourceDrawable(imageViewsText1);
        imageView.setImageResource(R.drawable.ic_check);
        checkCurrentText1Theme();
        redrawImages();
    }

    @OnClick({R.id.ivText21, R.id.ivText22, R.id.ivText23, R.id.ivText24, R.id.ivText25})
    protected void onText2Clicked(ImageView imageView) {
        tryChangeText2 = !canClickedByPro(imageView);
        int type = -1;
        switch (imageView.getId()) {
            case R.id.ivText21:
                type = 1;
                break;
            case R.id.ivText22:
                type = 2;
                break;
            case R.id.ivText23:
                type = 3;
                break;
            case R.id.ivText24:
                type = 4;
                break;
            case R.id.ivText25:
                type = 5;
                break;
        }
        if (type != -1) {
            prevUser.setText2Theme(type);
        }
        // The back2 theme can add an outline to white swatches in any row, so every row is
        // redrawn, not just this one.
        checkCurrentText2Theme();
        redrawImages();
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        // The toolbar back button goes through the same save or purchase logic as the system back
        // action.
        onBackPressed();
    }

    /**
     * Subscribers always get their picks saved. Non-subscribers are asked to buy only if a row's
     * last click was a pro option; otherwise their free picks are saved.
     */
    @Override
    public void onBackPressed() {
        if (BillingHelper.isSubscriber()) {
            App.getCurrentUser().setText1Theme(prevUser.getText1Theme());
            App.getCurrentUser().setText2Theme(prevUser.getText2Theme());
            App.getCurrentUser().setBack1Theme(prevUser.getBack1Theme());
            App.getCurrentUser().setBack2Theme(prevUser.getBack2Theme());
            App.getCurrentUser().save();
        } else if (tryChangeText1 || tryChangeBack1 || tryChangeBack2 || tryChangeText2) {
            // The early return keeps the activity open while the dialog shows, and no picks are
            // copied to the current user.
            OpenPurchaseDialog.show(this, new OpenPurchaseDialog.OnOpenPurchaseDialogListener() {
                @Override
                public void onGetPro() {
                    // Starting a purchase leaves this screen open with its pending picks.
                    BillingHelper.makePurchase(ThemesActivity.this);
                }

                @Override
                public void onCancel() {
                    // Cancel closes the screen by calling the superclass directly, which skips the
                    // copy and save, so every pick made here is discarded.
                    ThemesActivity.super.onBackPressed();
                }
            });
            return;
        } else {
            App.getCurrentUser().setText1Theme(prevUser.getText1Theme());
            App.getCurrentUser().setText2Theme(prevUser.getText2Theme());
            App.getCurrentUser().setBack1Theme(prevUser.getBack1Theme());
            App.getCurrentUser().setBack2Theme(prevUser.getBack2Theme());
            App.getCurrentUser().save();
        }
        super.onBackPressed();
    }
}
