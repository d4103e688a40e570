/*
 * Multiplexes unrelated roles through one class: the kind chosen at construction decides what the
 * four public Object slots hold, and each method casts those slots to its own role's types, so
 * calling a method on an instance of another kind fails with ClassCastException or
 * NullPointerException. The database role opens a writable SQLite database through a helper, reads
 * or inserts Hadith rows in a contents table when kind is 12 and a favourites table otherwise, and
 * closes the database after every load, so refreshDatabase must run before the next query or
 * insert. The action-mode role adapts compat callbacks to a framework ActionMode.Callback through
 * cached mode and menu wrappers. Other constructors set up emoji glyph indexing, a load balancer,
 * an animation stop handler, dependency sorting, pooled storage and cached permission checks.
 */
package app.db;

import actionmode.CompatActionMode;
import actionmode.ModeCallback;
import actionmode.ModeWrapper;

import anim.StopListener;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import balancer.BalancerHelper;
import balancer.BalancerState;
import balancer.PolicyChoice;

import callbacks.HandlerCallback;

import checks.Checks;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ExtensionDescriptor;

import database.SqliteOpenHelper;

import events.Listener;

import glyphs.GlyphList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import maps.CompactMap;
import maps.LongKeyMap;
import maps.SimpleMap;

import menu.CompatMenu;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import menuitems.CompatMenuItem;

import app.model.Hadith;

import pools.ObjectPool;
import pools.PooledItem;

import progress.ListenerRegistry;

import providers.BalancerProvider;

import registry.ProviderRegistry;

import strings.Texts;

public final class HadithDao implements ModeCallback, StopListener {
    /**
     * Lazily filled by getInstance under the class lock and then reused for every later call.
     */
    public static HadithDao instance;
    public static HadithDao sharedInstance;
    /**
     * Selects the role, and for the database role also the table: 12 means the contents table, any
     * other value the favourites table.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Sets only the kind, so all four slots stay null; used by the delegating constructor for kind
     * 16.
     */
    public HadithDao(int kind, int flags) {
        this.kind = kind;
    }

    /**
     * Kind 13 builds its helper with argument 1 and every other kind with 0, but both store the
     * context, the helper and an already opened writable database in the same slots.
     * refreshDatabase and loadEntries depend on that layout.
     */
    public HadithDao(Context context, int kind) {
        this.kind = kind;
        if (kind != 13) {
            this.primary = context;
            SQLiteOpenHelper helper = new SqliteOpenHelper(context, 0);
            secondary = helper;
            tertiary = helper.getWritableDatabase();
            return;
        }
        this.primary = context;
        SQLiteOpenHelper helper = new SqliteOpenHelper(context, 1);
        secondary = helper;
        tertiary = helper.getWritableDatabase();
    }

    /**
     * Kind 11 keeps the message, the descriptor and the extra value and starts secondary as an
     * empty string.
     */
    public HadithDao(MessageLite message, ExtensionDescriptor descriptor, Object extra) {
        kind = 11;
        this.primary = message;
        secondary = "";
        this.tertiary = descriptor;
        quaternary = extra;
    }

