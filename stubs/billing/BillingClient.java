// Stand-in for the billing library's client: set-up succeeds and purchase queries find nothing owned.
package billing;

import android.content.Context;

import java.util.List;

/**
 * A billing client with no store behind it. Listeners are called synchronously.
 */
public class BillingClient {

    /** Told when set-up has finished. */
    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    /** Told the result of a purchase query. */
    public interface PurchaseListener {
        void onQueryFinished(BillingResult result, PurchaseHistory purchases);
    }

    /** A failure to reach the billing service; the stand-in never throws it. */
    public static class BillingServiceException extends Exception {
    }

    /** The key is not used. */
    public BillingClient(Context context, String key) {
    }

    /** Ignored: the stand-in logs nothing. */
    public void enableDebugLogging(boolean enable) {
    }

    /** Reports success at once. */
    public void startSetup(SetupListener listener) {
        listener.onSetupFinished(new BillingResult(true));
    }

    /** Reports success at once with a history in which nothing is owned. */
    public void queryPurchasesAsync(boolean option, List<String> skus, List<String> moreSkus,
            PurchaseListener listener) throws BillingServiceException {
        listener.onQueryFinished(new BillingResult(true), new PurchaseHistory());
    }

    /** Nothing to release. */
    public void dispose() {
    }
}
