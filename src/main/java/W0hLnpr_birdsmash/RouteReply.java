/*
 * A plain holder pairing a route name with its body text.
 */
package W0hLnpr_birdsmash;

public class RouteReply {
    public String route;
    public String body;
}
