/*
 * Declares the callback contract that CZmzGE8_birdsmash_2 routes into a single string sink and
 * that DefaultDelegate answers by logging. Methods take nothing, a boolean, a String or a list of
 * model objects, and the boolean-returning ones let an implementation report a result back to the
 * caller.
 */
package talviVia;

import com.appsflyer.JalteTra_2;
import com.appsflyer.IwUEaA2_birdsmash_2;
import com.appsflyer.lormeRa_2;

import java.util.List;

public interface M75N6Qx_birdsmash_2 {
    void mjvmPZR_birdsmash ();

    void kwZc40y_birdsmash (final String iOnCreate);

    boolean dwhr5bM_birdsmash (final boolean iOnCreate);

    boolean FKmXoS6_birdsmash (String iOnCreate);

    void S6mMHu7_birdsmash (final String iOnCreate);

    void onRewardedVideoAdClosed (final String content);

    void JsOFNXa_birdsmash (final String content);

    void zYdkN8h_birdsmash (final String content);

    void onInterstitialAdClicked (final String content);

    void Bm4joBk_birdsmash (final String content);

    void hO18DQj_birdsmash (final String content);

    void LAaYnpN_birdsmash (String content);

    void EikVvp9_birdsmash (String content);

    void cFcHhso_birdsmash (String content);

    /**
     * Both shown implementations accept any list here: the forwarding class serializes it with
     * Gson, and the logging class ignores it and returns true.
     */
    boolean rensaLor (List<JalteTra_2> iloadAppsflyerConversionData);

    boolean tPYS9Vi_birdsmash (List<lormeRa_2> ileadDccAdapterDataList);

    boolean zenmeTra (List<JalteTra_2> iloadAppsflyerConversionData);

    boolean BraveLin (List<IwUEaA2_birdsmash_2> ileadDccAdapterDataList);

    boolean j28PXkM_birdsmash (String tag);

    boolean vKp2RCw_birdsmash (String colony);

    boolean uR19mjB_birdsmash (String colony);

    boolean GT9xdQk_birdsmash (String colony);
}
