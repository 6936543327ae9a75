/*
 * Stand-in for the MoPub ads SDK's image loader (com.mopub.volley), under the shrunk members its
 * callbacks use: the bitmap cache it was given, the requests still waiting by cache key, and the
 * finished ones ready for delivery.
 */
package com.mopub.volley.toolbox;

import android.graphics.Bitmap;

import com.mopub.volley.VolleyError;

import java.util.HashMap;

public class ImageLoader {

    public interface ImageCache {
        void putBitmap(String url, Bitmap bitmap);
    }

    /** The bitmap cache handed in by the loader's caller. */
    public final ImageCache c_4;

    /** Requests still waiting for an answer, by cache key. */
    public final HashMap<String, c_2> d = new HashMap<>();

    /** Finished requests ready for delivery, by cache key. */
    public final HashMap<String, c_2> e = new HashMap<>();

    public ImageLoader(ImageCache imageCache) {
        c_4 = imageCache;
    }

    /** Hands a finished request on for delivery. */
    public void a(String cacheKey, c_2 request) {
        e.put(cacheKey, request);
    }

    /** A waiting request. */
    public static class c_2 {

        /** The loaded bitmap. */
        public Bitmap b;

        public VolleyError error;

        public void setError(VolleyError error) {
            this.error = error;
        }
    }
}
