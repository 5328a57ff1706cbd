// Stand-in for com.google.android.ump.ConsentForm (Google UMP consent): only the listener told
// when the consent form is done.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
