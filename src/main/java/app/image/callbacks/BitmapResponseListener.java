/*
 * Handles a successful bitmap response for one cache key. It first passes the bitmap to putBitmap
 * on loader.c_4 under cacheKey. It then removes the pending entry for that key from loader.d,
 * stores the bitmap on it and hands it to loader.a.
 */
package app.image.callbacks;

import android.graphics.Bitmap;

import com.mopub.volley.Response;
import com.mopub.volley.toolbox.ImageLoader;

public class BitmapResponseListener implements Response.Listener<Bitmap> {

    public final ImageLoader loader;

    public final String cacheKey;

    public BitmapResponseListener(ImageLoader imageLoader, String key) {

        loader = imageLoader;
        cacheKey = key;
    }

    @Override
    public void onResponse(Bitmap response) {
// Bitmap를 저장
        loader.c_4.putBitmap(cacheKey, response);
// 모든 해당 요청을 가져옴
// 성공으로 처리
        ImageLoader.c_2 container = loader.d.remove(cacheKey);
        // Null means nothing is pending for this key, so only the putBitmap call above takes
        // effect.
        if (container != null) {
            container.b = response;
            loader.a(cacheKey, container);
        }
    }
}
