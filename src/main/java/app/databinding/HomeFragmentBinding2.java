/*
 * Binds the home screen to a HomeViewModel and four extra variables: two banner listeners and two
 * RecyclerView adapters. It also owns five included bindings and forwards invalidation,
 * pending-work checks, the lifecycle owner and execution to them. Each setter, and each change in
 * six view-model LiveData values, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * copies and clears the flags, recomputes only the values whose masks hit, applies them to the
 * views, and then runs the included bindings. A click on the title view reaches onItemClick
 * through a PositionClickListener.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.analytics.ShopView;
import app.categories.CategoryListAdapter;
import app.home.BannerClickListener;
import app.home.BannerItemListener;
import app.home.BindingUtilsKt;
import app.home.FixedWidthProductAdapter;
import app.home.OrderStatusUidModel;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.melvotra.shop.home.HomeViewModel;
import kotlin.Unit;
import binding.BindingTags;

public final class HomeFragmentBinding2 extends HomeFragmentBinding implements PositionClickListener.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {

		// The bindings array has 16 slots. The root (slot 0) hosts two includes at slots 9 and 13,
		// and the LinearLayout at slot 3 hosts the three loader includes at slots 10, 11 and 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(0, new String[] { "home_toolbar", "layout_home_live_tracking" }, new int[] { 9, 13 }, new int[] { R.layout.home_toolbar, R.layout.layout_home_live_tracking });
		sIncludes.setIncludes(3, new String[] { "banner_shimmer_loading", "categories_recycler_view_loader", "recommended_products_loader" }, new int[] { 10, 11, 12 }, new int[] { R.layout.banner_shimmer_loading, R.layout.categories_recycler_view_loader, R.layout.recommended_products_loader });
		// Only the out-of-stock icon and text are found by id, at slots 14 and 15.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivOOS, 14);
		sViewsWithIds.put(R.id.tvOOS, 15);
	}

	/**
	 * The two forwarders are created lazily in executeBindings and kept across passes; later
	 * passes only swap their delegate.
	 */
	public BannerSelectForwarder bannerSelectListener;
	public BannerClickForwarder bannerClickListener;

	/**
	 * Bits 1, 4, 8, 32, 64 and 128 come from observer slots 0, 2, 3, 5, 6 and 7 (categories,
	 * products, loading, banners, refreshing, banner action). Bit 256 is promoList, 512
	 * categoryList, 1024 bannerList, 2048 profileUser, 4096 viewModel and 8192 a full
	 * invalidation.
	 */
	public long dirtyFlags;

	public final FlagBinding bannerShimmerBinding;
	public final HomeBinding4 categoriesLoaderBinding;
	public final HomeBinding3 recommendedLoaderBinding;
	public final ScrollView scrollView;
	public final LinearLayout containerLayout;
	public final RecyclerView recyclerView;
	public final RecyclerView productsRecyclerView;
	public final PositionClickListener viewAllListener;

	public HomeFragmentBinding2(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
	}

	private HomeFragmentBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (ActionItemBinding)bindings[13], (LinearLayout)bindings[1], (HomeBinding)bindings[9], (TextView)bindings[6], (ViewPager)bindings[4]);
		// Overwritten by the 8192 assigned in invalidateAll at the end of this constructor.
		this.dirtyFlags = -(long)1;

		final ImageView outOfStockIcon = (ImageView)bindings[14];
		final TextView outOfStockText = (TextView)bindings[15];
		// Each included binding is registered as contained in this one as soon as it is read from
		// the bindings array.
		setContainedBinding(this.toolbar);
		{

			final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
			constraintLayout.setTag((Object)null);
		}
		scrollView = (ScrollView)bindings[2];
		scrollView.setTag((Object)null);
		((LinearLayout)bindings[3]).setTag((Object)null);
		bannerShimmerBinding = (FlagBinding)bindings[10];
		setContainedBinding(bannerShimmerBinding);
		categoriesLoaderBinding = (HomeBinding4)bindings[11];
		setContainedBinding(categoriesLoaderBinding);
		recommendedLoaderBinding = (HomeBinding3)bindings[12];
		setContainedBinding(recommendedLoaderBinding);
		containerLayout = (LinearLayout)bindings[5];
		containerLayout.setTag((Object)null);
		recyclerView = (RecyclerView)bindings[7];
		recyclerView.setTag((Object)null);
		productsRecyclerView = (RecyclerView)bindings[8];
		productsRecyclerView.setTag((Object)null);
		container.setTag((Object)null);
		setContainedBinding(this.tabLayout);
		titleView.setTag((Object)null);
		viewPager.setTag((Object)null);
		view.setTag(BindingTags.dataBinding, (Object)this);

		// The listener id 1 comes back to onItemClick, which ignores it.
		viewAllListener = new PositionClickListener(this, 1);

		invalidateAll();
	}

	/**
	 * Wraps a BannerItemListener so that one stable object can be handed to bindBanners; delegate
	 * must be set before use, which executeBindings does before passing the forwarder on.
	 */
	public static final class BannerClickForwarder implements BannerItemListener {

		public BannerItemListener delegate;

		@Override
		public final void onBannerShown(final CarousalBanner banner, final int n) {
			delegate.onBannerShown(banner, n);
		}
	}

	/**
	 * Same pattern for BannerClickListener; executeBindings only passes it on after setting
	 * delegate to a non-null bannerList.
	 */
	public static final class BannerSelectForwarder implements BannerClickListener {

		public BannerClickListener delegate;

		@Override
		public final void onBannerClicked(final CarousalBanner banner, final int position) {
			delegate.onBannerClicked(banner, position);
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		BannerItemListener promoList;
		FixedWidthProductAdapter categoryList;
		BannerClickListener bannerList;
		CategoryListAdapter profileUser;
		HomeViewModel viewModel;
		BannerClickForwarder bannerClickForwarder;
		BannerSelectForwarder bannerSelectForwarder;
		boolean tracked;
		boolean isLoading;
		boolean notLoading;
		boolean showCategories;
		boolean showProducts;
		boolean isBannersSuccessful;
		boolean showBannerShimmer;
		boolean showCategoryShimmer;
		Resource categoryResource;
		Resource resource;
		Resource bannerResource;
		OrderStatusUidModel item;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		promoList = this.promoList;
		categoryList = this.categoryList;
		bannerList = this.bannerList;
		profileUser = this.profileUser;
		viewModel = this.viewModel;
		// 13600 = 8192 + 4096 + 1024 + 256 + 32. Any of invalidation, view model, bannerList,
		// promoList or the banners LiveData forces the banner bindings to be redone.
		long bannerFlags = dirtyFlags & 13600L;
		if (bannerFlags != 0L) {
			// A null promoList yields a null forwarder, so bindBanners receives no listener rather
			// than a wrapper around null.
			if (promoList != null) {
				bannerClickForwarder = this.bannerClickListener;
				if (bannerClickForwarder == null) {
					bannerClickForwarder = new BannerClickForwarder();
					this.bannerClickListener = bannerClickForwarder;
				}
				bannerClickForwarder.delegate = promoList;
			} else {
				bannerClickForwarder = null;
			}
			if (bannerList != null) {
				bannerSelectForwarder = this.bannerSelectListener;
				if (bannerSelectForwarder == null) {
					bannerSelectForwarder = new BannerSelectForwarder();
					this.bannerSelectListener = bannerSelectForwarder;
				}
				bannerSelectForwarder.delegate = bannerList;
			} else {
				bannerSelectForwarder = null;
			}
		} else {
			bannerSelectForwarder = null;
			bannerClickForwarder = null;
		}
		// 8704 = 8192 + 512 and 10240 = 8192 + 2048, so each adapter is reattached only when it is
		// set or on a full invalidation.
		long categoryListFlags = dirtyFlags & 8704L;
		long profileUserFlags = dirtyFlags & 10240L;
		// 13805 is the union of every LiveData bit with bannerList, promoList, view model and
		// invalidation. When it misses, the else branch at the end resets every derived value to
		// null or false.
		if ((dirtyFlags & 13805L) != 0L) {
			// 12289 = 8192 + 4096 + 1. Only a Resource.Success value sets showCategories; null or
			// any other state leaves it false.
			if ((dirtyFlags & 12289L) != 0L) {
				LiveData categories;
				if (viewModel != null) {
					categories = viewModel.getCategories();
				} else {
					categories = null;
				}
				// Registering with a null LiveData clears observer slot 0, so a removed view model
				// stops triggering rebinds.
				updateLiveDataRegistration(0, categories);
				if (categories != null) {
					categoryResource = (Resource)categories.getValue();
				} else {
					categoryResource = null;
				}
				showCategories = categoryResource instanceof Resource.Success;
			} else {
				categoryResource = null;
				showCategories = false;
			}
			if ((dirtyFlags & 12292L) != 0L) {
				LiveData products;
				if (viewModel != null) {
					products = viewModel.getProducts();
				} else {
					products = null;
				}
				updateLiveDataRegistration(2, products);
				if (products != null) {
					resource = (Resource)products.getValue();
				} else {
					resource = null;
				}
				showProducts = resource instanceof Resource.Success;
			} else {
				showProducts = false;
				resource = null;
			}
			if ((dirtyFlags & 12296L) != 0L) {
				LiveData loading;
				if (viewModel != null) {
					loading = viewModel.isLoading();
				} else {
					loading = null;
				}
				updateLiveDataRegistration(3, loading);
				// safeUnbox maps a null Boolean to false. Example: with no loading LiveData,
				// isLoading is false and notLoading is true.
				isLoading = safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
				notLoading = safeUnbox(!isLoading);
			} else {
				isLoading = false;
				notLoading = false;
			}
			// The banners value is re-read whenever bannerFlags hits, because bindBanners below
			// needs the current resource even when only a listener changed.
			if (bannerFlags != 0L) {
				LiveData banners;
				if (viewModel != null) {
					banners = viewModel.getBanners();
				} else {
					banners = null;
				}
				updateLiveDataRegistration(5, banners);
				if (banners != null) {
					bannerResource = (Resource)banners.getValue();
				} else {
					bannerResource = null;
				}
				// 12320 lacks bits 256 and 1024. Example: a lone setPromoList sets dirty = 256, so
				// bannerFlags hits but this test fails, and the shimmer and ViewPager visibility
				// are left untouched.
				if ((dirtyFlags & 12320L) != 0L) {
					isBannersSuccessful = bannerResource instanceof Resource.Success;
					showBannerShimmer = !isBannersSuccessful;
				} else {
					isBannersSuccessful = false;
					showBannerShimmer = false;
				}
			} else {
				bannerResource = null;
				isBannersSuccessful = false;
				showBannerShimmer = false;
			}
			if ((dirtyFlags & 12352L) != 0L) {
				LiveData refreshing;
				if (viewModel != null) {
					refreshing = viewModel.isRefreshing();
				} else {
					refreshing = null;
				}
				updateLiveDataRegistration(6, refreshing);
				// A true refreshing value switches the category list to the two-row grid and
				// drives the container's visibility below.
				showCategoryShimmer = safeUnbox(refreshing != null ? (Boolean)refreshing.getValue() : null);
			} else {
				showCategoryShimmer = false;
			}
			if ((dirtyFlags & 12416L) != 0L) {
				LiveData bannerAction;
				if (viewModel != null) {
					bannerAction = viewModel.getBannerAction();
				} else {
					bannerAction = null;
				}
				updateLiveDataRegistration(7, bannerAction);
				if (bannerAction != null) {
					item = (OrderStatusUidModel)bannerAction.getValue();
				} else {
					item = null;
				}
				// tracked is true only when the banner-action LiveData holds a non-null
				// OrderStatusUidModel; that same item is handed to the toolbar.
				tracked = item != null;
			} else {
				tracked = false;
				item = null;
			}
		} else {
			categoryResource = null;
			tracked = false;
			isLoading = false;
			showCategoryShimmer = false;
			resource = null;
			notLoading = false;
			showProducts = false;
			showCategories = false;
			item = null;
			isBannersSuccessful = false;
			showBannerShimmer = false;
			bannerResource = null;
		}

		if ((dirtyFlags & 12416L) != 0L) {
			this.toolbar.setItem(item);
			AppUtils.setHiddenIf(this.toolbar.getRoot(), tracked);
		}

		// The scroll view and the container receive opposite flags, derived from the same loading
		// value.
		if ((dirtyFlags & 12296L) != 0L) {
			AppUtils.setHiddenIf(this.scrollView, notLoading);
			AppUtils.setHiddenIf(this.container, isLoading);
		}

		if ((dirtyFlags & 12320L) != 0L) {
			bannerShimmerBinding.setFlag(showBannerShimmer);
			AppUtils.setHiddenIf(this.viewPager, isBannersSuccessful);
		}

		// 12288 = 4096 + 8192: a new view model or a full invalidation is pushed into the three
		// includes that take one.
		if ((dirtyFlags & 12288L) != 0L) {
			categoriesLoaderBinding.setViewModel(viewModel);
			this.recommendedLoaderBinding.setViewModel(viewModel);
			(this.tabLayout).setViewModel(viewModel);
		}

		if ((dirtyFlags & 12352L) != 0L) {
			AppUtils.setHiddenIf((View)this.containerLayout, showCategoryShimmer);
			final RecyclerView view = this.recyclerView;
			// Horizontal grid with two rows, or a single horizontal row
			LinearLayoutManager manager;
			// A new layout manager is created on every pass where refreshing, the view model or
			// invalidation is dirty, not only when the boolean flips.
			if (showCategoryShimmer) {
				final Context context = view.getContext();
				manager = new GridLayoutManager(context, 2, 0, false);
			} else {
				final Context context2 = view.getContext();
				manager = new LinearLayoutManager(context2, 0, false);
			}
			view.setLayoutManager(manager);
		}

		// In a full pass this attaches the adapter before submitFlow hands it categoryResource a
		// few steps later.
		if (profileUserFlags != 0L) {
			RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, profileUser);
		}

		if ((dirtyFlags & 12289L) != 0L) {
			RecyclerViewExtensionsKt.submitFlow(this.recyclerView, categoryResource);
			AppUtils.setHiddenIf(this.recyclerView, showCategories);
		}

		if (categoryListFlags != 0L) {
			RecyclerViewExtensionsKt.attachAdapter(this.productsRecyclerView, categoryList);
		}

		if ((dirtyFlags & 12292L) != 0L) {
			AppUtils.setHiddenIf(this.productsRecyclerView, showProducts);
			RecyclerViewExtensionsKt.submitFlowOptionally(this.productsRecyclerView, resource, true);
		}

		// Only a full invalidation attaches the click listener; the listener object never changes.
		if ((dirtyFlags & 8192L) != 0L) {
			(this.titleView).setOnClickListener(viewAllListener);
		}

		if (bannerFlags != 0L) {
			// The forwarders may be null here when the matching list variable is null.
			BindingUtilsKt.bindBanners(this.viewPager, bannerResource, bannerClickForwarder, bannerSelectForwarder);
		}

		// The includes run last, so the values set on them above (setItem, setFlag, setViewModel)
		// are bound in this same pass.
		executeBindingsOn(this.tabLayout);
		executeBindingsOn(this.bannerShimmerBinding);
		executeBindingsOn(this.categoriesLoaderBinding);
		executeBindingsOn(this.recommendedLoaderBinding);
		executeBindingsOn(this.toolbar);
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
		boolean b = true;
		// Observer slot n with field id 0 ORs bit 1 << n and returns true; any other slot or field
		// id returns false. Slots 1 and 4 map to bits 2 and 16, which none of the masks above
		// tests on its own.
		switch (n) {
		default: {
			b = false;
			break;
		}
		case 7: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 128;
					return true;
				}
			}
			b = false;
			break;
		}
		case 6: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 64;
					return true;
				}
			}
			b = false;
			break;
		}
		case 5: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 32;
					return true;
				}
			}
			b = false;
			break;
		}
		case 4: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 16;
					return true;
				}
			}
			b = false;
			break;
		}
		case 3: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 8;
					return true;
				}
			}
			b = false;
			break;
		}
		case 2: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 4;
					return true;
				}
			}
			b = false;
			break;
		}
		case 1: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 2;
					return true;
				}
			}
			b = false;
			break;
		}
		case 0: {
			if (fieldId == 0) {
				synchronized (this) {
					dirtyFlags |= 1;
					return b;
				}
			}
			b = false;
			break;
		}
		}
		return b;
	}

	// * Called on item clicked
	@Override
	public final void onItemClick(int n) {

		// With no view model bound, the click is dropped; otherwise a categoryClickEvent is posted
		// before the click is logged.
		HomeViewModel viewModel = this.viewModel;
		boolean hasViewModel = viewModel != null;
		if(hasViewModel) {

			viewModel.categoryClickEvent.setValue(new Event<>(Unit.INSTANCE));

			ShopView.ShopViewDefaults.trackScreen(viewModel.eventLogger, "CLICKED_VIEW_ALL_CATEGORY", false, false, false, null, 30, null);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		// Checks this binding's own flags first, then each include in turn, and returns true on
		// the first one with pending work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (this.tabLayout.hasPendingBindings()) {
			return true;
		}
		if (this.bannerShimmerBinding.hasPendingBindings()) {
			return true;
		}
		if (this.categoriesLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if (this.recommendedLoaderBinding.hasPendingBindings()) {
			return true;
		}
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 8192 rather than ORing. Every mask in executeBindings includes 8192, so the
			// next pass runs every block; the includes are invalidated as well.
			dirtyFlags = 8192;
		}
		this.tabLayout.invalidateAll();
		this.bannerShimmerBinding.invalidateAll();
		this.categoriesLoaderBinding.invalidateAll();
		this.recommendedLoaderBinding.invalidateAll();
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		// Passing the owner to each include lets their LiveData observers follow the same
		// lifecycle as this binding's.
		super.setLifecycleOwner(lifecycleOwner);
		this.tabLayout.setLifecycleOwner(lifecycleOwner);
		this.bannerShimmerBinding.setLifecycleOwner(lifecycleOwner);
		this.categoriesLoaderBinding.setLifecycleOwner(lifecycleOwner);
		this.recommendedLoaderBinding.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setProfileUser(final CategoryListAdapter profileUser) {
		this.profileUser = profileUser;
		synchronized (this) {
			dirtyFlags |= 2048;
		}
		// Each setter notifies the same property id that setVariable dispatches on: 4, 5, 33, 54
		// and 90.
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public final void setBannerList(final BannerClickListener bannerList) {
		this.bannerList = bannerList;
		synchronized (this) {
			dirtyFlags |= 1024;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}

	@Override
	public final void setPromoList(final BannerItemListener promoList) {
		this.promoList = promoList;
		synchronized (this) {
			dirtyFlags |= 256;
		}
		notifyPropertyChanged(33);
		requestRebind();
	}

	@Override
	public final void setCategoryList(final FixedWidthProductAdapter categoryList) {
		this.categoryList = categoryList;
		synchronized (this) {
			dirtyFlags |= 512;
		}
		notifyPropertyChanged(54);
		requestRebind();
	}

	@Override
	public final void setViewModel(final HomeViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 4096;
		}
		notifyPropertyChanged(90);
		requestRebind();
	}

	/**
	 * Unknown ids return false and leave every variable unchanged.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (4 == variableId) {
			setProfileUser((CategoryListAdapter) variable);
		} else if (5 == variableId) {
			setBannerList((BannerClickListener) variable);
		} else if (33 == variableId) {
			setPromoList((BannerItemListener) variable);
		} else if (54 == variableId) {
			setCategoryList((FixedWidthProductAdapter) variable);
		} else if (90 == variableId) {
			setViewModel((HomeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
