/*
 * Holds the latest Settings response in memory and keeps its identifier in SharedPrefs, writing it
 * only when none is stored yet. Before any update, the getters give 0, an empty string or the
 * stored identifier.
 */
package obviNia;

import android.text.TextUtils;

import com.appsflyer.AppContextHolder;

public class SessionManager {
    private static SessionManager instance = new SessionManager();
    private rvZKaim_birdsmash.AccountResponse.Settings response;

    public static SessionManager getInstance() {
        return instance;
    }

    public void update(rvZKaim_birdsmash.AccountResponse.Settings rsp) {
        try {
            this.response = rsp;
            // Persist the identifier only if none has been stored yet
            if (TextUtils.isEmpty(TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ""))) {
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), rsp.pyTuOsy_birdsmash.p8pZCFs_birdsmash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public rvZKaim_birdsmash.AccountResponse.Settings getResponse() {
        return response;
    }

    public long getTimestamp() {
        return response != null ? getResponse().nrYkzWx_birdsmash : 0L;
    }

    public String getToken() {
        return response != null ? getResponse().kseK9cn_birdsmash : "";
    }

    public String getIdentifier() {
        // Before any update the identifier comes from prefs, so one saved in an earlier run is
        // still returned.
        return response != null ? response.pyTuOsy_birdsmash.p8pZCFs_birdsmash : TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }
}
