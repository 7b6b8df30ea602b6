/*
 * Shows the list of QR content types and opens the matching input screen when one is tapped.
 * onCreate pairs each name from the featureItems string array with an icon by position.
 * initRecyclerView hands that list to FeatureAdapter, whose click callback maps the tapped name
 * back to a position in the same array to pick the target activity. For non-subscribers, an
 * interstitial is loaded in onCreate and may be shown on a tap, and a banner is requested on each
 * resume. Subscribers get neither, and the banner container is hidden.
 */
package com.qr.code.reader.barcode.ui;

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

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.ad.init.ApplovinBanner;
import com.qr.code.reader.barcode.adapter.FeatureAdapter;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.model.FeatureModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenerateActivityNew extends BaseThemeActivity
{
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    /**
     * Filled once in onCreate before the adapter is created, then shared with the adapter.
     */
    private ArrayList<FeatureModel> arrayList = new ArrayList<>();
    @BindView(R.id.rvItems)
    protected RecyclerView rvItems;

    private FeatureAdapter featureAdapter;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generate_new);

        ButterKnife.bind(this);

        Utility.updateWithEdgeToEdge(fullBack);

        List<String> listItems = Arrays.asList(getResources().getStringArray(R.array.featureItems));
        // Icons are paired with names by index, so the string array must list its entries in this
        // same order and have no more than twelve, or icons[i] runs past the end.
        int[] icons = new int[]{R.drawable.text, R.drawable.email, R.drawable.sms, R.drawable.url, R.drawable.contact, R.drawable.phone, R.drawable.location, R.drawable.event, R.drawable.wifi, R.drawable.facebook, R.drawable.instagram,
                R.drawable.twitter};

        for (int i = 0; i < listItems.size(); i++)
        {
            arrayList.add(new FeatureModel(icons[i], listItems.get(i)));
        }

        // The names are passed in so the click handler compares against the same strings used to
        // build the items.
        initRecyclerView(listItems);

        // The interstitial is loaded only for non-subscribers; the click handler shows it when
        // InterLogic.canShow allows.
        if (!BillingHelper.isSubscriber())
        {
            ApplovinInterstitial.load(this);
        }
    }

    private void initRecyclerView(List<String> listItems)
    {
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, letting
        // it skip some layout work.
        rvItems.setHasFixedSize(true);

        rvItems.setLayoutManager(new LinearLayoutManager(this));

        featureAdapter = new FeatureAdapter(this, arrayList, new FeatureAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(FeatureModel item)
            {

                // When allowed, the ad is shown first and the navigation below still follows in
                // the same tap.
                if (InterLogic.canShow())
                {
                    ApplovinInterstitial.show();
                }

                // Names are matched case-insensitively against positions 0 to 11 of featureItems,
                // and the branch order fixes which screen each position opens; for example,
                // position 7 opens EventActivity. A name that matches none of them opens nothing.
                if (item.getName().equalsIgnoreCase(listItems.get(0)))
                {
                    Intent intent = new Intent(GenerateActivityNew.this, GenerateTextActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(1)))
                {
                    Intent intent = new Intent(GenerateActivityNew.this, EmailActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(2)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, SmsActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(3)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, UrlActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(4)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, ContactsActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(5)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, PhoneActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(6)))
                {
                    Intent intent = new Intent(GenerateActivityNew.this, LocationActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(7)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, EventActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(8)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, WiFiActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(9)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, FacebookActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(10)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, InstagramActivity.class);
                    startActivity(intent);
                } else if (item.getName().equalsIgnoreCase(listItems.get(11)))
                {

                    Intent intent = new Intent(GenerateActivityNew.this, TwitterActivity.class);
                    startActivity(intent);
                }
            }
        });
        rvItems.setAdapter(featureAdapter);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked()
    {
        // The back icon takes the same path as the system back action.
        onBackPressed();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Unlike the form screens, the theme is applied to the whole screen root here, on every
        // resume.
        updateTheme(fullBack);

        // For non-subscribers the banner is requested again each time the screen resumes.
        if (!BillingHelper.isSubscriber())
        {
            ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener()
            {
                @Override
                public void onSuccess()
                {
                    // Subscription is checked again inside the callbacks because it can change
                    // between the request and its result; a subscriber then has the container
                    // hidden.
                    if (!BillingHelper.isSubscriber())
                    {
                        flBanner.setVisibility(View.VISIBLE);
                    } else
                    {
                        flBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError()
                {
                    if (!BillingHelper.isSubscriber())
                    {
                        // On a failed load the container becomes INVISIBLE, so it keeps its space
                        // and the list does not shift; GONE, used for subscribers, removes that
                        // space.
                        flBanner.setVisibility(View.INVISIBLE);
                    } else
                    {
                        flBanner.setVisibility(View.GONE);
                    }
                }
            });
        } else
        {
            flBanner.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause()
    {
        // Only defers to the superclass.
        super.onPause();
    }


}
