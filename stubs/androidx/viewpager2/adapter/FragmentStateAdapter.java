// Stand-in for the AndroidX FragmentStateAdapter: the fragments a ViewPager2 shows, one per page.
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    public final FragmentManager manager;
    public final Lifecycle lifecycle;

    public FragmentStateAdapter(FragmentManager manager, Lifecycle lifecycle) {
        this.manager = manager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
