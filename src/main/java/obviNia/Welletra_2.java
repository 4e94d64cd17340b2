package obviNia;

import android.text.TextUtils;

import com.appsflyer.AppContextHolder;

public class Welletra_2 {
    private static Welletra_2 instance = new Welletra_2();
    private rvZKaim_birdsmash.M75N6Qx_birdsmash_2.Welletra_2 response;

    public static Welletra_2 wnT8VUs_birdsmash() {
        return instance;
    }

    public void update(rvZKaim_birdsmash.M75N6Qx_birdsmash_2.Welletra_2 rsp) {
        try {
            this.response = rsp;
            // Persist the identifier only if none has been stored yet
            if (TextUtils.isEmpty(TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ""))) {
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), rsp.pyTuOsy_birdsmash.p8pZCFs_birdsmash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public rvZKaim_birdsmash.M75N6Qx_birdsmash_2.Welletra_2 getResponse() {
        return response;
    }

    public long getTimestamp() {
        return response != null ? getResponse().nrYkzWx_birdsmash : 0L;
    }

    public String getToken() {
        return response != null ? getResponse().kseK9cn_birdsmash : "";
    }

    public String PIzat1J_birdsmash() {
        return response != null ? response.pyTuOsy_birdsmash.p8pZCFs_birdsmash : TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }
}
