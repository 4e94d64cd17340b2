/*
 * Implements the M75N6Qx_birdsmash_2 interface by writing one error-level Android log entry per
 * call, under a single shared tag, and doing nothing else. Some methods append their argument to a
 * message obtained from melleno, and others log only that message and ignore the argument. Each
 * boolean method returns true whatever its input, so a caller that branches on the result always
 * takes the success path. Apart from the tag, the class keeps no state.
 */
package talviVia;

import android.util.Log;

import com.appsflyer.JalteTra_2;
import com.appsflyer.IwUEaA2_birdsmash_2;
import com.appsflyer.lormeRa_2;

import java.util.List;

public class DefaultDelegate implements M75N6Qx_birdsmash_2 {
    /**
     * Computed once when the class is initialised and used as the tag for every log call below. It
     * is static but not final, so assigning it elsewhere in this class would change the tag for
     * all later entries.
     */
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public void mjvmPZR_birdsmash () {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    public void kwZc40y_birdsmash (final String iOnCreate) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    public boolean dwhr5bM_birdsmash (final boolean iOnCreate) {
        // Concatenation appends "true" or "false" to the message, and the method then reports true
        // whatever value was passed.
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +iOnCreate);
        return true;
    }

    public boolean FKmXoS6_birdsmash (final String iOnCreate) {
        // A null argument is logged as the text "null", because string concatenation never yields
        // a null message.
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + iOnCreate);
        return true;
    }

    public void S6mMHu7_birdsmash (final String iOnCreate) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + iOnCreate);
    }

    public void onRewardedVideoAdClosed (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void JsOFNXa_birdsmash (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void zYdkN8h_birdsmash (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void onInterstitialAdClicked (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void Bm4joBk_birdsmash (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void hO18DQj_birdsmash (final String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +content);
    }

    public void LAaYnpN_birdsmash (String content) {
        // Here and in EikVvp9_birdsmash and cFcHhso_birdsmash the content argument is not logged,
        // so only the fixed message reaches the log.
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    public void EikVvp9_birdsmash (String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }


    public void cFcHhso_birdsmash (String content) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    public boolean rensaLor (List<JalteTra_2> iloadAppsflyerConversionData) {
        // The list is neither read nor logged, so an empty list, a null list and a full one all
        // lead to the same log entry and a result of true.
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean tPYS9Vi_birdsmash (List<lormeRa_2> ileadDccAdapterDataList) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean zenmeTra (List<JalteTra_2> iloadAppsflyerConversionData) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean BraveLin (List<IwUEaA2_birdsmash_2> ileadDccAdapterDataList) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean j28PXkM_birdsmash (String tag) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean vKp2RCw_birdsmash (String colony) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean uR19mjB_birdsmash (String colony) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }

    public boolean GT9xdQk_birdsmash (String colony) {
        Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        return true;
    }
}
