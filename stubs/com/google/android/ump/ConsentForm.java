// Stand-in for Google UMP's ConsentForm: only its dismissal listener is used; the stand-in never has a
// form to show.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed, or was not needed, without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
