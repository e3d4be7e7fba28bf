package app.di2;

import account.AccountFragmentInjector;

import address.AddressSelectionFragmentInjector;
import address.ChangeAddressFragmentInjector;
import app.address.tasks.SearchAddressListener;

import address.AddressesFragmentInjector;

import brirafen.BriraFenSheetInjector;

import auth.AuthStepEightFragmentInjector;
import auth.AuthStepFiveFragmentInjector;
import auth.AuthStepFourFragmentInjector;
import auth.AuthStepOneFragmentInjector;
import auth.AuthStepSevenFragmentInjector;
import auth.AuthStepSixFragmentInjector;
import auth.AuthStepThreeFragmentInjector;
import auth.AuthStepTwoFragmentInjector;
import auth.ForgotPasswordVerificationFragmentInjector;

import bankdiscount.BinLockBankDiscountFragmentInjector;

import cart.CartFragmentInjector;

import categories.CategoriesFragmentInjector;
import categories.SubCategoriesFragmentInjector;

import categoryproducts.CategoryProductsFragmentInjector;

import checkout.CheckoutFragmentInjector;

import choosevariant.ChooseProductVariantSheetInjector;

import collection.ProductCollectionFragmentInjector;

import complaints.ComplaintDetailsFragmentInjector;
import complaints.ComplaintV2FragmentInjector;
import complaints.ComplaintsListFragmentInjector;

import complainttickets.ComplaintTicketsFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.help.viewmodel.HelpFragmentInjector;

import helpandsupport.HelpAndSupportFragmentInjector;

import home.HomeFragmentInjector;

import increaserewards.IncreaseRewardsFragmentInjector;

import app.invoice.InvoiceFragmentInjector;

import language.LanguageFragmentInjector;

import loyalty.LoyaltyDetailsFragmentInjector;
import loyalty.LoyaltyFragmentInjector;

import marketingconsent.MarketingConsentDialogInjector;

import myreferrals.MyReferralFragmentInjector;
import myreferrals.ReferralDetailsFragmentInjector;

import myreferralsv3.MyReferralsV3FragmentInjector;

import notification.NotificationFragmentInjector;

import notify.NotifyProductsFragmentInjector;

import notifydialog.NotifyProductsDialogInjector;

import offers.OfferDetailsFragmentInjector;
import offers.OffersFragmentInjector;

import ordercomplaint.OrderComplaintFragmentInjector;

import orderlist.OrderListForComplaintsFragmentInjector;

import orders.OrderDetailsFragmentInjector;
import app.orders.OrdersFragmentInjector;
import orders.PastOrdersFragmentInjector;

import paymentcard.AddCardFragmentInjector;

import prescription.PrescriptionFragmentInjector;

import productdetails.ProductDetailsFragmentInjector;
import productdetails.ProductGroupFragmentInjector;
import productdetails.ProductImagesFragmentInjector;
import productdetails.ProductVariantDetailsFragmentInjector;

import products.RemovedCartItemsSheetInjector;

import productslist.ProductsListFragmentInjector;

import promotions.PromotionDetailsFragmentInjector;
import promotions.PromotionsFragmentInjector;

import referafriend.ReferAFriendV3FragmentInjector;

import app.referral.ui3.ReferralFragmentInjector;

import referralbonus.ReferralBonusFragmentInjector;

import referralprogram.ReferralProgramFragmentInjector;

import referralsocial.SocialRewardsFragmentInjector;

import referralsv3.ReferralV3FragmentInjector;

import rewardpoints.RewardPointsFragmentInjector;

import rewards.RewardsFragmentInjector;

import rewardsinprogress.RewardsProgressFragmentInjector;

import search.RecentSearchesFragmentInjector;
import search.SearchFiltersFragmentInjector;
import search.SearchFragmentInjector;
import search.SearchResultsFragmentInjector;
import search.SearchSuggestionsFragmentInjector;
import search.TrendingSearchesFragmentInjector;

import settings.EmailUpdateFragmentInjector;
import settings.ProfileFragmentInjector;
import app.settings3.SettingsFragmentInjector;

import socialrewards.SocialRewardWelcomeFragmentInjector;

import app.dialogs.SupportFragmentInjector;

import technicalcomplaint.TechnicalComplaintFragmentInjector;

import ticketdetail.ComplaintTicketDetailFragmentInjector;

import track.OrderInfoFragmentInjector;
import track.OrderStatusFragmentInjector;

