/*
 * Funnels each callback of the M75N6Qx_birdsmash_2 interface into one abstract sink,
 * d2bnOQc_birdsmash, which subclasses supply. Each method builds two strings: a first argument
 * from M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno, called with an empty byte array and an empty
 * string, and a content string that is its parameter, JSON from Gson for list parameters, or
 * empty. Boolean methods return the sink's result, while void methods drop it. The class holds no
 * state of its own.
 */
package talviVia;

import com.appsflyer.JalteTra_2;
import com.appsflyer.IwUEaA2_birdsmash_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.lormeRa_2;

import java.util.List;

public abstract class CZmzGE8_birdsmash_2 implements M75N6Qx_birdsmash_2 {

    /**
     * With no parameter, both arguments to the sink come from melleno calls, and the sink's result
     * is discarded.
     */
    public void mjvmPZR_birdsmash () {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    public void kwZc40y_birdsmash (final String iOnCreate) {
        // Concatenating with "" turns a null argument into the text "null". FKmXoS6_birdsmash and
        // the other plain forwarders pass the reference unchanged, so the sink can receive null
        // from them.
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "" +iOnCreate);
    }

    public boolean dwhr5bM_birdsmash (final boolean iOnCreate) {
        // Concatenation renders the boolean as "true" or "false", and the sink's boolean result
        // becomes this method's answer.
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "" +iOnCreate);
    }

    public boolean FKmXoS6_birdsmash (final String iOnCreate) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), iOnCreate);
    }

    public void S6mMHu7_birdsmash (final String iOnCreate) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), iOnCreate);
    }

    public void JsOFNXa_birdsmash (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    public void zYdkN8h_birdsmash (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    public void onRewardedVideoAdClosed (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    public void Bm4joBk_birdsmash (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    public void onInterstitialAdClicked (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    public void hO18DQj_birdsmash (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), content);
    }

    /**
     * Here and in the next two methods the content parameter is ignored, and the sink always
     * receives an empty string as content.
     */
    public void EikVvp9_birdsmash (final String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public void LAaYnpN_birdsmash (String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public void cFcHhso_birdsmash (String content) {
        d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public boolean rensaLor (List<JalteTra_2> iloadAppsflyerConversionData) {
        // Gson serializes the list to JSON array text, for example "[]" for an empty list, and
        // writes a null list as "null". The sink's result is returned unchanged.
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), GsonHolder.getGson().toJson(iloadAppsflyerConversionData));
    }

    public boolean tPYS9Vi_birdsmash (List<lormeRa_2> ileadDccAdapterDataList) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), GsonHolder.getGson().toJson(ileadDccAdapterDataList));
    }

    public boolean zenmeTra (List<JalteTra_2> iloadAppsflyerConversionData) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), GsonHolder.getGson().toJson(iloadAppsflyerConversionData));
    }

    public boolean BraveLin (List<IwUEaA2_birdsmash_2> ileadDccAdapterDataList) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), GsonHolder.getGson().toJson(ileadDccAdapterDataList));
    }

    public boolean j28PXkM_birdsmash (String tag) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), tag);
    }

    public boolean uR19mjB_birdsmash (String colony) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), colony);
    }

    public boolean GT9xdQk_birdsmash (String colony) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), colony);
    }

    public boolean vKp2RCw_birdsmash (String colony) {
        return d2bnOQc_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), colony);
    }

    /**
     * Every forwarder above calls this synchronously. Implementations decide what the two strings
     * mean and, for the boolean forwarders, what true or false reports back to the caller.
     */
    protected abstract boolean d2bnOQc_birdsmash (String fid, String content);
}
