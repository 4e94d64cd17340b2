/*
 * Holds one client-to-server event name, computed once by melleno when the class loads.
 */
package IxvaZa;

public class ClientEvents {

    public static final String ECHO_C2S = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

}
