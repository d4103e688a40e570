/*
 * Robolectric checks of the Android-facing HadithDao kinds, each picked by a constructor overload:
 * action-mode wrapping, building glyph metadata, ending a view's animation on stop, and keeping
 * permission answers per instance.
 */
package app.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.*;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import actionmode.*;
import androidx.emoji2.text.MetadataNode;
import androidx.fragment.app.AnimationInfo;
import glyphs.GlyphList;
import java.lang.reflect.Proxy;
import java.util.*;
import menu.CompatMenu;
import menuitems.CompatMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HadithDaoAndroidKindsTest {
    final Application app = RuntimeEnvironment.getApplication();

    // Records each call's name and arguments and answers 7, true or null; hashCode is by identity.
    static <T> T fake(Class<T> type, List<Object> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            // Without this, hashCode would be recorded and return 7 for every fake, so fakes used
            // as map keys would all collide.
            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
            calls.add(m.getName());
            if (a != null) calls.addAll(Arrays.asList(a));
            return m.getReturnType() == int.class ? 7 : m.getReturnType() == boolean.class ? true : null;
        }));
    }

    @Test
    public void actionModeReachesCallbackThroughCachedWrappers() {
        List<Object> seen = new ArrayList<>(), calls = new ArrayList<>();
        CompatActionMode mode = fake(CompatActionMode.class, calls);
        CompatMenu menu = fake(CompatMenu.class, calls);
        HadithDao dao = new HadithDao(app, fake(ActionMode.Callback.class, seen));
        assertTrue(dao.onCreateActionMode(mode, menu));
        dao.onPrepareActionMode(mode, menu);
        dao.onActionItemClicked(mode, fake(CompatMenuItem.class, calls));
        dao.onDestroyActionMode(mode);
        // seen records the name and then the arguments of each call, so index 1 is the mode
        // wrapper, 2 the menu wrapper and 8 the item wrapper handed to onActionItemClicked.
        ActionMode wrapper = (ActionMode) seen.get(1);
        assertSame(mode, ((ModeWrapper) wrapper).wrapped);
        // The same wrapper objects appear in every call, so the dao reuses one wrapper for a given
        // compat mode.
        assertEquals(List.of("onCreateActionMode", wrapper, seen.get(2), "onPrepareActionMode", wrapper, seen.get(2),
                "onActionItemClicked", wrapper, seen.get(8), "onDestroyActionMode", wrapper), seen);
        assertNotSame(wrapper, dao.obtainActionMode(fake(CompatActionMode.class, calls)));

        // calls was empty until here, so the dao invoked nothing on the fakes itself; each wrapper
        // call forwards its name and arguments.
        wrapper.setTitle("t");
        assertEquals(7, ((Menu) seen.get(2)).size());
        MenuItem item = (MenuItem) seen.get(8);
        // setChecked returns the wrapper itself, not the fake's null.
        assertSame(item, item.setChecked(true));
        assertEquals(List.of("setTitle", "t", "size", "setChecked", true), calls);
    }

    @Test
    public void glyphsFillIdCharsAndCodepointTrie() {
        // Two ids with their codepoint sequences: 'A' at {1} and 0x1F600 at {1, 2}.
        GlyphList glyphs = new GlyphList(new int[] {'A', 0x1F600}, new int[][] {{1}, {1, 2}});
        HadithDao dao = new HadithDao(null, glyphs);
        // Each id takes two chars: a BMP id is followed by 0, and a supplementary one becomes its
        // surrogate pair.
        assertArrayEquals(new char[] {'A', 0, '\uD83D', '\uDE00'}, (char[]) dao.secondary);
        // The trie is keyed by sequence element: child 1 holds 'A', and its child 2 holds 0x1F600.
        MetadataNode one = ((MetadataNode) dao.tertiary).children.get(1);
        assertEquals('A', one.data.getId());
        assertEquals(0x1F600, one.children.get(2).data.getId());

        glyphs.codepoints[1] = new int[0];
        assertEquals("invalid metadata codepoint length",
                assertThrows(IllegalArgumentException.class, () -> new HadithDao(null, glyphs)).getMessage());
    }

    @Test
    public void onStopEndsAnimationTransitionAndEffect() {
        FrameLayout container = new FrameLayout(app);
        View view = new View(app);
        container.addView(view);
        view.setAnimation(new AlphaAnimation(0, 1));
        container.startViewTransition(view);
        // Because the view is in a transition, removeView keeps it attached, so getParent turns
        // null only when onStop ends the transition.
        container.removeView(view);
        AnimationInfo effect = new AnimationInfo();
        new HadithDao(view, container, effect, null).onStop();
        assertNull(view.getAnimation());
        assertNull(view.getParent());
        assertTrue(effect.completed);
    }

    @Test
    public void permissionAnswersComeFromContextAndAreKept() {
        String net = Manifest.permission.ACCESS_NETWORK_STATE;
        shadowOf(app).grantPermissions(net);
        // The first answers are cached: dao keeps true/false after the grants change, while a
        // fresh dao reads false/true.
        HadithDao dao = new HadithDao(new Object());
        assertTrue(dao.hasNetworkStatePermission(app));
        assertFalse(dao.hasWakeLockPermission(app));
        shadowOf(app).denyPermissions(net);
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK);
        HadithDao fresh = new HadithDao(new Object());
        assertEquals(List.of(false, true, true, false), List.of(fresh.hasNetworkStatePermission(app),
                fresh.hasWakeLockPermission(app), dao.hasNetworkStatePermission(app), dao.hasWakeLockPermission(app)));
    }
}
