/*
 * A single-method callback that receives an error as one message string, so a lambda can implement
 * it.
 */
package galleLin;

public interface ErrorCallback {

    void onError(String message);
}
