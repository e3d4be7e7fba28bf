/*
 * Binds one card from a WalletItemUiState: a flag image, credit amounts and labels, a country
 * name, and an optional warning line. The warning's text colour and drawable tint come from the
 * state's colour resource. The state arrives only through setCardModel, and no observable is
 * registered, so onFieldChange never marks anything. Clicks on the warning text go through a
 * PositionClickListener whose callback is this binding and end in onItemClick, which runs the
 * state's onWarningClick if it has one.
 */
package app.databinding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.ActionParser;
import app.util.AppUtils;
import app.wallet2.WalletItemUiState;
import com.melvotra.shop.R;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.listener.PositionClickListener;

public final class ProductCardBinding4 extends CardInfoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Bits: 1 means the card model was set, 2 everything is invalid. Only bit 2 attaches the click
     * listener.
     */
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor with this binding as its callback, so its clicks arrive in
     * onItemClick.
     */
    @Nullable
    public final PositionClickListener clickListener;

    // Views the base holds under other names.
    private final AppCompatTextView paidCreditsView;
    /**
     * Each alias refers to a base field under the name of the data written into it. For example,
     * titleText shows the paid credits and footerText the warning.
     */
    private final AppCompatTextView paidCreditsLabelView;
    private final AppCompatTextView countryNameView;
    private final AppCompatTextView totalCreditsView;
    private final AppCompatTextView freeCreditsView;
    private final AppCompatTextView freeCreditsLabelView;
    private final AppCompatTextView warningTextView;

    public ProductCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the card container, 1 the image, 2 to 8 the text views, and 9 the
        // divider from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ProductCardBinding4(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        // The base constructor's parameter order decides which slot becomes which named base
        // field, and the aliases below rely on that mapping.
        super(bindingComponent, root, (ImageView) arrObject[1], (MaterialCardView) arrObject[0], (AppCompatTextView) arrObject[8], (AppCompatTextView) arrObject[7], (AppCompatTextView) arrObject[2], (AppCompatTextView) arrObject[3], (AppCompatTextView) arrObject[5], (AppCompatTextView) arrObject[4], (AppCompatTextView) arrObject[6]);
        // The aliases are read after super returns, because that is when the base fields hold the
        // views.
        this.paidCreditsView = titleText;
        this.paidCreditsLabelView = subtitleText;
        this.countryNameView = amountText;
        this.totalCreditsView = descriptionText;
        this.freeCreditsView = statusText;
        this.freeCreditsLabelView = dateText;
        this.warningTextView = footerText;

        cardImage.setTag(null);
        cardContainer.setTag(null);
        paidCreditsView.setTag(null);
        paidCreditsLabelView.setTag(null);
        countryNameView.setTag(null);
        totalCreditsView.setTag(null);
        freeCreditsView.setTag(null);
        freeCreditsLabelView.setTag(null);
        warningTextView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener must exist before any executeBindings pass, because that pass attaches it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.divider, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is contained in both masks used later, 3 and 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletItemUiState cardModel = this.cardModel;
        // It becomes true only for a warning that is exactly the empty string. A null warning
        // leaves it false.
        boolean isEmptyString = false;
        String totalCredits = null;
        String freeCredits = null;
        String countryName = null;
        String paidCreditsLabel = null;
        // Passed to ContextCompat.getColor as a colour resource id. It stays 0 when there is no
        // model.
        int warningTextColor = 0;
        String paidCredits = null;
        String freeCreditsLabel = null;
        String warningText = null;
        String countryFlag = null;
        // 3 = 1|2: the fields are read on a new model or on a full invalidation.
        if ((dirtyFlags & 3L) != 0) {
            // A null model leaves every string null and the colour 0.
            if (cardModel != null) {
                totalCredits = cardModel.totalCredits;
                freeCredits = cardModel.freeCredits;
                countryName = cardModel.countryName;
                paidCreditsLabel = cardModel.paidCreditsLabel;
                warningTextColor = cardModel.warningTextColor;
                paidCredits = cardModel.paidCredits;
                freeCreditsLabel = cardModel.freeCreditsLabel;
                warningText = cardModel.warningText;
                countryFlag = cardModel.countryFlag;
            }
            boolean warningTextIsNotNull = warningText != null;
            if (warningTextIsNotNull) {
                isEmptyString = warningText.isEmpty();
            }
        }
        if ((dirtyFlags & 2L) != 0) {
            // Attached only on a full invalidation, because the listener does not depend on the
            // model.
            warningTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageView view = cardImage;
            // The third argument is the gray colour resolved from the image view's resources.
            AppUtils.loadImageUrl(view, countryFlag, getColorFromResource(view, R.color.gray));
            TextViewBindingAdapter.setText(paidCreditsView, paidCredits);
            TextViewBindingAdapter.setText(paidCreditsLabelView, paidCreditsLabel);
            TextViewBindingAdapter.setText(countryNameView, countryName);
            TextViewBindingAdapter.setText(totalCreditsView, totalCredits);
            // The credit views are enabled only when the warning is "". For example, "" enables
            // them and hides the warning, "Low" disables them and shows it, and null disables them
            // and hides it.
            freeCreditsView.setEnabled(isEmptyString);
            TextViewBindingAdapter.setText(freeCreditsView, freeCredits);
            freeCreditsLabelView.setEnabled(isEmptyString);
            TextViewBindingAdapter.setText(freeCreditsLabelView, freeCreditsLabel);
            AppCompatTextView textView = warningTextView;
            // Tint the compound drawables of the warning text with the warning colour
            Drawable[] arr$ = textView.getCompoundDrawablesRelative();
            for (Drawable el : arr$) {
                if (el != null) {
                    el.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), warningTextColor), PorterDuff.Mode.SRC_IN));
                }
            }
            ActionParser.setTextColor(warningTextView, warningTextColor);
            TextViewBindingAdapter.setText(warningTextView, warningText);
            // The warning is visible only when its text is non-null and non-empty.
            AppUtils.setVisible(warningTextView, warningText != null && !isEmptyString);
        }
    }

    @Override
    public final void setCardModel(@Nullable WalletItemUiState cardModel) {
        // Stores the state in the base field, sets bit 1 and notifies property 93. The views
        // update on the next pass.
        super.cardModel = cardModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position) {
        // The position is ignored. The model is read at click time, so the state bound when the
        // click happens supplies the callback, and nothing runs when the model or its callback is
        // null.
        WalletItemUiState cardModel = this.cardModel;
        boolean cardModelIsNotNull = cardModel != null;
        if (cardModelIsNotNull) {
            Function0<Unit> onWarningClick = cardModel.onWarningClick;
            boolean onWarningClickIsNotNull = onWarningClick != null;
            if (onWarningClickIsNotNull) {
                onWarningClick.invoke();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setCardModel((WalletItemUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
