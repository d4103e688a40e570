package app.hadith;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TwoPageAdapter extends FragmentStateAdapter {

	public TwoPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public final int getItemCount() {
		// Always exactly two pages, whatever the content.
		return 2;
	}
}
