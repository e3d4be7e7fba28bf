/*
 * Binds a category products screen to a CategoryProductsViewModel. The constructor finds the views
 * once through mapBindings, and executeBindings() pushes view-model state into them whenever
 * dirtyFlags has bits set. Bits 1, 2, 4 and 8 each belong to one LiveData registration slot (0 to
 * 3), 16 marks a new view model and 32 a full rebind. onFieldChange(), setViewModel() and
 * invalidateAll() only set bits and request a rebind, while executeBindings() reads and clears
 * them. Clicks on the filter icon and the clear button come back through onItemClick() and are
 * forwarded to the view model.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.products.category_products.CategoryProductsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import app.products.DeliveryChargesBanner;
import app.util.AppUtils;
import app.warning2.Event;
import app.wrappers.Resource;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;
import androidx.core.text.HtmlCompat;
import ui.binding.TextViewBindings;

public final class CategoryProductsBinding2 extends CategoryProductsBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps layout ids to their slot in the array mapBindings fills; the private constructor casts
     * slots by these positions, so an index here must match the cast there.
     */
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout container;
    /**
     * Created with id 1 and attached to filterIcon only on a pass where bit 32 is set.
     */
    public final PositionClickListener filterClickListener;
    /**
     * Created with id 2 and attached to clearButton alongside the filter listener.
     */
    public final PositionClickListener clearClickListener;
    /**
     * Starts with every bit set; the invalidateAll() call at the end of the constructor then replaces it with
     * 32.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBar, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.tabCategoriesL2, 7);
        VIEW_IDS.put(R.id.chipset, 8);
        VIEW_IDS.put(R.id.chipGroupCategoriesL3, 9);
        VIEW_IDS.put(R.id.viewPagerProducts, 10);
    }

    // Views the base holds under other names.
    private final TextView clearButton;
    private final TextView bannerText;
    private final ImageView filterIcon;

    public CategoryProductsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns an array of 11 views, slots 0 to 10, which the private constructor
        // unpacks by index.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_IDS));
    }

    private CategoryProductsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base receives slots 2, 9, 3, 7, 6, 1 and 10; slots 0, 4, 5 and 8 are handled below.
        super(dataBindingComponent, view, (TextView) objArr[2], (ChipGroup) objArr[9], (TextView) objArr[3], (TabLayout) objArr[7], (Toolbar) objArr[6], (ImageView) objArr[1], (ViewPager2) objArr[10]);
        this.clearButton = resultsCountText;
        this.bannerText = subtitleText;
        this.filterIcon = backButton;
        AppBarLayout appBarLayout = (AppBarLayout) objArr[5];
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) objArr[8];
        // Views found by binding tag have the tag cleared once mapBindings has used it, leaving
        // setTag free for other code.
        this.clearButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[4];
        this.container = frameLayout;
        frameLayout.setTag(null);
        this.bannerText.setTag(null);
        this.filterIcon.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding so it can be
        // recovered from the view later.
        view.setTag(BindingTags.dataBinding, this);
        this.filterClickListener = new PositionClickListener(this, 1);
        this.clearClickListener = new PositionClickListener(this, 2);
        // Only bit 32 is left set, so the first executeBindings() pass binds everything, including the click
        // listeners.
        invalidateAll();
    }

    // 1: filter icon, 2: clear button
    @Override
    public final void onItemClick(int i) {
        // Only ids 1 and 2 act; any other id, or a null view model, leaves the click without
        // effect.
        if (i != 1) {
            if (i == 2) {
                CategoryProductsViewModel categoryProductsViewModel = this.viewModel;
                boolean z = categoryProductsViewModel != null;
                if (z) {
                    categoryProductsViewModel.resetFilters();
                }
            }
        } else {
            CategoryProductsViewModel categoryProductsViewModel2 = this.viewModel;
            boolean z2 = categoryProductsViewModel2 != null;
            if (z2) {
                // A missing L1 category still fires the event: if l1Category holds null, the Event
                // carries 0L instead of an id.
                Category category = categoryProductsViewModel2.l1Category.getValue();
                categoryProductsViewModel2.categorySelectedEvent.setValue(new Event<>(category != null ? category.getId() : 0L));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        CharSequence text;
        int i;
        int i2;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        // Copying and zeroing the flags under the lock means a LiveData change arriving during
        // this pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryProductsViewModel categoryProductsViewModel = this.viewModel;
        Resource resource = null;
        // 63 is the union of bits 1 to 32, so this skips every LiveData read when nothing is
        // dirty.
        if ((j & 63) != 0) {
            // 49 is 32|16|1: a full rebind, a new view model, or a change in slot 0. For example,
            // with only bit 2 set, 2 & 49 = 0, so the banner is not re-read.
            if ((j & 49) != 0) {
                LiveData<DeliveryChargesBanner> liveData = categoryProductsViewModel != null ? (LiveData) categoryProductsViewModel.getL2CategoryProducts() : null;
                // Registering in slot 0 ties this LiveData to onFieldChange(0, ...), which sets
                // bit 1; with a null view model the slot is given null.
                updateLiveDataRegistration(0, liveData);
                DeliveryChargesBanner deliveryChargesBanner = liveData != null ? liveData.getValue() : null;
                String m;
                if (deliveryChargesBanner != null) {
                    m = deliveryChargesBanner.msg;
                    i = deliveryChargesBanner.bgColor;
                    i2 = deliveryChargesBanner.textColor;
                    z = deliveryChargesBanner.visibility;
                } else {
                    m = null;
                    i = 0;
                    i2 = 0;
                    z = false;
                }
                // Legacy HTML mode turns the message markup into styled text; a null message stays
                // null rather than being parsed.
                text = m == null ? null : HtmlCompat.fromHtml(m, HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                text = null;
                i = 0;
                i2 = 0;
                z = false;
            }
            // 50 is 32|16|2; a null view model or category leaves the filterable flag false.
            if ((j & 50) != 0) {
                LiveData liveData2 = categoryProductsViewModel != null ? categoryProductsViewModel.getL2Category() : null;
                updateLiveDataRegistration(1, liveData2);
                Category category = liveData2 != null ? (Category) liveData2.getValue() : null;
                z3 = category != null ? category.getFilterable() : false;
            } else {
                z3 = false;
            }
            if ((j & 52) != 0) {
                LiveData liveData3 = categoryProductsViewModel != null ? categoryProductsViewModel.getMatchingCategories() : null;
                updateLiveDataRegistration(2, liveData3);
                // safeUnbox turns a null Boolean into false.
                z2 = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            } else {
                z2 = false;
            }
            if ((j & 56) != 0) {
                LiveData liveData4 = categoryProductsViewModel != null ? categoryProductsViewModel.getCategoriesState() : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    resource = (Resource) liveData4.getValue();
                }
                // instanceof is false for null, so an absent state counts as not loading.
                z4 = resource instanceof Resource.Loading;
            } else {
                z4 = false;
            }
        } else {
            text = null;
            i = 0;
            i2 = 0;
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
        }
        if ((49 & j) != 0) {
            // Background, text, text color and hidden state all come from the same banner read, so
            // they are written together under mask 49.
            this.bannerText.setBackground(new ColorDrawable(i));
            TextViewBindings.setTextIfChanged(this.bannerText, text);
            this.bannerText.setTextColor(i2);
            AppUtils.setHiddenIf(this.bannerText, z);
        }
        // One Boolean drives both views: true is passed to setHiddenIf for the clear button and
        // picks ic_filter_filled for the icon, while false picks ic_filter.
        if ((52 & j) != 0) {
            AppUtils.setHiddenIf(this.clearButton, z2);
            this.filterIcon.setImageResource(z2 ? R.drawable.ic_filter_filled : R.drawable.ic_filter);
        }
        // Bit 32 is set only by invalidateAll(), so the listeners are attached on the first pass
        // and not again on each LiveData change.
        if ((32 & j) != 0) {
            this.clearButton.setOnClickListener(this.clearClickListener);
            this.filterIcon.setOnClickListener(this.filterClickListener);
        }
        if ((j & 56) != 0) {
            AppUtils.setHiddenIf(this.container, z4);
        }
        if ((j & 50) != 0) {
            AppUtils.setHiddenIf(this.filterIcon, z3);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot and i2 == 0 is a value change; slot n sets bit 1 << n, e.g.
        // slot 3 sets 8. Returning true asks for a rebind, any other combination returns false.
        if (i == 0) {
            LiveData data = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (i == 1) {
            LiveData data2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (i == 2) {
            LiveData data3 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        } else if (i != 3) {
            return false;
        } else {
            LiveData data4 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 32 is in every mask
            // executeBindings() tests, so one pass re-reads everything.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CategoryProductsViewModel categoryProductsViewModel) {
        this.viewModel = categoryProductsViewModel;
        // Bit 16 is in every mask in executeBindings(), so all four LiveData are re-registered against the new
        // view model.
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // 90 is the variable id setVariable() matches for the view model.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false so the caller knows the variable does
        // not belong here.
        if (90 == variableId) {
            setViewModel((CategoryProductsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
