/*
 * Keeps one shared SettingsResponse.Record in memory and mirrors its b7zSepH_birdsmash string into
 * SharedPrefs, so getValue can still answer from storage when no record has been set since the
 * process started.
 */
package calvoTec;

import android.text.TextUtils;

import com.appsflyer.AppContextHolder;

import lormeRa.SettingsResponse;

public class ConfigStore {
    private SettingsResponse.Record data;

    private static ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    /**
     * The in-memory record is replaced on every call, but the stored string is written only while
     * the stored entry is empty, so later records never overwrite it; a null data throws only when
     * that storage branch runs.
     */
    public void setData(SettingsResponse.Record data) {
        this.data = data;
        // Persist the value only when nothing has been stored yet
        String config = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        if (TextUtils.isEmpty(config)) {
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), data.b7zSepH_birdsmash);
        }
    }

    public SettingsResponse.Record getData() {
        return data;
    }

    /**
     * Gives "" rather than null while no record has been set.
     */
    public String getId() {
        return data != null ? getData().mT1WGH0_birdsmash : "";
    }

    /**
     * When no record is set, this falls back to the first value ever persisted, which can differ
     * from the value of a record set later.
     */
    public String getValue() {
        if (data != null) {
            return data.b7zSepH_birdsmash;
        }
        String value = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), "");
        return value;
    }
}
