package IwUEaA2_birdsmash;

/**
 * A purchase as the billing code notes it: the order payload and the product.
 */
public class PurchaseNote {
    /**
     * A plain holder; both fields stay null until they are set.
     */
    public String payload;
    public String sku;
}
