/*
 * Robolectric checks of the launch path and main screen: the splash animates, shows English or
 * Urdu art and font, and opens the main screen after 1600 ms; tabs and pages follow each other and
 * the default tab is selected again after 1600 ms; the information dialog closes after six
 * seconds.
 */
package com.syleza.blueprint_200_hadith;

import static com.syleza.blueprint_200_hadith.Screens.idle;
import static com.syleza.blueprint_200_hadith.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * Resource id the ImageView's drawable was created from.
     */
    static int art(Splashscreen splash, int id) {
        return shadowOf(((ImageView) splash.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashOpensTheMainScreenAfter1600ms() {
        // Taken before create, so the deadlines below are measured from before the splash
        // schedules its task.
        long start = SystemClock.uptimeMillis();
        ActivityController<Splashscreen> controller = Robolectric.buildActivity(Splashscreen.class).create();
        Splashscreen splash = controller.get();
        // The animations are set during create, before the activity starts.
        assertNotNull(splash.findViewById(R.id.text_splash_screen).getAnimation());
        assertNotNull(splash.findViewById(R.id.text_view_author_name).getAnimation());
        controller.start().resume().visible();
        assertEquals(R.drawable.splash_screen_scroll, art(splash, R.id.splash_screen_scroll));
        idleUntil(start + 1599);
        // At 1599 ms the delayed task has not run yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(20);
        // 20 ms more passes the 1600 ms mark: the main screen is started and the splash finishes
        // itself.
        assertEquals(tabbed_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void urduSplashShowsUrduArtAndFont() {
        Locale.setDefault(new Locale("ur"));
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        assertEquals(R.drawable.splash_screen_scroll_urdu, art(splash, R.id.splash_screen_scroll));
        assertEquals(R.drawable.title_full_urdu_text_splash_screen, art(splash, R.id.text_splash_screen));
        Typeface font = ((TextView) splash.findViewById(R.id.text_view_author_name)).getTypeface();
        assertNotNull(font);
        // A custom typeface, not the platform default.
        assertNotEquals(Typeface.DEFAULT, font);
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        tabbed_activity main = Screens.main();
        assertEquals("200 Hadith", main.getActionBar().getTitle());
        // Clicking tab 1 moves the pager through TabListener.
        main.tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(0);
        // Moving the pager selects the matching tab through PageSelectedCallback.
        assertEquals(0, main.tabLayout.getSelectedTabPosition());
        main.viewPager.setCurrentItem(1);
        assertEquals(1, main.tabLayout.getSelectedTabPosition());
        idle(1600);
        // After 1600 ms the delayed task selects the tab at defaultIndex, which in turn moves the
        // pager there.
        assertEquals(tabbed_activity.defaultIndex, main.tabLayout.getSelectedTabPosition());
        assertEquals(tabbed_activity.defaultIndex, main.viewPager.getCurrentItem());
    }

    @Test
    public void informationItemShowsTheDialogForSixSeconds() {
        tabbed_activity main = Screens.main();
        assertEquals("Information", shadowOf(main).getOptionsMenu().findItem(R.id.information_dialog).getTitle());
        long click = SystemClock.uptimeMillis();
        shadowOf(main).clickMenuItem(R.id.information_dialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.information_heading), Screens.text(dialog.getWindow().getDecorView(), R.id.information_dialog_heading));
        idleUntil(click + 5999);
        // Still showing one millisecond before the six seconds are up.
        assertTrue(dialog.isShowing());
        idle(6000);
        // By now the delayed dismiss has run.
        assertFalse(dialog.isShowing());
    }
}
