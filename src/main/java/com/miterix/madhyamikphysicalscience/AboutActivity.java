/*
 * Information screen that shows a fixed version label and a link. Tapping the link shows a prompt
 * whose dialog listener opens a web page when the device is connected, and shows an offline alert
 * when it is not. A banner and an interstitial are loaded in onCreate. Back shows the interstitial
 * when it is ready and otherwise calls ExitHandler.onExit and finishes. Dismissing the
 * interstitial re-runs that back logic. onStart, onResume, onPause, onStop and onDestroy each
 * forward to MoPub, and onDestroy also releases both ad objects.
 */
package com.miterix.madhyamikphysicalscience;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import b.b.k.i;
import b.b.k.j;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class AboutActivity extends j
{
    public MoPubView bannerAd;
    public MoPubInterstitial interstitialAd;
    public Toolbar toolbar;
    public TextView versionText, facebookLink;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        bannerAd = findViewById(R.id.adview);
        // The unit id comes from a string resource and is set before loadAd, so the request uses
        // it.
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        bannerAd.loadAd();

        //interstitial
        interstitialAd = new MoPubInterstitial(AboutActivity.this, getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.load();
        interstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener()
        {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial)
            {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode)
            {
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial)
            {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial)
            {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial)
            {
                // Closing the interstitial re-enters onBackPressed; once isReady reports false,
                // that path finishes the activity, so the back press that showed the ad still
                // leads out of the screen.
                AboutActivity.this.onBackPressed();
            }
        });


        toolbar = findViewById(R.id.toolbar);
        w(toolbar);
        if (r() != null)
        {
            r().m(true);
        }

        versionText = findViewById(R.id.tv_version_name);
        // Version text is a fixed literal rather than being read from package info.
        versionText.setText("2.0");
        facebookLink = findViewById(R.id.tv_fb_page_link);
        // The network is not touched here; the link only builds and shows the prompt, and the
        // positive listener does the work.
        facebookLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                i.a_2 builder = new i.a_2(AboutActivity.this);
                builder.a.f = "Visit facebook page";
                builder.a.h = "Are you sure you want to visit \"Example Page\"?";
                builder.a.o = true;
                builder.a.i = "Yes";
                builder.a.j = new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Connectivity is checked when the button is pressed, not at creation, so
                        // it reflects the network at that moment.
                        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        // If the service lookup returns null, the press has no further effect.
                        if (cm != null)
                        {
                            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                            // A null active network is treated the same as a disconnected one.
                            boolean isConnected = (activeNetwork != null) && (activeNetwork.isConnected());
                            if (isConnected)
                            {
                                // ActivityNotFoundException means no installed app handles the
                                // VIEW intent for this URL; a toast replaces the crash.
                                try
                                {
                                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page"));
                                    startActivity(facebookIntent);
                                }
                                catch (ActivityNotFoundException e)
                                {
                                    Toast.makeText(AboutActivity.this, "Page not found!!!", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                // The offline case uses the platform AlertDialog builder; it is
                                // cancelable, and its OK button only dismisses it.
                                AlertDialog.Builder offlineBuilder = new AlertDialog.Builder(AboutActivity.this);
                                offlineBuilder.setTitle("Offline!")
                                        .setMessage("Your device is offline. Please enable data connection.")
                                        .setCancelable(true)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog offlineDialog = offlineBuilder.create();
                                offlineDialog.show();
                            }
                        }
                    }
                };
                builder.a.m = "Later";
                builder.a.n = new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                };
                builder.a().show();
            }
        });
    }

    /**
     * Each lifecycle override calls the superclass first and then forwards the same event to
     * MoPub.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        MoPub.onStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The SDK is notified first; then both ad objects are destroyed and their fields set to
        // null so this activity does not reuse them.
        MoPub.onDestroy(this);

        if (bannerAd != null)
        {
            bannerAd.destroy();
            bannerAd = null;
        }

        if (interstitialAd != null)
        {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public boolean u()
    {
        // u() runs the same back logic as the system back key and reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // A ready interstitial replaces leaving the screen, and onInterstitialDismissed brings
        // control back here; otherwise onExit runs before finish.
        if (interstitialAd.isReady())
        {
            interstitialAd.show();
        }
        else
        {
            ExitHandler.onExit();
            AboutActivity.this.finish();
        }
    }
}
