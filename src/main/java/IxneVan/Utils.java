package IxneVan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    // A flat JSON object as a map of strings; null when the text is not one.
    public static Map<String, String> parseMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    // Opens the package's page in the given store app, or in any app that shows store pages.
    public static void openStore(Activity activity, String packageName, String storeCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed when the context has no task of its own to start in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An empty storeCode leaves the choice of app to the system.
        if (!TextUtils.isEmpty(storeCode)) {
            intent.setPackage(storeCode);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any store app answer, through a chooser.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
