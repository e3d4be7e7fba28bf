/*
 * Declares the fragment-level Hilt component as one abstract type: it extends Hilt's
 * FragmentComponent and GeneratedComponent and gathers the injector, entry-point and listener
 * interfaces bound to that level. Being abstract, it has no method bodies, so any concrete
 * subclass must implement every method of every listed interface. Hilt reaches the fragment's
 * default view model factory through DefaultViewModelFactories.FragmentEntryPoint, and the
 * view-with-fragment builder through ViewWithFragmentComponentBuilderEntryPoint, both listed here.
 * Supporting a new injected fragment means adding its injector interface here and its inject
 * method in the subclass.
 */
package app.di2;

import app.address.tasks.SearchAddressListener;

import brirafen.BriraFenSheetInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.help.viewmodel.HelpFragmentInjector;

import app.invoice.InvoiceFragmentInjector;

import app.orders.OrdersFragmentInjector;

import app.referral.ui3.ReferralFragmentInjector;

import app.settings3.SettingsFragmentInjector;

import app.dialogs.SupportFragmentInjector;

import app.wallet2.WalletFragmentInjector;

/**
 * Several interfaces share a simple name, such as the FragmentInjector, ComponentInjector,
 * Refreshable and ReferralsFragmentInjector types. Those are written with their package because
 * Java lets only one type per simple name be imported into a file. Removing an interface here lets
 * the subclass compile without its method, but any code that casts the component to that interface
 * then fails at run time with ClassCastException instead of at compile time.
 */
public abstract class ApplicationComponentBase implements
        address.AddressesFragmentInjector,
        app.account2.AccountItemListener,
        app.addcard.AddCardInjector,
        app.address.tasks.FragmentComponentInjector,
        app.address.tasks.Refreshable,
        SearchAddressListener,
        app.auth.flow.AuthStepEightEntryPoint,
        app.auth.flow.AuthStepFiveFragmentInjector,
        app.auth.flow.AuthStepThreeFragmentComponent,
        app.auth.flow.AuthStepTwoFragmentComponent,
        app.auth.flow.ForgotPasswordVerificationFragmentComponent,
        app.auth.flow.AuthStepThreeListener,
        app.auth.flow.AuthStepOneFragmentCallback,
        app.auth.flow.AuthStepFiveEntryPoint,
        app.auth.flow.SixStepListener,
        app.cart.CartListener,
        app.categories.CategoriesFragmentEntryPoint,
        app.categories.SubCategoriesFragmentEntryPoint,
        app.categoryproducts.CategoryProductsGeneratedInjector,
        app.checkout.FragmentInjector,
        app.complaint.ticketdetail.FragmentInjector,
        app.complaint3.ProductSelectionCallback,
        app.complaint3.ComplaintFragmentInjector,
        app.complaint3.ComplaintSheetListener,
        app.complaints.ui.ComplaintReasonInjector,
        app.dialogs.FragmentInjector,
        SupportFragmentInjector,
        app.filters.ProductFiltersInjector,
        app.help.complaint.FragmentInjector,
        HelpFragmentInjector,
        app.helpandsupport.ReorderContinuation,
        app.helpandsupport.ordercomplaint.FragmentInjector,
        app.helpandsupport.technicalcomplaint.ComplaintFragmentInjector,
        app.hilt.LayoutCallToSupportBinding,
        app.home.HomeFragmentEntryPoint,
        app.invoice.DialogInjector,
        InvoiceFragmentInjector,
        app.notify.coroutines.NotifyFragmentInjector,
        app.order.track.FragmentInjector,
        app.order.track.ComponentInjector,
        app.orders.CancelOrderSheetInjector,
        app.orders.OrderCancelListener,
        OrdersFragmentInjector,
        app.prescription.PrescriptionFragmentComponent,
        app.productdetails.ProductDetailFrag_GeneratedInjector,
        app.productdetails.ProductGroupFrag_GeneratedInjector,
        app.productdetails.ProductInfoFrag_GeneratedInjector,
        app.productdetails.ProductVariantFrag_GeneratedInjector,
        app.products.ProductsInjectable,
        app.products.collection.ProductCollectionInjector,
        app.products.coroutines.HiltInjector,
        app.products.coroutines.ProductInjector,
        app.promo.Injectable,
        app.rating.OrderRatingInjector,
        app.rating.RatingDialogInjector,
        app.referral.HiltInjector,
        app.referral.program.ReferralProgramInjector,
        app.referral.ui.ReferFriendInjector,
        app.referral.ui.ReferralsFragmentInjector,
        app.referral.ui2.SocialRewardsEntryPoint,
        ReferralFragmentInjector,
        app.referral.ui4.InjectionCallback,
        app.referral2.ReferralsFragmentInjector,
        app.referral3.Refreshable,
        app.rewards.RewardsInjectable,
        app.rewards.ui.DataLoadListener,
        app.rewards.ui.EventListener,
        app.rewards.ui.FragmentInjector,
        app.rewards.ui.RewardsActionRegistry,
        app.rewards.ui.RewardsFragmentListener,
        app.rewards.ui.ViewStateListener,
        app.search.FragmentInjector,
        app.settings3.ComponentInjector,
        app.settings3.FragmentInjector,
        SettingsFragmentInjector,
        app.tutorial.TutorialInjector,
        app.variants.FragmentInjector,
        app.vendor.products.VendorProductsLoader,
        WalletFragmentInjector,
        app.warning.WarningInjectable,
        BriraFenSheetInjector,
        obtatix.ComplaintTicketsInjector,
        referral.ui.MyReferralsEntryPoint,
        ui.suggest.SuggestFragmentInjector,
        suggest.notify.dialog.NotifyProductsDialogInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
