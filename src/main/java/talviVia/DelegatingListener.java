/*
 * Forwards each callback of M75N6Qx_birdsmash_2 to a replaceable delegate and keeps the arguments
 * the delegate rejects so they can be delivered again. It uses DefaultDelegate until
 * ActivityHelper.start passes in another delegate through setDelegate. Each list or key method
 * stores its argument in the shared Pending object when the delegate returns false and clears that
 * slot when it returns true. Once ActivityHelper has started, flushPending resubmits these values.
 * Before that, it reports through kwZc40y_birdsmash.
 */
package talviVia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.JalteTra_2;
import com.appsflyer.IwUEaA2_birdsmash_2;
import com.appsflyer.lormeRa_2;

import java.util.List;

public class DelegatingListener implements M75N6Qx_birdsmash_2 {

    private final String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static DelegatingListener INSTANCE = new DelegatingListener();
    /**
     * Starts non-null, so callbacks that arrive before start reach the default delegate instead of
     * throwing.
     */
    private M75N6Qx_birdsmash_2 delegate = new DefaultDelegate();
    /**
     * One Pending per singleton, so each slot holds only the latest rejected value, and a second
     * rejection overwrites the first.
     */
    private final Pending pending = new Pending();

    private DelegatingListener() {
    }

    public static DelegatingListener getInstance(){
        return INSTANCE;
    }

    public void setDelegate(M75N6Qx_birdsmash_2 delegate){
        this.delegate = delegate;
    }

    @Override
    public void mjvmPZR_birdsmash() {
        delegate.mjvmPZR_birdsmash();
    }

    @Override
    public void kwZc40y_birdsmash(String message) {
        delegate.kwZc40y_birdsmash(message);
    }

    @Override
    public boolean dwhr5bM_birdsmash(boolean required) {
        // Stored whatever the delegate returns, unlike the list and key methods below.
        pending.enabled = required;
        return delegate.dwhr5bM_birdsmash(required);
    }

    @Override
    public boolean FKmXoS6_birdsmash(String sessionId) {
        // Kept regardless of the delegate's answer.
        pending.sessionId = sessionId;
        return delegate.FKmXoS6_birdsmash(sessionId);
    }

    @Override
    public void S6mMHu7_birdsmash(String message) {
        delegate.S6mMHu7_birdsmash(message);
    }

    @Override
    public void onRewardedVideoAdClosed(String pid) {
        delegate.onRewardedVideoAdClosed(pid);
    }

    @Override
    public void JsOFNXa_birdsmash(String message) {
        delegate.JsOFNXa_birdsmash(message);
    }

    @Override
    public void zYdkN8h_birdsmash(String message) {
        delegate.zYdkN8h_birdsmash(message);
    }

    @Override
    public void onInterstitialAdClicked(String pid) {
        delegate.onInterstitialAdClicked(pid);
    }

    @Override
    public void Bm4joBk_birdsmash(String message) {
        delegate.Bm4joBk_birdsmash(message);
    }

    @Override
    public void hO18DQj_birdsmash(String message) {
        delegate.hO18DQj_birdsmash(message);
    }

    @Override
    public void LAaYnpN_birdsmash(String message) {
        delegate.LAaYnpN_birdsmash(message);
    }

    @Override
    public void EikVvp9_birdsmash(String message) {
        delegate.EikVvp9_birdsmash(message);
    }

    @Override
    public void cFcHhso_birdsmash(String message) {
        delegate.cFcHhso_birdsmash(message);
    }

    @Override
    public boolean rensaLor(List<JalteTra_2> list) {
        // Pattern repeated by every list and key method below: false keeps the argument for
        // replay, true drops any earlier pending value. Example: list L is rejected and stored;
        // flushPending resubmits L, the delegate accepts it, and adListA returns to null.
        if(!delegate.rensaLor(list)){
            pending.adListA = list;
            return false;
        }
        pending.adListA = null;
        return true;
    }

