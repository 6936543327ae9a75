package com.miterix.madhyamikphysicalscience;

import android.util.Log;

/**
 * Records a screen left without an interstitial.
 */
public final class ExitHandler
{
    public static void onExit()
    {
        // Only logs; nothing else happens when a screen closes without an ad.
        Log.i("ExitHandler", "Screen left without an ad");
    }
}
