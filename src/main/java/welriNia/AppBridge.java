/*
 * Declares an abstract bridge reached through the public static instance field. Every method is
 * abstract and takes or returns types from the tPYS9Vi_birdsmash, fAz4hbk_birdsmash and
 * vP7hXTw_birdsmash packages, along with Socket and SSLSocket, so all behaviour lives in a
 * subclass.
 */
package welriNia;

import fAz4hbk_birdsmash.lormeRa_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import tPYS9Vi_birdsmash.IxvaZa_2;
import tPYS9Vi_birdsmash.Alraro_2;
import tPYS9Vi_birdsmash.ZalneDor_2;
import tPYS9Vi_birdsmash.TVp5SfW_birdsmash_2;
import tPYS9Vi_birdsmash.dwhr5bM_birdsmash_2;
import tPYS9Vi_birdsmash.oS2xE5Y_birdsmash_2;
import tPYS9Vi_birdsmash.torbeMex_2;
import tPYS9Vi_birdsmash.tMkiifZ_birdsmash_2;
import tPYS9Vi_birdsmash.cysaBex_2;

import vP7hXTw_birdsmash.CZmzGE8_birdsmash_2;

public abstract class AppBridge {
    /**
     * Public, static and mutable; nothing in this class assigns it, so it stays null until other
     * code does.
     */
    public static AppBridge instance;

    /**
     * Only constructs a tMkiifZ_birdsmash_2 and drops the reference; any effect on instance comes
     * from that constructor.
     */
    public static void initializeInstanceForTests() {
        new tMkiifZ_birdsmash_2();
    }

    public abstract void logError(dwhr5bM_birdsmash_2.M75N6Qx_birdsmash_2 p0, String p1);

    public abstract void logError(dwhr5bM_birdsmash_2.M75N6Qx_birdsmash_2 p0, String p1, String p2);

    public abstract void dispatch(tMkiifZ_birdsmash_2.M75N6Qx_birdsmash_2 p0, CZmzGE8_birdsmash_2 p1);

    public abstract IxvaZa_2 createConfig(tMkiifZ_birdsmash_2 p0, cysaBex_2 p1);

    public abstract lormeRa_2 createSession(IxvaZa_2 p0);

    public abstract boolean isAllowed(tPYS9Vi_birdsmash.M75N6Qx_birdsmash_2 p0, tPYS9Vi_birdsmash.M75N6Qx_birdsmash_2 p1);

    public abstract fAz4hbk_birdsmash.Welletra_2 openRequest(ZalneDor_2 p0, tPYS9Vi_birdsmash.M75N6Qx_birdsmash_2 p1, lormeRa_2 p2, oS2xE5Y_birdsmash_2 p3);

    public abstract Socket openSocket(ZalneDor_2 p0, tPYS9Vi_birdsmash.M75N6Qx_birdsmash_2 p1, lormeRa_2 p2);

    public abstract fAz4hbk_birdsmash.TNFaZIM_birdsmash_2 getResponse(ZalneDor_2 p0);

    public abstract void recordResponse(ZalneDor_2 p0, fAz4hbk_birdsmash.Welletra_2 p1);

    public abstract int getResultCode(Alraro_2.M75N6Qx_birdsmash_2 p0);

    /**
     * Callers must handle both MalformedURLException and UnknownHostException, which are declared
     * here.
     */
    public abstract TVp5SfW_birdsmash_2 resolveUrl(String p0) throws MalformedURLException, UnknownHostException;

    public abstract void configureSocket(torbeMex_2 p0, SSLSocket p1, boolean p2);

    public abstract boolean matches(ZalneDor_2 p0, fAz4hbk_birdsmash.Welletra_2 p1);
}
