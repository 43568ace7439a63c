// Stand-in for the consent SDK's form error: a plain code and message that the stand-ins never report.
package com.google.android.ump;

/**
 * A consent error. The stand-in consent steps never fail, so none is made except by a test.
 */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
