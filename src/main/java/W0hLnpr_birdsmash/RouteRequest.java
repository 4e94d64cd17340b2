package W0hLnpr_birdsmash;

/**
 * Body of a request sent on a named route.
 */
public class RouteRequest {
}
