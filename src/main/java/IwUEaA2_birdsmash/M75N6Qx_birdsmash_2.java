package IwUEaA2_birdsmash;

/**
 * A purchase as the billing code notes it: the order payload and the product.
 */
public class M75N6Qx_birdsmash_2 {
    public String mT1WGH0_birdsmash;
    public String dtE4e2r_birdsmash;
}
