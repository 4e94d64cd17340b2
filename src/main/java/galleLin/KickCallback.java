/*
 * Declares a single no-argument callback for implementers to supply.
 */
package galleLin;

public interface KickCallback {

    void onKick();
}
