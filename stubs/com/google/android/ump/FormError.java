// Stand-in for com.google.android.ump.FormError (Google UMP consent): a consent error code and
// message. The stand-in consent never fails, so it makes none.
package com.google.android.ump;

public abstract class FormError {

    public abstract int getErrorCode();

    public abstract String getMessage();
}
