package CyleLia;

import java.io.IOException;

import tPYS9Vi_birdsmash.CZmzGE8_birdsmash_2;
import tPYS9Vi_birdsmash.CyleLia_2;
import tPYS9Vi_birdsmash.Alraro_2;
import tPYS9Vi_birdsmash.PjtxudX_birdsmash_2;
import tPYS9Vi_birdsmash.tMkiifZ_birdsmash_2;
import tPYS9Vi_birdsmash.bralaRa_2;
import tPYS9Vi_birdsmash.cysaBex_2;

public class HttpHelper {
    public static String get(String url) {
        tMkiifZ_birdsmash_2 client = new tMkiifZ_birdsmash_2();

        cysaBex_2 request = new cysaBex_2.M75N6Qx_birdsmash_2()
                .Y3HtmCp_birdsmash(url)
                .V7K2uUU_birdsmash();

        String body = null;
        try (Alraro_2 response = client.Welletra(request).K9zx8v0_birdsmash()) {
            body = response.smTktJe_birdsmash().string();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }


    public static void enqueue(String url, CZmzGE8_birdsmash_2 callback) {
        tMkiifZ_birdsmash_2 client = new tMkiifZ_birdsmash_2();

        cysaBex_2 request = new cysaBex_2.M75N6Qx_birdsmash_2()
                .Y3HtmCp_birdsmash(url)
                .V7K2uUU_birdsmash();


        client.Welletra(request).M75N6Qx_birdsmash(callback);
    }

    public static String post(String url, String data) {

        tMkiifZ_birdsmash_2 client = new tMkiifZ_birdsmash_2();

        bralaRa_2 mediaType = bralaRa_2.OBnijP1_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        CyleLia_2 requestBody = CyleLia_2.M75N6Qx_birdsmash(mediaType, data);

        cysaBex_2 request = new cysaBex_2.M75N6Qx_birdsmash_2()
                .Y3HtmCp_birdsmash(url)
                .Welletra(requestBody)
                .V7K2uUU_birdsmash();

        try (Alraro_2 response = client.Welletra(request).K9zx8v0_birdsmash()) {
            if (!response.isSuccessful()) {
                throw new IOException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + response);
            }
            return response.smTktJe_birdsmash().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void enqueueWithCacheControl(String url, CZmzGE8_birdsmash_2 callback) {
        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        tMkiifZ_birdsmash_2 client = new tMkiifZ_birdsmash_2();
        bralaRa_2.OBnijP1_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        PjtxudX_birdsmash_2 cacheControl = new PjtxudX_birdsmash_2.M75N6Qx_birdsmash_2()
                .Srjb6oF_birdsmash();

        cysaBex_2 request = new cysaBex_2.M75N6Qx_birdsmash_2()
                .Y3HtmCp_birdsmash(url)
                .Welletra(cacheControl)
                .V7K2uUU_birdsmash();


        try {
            client.Welletra(request).M75N6Qx_birdsmash(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
