/*
 * Stand-in for the MoPub ads SDK's image loader (com.mopub.volley): a failed request.
 */
package com.mopub.volley;

public class VolleyError extends Exception {

    public VolleyError(String message) {
        super(message);
    }
}
