// Stand-in for the billing library's result: plain success or failure.
package billing;

/**
 * The outcome of a billing call.
 */
public final class BillingResult {

    private final boolean success;

    public BillingResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}
