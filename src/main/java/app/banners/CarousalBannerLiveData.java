/*
 * Drives a banner click through onBannerClick, which reads the redirection type and then picks one
 * outcome: a screen action for the current screenType, the openDefaultScreen fallback, or an
 * OrderStatus error message through postError. Types that need a login (my-orders, wallet,
 * referral, rewards) check loginStatus first. Types that need an entity id check it on the banner.
 * The referral and vendor-products types also consult remoteConfig. The only state is the four
 * final fields set by the constructor, so every click is decided from the banner and those fields
 * alone. A null or unrecognised redirection type posts nothing.
 */
package app.banners;

import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.data.remote.bean.CarousalBanner;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import app.referral.navigation.ReferFriendDirectNavAction;
import app.referral.navigation.ReferFriendFromHomeNavAction;
import app.referral.navigation.ReferFriendNavAction;
import app.referral.navigation.ReferralNavAction;
import app.referral.navigation.ReferralState;
import app.referral.navigation.RewardsNavAction;
import app.referral.navigation.RewardsDirectNavAction;
import app.referral.navigation.RewardsFromHomeNavAction;
import app.referral.navigation.GuestMenuBinding;
import app.referral.navigation.PaymentCallback;
import app.referral.navigation.WalletDirectNavAction;
import app.referral.navigation.OrderStatus;
import app.referral.navigation.CartRepository;
import app.referral.navigation.MyOrdersDirectNavAction;
import app.referral.navigation.MyOrdersNavAction;
import app.referral.navigation.ProductDirectNavAction;
import app.referral.navigation.ProductFromHomeNavAction;
import app.referral.navigation.ProductNavAction;
import app.referral.navigation.ProductGroupFromHomeNavAction;
import app.referral.navigation.ProductGroupDirectNavAction;
import app.referral.navigation.ProductGroupNavAction;
import app.referral.navigation.ProductCollectionFromHomeNavAction;
import app.referral.navigation.ProductCollectionDirectNavAction;
import app.referral.navigation.ProductCollectionNavAction;
import app.referral.navigation.VendorProductsFromHomeNavAction;
import app.referral.navigation.VendorProductsDirectNavAction;
import app.referral.navigation.VendorProductsNavAction;
import app.referral.navigation.AgeVerificationBaseBinding;
import app.referral.navigation.ProductCollectionRepository;
import app.referral.navigation.SelectedCategoryIdentifier;
import app.referral.navigation.ReorderContinuation;
import app.referral.navigation.LayoutCallToSupportBinding;
import app.referral.navigation.OrderCurrencyContinuation;
import app.referral.navigation.ScreenType;

import kotlin.jvm.internal.Intrinsics;

import app.warning2.Event;
import app.warning2.FlagSource;
import app.warning2.ResourceProvider;

import app.shop.support.RemoteConfigManager2;

import java.util.Arrays;

import app.util.NumberUtils;

/**
 * Turns carousal banner clicks into navigation actions wrapped in Event. Every destination has
 * three variants chosen by screenType: Home, Direct or Other. Any other ScreenType throws
 * NoWhenBranchMatchedException.
 */
public final class CarousalBannerLiveData extends LiveData<Event<ReferralNavAction>> {
    /**
     * Consulted only for the referral program version and for the vendor-products feature switch.
     */
    public final RemoteConfigManager2 remoteConfig;
    /**
     * Supplies the localized error texts that postError publishes.
     */
    public final ResourceProvider resourceHandler;
    /**
     * Chooses the Home, Direct or Other variant of every action; the constructor does not
     * null-check it, so a null value only fails when a click is handled.
     */
    public final ScreenType screenType;
    /**
     * Its flag gates the my-orders, wallet, referral and rewards types; when it is not set, those
     * types go to openDefaultScreen.
     */
    public final FlagSource loginStatus;