    /**
     * Kind 4 builds a lookup of glyph metadata: secondary reserves two chars per glyph so each id
     * can be written as a surrogate pair, and tertiary is a tree that indexes each metadata entry
     * by its codepoints.
     */
    public HadithDao(Typeface typeface, GlyphList glyphs) {
        kind = 4;
        quaternary = typeface;
        this.primary = glyphs;
        tertiary = new androidx.emoji2.text.MetadataNode(1024);
        secondary = new char[((GlyphList) this.primary).count() * 2];
        int count = ((GlyphList) this.primary).count();
        for (int i = 0; i < count; i++) {
            androidx.emoji2.text.EmojiMetadata metadata = new androidx.emoji2.text.EmojiMetadata(this, i);
            // toChars writes one char for an id up to 0xFFFF and two above it, so glyph i always
            // owns slots i*2 and i*2+1. A one-char id leaves the second slot at its default value.
            Character.toChars(metadata.getId(), (char[]) secondary, i * 2);
            // Checked before the next call uses getCodepointsLength() - 1, so a non-positive value
            // throws here instead of passing a negative end index on.
            Checks.argument("invalid metadata codepoint length", metadata.getCodepointsLength() > 0);
            ((androidx.emoji2.text.MetadataNode) tertiary).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    /**
     * Kind 17 resolves the selection's policy name in the registry and stores the provider before
     * checking it, so a missing policy throws IllegalStateException and no balancer is created.
     * Otherwise secondary holds the balancer the provider builds around the helper.
     */
    public HadithDao(PolicyChoice selection, BalancerHelper helper) {
        this.kind = 15;
        quaternary = selection;
        this.primary = helper;
        ProviderRegistry providerRegistry = selection.registry;
        String policyName = selection.policyName;
        BalancerProvider provider = providerRegistry.lookup(policyName);
        tertiary = provider;
        if (provider == null) {
            throw new IllegalStateException(Texts.concat("Could not find policy '", policyName,
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        // Reached only when the provider was found.
        secondary = provider.newBalancer(helper);
    }

    /**
     * Kind 10 keeps the registry that registerListener needs in quaternary; primary and tertiary
     * stay null here, so registerListener does nothing until both are set.
     */
    public HadithDao(ListenerRegistry registry, com.bumptech.glide.RequestBuilder request) {
        kind = 10;
        quaternary = registry;
        secondary = request;
    }

    /**
     * The nested checks are a switch over kind. Kind 2 gets three pools of 256 and a 32-slot
     * PooledItem array. Kind 3 gets the dependency map that sortDependencies reads. Kind 6 gets
     * four maps, kind 7 an empty name with a list, and kind 8 a lock object with a main-thread
     * Handler whose callback refers back to this instance. Every other kind, including the 0 used
     * by getInstance, gets null slots and an empty ArrayDeque.
     */
    public HadithDao(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 6) {
                    if (kind != 7) {
                        if (kind != 8) {
                            // Default branch: this and the next two assignments set the first
                            // three slots to null explicitly.
                            primary = null;
                            secondary = null;
                            tertiary = null;
                            quaternary = new ArrayDeque<>();
                            return;
                        }
                        primary = new Object();
                        // The callback gets this instance, so messages posted to the main looper
                        // are handled against this object's state.
                        secondary = new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
                        return;
                    }
                    secondary = null;
                    tertiary = new ArrayList<>();
                    quaternary = null;
                    primary = "";
                    return;
                }
                primary = new CompactMap();
                secondary = new SparseArray<>();
                tertiary = new LongKeyMap();
                quaternary = new CompactMap();
                return;
            }
            primary = new ObjectPool(10, 1);
            secondary = new SimpleMap();
            tertiary = new ArrayList<>();
            quaternary = new HashSet<>();
            return;
        }
        // Kind 2 branch.
        primary = new ObjectPool(256, 0);
        secondary = new ObjectPool(256, 0);
        tertiary = new ObjectPool(256, 0);
        quaternary = new PooledItem[32];
    }

    /**
     * Kind 1 is the action-mode adapter: primary is the callback that receives every event,
     * secondary the context for building wrappers, tertiary the mode-wrapper cache and quaternary
     * the menu-wrapper cache.
     */
    public HadithDao(Context context, ActionMode.Callback callback) {
        kind = 1;
        secondary = context;
        this.primary = callback;
        tertiary = new ArrayList<>();
        quaternary = new SimpleMap();
    }

    /**
     * Kind 5 keeps what onStop needs: the animated view, its container and the animation whose
     * effect it completes.
     */
    public HadithDao(View view, ViewGroup container, androidx.fragment.app.AnimationInfo animation, androidx.fragment.app.SpecialEffectsController owner) {
        kind = 5;
        quaternary = owner;
        this.primary = view;
        secondary = container;
        this.tertiary = animation;
    }

    public HadithDao(Object owner) {
        // The result has kind 16, and every slot is null.
        this(16, 0);
    }

    /**
     * Kind 17 starts with a fresh lock object and an empty set next to the balancer state.
     */
    public HadithDao(BalancerState state) {
        kind = 17;
        quaternary = state;
        primary = new Object();
        secondary = new HashSet<>();
    }

    public HadithDao(BalancerState state, int flags) {
        this(state);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance. The instance has
     * kind 0 and therefore only the ArrayDeque in quaternary.
     */
    public static synchronized HadithDao getInstance() {
        if (instance == null) {
            instance = new HadithDao(0);
        }
        return instance;
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode actionMode, MenuItem item) {
        // The compat menu item is wrapped anew on every click and is not cached like modes and
        // menus are.
        return ((ActionMode.Callback) primary).onActionItemClicked(obtainActionMode(actionMode), new MenuItemWrapper((Context) secondary, (CompatMenuItem) item));
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode actionMode, CompatMenu menu) {
        // Goes through the same two caches as creation, so the callback receives the same mode and
        // menu objects it got in onCreateActionMode.
        return ((ActionMode.Callback) primary).onPrepareActionMode(obtainActionMode(actionMode), getMenuWrapper(menu));
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode actionMode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(obtainActionMode(actionMode));
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode actionMode, CompatMenu menu) {
        // Both wrappers are taken from the caches or created and stored there, so later prepare,
        // click and destroy calls pass the callback identical objects.
        return ((ActionMode.Callback) primary).onCreateActionMode(obtainActionMode(actionMode), getMenuWrapper(menu));
    }

    /**
     * Does nothing unless a listener is present in tertiary and primary holds a non-empty key.
     */
    public final void registerListener() {
        if ((Listener) tertiary != null && !TextUtils.isEmpty((String) primary)) {
            // Holding the registry's listener map lock keeps the check for the key, the creation
            // of its set and the add atomic against other registrations.
            synchronized (((ListenerRegistry) quaternary).listeners) {
                Set set;
                if (((ListenerRegistry) quaternary).listeners.containsKey((String) primary)) {
                    set = (Set) ((ListenerRegistry) quaternary).listeners.get((String) primary);
                } else {
                    // The first listener for a key creates its set; later listeners under that key
                    // join the same set, and adding one twice has no effect.
                    set = new HashSet<>();
                    ((ListenerRegistry) quaternary).listeners.put((String) primary, set);
                }
                if (!set.contains((Listener) tertiary)) {
                    set.add((Listener) tertiary);
                }
            }
            return;
        }
    }

    /**
     * Both branches close the database in tertiary. Loads and inserts need refreshDatabase before
     * they run again.
     */
    public final void closeDatabase() {
        switch (kind) {
            case 12:
                ((SQLiteDatabase) tertiary).close();
                return;
            default:
                ((SQLiteDatabase) tertiary).close();
                return;
        }
    }

    /**
     * The animation is cleared before the container ends the transition for the view;
     * completeSpecialEffect() on tertiary runs last.
     */
    @Override
    public final void onStop() {
        ((View) primary).clearAnimation();
        ((ViewGroup) secondary).endViewTransition((View) primary);
        ((androidx.fragment.app.AnimationInfo) tertiary).completeSpecialEffect();
    }

    /** Depth-first walk that appends each node after all of its dependencies. */
    public final void sortDependencies(Object node, ArrayList sorted, HashSet visiting) {
        // A node already placed is skipped, so a dependency shared by several nodes appears only
        // once in the result.
        if (sorted.contains(node)) {
            return;
        }
        // A node seen again while still on the current path means a cycle. For example, with A
        // depending on B and B on A, the walk from A reaches A again and throws.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Dependencies come from the kind 3 map; a node with no entry counts as having none. For
        // example, with A depending on B and B on C, the result is C, B, A.
        ArrayList dependencies = (ArrayList) ((SimpleMap) secondary).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                sortDependencies(dependencies.get(i), sorted, visiting);
            }
        }
        // The node is removed from the path before it is appended, so a later branch that reaches
        // it sees it as sorted rather than as a cycle.
        visiting.remove(node);
        sorted.add(node);
    }

    /**
     * Finds the cached wrapper by reference equality with the compat mode through a linear scan of
     * the list; on a miss it wraps the mode and adds it to the cache.
     */
    public final ModeWrapper obtainActionMode(CompatActionMode actionMode) {
        int size = ((ArrayList) tertiary).size();
        for (int i = 0; i < size; i++) {
            ModeWrapper mode = (ModeWrapper) ((ArrayList) tertiary).get(i);
            if (mode != null && mode.wrapped == actionMode) {
                return mode;
            }
        }
        // Not in cache, create a new wrapper...
        ModeWrapper mode = new ModeWrapper((Context) secondary, actionMode);
        ((ArrayList) tertiary).add(mode);
        return mode;
    }

    public final Menu getMenuWrapper(CompatMenu frameworkMenu) {
        // A menu seen for the first time is wrapped and stored under that menu, so each compat
        // menu maps to a single wrapper.
        Menu menu = (Menu) ((SimpleMap) quaternary).getOrDefault(frameworkMenu, null);
        if (menu == null) {
            menu = new MenuWrapper((Context) secondary, frameworkMenu);
            ((SimpleMap) quaternary).put(frameworkMenu, menu);
        }
        return menu;
    }

    // Kind 12 works on the contents table, every other kind on the favourites table.
    public final ArrayList loadEntries() {
        // Both branches run the same read and differ only in the table queried.
        switch (kind) {
            case 12:
                {
                    ArrayList hadiths = new ArrayList<>();
                    // Reads all columns in ascending order of the English order number. The cursor
                    // is stored in quaternary, replacing whatever that slot held.
                    quaternary = ((SQLiteDatabase) tertiary)
                            .query("Contents_Table", null, null, null, null, null, "Order_number_English");
                    // The cursor starts before the first row, so an empty table skips the loop and
                    // returns an empty list. A missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException.
                    while (((Cursor) quaternary).moveToNext()) {
                        Cursor cursor = (Cursor) quaternary;
                        int orderNumEn = cursor.getInt(cursor.getColumnIndexOrThrow("Order_number_English"));
                        String titleEn = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_English"));
                        String refEn = cursor.getString(cursor.getColumnIndexOrThrow("Reference_English"));
                        String textEn = cursor.getString(cursor.getColumnIndexOrThrow("English_Translation"));
                        String orderNumUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Order_number_Urdu"));
                        String titleUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_Urdu"));
                        String refUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Reference_Urdu"));
                        String translationUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Urdu_Translation"));
                        String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Arabic_Text"));
                        // The constructor takes the Arabic text first and the Urdu title last,
                        // which is not the order the columns are read in.
                        hadiths.add(new Hadith(arabicText, textEn, translationUrdu, refEn, refUrdu, orderNumEn, orderNumUrdu, titleEn, titleUrdu));
                    }
                    ((Cursor) quaternary).close();
                    ((SQLiteDatabase) tertiary).close();
                    // The database was closed just above, so a later query or insert on this
                    // instance needs refreshDatabase first.
                    return hadiths;
                }
            default:
                {
                    ArrayList hadiths = new ArrayList<>();
                    quaternary = ((SQLiteDatabase) tertiary)
                            .query("Favourites_Table", null, null, null, null, null, "Order_number_English");
                    while (((Cursor) quaternary).moveToNext()) {
                        Cursor cursor = (Cursor) quaternary;
                        int orderNumEn = cursor.getInt(cursor.getColumnIndexOrThrow("Order_number_English"));
                        String titleEn = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_English"));
                        String refEn = cursor.getString(cursor.getColumnIndexOrThrow("Reference_English"));
                        String textEn = cursor.getString(cursor.getColumnIndexOrThrow("English_Translation"));
                        String orderNumUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Order_number_Urdu"));
                        String titleUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_Urdu"));
                        String refUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Reference_Urdu"));
                        String translationUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Urdu_Translation"));
                        String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Arabic_Text"));
                        hadiths.add(new Hadith(arabicText, textEn, translationUrdu, refEn, refUrdu, orderNumEn, orderNumUrdu, titleEn, titleUrdu));
                    }
                    ((Cursor) quaternary).close();
                    ((SQLiteDatabase) tertiary).close();
                    return hadiths;
                }
        }
    }

    /**
     * Same table choice as loadEntries, but the rows come in descending order of the English order
     * number.
     */
    public final ArrayList loadEntriesDescending() {
        switch (kind) {
            case 12:
                {
                    ArrayList hadiths = new ArrayList<>();
                    quaternary = ((SQLiteDatabase) tertiary)
                            .query("Contents_Table", null, null, null, null, null, "Order_number_English desc");
                    while (((Cursor) quaternary).moveToNext()) {
                        Cursor cursor = (Cursor) quaternary;
                        int orderNumEn = cursor.getInt(cursor.getColumnIndexOrThrow("Order_number_English"));
                        String orderNumUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Order_number_Urdu"));
                        String titleUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_Urdu"));
                        String refUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Reference_Urdu"));
                        String translationUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Urdu_Translation"));
                        String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Arabic_Text"));
                        // Only the English order number is read; the English title, reference and
                        // translation are passed as null.
                        hadiths.add(new Hadith(arabicText, null, translationUrdu, null, refUrdu, orderNumEn, orderNumUrdu, null, titleUrdu));
                    }
                    ((Cursor) quaternary).close();
                    ((SQLiteDatabase) tertiary).close();
                    // The database is closed here as well.
                    return hadiths;
                }
            default:
                {
                    ArrayList hadiths = new ArrayList<>();
                    quaternary = ((SQLiteDatabase) tertiary)
                            .query("Favourites_Table", null, null, null, null, null, "Order_number_English desc");
                    while (((Cursor) quaternary).moveToNext()) {
                        Cursor cursor = (Cursor) quaternary;
                        int orderNumEn = cursor.getInt(cursor.getColumnIndexOrThrow("Order_number_English"));
                        String orderNumUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Order_number_Urdu"));
                        String titleUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Title_Urdu"));
                        String refUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Reference_Urdu"));
                        String translationUrdu = cursor.getString(cursor.getColumnIndexOrThrow("Urdu_Translation"));
                        String arabicText = cursor.getString(cursor.getColumnIndexOrThrow("Hadith_Arabic_Text"));
                        hadiths.add(new Hadith(arabicText, null, translationUrdu, null, refUrdu, orderNumEn, orderNumUrdu, null, titleUrdu));
                    }
                    ((Cursor) quaternary).close();
                    ((SQLiteDatabase) tertiary).close();
                    return hadiths;
                }
        }
    }

    /**
     * Caches the result in tertiary: null means the permission was not checked yet, so the check
     * runs once per instance. A denied result is logged on every call, but only when debug logging
     * is enabled for the tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.tertiary == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) this.tertiary && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.tertiary;
    }

    public final boolean hasWakeLockPermission(Context context) {
        // Same caching as the network-state check, using secondary.
        if ((Boolean) secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) secondary && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) secondary;
    }

    /**
     * Inserts into the table chosen by kind and needs the open database in tertiary, so call
     * refreshDatabase after a load before inserting.
     */
    public final void insertEntry(Hadith hadith) {
        switch (kind) {
            case 12:
                {
                    ContentValues values = hadith.toContentValues();
                    ((SQLiteDatabase) tertiary).insert("Contents_Table", null, values);
                    return;
                }
            default:
                {
                    ContentValues values = hadith.toContentValues();
                    ((SQLiteDatabase) tertiary).insert("Favourites_Table", null, values);
                    return;
                }
        }
    }

    /**
     * Takes a new writable database from the helper stored by the database constructor; both
     * branches do the same.
     */
    public final void refreshDatabase() {
        switch (kind) {
            case 12:
                tertiary = ((SqliteOpenHelper) secondary).getWritableDatabase();
                return;
            default:
                tertiary = ((SqliteOpenHelper) secondary).getWritableDatabase();
                return;
        }
    }
}
