/*
 * Home screen that lists nine fixed study topics and opens each one's bundled HTML page in
 * TopicDetails, passing the asset URL as the FILE_PATH extra. onCreate initialises the MoPub SDK
 * and loads the banner only when initialisation finishes. It attaches a toggle and item listener
 * to drawerLayout and the NavigationView, then fills the adapter's list from string resources.
 * Back presses go to the drawer while n(START) is true, and otherwise need a second press within
 * three seconds to finish. onDestroy destroys the banner and recursively deletes the app's cache
 * directory.
 */
package com.miterix.madhyamikphysicalscience;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.c_2;
import b.b.k.j;
import b.b.m.a.d_2;

import c.c.b.c.e0.h;

import app.topics.Topic;
import app.topics.TopicAdapter;

import com.google.android.material.navigation.NavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubView;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends j
        implements NavigationView.a_2
{
    public MoPubView bannerAd;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    public ListView topicList;
    public TopicAdapter adapter;
    /**
     * This is the list the adapter holds by reference; rows exist only for what is copied into it.
     */
    public ArrayList<Topic> adapterTopics;
    /**
     * Staging list built in onCreate and copied into adapterTopics.
     */
    public ArrayList<Topic> topics;

    /**
     * Time of the current back press, taken from System.currentTimeMillis.
     */
    public long backPressTime;
    /**
     * Set only on the first press of a pair; the three-second window is measured from it.
     */
    public long lastBackPressTime;
    /**
     * True after the "Tap again" toast until a press arrives more than 3000 ms later or the
     * activity finishes.
     */
    public boolean backPressedOnce;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAd = findViewById(R.id.adview);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // The SDK is configured with the banner unit id as its init id, debug logging, and
        // legitimate interest disallowed.
        SdkConfiguration.Builder configBuilder =
                new SdkConfiguration.Builder(getResources().getString(R.string.banner_ad_unit_id)).
                        withLogLevel(MoPubLog.LogLevel.DEBUG).withLegitimateInterestAllowed(false);
        MoPub.initializeSdk(this, configBuilder.build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Banner loading waits for SDK initialisation; the null check covers a callback
                // that arrives after onDestroy has cleared the field.
                if (bannerAd != null) {
                    bannerAd.loadAd();
                }
            }
        });

        toolbar = findViewById(R.id.toolbar);


        w(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(this);

        c_2 actionBarDrawerToggle = new c_2(this, drawerLayout, toolbar,
                R.string.open_navigation_drawer, R.string.close_navigation_drawer);

        // register the toggle as a drawer listener
        if (drawerLayout.u == null)
        {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(actionBarDrawerToggle);
        actionBarDrawerToggle.e(drawerLayout.n(GravityCompat.START) ? 1 : 0);
        if (actionBarDrawerToggle.e)
        {
            d_2 toggleDrawableArrow = actionBarDrawerToggle.c;
            int contentDescription = drawerLayout.n(GravityCompat.START) ? actionBarDrawerToggle.g : actionBarDrawerToggle.f;
            if (!actionBarDrawerToggle.i && !actionBarDrawerToggle.a.b())
            {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may " +
                        "not show up because NavigationIcon" +
                        " is not visible. You may need to " +
                        "call actionbar.setDisplayHomeAsUpEnabled" +
                        "(true);");
                // Setting i ensures this warning is logged at most once for this toggle.
                actionBarDrawerToggle.i = true;
            }
            actionBarDrawerToggle.a.a(toggleDrawableArrow, contentDescription);//This line will add the hamburger icon
        }



        // <code> Topic Tile section
        topicList = findViewById(R.id.lv_list);

        adapterTopics = new ArrayList<>();
        adapter = new TopicAdapter(this, R.layout.list_item_row, adapterTopics);
        // The adapter is attached while its list is still empty; rows appear after the addAll and
        // notifyDataSetChanged below.
        topicList.setAdapter(adapter);

        // Rows follow add order, t1 to t9, and each name comes from the same string resource that
        // the click handler compares against.
        topics = new ArrayList<>();
        Topic t1 = new Topic();
        t1.name = getResources().getString(R.string.syllabus);
        topics.add(t1);

        Topic t2 = new Topic();
        t2.name = getResources().getString(R.string.paribesher_jonyo_vabna);
        topics.add(t2);

        Topic t3 = new Topic();
        t3.name = getResources().getString(R.string.gyaser_achoron);
        topics.add(t3);

        Topic t4 = new Topic();
        t4.name = getResources().getString(R.string.rasayonik_ganona);
        topics.add(t4);

        Topic t5 = new Topic();
        t5.name = getResources().getString(R.string.taper_ghatonasamuho);
        topics.add(t5);

        Topic t6 = new Topic();
        t6.name = getResources().getString(R.string.alo);
        topics.add(t6);

        Topic t7 = new Topic();
        t7.name = getResources().getString(R.string.chalotorit);
        topics.add(t7);

        Topic t8 = new Topic();
        t8.name = getResources().getString(R.string.paramanur_nucleus);
        topics.add(t8);

        Topic t9 = new Topic();
        t9.name = getResources().getString(R.string.padarther_dharmosamuho);
        topics.add(t9);

        if (topics != null || topicList.getCount() > 0)
        {
            adapterTopics.addAll(topics);
            // The adapter reads adapterTopics directly and is not told about addAll, so this call
            // makes the ListView rebuild its rows.
            adapter.notifyDataSetChanged();
        }

        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                String filePath;
                // The clicked row is identified by its text, not its position. String.matches
                // treats the resource string as a regular expression that must cover the whole
                // name. A name that matches no branch makes the click do nothing.
                if (adapterTopics.get(position).name.matches(getResources().getString(R.string.syllabus)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/syllabus_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.paribesher_jonyo_vabna)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/paribesher_jonyo_vabna_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.gyaser_achoron)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/gyaser_achoron_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.rasayonik_ganona)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/rasayonik_ganona_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.taper_ghatonasamuho)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/taper_ghatonasamuho_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.alo)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/alo_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.chalotorit)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/chalotorit_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.paramanur_nucleus)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/paramanur_nucleus_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
                else if (adapterTopics.get(position).name.matches(getResources().getString(R.string.padarther_dharmosamuho)))
                {
                    Intent topicDetailsIntent = new Intent(MainActivity.this, TopicDetails.class);
                    filePath = "file:///android_asset/html/padarther_dharmosamuho_details.html";
                    topicDetailsIntent.putExtra("FILE_PATH", filePath);
                    startActivity(topicDetailsIntent);
                }
            }
        });
        // </code> Topic Tile section End

        h.b(this);
    }


    /**
     * The lifecycle overrides forward each event to MoPub after the superclass call.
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
        // The banner is released before the cache cleanup, so an exception there cannot skip it.
        if (bannerAd != null)
        {
            bannerAd.destroy();
            bannerAd = null;
        }
        try
        {
            // The cache directory itself is removed, not only its contents; any exception is
            // printed and ignored so destruction continues.
            deleteDirectory(getCacheDir());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file or a whole directory tree depth-first and returns true only if everything was
     * removed. It stops at the first child that fails and returns false, leaving later children
     * and all parents in place. Null or a path that is neither file nor directory returns false.
     * Example: dir holding files a and b gives delete(a), then delete(b), then dir.delete().
     */
    public static boolean deleteDirectory(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            // Children are visited in whatever order list() returns, so which failure stops the
            // walk is not fixed.
            for (String child :
                    children)
            {
                boolean success = deleteDirectory(new File(dir, child));
                if (!success)
                {
                    return false;
                }
            }
            // The directory is deleted last because File.delete does not remove a directory that
            // still has entries.
            return dir.delete();
        }
        else if (dir != null && dir.isFile())
        {
            return dir.delete();
        }
        else
        {
            return false;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Example: with lastBackPressTime at 0, a press at 10000 resets the flag (3000 < 10000),
        // shows the toast and stores 10000. A press at 11500 finds 13000 < 11500 false, so the
        // flag stays set and the activity finishes. A press at 14000 would reset the flag and show
        // the toast again.
        backPressTime = System.currentTimeMillis();
        if (lastBackPressTime + 3000 < backPressTime)
        {
            backPressedOnce = false;
        }

        // This check comes before the exit logic, so such a press only reaches b(START) and
        // neither sets the flag nor stores the time, though the reset above has already run.
        if (drawerLayout.n(GravityCompat.START))
        {
            drawerLayout.b(GravityCompat.START);
        }
        else if (backPressedOnce)
        {
            finish();
            // The flag is cleared so a later onBackPressed call does not see a stale pair.
            backPressedOnce = false;
        }
        else
        {
            lastBackPressTime = backPressTime;
            Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
            backPressedOnce = true;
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
    public boolean a(MenuItem item)
    {
        // Only nav_about starts a screen; every item, including unknown ones, then reaches
        // b(START) and returns true.
        if (item.getItemId() == R.id.nav_about)
        {
            startActivity(new Intent(MainActivity.this, AboutActivity.class));
        }
        drawerLayout.b(GravityCompat.START);
        return true;
    }
}