    /**
     * Fallback destination for a logged-out user who clicks a login-gated banner; it uses the same
     * three-way screenType choice as the specific actions.
     */
    public final void openDefaultScreen() {
        ReferralNavAction referralState;
        ScreenType screenType = this.screenType;
        // This fails fast on a null screenType, because the constructor accepts one unchecked.
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        if (screenType instanceof ScreenType.Home) {
            referralState = new ReorderContinuation();
        } else if (screenType instanceof ScreenType.Direct) {
            referralState = new LayoutCallToSupportBinding();
        } else {
            // A ScreenType subtype other than the three known ones ends here with an exception
            // rather than posting anything.
            if (!(screenType instanceof ScreenType.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            referralState = new OrderCurrencyContinuation();
        }
        // postValue dispatches to observers on the main thread, so this may be called from any
        // thread; two posts before dispatch deliver only the last.
        postValue(new Event<>(referralState));
    }

    /**
     * Errors travel through the same LiveData as navigation, wrapped as an OrderStatus action, so
     * observers must tell them apart by type.
     */
    public final void postError(String error) {
        postValue(new Event<>(new OrderStatus(error)));
    }

    /**
     * Posts the navigation action matching the banner's redirection type for the current screen.
     */
    public final void onBannerClick(CarousalBanner banner) {
        ReferralNavAction screenToGo;
        Intrinsics.checkNotNullParameter(banner, "banner");
        String redirectionType = banner.getRedirectionType();
        // The guard is needed because a switch on a null String throws; a banner without a
        // redirection type is silently ignored.
        if (redirectionType == null) {
            return;
        }
        // Used as a boolean by the vendor-products case only (1 means the vendor screen may open);
        // every other case leaves it at 0.
        int canOpenVendor = 0;
        // Values matching no case fall out of the switch and post nothing.
        switch (redirectionType) {
            case "my-orders":
                // Logged in: post the my-orders action for this screen; otherwise go to the
                // default screen.
                if (this.loginStatus.isFlagSet()) {
                    ScreenType screenType = this.screenType;
                    Intrinsics.checkNotNullParameter(screenType, "screenType");
                    if (screenType instanceof ScreenType.Home) {
                        screenToGo = new CartRepository();
                    } else if (screenType instanceof ScreenType.Direct) {
                        screenToGo = new MyOrdersDirectNavAction();
                    } else {
                        if (!(screenType instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new MyOrdersNavAction();
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    openDefaultScreen();
                    break;
                }
            case "product-collection":
                Long entityId = banner.getEntityId();
                String entityName = banner.getEntityName();
                boolean idValid = NumberUtils.isValidId(entityId);
                // Both conditions must hold: for example, a valid id with the name "  " is blank
                // and takes the error branch.
                if (idValid && (entityName != null && !StringsKt.isBlank(entityName))) {
                    ScreenType screenType2 = this.screenType;
                    Intrinsics.checkNotNull(entityId);
                    long entityIdLong = entityId.longValue();
                    Intrinsics.checkNotNull(entityName);
                    Intrinsics.checkNotNullParameter(screenType2, "screenType");
                    if (screenType2 instanceof ScreenType.Home) {
                        screenToGo = new ProductCollectionFromHomeNavAction(entityIdLong, entityName);
                    } else if (screenType2 instanceof ScreenType.Direct) {
                        screenToGo = new ProductCollectionDirectNavAction(entityIdLong, entityName);
                    } else {
                        if (!(screenType2 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new ProductCollectionNavAction(entityIdLong, entityName);
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    // A null name is replaced by an empty string, so the message is still
                    // formatted when the name is missing.
                    String productInError = entityName != null ? entityName : "";
                    // The one-element array becomes the varargs for the single placeholder in
                    // failed_to_load_products.
                    String error = String.format(this.resourceHandler.getString(R.string.failed_to_load_products), Arrays.copyOf(new Object[]{productInError}, 1));
                    Intrinsics.checkNotNullExpressionValue(error, "format(format, *args)");
                    postError(error);
                    break;
                }
            case "wallet":
                if (this.loginStatus.isFlagSet()) {
                    ScreenType screenType3 = this.screenType;
                    Intrinsics.checkNotNullParameter(screenType3, "screenType");
                    if (screenType3 instanceof ScreenType.Home) {
                        screenToGo = new GuestMenuBinding();
                    } else if (screenType3 instanceof ScreenType.Direct) {
                        screenToGo = new WalletDirectNavAction();
                    } else {
                        if (!(screenType3 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new PaymentCallback();
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    openDefaultScreen();
                    break;
                }
            case "product":
                Long productId = banner.getEntityId();
                // Only null is rejected here; unlike product-collection, the id is not passed
                // through NumberUtils.isValidId, and no name is required.
                if (productId == null) {
                    postError(this.resourceHandler.getString(R.string.product_not_found));
                    break;
                } else {
                    ScreenType screenType4 = this.screenType;
                    long productIdValue = productId.longValue();
                    Intrinsics.checkNotNullParameter(screenType4, "screenType");
                    if (screenType4 instanceof ScreenType.Home) {
                        screenToGo = new ProductFromHomeNavAction(productIdValue);
                    } else if (screenType4 instanceof ScreenType.Direct) {
                        screenToGo = new ProductDirectNavAction(productIdValue);
                    } else {
                        if (!(screenType4 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new ProductNavAction(productIdValue);
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                }
            // Handled like the product case, including the same product_not_found error when the
            // id is null.
            case "product-group":
                Long productId2 = banner.getEntityId();
                if (productId2 == null) {
                    postError(this.resourceHandler.getString(R.string.product_not_found));
                    break;
                } else {
                    ScreenType screenType5 = this.screenType;
                    long productIdValue2 = productId2.longValue();
                    Intrinsics.checkNotNullParameter(screenType5, "screenType");
                    if (screenType5 instanceof ScreenType.Home) {
                        screenToGo = new ProductGroupFromHomeNavAction(productIdValue2);
                    } else if (screenType5 instanceof ScreenType.Direct) {
                        screenToGo = new ProductGroupDirectNavAction(productIdValue2);
                    } else {
                        if (!(screenType5 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new ProductGroupNavAction(productIdValue2);
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                }
            case "referral":
                // Logged out falls back to the default screen before the remote flag is read.
                if (this.loginStatus.isFlagSet()) {
                    // The flag only picks which ReferralState singleton is passed; both branches
                    // build the same three action classes.
                    if (this.remoteConfig.isReferralProgramV2Enabled()) {
                        ScreenType screenType6 = this.screenType;
                        ReferralState.ReferralProgramState referralState = ReferralState.ReferralProgramState.instance;
                        Intrinsics.checkNotNullParameter(screenType6, "screenType");
                        if (screenType6 instanceof ScreenType.Home) {
                            screenToGo = new ReferFriendFromHomeNavAction(referralState);
                        } else if (screenType6 instanceof ScreenType.Direct) {
                            screenToGo = new ReferFriendDirectNavAction(referralState);
                        } else {
                            if (!(screenType6 instanceof ScreenType.Other)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            screenToGo = new ReferFriendNavAction(referralState);
                        }
                    } else {
                        ScreenType screenType7 = this.screenType;
                        ReferralState.ReferFriendState referralState2 = ReferralState.ReferFriendState.instance;
                        Intrinsics.checkNotNullParameter(screenType7, "screenType");
                        if (screenType7 instanceof ScreenType.Home) {
                            screenToGo = new ReferFriendFromHomeNavAction(referralState2);
                        } else if (screenType7 instanceof ScreenType.Direct) {
                            screenToGo = new ReferFriendDirectNavAction(referralState2);
                        } else {
                            if (!(screenType7 instanceof ScreenType.Other)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            screenToGo = new ReferFriendNavAction(referralState2);
                        }
                    }
                    // A single post covers whichever referral state was chosen above.
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    openDefaultScreen();
                    break;
                }
            case "rewards":
                // Logged in: post the rewards action for this screen; otherwise go to the default
                // screen.
                if (this.loginStatus.isFlagSet()) {
                    ScreenType screenType8 = this.screenType;
                    Intrinsics.checkNotNullParameter(screenType8, "screenType");
                    if (screenType8 instanceof ScreenType.Home) {
                        screenToGo = new RewardsFromHomeNavAction();
                    } else if (screenType8 instanceof ScreenType.Direct) {
                        screenToGo = new RewardsDirectNavAction();
                    } else {
                        if (!(screenType8 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new RewardsNavAction();
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    openDefaultScreen();
                    break;
                }
            case "category":
                Long categoryId = banner.getEntityId();
                // A missing id posts unknow_category instead of the product error used by the
                // product types.
                if (categoryId == null) {
                    postError(this.resourceHandler.getString(R.string.unknow_category));
                    break;
                } else {
                    ScreenType screenType9 = this.screenType;
                    long categoryIdValue = categoryId.longValue();
                    Intrinsics.checkNotNullParameter(screenType9, "screenType");
                    if (screenType9 instanceof ScreenType.Home) {
                        screenToGo = new ProductCollectionRepository(categoryIdValue);
                    } else if (screenType9 instanceof ScreenType.Direct) {
                        screenToGo = new SelectedCategoryIdentifier(categoryIdValue);
                    } else {
                        if (!(screenType9 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new AgeVerificationBaseBinding(categoryIdValue);
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                }
            case "vendor-products":
                Long vendorId = banner.getEntityId();
                String entityName2 = banner.getEntityName();
                // Both the remote feature switch and a valid id are required; no login check
                // applies to this type.
                if (this.remoteConfig.getBoolean("is_adsales_banner_enabled_android") && NumberUtils.isValidId(vendorId)) {
                    canOpenVendor = 1;
                }
                if (canOpenVendor != 0) {
                    ScreenType screenType10 = this.screenType;
                    Intrinsics.checkNotNull(vendorId);
                    long vendorIdLong = vendorId.longValue();
                    // Unlike product-collection, a missing vendor name does not block navigation;
                    // it is passed on as an empty string.
                    String vendorName = "";
                    if (entityName2 != null) {
                        vendorName = entityName2;
                    }
                    Intrinsics.checkNotNullParameter(screenType10, "screenType");
                    if (screenType10 instanceof ScreenType.Home) {
                        screenToGo = new VendorProductsFromHomeNavAction(vendorIdLong, vendorName);
                    } else if (screenType10 instanceof ScreenType.Direct) {
                        screenToGo = new VendorProductsDirectNavAction(vendorIdLong, vendorName);
                    } else {
                        if (!(screenType10 instanceof ScreenType.Other)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        screenToGo = new VendorProductsNavAction(vendorIdLong, vendorName);
                    }
                    postValue(new Event<>(screenToGo));
                    break;
                } else {
                    // Reached when either the feature switch is off or the id fails validation;
                    // both cases post the same message.
                    postError(this.resourceHandler.getString(R.string.cannot_load_products));
                    break;
                }
        }
    }

    /**
     * Argument order differs from the field order: loginStatus comes before screenType. Only the
     * first three arguments are null-checked here.
     */
    public CarousalBannerLiveData(RemoteConfigManager2 remoteConfig, ResourceProvider resourceHandler, FlagSource loginStatus, ScreenType screenType) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        this.remoteConfig = remoteConfig;
        this.resourceHandler = resourceHandler;
        this.loginStatus = loginStatus;
        this.screenType = screenType;
    }
}
