/*
 * Shows hadith entries in a ViewPager, choosing the contents list, the favourites list or the rows
 * matching a searched order number based on intent extras. onCreate loads both lists through
 * HadithDao, in descending order for Urdu, and builds an adapter for each. It then styles the
 * navigation bar by API level and picks the adapter and start page. A PagerPageListener is
 * registered last. applyToolbarTheme recolours the toolbar, status bar and back icon by chapter
 * range, and onResume rebuilds both adapters from the cached lists.
 */
package com.syleza.blueprint_200_hadith;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.compat.CompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import insets.InsetsController;
import insets.ViewInsets;

import app.db.HadithDao;

import app.model.Hadith;

import app.hadith.HadithPagerAdapter;

import app.ui.PagerPageListener;

public class viewpager extends CompatActivity {
    public ViewPager viewPager;
    public HadithPagerAdapter contentsAdapter;
    public HadithPagerAdapter favouritesAdapter;
    public HadithPagerAdapter searchAdapter;
    /**
     * Holds the 'which arraylist to use' extra, which is compared with the size of the contents
     * list to choose an adapter.
     */
    public int selectedListSize;
    public ArrayList contentsEntries;
    public ArrayList favouritesEntries;
    public Toolbar toolbar;
    /**
     * Holds the order number from the 'searchbarsql' extra; zero, which is also what a missing
     * extra reads as, means no search.
     */
    public int searchOrder;

    /**
     * Two DAO instances built with different arguments; contentsDatabase is also reused for the
     * search query in onCreate.
     */
    public HadithDao contentsDatabase;
    public HadithDao favouritesDatabase;

