/*
 * Drives the app's screens under Robolectric: the home list, banner and drawer, topic pages with
 * their interstitial, the back-to-exit rule, the about page link, the start-up notice and cache
 * deletion on destroy. Clicks that post work are followed by idling the main looper so the posted
 * steps run before the checks.
 */
package com.miterix.madhyamikphysicalscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The app's jobs, from its start as the program joins itself. */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private static MainActivity home()
    {
        // setup runs create, start and resume and makes the activity visible, so views and dialogs
        // exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(View view)
    {
        view.performClick();
        // Runs what the click posted to the main looper, such as a dialog's dismissal, before the
        // caller checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the toolbar's first ImageButton child, taken as its navigation button; fails the test
     * when there is none.
     */
    private static View navigationButton(ViewGroup toolbar)
    {
        for (int k = 0; k < toolbar.getChildCount(); k++)
        {
            if (toolbar.getChildAt(k) instanceof ImageButton)
            {
                return toolbar.getChildAt(k);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void homeShowsNineTopicsAndLoadsBannerOnceInitialised()
    {
        // Only create is run, so the banner stays empty until the main looper is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(0, activity.bannerAd.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad", ((TextView) activity.bannerAd.getChildAt(0)).getText().toString());
        assertEquals(9, activity.topicList.getCount());
        // Index 8, the ninth item, is the last topic.
        assertEquals(activity.getString(R.string.padarther_dharmosamuho), activity.adapterTopics.get(8).name);
    }

    @Test
    public void tappingTopicOpensItsPage()
    {
        MainActivity activity = home();
        shadowOf(activity.topicList).performItemClick(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetails.class.getName(), intent.getComponent().getClassName());
        // Item 2 maps to its HTML page under the app's assets, passed in the FILE_PATH extra.
        assertEquals("file:///android_asset/html/gyaser_achoron_details.html", intent.getStringExtra("FILE_PATH"));

        TopicDetails details = Robolectric.buildActivity(TopicDetails.class, intent).setup().get();
        assertEquals(intent.getStringExtra("FILE_PATH"), shadowOf(details.webView).getLastLoadedUrl());
        // Page start shows the progress bar, hides the web view and sets the title to
        // "Loading..."; page finish reverses all three.
        shadowOf(details.webView).getWebViewClient().onPageStarted(details.webView, "", null);
        assertEquals(View.VISIBLE, details.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, details.webView.getVisibility());
        assertEquals("Loading...", details.getTitle().toString());
        shadowOf(details.webView).getWebViewClient().onPageFinished(details.webView, "");
        assertEquals(View.INVISIBLE, details.progressBar.getVisibility());
        assertEquals(View.VISIBLE, details.webView.getVisibility());
        assertEquals(details.getString(R.string.app_name_in_bengali), details.getTitle().toString());

        // Long presses on the page are swallowed with a toast.
        shadowOf(details.webView).getOnLongClickListener().onLongClick(details.webView);
        assertEquals("Long click disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTopicShowsReadyInterstitialThenFinishes()
    {
        TopicDetails details = Robolectric.buildActivity(TopicDetails.class).setup().get();
        // Setup leaves an interstitial ready; the navigation button uses it up, so it is no longer
        // ready, and finishes the topic page.
        assertTrue(details.interstitialAd.isReady());
        navigationButton(details.toolbar).performClick();
        assertFalse(details.interstitialAd.isReady());
        assertTrue(details.isFinishing());
    }

    @Test
    public void drawerOpensAboutAndBackClosesItFirst()
    {
        MainActivity activity = home();
        navigationButton(activity.toolbar).performClick();
        assertTrue(activity.drawerLayout.n(GravityCompat.START));
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.navigation_view)).getChildAt(0);
        assertEquals("About", ((TextView) rows.getChildAt(0)).getText().toString());
        // The first navigation row, "About", starts AboutActivity and leaves n false.
        rows.getChildAt(0).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.drawerLayout.n(GravityCompat.START));

        navigationButton(activity.toolbar).performClick();
        // Back right after the button click makes n false without the exit toast or finishing, so
        // this case is handled before the exit rule.
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.n(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesHome()
    {
        MainActivity activity = home();
        activity.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the first press 3.5 seconds into the past puts it outside the three-second
        // window, so this press counts as a first press again and only the next one finishes.
        activity.lastBackPressTime -= 3500;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutPageLinkAsksThenOpensOrReportsOffline()
    {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("2.0", about.versionText.getText().toString());

        // Each link click asks first; the negative button closes the dialog.
        about.facebookLink.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());

        about.facebookLink.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The positive button starts a view intent for the page address.
        assertEquals(Uri.parse("https://www.facebook.com/example.page"), view.getData());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which the app turns into the "Page not found!!!" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.facebookLink.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Page not found!!!", ShadowToast.getTextOfLatestToast());

        // With no active network the positive button shows an "Offline!" dialog and starts
        // nothing.
        shadowOf((ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        about.facebookLink.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Offline!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void noticeStopsAfterDontShowAgainAndReturnsAfterClearing()
    {
        home();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        // Until the preference is set, each home launch shows a new notice.
        home();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);

        // The positive button, "Don't show again", stops the next launch from showing one, so the
        // latest dialog is still the second.
        click(first.getButton(AlertDialog.BUTTON_POSITIVE));
        home();
        assertEquals(second, ShadowAlertDialog.getLatestAlertDialog());

        // The neutral button, "Clear choices", closes the dialog and brings the notice back on the
        // next launch.
        click(second.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertFalse(second.isShowing());
        home();
        assertNotSame(second, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void destroyDeletesCacheTree() throws Exception
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File cache = controller.get().getCacheDir();
        File nested = new File(cache, "pages/old");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "page.html").createNewFile());
        // Destroy removes the cache directory with its nested folders and files.
        controller.pause().stop().destroy();
        assertFalse(cache.exists());

        // deleteDirectory gives false for null and for a path that does not exist.
        assertFalse(MainActivity.deleteDirectory(null));
        assertFalse(MainActivity.deleteDirectory(new File(cache, "missing")));
    }
}
