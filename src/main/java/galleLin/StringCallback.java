/*
 * A single-method callback that receives one string value, so a lambda can implement it.
 */
package galleLin;

public interface StringCallback {

    void onString(String value);
}
