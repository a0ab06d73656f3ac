package billing;

/** Screen that starts purchases through an InAppPurchase. */
public interface PurchaseCallback {
}
