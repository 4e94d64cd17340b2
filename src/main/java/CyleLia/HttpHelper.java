/*
 * Wraps OkHttp for plain GET, POST and asynchronous GET requests against a caller-supplied URL.
 * Each method builds a new client and request per call and shares no state with the others. The
 * blocking methods return the response body as a string or null on failure, while the asynchronous
 * ones hand the call to OkHttp and report through the given Callback.
 */
package CyleLia;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {
    /**
     * Blocks the calling thread until the response arrives; any exception, including a bad URL or
     * network error, is printed and null is returned.
     */
    public static String get(String url) {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .build();

        String body = null;
        // Try-with-resources closes the response after its body is read.
        try (Response response = client.newCall(request).execute()) {
            body = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }


    /**
     * Returns immediately; OkHttp runs the request on its own thread and reports success or
     * failure through the callback.
     */
    public static void enqueue(String url, Callback callback) {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .build();


        client.newCall(request).enqueue(callback);
    }

    public static String post(String url, String data) {

        OkHttpClient client = new OkHttpClient();

        // The media type string comes from the melleno helper.
        MediaType mediaType = MediaType.parse(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        RequestBody requestBody = RequestBody.create(mediaType, data);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status is turned into an IOException so the catch below handles it like a
            // network error and returns null.
            if (!response.isSuccessful()) {
                throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + response);
            }
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void enqueueWithCacheControl(String url, Callback callback) {
        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        OkHttpClient client = new OkHttpClient();
        MediaType.parse(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        // Builds a CacheControl with no directives set.
        CacheControl cacheControl = new CacheControl.Builder()
                .build();

        Request request = new Request.Builder()
                .url(url)
                .cacheControl(cacheControl)
                .build();


        // Only exceptions thrown while enqueuing land here; failures of the call itself go to the
        // callback's onFailure.
        try {
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