    /**
     * Evaluated when the activity object is constructed, so a locale change only takes effect for
     * a new instance.
     */
    public final Boolean isUrdu = Locale.getDefault().getLanguage().equals("ur");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_viewpager);
            viewPager = findViewById(R.id.viewpager1);
            //Setting toolbar
            toolbar = findViewById(R.id.maroon_toolbar_viewpager);
            setToolbar(toolbar);

            getAppBar().setBackEnabled(true);

            //Setting the Contents and Favourites lists and their adapters
            contentsDatabase = new HadithDao(getApplicationContext(), 12);
            // Urdu loads entries in descending order, and its start page is read from the separate
            // 'urdu_format' extra below instead of 'number'.
            if(isUrdu)
                contentsEntries = contentsDatabase.loadEntriesDescending();
            else
                contentsEntries = contentsDatabase.loadEntries();

            favouritesDatabase = new HadithDao(getApplicationContext(), 13);

            if(isUrdu)
                favouritesEntries = favouritesDatabase.loadEntriesDescending();
            else
                favouritesEntries = favouritesDatabase.loadEntries();

            contentsAdapter = new HadithPagerAdapter(getApplicationContext(), contentsEntries);

            favouritesAdapter = new HadithPagerAdapter(getApplicationContext(), favouritesEntries);


            // API 29 and below only request a light navigation bar, while API 30 and above hide
            // the navigation bar instead.
            if (Build.VERSION.SDK_INT <= 29) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            // Hide the navigation bar
            if (Build.VERSION.SDK_INT >= 30) {
                InsetsController windowInsetsController =
                        ViewInsets.getController(getWindow().getDecorView());
                windowInsetsController.impl.hide(android.view.WindowInsets.Type.navigationBars());
                windowInsetsController.impl.applyBarsBehavior();
            }

            // Set... switch the adapter according to the language
            //Fetch Data
            Intent i = getIntent();
            Bundle extras = i.getExtras();

            // Without extras, no adapter is set and no start page is chosen, so only the page
            // listener below is registered.
            if (extras != null) {
                // Bundle.getInt returns 0 for any missing key, so absent extras read as zero.
                selectedListSize = extras.getInt("which arraylist to use");
                int selectedNumber = extras.getInt("number");

                searchOrder = extras.getInt("searchbarsql");

                // A nonzero order number switches to search mode, where matching rows are queried
                // directly and shown through a third adapter.
                if (searchOrder != 0) {
                    //Search SQL Code
                    contentsDatabase.refreshDatabase();

                    // Search in whileloop
                    ArrayList searchResults = new ArrayList<>();
                    String order = Integer.toString(searchOrder);
                    if (!order.equals("0")) {
                        String[] selectionArgs = {order};
                        // Selects rows whose Order_number_English equals the order, which is
                        // passed as a bound argument; for example, searchOrder 42 becomes the
                        // argument "42". The cursor is kept in the DAO's quaternary field.
                        contentsDatabase.quaternary = ((SQLiteDatabase) contentsDatabase.tertiary)
                                .query("Contents_Table", null, "Order_number_English=?", selectionArgs, null, null,
                                        "Order_number_English");
                        while (((Cursor) contentsDatabase.quaternary).moveToNext()) {
                            Cursor cursor = (Cursor) contentsDatabase.quaternary;
                            // getColumnIndexOrThrow throws IllegalArgumentException if any named
                            // column is missing from Contents_Table.
                            int orderNumberEnglish = cursor.getInt(cursor.getColumnIndexOrThrow("Order_number_English"));
                            String titleEnglish = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_English"));
                            String referenceEnglish = cursor.getString(cursor.getColumnIndexOrThrow("Reference_English"));
                            String englishTranslation = cursor.getString(cursor.getColumnIndexOrThrow("English_Translation"));
                            String orderNumberUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Order_number_Urdu"));
                            String titleUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_Urdu"));
                            String referenceUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Reference_Urdu"));
                            String urduTranslation = cursor.getString(cursor.getColumnIndexOrThrow("Urdu_Translation"));
                            String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Arabic_Text"));
                            // Arguments follow Hadith's constructor order, which differs from the
                            // order in which the columns are read.
                            searchResults.add(new Hadith(arabicText, englishTranslation, urduTranslation,
                                    referenceEnglish, referenceUrdu, orderNumberEnglish, orderNumberUrdu,
                                    titleEnglish, titleUrdu));
                        }
                    }
                    ((Cursor) contentsDatabase.quaternary).close();

                    searchAdapter = new HadithPagerAdapter(getApplicationContext(), searchResults);

                    // Close the database
                    contentsDatabase.closeDatabase();

                    // Search mode ignores selectedListSize, so only the matching rows can be paged
                    // through.
                    this.viewPager.setAdapter(searchAdapter);
                } else {

                    // The extra holds the size of the list the row was tapped in: a Favourites row
                    // sends less than the contents list's size and gets favouritesAdapter; a
                    // Contents row gets contentsAdapter.
                    if (selectedListSize < contentsEntries.size())
                        this.viewPager.setAdapter(favouritesAdapter);
                    else
                        this.viewPager.setAdapter(contentsAdapter);

            }

            // The start page is applied after the adapter is set, in search mode too, so a search
            // opens at the 'number' or 'urdu_format' position within its results.
            int urduFormatIndex = extras.getInt("urdu_format");
            if (isUrdu) {
                viewPager.setCurrentItem(urduFormatIndex);
            } else {
                viewPager.setCurrentItem(selectedNumber);
            }
        }
            // Register the page change listener
            ViewPager pager = viewPager;
            PagerPageListener pageListener = new PagerPageListener(this);
            // The listener list may still be null on a fresh pager, so it is created here before
            // the add.
            if (pager.pageChangeListeners == null) {
                pager.pageChangeListeners = new ArrayList<>();
            }
            // Added after the adapter and start page are set, so the initial setCurrentItem
            // happens before this listener is attached.
            pager.pageChangeListeners.add(pageListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rebuilds both adapters from the lists loaded in onCreate without querying the database
        // again; these replace the fields only, and viewPager keeps the adapter set in onCreate.
        this.contentsAdapter = new HadithPagerAdapter(getApplicationContext(),
                contentsEntries);

        this.favouritesAdapter = new HadithPagerAdapter(getApplicationContext(),
                favouritesEntries);

    }
    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onPostResume() {
        super.onPostResume();

    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes this screen, and the item is still passed to the
        // superclass afterwards.
        if(item.getItemId() == android.R.id.home)
            this.finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ranges are inclusive at the top: 0 to 50 is maroon with a cream title and arrow, 51 to 100
     * is blue, 101 to 150 is purple and 151 to 200 is orange, the last three with white text and
     * arrow. Values below 0 or above 200 leave everything unchanged. For example, chapter 50 stays
     * maroon and 51 turns blue.
     */
    public final void applyToolbarTheme(int chapter) {
        if (chapter >= 0 && chapter <= 50) {
            this.toolbar.setBackgroundColor(getColor(R.color.maroon_custom));
            this.toolbar.setTitleTextColor(getColor(R.color.recyclerview_background_color));
            this.getWindow().setStatusBarColor(getColor(R.color.maroon_custom));
            getAppBar().setBackIcon(R.drawable.back_arrow_cream);
        } else if (chapter > 50 && chapter <= 100) {
            this.toolbar.setBackgroundColor(getColor(R.color.blue_text));
            this.toolbar.setTitleTextColor(getColor(R.color.white));
            this.getWindow().setStatusBarColor(getColor(R.color.blue_text));
            getAppBar().setBackIcon(R.drawable.back_arrow_white);
        } else if (chapter > 100 && chapter <= 150) {
            this.toolbar.setTitleTextColor(getColor(R.color.white));
            getAppBar().setBackIcon(R.drawable.back_arrow_white);
            this.toolbar.setBackgroundColor(this.getColor(R.color.custom_purple));
            this.getWindow().setStatusBarColor(getColor(R.color.custom_purple));
        } else if (chapter > 150 && chapter <= 200) {
            this.toolbar.setBackgroundColor(this.getColor(R.color.orange_text));
            this.toolbar.setTitleTextColor(this.getColor(R.color.white));
            this.getWindow().setStatusBarColor(this.getColor(R.color.orange_text));
            getAppBar().setBackIcon(R.drawable.back_arrow_white);

        }
    }

}
