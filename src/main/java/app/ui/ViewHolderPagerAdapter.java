package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

/**
 * A pager adapter that reuses page holders instead of inflating a view per page. Each page's view
 * state is saved by position and restored when that position is bound again.
 */
public abstract class ViewHolderPagerAdapter<VH extends ViewHolderPagerAdapter.PageHolder> extends PagerAdapter {
	/**
	 * Holders created for one adapter; they stay in the list after being detached so they can be
	 * reused.
	 */
	public static final class ViewPool {
		public final ViewHolderPagerAdapter<?> adapter;
		public final ArrayList<PageHolder> views;

		public ViewPool(final ViewHolderPagerAdapter<?> adapter) {
			Intrinsics.checkNotNullParameter(adapter, "adapter");
			this.adapter = adapter;
			views = new ArrayList<>();
		}
	}

	public abstract static class PageHolder {
		public final View view;

		// The attached flag indicates if item is used.
		public boolean attached;
		// The position for this ViewHolder, if attached.
		public int position;

		/**
		 * Create the new pagerHolder.
		 * 
		 * @param view The view of this holder.
		 */
		public PageHolder(final View view) {
			this.view = view;
		}
	}

	public final SparseArray<ViewPool> pools;
	public SparseArray<Parcelable> savedStates;

	/**
	 * Create the ViewHolderPagerAdapter.
	 */
	public ViewHolderPagerAdapter() {
		pools = new SparseArray<>();
		this.savedStates = new SparseArray<>();
	}

	/**
	 * Bind data/callbacks to the views.
	 * 
	 * @param holder The viewHolder.
	 * @param position Position of view.
	 */
	public abstract void bindViewHolder(VH holder, int position);

	/**
	 * The number of pages for this viewHolder.
	 * 
	 * @return - the number of pages.
	 */
	public abstract int getPageCount();

	/**
	 * Creates and inflates the layout, and returns a view holder for it.
	 * 
	 * @param container ViewPagers container.
	 * @return The ViewHolder for layout.
	 */
	public abstract PageHolder createViewHolder(ViewGroup container);

	@Override
	public final void destroyItem(final ViewGroup container, final int position, final Object item) {
		Intrinsics.checkNotNullParameter(container, "parent");
		Intrinsics.checkNotNullParameter(item, "item");

		if (item instanceof PageHolder) {
			final PageHolder holder = (PageHolder) item;
			// Save this page's view state so it is restored when the position is bound again.
			final SparseArray<Parcelable> view_hierarchy_state = new SparseArray<>();
			holder.view.saveHierarchyState(view_hierarchy_state);
			final Bundle view_state = new Bundle();
			view_state.putSparseParcelableArray("a$b", view_hierarchy_state);
			savedStates.put(holder.position, view_state);
			container.removeView(holder.view);
			// The holder stays in its pool; clearing attached lets the next instantiateItem reuse
			// it.
			holder.attached = false;
		}
	}

	@Override
	public final int getCount() {
		return getPageCount();
	}

	@Override
	public final int getItemPosition(final Object item) {
		Intrinsics.checkNotNullParameter(item, "item");

		// -2 is POSITION_NONE: every page is destroyed and rebuilt on notifyDataSetChanged, so
		// rebinding picks up changed data.
		return -2;
	}

	@Override
	public final Object instantiateItem(final ViewGroup container, final int position) {
		Intrinsics.checkNotNullParameter(container, "parent");

		/* Find correct pool. */
		final int key = 0;
		ViewPool pool = pools.get(key);
		if (pool == null) {
			pool = new ViewPool(this);
			pools.put(key, pool);
		}

		/* Find correct viewHolder. */
		PageHolder holder = null;
		// Find any view of correct type in queue, not used.
		for (int i = 0; i < pool.views.size(); i++) {
			final PageHolder candidate = pool.views.get(i);
			if (!candidate.attached) {
				holder = candidate;
				break;
			}
		}
		// The pool grows only when every holder is attached, so its size equals the most pages
		// attached at once.
		if (holder == null) { // No viewHolders available.
			holder = createViewHolder(container);
			pool.views.add(holder);
		}

		/* Add viewHolder to view. */
		Objects.requireNonNull(holder);
		// Position must be set here because saveState uses it as the key for this holder's state.
		holder.attached = true;
		holder.position = position;
		container.addView(holder.view);

		/* Load in data for position. */
		bindViewHolder((VH) holder, position);

		/* Load in viewHolders state. */
		final Object state = savedStates.get(position);
		SparseArray<Parcelable> view_state = null;
		if (state != null && state instanceof Bundle) {
			// Check if state contains view data.
			final boolean containsKey = ((Bundle) state).containsKey("a$b");

			if (containsKey) {
				view_state = ((Bundle) state).getSparseParcelableArray("a$b");
			}
		}
		if (view_state != null) {
			holder.view.restoreHierarchyState(view_state);
		}

		return holder;
	}

	@Override
	public final boolean isViewFromObject(final View view, final Object obj) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(obj, "obj");

		return obj instanceof PageHolder && ((PageHolder) obj).view == view;
	}

	@Override
	public final void restoreState(final Parcelable state, final ClassLoader loader) {
		// Only a Bundle replaces savedStates. A missing "a" array resets it to empty, and any
		// other state leaves it unchanged.
		if (state != null && state instanceof Bundle) {
			// Set "correct" class loader.
			((Bundle) state).setClassLoader(loader);

			SparseArray<Parcelable> save_state = ((Bundle) state).getSparseParcelableArray("a");
			if (save_state == null) save_state = new SparseArray<>();
			savedStates = save_state;
		}

		super.restoreState(state, loader);
	}

	@Override
	public final Parcelable saveState() {
		/* Get attached viewHolders. */
		final ArrayList<PageHolder> holders = new ArrayList<>();
		// The pool count is read once, and any change to pools during the loop throws.
		for (int i = 0, pool_size = pools.size(); i < pool_size; i++) {
			if (pool_size != pools.size()) {
				throw new ConcurrentModificationException();
			}
			pools.keyAt(i);
			final ViewPool pool = pools.valueAt(i);

			for (final PageHolder view : pool.views) {
				if (view.attached) holders.add(view);
			}
		}

		/* Save holder states. */
		for (final PageHolder holder : holders) {
			// Create a view hierarchy state, containing all views states.
			final SparseArray<Parcelable> view_hierarchy_state = new SparseArray<>();
			holder.view.saveHierarchyState(view_hierarchy_state);
			// Put in bundle.
			final Bundle view_state = new Bundle();
			view_state.putSparseParcelableArray("a$b", view_hierarchy_state);
			// Keyed by page position, so this replaces any earlier state saved for that position.
			savedStates.put(holder.position, view_state);
		}
		/* Save viewHolder component contents. */
		final Bundle state = new Bundle();
		state.putSparseParcelableArray("a", savedStates);
		return state;
	}
}
