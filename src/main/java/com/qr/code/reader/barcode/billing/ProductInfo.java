package com.qr.code.reader.barcode.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Display-relevant information extracted from a {@link ProductDetails}, for either a
 * subscription or a one-time product.
 * <p>
 * When a subscription has multiple offers, the offer with the most pricing phases is
 * used. Its final phase gives the recurring price; earlier phases give the free trial
 * period and the introductory price. That is what {@link #from(ProductDetails)}
 * extracts.
 */
public final class ProductInfo {

    private final ProductDetails productDetails;

    // Identifies the offer to launch a purchase against. Null for one-time
    // (in-app) products.
    private final String offerToken;

    // Price of the final (recurring) pricing phase, or of the one-time offer.
    private final String price;
    /**
     * Micros are millionths of the currency unit, so "$69.99" is 69990000.
     */
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    // Billing period of the first free phase before the final one, or "" if none.
    private final String freeTrialPeriod;

    // The recurring billing period of the final phase (e.g. "P1W"), or "".
    private final String billingPeriod;

    // The first paid phase before the final one, if any — price + amount.
    private final String introductoryPrice;
    /**
     * Stays 0 when there is no paid phase before the final one.
     */
    private final long introductoryPriceAmountMicros;

    private ProductInfo(
            ProductDetails productDetails,
            String offerToken,
            String price,
            long priceAmountMicros,
            String priceCurrencyCode,
            String freeTrialPeriod,
            String billingPeriod,
            String introductoryPrice,
            long introductoryPriceAmountMicros) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.freeTrialPeriod = freeTrialPeriod;
        this.billingPeriod = billingPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
    }

    /** Extracts the display-relevant info from raw ProductDetails. */
    static ProductInfo from(ProductDetails details) {
        // Returns null when the chosen subscription offer has no pricing phases or a one-time
        // product has no offer at all, so callers must check the result.
        List<ProductDetails.SubscriptionOfferDetails> offers =
                details.getSubscriptionOfferDetails();
        // An empty offer list is treated like a missing one and falls through to the one-time
        // path.
        if (offers != null && !offers.isEmpty()) {
            return fromSubscription(details, offers);
        }
        return fromOneTimeProduct(details);
    }

    private static ProductInfo fromSubscription(
            ProductDetails details,
            List<ProductDetails.SubscriptionOfferDetails> offers) {

        ProductDetails.SubscriptionOfferDetails offer = bestOffer(offers);
        List<ProductDetails.PricingPhase> phases =
                offer.getPricingPhases().getPricingPhaseList();
        // Returning null here avoids calling get(-1) on the final-phase lookup below.
        if (phases.isEmpty()) {
            return null;
        }

        // The final phase is the recurring price.
        ProductDetails.PricingPhase billed = phases.get(phases.size() - 1);

        String trial = "";
        String intro = "";
        long introMicros = 0L;
        // The final phase is excluded so it is never counted as trial or intro. Only the first
        // free phase and the first paid phase are kept. For phases [free P1W, $0.99 P1M, $4.99
        // P1M], the trial is "P1W", the intro is "$0.99" and the billed price is "$4.99".
        for (int i = 0; i < phases.size() - 1; i++) {
            ProductDetails.PricingPhase p = phases.get(i);
            // A phase counts as a free trial only when its price is exactly zero micros.
            if (p.getPriceAmountMicros() == 0L) {
                if (trial.isEmpty()) trial = p.getBillingPeriod();
            } else if (intro.isEmpty()) {
                intro = p.getFormattedPrice();
                introMicros = p.getPriceAmountMicros();
            }
        }

        return new ProductInfo(
                details,
                offer.getOfferToken(),
                billed.getFormattedPrice(),
                billed.getPriceAmountMicros(),
                billed.getPriceCurrencyCode(),
                trial,
                billed.getBillingPeriod(),
                intro,
                introMicros);
    }

    private static ProductInfo fromOneTimeProduct(ProductDetails details) {
        ProductDetails.OneTimePurchaseOfferDetails offer =
                details.getOneTimePurchaseOfferDetails();
        // Falls back to the first entry of the offer list when no single offer is returned.
        if (offer == null) {
            List<ProductDetails.OneTimePurchaseOfferDetails> offers =
                    details.getOneTimePurchaseOfferDetailsList();
            if (offers == null || offers.isEmpty()) return null;
            offer = offers.get(0);
        }
        // One-time products carry no offer token, trial, period or intro, so those fields are
        // empty or zero.
        return new ProductInfo(
                details,
                null,
                offer.getFormattedPrice(),
                offer.getPriceAmountMicros(),
                offer.getPriceCurrencyCode(),
                "", "", "", 0L);
    }

    /** Picks the offer with the most pricing phases. */
    private static ProductDetails.SubscriptionOfferDetails bestOffer(
            List<ProductDetails.SubscriptionOfferDetails> offers) {
        return Collections.max(offers,
                new Comparator<ProductDetails.SubscriptionOfferDetails>() {
                    @Override
                    public int compare(ProductDetails.SubscriptionOfferDetails a,
                            ProductDetails.SubscriptionOfferDetails b) {
                        // Both counts are non-negative list sizes, so the subtraction cannot
                        // overflow.
                        return phaseCount(a) - phaseCount(b);
                    }

                    private int phaseCount(ProductDetails.SubscriptionOfferDetails offer) {
                        return offer.getPricingPhases().getPricingPhaseList().size();
                    }
                });
    }

    public ProductDetails getProductDetails() { return productDetails; }

    public String getOfferToken() { return offerToken; }

    public String getProductId() { return productDetails.getProductId(); }

    public String getProductType() { return productDetails.getProductType(); }

    public String getTitle() { return productDetails.getTitle(); }

    /** Formatted recurring price (e.g. "$69.99"). */
    public String getPrice() { return price; }

    public long getPriceAmountMicros() { return priceAmountMicros; }

    public String getPriceCurrencyCode() { return priceCurrencyCode; }

    /** ISO-8601 free-trial period (e.g. "P3D"), or "" if no trial. */
    public String getFreeTrialPeriod() { return freeTrialPeriod; }

    /** ISO-8601 recurring billing period of the final phase, or "". */
    public String getBillingPeriod() { return billingPeriod; }

    /** Formatted introductory price, or "" if no intro phase. */
    public String getIntroductoryPrice() { return introductoryPrice; }

    public long getIntroductoryPriceAmountMicros() { return introductoryPriceAmountMicros; }
}
