/*
 * Drives the bitmap and error listeners against a real ImageLoader whose cache is a plain map,
 * putting a c_2 request into the loader's d map by hand before each callback and checking where it
 * ends up.
 */
package app.image.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;
import com.mopub.volley.toolbox.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The image request callbacks, answering the image loader as it calls them. */
@RunWith(RobolectricTestRunner.class)
public class ImageCallbacksTest {

    private final Map<String, Bitmap> cache = new HashMap<>();

    private final ImageLoader loader = new ImageLoader(new ImageLoader.ImageCache() {
        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    });

    private ImageLoader.c_2 waiting(String key) {
        ImageLoader.c_2 request = new ImageLoader.c_2();
        loader.d.put(key, request);
        return request;
    }

    @Test
    public void loadedBitmapIsCachedAndHandedToWaitingRequestOnce() {
        // The first response is cached, set on the waiting request, and moves that request from d
        // into e.
        ImageLoader.c_2 request = waiting("icon");
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        new BitmapResponseListener(loader, "icon").onResponse(first);
        assertSame(first, cache.get("icon"));
        assertSame(first, request.b);
        assertSame(request, loader.e.get("icon"));
        assertTrue(loader.d.isEmpty());

        // With d now empty for the key, a second response updates the cache only: the request
        // keeps the first bitmap and e stays empty.
        loader.e.clear();
        Bitmap second = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new BitmapResponseListener(loader, "icon").onResponse(second);
        assertSame(second, cache.get("icon"));
        assertSame(first, request.b);
        assertTrue(loader.e.isEmpty());
    }

    @Test
    public void errorIsSetOnWaitingRequestOnly() {
        ImageLoader.c_2 request = waiting("icon");
        VolleyError error = new VolleyError("timeout");
        // An error is set on the waiting request and moves it into e.
        new ImageErrorListener(loader, "icon").onErrorResponse(error);
        assertSame(error, request.error);
        assertSame(request, loader.e.get("icon"));

        loader.e.clear();
        // With no request waiting, a second error changes nothing: the first error stays, and
        // neither the cache nor b is set.
        new ImageErrorListener(loader, "icon").onErrorResponse(new VolleyError("again"));
        assertSame(error, request.error);
        assertTrue(loader.e.isEmpty());
        assertEquals(0, cache.size());
        assertNull(request.b);
    }
}
