package W0hLnpr_birdsmash;

/**
 * Body of a request sent on a named route.
 */
public class M75N6Qx_birdsmash_2 {
}
