package Alraro;

import JalteTra.BillingSdk;

import SolriFen.melleno_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContextHolder;
import com.appsflyer.SolriFen_2;
import com.appsflyer.UmengLifecycle;
import com.appsflyer.AnalyticsLifecycle;

import calvoTec.Welletra_2;

/**
 * Forwards activity lifecycle and network events to one of two SDK sets,
 * chosen by {@link #isPrimaryMode()}.
 */
public class AppLifecycleHandler {
    private static final AppLifecycleHandler INSTANCE = new AppLifecycleHandler();

    public static AppLifecycleHandler getInstance() {
        return INSTANCE;
    }

    private AppLifecycleHandler() {
    }

    public boolean isPrimaryMode() {
        return SolriFen_2.isPrimary();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (isPrimaryMode()) {
            ZalneDor.BillingManager.getInstance().attach(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        if (isPrimaryMode()) {
            SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash().M75N6Qx_birdsmash(melleno_2.w3HXEqD_birdsmash, null);
            UmengLifecycle.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            BillingSdk.onResume(activity);
            AnalyticsLifecycle.onResume(activity);
            ZalneDor.BillingManager.getInstance().onResume(activity);
        } else {
            IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash().M75N6Qx_birdsmash(IxviNo.melleno_2.S6Hlwfs_birdsmash, null);
            UmengLifecycle.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            AnalyticsLifecycle.onResume(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        if (isPrimaryMode()) {
            SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash().M75N6Qx_birdsmash(melleno_2.Msu2fwk_birdsmash, null);
            UmengLifecycle.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            AnalyticsLifecycle.onPause(activity);
            ZalneDor.BillingManager.getInstance().onPause(activity);
        } else {
            IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash().M75N6Qx_birdsmash(IxviNo.melleno_2.CPv0JZL_birdsmash, null);
            UmengLifecycle.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            AnalyticsLifecycle.onPause(activity);
        }
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isPrimaryMode()) {
            BillingSdk.destroy(activity);
        }
    }

    public void initSdk(Application application) {
        if (isPrimaryMode()) {
            torbeMex.AnalyticsLogger.init(application);
        } else {
            torbeMex.AnalyticsLogger.init(application, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    public void onNetworkChanged() {
        if (isPrimaryMode()) {
            SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash().M75N6Qx_birdsmash(melleno_2.TLsp99b_birdsmash, IxneVan.melleno_2.zenmeTra(AppContextHolder.getContext()));
        } else {
            IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash().M75N6Qx_birdsmash(IxviNo.melleno_2.Fww1rkC_birdsmash, IxneVan.melleno_2.zenmeTra(AppContextHolder.getContext()));
        }
    }

    public void refresh() {
        if (isPrimaryMode()) {
            calvoTec.melleno_2.yrRNh37_birdsmash().DV8bH4e_birdsmash();
        } else {
            obviNia.melleno_2.ueEShtB_birdsmash().DV8bH4e_birdsmash();
        }
    }

    public boolean isReady() {
        if (isPrimaryMode()) {
            return calvoTec.melleno_2.yrRNh37_birdsmash().a3yzc4i_birdsmash();
        } else {
            return obviNia.melleno_2.ueEShtB_birdsmash().a3yzc4i_birdsmash();
        }
    }

    public String getId() {
        if (isPrimaryMode()) {
            return calvoTec.melleno_2.yrRNh37_birdsmash().UM8aayM_birdsmash();
        } else {
            return obviNia.melleno_2.ueEShtB_birdsmash().UM8aayM_birdsmash();
        }
    }

    public float getScore() {
        if (isPrimaryMode()) {
            return calvoTec.melleno_2.yrRNh37_birdsmash().uXeiMQd_birdsmash();
        } else {
            return obviNia.melleno_2.ueEShtB_birdsmash().uXeiMQd_birdsmash();
        }
    }

    public float getRate() {
        if (isPrimaryMode()) {
            return calvoTec.M75N6Qx_birdsmash_2.t95WLZm_birdsmash().JjcbjTp_birdsmash();
        } else {
            return obviNia.M75N6Qx_birdsmash_2.g1Mz1Ix_birdsmash().JjcbjTp_birdsmash();
        }
    }

    public String getName() {
        if (isPrimaryMode()) {
            return Welletra_2.NSgfAJY_birdsmash().PIzat1J_birdsmash();
        } else {
            return obviNia.Welletra_2.wnT8VUs_birdsmash().PIzat1J_birdsmash();
        }
    }
}