    @Override
    public boolean tPYS9Vi_birdsmash(List<lormeRa_2> list) {
        if(!delegate.tPYS9Vi_birdsmash(list)){
            pending.vpmList = list;
            return false;
        }
        pending.vpmList = null;
        return true;
    }

    @Override
    public boolean zenmeTra(List<JalteTra_2> list) {
        if(!delegate.zenmeTra(list)){
            pending.adListB = list;
            return false;
        }
        pending.adListB = null;
        return true;
    }

    @Override
    public boolean BraveLin(List<IwUEaA2_birdsmash_2> list) {
        if(!delegate.BraveLin(list)){
            pending.iwList = list;
            return false;
        }
        pending.iwList = null;
        return true;
    }

    @Override
    public boolean j28PXkM_birdsmash(String keyA) {
        if(!delegate.j28PXkM_birdsmash(keyA)){
            pending.keyA = keyA;
            return false;
        }
        pending.keyA = null;
        return true;
    }

    @Override
    public boolean vKp2RCw_birdsmash(String value) {
        if(!delegate.vKp2RCw_birdsmash(value)){
            pending.value = value;
            return false;
        }
        pending.value = null;
        return true;
    }

    @Override
    public boolean uR19mjB_birdsmash(String keyB) {
        if(!delegate.uR19mjB_birdsmash(keyB)){
            pending.keyB = keyB;
            return false;
        }
        pending.keyB = null;
        return true;
    }

    @Override
    public boolean GT9xdQk_birdsmash(String keyC) {
        if(!delegate.GT9xdQk_birdsmash(keyC)){
            pending.keyC = keyC;
            return false;
        }
        pending.keyC = null;
        return true;
    }

    /**
     * Replays through getInstance() rather than calling the delegate directly, so each
     * resubmission goes through the same accept-or-store logic and a value rejected again stays
     * pending.
     */
    public void flushPending(){
        if(ActivityHelper.getInstance().started) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            getInstance().mjvmPZR_birdsmash();
            // The readiness value comes from AppLifecycleHandler at flush time, not from the
            // stored pending.enabled.
            getInstance().dwhr5bM_birdsmash(Alraro.AppLifecycleHandler.getInstance().isReady());
            // The session value is read from AppState, not from pending.sessionId, and is skipped
            // when it is null or empty, because TextUtils.isEmpty is true for both.
            if (!TextUtils.isEmpty(calvoTec.AppState.getInstance().data)) {
                getInstance().FKmXoS6_birdsmash(calvoTec.AppState.getInstance().data);
            }
            // A null slot means nothing is waiting. A rejected empty list is non-null, so it is
            // still replayed.
            if (pending.adListA != null) {
                getInstance().rensaLor(pending.adListA);
            }
            if (pending.vpmList != null) {
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                getInstance().tPYS9Vi_birdsmash(pending.vpmList);
            }
            if (pending.adListB != null) {
                getInstance().zenmeTra(pending.adListB);
            }
            if (pending.iwList != null) {
                getInstance().BraveLin(pending.iwList);
            }
            if (pending.keyA != null) {
                getInstance().j28PXkM_birdsmash(pending.keyA);
            }
            if (pending.value != null) {
                getInstance().vKp2RCw_birdsmash(pending.value);
            }
            if (pending.keyB != null) {
                getInstance().uR19mjB_birdsmash(pending.keyB);
            }
            if (pending.keyC != null) {
                getInstance().GT9xdQk_birdsmash(pending.keyC);
            }
        } else {
            // Nothing is replayed here, so pending values remain for a later call made after
            // start.
            getInstance().kwZc40y_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    // Values the delegate did not accept yet; replayed by flushPending()
    public static class Pending {
        /**
         * enabled and sessionId are plain snapshots. The remaining fields use null to mean nothing
         * is waiting for the delegate.
         */
        boolean enabled;
        String sessionId;
        List<JalteTra_2> adListA = null;
        List<lormeRa_2> vpmList = null;
        List<JalteTra_2> adListB = null;
        List<IwUEaA2_birdsmash_2> iwList = null;
        String keyA = null;
        String value = null;
        String keyB = null;
        String keyC = null;
    }

}
