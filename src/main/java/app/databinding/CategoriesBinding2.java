/*
 * Binds the categories screen. A banner ViewPager is fed from the view model's banners LiveData,
 * and a category list, progress bar and empty text are driven by its categories LiveData. Setters
 * and LiveData emissions each OR one bit into dirtyFlags and request a rebind; executeBindings
 * takes and clears the flags, then runs only the blocks whose masks match. The two LiveData
 * objects are registered in slots 0 and 1, so onFieldChange can set bits 0 and 1 when they emit.
 * The tab and toolbar handlers reach the pager through cached wrapper objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.categories.CategoryAdapter;
import app.home.BannerClickListener;
import app.home.BannerItemListener;
import app.home.BindingUtilsKt;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;
import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.categories.CategoriesViewModel;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.google.android.material.appbar.AppBarLayout;

public final class CategoriesBinding2 extends CategoriesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView mboundView1;
    public final ProgressBar mboundView2;
    public final TextView mboundView4;
    // bit 0: viewModel.banners, bit 1: viewModel.categories, bit 2: tabHandler, bit 3: pageHandler,
    // bit 4: toolbarHandler, bit 5: viewModel, bit 6: invalidate all
    public long   dirtyFlags = -1L;

    static {
        // Views with no bound expressions are looked up by id: appBar goes into slot 5 and the two
        // toolbars into slots 6 and 7 of the eight-slot array.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar1, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // listeners
    public CategoryCallbackImpl mCategoryCallback;
    /**
     * These wrappers are kept across rebinds, so a handler change only swaps the wrapper's value
     * instead of creating a new listener.
     */
    public BannerCallbackImpl mBannerCallback;

    public CategoriesBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CategoriesBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[7], (Toolbar) bindings[6], (ViewPager) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // The list is slot 2, the progress bar slot 3 and the empty-text view slot 4. Slot 1 is
        // the ViewPager passed to the superclass.
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BannerClickListener tabHandler = mTabHandler;
        final CategoryAdapter pageHandler = mPageHandler;
        final BannerItemListener toolbarHandler = mToolbarHandler;
        final CategoriesViewModel viewModel = this.viewModel;
        Resource categoriesState = null;
        CategoryCallbackImpl tabCallback;
        BannerCallbackImpl toolbarCallback;

        // Mask 0x75 covers banners, tab handler, toolbar handler, view model and invalidate-all,
        // which are the inputs of bindBanners. A null handler gives a null callback, never a
        // wrapper around null.
        if ((dirtyFlags & 0x75L) != 0) {
            if (tabHandler != null) {
                // reuse the cached callback wrapper
                tabCallback = mCategoryCallback;
                if (tabCallback == null) {
                    tabCallback = new CategoryCallbackImpl();
                    mCategoryCallback = tabCallback;
                }
                tabCallback.value = tabHandler;
            } else {
                tabCallback = null;
            }
            if (toolbarHandler != null) {
                toolbarCallback = mBannerCallback;
                if (toolbarCallback == null) {
                    toolbarCallback = new BannerCallbackImpl();
                    mBannerCallback = toolbarCallback;
                }
                toolbarCallback.value = toolbarHandler;
            } else {
                toolbarCallback = null;
            }
        } else {
            toolbarCallback = null;
            tabCallback = null;
        }

        boolean isLoading = false;
        boolean isSuccess;
        boolean isEmpty;
        boolean hasBanners;
        Resource bannersState;
        // Mask 0x77 adds the categories bit. If it does not match, the only flag left is the page
        // handler's, so of the view blocks below only attachAdapter can run.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x75L) != 0) {
                LiveData banners;
                // read viewModel.banners
                if (viewModel != null) {
                    banners = viewModel.getBanners();
                } else {
                    banners = null;
                }
                // Registering again in slot 0 on each pass makes sure the banners LiveData of a
                // replaced view model is the one observed. onFieldChange case 0 then turns its
                // emissions into bit 0x1.
                this.updateLiveDataRegistration(0, banners);

                if (banners != null) {
                    // read viewModel.banners.getValue()
                    bannersState = (Resource) banners.getValue();
                } else {
                    bannersState = null;
                }
                // Example: a tab-handler change alone gives flags 0x4. That matches 0x75 but fails
                // 0x61, so hasBanners stays false, the pager visibility block is skipped, and only
                // bindBanners runs.
                hasBanners = (dirtyFlags & 0x61L) != 0 && bannersState != null;
            } else {
                bannersState = null;
                hasBanners = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData categories;
                // read viewModel.categories
                if (viewModel != null) {
                    categories = viewModel.getCategories();
                } else {
                    categories = null;
                }
                // Slot 1 follows the same rule for categories, and its emissions become bit 0x2.
                this.updateLiveDataRegistration(1, categories);

                if (categories != null) {
                    // read viewModel.categories.getValue()
                    categoriesState = (Resource) categories.getValue();
                }
                // If the LiveData is missing or holds null, categoriesState stays null and all
                // three flags are false.
                isSuccess = categoriesState instanceof Resource.Success;
                isLoading = categoriesState instanceof Resource.Loading;
                isEmpty = categoriesState instanceof Resource.Empty;
            } else {
                isSuccess = false;
                isEmpty = false;
            }
        } else {
            categoriesState = null;
            bannersState = null;
            isSuccess = false;
            hasBanners = false;
            isEmpty = false;
        }

        // Mask 0x48 is the page handler plus invalidate-all. The adapter is attached on the first
        // bind and on each setPageHandler call, whatever the LiveData holds.
        if ((dirtyFlags & 0x48L) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.mboundView1, pageHandler);
        }
        // Emissions of categories alone (flags 0x2) update the list contents and the three
        // visibilities, and leave the pager untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            RecyclerViewExtensionsKt.submitFlow(this.mboundView1, categoriesState);

            AppUtils.setHiddenIf(this.mboundView1, isSuccess);

            AppUtils.setHiddenIf(this.mboundView2, isLoading);

            AppUtils.setHiddenIf(this.mboundView4, isEmpty);
        }
        // Pager visibility depends only on banners, view model and invalidate-all (0x61), so
        // handler changes leave it as it is.
        if ((dirtyFlags & 0x61L) != 0) {
            AppUtils.setHiddenIf(this.viewPager, hasBanners);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            BindingUtilsKt.bindBanners(this.viewPager, bannersState, toolbarCallback, tabCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. Only fieldId 0 marks a bit; any
        // other field or slot returns false and causes no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                LiveData banners = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData categories = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setTabHandler(BannerClickListener tabHandler) {
        this.mTabHandler = tabHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPageHandler(CategoryAdapter pageHandler) {
        this.mPageHandler = pageHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setToolbarHandler(BannerItemListener toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Forwards onBannerShown to value. executeBindings hands this wrapper out only after storing a
     * non-null toolbar handler in it.
     */
    public static final class BannerCallbackImpl implements BannerItemListener {

        public BannerItemListener value;

        @Override
        public final void onBannerShown(final CarousalBanner banner, final int position) {
            this.value.onBannerShown(banner, position);
        }
    }

    /**
     * Uses the same pattern for clicks, forwarding onBannerClicked to the stored tab handler.
     */
    public static final class CategoryCallbackImpl implements BannerClickListener {

        public BannerClickListener value;

        @Override
        public final void onBannerClicked(final CarousalBanner banner, final int position) {
            this.value.onBannerClicked(banner, position);
        }
    }

    @Override
    public final void setViewModel(CategoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 5, 4, 33 and 90 match the notifyPropertyChanged calls in the setters. A wrongly
        // typed value for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setTabHandler((BannerClickListener) variable);
        } else if (4 == variableId) {
            setPageHandler((CategoryAdapter) variable);
        } else if (33 == variableId) {
            setToolbarHandler((BannerItemListener) variable);
        } else if (90 == variableId) {
            setViewModel((CategoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
