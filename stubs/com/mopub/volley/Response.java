/*
 * Stand-in for the MoPub ads SDK's image loader (com.mopub.volley): the answer callbacks.
 */
package com.mopub.volley;

public class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
