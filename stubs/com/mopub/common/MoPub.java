/*
 * Stand-in for the MoPub ads SDK's entry point: no ad service is reached; initialisation finishes
 * at once and the lifecycle calls have nothing to do.
 */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub
{
    /** Tells the listener, on the main thread, that initialisation finished. */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener)
    {
        // No network; the listener runs later, from the main looper queue.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null)
                {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    public static void onStart(Activity activity)
    {
    }

    public static void onResume(Activity activity)
    {
    }

    public static void onPause(Activity activity)
    {
    }

    public static void onStop(Activity activity)
    {
    }

    public static void onDestroy(Activity activity)
    {
    }
}
