/*
 * Failure counterpart to BitmapResponseListener for one cache key: it removes the pending entry
 * under cacheKey from loader.d and, if there is one, records the VolleyError with setError before
 * handing it to loader.a.
 */
package app.image.callbacks;

import com.mopub.volley.Response;
import com.mopub.volley.VolleyError;
import com.mopub.volley.toolbox.ImageLoader;

public class ImageErrorListener implements Response.ErrorListener {

    public final ImageLoader loader;

    public final String cacheKey;

    public ImageErrorListener(ImageLoader imageLoader, String key) {

        loader = imageLoader;
        cacheKey = key;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        ImageLoader.c_2 container = loader.d.remove(cacheKey);

        // Because the entry is removed first, a repeated error for the same key finds null and is
        // ignored.
        if (container != null) {
            container.setError(error);
            loader.a(cacheKey, container);
        }
    }
}
