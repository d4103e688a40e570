/*
 * Supplies a two-page ViewPager2 backed by fragments: position 0 creates a new ContentsFragment
 * and any other position a new FavouritesFragment.
 */
package app.hadith;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ContentsFragment;
import app.ui.FavouritesFragment;

public final class TwoPageAdapter extends FragmentStateAdapter {

	public TwoPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public final int getItemCount() {
		return 2;
	}

	@Override
	public final Fragment createFragment(int position) {
		return position == 0 ? new ContentsFragment() : new FavouritesFragment();
	}
}