import transactions.TransactionsHistoryFragmentInjector;

import tutorial.TutorialFragmentInjector;

import vendor.VendorInfoFragmentInjector;
import vendor.VendorProductsFragmentInjector;

import verification.AgeVerificationDialogInjector;

import app.wallet2.WalletFragmentInjector;

import wallethome.WalletHomeFragmentInjector;

/**
 * Pure aggregation: it declares nothing, and a concrete subclass must implement every method of
 * every interface listed. Most entries are fragment, dialog or bottom-sheet injectors.
 * SearchAddressListener is the one listener among them. Two injectors that declare the same method
 * with the same parameter type are satisfied by one implementation, which then serves both. The
 * order of the list has no effect on behavior.
 */
public abstract class ApplicationComponentBase implements
        AccountFragmentInjector,
        AddressSelectionFragmentInjector,
        ChangeAddressFragmentInjector,
        SearchAddressListener,
        AuthStepEightFragmentInjector,
        AuthStepFiveFragmentInjector,
        AuthStepFourFragmentInjector,
        AuthStepOneFragmentInjector,
        AuthStepSevenFragmentInjector,
        AuthStepSixFragmentInjector,
        AuthStepThreeFragmentInjector,
        AuthStepTwoFragmentInjector,
        ForgotPasswordVerificationFragmentInjector,
        BinLockBankDiscountFragmentInjector,
        CartFragmentInjector,
        CategoriesFragmentInjector,
        SubCategoriesFragmentInjector,
        BriraFenSheetInjector,
        ChooseProductVariantSheetInjector,
        HelpAndSupportFragmentInjector,
        ComplaintTicketsFragmentInjector,
        ComplaintTicketDetailFragmentInjector,
        OrderComplaintFragmentInjector,
        OrderListForComplaintsFragmentInjector,
        TechnicalComplaintFragmentInjector,
        HomeFragmentInjector,
        InvoiceFragmentInjector,
        LanguageFragmentInjector,
        RewardPointsFragmentInjector,
        LoyaltyDetailsFragmentInjector,
        LoyaltyFragmentInjector,
        MarketingConsentDialogInjector,
        OrderDetailsFragmentInjector,
        OrdersFragmentInjector,
        PastOrdersFragmentInjector,
        PrescriptionFragmentInjector,
        ProductDetailsFragmentInjector,
        ProductGroupFragmentInjector,
        ProductImagesFragmentInjector,
        ProductVariantDetailsFragmentInjector,
        RemovedCartItemsSheetInjector,
        CategoryProductsFragmentInjector,
        ProductCollectionFragmentInjector,
        ProductsListFragmentInjector,
        VendorInfoFragmentInjector,
        VendorProductsFragmentInjector,
        ReferralFragmentInjector,
        MyReferralFragmentInjector,
        ReferralDetailsFragmentInjector,
        ReferralProgramFragmentInjector,
        ReferralBonusFragmentInjector,
        RewardsProgressFragmentInjector,
        SocialRewardsFragmentInjector,
        IncreaseRewardsFragmentInjector,
        MyReferralsV3FragmentInjector,
        ReferAFriendV3FragmentInjector,
        ReferralV3FragmentInjector,
        TutorialFragmentInjector,
        RewardsFragmentInjector,
        RecentSearchesFragmentInjector,
        SearchFiltersFragmentInjector,
        SearchFragmentInjector,
        SearchResultsFragmentInjector,
        SearchSuggestionsFragmentInjector,
        TrendingSearchesFragmentInjector,
        SocialRewardWelcomeFragmentInjector,
        OfferDetailsFragmentInjector,
        OffersFragmentInjector,
        NotifyProductsDialogInjector,
        TransactionsHistoryFragmentInjector,
        AddCardFragmentInjector,
        AddressesFragmentInjector,
        CheckoutFragmentInjector,
        ComplaintDetailsFragmentInjector,
        ComplaintV2FragmentInjector,
        ComplaintsListFragmentInjector,
        HelpFragmentInjector,
        NotificationFragmentInjector,
        NotifyProductsFragmentInjector,
        PromotionDetailsFragmentInjector,
        PromotionsFragmentInjector,
        EmailUpdateFragmentInjector,
        ProfileFragmentInjector,
        SettingsFragmentInjector,
        SupportFragmentInjector,
        OrderInfoFragmentInjector,
        OrderStatusFragmentInjector,
        WalletHomeFragmentInjector,
        AgeVerificationDialogInjector,
        WalletFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
