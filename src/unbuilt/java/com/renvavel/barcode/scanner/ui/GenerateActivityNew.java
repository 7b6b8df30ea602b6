/*
 * Shows the list of code types the user can generate and opens the matching input screen when one
 * is tapped. Each entry pairs a drawable with a name from the featureItems string array. A name's
 * position in that array decides both its icon and its target screen, so the array, the drawable
 * list and the click chain must stay in the same order. For non-subscribers it starts the AppLovin
 * SDK with MAX mediation, loading an interstitial at creation and requesting a banner on each
 * resume. Subscribers get no ad calls and a hidden banner.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.ApplovinInterstitial;
import com.renvavel.barcode.scanner.ad.InterLogic;
import com.renvavel.barcode.scanner.ad.init.ApplovinBanner;
import com.renvavel.barcode.scanner.adapter.FeatureAdapter;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.model.FeatureModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenerateActivityNew extends BaseThemeActivity {

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.rvItems)
    protected RecyclerView rvItems;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;

    /**
     * This is the backing list handed to the adapter, filled once in onCreate before the adapter
     * is created.
     */
    private ArrayList<FeatureModel> arrayList = new ArrayList<>();
    private FeatureAdapter reatureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_new);
        ButterKnife.bind(this);

        List<String> featureItems = Arrays.asList(getResources().getStringArray(R.array.featureItems));

        // The order must match the featureItems array: entry i is the icon for name i, so text
        // comes first and twitter twelfth.
        int[] imagesArray = {
                R.drawable.text,
                R.drawable.email,
                R.drawable.sms,
                R.drawable.url,
                R.drawable.contact,
                R.drawable.phone,
                R.drawable.location,
                R.drawable.event,
                R.drawable.wifi,
                R.drawable.facebook,
                R.drawable.instagram,
                R.drawable.twitter
        };

        // The loop runs over the names, not the icons, so the array may hold at most twelve
        // entries; a thirteenth name would index past imagesArray.
        for (int i = 0; i < featureItems.size(); i++) {
            arrayList.add(new FeatureModel(imagesArray[i], featureItems.get(i)));
        }
        initRecyclerView(featureItems);
        if (!BillingHelper.isSubscriber()) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The interstitial load sits inside the initialization callback, so it runs only once
            // the SDK reports that initialization has finished.
            AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
                ApplovinInterstitial.load(this);
            });
        }
    }

    private void initRecyclerView(List<String> items) {
        rvItems.setHasFixedSize(true);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        reatureAdapter = new FeatureAdapter(this, arrayList, new FeatureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FeatureModel item) {
                // In the same tap, the interstitial may show first and the target screen is
                // started right after it.
                if (InterLogic.canShow()){
                    ApplovinInterstitial.show();
                }
                // Matching goes by name, ignoring case, against the string array rather than by
                // list position; for example, the name at index 9 opens FacebookActivity. The
                // chain calls items.get up to index 11, so an array shorter than twelve throws
                // once earlier names fail to match, and a name that matches none opens nothing.
                if (item.getName().equalsIgnoreCase(items.get(0))) {
                    Intent intent = new Intent(GenerateActivityNew.this, GenerateTextActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(1))) {
                    Intent intent = new Intent(GenerateActivityNew.this, EmailActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(2))) {
                    Intent intent = new Intent(GenerateActivityNew.this, SmsActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(3))) {
                    Intent intent = new Intent(GenerateActivityNew.this, UrlActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(4))) {
                    Intent intent = new Intent(GenerateActivityNew.this, ContactsActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(5))) {
                    Intent intent = new Intent(GenerateActivityNew.this, PhoneActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(6))) {
                    Intent intent = new Intent(GenerateActivityNew.this, LocationActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(7))) {
                    Intent intent = new Intent(GenerateActivityNew.this, EventActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(8))) {
                    Intent intent = new Intent(GenerateActivityNew.this, WiFiActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(9))) {
                    Intent intent = new Intent(GenerateActivityNew.this, FacebookActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(10))) {
                    Intent intent = new Intent(GenerateActivityNew.this, InstagramActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(items.get(11))) {
                    Intent intent = new Intent(GenerateActivityNew.this, TwitterActivity.class);
                    startActivity(intent);
                }
            }
        });
        rvItems.setAdapter(reatureAdapter);

    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked(){
        // This goes through onBackPressed rather than finish, so any back handling in the activity
        // chain also runs.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(fullBack);
        // The SDK init is repeated on each resume and the banner is requested from its callback.
        // The listener toggles flBanner, so the frame takes space only when an ad has loaded.
        if (!BillingHelper.isSubscriber()) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
                ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                    @Override
                    public void onSuccess() {
                        flBanner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        flBanner.setVisibility(View.GONE);
                    }
                });
            });
        } else {
            // Hidden explicitly, so a subscriber gets no empty ad space whatever the layout's
            // default visibility is.
            flBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
