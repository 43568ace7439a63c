// Stand-in for the consent SDK's form error: the stand-in consent steps never report one.
package com.google.android.ump;

/**
 * A consent error. The stand-in consent steps never fail, so none is ever made.
 */
public final class FormError {

    private FormError() {
    }

    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
