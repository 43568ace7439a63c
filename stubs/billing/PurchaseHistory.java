// Stand-in for the billing library's purchase history: nothing is ever owned.
package billing;

/**
 * The purchases of a user with no store behind it: none.
 */
public final class PurchaseHistory {

    public boolean hasPurchase(String sku) {
        return false;
    }
}
