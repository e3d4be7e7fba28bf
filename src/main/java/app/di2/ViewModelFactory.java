/*
 * Builds the app's view models, along with the repositories, Retrofit services and use cases they
 * need, for one SavedStateHandle. The constructor creates one SwitchingProvider per binding, each
 * tagged with an integer id. Calling get() on a provider runs the switch case for that id, and
 * that case pulls its own inputs from other providers of this factory or from AppComponentImpl.
 * Bindings wrapped in DoubleCheck are built on first use and then shared by everything this
 * factory creates. View model providers are left unwrapped, so each get() returns a new view
 * model. getHiltViewModelMap hands those view model providers out, keyed by class name.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account2.GetMenuListUseCase;
import app.validation.CardValidators;

import app.util.callback.ActionListener;

import app.address.tasks.AddressApi;
import app.address.tasks.AddressStore;
import app.address.tasks.BooleanProvider;
import app.address.tasks.LocationRepository;
import app.address.tasks.MapLocationSource;

import app.ads.AdTrackingRepository;
import app.ads.LogAdImpressionUseCase;
import app.ads.LogAdClickEventUseCase;

import app.analytics.ShopView;
import app.analytics.WebEngageSession;

import auth.AuthModule;

import authdata.AuthRepository;
import authdata.AuthService;

import app.banners.CarousalRepository;
import app.banners.BannerService;
import app.banners.LogSponsoredBannerEventUseCase;

import app.usecases.TokenUseCase;
import app.usecases.SaveCardUseCase;

import app.cache.InMemoryCache;

import app.payment.CardApi;
import app.payment.SaveCardApi;
import app.payment.CardRepository;

import text.transform.CardNumberTransform;

import cards.CardModule;

import text.transform.TransformSet;

import text.transform.ExpiryTransform;
import text.transform.CardBrandTransform;

import app.cart.CartProductsFlow;
import app.cart.CartRepository;
import app.cart.CartService;
import app.cart.CartStateSource;
import app.cart.CartViewModel2;

import app.categories.CategoriesFlowUseCase;
import app.categories.CategoriesRepository;
import app.categories.CategoriesService;
import app.categories.NotificationProvider;

import app.remote.CardService;
import app.remote.CheckoutService;

import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.address.AddressSelectionViewModel;
import com.melvotra.shop.address.ChangeAddressViewModel;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.auth.vm.AuthStepEightViewModel;
import com.melvotra.shop.auth.vm.AuthStepFiveViewModel;
import com.melvotra.shop.auth.vm.AuthStepFourViewModel;
import com.melvotra.shop.auth.vm.AuthStepOneViewModel;
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel;
import com.melvotra.shop.auth.vm.AuthStepSixViewModel;
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel;
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel;
import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel;
import com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel;
import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.categories.CategoriesViewModel;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;
import com.melvotra.shop.home.HomeViewModel;
import com.melvotra.shop.invoice.InvoiceViewModel;
import com.melvotra.shop.main.HostActivityViewModel;
import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel;
import com.melvotra.shop.orders.OrdersViewModel;
import com.melvotra.shop.prescription.PrescriptionViewModel;
import com.melvotra.shop.productdetails.ProductDetailsViewModel;
import com.melvotra.shop.productdetails.ProductGroupViewModel;
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel;
import com.melvotra.shop.products.RemovedCartItemsViewModel;
import com.melvotra.shop.products.category_products.CategoryProductsViewModel;
import com.melvotra.shop.products.collection.ProductCollectionViewModel;
import com.melvotra.shop.products.products_list.ProductsListViewModel;
import com.melvotra.shop.products.vendor.VendorProductsViewModel;
import com.melvotra.shop.referral.ReferralViewModel;
import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;
import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.melvotra.shop.referral.program.referralbonus.ReferralBonusViewModel;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;
import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel;
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;
import com.melvotra.shop.referral.v3.tutorial.TutorialViewModel;
import com.melvotra.shop.rewards.RewardsViewModel;
import com.melvotra.shop.rewards.WebViewInfoSheetViewModel;
import com.melvotra.shop.search.SearchViewModel;
import com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel;
import com.melvotra.shop.transactions.TransactionsHistoryViewModel;
import com.melvotra.shop.ui.addcard.AddCardViewModel;
import com.melvotra.shop.ui.address.AddressesViewModel;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import com.melvotra.shop.ui.common.WebActivityViewModel;
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel;
import com.melvotra.shop.ui.help.HelpViewModel;
import com.melvotra.shop.ui.notification.NotificationViewModel;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel;
import com.melvotra.shop.ui.settings.EmailUpdateViewModel;
import com.melvotra.shop.ui.settings.ProfileEditViewModel;
import com.melvotra.shop.ui.settings.ProfileViewModel;
import com.melvotra.shop.ui.track.OrderInfoViewModel;
import com.melvotra.shop.ui.track.OrderStatusViewModel;
import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel;
import com.melvotra.shop.verification.AgeVerificationDialogViewModel;
import com.melvotra.shop.wallet.WalletGlobalViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import app.warning2.TextProvider;
import app.warning2.CartIdDataStore;
import app.warning2.CategoryTypeStore;
import app.warning2.LocationSource;
import app.warning2.FlagSource;
import app.warning2.ResourceProvider;
import app.warning2.UserCache;
import app.warning2.UserStore;
import app.warning2.GetWarningUseCase;

import app.help.complaint.ComplaintImageRepository;
import app.help.complaint.ComplaintReasonRepository;
import app.help.complaint.ComplaintRepository;
import app.help.complaint.ComplaintApi;
import app.help.complaint.OrderComplaintRepository;
import app.help.complaint.OrderRequestFlow;
import app.help.complaint.TechComplaintSubmitter;
import app.help.complaint.ComplaintReasonSource;

import app.complaints.usecase.ComplaintUseCase;
import app.complaints.usecase.ComplaintSubmitUseCase;



import app.shop.support.AppSettings;
import app.shop.support.RemoteConfigManager2;

import app.currency.CurrencyFormatter;

import app.settings2.CurrencyUseCase;
import app.settings2.SettingsLocal;
import app.settings2.SettingsState;

import data.RepositoryModule;

import app.settings5.AppSettingsDao;

import app.checkout.DeliveryChargesViewModel;

import shop.delivery.DeliveryFeeCalculator;

import com.facebook.CallbackManager;

import domain.UseCaseModule;

import app.order.track.OrderEtaService;
import app.order.track.OrderStatusRepositoryImpl;

import app.shop.model.CoroutinesDispatcherProvider;

import app.invoice.InvoiceDetailsUseCase;
import app.invoice.InvoiceService;
import app.invoice.RefundApi;
import app.invoice.InvoiceUiUseCase;
import app.invoice.OrderDetailsUseCase;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.home.LocationProvider;
import app.home.ProductUiModelMapper;
import app.home.DistanceCalculator;


import network.ServiceModule;

import notify.data.NotifyProductsRepository;
import notify.data.NotifyApi;

import app.helpandsupport.ordercomplaint.ItemFlowFactory;
import app.helpandsupport.ordercomplaint.ComplaintSubmitFlowFactory;
import app.helpandsupport.ordercomplaint.OrderNumberFlowProvider;
import app.helpandsupport.ordercomplaint.UploadComplaintImageUseCase;

import app.helpandsupport.orderlist.OrderListForComplaintsUseCase;

import app.orders.OrderPagingSource;
import app.orders.OrdersRepository;
import app.orders.OrderApi;
import app.orders.OrderDetailService;

import app.prescription.PrescriptionRepository;
import app.prescription.DefaultPrescriptionRepository;
import app.prescription.PrescriptionApi;

import app.products.ProductApi;
import app.products.ProductRepository;
import app.products.RewardThresholdChangeUseCase;

import app.settings3.ProfileRepository;
import app.settings3.CustomerApi;

import repository.ProfileEditRepository;
import profileedit.ProfileEditRepositoryImpl;


import app.referral.ui.ReferralBonusSource;
import app.referral.ui.ReferralRepository;
import app.referral.ui.DefaultReferralRepository;
import app.referral.ui.ReferralApi;
import app.referral.ui.ReferralSummaryV2Source;
import app.referral.ui.ValueConsumer;
import app.referral.ui.ReferralRemindApi;

import app.referral.ReactiveQuery;

import app.referral.program.ReferralCountSyncUseCase;
import app.referral.program.ReferralProgramStateUseCase;

import app.referral.ui3.ReferralFlowUseCase;

import app.referral2.ReferralSummaryV2UseCase;

import app.referral3.RefereeCardUseCase;
import app.referral3.RemindReferralFlow;

import retrofit2.Retrofit;

import referral.ui.ReferralRewardsFlowSource;

import app.rewards.RewardsInProgressUseCase;

import app.rewards.ui.RewardsRepository;
import app.rewards.ui.DefaultRewardsRepository;
import app.rewards.ui.RewardsApi;

import app.search.ProductSearchRepository;
import app.search.DefaultSearchRepository;
import app.search.SearchApi;

import app.settings4.ShopDataSource;
import app.settings4.CategoryDao;
import app.settings4.CurrencyDataSource;
import app.settings4.ProductDao;

import app.referral.ui2.SocialRewardsUseCase;

import app.helpandsupport.technicalcomplaint.SubmitTechComplaintUseCase;
import app.helpandsupport.technicalcomplaint.CityListUseCase;

import app.complaint2.LoadTicketDetailUseCase;
import app.complaint2.ObserveFeedbackSubmissionUseCase;
import app.complaint2.SubmitTicketFeedbackUseCase;

import helpdesk.tickets.coroutines.TicketViewModel;

import app.feedback.complaint.ObtaTixApi;
import app.feedback.complaint.TicketsApi;

import app.tracking.OrderStatusTrackerUseCase;

import userapi.UserApiService;

import app.wallet.remote.CardFlowUseCase;
import app.wallet.remote.CardLookupFlowUseCase;
import app.wallet.remote.PaymentGatewayListFlowUseCase;
import app.wallet.remote.PaymentGatewaysResponseFlowUseCase;
import app.wallet.remote.SyncWalletFlowUseCase;
import app.wallet.remote.WalletRepository;
import app.wallet.remote.WalletApi;

import app.wallet2.WalletItemsUseCase;

import app.location.ContentRepository;
import app.location.DefaultWebPagesRepository;
import app.location.ContentApi;


/**
 * All state is held in fields: the modules and SavedStateHandle passed to the constructor, plus
 * one provider per binding. SwitchingProvider reads these fields only when its get() runs, through
 * the static accessors further down. So every field has to be assigned before any provider is
 * asked for a value. The constructor assigns all of them and makes no get() call itself.
 */
