/*
 * Shows one HTML page whose URL arrives as the FILE_PATH string extra, loading it into a WebView
 * with pinch zoom and no on-screen zoom buttons. While a page loads, the WebView is hidden behind
 * a progress bar and the title reads "Loading..."; when it finishes they swap back and the title
 * becomes the app name string. As in AboutActivity, back shows a ready interstitial and dismissing
 * it re-runs the back logic. When no ad is ready, the back logic calls ExitHandler.onExit and
 * finishes.
 */
package com.miterix.madhyamikphysicalscience;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.k.j;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class TopicDetails extends j
{
    public MoPubView bannerAd;
    public MoPubInterstitial interstitialAd;
    public Toolbar toolbar;
    public WebView webView;
    public ProgressBar progressBar;
    public WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        setContentView(R.layout.activity_topic_details);

        bannerAd = findViewById(R.id.adview);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // The unit id is set from a string resource before loadAd, so the request uses it.
        bannerAd.loadAd();

        //interstitial
        interstitialAd = new MoPubInterstitial(TopicDetails.this, getResources().getString(R.string.interstitial_ad_unit_id));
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
                // Dismissal re-enters onBackPressed; once isReady reports false, that path
                // finishes this screen.
                TopicDetails.this.onBackPressed();
            }
        });

        toolbar = findViewById(R.id.toolbar);
        w(toolbar);

        if (r() != null)
        {
            r().m(true);
        }
        // No default is applied: a missing extra gives null, which is passed to loadUrl as is.
        final String url = getIntent().getStringExtra("FILE_PATH");
        webView = findViewById(R.id.wv_topic_details);
        progressBar = findViewById(R.id.progressBar);
        // The client is installed before loadUrl, so the requested page's start and finish events
        // are handled here.
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // Runs again for every page finished in this WebView, each time restoring the view
                // and the app-name title.
                progressBar.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                setTitle(R.string.app_name_in_bengali);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                // The WebView is hidden while loading so a partly rendered page is not shown.
                webView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                setTitle("Loading...");
            }
        });

        webView.loadUrl(url);
        webSettings = webView.getSettings();
        // Built-in zoom enables pinch zooming; the next call hides only the on-screen zoom buttons
        // and keeps pinch working.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                Toast.makeText(TopicDetails.this, "Long click disabled", Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the WebView's own handling of it does
                // not run.
                return true;
            }
        });
        // setOnLongClickListener marks the view long-clickable, so this call must come after it to
        // clear the flag again.
        webView.setLongClickable(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Each lifecycle override calls the superclass first and then forwards the event to MoPub.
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
        // u() runs the same back logic and reports the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // A ready interstitial takes the place of leaving; otherwise onExit runs before finish.
        if (interstitialAd.isReady())
        {
            interstitialAd.show();
        }
        else
        {
            ExitHandler.onExit();
            TopicDetails.this.finish();
        }
    }
}
