// Stand-in for the material TabLayout: a row of its TabItem children, one selected at a time.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tabs share the width equally, so TabItems need no layout_ attributes. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The TabItem itself serves as the tab's view, while TabLayout reads a TabItem's
        // attributes into a tab view of its own.
        if (child instanceof TabItem) {
            Tab tab = new Tab(this, child);
            tabs.add(tab);
            child.setOnClickListener(v -> tab.select());
            if (selected == null) {
                selected = tab;
                child.setSelected(true);
            }
        }
    }

    /**
     * An index out of range throws IndexOutOfBoundsException here; TabLayout returns null.
     */
    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.getPosition();
    }

    void select(Tab tab) {
        Tab old = selected;
        if (old != null)
            old.view.setSelected(false);
        tab.view.setSelected(true);
        selected = tab;
        for (OnTabSelectedListener l : new ArrayList<>(selectedListeners))
            if (old == tab)
                l.onTabReselected(tab);
            else {
                if (old != null)
                    l.onTabUnselected(old);
                l.onTabSelected(tab);
            }
    }

    public static class Tab {
        public final TabLayout parent;
        public View view;

        public Tab(TabLayout parent, View view) {
            this.parent = parent;
            this.view = view;
        }

        public int getPosition() {
            return parent.tabs.indexOf(this);
        }

        public void select() {
            parent.select(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