public final class ViewModelFactory extends ViewModelComponentBase {
    /**
     * Application-level component that supplies the objects this factory does not build, such as
     * the Retrofit instance, resource handler, tracker, remote config, DAOs and currency helpers.
     * Whether those values are shared is decided by AppComponentImpl's own providers, not by this
     * factory.
     */
    public final AppComponentImpl appComponent;
    /**
     * Receiver passed to the use-case provide methods of the module classes, for example in cases
     * 36, 37, 47 and 48. Case 1 reads it directly instead of going through getUseCaseModule.
     */
    public final UseCaseModule useCaseModule;
    /**
     * Receiver passed to the repository provide methods, such as provideCartRepository in case 24
     * and provideLocationRepository in case 16. Case 72 also passes it on, together with the order
     * repository.
     */
    public final RepositoryModule repositoryModule;
    /**
     * Receiver for the methods that create Retrofit services, such as provideCartApi in case 25.
     * Where a case calls Retrofit.create directly instead (cases 5, 41, 100, 105, 119, 128, 142,
     * 146 and 165), this module is null-checked first, so a missing module fails at that point
     * with NullPointerException.
     */
    public final ServiceModule serviceModule;
    public final AuthModule authModule;
    public final CardModule cardModule;
    /**
     * Passed only to CategoryProductsViewModel in case 44. None of the other view models built
     * here receives a SavedStateHandle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * ReferralApi (id 3), created once per factory from Retrofit. It is read by the referral
     * repository (2), the referral bonus repository (82), the referral summary source (96) and the
     * DefaultReferralRepository built in case 136, so all four talk to the same service object.
     */
    public Provider<ReferralApi> referralServiceProvider;
    /**
     * ReferralRepository (id 2). It is read by cases 1, 79, 91, 92, 93, 132, 134, 137 and 155.
     * Because it is cached, every referral screen built by this factory shares one repository
     * object and whatever state it keeps.
     */
    public Provider<ReferralRepository> referralRepositoryProvider;
    /**
     * ReferralProgramStateUseCase (id 1). It is shared by AccountViewModel (0),
     * ReferAFriendV3ViewModel (130) and ReferralProgramViewModel (133).
     */
    public Provider<ReferralProgramStateUseCase> referralFlowUseCaseProvider;
    /**
     * AuthService (id 5), created straight from Retrofit. The only reader is the auth repository
     * (4).
     */
    public Provider<AuthService> authServiceProvider;
    /**
     * AuthRepository (id 4). It is read by AccountViewModel (0), by auth steps 26 and 28 to 33,
     * and by ForgotPasswordVerificationViewModel (69). All of them therefore share one repository
     * within this factory.
     */
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<CustomerApi> profileServiceProvider;
    /**
     * ProfileRepository (id 6), built over CustomerApi (7). It is read by cases 0, 68, 78, 89, 129
     * and 147.
     */
    public Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Unwrapped SwitchingProvider, so each get() builds a new AccountViewModel. Every field
     * declared as SwitchingProvider in this class is a view model provider of this kind, and each
     * one is put into the view model map exactly once.
     */
    public SwitchingProvider accountViewModelProvider;
    /**
     * CardValidators (id 9), built from the app-level resource handler. It is cached, so every
     * AddCardViewModel from this factory shares it.
     */
    public Provider<CardValidators> cardFormatterProvider;
    /**
     * TransformSet (id 10), which groups three transform objects that case 10 creates inline.
     */
    public Provider<TransformSet> cardTransformerProvider;
    /**
     * CardApi (id 12), read only by TokenUseCase (11). Case 12 explains where it comes from.
     */
    public Provider<CardApi> cardApiProvider;
    public Provider<TokenUseCase> addCardUseCaseProvider;
    /**
     * SaveCardApi (id 14), read only by SaveCardUseCase (13).
     */
    public Provider<SaveCardApi> cardApiServiceProvider;
    public Provider<SaveCardUseCase> cardFactoryProvider;
    public SwitchingProvider addCardViewModelProvider;
    /**
     * AddressApi (id 17) from Retrofit. Its only reader is the location repository (16).
     */
    public Provider<AddressApi> addressServiceProvider;
    /**
     * LocationRepository (id 16). It is shared by AddressSelectionViewModel (15),
     * ChangeAddressViewModel (45) and SearchAddressViewModel (143).
     */
    public Provider<LocationRepository> checkoutLocationRepositoryProvider;
    /**
     * MapLocationSource (id 18), built from the repository module alone. It is read by address
     * selection (15) and change address (45).
     */
    public Provider<MapLocationSource> countriesSourceProvider;
    /**
     * AddressStore (id 19), built from the repository module alone. It is read by cases 15, 45 and
     * 74.
     */
    public Provider<AddressStore> addressStoreProvider;
    public SwitchingProvider addressSelectionViewModelProvider;
    public SwitchingProvider addressesViewModelProvider;
    public SwitchingProvider ageVerificationDialogViewModelProvider;
    /**
     * CartService (id 25) from Retrofit. Its only reader is the cart repository (24).
     */
    public Provider<CartService> cartServiceProvider;
    /**
     * CartRepository (id 24). It is read by cases 23, 35, 36, 37, 46, 47, 48, 115 and 138, and by
     * createSponsoredImpressionTracker.
     */
    public Provider<CartRepository> cartRepositoryProvider;
    /**
     * Its DoubleCheck caches the object returned by cartRepositoryProvider, so a CartStateSource
     * and a CartRepository obtained from this factory are the same instance.
     */
    public Provider<CartStateSource> cartStateSourceProvider;
    public SwitchingProvider briraFenBottomSheetViewModelProvider;
    public SwitchingProvider authStepEightViewModelProvider;
    public SwitchingProvider authStepFiveViewModelProvider;
    public SwitchingProvider authStepFourViewModelProvider;
    public SwitchingProvider authStepOneViewModelProvider;
    public SwitchingProvider authStepSevenViewModelProvider;
    public SwitchingProvider authStepSixViewModelProvider;
    public SwitchingProvider authStepThreeViewModelProvider;
    public SwitchingProvider authStepTwoViewModelProvider;
    public SwitchingProvider binLockBankDiscountViewModelProvider;
    /**
     * CartProductsFlow (id 36), a use case wrapped around the cart repository. The only reader is
     * CartViewModel (35).
     */
    public Provider<CartProductsFlow> cartItemsUseCaseProvider;
    /**
     * CartViewModel2 (id 37), built by a use-case module method from the cart repository plus
     * app-level settings, currency, fee and remote config objects. The only reader is
     * CartViewModel (35).
     */
    public Provider<CartViewModel2> cartViewModelRepoProvider;
    public SwitchingProvider cartViewModelProvider;
    /**
     * CategoriesService (id 41) from Retrofit, the network input of the categories repository
     * (40).
     */
    public Provider<CategoriesService> categoriesServiceProvider;
    /**
     * CategoriesRepository (id 40). It combines the service with the app-level CategoryDao and
     * auth dependency. It is read by the flow use case (39) and directly by HostActivityViewModel
     * (78).
     */
    public Provider<CategoriesRepository> categoriesRepositoryProvider;
    /**
     * CategoriesFlowUseCase (id 39). It is shared by cases 38, 44, 74 and 78.
     */
    public Provider<CategoriesFlowUseCase> categoriesFlowUseCaseProvider;
    /**
     * BannerService (id 43), created from Retrofit by provideBannerRepository.
     */
    public Provider<BannerService> bannerServiceProvider;
    /**
     * CarousalRepository (id 42), built over the banner service. It is read by cases 38, 74 and
     * 124.
     */
    public Provider<CarousalRepository> bannerRepositoryProvider;
    public SwitchingProvider categoriesViewModelProvider;
    public SwitchingProvider categoryProductsViewModelProvider;
    public SwitchingProvider changeAddressViewModelProvider;
    /**
     * The checkout-package DeliveryChargesViewModel (id 47), cached and read only by
     * CheckoutViewModel (46). It is a different class from app.products.DeliveryChargesViewModel,
     * which createSponsoredImpressionTracker builds fresh for each call.
     */
    public Provider<DeliveryChargesViewModel> deliveryChargesUseCaseProvider;
    /**
     * RewardThresholdChangeUseCase (id 48). It is shared by CheckoutViewModel (46) and
     * HostActivityViewModel (78).
     */
    public Provider<RewardThresholdChangeUseCase> rewardThresholdSourceProvider;
    /**
     * OrderApi (id 50). It is read by the orders repository (49) and by the order ETA service
     * (77), so both use one service object.
     */
    public Provider<OrderApi> orderServiceProvider;
    /**
     * OrdersRepository (id 49). It is read by cases 46, 63, 64, 72, 88, 106, 113, 114, 115 and
     * 116. Case 72 also hands out this same object as the order source.
     */
    public Provider<OrdersRepository> orderRepositoryProvider;
    /**
     * WalletApi (id 53), the service behind the wallet repository (52).
     */
    public Provider<WalletApi> walletServiceProvider;
    /**
     * WalletRepository (id 52). It is read by cases 51, 154, 157, 158, 159, 160, 161 and 162, so
     * all wallet use cases in this factory share it.
     */
    public Provider<WalletRepository> walletRepositoryProvider;
    /**
     * PaymentGatewaysResponseFlowUseCase (id 51) over the wallet repository. The only reader is
     * CheckoutViewModel (46).
     */
    public Provider<PaymentGatewaysResponseFlowUseCase> paymentGatewaysUseCaseProvider;
    public SwitchingProvider checkoutViewModelProvider;
    public SwitchingProvider chooseProductVariantViewModelProvider;
    /**
     * TicketsApi (id 58), the service wrapped by the ObtaTixApi binding (57).
     */
    public Provider<TicketsApi> ticketServiceProvider;
    /**
     * ObtaTixApi (id 57). Cases 56, 59, 60 and 62 all read it, so the ticket list and ticket
     * detail screens share one object.
     */
    public Provider<ObtaTixApi> ticketRepositoryProvider;
    public Provider<LoadTicketDetailUseCase> loadTicketDetailUseCaseProvider;
    public Provider<ObserveFeedbackSubmissionUseCase> observeFeedbackUseCaseProvider;
    public Provider<SubmitTicketFeedbackUseCase> submitFeedbackUseCaseProvider;
    public SwitchingProvider obtaTixDetailFragmentViewModelProvider;
    public Provider<TicketViewModel> complaintTicketsUseCaseProvider;
    public SwitchingProvider obtaTixViewModelProvider;
    /**
     * Fully qualified because ComplaintApi and ComplaintRepository are already imported from
     * app.help.complaint as different types. These complaint bindings (ids 64 to 67) serve
     * ComplaintV2ViewModel.
     */
    public Provider<complaints.ComplaintApi> complaintsApiProvider;
    /**
     * Complaints repository (id 65). It is shared by ComplaintUseCase (64) and
     * ComplaintSubmitUseCase (67).
     */
    public Provider<app.complaints.data.ComplaintRepository> complaintsRepositoryProvider;
    public Provider<ComplaintUseCase> complaintUseCaseProvider;
    public Provider<ComplaintSubmitUseCase> submitComplaintUseCaseProvider;
    public SwitchingProvider complaintV2ViewModelProvider;
    public SwitchingProvider emailUpdateViewModelProvider;
    public SwitchingProvider forgotPasswordVerificationViewModelProvider;
    /**
     * OrderDetailService (id 72). It is the same object as the orders repository.
     */
    public Provider<OrderDetailService> orderSourceProvider;
    /**
     * OrderRequestFlow (id 71), built over the order source. The only reader is
     * HelpAndSupportViewModel (70).
     */
    public Provider<OrderRequestFlow> orderRequestFlowProvider;
    public SwitchingProvider helpAndSupportViewModelProvider;
    public SwitchingProvider helpViewModelProvider;
    /**
     * ProductApi (id 76), the service behind the product repository (75).
     */
    public Provider<ProductApi> productServiceProvider;
    /**
     * ProductRepository (id 75). It is read by cases 74, 120, 121, 122, 124 and 156.
     */
    public Provider<ProductRepository> productsRepositoryProvider;
    /**
     * OrderEtaService (id 77), an OrderStatusRepositoryImpl over OrderApi (50).
     * createOrderTrackingUseCase reads it for every order tracking use case it makes.
     */
    public Provider<OrderEtaService> orderEtaRepositoryProvider;
    public SwitchingProvider homeViewModelProvider;
    /**
     * ReferralCountSyncUseCase (id 79). The only reader is HostActivityViewModel (78).
     */
    public Provider<ReferralCountSyncUseCase> referralCountSyncProvider;
    public SwitchingProvider hostActivityViewModelProvider;
    /**
     * ReferralBonusSource (id 82), built over ReferralApi (3). The only reader is
     * ReferralFlowUseCase (81).
     */
    public Provider<ReferralBonusSource> referralBonusRepositoryProvider;
    public Provider<ReferralFlowUseCase> referralFriendsFlowUseCaseProvider;
    public SwitchingProvider increaseRewardsViewModelProvider;
    /**
     * InvoiceUiUseCase (id 84). The only reader is InvoiceViewModel (83), along with the invoice
     * details (85) and order details (88) use cases.
     */
    public Provider<InvoiceUiUseCase> invoiceUiUseCaseProvider;
    /**
     * RefundApi (id 87) from Retrofit, the service under the invoice repository (86).
     */
    public Provider<RefundApi> invoiceServiceProvider;
    public Provider<InvoiceService> invoiceRepositoryProvider;
    public Provider<InvoiceDetailsUseCase> invoiceDetailsUseCaseProvider;
    public Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider;
    public SwitchingProvider invoiceViewModelProvider;
    public SwitchingProvider marketingConsentViewModelProvider;
    public Provider<ReferralRewardsFlowSource> addRewardFlowSourceProvider;
    public Provider<SocialRewardsUseCase> socialRewardsUseCaseProvider;
    public Provider<RewardsInProgressUseCase> rewardProgressFlowSourceProvider;
    public SwitchingProvider myReferralViewModelProvider;
    public Provider<ReferralSummaryV2Source> referralSummaryRepositoryProvider;
    public Provider<ReferralSummaryV2UseCase> referralSummarySourceProvider;
    public SwitchingProvider myReferralsV3ViewModelProvider;
    public SwitchingProvider notificationViewModelProvider;
    /**
     * NotifyApi (id 100), the service under the notify repository (99).
     */
    public Provider<NotifyApi> notifyServiceProvider;
    /**
     * NotifyProductsRepository (id 99). It is shared by the two NotifyProductsViewModel classes
     * (98 and 101).
     */
    public Provider<NotifyProductsRepository> notifyRepositoryProvider;
    public SwitchingProvider suggestNotifyProductsViewModelProvider;
    public SwitchingProvider notifyProductsViewModelProvider;
    /**
     * The app.help.complaint ComplaintApi (id 105). It is cached, so the ComplaintRepository
     * objects built in cases 104, 108, 110, 151 and 153 all receive this one service.
     */
    public Provider<ComplaintApi> complaintServiceProvider;
    public Provider<ComplaintReasonRepository> complaintReasonRepositoryProvider;
    /**
     * ItemFlowFactory (id 103) over the complaint reason repository (104). The only reader is
     * OrderComplaintViewModel (102).
     */
    public Provider<ItemFlowFactory> complaintItemsUseCaseProvider;
    public Provider<OrderNumberFlowProvider> orderNumberFlowProvider;
    public Provider<ComplaintImageRepository> complaintImageUploadRepositoryProvider;
    public Provider<UploadComplaintImageUseCase> uploadComplaintImageUseCaseProvider;
    public Provider<OrderComplaintRepository> orderComplaintSubmissionRepositoryProvider;
    public Provider<ComplaintSubmitFlowFactory> complaintSubmitFlowFactoryProvider;
    public SwitchingProvider orderComplaintViewModelProvider;
    public SwitchingProvider orderInfoViewModelProvider;
    /**
     * OrderListForComplaintsUseCase (id 113) over the orders repository. The only reader is
     * OrderListForComplaintsViewModel (112).
     */
    public Provider<OrderListForComplaintsUseCase> getAllOrdersUseCaseProvider;
    public SwitchingProvider orderListForComplaintsViewModelProvider;
    public SwitchingProvider orderStatusViewModelProvider;
    /**
     * OrderPagingSource (id 116). The only reader is OrdersViewModel (115).
     */
    public Provider<OrderPagingSource> orderFilterUseCaseProvider;
    public SwitchingProvider ordersViewModelProvider;
    public Provider<PrescriptionApi> prescriptionServiceProvider;
    /**
     * PrescriptionRepository (id 118). It combines the app-level ProductDao with PrescriptionApi
     * (119).
     */
    public Provider<PrescriptionRepository> prescriptionRepositoryProvider;
    public SwitchingProvider prescriptionViewModelProvider;
    public SwitchingProvider productCollectionViewModelProvider;
    public SwitchingProvider productDetailsViewModelProvider;
    public SwitchingProvider productGroupViewModelProvider;
    public SwitchingProvider productVariantDetailsViewModelProvider;
    /**
     * LogAdImpressionUseCase (id 125). It is shared by ProductsListViewModel (124) and
     * SearchViewModel (144).
     */
    public Provider<LogAdImpressionUseCase> impressionTrackerProvider;
    public SwitchingProvider productsListViewModelProvider;
    public Provider<UserApiService> userApiServiceProvider;
    /**
     * ProfileEditRepository (id 127) over UserApiService (128). The only reader is
     * ProfileEditViewModel (126).
     */
    public Provider<ProfileEditRepository> profileEditRepositoryProvider;
    public SwitchingProvider profileEditViewModelProvider;
    public SwitchingProvider profileViewModelProvider;
    public SwitchingProvider referAFriendV3ViewModelProvider;
    /**
     * ReactiveQuery (id 132) over the referral repository. The only reader is
     * ReferralBonusViewModel (131).
     */
    public Provider<ReactiveQuery> referralBonusUseCaseProvider;
    public SwitchingProvider referralBonusViewModelProvider;
    public SwitchingProvider referralProgramViewModelProvider;
    public Provider<ReferralRemindApi> remindReferralRepositoryProvider;
    /**
     * RemindReferralFlow (id 135). It is read by ReferralV3ViewModel (134) and reaches the network
     * through the DefaultReferralRepository of case 136.
     */
    public Provider<RemindReferralFlow> remindReferralFlowProvider;
    public SwitchingProvider referralV3ViewModelProvider;
    public SwitchingProvider referralViewModelProvider;
    public SwitchingProvider removedCartItemsViewModelProvider;
    public SwitchingProvider rewardsProgressViewModelProvider;
    public Provider<RewardsApi> rewardsServiceProvider;
    /**
     * RewardsRepository (id 141) over RewardsApi (142). The only reader is RewardsViewModel (140).
     */
    public Provider<RewardsRepository> rewardsRepositoryProvider;
    public SwitchingProvider rewardsViewModelProvider;
    public SwitchingProvider searchAddressViewModelProvider;
    public Provider<SearchApi> searchServiceProvider;
    /**
     * ProductSearchRepository (id 145) over SearchApi (146). The only reader is SearchViewModel
     * (144).
     */
    public Provider<ProductSearchRepository> searchRepositoryProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider socialRewardWelcomeViewModelProvider;
    public SwitchingProvider socialRewardsViewModelProvider;
    /**
     * TechComplaintSubmitter (id 151). Case 151 builds it as a ComplaintRepository over the shared
     * complaint service (105).
     */
    public Provider<TechComplaintSubmitter> techComplaintReasonRepositoryProvider;
    public Provider<SubmitTechComplaintUseCase> submitTechComplaintUseCaseProvider;
    /**
     * ComplaintReasonSource (id 153), which is another ComplaintRepository over the same complaint
     * service. The only reader is CityListUseCase (152).
     */
    public Provider<ComplaintReasonSource> techComplaintRepositoryProvider;
    public Provider<CityListUseCase> techComplaintCategoriesUseCaseProvider;
    public SwitchingProvider technicalComplaintViewModelProvider;
    public SwitchingProvider transactionsHistoryViewModelProvider;
    public SwitchingProvider tutorialViewModelProvider;
    public SwitchingProvider vendorProductsViewModelProvider;
    /**
     * The wallet flow use cases (ids 158, 159, 160 and 162) are each cached over the wallet
     * repository. WalletGlobalViewModel and WalletViewModel built by this factory therefore share
     * them.
     */
    public Provider<SyncWalletFlowUseCase> syncWalletFlowUseCaseProvider;
    public Provider<CardFlowUseCase> cardFlowUseCaseProvider;
    public Provider<PaymentGatewayListFlowUseCase> paymentGatewayListFlowProvider;
    public SwitchingProvider walletGlobalViewModelProvider;
    public Provider<CardLookupFlowUseCase> cardLookupFlowUseCaseProvider;
    public SwitchingProvider walletViewModelProvider;
    public Provider<ContentApi> webPagesServiceProvider;
    /**
     * ContentRepository (id 164) over ContentApi (165). It is shared by WebActivityViewModel (163)
     * and WebViewInfoSheetViewModel (166).
     */
    public Provider<ContentRepository> webPagesRepositoryProvider;
    public SwitchingProvider webActivityViewModelProvider;
    public SwitchingProvider webViewInfoSheetViewModelProvider;

