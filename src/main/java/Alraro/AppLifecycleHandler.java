/*
 * Routes activity lifecycle callbacks, network changes and state queries to one of two parallel
 * sets of event buses, billing hooks and state singletons, choosing the set anew on every call
 * through isPrimaryMode. In primary mode onActivityCreated attaches billing, resume and pause then
 * forward to it, and onActivityDestroyed destroys BillingSdk. Both modes make the same Umeng,
 * Adjust and analytics resume and pause calls, so only the bus event and the billing steps differ.
 * The query methods keep no state of their own and read whichever singleton the current mode
 * selects.
 */
package Alraro;

import JalteTra.BillingSdk;

import SolriFen.BusEvent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContextHolder;
import com.appsflyer.SolriFen_2;
import com.appsflyer.UmengLifecycle;
import com.appsflyer.AnalyticsLifecycle;

import calvoTec.ConfigStore;

/**
 * Forwards activity lifecycle and network events to one of two SDK sets,
 * chosen by {@link #isPrimaryMode()}.
 */
public class AppLifecycleHandler {
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static final AppLifecycleHandler INSTANCE = new AppLifecycleHandler();

    public static AppLifecycleHandler getInstance() {
        return INSTANCE;
    }

    private AppLifecycleHandler() {
    }

    /**
     * Evaluated on every call rather than cached, so if SolriFen_2.isPrimary changes at runtime,
     * later callbacks switch to the other set.
     */
    public boolean isPrimaryMode() {
        return SolriFen_2.isPrimary();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (isPrimaryMode()) {
            ZalneDor.BillingManager.getInstance().attach(activity);
        }
    }

    /**
     * The bus event is published before any SDK sees the resume; the secondary branch skips both
     * billing hooks, matching onActivityCreated, which attaches billing only in primary mode.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isPrimaryMode()) {
            SolriFen.EventBus.getInstance().publish(BusEvent.w3HXEqD_birdsmash, null);
            UmengLifecycle.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            BillingSdk.onResume(activity);
            AnalyticsLifecycle.onResume(activity);
            ZalneDor.BillingManager.getInstance().onResume(activity);
        } else {
            IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.S6Hlwfs_birdsmash, null);
            UmengLifecycle.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            AnalyticsLifecycle.onResume(activity);
        }
    }

    /**
     * Mirrors onActivityResumed with pause calls, except that BillingSdk gets no pause call in
     * either mode.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isPrimaryMode()) {
            SolriFen.EventBus.getInstance().publish(BusEvent.Msu2fwk_birdsmash, null);
            UmengLifecycle.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            AnalyticsLifecycle.onPause(activity);
            ZalneDor.BillingManager.getInstance().onPause(activity);
        } else {
            IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.CPv0JZL_birdsmash, null);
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

    /**
     * Primary mode initialises the logger with the application alone; the other mode also passes a
     * second argument computed by melleno.
     */
    public void initSdk(Application application) {
        if (isPrimaryMode()) {
            torbeMex.AnalyticsLogger.init(application);
        } else {
            torbeMex.AnalyticsLogger.init(application, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    public void onNetworkChanged() {
        if (isPrimaryMode()) {
            // Connectivity is sampled at publish time and its result sent as the event payload, so
            // subscribers receive the state as it was when this was called.
            SolriFen.EventBus.getInstance().publish(BusEvent.TLsp99b_birdsmash, IxneVan.DeviceUtils.isNetworkConnected(AppContextHolder.getContext()));
        } else {
            IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.Fww1rkC_birdsmash, IxneVan.DeviceUtils.isNetworkConnected(AppContextHolder.getContext()));
        }
    }

    public void refresh() {
        if (isPrimaryMode()) {
            calvoTec.AppState.getInstance().refresh();
        } else {
            obviNia.AppState.getInstance().refresh();
        }
    }

    public boolean isReady() {
        if (isPrimaryMode()) {
            return calvoTec.AppState.getInstance().isEnabled();
        } else {
            return obviNia.AppState.getInstance().isEnabled();
        }
    }

    public String getId() {
        if (isPrimaryMode()) {
            return calvoTec.AppState.getInstance().getData();
        } else {
            return obviNia.AppState.getInstance().getData();
        }
    }

    /**
     * Returns the AppState limit under the name score; both modes call the same getter on their
     * own AppState.
     */
    public float getScore() {
        if (isPrimaryMode()) {
            return calvoTec.AppState.getInstance().getLimit();
        } else {
            return obviNia.AppState.getInstance().getLimit();
        }
    }

    /**
     * Unlike the other queries, the two modes read differently named config classes here,
     * RemoteConfig and ConfigManager.
     */
    public float getRate() {
        if (isPrimaryMode()) {
            return calvoTec.RemoteConfig.getInstance().getRatio();
        } else {
            return obviNia.ConfigManager.getInstance().getRatio();
        }
    }

    /**
     * Primary mode returns a stored config value while the other returns a session identifier, so
     * the two results need not share a form.
     */
    public String getName() {
        if (isPrimaryMode()) {
            return ConfigStore.getInstance().getValue();
        } else {
            return obviNia.SessionManager.getInstance().getIdentifier();
        }
    }
}