    /**
     * Stores the modules and creates every provider without building anything. A
     * DoubleCheck-wrapped provider builds its value on the first get() and returns that same
     * object afterwards. It locks on that first call, so two threads racing on it still end up
     * with one instance. Because all values are built lazily, the order of these assignments does
     * not matter as long as the constructor finishes before any get(). Each id from 0 to 166 is
     * given to exactly one field.
     */
    public ViewModelFactory(AppComponentImpl appComponent, ActivityRetainedComponent activityRetainedComponent,
            AuthModule authModule, CardModule cardModule, RepositoryModule repositoryModule,
            ServiceModule serviceModule, UseCaseModule useCaseModule, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.useCaseModule = useCaseModule;
        this.repositoryModule = repositoryModule;
        this.serviceModule = serviceModule;
        this.authModule = authModule;
        this.cardModule = cardModule;
        this.savedStateHandle = savedStateHandle;
        // Worked order of creation: the first referralFlowUseCaseProvider.get() runs case 1, which
        // asks referralRepositoryProvider and so runs case 2. Case 2 asks referralServiceProvider,
        // which runs case 3 and creates ReferralApi from Retrofit. After that, any get() on these
        // three fields returns the cached objects without running their cases again.
        referralServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralApi>(appComponent, activityRetainedComponent, this, 3));
        referralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepository>(appComponent, activityRetainedComponent, this, 2));
        referralFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReferralProgramStateUseCase>(appComponent, activityRetainedComponent, this, 1));
        authServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(appComponent, activityRetainedComponent, this, 5));
        authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(appComponent, activityRetainedComponent, this, 4));
        profileServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApi>(appComponent, activityRetainedComponent, this, 7));
        profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(appComponent, activityRetainedComponent, this, 6));
        // No DoubleCheck wrapper here, which is what makes each AccountViewModel new. Id 0 is
        // assigned after ids 1 to 7, but listing order and id values are independent of each
        // other; only the switch in SwitchingProvider decides what an id builds.
        accountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 0);
        cardFormatterProvider = DoubleCheck.provider(new SwitchingProvider<CardValidators>(appComponent, activityRetainedComponent, this, 9));
        // Cached, so the three transforms that case 10 creates are made once per factory and
        // shared by every AddCardViewModel it builds.
        cardTransformerProvider = DoubleCheck.provider(new SwitchingProvider<TransformSet>(appComponent, activityRetainedComponent, this, 10));
        cardApiProvider = DoubleCheck.provider(new SwitchingProvider<CardApi>(appComponent, activityRetainedComponent, this, 12));
        addCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TokenUseCase>(appComponent, activityRetainedComponent, this, 11));
        cardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SaveCardApi>(appComponent, activityRetainedComponent, this, 14));
        cardFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SaveCardUseCase>(appComponent, activityRetainedComponent, this, 13));
        addCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 8);
        addressServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressApi>(appComponent, activityRetainedComponent, this, 17));
        checkoutLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(appComponent, activityRetainedComponent, this, 16));
        countriesSourceProvider = DoubleCheck.provider(new SwitchingProvider<MapLocationSource>(appComponent, activityRetainedComponent, this, 18));
        addressStoreProvider = DoubleCheck.provider(new SwitchingProvider<AddressStore>(appComponent, activityRetainedComponent, this, 19));
        addressSelectionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 15);
        addressesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 20);
        ageVerificationDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 21);
        cartServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartService>(appComponent, activityRetainedComponent, this, 25));
        // Ids 25, 24 and 23 form a chain: a cart state source needs the cart repository, which
        // needs the cart service. Whichever of the three is asked first builds the ones below it.
        cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(appComponent, activityRetainedComponent, this, 24));
        cartStateSourceProvider = DoubleCheck.provider(new SwitchingProvider<CartStateSource>(appComponent, activityRetainedComponent, this, 23));
        briraFenBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 22);
        authStepEightViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 26);
        authStepFiveViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 27);
        authStepFourViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 28);
        authStepOneViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 29);
        authStepSevenViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 30);
        authStepSixViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 31);
        authStepThreeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 32);
        authStepTwoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 33);
        binLockBankDiscountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 34);
        cartItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CartProductsFlow>(appComponent, activityRetainedComponent, this, 36));
        cartViewModelRepoProvider = DoubleCheck.provider(new SwitchingProvider<CartViewModel2>(appComponent, activityRetainedComponent, this, 37));
        cartViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 35);
        categoriesServiceProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesService>(appComponent, activityRetainedComponent, this, 41));
        categoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepository>(appComponent, activityRetainedComponent, this, 40));
        categoriesFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesFlowUseCase>(appComponent, activityRetainedComponent, this, 39));
        bannerServiceProvider = DoubleCheck.provider(new SwitchingProvider<BannerService>(appComponent, activityRetainedComponent, this, 43));
        bannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarousalRepository>(appComponent, activityRetainedComponent, this, 42));
        categoriesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 38);
        categoryProductsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 44);
        changeAddressViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 45);
        // The first get() here runs case 47, which in turn triggers cases 24 and 25 if the cart
        // repository has not been built yet.
        deliveryChargesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryChargesViewModel>(appComponent, activityRetainedComponent, this, 47));
        rewardThresholdSourceProvider = DoubleCheck.provider(new SwitchingProvider<RewardThresholdChangeUseCase>(appComponent, activityRetainedComponent, this, 48));
        orderServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderApi>(appComponent, activityRetainedComponent, this, 50));
        orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRepository>(appComponent, activityRetainedComponent, this, 49));
        walletServiceProvider = DoubleCheck.provider(new SwitchingProvider<WalletApi>(appComponent, activityRetainedComponent, this, 53));
        walletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(appComponent, activityRetainedComponent, this, 52));
        paymentGatewaysUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentGatewaysResponseFlowUseCase>(appComponent, activityRetainedComponent, this, 51));
        checkoutViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 46);
        chooseProductVariantViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 54);
        ticketServiceProvider = DoubleCheck.provider(new SwitchingProvider<TicketsApi>(appComponent, activityRetainedComponent, this, 58));
        ticketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ObtaTixApi>(appComponent, activityRetainedComponent, this, 57));
        loadTicketDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadTicketDetailUseCase>(appComponent, activityRetainedComponent, this, 56));
        observeFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ObserveFeedbackSubmissionUseCase>(appComponent, activityRetainedComponent, this, 59));
        submitFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SubmitTicketFeedbackUseCase>(appComponent, activityRetainedComponent, this, 60));
        obtaTixDetailFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 55);
        complaintTicketsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TicketViewModel>(appComponent, activityRetainedComponent, this, 62));
        obtaTixViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 61);
        complaintsApiProvider = DoubleCheck.provider(new SwitchingProvider<complaints.ComplaintApi>(appComponent, activityRetainedComponent, this, 66));
        complaintsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.complaints.data.ComplaintRepository>(appComponent, activityRetainedComponent, this, 65));
        complaintUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintUseCase>(appComponent, activityRetainedComponent, this, 64));
        submitComplaintUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintSubmitUseCase>(appComponent, activityRetainedComponent, this, 67));
        complaintV2ViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 63);
        emailUpdateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 68);
        forgotPasswordVerificationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 69);
        orderSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailService>(appComponent, activityRetainedComponent, this, 72));
        orderRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<OrderRequestFlow>(appComponent, activityRetainedComponent, this, 71));
        helpAndSupportViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 70);
        helpViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 73);
        productServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(appComponent, activityRetainedComponent, this, 76));
        productsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(appComponent, activityRetainedComponent, this, 75));
        orderEtaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderEtaService>(appComponent, activityRetainedComponent, this, 77));
        homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 74);
        referralCountSyncProvider = DoubleCheck.provider(new SwitchingProvider<ReferralCountSyncUseCase>(appComponent, activityRetainedComponent, this, 79));
        hostActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 78);
        referralBonusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralBonusSource>(appComponent, activityRetainedComponent, this, 82));
        referralFriendsFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReferralFlowUseCase>(appComponent, activityRetainedComponent, this, 81));
        increaseRewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 80);
        invoiceUiUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceUiUseCase>(appComponent, activityRetainedComponent, this, 84));
        invoiceServiceProvider = DoubleCheck.provider(new SwitchingProvider<RefundApi>(appComponent, activityRetainedComponent, this, 87));
        invoiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceService>(appComponent, activityRetainedComponent, this, 86));
        invoiceDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceDetailsUseCase>(appComponent, activityRetainedComponent, this, 85));
        orderDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsUseCase>(appComponent, activityRetainedComponent, this, 88));
        invoiceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 83);
        marketingConsentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 89);
        addRewardFlowSourceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRewardsFlowSource>(appComponent, activityRetainedComponent, this, 91));
        socialRewardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SocialRewardsUseCase>(appComponent, activityRetainedComponent, this, 92));
        rewardProgressFlowSourceProvider = DoubleCheck.provider(new SwitchingProvider<RewardsInProgressUseCase>(appComponent, activityRetainedComponent, this, 93));
        myReferralViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 90);
        referralSummaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralSummaryV2Source>(appComponent, activityRetainedComponent, this, 96));
        referralSummarySourceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralSummaryV2UseCase>(appComponent, activityRetainedComponent, this, 95));
        myReferralsV3ViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 94);
        // The "this." prefix makes no difference here; the field is assigned exactly as the others
        // are.
        this.notificationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 97);
        notifyServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotifyApi>(appComponent, activityRetainedComponent, this, 100));
        this.notifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotifyProductsRepository>(appComponent, activityRetainedComponent, this, 99));
        suggestNotifyProductsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 98);
        this.notifyProductsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 101);
        complaintServiceProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintApi>(appComponent, activityRetainedComponent, this, 105));
        complaintReasonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintReasonRepository>(appComponent, activityRetainedComponent, this, 104));
        complaintItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ItemFlowFactory>(appComponent, activityRetainedComponent, this, 103));
        orderNumberFlowProvider = DoubleCheck.provider(new SwitchingProvider<OrderNumberFlowProvider>(appComponent, activityRetainedComponent, this, 106));
        complaintImageUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintImageRepository>(appComponent, activityRetainedComponent, this, 108));
        uploadComplaintImageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UploadComplaintImageUseCase>(appComponent, activityRetainedComponent, this, 107));
        orderComplaintSubmissionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderComplaintRepository>(appComponent, activityRetainedComponent, this, 110));
        complaintSubmitFlowFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintSubmitFlowFactory>(appComponent, activityRetainedComponent, this, 109));
        orderComplaintViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 102);
        orderInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 111);
        getAllOrdersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderListForComplaintsUseCase>(appComponent, activityRetainedComponent, this, 113));
        orderListForComplaintsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 112);
        orderStatusViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 114);
        orderFilterUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderPagingSource>(appComponent, activityRetainedComponent, this, 116));
        ordersViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 115);
        prescriptionServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionApi>(appComponent, activityRetainedComponent, this, 119));
        prescriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionRepository>(appComponent, activityRetainedComponent, this, 118));
        prescriptionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 117);
        productCollectionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 120);
        productDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 121);
        productGroupViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 122);
        productVariantDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 123);
        impressionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LogAdImpressionUseCase>(appComponent, activityRetainedComponent, this, 125));
        productsListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 124);
        userApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(appComponent, activityRetainedComponent, this, 128));
        profileEditRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileEditRepository>(appComponent, activityRetainedComponent, this, 127));
        profileEditViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 126);
        profileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 129);
        referAFriendV3ViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 130);
        referralBonusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReactiveQuery>(appComponent, activityRetainedComponent, this, 132));
        referralBonusViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 131);
        referralProgramViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 133);
        remindReferralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRemindApi>(appComponent, activityRetainedComponent, this, 136));
        remindReferralFlowProvider = DoubleCheck.provider(new SwitchingProvider<RemindReferralFlow>(appComponent, activityRetainedComponent, this, 135));
        referralV3ViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 134);
        referralViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 137);
        removedCartItemsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 138);
        rewardsProgressViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 139);
        rewardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<RewardsApi>(appComponent, activityRetainedComponent, this, 142));
        rewardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardsRepository>(appComponent, activityRetainedComponent, this, 141));
        rewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 140);
        searchAddressViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 143);
        searchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(appComponent, activityRetainedComponent, this, 146));
        searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductSearchRepository>(appComponent, activityRetainedComponent, this, 145));
        searchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 144);
        socialRewardWelcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 147);
        socialRewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 148);
        techComplaintReasonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TechComplaintSubmitter>(appComponent, activityRetainedComponent, this, 151));
        this.submitTechComplaintUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SubmitTechComplaintUseCase>(appComponent, activityRetainedComponent, this, 150));
        techComplaintRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ComplaintReasonSource>(appComponent, activityRetainedComponent, this, 153));
        techComplaintCategoriesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CityListUseCase>(appComponent, activityRetainedComponent, this, 152));
        technicalComplaintViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 149);
        transactionsHistoryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 154);
        tutorialViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 155);
        vendorProductsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 156);
        syncWalletFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncWalletFlowUseCase>(appComponent, activityRetainedComponent, this, 158));
        cardFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CardFlowUseCase>(appComponent, activityRetainedComponent, this, 159));
        paymentGatewayListFlowProvider = DoubleCheck.provider(new SwitchingProvider<PaymentGatewayListFlowUseCase>(appComponent, activityRetainedComponent, this, 160));
        walletGlobalViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 157);
        cardLookupFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CardLookupFlowUseCase>(appComponent, activityRetainedComponent, this, 162));
        walletViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 161);
        webPagesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(appComponent, activityRetainedComponent, this, 165));
        webPagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(appComponent, activityRetainedComponent, this, 164));
        webActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 163);
        // The last id used is 166. A new binding needs an unused id, a case in the matching
        // switch, and a value under 200. get() sends 100 to 199 to getHighIds and rejects anything
        // from 200 up.
        webViewInfoSheetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, this, 166);
    }

    /**
     * Builds a new GetMenuListUseCase on each call; nothing here caches it. Its only caller is
     * case 0, so every AccountViewModel gets its own menu use case. All five arguments come from
     * AppComponentImpl providers, whose sharing is decided by AppComponentImpl.
     */
    public static GetMenuListUseCase createAccountUseCase(ViewModelFactory factory) {
        return new GetMenuListUseCase(factory.appComponent.flagSourceProvider.get(),
                factory.appComponent.userCacheProvider.get(), factory.appComponent.resourceHandlerProvider.get(),
                factory.appComponent.remoteConfigProvider.get(), factory.appComponent.ioDispatcherProvider.get());
    }

    /**
     * Returns a new LogAdClickEventUseCase on each call. It is called by cases 22, 35, 54, 74,
     * 101, 120, 122, 123, 124, 144 and 156. Two view models built by this factory therefore never
     * hold the same click use case, even though both get the same ads repository, remote config
     * and dispatcher from AppComponentImpl.
     */
    public static LogAdClickEventUseCase createLogAdClickEventUseCase(ViewModelFactory factory) {
        return new LogAdClickEventUseCase(factory.appComponent.adsRepositoryProvider.get(),
                factory.appComponent.remoteConfigProvider.get(), factory.appComponent.ioDispatcherProvider.get());
    }

    /**
     * Builds a new LogSponsoredBannerEventUseCase on each call, for CategoriesViewModel (38),
     * HomeViewModel (74) and ProductsListViewModel (124). It takes the same three AppComponentImpl
     * inputs as the click use case above.
     */
    public static LogSponsoredBannerEventUseCase createLogSponsoredBannerEventUseCase(ViewModelFactory factory) {
        return new LogSponsoredBannerEventUseCase(factory.appComponent.adsRepositoryProvider.get(),
                factory.appComponent.remoteConfigProvider.get(), factory.appComponent.ioDispatcherProvider.get());
    }

    /**
     * Builds a new OrderStatusTrackerUseCase on each call, for HomeViewModel (74) and
     * OrderStatusViewModel (114). The order ETA service comes from the cached id 77, but a new
     * CoroutinesDispatcherProvider is created for every use case.
     */
    public static OrderStatusTrackerUseCase createOrderTrackingUseCase(ViewModelFactory factory) {
        return new OrderStatusTrackerUseCase(factory.orderEtaRepositoryProvider.get(), new CoroutinesDispatcherProvider(),
                factory.appComponent.remoteConfigProvider.get());
    }

    /**
     * Builds a new app.products.DeliveryChargesViewModel from the cached cart repository (24) and
     * six AppComponentImpl values. The only caller is case 44, so each CategoryProductsViewModel
     * gets its own instance, while the cart repository inside it is shared.
     */
    public static app.products.DeliveryChargesViewModel createSponsoredImpressionTracker(ViewModelFactory factory) {
        return new app.products.DeliveryChargesViewModel(factory.cartRepositoryProvider.get(),
                factory.appComponent.settingsRepositoryProvider.get(), factory.appComponent.deliveryFeeCalculatorProvider.get(),
                factory.appComponent.categoryTypeStoreProvider.get(), factory.appComponent.resourceHandlerProvider.get(),
                factory.appComponent.currencyManagerProvider.get(), factory.appComponent.ioDispatcherProvider.get());
    }

    /**
     * Gives out one provider per view model class. Looking up a class returns its
     * SwitchingProvider, and each get() on that provider builds a new view model. The builder is
     * sized for 71 entries, which is the number of put calls below. A key string that does not
     * exactly match a class's full name is never found by a lookup with that class, even though
     * its provider exists.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(71);
        builder.put("com.melvotra.shop.account.AccountViewModel", accountViewModelProvider);
        builder.put("com.melvotra.shop.ui.addcard.AddCardViewModel", addCardViewModelProvider);
        builder.put("com.melvotra.shop.address.AddressSelectionViewModel", addressSelectionViewModelProvider);
        builder.put("com.melvotra.shop.ui.address.AddressesViewModel", addressesViewModelProvider);
        builder.put("com.melvotra.shop.verification.AgeVerificationDialogViewModel", ageVerificationDialogViewModelProvider);
        builder.put("com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel",
                briraFenBottomSheetViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepEightViewModel", authStepEightViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepFiveViewModel", authStepFiveViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepFourViewModel", authStepFourViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepOneViewModel", authStepOneViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepSevenViewModel", authStepSevenViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepSixViewModel", authStepSixViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepThreeViewModel", authStepThreeViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.AuthStepTwoViewModel", authStepTwoViewModelProvider);
        builder.put("com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel", binLockBankDiscountViewModelProvider);
        builder.put("com.melvotra.shop.cart.CartViewModel", cartViewModelProvider);
        builder.put("com.melvotra.shop.categories.CategoriesViewModel", categoriesViewModelProvider);
        builder.put("com.melvotra.shop.products.category_products.CategoryProductsViewModel", categoryProductsViewModelProvider);
        builder.put("com.melvotra.shop.address.ChangeAddressViewModel", changeAddressViewModelProvider);
        builder.put("com.melvotra.shop.ui.checkout.CheckoutViewModel", checkoutViewModelProvider);
        builder.put("com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel",
                chooseProductVariantViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel",
                obtaTixDetailFragmentViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel",
                obtaTixViewModelProvider);
        builder.put("com.melvotra.shop.ui.complaints.ComplaintV2ViewModel", complaintV2ViewModelProvider);
        builder.put("com.melvotra.shop.ui.settings.EmailUpdateViewModel", emailUpdateViewModelProvider);
        builder.put("com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel", forgotPasswordVerificationViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.HelpAndSupportViewModel", helpAndSupportViewModelProvider);
        builder.put("com.melvotra.shop.ui.help.HelpViewModel", helpViewModelProvider);
        builder.put("com.melvotra.shop.home.HomeViewModel", homeViewModelProvider);
        builder.put("com.melvotra.shop.main.HostActivityViewModel", hostActivityViewModelProvider);
        builder.put("com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel", increaseRewardsViewModelProvider);
        builder.put("com.melvotra.shop.invoice.InvoiceViewModel", invoiceViewModelProvider);
        builder.put("com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel", marketingConsentViewModelProvider);
        builder.put("com.melvotra.shop.referral.myreferrals.MyReferralViewModel", myReferralViewModelProvider);
        builder.put("com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel", myReferralsV3ViewModelProvider);
        builder.put("com.melvotra.shop.ui.notification.NotificationViewModel", notificationViewModelProvider);
        // Two classes share the simple name NotifyProductsViewModel. Their full names keep the
        // keys apart, so each leads to its own provider (ids 98 and 101), while both view models
        // read the one cached notify repository (99).
        builder.put("com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel", suggestNotifyProductsViewModelProvider);
        builder.put("com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel", notifyProductsViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel", orderComplaintViewModelProvider);
        builder.put("com.melvotra.shop.ui.track.OrderInfoViewModel", orderInfoViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel",
                orderListForComplaintsViewModelProvider);
        builder.put("com.melvotra.shop.ui.track.OrderStatusViewModel", orderStatusViewModelProvider);
        builder.put("com.melvotra.shop.orders.OrdersViewModel", ordersViewModelProvider);
        builder.put("com.melvotra.shop.prescription.PrescriptionViewModel", prescriptionViewModelProvider);
        builder.put("com.melvotra.shop.products.collection.ProductCollectionViewModel", productCollectionViewModelProvider);
        builder.put("com.melvotra.shop.productdetails.ProductDetailsViewModel", productDetailsViewModelProvider);
        builder.put("com.melvotra.shop.productdetails.ProductGroupViewModel", productGroupViewModelProvider);
        builder.put("com.melvotra.shop.productdetails.ProductVariantDetailsViewModel", productVariantDetailsViewModelProvider);
        builder.put("com.melvotra.shop.products.products_list.ProductsListViewModel", productsListViewModelProvider);
        builder.put("com.melvotra.shop.ui.settings.ProfileEditViewModel", profileEditViewModelProvider);
        builder.put("com.melvotra.shop.ui.settings.ProfileViewModel", profileViewModelProvider);
        builder.put("com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel", referAFriendV3ViewModelProvider);
        builder.put("com.melvotra.shop.referral.program.referralbonus.ReferralBonusViewModel", referralBonusViewModelProvider);
        builder.put("com.melvotra.shop.referral.program.ReferralProgramViewModel", referralProgramViewModelProvider);
        builder.put("com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel", referralV3ViewModelProvider);
        builder.put("com.melvotra.shop.referral.ReferralViewModel", referralViewModelProvider);
        builder.put("com.melvotra.shop.products.RemovedCartItemsViewModel", removedCartItemsViewModelProvider);
        builder.put("com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel", rewardsProgressViewModelProvider);
        builder.put("com.melvotra.shop.rewards.RewardsViewModel", rewardsViewModelProvider);
        builder.put("com.melvotra.shop.address.SearchAddressViewModel", searchAddressViewModelProvider);
        builder.put("com.melvotra.shop.search.SearchViewModel", searchViewModelProvider);
        builder.put("com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel", socialRewardWelcomeViewModelProvider);
        builder.put("com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel", socialRewardsViewModelProvider);
        builder.put("com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel",
                technicalComplaintViewModelProvider);
        builder.put("com.melvotra.shop.transactions.TransactionsHistoryViewModel", transactionsHistoryViewModelProvider);
        builder.put("com.melvotra.shop.referral.v3.tutorial.TutorialViewModel", tutorialViewModelProvider);
        builder.put("com.melvotra.shop.products.vendor.VendorProductsViewModel", vendorProductsViewModelProvider);
        builder.put("com.melvotra.shop.wallet.WalletGlobalViewModel", walletGlobalViewModelProvider);
        builder.put("com.melvotra.shop.ui.wallet.mywallet.WalletViewModel", walletViewModelProvider);
        builder.put("com.melvotra.shop.ui.common.WebActivityViewModel", webActivityViewModelProvider);
        builder.put("com.melvotra.shop.rewards.WebViewInfoSheetViewModel", webViewInfoSheetViewModelProvider);
        // The map is keyed by class name and looked up by class. A new builder is made on each
        // call, so every call returns a distinct map object.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * No view model here is created through an assisted factory, so the assisted lookup always
     * receives an empty map. Collections.emptyMap() cannot be modified.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Builds a new GetWarningUseCase on every call from four AppComponentImpl values. Its callers
     * are case 1 through getWarningUseCase, case 46 through getWarningUseCase, and cases 140 and
     * 157 directly. For 46, 140 and 157 this means one new warning use case per view model. Case 1
     * is cached, so its warning use case is made only once per factory.
     */
    public final GetWarningUseCase createWarningUseCase() {
        return new GetWarningUseCase(appComponent.userCacheProvider.get(), appComponent.remoteConfigProvider.get(),
                appComponent.resourceHandlerProvider.get(), appComponent.ioDispatcherProvider.get());
    }

    /**
     * The accessors from here down give SwitchingProvider code a field of the factory passed in.
     * Most return a raw Provider, so each caller in get() casts the value. If an id is bound to a
     * field whose declared type does not match that cast, the mismatch shows up there as
     * ClassCastException.
     */
    public static Provider getReferralSummarySourceProvider(ViewModelFactory factory) {
        return factory.referralSummarySourceProvider;
    }

    public static Provider getReferralSummaryRepositoryProvider(ViewModelFactory factory) {
        return factory.referralSummaryRepositoryProvider;
    }

    public static Provider getNotifyRepositoryProvider(ViewModelFactory factory) {
        return factory.notifyRepositoryProvider;
    }

    public static Provider getNotifyServiceProvider(ViewModelFactory factory) {
        return factory.notifyServiceProvider;
    }

    public static Provider getAuthRepositoryProvider(ViewModelFactory factory) {
        return factory.authRepositoryProvider;
    }

    public static Provider getProfileRepositoryProvider(ViewModelFactory factory) {
        return factory.profileRepositoryProvider;
    }

    /**
     * Read by the use-case bindings of the low switch (cases 36, 37, 39, 47, 48, 51, 56, 59, 60,
     * 62, 64, 71, 79, 85, 88, 91, 92, 93 and 95) as the receiver of their module methods.
     */
    public static UseCaseModule getUseCaseModule(ViewModelFactory factory) {
        return factory.useCaseModule;
    }

    public static Provider getReferralRepositoryProvider(ViewModelFactory factory) {
        return factory.referralRepositoryProvider;
    }

    /**
     * Unlike the getters around it, this does not return a stored value. Every call creates a new
     * GetWarningUseCase through createWarningUseCase.
     */
    public static GetWarningUseCase getWarningUseCase(ViewModelFactory factory) {
        return factory.createWarningUseCase();
    }

    /**
     * Receiver for repository-building module methods in cases 2, 6, 12, 14, 16, 18, 19, 24, 40,
     * 42, 52, 57, 65, 72, 75, 82, 86, 96 and 99.
     */
    public static RepositoryModule getRepositoryModule(ViewModelFactory factory) {
        return factory.repositoryModule;
    }

    public static Provider getReferralServiceProvider(ViewModelFactory factory) {
        return factory.referralServiceProvider;
    }

    /**
     * Handed to the service-creating module methods. Cases 5 and 41 only null-check it and then
     * call Retrofit.create themselves.
     */
    public static ServiceModule getServiceModule(ViewModelFactory factory) {
        return factory.serviceModule;
    }

    public static AuthModule getAuthModule(ViewModelFactory factory) {
        return factory.authModule;
    }

    public static Provider getAuthServiceProvider(ViewModelFactory factory) {
        return factory.authServiceProvider;
    }

    public static Provider getProfileServiceProvider(ViewModelFactory factory) {
        return factory.profileServiceProvider;
    }

    public static Provider getCardFormatterProvider(ViewModelFactory factory) {
        return factory.cardFormatterProvider;
    }

    public static Provider getCardTransformerProvider(ViewModelFactory factory) {
        return factory.cardTransformerProvider;
    }

    public static Provider getAddCardUseCaseProvider(ViewModelFactory factory) {
        return factory.addCardUseCaseProvider;
    }

    public static Provider getCardFactoryProvider(ViewModelFactory factory) {
        return factory.cardFactoryProvider;
    }

    public static CardModule getCardModule(ViewModelFactory factory) {
        return factory.cardModule;
    }

    public static Provider getCardApiProvider(ViewModelFactory factory) {
        return factory.cardApiProvider;
    }

    public static Provider getCardApiServiceProvider(ViewModelFactory factory) {
        return factory.cardApiServiceProvider;
    }

    public static Provider getCheckoutLocationRepositoryProvider(ViewModelFactory factory) {
        return factory.checkoutLocationRepositoryProvider;
    }

    public static Provider getCountriesSourceProvider(ViewModelFactory factory) {
        return factory.countriesSourceProvider;
    }

    public static Provider getAddressStoreProvider(ViewModelFactory factory) {
        return factory.addressStoreProvider;
    }

    public static Provider getAddressServiceProvider(ViewModelFactory factory) {
        return factory.addressServiceProvider;
    }

    public static Provider getObserveFeedbackUseCaseProvider(ViewModelFactory factory) {
        return factory.observeFeedbackUseCaseProvider;
    }

    public static Provider getCartStateSourceProvider(ViewModelFactory factory) {
        return factory.cartStateSourceProvider;
    }

    public static Provider getSubmitFeedbackUseCaseProvider(ViewModelFactory factory) {
        return factory.submitFeedbackUseCaseProvider;
    }

    public static Provider getTicketRepositoryProvider(ViewModelFactory factory) {
        return factory.ticketRepositoryProvider;
    }

    /**
     * Returns the provider that both cartRepositoryProvider callers and, through case 23, every
     * CartStateSource reader end up at. Changing what id 24 builds therefore changes both roles at
     * once.
     */
    public static Provider getCartRepositoryProvider(ViewModelFactory factory) {
        return factory.cartRepositoryProvider;
    }

    public static Provider getTicketServiceProvider(ViewModelFactory factory) {
        return factory.ticketServiceProvider;
    }

    public static Provider getCartServiceProvider(ViewModelFactory factory) {
        return factory.cartServiceProvider;
    }

    public static Provider getComplaintTicketsUseCaseProvider(ViewModelFactory factory) {
        return factory.complaintTicketsUseCaseProvider;
    }

    public static Provider getCartItemsUseCaseProvider(ViewModelFactory factory) {
        return factory.cartItemsUseCaseProvider;
    }

    public static Provider getComplaintUseCaseProvider(ViewModelFactory factory) {
        return factory.complaintUseCaseProvider;
    }

    public static Provider getCartViewModelRepoProvider(ViewModelFactory factory) {
        return factory.cartViewModelRepoProvider;
    }

    public static Provider getSubmitComplaintUseCaseProvider(ViewModelFactory factory) {
        return factory.submitComplaintUseCaseProvider;
    }

    public static Provider getCategoriesFlowUseCaseProvider(ViewModelFactory factory) {
        return factory.categoriesFlowUseCaseProvider;
    }

    public static Provider getComplaintsRepositoryProvider(ViewModelFactory factory) {
        return factory.complaintsRepositoryProvider;
    }

    public static Provider getBannerRepositoryProvider(ViewModelFactory factory) {
        return factory.bannerRepositoryProvider;
    }

    public static Provider getComplaintsApiProvider(ViewModelFactory factory) {
        return factory.complaintsApiProvider;
    }

    public static Provider getOrderRequestFlowProvider(ViewModelFactory factory) {
        return factory.orderRequestFlowProvider;
    }

    public static Provider getCategoriesRepositoryProvider(ViewModelFactory factory) {
        return factory.categoriesRepositoryProvider;
    }

    public static Provider getOrderSourceProvider(ViewModelFactory factory) {
        return factory.orderSourceProvider;
    }

    public static Provider getCategoriesServiceProvider(ViewModelFactory factory) {
        return factory.categoriesServiceProvider;
    }

    public static Provider getProductsRepositoryProvider(ViewModelFactory factory) {
        return factory.productsRepositoryProvider;
    }

    public static Provider getBannerServiceProvider(ViewModelFactory factory) {
        return factory.bannerServiceProvider;
    }

    public static Provider getProductServiceProvider(ViewModelFactory factory) {
        return factory.productServiceProvider;
    }

    /**
     * Read only by case 44.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelFactory factory) {
        return factory.savedStateHandle;
    }

    public static Provider getReferralCountSyncProvider(ViewModelFactory factory) {
        return factory.referralCountSyncProvider;
    }

    public static Provider getDeliveryChargesUseCaseProvider(ViewModelFactory factory) {
        return factory.deliveryChargesUseCaseProvider;
    }

    public static Provider getReferralFriendsFlowUseCaseProvider(ViewModelFactory factory) {
        return factory.referralFriendsFlowUseCaseProvider;
    }

    public static Provider getRewardThresholdSourceProvider(ViewModelFactory factory) {
        return factory.rewardThresholdSourceProvider;
    }

    public static Provider getReferralBonusRepositoryProvider(ViewModelFactory factory) {
        return factory.referralBonusRepositoryProvider;
    }

    public static Provider getOrderRepositoryProvider(ViewModelFactory factory) {
        return factory.orderRepositoryProvider;
    }

    public static Provider getInvoiceUiUseCaseProvider(ViewModelFactory factory) {
        return factory.invoiceUiUseCaseProvider;
    }

    public static Provider getPaymentGatewaysUseCaseProvider(ViewModelFactory factory) {
        return factory.paymentGatewaysUseCaseProvider;
    }

    public static Provider getInvoiceDetailsUseCaseProvider(ViewModelFactory factory) {
        return factory.invoiceDetailsUseCaseProvider;
    }

    public static Provider getOrderServiceProvider(ViewModelFactory factory) {
        return factory.orderServiceProvider;
    }

    public static Provider getOrderDetailsUseCaseProvider(ViewModelFactory factory) {
        return factory.orderDetailsUseCaseProvider;
    }

    public static Provider getWalletRepositoryProvider(ViewModelFactory factory) {
        return factory.walletRepositoryProvider;
    }

    public static Provider getInvoiceRepositoryProvider(ViewModelFactory factory) {
        return factory.invoiceRepositoryProvider;
    }

    public static Provider getWalletServiceProvider(ViewModelFactory factory) {
        return factory.walletServiceProvider;
    }

    public static Provider getInvoiceServiceProvider(ViewModelFactory factory) {
        return factory.invoiceServiceProvider;
    }

    public static Provider getLoadTicketDetailUseCaseProvider(ViewModelFactory factory) {
        return factory.loadTicketDetailUseCaseProvider;
    }

    public static Provider getAddRewardFlowSourceProvider(ViewModelFactory factory) {
        return factory.addRewardFlowSourceProvider;
    }

    public static Provider getSocialRewardsUseCaseProvider(ViewModelFactory factory) {
        return factory.socialRewardsUseCaseProvider;
    }

    public static Provider getRewardProgressFlowSourceProvider(ViewModelFactory factory) {
        return factory.rewardProgressFlowSourceProvider;
    }

    /**
     * A single provider class serves every binding, with the int id choosing what get() builds.
     * Each get() creates a new object; a binding is shared only when the factory wraps its
     * SwitchingProvider in DoubleCheck. The references to both components and the factory are
     * stored at construction, but the factory's provider fields are read only inside get(). That
     * is why the constructor can create providers before the fields they depend on are assigned.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ViewModelFactory viewModelFactory;
        /**
         * Fixed at construction. Values from 0 to 166 have a case. Any other value makes get()
         * throw AssertionError carrying the id.
         */
        public final int id;

        // Creates the bindings whose ids are in the range 100..199.
        public final T getHighIds() {
            // Reached only from get(), with an id between 100 and 199. Each case returns directly
            // instead of assigning a shared variable. Ids 167 to 199 have no case and fall through
            // to the AssertionError at the end.
            switch (this.id) {
                case 100:
                    // Ids 100, 105, 119, 128, 142, 146 and 165 share one call shape: a non-null
                    // serviceModule, then the service created from the Retrofit instance.
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(NotifyApi.class);
                // The ui.notify NotifyProductsViewModel. It shares the notify repository (99) with
                // the same-named class built in case 98, but receives its own
                // LogAdClickEventUseCase from createLogAdClickEventUseCase.
                case 101:
                    {
                        NotifyProductsRepository notifyRepository = viewModelFactory.notifyRepositoryProvider.get();
                        ProductUiModelMapper productUiModelMapper = appComponent.productUiModelMapperProvider.get();
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new NotifyProductsViewModel(notifyRepository, productUiModelMapper, cartStateSource,
                                logAdClickEventUseCase, shopView);
                    }
                // A new OrderComplaintViewModel on each get(). The four use cases it reads (103,
                // 106, 107 and 109) are cached, so two of these view models built by one factory
                // share their complaint flows and the repositories behind them.
                case 102:
                    {
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        // Items (103), submit (109 → 110) and image upload (107 → 108) each reach
                        // a separate ComplaintRepository over complaint service 105.
                        ItemFlowFactory complaintItemsUseCase = viewModelFactory.complaintItemsUseCaseProvider.get();
                        OrderNumberFlowProvider orderNumberFlow = viewModelFactory.orderNumberFlowProvider.get();
                        UploadComplaintImageUseCase uploadComplaintImageUseCase = viewModelFactory.uploadComplaintImageUseCaseProvider.get();
                        ComplaintSubmitFlowFactory submitFlowFactory = viewModelFactory.complaintSubmitFlowFactoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new OrderComplaintViewModel(currencyManager, complaintItemsUseCase, orderNumberFlow,
                                uploadComplaintImageUseCase, submitFlowFactory, resourceHandler, shopView);
                    }
                case 103:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        // Runs case 104 on first use, which builds a ComplaintRepository over the
                        // complaint service (105).
                        ComplaintReasonRepository complaintRepo = factory.complaintReasonRepositoryProvider.get();
                        // Read from Dispatchers.getIO() when this case runs, not from a
                        // provider. Every CoroutineDispatcher argument in this switch is taken the same way:
                        // cases 103, 106, 107, 109, 113, 116, 124, 132, 135, 150, 152, 158, 159,
                        // 160, 162 and 164. Changing it for one use case means changing that case,
                        // not a field of this factory.
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new ItemFlowFactory(complaintRepo, dispatcher);
                    }
                // Cases 104, 108, 110, 151 and 153 build the same kind of object with identical
                // arguments. Each is a separate DoubleCheck binding, though, so one factory can
                // end up holding up to five distinct ComplaintRepository instances, all sharing
                // the one complaint service. Any state inside a repository is not shared between
                // those roles.
                case 104:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintApi complaintService = factory.complaintServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ComplaintRepository(complaintService, authDependency);
                    }
                case 105:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(ComplaintApi.class);
                // Used only by OrderComplaintViewModel (102). It reads the same orders repository
                // (49) as the order list and paging bindings.
                case 106:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        // Built from order repository 49 plus currency data, with the static
                        // CoroutineDispatcher value read as in the other use cases.
                        OrdersRepository ordersRepository = factory.orderRepositoryProvider.get();
                        CurrencyDataSource currenciesRepository = appComponent.currenciesRepositoryProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new OrderNumberFlowProvider(ordersRepository, currenciesRepository, currencyManager, dispatcher);
                    }
                // Image upload reaches its repository through id 108, not 104. Uploads and reason
                // lookups therefore run on two different ComplaintRepository objects.
                case 107:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintImageRepository complaintImageUploadRepo = factory.complaintImageUploadRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new UploadComplaintImageUseCase(complaintImageUploadRepo, dispatcher);
                    }
                case 108:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintApi complaintService = factory.complaintServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ComplaintRepository(complaintService, authDependency);
                    }
                // Submission goes through id 110, a third ComplaintRepository, built the same way
                // as those for reasons (104) and uploads (108).
                case 109:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        OrderComplaintRepository submissionRepo = factory.orderComplaintSubmissionRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new ComplaintSubmitFlowFactory(submissionRepo, dispatcher);
                    }
                case 110:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintApi complaintService = factory.complaintServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ComplaintRepository(complaintService, authDependency);
                    }
                // Needs only remote config. A new OrderInfoViewModel is built on each get().
                case 111:
                    {
                        RemoteConfigManager2 remoteConfig = appComponent.remoteConfigProvider.get();
                        return (T) new OrderInfoViewModel(remoteConfig);
                    }
                // The list comes through the cached use case 113, which reads the orders
                // repository (49). This view model and the other order screens therefore see one
                // repository.
                case 112:
                    {
                        OrderListForComplaintsUseCase getAllOrdersUseCase = viewModelFactory.getAllOrdersUseCaseProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        return (T) new OrderListForComplaintsViewModel(getAllOrdersUseCase, resourceHandler);
                    }
                case 113:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        OrdersRepository ordersRepository = factory.orderRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new OrderListForComplaintsUseCase(ordersRepository, dispatcher);
                    }
                // The tracking use case is built fresh for each OrderStatusViewModel by
                // createOrderTrackingUseCase. The orders repository passed next to it is the
                // cached instance from id 49.
                case 114:
                    {
                        OrderStatusTrackerUseCase orderTrackingUseCase = ViewModelFactory.createOrderTrackingUseCase(viewModelFactory);
                        OrdersRepository orderRepository = viewModelFactory.orderRepositoryProvider.get();
                        CurrencyUseCase currencyUseCase = appComponent.currencyUseCaseProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new OrderStatusViewModel(orderTrackingUseCase, orderRepository, currencyUseCase, shopView);
                    }
                // Both the paging source (116) and this view model read the orders repository
                // (49). The paging source and the view model's direct calls therefore act on the
                // same repository object.
                case 115:
                    {
                        OrderPagingSource orderFilterUseCase = viewModelFactory.orderFilterUseCaseProvider.get();
                        OrdersRepository orderRepository = viewModelFactory.orderRepositoryProvider.get();
                        CartRepository cartRepository = viewModelFactory.cartRepositoryProvider.get();
                        FlagSource profileSource = appComponent.flagSourceProvider.get();
                        CurrencyUseCase currencyUseCase = appComponent.currencyUseCaseProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new OrdersViewModel(orderFilterUseCase, orderRepository, cartRepository, profileSource,
                                currencyUseCase, currencyManager, shopView);
                    }
                case 116:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        OrdersRepository ordersRepository = factory.orderRepositoryProvider.get();
                        CurrencyDataSource currenciesRepository = appComponent.currenciesRepositoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new OrderPagingSource(ordersRepository, resourceHandler, currenciesRepository, dispatcher);
                    }
                // A new PrescriptionViewModel each time. Its repository (118) is cached and
                // combines the app-level product DAO with the prescription service (119).
                case 117:
                    {
                        PrescriptionRepository prescriptionRepository = viewModelFactory.prescriptionRepositoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        ShopDataSource appSettings = appComponent.settingsRepositoryProvider.get();
                        CategoryTypeStore categoryTypeStore = appComponent.categoryTypeStoreProvider.get();
                        return (T) new PrescriptionViewModel(prescriptionRepository, resourceHandler, currencyManager,
                                shopView, appSettings, categoryTypeStore);
                    }
                // Local product data from the DAO and remote data from the service meet in this
                // one repository object. The auth dependency is passed in as well.
                case 118:
                    {
                        ProductDao productDao = appComponent.productDaoProvider.get();
                        PrescriptionApi service = viewModelFactory.prescriptionServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new DefaultPrescriptionRepository(productDao, service, authDependency);
                    }
                case 119:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(PrescriptionApi.class);
                // Shares the product repository (75) and cart state source (23, meaning the cart
                // repository) with the other product screens. The click use case is new for each
                // view model.
                case 120:
                    {
                        ProductRepository productsRepository = viewModelFactory.productsRepositoryProvider.get();
                        ProductUiModelMapper productUiModelMapper = appComponent.productUiModelMapperProvider.get();
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new ProductCollectionViewModel(productsRepository, productUiModelMapper, cartStateSource,
                                logAdClickEventUseCase, shopView);
                    }
                // Needs only the product repository and the resource handler, and nothing from the
                // cart.
                case 121:
                    {
                        ProductRepository productsRepository = viewModelFactory.productsRepositoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        return (T) new ProductDetailsViewModel(productsRepository, resourceHandler);
                    }
                // Same inputs as the product collection (120) except for the mapper, and in a
                // different order. Each argument has its own type, so a wrong order fails to
                // compile instead of passing the wrong object.
                case 122:
                    {
                        ProductRepository productsRepository = viewModelFactory.productsRepositoryProvider.get();
                        RemoteConfigManager2 remoteConfig = appComponent.remoteConfigProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        return (T) new ProductGroupViewModel(productsRepository, remoteConfig, shopView, cartStateSource,
                                logAdClickEventUseCase);
                    }
                // Reads no repository of its own. Cart state comes from the cart repository (24),
                // which id 23 returns.
                case 123:
                    {
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new ProductVariantDetailsViewModel(cartStateSource, logAdClickEventUseCase, shopView);
                    }
                // Twelve arguments. The cached ones are the product repository (75), the banner
                // repository (42), the impression tracker (125) and the cart state source (23).
                // The sponsored-banner and ad-click use cases are built fresh here for each view
                // model.
                case 124:
                    {
                        ProductRepository productsRepository = viewModelFactory.productsRepositoryProvider.get();
                        CarousalRepository bannerRepository = viewModelFactory.bannerRepositoryProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        ProductUiModelMapper productUiModelMapper = appComponent.productUiModelMapperProvider.get();
                        // impressionTrackerProvider (125) is read here and by search (144), unlike
                        // the app.products.DeliveryChargesViewModel made per call for case 44.
                        LogAdImpressionUseCase impressionTracker = viewModelFactory.impressionTrackerProvider.get();
                        RemoteConfigManager2 remoteConfig = appComponent.remoteConfigProvider.get();
                        LogSponsoredBannerEventUseCase logSponsoredBannerEventUseCase = ViewModelFactory.createLogSponsoredBannerEventUseCase(viewModelFactory);
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        FlagSource profileSource = appComponent.flagSourceProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new ProductsListViewModel(productsRepository, bannerRepository, shopView, productUiModelMapper,
                                impressionTracker, remoteConfig, logSponsoredBannerEventUseCase, cartStateSource,
                                logAdClickEventUseCase, resourceHandler, profileSource, dispatcher);
                    }
                // Takes only the ads repository, unlike LogAdClickEventUseCase, which also takes
                // remote config and a dispatcher and is rebuilt for every caller.
                case 125:
                    {
                        AdTrackingRepository adsRepository = appComponent.adsRepositoryProvider.get();
                        return (T) new LogAdImpressionUseCase(adsRepository);
                    }
                // The edit repository (127) is cached. Two ProfileEditViewModels from one factory
                // therefore share its state.
                case 126:
                    {
                        ProfileEditRepository profileEditRepository = viewModelFactory.profileEditRepositoryProvider.get();
                        return (T) new ProfileEditViewModel(profileEditRepository);
                    }
                // Joins UserApiService (128) with the app-level auth dependency. Case 128 creates
                // that service directly from Retrofit after checking serviceModule.
                case 127:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        UserApiService apiService = factory.userApiServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ProfileEditRepositoryImpl(apiService, authDependency);
                    }
                case 128:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(UserApiService.class);
                // Shares the profile repository (6) with AccountViewModel (0), the email update
                // screen (68), the host activity (78), marketing consent (89) and the social
                // reward welcome screen (147).
                case 129:
                    {
                        ProfileRepository profileRepository = viewModelFactory.profileRepositoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        return (T) new ProfileViewModel(profileRepository, resourceHandler);
                    }
                // Cases 130 and 133 pass the same five arguments, in the same order, to two
                // different view model classes. Both therefore share the referral state use case
                // (1) and whatever the app-level referral list and clipboard providers return.
                case 130:
                    {
                        ReferralProgramStateUseCase referralFlowUseCase = viewModelFactory.referralFlowUseCaseProvider.get();
                        ValueConsumer<Referral> referralsCache = appComponent.referralListProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        AppSettings appConfig = appComponent.clipboardProvider.get();
                        return (T) new ReferAFriendV3ViewModel(referralFlowUseCase, referralsCache, resourceHandler,
                                shopView, appConfig);
                    }
                // The only input is ReactiveQuery (132), which wraps the referral repository with
                // an IO dispatcher.
                case 131:
                    {
                        ReactiveQuery referralBonusUseCase = viewModelFactory.referralBonusUseCaseProvider.get();
                        return (T) new ReferralBonusViewModel(referralBonusUseCase);
                    }
                case 132:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ReferralRepository referralRepository = factory.referralRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new ReactiveQuery(referralRepository, dispatcher);
                    }
                case 133:
                    {
                        ReferralProgramStateUseCase referralFlowUseCase = viewModelFactory.referralFlowUseCaseProvider.get();
                        ValueConsumer<Referral> referralsCache = appComponent.referralListProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        AppSettings appConfig = appComponent.clipboardProvider.get();
                        return (T) new ReferralProgramViewModel(referralFlowUseCase, referralsCache, resourceHandler,
                                shopView, appConfig);
                    }
                // RefereeCardUseCase is built inline and not cached, so each ReferralV3ViewModel
                // gets its own. The referral repository (2) and the remind flow (135) it receives
                // are shared.
                case 134:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ReferralRepository referralRepository = factory.referralRepositoryProvider.get();
                        ResourceProvider resourceHandler = factory.appComponent.resourceHandlerProvider.get();
                        CurrencyFormatter currencyManager = factory.appComponent.currencyManagerProvider.get();
                        // Unlike the neighbouring use cases, which read CoroutineDispatcher from Dispatchers.getIO(),
                        // RefereeCardUseCase takes an CoroutineDispatcher from
                        // appComponent.ioDispatcherProvider. The two kinds of argument are not
                        // interchangeable here.
                        CoroutineDispatcher dispatcher = factory.appComponent.ioDispatcherProvider.get();
                        RefereeCardUseCase referralsListUseCase = new RefereeCardUseCase(referralRepository,
                                resourceHandler, currencyManager, dispatcher);
                        ValueConsumer<Referral> referralsCache = appComponent.referralListProvider.get();
                        RemindReferralFlow remindReferralFlow = viewModelFactory.remindReferralFlowProvider.get();
                        return (T) new ReferralV3ViewModel(referralsListUseCase, referralsCache, remindReferralFlow);
                    }
                // Reaches the network through id 136, not id 2, so reminders use a
                // DefaultReferralRepository separate from the main referral repository, though
                // both sit on ReferralApi (3).
                case 135:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ReferralRemindApi referralRepository = factory.remindReferralRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new RemindReferralFlow(referralRepository, dispatcher);
                    }
                // Builds a DefaultReferralRepository, typed as ReferralRemindApi, from the shared
                // ReferralApi (3) and the auth dependency. It is a different object from the
                // ReferralRepository of id 2.
                case 136:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ReferralApi referralService = factory.referralServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new DefaultReferralRepository(referralService, authDependency);
                    }
                // Reads the referral repository (2) directly rather than through a use case. Its
                // other inputs come from AppComponentImpl.
                case 137:
                    {
                        ReferralRepository referralRepository = viewModelFactory.referralRepositoryProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        ValueConsumer<Referral> referralsCache = appComponent.referralListProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        InMemoryCache inMemoryCache = appComponent.inMemoryCacheProvider.get();
                        return (T) new ReferralViewModel(referralRepository, resourceHandler, referralsCache,
                                currencyManager, inMemoryCache);
                    }
                case 138:
                    {
                        CartRepository cartRepository = viewModelFactory.cartRepositoryProvider.get();
                        return (T) new RemovedCartItemsViewModel(cartRepository);
                    }
                // The rewards progress use case (93) is cached and also feeds MyReferralViewModel
                // (90), so both screens share it.
                case 139:
                    {
                        RewardsInProgressUseCase rewardProgressFlowSource = viewModelFactory.rewardProgressFlowSourceProvider.get();
                        ValueConsumer<Referral> referralsCache = appComponent.referralListProvider.get();
                        return (T) new RewardsProgressViewModel(rewardProgressFlowSource, referralsCache);
                    }
                case 140:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        RewardsRepository rewardsRepository = factory.rewardsRepositoryProvider.get();
                        CurrencyUseCase currencyUseCase = appComponent.currencyUseCaseProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        ShopDataSource appSettings = appComponent.settingsRepositoryProvider.get();
                        InMemoryCache inMemoryCache = appComponent.inMemoryCacheProvider.get();
                        GetWarningUseCase warningUseCase = viewModelFactory.createWarningUseCase();
                        RewardsViewModel model = new RewardsViewModel(rewardsRepository, currencyUseCase, currencyManager,
                                appSettings, inMemoryCache, warningUseCase);
                        // shopView is assigned after the constructor has returned. Code inside the
                        // RewardsViewModel constructor or its initialisers sees the field's
                        // initial value, not this ShopView. Anything in that class that needs
                        // eventLogger has to run later than construction.
                        model.eventLogger = factory.appComponent.trackerProvider.get();
                        return (T) model;
                    }
                // Joins RewardsApi (142) with the auth dependency. Cached, so every
                // RewardsViewModel from one factory shares it.
                case 141:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        RewardsApi rewardsService = factory.rewardsServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new DefaultRewardsRepository(rewardsService, authDependency);
                    }
                case 142:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(RewardsApi.class);
                // Shares the location repository (16) with address selection (15) and change
                // address (45).
                case 143:
                    {
                        LocationRepository checkoutLocationRepository = viewModelFactory.checkoutLocationRepositoryProvider.get();
                        return (T) new SearchAddressViewModel(checkoutLocationRepository);
                    }
                // Mixes cached inputs (search repository 145, impression tracker 125, cart state
                // 23) with a click use case built fresh for this view model.
                case 144:
                    {
                        ProductSearchRepository searchRepository = viewModelFactory.searchRepositoryProvider.get();
                        InMemoryCache inMemoryCache = appComponent.inMemoryCacheProvider.get();
                        ProductUiModelMapper productUiModelMapper = appComponent.productUiModelMapperProvider.get();
                        LogAdImpressionUseCase impressionTracker = viewModelFactory.impressionTrackerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        RemoteConfigManager2 remoteConfig = appComponent.remoteConfigProvider.get();
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        return (T) new SearchViewModel(searchRepository, inMemoryCache, productUiModelMapper, impressionTracker,
                                shopView, remoteConfig, cartStateSource, logAdClickEventUseCase);
                    }
                case 145:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        SearchApi searchService = factory.searchServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new DefaultSearchRepository(searchService, authDependency);
                    }
                case 146:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(SearchApi.class);
                // Reads only the profile repository (6), which it shares with the other profile
                // screens.
                case 147:
                    {
                        ProfileRepository profileRepository = viewModelFactory.profileRepositoryProvider.get();
                        return (T) new SocialRewardWelcomeViewModel(profileRepository);
                    }
                // The social rewards use case (92) is cached and also used by MyReferralViewModel
                // (90).
                case 148:
                    {
                        SocialRewardsUseCase socialRewardsUseCase = viewModelFactory.socialRewardsUseCaseProvider.get();
                        return (T) new SocialRewardsViewModel(socialRewardsUseCase);
                    }
                // Submission (150) and category loading (152) each end in their own
                // ComplaintRepository (151 and 153), both over the complaint service (105).
                case 149:
                    {
                        SubmitTechComplaintUseCase submitTechComplaintUseCase = viewModelFactory.submitTechComplaintUseCaseProvider.get();
                        CityListUseCase categoriesUseCase = viewModelFactory.techComplaintCategoriesUseCaseProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new TechnicalComplaintViewModel(submitTechComplaintUseCase, categoriesUseCase,
                                resourceHandler, shopView);
                    }
                // Reads id 151, a ComplaintRepository over the shared complaint service, exposed
                // here as TechComplaintSubmitter.
                case 150:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        TechComplaintSubmitter complaintRepo = factory.techComplaintReasonRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new SubmitTechComplaintUseCase(complaintRepo, dispatcher);
                    }
                case 151:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintApi complaintService = factory.complaintServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ComplaintRepository(complaintService, authDependency);
                    }
                case 152:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintReasonSource complaintRepo = factory.techComplaintRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new CityListUseCase(complaintRepo, dispatcher);
                    }
                case 153:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ComplaintApi complaintService = factory.complaintServiceProvider.get();
                        TextProvider authDependency = appComponent.authDependencyProvider.get();
                        return (T) new ComplaintRepository(complaintService, authDependency);
                    }
                // Reads the wallet repository (52) directly. It therefore sees the same repository
                // object as the wallet use cases.
                case 154:
                    {
                        WalletRepository walletRepository = viewModelFactory.walletRepositoryProvider.get();
                        CurrencyFormatter currencyManager = appComponent.currencyManagerProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        return (T) new TransactionsHistoryViewModel(walletRepository, currencyManager, resourceHandler);
                    }
                // Takes only the referral repository (2) shared by every referral screen.
                case 155:
                    {
                        ReferralRepository referralRepository = viewModelFactory.referralRepositoryProvider.get();
                        return (T) new TutorialViewModel(referralRepository);
                    }
                // Same inputs as the product collection (120) plus remote config, in a different
                // order.
                case 156:
                    {
                        ProductRepository productsRepository = viewModelFactory.productsRepositoryProvider.get();
                        ProductUiModelMapper productUiModelMapper = appComponent.productUiModelMapperProvider.get();
                        RemoteConfigManager2 remoteConfig = appComponent.remoteConfigProvider.get();
                        CartStateSource cartStateSource = viewModelFactory.cartStateSourceProvider.get();
                        LogAdClickEventUseCase logAdClickEventUseCase = ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory);
                        ShopView shopView = appComponent.trackerProvider.get();
                        return (T) new VendorProductsViewModel(productsRepository, productUiModelMapper, remoteConfig,
                                cartStateSource, logAdClickEventUseCase, shopView);
                    }
                case 157:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        WalletRepository walletRepository = factory.walletRepositoryProvider.get();
                        CurrencyUseCase currencyUseCase = factory.appComponent.currencyUseCaseProvider.get();
                        GetWarningUseCase warningUseCase = factory.createWarningUseCase();
                        CurrencyFormatter currencyManager = factory.appComponent.currencyManagerProvider.get();
                        ResourceProvider resourceHandler = factory.appComponent.resourceHandlerProvider.get();
                        CoroutineDispatcher dispatcher = factory.appComponent.ioDispatcherProvider.get();
                        // WalletItemsUseCase has no provider field and is built once per
                        // WalletGlobalViewModel. Its warning use case is fresh, so no two wallet
                        // view models share a flow source.
                        WalletItemsUseCase walletFlowSource = new WalletItemsUseCase(walletRepository, currencyUseCase,
                                warningUseCase, currencyManager, resourceHandler, dispatcher);
                        SyncWalletFlowUseCase syncWalletFlowUseCase = viewModelFactory.syncWalletFlowUseCaseProvider.get();
                        CardFlowUseCase cardFlowUseCase = viewModelFactory.cardFlowUseCaseProvider.get();
                        PaymentGatewayListFlowUseCase paymentGatewayListFlow = viewModelFactory.paymentGatewayListFlowProvider.get();
                        SettingsLocal settingsLocal = appComponent.settingsLocalProvider.get();
                        // Read from the same cached provider as walletRepository above, so both
                        // names hold one object. The flow source and the view model therefore act
                        // on the same repository.
                        WalletRepository walletRepo = viewModelFactory.walletRepositoryProvider.get();
                        CurrencyFormatter manageCurrency = appComponent.currencyManagerProvider.get();
                        ResourceProvider resources = appComponent.resourceHandlerProvider.get();
                        return (T) new WalletGlobalViewModel(walletFlowSource, syncWalletFlowUseCase, cardFlowUseCase,
                                paymentGatewayListFlow, settingsLocal, walletRepo, manageCurrency, resources);
                    }
                case 158:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        WalletRepository walletRepository = factory.walletRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new SyncWalletFlowUseCase(walletRepository, dispatcher);
                    }
                case 159:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        WalletRepository walletRepository = factory.walletRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new CardFlowUseCase(walletRepository, dispatcher);
                    }
                case 160:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        WalletRepository walletRepository = factory.walletRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new PaymentGatewayListFlowUseCase(walletRepository, dispatcher);
                    }
                // Shares the cached sync, card and gateway use cases (158, 159 and 160) with
                // WalletGlobalViewModel, and also reads card lookup (162). All four sit on the
                // wallet repository (52), which is passed in as well.
                case 161:
                    {
                        SyncWalletFlowUseCase syncWalletFlowUseCase = viewModelFactory.syncWalletFlowUseCaseProvider.get();
                        CardFlowUseCase cardFlowUseCase = viewModelFactory.cardFlowUseCaseProvider.get();
                        CardLookupFlowUseCase cardLookupFlowUseCase = viewModelFactory.cardLookupFlowUseCaseProvider.get();
                        PaymentGatewayListFlowUseCase paymentGatewayListFlow = viewModelFactory.paymentGatewayListFlowProvider.get();
                        ResourceProvider resourceHandler = appComponent.resourceHandlerProvider.get();
                        WalletRepository walletRepository = viewModelFactory.walletRepositoryProvider.get();
                        return (T) new WalletViewModel(syncWalletFlowUseCase, cardFlowUseCase, cardLookupFlowUseCase,
                                paymentGatewayListFlow, resourceHandler, walletRepository);
                    }
                case 162:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        WalletRepository walletRepository = factory.walletRepositoryProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new CardLookupFlowUseCase(walletRepository, dispatcher);
                    }
                // Cases 163 and 166 read the same cached content repository (164), so the web
                // screen and the info sheet share it.
                case 163:
                    {
                        ContentRepository webPagesRepository = viewModelFactory.webPagesRepositoryProvider.get();
                        return (T) new WebActivityViewModel(webPagesRepository);
                    }
                case 164:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        ContentApi webPagesService = factory.webPagesServiceProvider.get();
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        return (T) new DefaultWebPagesRepository(webPagesService, dispatcher);
                    }
                case 165:
                    Objects.requireNonNull(viewModelFactory.serviceModule);
                    return (T) appComponent.retrofitProvider.get().create(ContentApi.class);
                case 166:
                    {
                        ContentRepository webPagesRepository = viewModelFactory.webPagesRepositoryProvider.get();
                        return (T) new WebViewInfoSheetViewModel(webPagesRepository);
                    }
                // Ids 167 to 199 arrive here.
                default:
                    {
                        int id = this.id;
                        throw new AssertionError(id);
                    }
            }
        }

        /**
         * Builds a new object for this provider's id on each call. Worked example: id 46 gives 46
         * / 100 = 0 and runs case 46 below; id 157 gives 1 and goes to getHighIds; id 250 gives 2
         * and throws. Java integer division truncates toward zero, so ids -1 to -99 also give
         * block 0 and end at the switch's default, which throws.
         */
        @Override
        public final T get() {
            int id = this.id;
            // Bindings are grouped by hundreds: 0..99 are created here, 100..199 in getHighIds().
            int block = id / 100;
            if (block != 0) {
                if (block != 1) {
                    throw new AssertionError(this.id);
                }
                return getHighIds();
            }
            // Each case from 0 to 99 assigns instance and breaks, and one unchecked cast at the
            // end returns it as T. getHighIds returns from inside each case instead.
            Object instance;
            switch (id) {
                // Sixteen arguments. The menu use case comes from createAccountUseCase, so it is
                // new for each view model. The referral state use case (1), auth repository (4)
                // and profile repository (6) are the cached ones. The rest come from
                // AppComponentImpl, including Firebase auth and the Google sign-in client.
                case 0:
                    {
                        AccountViewModel model;
                        instance = model = new AccountViewModel(ViewModelFactory.createAccountUseCase(viewModelFactory),
                                viewModelFactory.referralFlowUseCaseProvider.get(), appComponent.flagSourceProvider.get(),
                                appComponent.userCacheProvider.get(), appComponent.resourceHandlerProvider.get(),
                                appComponent.inMemoryCacheProvider.get(), viewModelFactory.authRepositoryProvider.get(),
                                appComponent.actionListenerProvider.get(), appComponent.settingsRepositoryProvider.get(),
                                viewModelFactory.profileRepositoryProvider.get(), appComponent.trackerProvider.get(),
                                appComponent.currencyManagerProvider.get(), AppComponentImpl.createTokenStore(appComponent),
                                appComponent.firebaseAuthProvider.get(), appComponent.googleSignInClientProvider.get(),
                                appComponent.deviceInfoProvider.get());
                        break;
                    }
                // Builds the ReferralProgramStateUseCase from the referral repository (2), the
                // resource handler, the currency formatter and a warning use case. Since id 1 is
                // cached, getWarningUseCase runs only once for it, unlike checkout (46), which
                // gets a fresh warning use case for each view model.
                case 1:
                    {
                        ViewModelFactory factory = viewModelFactory;
                        instance = app.auth2.ServiceModule.provideReferralViewModelFactory(factory.useCaseModule,
                                (ReferralRepository) ViewModelFactory.getReferralRepositoryProvider(factory).get(),
                                (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                                (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                                ViewModelFactory.getWarningUseCase(viewModelFactory));
                        break;
                    }
                // The referral repository comes from provideWarningListViewModel with ReferralApi
                // (3) and the auth dependency. The first call here triggers case 3.
                case 2:
                    instance = app.cart.ServiceModule.provideWarningListViewModel(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (ReferralApi) ViewModelFactory.getReferralServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // ReferralApi comes from provideHttpLogger with the Retrofit instance.
                case 3:
                    instance = app.cart.ServiceModule.provideHttpLogger(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Joins AuthService (5) and the auth dependency. Every auth screen built by this
                // factory shares the result.
                case 4:
                    instance = new AuthRepository((AuthService) ViewModelFactory.getAuthServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Creates the service with Retrofit.create directly, after the module null check,
                // instead of through a serviceModule method. Case 41 does the same for
                // CategoriesService.
                case 5:
                    Objects.requireNonNull(ViewModelFactory.getServiceModule(viewModelFactory));
                    instance = ((Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get()).create(AuthService.class);
                    break;
                // Joins CustomerApi (7) with the auth dependency through the repository module.
                // The result is the shared profile repository.
                case 6:
                    instance = app.auth2.ServiceModule.provideProfileRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (CustomerApi) ViewModelFactory.getProfileServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 7:
                    instance = app.di.ServiceModule.provideCustomerApi(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // The card repository comes from AppComponentImpl, not from this factory. The
                // validators (9), transforms (10) and the two card use cases (11 and 13) are
                // cached here.
                case 8:
                    instance = new AddCardViewModel((CardValidators) ViewModelFactory.getCardFormatterProvider(viewModelFactory).get(),
                            (TransformSet) ViewModelFactory.getCardTransformerProvider(viewModelFactory).get(),
                            (TokenUseCase) ViewModelFactory.getAddCardUseCaseProvider(viewModelFactory).get(),
                            (SaveCardUseCase) ViewModelFactory.getCardFactoryProvider(viewModelFactory).get(),
                            (CardRepository) AppComponentImpl.getCardRepositoryProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 9:
                    instance = new CardValidators(
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // Three new transform objects, grouped once. Since id 10 is cached, the set and
                // its transforms are shared by every AddCardViewModel of this factory.
                case 10:
                    instance = new TransformSet(new CardNumberTransform(), new ExpiryTransform(), new CardBrandTransform());
                    break;
                // TokenUseCase reads CardApi (12), so its first use triggers case 12 and the
                // checkout service lookup described there.
                case 11:
                    instance = new TokenUseCase(
                            (CardApi) ViewModelFactory.getCardApiProvider(viewModelFactory).get());
                    break;
                // The only binding in either switch that reads activityRetainedComponent. CardApi
                // is built from that component's checkout service and the settings DAO.
                case 12:
                    instance = app.account2.ServiceProvidersModule.provideOrderRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (CheckoutService) ActivityRetainedComponent.getCheckoutServiceProvider(activityRetainedComponent).get(),
                            (AppSettingsDao) AppComponentImpl.getSettingsDaoProvider(appComponent).get());
                    break;
                case 13:
                    instance = new SaveCardUseCase(
                            (SaveCardApi) ViewModelFactory.getCardApiServiceProvider(viewModelFactory).get());
                    break;
                // SaveCardApi comes from the app-level card service and auth dependency. The first
                // SaveCardUseCase (13) triggers it.
                case 14:
                    instance = app.di.RepositoryModule.provideSaveCardApi(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (CardService) AppComponentImpl.getCardServiceProvider(appComponent).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Two arguments are produced by calls made on every get(), not by cached
                // providers: the module's provideReferralService result and
                // AppComponentImpl.createAddressGeocoder(). The location repository (16), map
                // source (18) and address store (19) are shared.
                case 15:
                    instance = new AddressSelectionViewModel(
                            (LocationRepository) ViewModelFactory.getCheckoutLocationRepositoryProvider(viewModelFactory).get(),
                            (MapLocationSource) ViewModelFactory.getCountriesSourceProvider(viewModelFactory).get(),
                            (AddressStore) ViewModelFactory.getAddressStoreProvider(viewModelFactory).get(),
                            app.cart.ServiceModule.provideReferralService(AppComponentImpl.getAppModule(appComponent)),
                            AppComponentImpl.createAddressGeocoder(appComponent),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                            (BooleanProvider) AppComponentImpl.getBooleanProviderProvider(appComponent).get(),
                            (LocationProvider) AppComponentImpl.getLocationProviderProvider(appComponent).get());
                    break;
                case 16:
                    instance = app.di.ServiceModule.provideLocationRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (AddressApi) ViewModelFactory.getAddressServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 17:
                    instance = app.di.ServiceModule.provideAddressApi(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Built from the repository module alone, with no other dependency. Cached after
                // first use.
                case 18:
                    instance = app.di.ServiceModule.provideMapLocationSource(ViewModelFactory.getRepositoryModule(viewModelFactory));
                    break;
                // Also built from the repository module alone. The result is shared by address
                // selection (15), change address (45) and HomeViewModel (74).
                case 19:
                    instance = app.auth2.ServiceModule.provideTokenStore(ViewModelFactory.getRepositoryModule(viewModelFactory));
                    break;
                case 20:
                    instance = new AddressesViewModel((SettingsLocal) AppComponentImpl.getSettingsLocalProvider(appComponent).get());
                    break;
                // Has no dependencies; still a new instance for every get().
                case 21:
                    instance = new AgeVerificationDialogViewModel();
                    break;
                // Cart state comes from the cart repository (24) through id 23. The click use case
                // is new for each view model.
                case 22:
                    instance = new BriraFenBottomSheetViewModel(
                            (CartStateSource) ViewModelFactory.getCartStateSourceProvider(viewModelFactory).get(),
                            ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 23:
                    {
                        // The cart repository itself is bound as the cart state source. Every
                        // CartStateSource reader receives the object from id 24: cases 22, 35, 54,
                        // 74, 78, 101, 120, 122, 123, 124, 144 and 156.
                        CartRepository cartRepository = (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get();
                        instance = cartRepository;
                        break;
                    }
                // Combines local data (product DAO, cart id store, category type store) with the
                // cart service (25) and the auth dependency. It is cached and is also the object
                // id 23 returns, so cart changes made through either binding hit one repository.
                case 24:
                    instance = app.di.CartModule.provideCartRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (ProductDao) AppComponentImpl.getProductDaoProvider(appComponent).get(),
                            (CartService) ViewModelFactory.getCartServiceProvider(viewModelFactory).get(),
                            (CartIdDataStore) AppComponentImpl.getCartIdDataStoreProvider(appComponent).get(),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 25:
                    instance = app.di.CartModule.provideCartApi(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Auth steps 26 and 28 to 31 take the Google sign-in client, Firebase auth and a
                // CallbackManager from AppComponentImpl. Step 27 takes nothing, and steps 32 and
                // 33 take neither client. Argument order differs between these constructors; step
                // 29, for example, takes the auth repository fourth.
                case 26:
                    instance = new AuthStepEightViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (GoogleSignInClient) AppComponentImpl.getGoogleSignInClientProvider(appComponent).get(),
                            (FirebaseAuth) AppComponentImpl.getFirebaseAuthProvider(appComponent).get(),
                            (CallbackManager) AppComponentImpl.getDeviceInfoProvider(appComponent).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            AppComponentImpl.createTokenStore(appComponent),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 27:
                    instance = new AuthStepFiveViewModel();
                    break;
                case 28:
                    instance = new AuthStepFourViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (GoogleSignInClient) AppComponentImpl.getGoogleSignInClientProvider(appComponent).get(),
                            (FirebaseAuth) AppComponentImpl.getFirebaseAuthProvider(appComponent).get(),
                            (CallbackManager) AppComponentImpl.getDeviceInfoProvider(appComponent).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 29:
                    instance = new AuthStepOneViewModel((GoogleSignInClient) AppComponentImpl.getGoogleSignInClientProvider(appComponent).get(),
                            (FirebaseAuth) AppComponentImpl.getFirebaseAuthProvider(appComponent).get(),
                            (CallbackManager) AppComponentImpl.getDeviceInfoProvider(appComponent).get(),
                            (AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (SettingsState) AppComponentImpl.getSettingsStateProvider(appComponent).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            AppComponentImpl.createTokenStore(appComponent),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 30:
                    instance = new AuthStepSevenViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (GoogleSignInClient) AppComponentImpl.getGoogleSignInClientProvider(appComponent).get(),
                            (FirebaseAuth) AppComponentImpl.getFirebaseAuthProvider(appComponent).get(),
                            (CallbackManager) AppComponentImpl.getDeviceInfoProvider(appComponent).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            AppComponentImpl.createTokenStore(appComponent),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 31:
                    instance = new AuthStepSixViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (FirebaseAuth) AppComponentImpl.getFirebaseAuthProvider(appComponent).get(),
                            (CallbackManager) AppComponentImpl.getDeviceInfoProvider(appComponent).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            (GoogleSignInClient) AppComponentImpl.getGoogleSignInClientProvider(appComponent).get(),
                            AppComponentImpl.createTokenStore(appComponent),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 32:
                    // Takes the auth repository, settings repository, a token store from
                    // createTokenStore and the tracker. Step two (33) reads only the auth
                    // repository and SettingsState, which step one (29) also reads.
                    instance = new AuthStepThreeViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            AppComponentImpl.createTokenStore(appComponent),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                case 33:
                    instance = new AuthStepTwoViewModel((AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get(),
                            (SettingsState) AppComponentImpl.getSettingsStateProvider(appComponent).get());
                    break;
                // Has no dependencies; a new instance on each get().
                case 34:
                    instance = new BinLockBankDiscountViewModel();
                    break;
                // The cart repository (24) arrives twice, once as CartRepository and once as
                // CartStateSource through id 23, and both are the same object. The cart products
                // flow (36) and CartViewModel2 (37) also wrap that repository, so all four inputs
                // share one cart.
                case 35:
                    instance = new CartViewModel((CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                            (CartProductsFlow) ViewModelFactory.getCartItemsUseCaseProvider(viewModelFactory).get(),
                            (CartViewModel2) ViewModelFactory.getCartViewModelRepoProvider(viewModelFactory).get(),
                            (CartStateSource) ViewModelFactory.getCartStateSourceProvider(viewModelFactory).get(),
                            ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory));
                    break;
                // A use case wrapping the cart repository and the resource handler, made through
                // the use-case module.
                case 36:
                    instance = app.di.RepositoryModule.provideCartProductsFlow(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // Collects ten inputs: the cart repository, app-level settings, resources,
                // currency, flags, category type store, fee calculator, remote config, and a price
                // formatter from AppComponentImpl.createPriceFormatter().
                case 37:
                    instance = app.di.ServiceModule.provideCartViewModel(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (DeliveryFeeCalculator) AppComponentImpl.getDeliveryFeeCalculatorProvider(appComponent).get(),
                            AppComponentImpl.createPriceFormatter(appComponent),
                            (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get());
                    break;
                // The categories flow (39) and banner repository (42) are cached. The
                // sponsored-banner use case is new for each view model.
                case 38:
                    instance = new CategoriesViewModel((CategoriesFlowUseCase) ViewModelFactory.getCategoriesFlowUseCaseProvider(viewModelFactory).get(),
                            (CarousalRepository) ViewModelFactory.getBannerRepositoryProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                            ViewModelFactory.createLogSponsoredBannerEventUseCase(viewModelFactory),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get());
                    break;
                // The flow use case wraps the categories repository (40). Its first use triggers
                // case 40 and, through it, case 41.
                case 39:
                    instance = app.auth2.RepositoryModule.provideCategoriesUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (CategoriesRepository) ViewModelFactory.getCategoriesRepositoryProvider(viewModelFactory).get());
                    break;
                // Joins the categories service (41), the auth dependency and the app-level
                // CategoryDao, so category data can come from both network and local storage.
                case 40:
                    instance = app.auth2.RepositoryModule.provideCategoriesRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (CategoriesService) ViewModelFactory.getCategoriesServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get(),
                            (CategoryDao) AppComponentImpl.getCategoryDaoProvider(appComponent).get());
                    break;
                case 41:
                    Objects.requireNonNull(ViewModelFactory.getServiceModule(viewModelFactory));
                    instance = ((Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get()).create(CategoriesService.class);
                    break;
                // A CarousalRepository built by provideNotifyRepository with the banner service
                // (43) and the auth dependency.
                case 42:
                    instance = app.cart.ServiceModule.provideNotifyRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (BannerService) ViewModelFactory.getBannerServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 43:
                    instance = app.cart.ServiceModule.provideBannerRepository(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // The only view model that receives the factory's SavedStateHandle. It also gets a
                // new app.products.DeliveryChargesViewModel from createSponsoredImpressionTracker,
                // while the categories flow (39) is shared.
                case 44:
                    instance = new CategoryProductsViewModel((ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CategoriesFlowUseCase) ViewModelFactory.getCategoriesFlowUseCaseProvider(viewModelFactory).get(),
                            ViewModelFactory.createSponsoredImpressionTracker(viewModelFactory),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                            ViewModelFactory.getSavedStateHandle(viewModelFactory));
                    break;
                // Same location, address store and map source bindings as address selection (15),
                // passed in a different order, plus flags, local settings and resources.
                case 45:
                    instance = new ChangeAddressViewModel(
                            (LocationRepository) ViewModelFactory.getCheckoutLocationRepositoryProvider(viewModelFactory).get(),
                            (AddressStore) ViewModelFactory.getAddressStoreProvider(viewModelFactory).get(),
                            (MapLocationSource) ViewModelFactory.getCountriesSourceProvider(viewModelFactory).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                            (SettingsLocal) AppComponentImpl.getSettingsLocalProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // Worked first call on a new factory: case 47 needs the cart repository (24),
                // which first needs the cart service (25); case 48 then reuses 24; the orders
                // repository (49) needs its service (50); the gateways use case (51) needs the
                // wallet repository (52), which needs its service (53). The warning use case is
                // new for each CheckoutViewModel.
                case 46:
                    instance = new CheckoutViewModel((ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (DeliveryChargesViewModel) ViewModelFactory.getDeliveryChargesUseCaseProvider(viewModelFactory).get(),
                            (RewardThresholdChangeUseCase) ViewModelFactory.getRewardThresholdSourceProvider(viewModelFactory).get(),
                            (SettingsLocal) AppComponentImpl.getSettingsLocalProvider(appComponent).get(),
                            (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get(),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (OrdersRepository) ViewModelFactory.getOrderRepositoryProvider(viewModelFactory).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                            (UserStore) AppComponentImpl.getUserCacheProvider(appComponent).get(),
                            ViewModelFactory.getWarningUseCase(viewModelFactory),
                            (PaymentGatewaysResponseFlowUseCase) ViewModelFactory.getPaymentGatewaysUseCaseProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // Builds the checkout DeliveryChargesViewModel through provideReferralRepository,
                // from the cart repository, resources, category type store and currency formatter.
                case 47:
                    instance = app.cart.ServiceModule.provideReferralRepository(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get());
                    break;
                // Besides the cart repository and settings, it takes a price formatter and a page
                // indicator state. Both are created during this call, and because id 48 is cached,
                // that happens once per factory.
                case 48:
                    instance = app.di.RepositoryModule.provideRewardThresholdChangeUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (CartRepository) ViewModelFactory.getCartRepositoryProvider(viewModelFactory).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            AppComponentImpl.createPriceFormatter(appComponent),
                            app.di.ServiceModule.providePageIndicatorState(AppComponentImpl.getAppModule(appComponent)),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get());
                    break;
                // Built with its own constructor from the order service (50), the auth dependency,
                // the product and settings DAOs, the category type store and the user cache. It is
                // cached and also handed out as the order source (72).
                case 49:
                    instance = new OrdersRepository(
                            (OrderApi) ViewModelFactory.getOrderServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get(),
                            (ProductDao) AppComponentImpl.getProductDaoProvider(appComponent).get(),
                            (AppSettingsDao) AppComponentImpl.getSettingsDaoProvider(appComponent).get(),
                            (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get(),
                            (UserStore) AppComponentImpl.getUserCacheProvider(appComponent).get());
                    break;
                // The order service comes from provideOrderService with the Retrofit instance. It
                // is also read by the order ETA service (77).
                case 50:
                    instance = app.account2.ServiceProvidersModule.provideOrderService(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // The payment gateways use case wraps only the wallet repository.
                case 51:
                    instance = app.auth2.RepositoryModule.provideWalletUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (WalletRepository) ViewModelFactory.getWalletRepositoryProvider(viewModelFactory).get());
                    break;
                // The wallet repository joins the wallet service (53), the auth dependency, the
                // currencies repository and resources.
                case 52:
                    instance = app.account2.ServiceProvidersModule.provideWalletRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (WalletApi) ViewModelFactory.getWalletServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get(),
                            (CurrencyDataSource) AppComponentImpl.getCurrenciesRepositoryProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                case 53:
                    instance = app.auth2.ServiceModule.provideWalletService(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Cart state through id 23 plus a new click use case. Same shape as the alternate
                // product sheet (22).
                case 54:
                    instance = new ChooseProductVariantViewModel((CartStateSource) ViewModelFactory.getCartStateSourceProvider(viewModelFactory).get(),
                            ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // All three use cases (56, 59 and 60) read the ticket repository (57), so loading
                // details, observing feedback and submitting feedback share one ObtaTixApi.
                case 55:
                    instance = new ObtaTixDetailFragmentViewModel(
                            (LoadTicketDetailUseCase) ViewModelFactory.getLoadTicketDetailUseCaseProvider(viewModelFactory).get(),
                            (ObserveFeedbackSubmissionUseCase) ViewModelFactory.getObserveFeedbackUseCaseProvider(viewModelFactory).get(),
                            (SubmitTicketFeedbackUseCase) ViewModelFactory.getSubmitFeedbackUseCaseProvider(viewModelFactory).get());
                    break;
                case 56:
                    instance = app.di.RepositoryModule.provideLoadTicketDetailUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ObtaTixApi) ViewModelFactory.getTicketRepositoryProvider(viewModelFactory).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // The ticket repository wraps TicketsApi (58) with the auth dependency. Its first
                // use triggers case 58.
                case 57:
                    instance = app.account2.ServiceProvidersModule.provideTicketRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (TicketsApi) ViewModelFactory.getTicketServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 58:
                    instance = app.auth2.RepositoryModule.provideTicketService(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                case 59:
                    instance = app.cart.ServiceModule.provideCartViewModel(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ObtaTixApi) ViewModelFactory.getTicketRepositoryProvider(viewModelFactory).get());
                    break;
                case 60:
                    instance = app.di.ServiceModule.provideSubmitTicketFeedbackUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ObtaTixApi) ViewModelFactory.getTicketRepositoryProvider(viewModelFactory).get());
                    break;
                // The listing view model's only input is the tickets use case (62), which shares
                // the ticket repository (57) with the detail screen's use cases.
                case 61:
                    instance = new ObtaTixViewModel(
                            (TicketViewModel) ViewModelFactory.getComplaintTicketsUseCaseProvider(viewModelFactory).get());
                    break;
                case 62:
                    instance = app.di.CartModule.provideLoadTicketsUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ObtaTixApi) ViewModelFactory.getTicketRepositoryProvider(viewModelFactory).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // ComplaintUseCase (64) and ComplaintSubmitUseCase (67) both read the complaints
                // repository (65), so loading and submitting use one object. The orders repository
                // (49) is passed in directly as well.
                case 63:
                    instance = new ComplaintV2ViewModel((ComplaintUseCase) ViewModelFactory.getComplaintUseCaseProvider(viewModelFactory).get(),
                            (ComplaintSubmitUseCase) ViewModelFactory.getSubmitComplaintUseCaseProvider(viewModelFactory).get(),
                            (OrdersRepository) ViewModelFactory.getOrderRepositoryProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // Joins the orders repository, the complaints repository and the currencies
                // repository. The first call also triggers cases 65 and 66.
                case 64:
                    instance = app.auth2.RepositoryModule.provideComplaintUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (OrdersRepository) ViewModelFactory.getOrderRepositoryProvider(viewModelFactory).get(),
                            (app.complaints.data.ComplaintRepository) ViewModelFactory.getComplaintsRepositoryProvider(viewModelFactory).get(),
                            (CurrencyDataSource) AppComponentImpl.getCurrenciesRepositoryProvider(appComponent).get());
                    break;
                case 65:
                    instance = app.di.ServiceModule.provideComplaintRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (complaints.ComplaintApi) ViewModelFactory.getComplaintsApiProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 66:
                    instance = app.auth2.RepositoryModule.provideComplaintService(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Built with its constructor over the complaints repository (65), with no
                // dispatcher argument.
                case 67:
                    instance = new ComplaintSubmitUseCase(
                            (app.complaints.data.ComplaintRepository) ViewModelFactory.getComplaintsRepositoryProvider(viewModelFactory).get());
                    break;
                // Reads only the profile repository (6).
                case 68:
                    instance = new EmailUpdateViewModel((ProfileRepository) ViewModelFactory.getProfileRepositoryProvider(viewModelFactory).get());
                    break;
                // Reads only the auth repository (4).
                case 69:
                    instance = new ForgotPasswordVerificationViewModel(
                            (AuthRepository) ViewModelFactory.getAuthRepositoryProvider(viewModelFactory).get());
                    break;
                // The OrderRequestFlow (71) is built over the order source (72), which is the
                // orders repository (49).
                case 70:
                    instance = new HelpAndSupportViewModel((OrderRequestFlow) ViewModelFactory.getOrderRequestFlowProvider(viewModelFactory).get(),
                            (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // The order request flow comes from provideBannerService with the order source,
                // the currencies repository, the currency formatter and resources.
                case 71:
                    instance = app.cart.ServiceModule.provideBannerService(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (OrderDetailService) ViewModelFactory.getOrderSourceProvider(viewModelFactory).get(),
                            (CurrencyDataSource) AppComponentImpl.getCurrenciesRepositoryProvider(appComponent).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                case 72:
                    {
                        // The order repository itself is bound as the order source.
                        RepositoryModule repositoryModule = ViewModelFactory.getRepositoryModule(viewModelFactory);
                        OrdersRepository orderRepository = (OrdersRepository) ViewModelFactory.getOrderRepositoryProvider(viewModelFactory).get();
                        instance = orderRepository;
                        // The value this call returns is discarded; instance was already set to
                        // the orders repository read above.
                        app.auth2.RepositoryModule.provideOrdersRepository(repositoryModule, orderRepository);
                        break;
                    }
                // Takes app-level settings and the tracker only.
                case 73:
                    instance = new HelpViewModel((ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // Sixteen arguments. Three of them are built fresh for each view model: order
                // tracking, sponsored banner and ad click. The address store (19), product
                // repository (75), banner repository (42), categories flow (39) and cart state
                // (23) are cached here.
                case 74:
                    {
                        HomeViewModel model;
                        instance = model = new HomeViewModel((ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                                (AddressStore) ViewModelFactory.getAddressStoreProvider(viewModelFactory).get(),
                                (ProductRepository) ViewModelFactory.getProductsRepositoryProvider(viewModelFactory).get(),
                                (CarousalRepository) ViewModelFactory.getBannerRepositoryProvider(viewModelFactory).get(),
                                ViewModelFactory.createOrderTrackingUseCase(viewModelFactory),
                                (CategoriesFlowUseCase) ViewModelFactory.getCategoriesFlowUseCaseProvider(viewModelFactory).get(),
                                (CurrencyUseCase) AppComponentImpl.getCurrencyUseCaseProvider(appComponent).get(),
                                (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                                (InMemoryCache) AppComponentImpl.getInMemoryCacheProvider(appComponent).get(),
                                (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                                (ProductUiModelMapper) AppComponentImpl.getProductUiModelMapperProvider(appComponent).get(),
                                (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                                ViewModelFactory.createLogSponsoredBannerEventUseCase(viewModelFactory),
                                (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get(),
                                (CartStateSource) ViewModelFactory.getCartStateSourceProvider(viewModelFactory).get(),
                                ViewModelFactory.createLogAdClickEventUseCase(viewModelFactory));
                        break;
                    }
                case 75:
                    instance = app.di.ServiceModule.provideProductRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (ProductApi) ViewModelFactory.getProductServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 76:
                    instance = app.di.RepositoryModule.provideProductApi(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                case 77:
                    instance = new OrderStatusRepositoryImpl((OrderApi) ViewModelFactory.getOrderServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Twenty arguments. It reads the categories repository (40) directly and also the
                // categories flow (39) that wraps it, so both refer to one repository. Its first
                // get() can trigger the referral count sync (79) and, through it, the referral
                // repository (2) and ReferralApi (3).
                case 78:
                    {
                        HostActivityViewModel model;
                        instance = model = new HostActivityViewModel(
                                (CartStateSource) ViewModelFactory.getCartStateSourceProvider(viewModelFactory).get(),
                                (ProfileRepository) ViewModelFactory.getProfileRepositoryProvider(viewModelFactory).get(),
                                (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get(),
                                (ActionListener) AppComponentImpl.getActionListenerProvider(appComponent).get(),
                                (DistanceCalculator) AppComponentImpl.getDistanceCalculatorProvider(appComponent).get(),
                                (LocationSource) AppComponentImpl.getLocationSourceProvider(appComponent).get(),
                                (LocationProvider) AppComponentImpl.getLocationProviderProvider(appComponent).get(),
                                (InMemoryCache) AppComponentImpl.getInMemoryCacheProvider(appComponent).get(),
                                (CategoriesRepository) ViewModelFactory.getCategoriesRepositoryProvider(viewModelFactory).get(),
                                (NotificationProvider) AppComponentImpl.getNotificationProvider(appComponent).get(),
                                (FlagSource) AppComponentImpl.getFlagSourceProvider(appComponent).get(),
                                (WebEngageSession) AppComponentImpl.getWebEngageSessionProvider(appComponent).get(),
                                (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                                (RemoteConfigManager2) AppComponentImpl.getRemoteConfigProvider(appComponent).get(),
                                (CurrencyUseCase) AppComponentImpl.getCurrencyUseCaseProvider(appComponent).get(),
                                (CategoriesFlowUseCase) ViewModelFactory.getCategoriesFlowUseCaseProvider(viewModelFactory).get(),
                                (ReferralCountSyncUseCase) ViewModelFactory.getReferralCountSyncProvider(viewModelFactory).get(),
                                (RewardThresholdChangeUseCase) ViewModelFactory.getRewardThresholdSourceProvider(viewModelFactory).get(),
                                (BlockStateSource) AppComponentImpl.getEnvironmentCheckerProvider(appComponent).get(),
                                (CategoryTypeStore) AppComponentImpl.getCategoryTypeStoreProvider(appComponent).get());
                        break;
                    }
                // Joins the referral repository with the app-level in-memory cache.
                case 79:
                    instance = app.di.ServiceModule.provideReferralCountSyncUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ReferralRepository) ViewModelFactory.getReferralRepositoryProvider(viewModelFactory).get(),
                            (InMemoryCache) AppComponentImpl.getInMemoryCacheProvider(appComponent).get());
                    break;
                // The referral friends flow (81) and its bonus source (82) are cached. The
                // currency formatter and resources come from AppComponentImpl.
                case 80:
                    instance = new IncreaseRewardsViewModel(
                            (ReferralFlowUseCase) ViewModelFactory.getReferralFriendsFlowUseCaseProvider(viewModelFactory).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                // The dispatcher is read inline from Dispatchers.getIO(), as in the dispatcher
                // cases of getHighIds.
                case 81:
                    instance = new ReferralFlowUseCase((ReferralBonusSource) ViewModelFactory.getReferralBonusRepositoryProvider(viewModelFactory).get(),
                            Dispatchers.getIO());
                    break;
                // The referral bonus source comes from provideReferralRepository over ReferralApi
                // (3), separate from the ReferralRepository of id 2.
                case 82:
                    instance = app.account2.ServiceProvidersModule.provideReferralRepository(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (ReferralApi) ViewModelFactory.getReferralServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Three cached use cases (84, 85 and 88) plus a new CoroutinesDispatcherProvider
                // for each InvoiceViewModel.
                case 83:
                    instance = new InvoiceViewModel((InvoiceUiUseCase) ViewModelFactory.getInvoiceUiUseCaseProvider(viewModelFactory).get(),
                            (InvoiceDetailsUseCase) ViewModelFactory.getInvoiceDetailsUseCaseProvider(viewModelFactory).get(),
                            (OrderDetailsUseCase) ViewModelFactory.getOrderDetailsUseCaseProvider(viewModelFactory).get(),
                            new CoroutinesDispatcherProvider(), (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                case 84:
                    instance = new InvoiceUiUseCase((ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (ShopDataSource) AppComponentImpl.getSettingsRepositoryProvider(appComponent).get());
                    break;
                // Invoice details wrap the invoice repository (86), which wraps RefundApi (87).
                // The first call triggers both.
                case 85:
                    instance = app.cart.ServiceModule.provideInvoiceViewModel(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (InvoiceService) ViewModelFactory.getInvoiceRepositoryProvider(viewModelFactory).get());
                    break;
                case 86:
                    instance = app.di.RepositoryModule.provideInvoiceService(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (RefundApi) ViewModelFactory.getInvoiceServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                case 87:
                    instance = app.di.ServiceModule.provideRefundApi(ViewModelFactory.getServiceModule(viewModelFactory),
                            (Retrofit) AppComponentImpl.getRetrofitProvider(appComponent).get());
                    break;
                // Order details wrap the orders repository (49), shared with the order screens.
                case 88:
                    instance = app.auth2.RepositoryModule.provideOrdersUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (OrdersRepository) ViewModelFactory.getOrderRepositoryProvider(viewModelFactory).get());
                    break;
                case 89:
                    // A UserCache is created here. Each MarketingConsentViewModel starts with its
                    // own, and nothing else in this factory can reach it.
                    instance = new MarketingConsentViewModel(new UserCache(),
                            (ProfileRepository) ViewModelFactory.getProfileRepositoryProvider(viewModelFactory).get());
                    break;
                // The three use cases (91, 92 and 93) all read the referral repository (2). The
                // social rewards (92) and rewards progress (93) use cases also feed their own
                // screens (148 and 139).
                case 90:
                    instance = new MyReferralViewModel((ReferralRewardsFlowSource) ViewModelFactory.getAddRewardFlowSourceProvider(viewModelFactory).get(),
                            (SocialRewardsUseCase) ViewModelFactory.getSocialRewardsUseCaseProvider(viewModelFactory).get(),
                            (RewardsInProgressUseCase) ViewModelFactory.getRewardProgressFlowSourceProvider(viewModelFactory).get());
                    break;
                case 91:
                    instance = app.auth2.ServiceModule.provideReferralUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ReferralRepository) ViewModelFactory.getReferralRepositoryProvider(viewModelFactory).get());
                    break;
                case 92:
                    instance = app.account2.ServiceProvidersModule.provideReferralCacheRepository(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ReferralRepository) ViewModelFactory.getReferralRepositoryProvider(viewModelFactory).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (InMemoryCache) AppComponentImpl.getInMemoryCacheProvider(appComponent).get());
                    break;
                case 93:
                    instance = app.di.RepositoryModule.provideRewardsInProgressUseCase(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ReferralRepository) ViewModelFactory.getReferralRepositoryProvider(viewModelFactory).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get(),
                            (InMemoryCache) AppComponentImpl.getInMemoryCacheProvider(appComponent).get());
                    break;
                // Reads the referral summary use case (95), which wraps the summary source (96)
                // over ReferralApi (3).
                case 94:
                    instance = new MyReferralsV3ViewModel((ReferralSummaryV2UseCase) ViewModelFactory.getReferralSummarySourceProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get());
                    break;
                case 95:
                    instance = app.cart.ServiceModule.provideCartHelper(ViewModelFactory.getUseCaseModule(viewModelFactory),
                            (ReferralSummaryV2Source) ViewModelFactory.getReferralSummaryRepositoryProvider(viewModelFactory).get(),
                            (ResourceProvider) AppComponentImpl.getResourceHandlerProvider(appComponent).get(),
                            (CurrencyFormatter) AppComponentImpl.getCurrencyManagerProvider(appComponent).get());
                    break;
                case 96:
                    instance = app.di.RepositoryModule.provideReferralSummaryV2Source(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (ReferralApi) ViewModelFactory.getReferralServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Needs only the auth dependency.
                case 97:
                    instance = new NotificationViewModel((TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Written with its full class name because the imported NotifyProductsViewModel is
                // the other class, built in case 101. Both read the notify repository (99).
                case 98:
                    instance = new com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel(
                            (SettingsLocal) AppComponentImpl.getSettingsLocalProvider(appComponent).get(),
                            (NotifyProductsRepository) ViewModelFactory.getNotifyRepositoryProvider(viewModelFactory).get(),
                            (ShopView) AppComponentImpl.getTrackerProvider(appComponent).get());
                    break;
                // The notify repository joins NotifyApi (100) with the auth dependency through
                // provideTicketsViewModel.
                case 99:
                    instance = app.cart.ServiceModule.provideTicketsViewModel(ViewModelFactory.getRepositoryModule(viewModelFactory),
                            (NotifyApi) ViewModelFactory.getNotifyServiceProvider(viewModelFactory).get(),
                            (TextProvider) AppComponentImpl.getAuthDependencyProvider(appComponent).get());
                    break;
                // Every id from 0 to 99 has a case, so only ids -1 to -99 reach this.
                default:
                    throw new AssertionError(this.id);
            }
            // Unchecked cast. A caller expecting a different type gets ClassCastException where it
            // uses the value, not here.
            return (T) instance;
        }

        /**
         * Only stores references and touches no dependency, which lets the factory create every
         * provider before assigning the fields those providers read.
         */
        public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponent activityRetainedComponent,
                ViewModelFactory viewModelFactory, int id) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.viewModelFactory = viewModelFactory;
            this.id = id;
        }
    }
}
