/*
 * Turns an inflated layout's root view into the typed data-binding object for that layout, for the
 * androidx data binding runtime. A static table first translates each R.layout resource id into a
 * small local number from 1 to 208. getDataBinder then reads the root view's tag, checks that it
 * is exactly "layout/<name>_0" for the expected layout, and constructs the matching binding class.
 * Local numbers up to 100 are handled in getDataBinder's own switch, and higher ones are passed,
 * with the tag already read, to one of three range helpers. A separate overload handles the one
 * layout whose binding is built from a View array, and collectDependencies returns the
 * base-adapters mapper as the only dependency.
 */
package com.melvotra.shop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountFragmentBinding;
import app.databinding.AccountBinding2;
import app.databinding.AddressBinding;
import app.databinding.ManageCardsBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.SignUpBinding;
import app.databinding.ThreeDsWebViewBinding;
import app.databinding.WebViewBinding4;
import app.databinding.AddCartButtonBinding3;
import app.databinding.AgeVerificationDialogBinding;
import app.databinding.SimpleLinearBindingImpl;
import app.databinding.ShimmerBinding2;
import app.databinding.ToggleRowBinding;
import app.databinding.BinLockBankDiscountBinding;
import app.databinding.ImagePickerBinding;
import app.databinding.AccountBinding4;
import app.databinding.CardItemBinding2;
import app.databinding.SavedCardBinding;
import app.databinding.CartBinding3;
import app.databinding.ProductCartItemBinding;
import app.databinding.ProductCardBinding;
import app.databinding.AddCartButtonBinding2;
import app.databinding.CategoriesBinding4;
import app.databinding.HomeBinding5;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryListBinding;
import app.databinding.TechnicalComplaintItemBinding2;
import app.databinding.CheckoutBinding2;
import app.databinding.ChipBinding;
import app.databinding.CityItemBinding;
import app.databinding.TicketHeaderBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.MyTicketHeaderBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.TicketItemBinding;
import app.databinding.TitleBinding2;
import app.databinding.ImageOnlyBinding;
import app.databinding.OrderListingBinding4;
import app.databinding.ImagePickerBinding2;
import app.databinding.ComplaintSuccessBinding;
import app.databinding.EmailUpdateBinding2;
import app.databinding.MarketingConsentBinding2;
import app.databinding.OptOutDialogBinding;
import app.databinding.PrescriptionDialogBinding;
import app.databinding.RecyclerSheetBinding;
import app.databinding.CoinsRewardBinding;
import app.databinding.ProfileBinding4;
import app.databinding.RewardsVoucherBinding3;
import app.databinding.RemoveItemBinding;
import app.databinding.ConfirmRefundBinding;
import app.databinding.SocialRewardWelcomeBinding2;
import app.databinding.OkayDialogBinding;
import app.databinding.RedeemVoucherBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.AddCardBindingImpl;
import app.databinding.AddressSelectionBinding2;
import app.databinding.CategoryProductsBinding2;
import app.databinding.ObtaTixDetailBinding3;
import app.databinding.TicketListBinding;
import app.databinding.ComplaintV2Binding2;
import app.databinding.AlternativeProductsBinding;
import app.databinding.ForgotPasswordVerificationBinding;
import app.databinding.HelpBinding2;
import app.databinding.HelpAndSupportBinding5;
import app.databinding.ReferralBonusPopupBinding;
import app.databinding.MyReferralsBinding2;
import app.databinding.MyReferralsV3Binding2;
import app.databinding.InvoiceDetailsBinding;
import app.databinding.AuthStepOneBinding2;
import app.databinding.PhoneInputBinding;
import app.databinding.AuthStepThreeBinding;
import app.databinding.AuthStepFourBinding2;
import app.databinding.AuthStepFiveBinding2;
import app.databinding.AuthStepSixBinding2;
import app.databinding.AuthStepSevenBinding;
import app.databinding.AuthStepEightBinding2;
import app.databinding.SocialLoginBinding;
import app.databinding.OrderComplaintBinding2;
import app.databinding.OrderItemsBinding;
import app.databinding.OrderListBinding;
import app.databinding.PrescriptionBinding2;
import app.databinding.FilterBinding;
import app.databinding.ProductsListBinding2;
import app.databinding.ReferralsV3Binding;
import app.databinding.ReferralBinding3;
import app.databinding.BonusPopupBinding;
import app.databinding.ReferralProgramBinding5;
import app.databinding.ReferralV3Binding3;
import app.databinding.RewardsBinding5;
import app.databinding.RewardsProgressBinding2;
import app.databinding.RewardsListBinding2;
import app.databinding.RewardsBinding2;
import app.databinding.SearchAddressBinding2;
import app.databinding.ProfileBinding2;
import app.databinding.SocialRewardsBinding2;
import app.databinding.TechnicalComplaintBinding2;
import app.databinding.TransactionsHistoryBinding2;
import app.databinding.TutorialBindingImpl;
import app.databinding.PaymentCardsBinding;
import app.databinding.WalletFragmentBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.ProfileSettingsBindingImpl;
import app.databinding.RootLayoutBinding;
import app.databinding.ColorLabelBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.HomeBinding2;
import app.databinding.BottomNavigationBindingImpl;
import app.databinding.OrderListingBinding2;
import app.databinding.TextFieldItemBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProductImageBinding2;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ChangeAddressBinding4;
import app.databinding.ComplaintImageBinding;
import app.databinding.ComplaintItemBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductSelectionBinding;
import app.databinding.RadioCardBindingImpl;
import app.databinding.ArrowRowBinding;
import app.databinding.OrderComplaintReasonItemBinding;
import app.databinding.ItemTileBinding;
import app.databinding.ReferralBonusBinding2;
import app.databinding.SwitchItemBinding;
import app.databinding.RewardsBinding3;
import app.databinding.SelectableItemBindingImpl;
import app.databinding.OrderItemRefundBinding;
import app.databinding.RewardPointsItemBinding;
import app.databinding.ReferralItemBinding;
import app.databinding.ReferralItemBindingImpl;
import app.databinding.ReferralProgramBinding2;
import app.databinding.LabelValueBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ReferralProgramHomeBinding;
import app.databinding.ReferredFriendBinding2;
import app.databinding.RewardMilestoneBinding;
import app.databinding.ShimmerBinding;
import app.databinding.RewardsTransactionBinding2;
import app.databinding.RewardVoucherItemBinding;
import app.databinding.ReferralRewardBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.EmptyCartBinding;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ReferralBonusItemBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.AccountActionsBinding;
import app.databinding.NoProductsBinding;
import app.databinding.ReferralV3Binding2;
import app.databinding.SuperReferralsBinding;
import app.databinding.OrderComplaintBinding6;
import app.databinding.OrderComplaintBinding8;
import app.databinding.TextCardBindingImpl;
import app.databinding.MyReferralsV3Binding3;
import app.databinding.OrderProgressBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.WarningItemBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.TransactionAmountBindingImpl;
import app.databinding.HelpAndSupportBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.NotifyProductsBinding2;
import app.databinding.NotifyProductsBinding4;
import app.databinding.CountrySearchBinding;
import app.databinding.OrderInfoBinding;
import app.databinding.OrderIdCardBindingImpl;
import app.databinding.HelpAndSupportBinding6;
import app.databinding.RewardsTrackingBinding;
import app.databinding.BreadcrumbStatusBinding;
import app.databinding.OrderStatusFragmentBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.PrescriptionInfoDialogBinding;
import app.databinding.BriraFenBottomSheetBinding;
import app.databinding.ContainerBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductGroupBinding2;
import app.databinding.ProductItemBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductImageBinding4;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductItemDetailBinding;
import app.databinding.ProductVariantBinding;
import app.databinding.CarouselBannerBinding;
import app.databinding.ProductCollectionBinding2;
import app.databinding.SwitchGroupBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.HomeStatusBinding;
import app.databinding.RefereeNameBinding;
import app.databinding.ReferralProgressBinding;
import app.databinding.ProgressCellBinding;
import app.databinding.SearchAddressBinding4;
import app.databinding.SearchBinding2;
import app.databinding.SearchToolbarBinding;
import app.databinding.ChangeAddressBinding2;
import app.databinding.ReferralListBinding;
import app.databinding.WebViewBinding;
import app.databinding.WarningDialogBinding;
import app.databinding.CategoriesBinding2;
import app.databinding.ObtaTixDetailBinding2;
import app.databinding.WalletTransactionBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.VendorProductsBinding2;
import app.databinding.SimpleTextBinding;
import app.databinding.InvoiceRefundBinding;
import app.databinding.ProductCardBinding4;
import app.databinding.TabsBinding;

/**
 * Every binding decision goes through INTERNAL_LAYOUT_ID_LOOKUP, so a layout with no put in the
 * static block is never bound here, even if a case for it exists further down. Each layout needs
 * three matching pieces kept in step: a LAYOUT_ constant, a put in the static block, and a case in
 * the switch whose range covers its number. The class has no instance fields. The only data it
 * shares is the static lookup, filled once when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 208, in the alphabetical order of the layout
   * resource names. Starting at 1 matters because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not above 0 as a layout it does not know. A
   * constant of 0 would make its layout look unknown, and that layout would silently get null
   * instead of a binding.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * The constants are private and are used only as lookup values and switch labels, so renumbering
   * them changes nothing inside this class as long as the static block and the switches use the
   * same names. The public lookup table does expose the numbers, however. Any code that reads
   * INTERNAL_LAYOUT_ID_LOOKUP directly would see the new values after a renumbering.
   */
  private static final int LAYOUT_ACCOUNTHEADERLOGGEDIN = 2;

  private static final int LAYOUT_ACTIVITYADDRESSSELECTION = 3;

  private static final int LAYOUT_ACTIVITYCARDSELECTION = 4;

  private static final int LAYOUT_ACTIVITYSIGNIN = 5;

  private static final int LAYOUT_ACTIVITYSIGNUP = 6;

  private static final int LAYOUT_ACTIVITYTHREEDS = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_ADDREMOVECARTITEM = 9;

  private static final int LAYOUT_AGEVERIFICATIONDIALOGFRAGMENT = 10;

  private static final int LAYOUT_ALTERNATEPRODUCTLOADER = 11;

  private static final int LAYOUT_BANNERSHIMMERLOADING = 12;

  private static final int LAYOUT_BILLITEMSIMPLEVIEW = 13;

  private static final int LAYOUT_BINLOCKBANKDISCOUNTDIALOGERRORFRAGMENT = 14;

  private static final int LAYOUT_BOTTOMDIALOGIMAGEPICKER = 15;

  private static final int LAYOUT_CALLTOSUPPORT = 16;

  private static final int LAYOUT_CARDITEM = 17;

  private static final int LAYOUT_CARDITEMLAYOUT = 18;

  private static final int LAYOUT_CARTFRAGMENT = 19;

  private static final int LAYOUT_CARTITEM = 20;

  private static final int LAYOUT_CARTITEMREMOVE = 21;

  private static final int LAYOUT_CARTWIDGETANDADDTOCARTBTN = 22;

  private static final int LAYOUT_CATEGORIESFRAGMENT = 23;

  private static final int LAYOUT_CATEGORIESRECYCLERVIEWLOADER = 24;

  private static final int LAYOUT_CATEGORYITEM = 25;

  private static final int LAYOUT_CATEGORYMAINITEM = 26;

  private static final int LAYOUT_CHECKBOXTECHCOMPLAINTITEM = 27;

  private static final int LAYOUT_CHECKOUTACTIVITYNEWDESIGN = 28;

  private static final int LAYOUT_CHIPCATEGORYL3LAYOUT = 29;

  private static final int LAYOUT_CITYBOXITEMLAYOUT = 30;

  private static final int LAYOUT_COMPLAINTPRODUCTREASONITEM = 31;

  private static final int LAYOUT_COMPLAINTREASONDELIVERYITEM = 32;

  private static final int LAYOUT_COMPLAINTREASONHEADERITEM = 33;

  private static final int LAYOUT_COMPLAINTREASONPAYMENTITEM = 34;

  private static final int LAYOUT_COMPLAINTTICKETITEM = 35;

  private static final int LAYOUT_COMPLAINTTICKETSHEADERITEM = 36;

  private static final int LAYOUT_COMPLAINTTICKETSIMAGEITEM = 37;

  private static final int LAYOUT_COMPLETEDORDERLISTITEM = 38;

  private static final int LAYOUT_DIALOGCAMERAGALLERYSELECTION = 39;

  private static final int LAYOUT_DIALOGCOMPLAINTFEEBACKPOSITIVE = 40;

  private static final int LAYOUT_DIALOGEMAILUPDATE = 41;

  private static final int LAYOUT_DIALOGMARKETINGUSERCONSENT = 42;

  private static final int LAYOUT_DIALOGOPTIN = 43;

  private static final int LAYOUT_DIALOGPRESCRIPTIONBADGEINFO = 44;

  private static final int LAYOUT_DIALOGPRODUCTCOMPLAINTREASON = 45;

  private static final int LAYOUT_DIALOGPRODUCTREWARD = 46;

  private static final int LAYOUT_DIALOGPROFILEUPDATE = 47;

  private static final int LAYOUT_DIALOGREDEEMEDCREDITTRANSFER = 48;

  private static final int LAYOUT_DIALOGREMOVECARTITEMS = 49;

  private static final int LAYOUT_DIALOGREQUESTREFUND = 50;

  private static final int LAYOUT_DIALOGSOCIALREWARDSWELCOME = 51;

  private static final int LAYOUT_DIALOGSOCIALTOKENUSERCONSENT = 52;

  private static final int LAYOUT_DIALOGVOUCHERREDEEM = 53;

  private static final int LAYOUT_EMPTYTEXTVIEW = 54;

  private static final int LAYOUT_FILTERBRANDITEMS = 55;

  private static final int LAYOUT_FRAGMENTADDCARD = 56;

  private static final int LAYOUT_FRAGMENTADDRESSSELECTION = 57;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTSLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTCOMPLAINTTICKETDETAIL = 59;

  private static final int LAYOUT_FRAGMENTCOMPLAINTTICKETS = 60;

  private static final int LAYOUT_FRAGMENTCOMPLAINTSV2 = 61;

  private static final int LAYOUT_FRAGMENTDETAILALTERNATEPRODUCTS = 62;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDVERIFICATION = 63;

  private static final int LAYOUT_FRAGMENTHELP = 64;

  private static final int LAYOUT_FRAGMENTHELPANDSUPPORT = 65;

  private static final int LAYOUT_FRAGMENTINCREASEREWARDS = 66;

  private static final int LAYOUT_FRAGMENTMYREFERRALS = 67;

  private static final int LAYOUT_FRAGMENTMYREFERRALSV3 = 68;

  private static final int LAYOUT_FRAGMENTNEWINVOICE = 69;

  /**
   * The onboarding steps 1 to 9 take the consecutive numbers 70 to 78 because their names differ
   * only in the trailing digit, which sorts them in step order. A name ending in _step_10 would
   * sort between _step_1 and _step_2 under plain string order. Adding such a step while keeping
   * the alphabetical sequence would therefore shift the numbers that follow it.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP1 = 70;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP2 = 71;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP3 = 72;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP4 = 73;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP5 = 74;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP6 = 75;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP7 = 76;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP8 = 77;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP9 = 78;

  private static final int LAYOUT_FRAGMENTORDERCOMPLAINT = 79;

  private static final int LAYOUT_FRAGMENTORDERLISTFORCOMPLAINTS = 80;

  private static final int LAYOUT_FRAGMENTORDERS = 81;

  private static final int LAYOUT_FRAGMENTPRESCRIPTION = 82;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERS = 83;

  private static final int LAYOUT_FRAGMENTPRODUCTSLISTLAYOUT = 84;

  private static final int LAYOUT_FRAGMENTREFERAFRIENDV3 = 85;

  private static final int LAYOUT_FRAGMENTREFERFRIEND = 86;

  private static final int LAYOUT_FRAGMENTREFERRALBONUS = 87;

  private static final int LAYOUT_FRAGMENTREFERRALPROGRAM = 88;

  private static final int LAYOUT_FRAGMENTREFERRALSV3 = 89;

  private static final int LAYOUT_FRAGMENTREWARDS = 90;

  private static final int LAYOUT_FRAGMENTREWARDSPROGRESS = 91;

  private static final int LAYOUT_FRAGMENTREWARDSTRANSACTION = 92;

  private static final int LAYOUT_FRAGMENTREWARDSVOUCHER = 93;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESSES = 94;

  private static final int LAYOUT_FRAGMENTSETTINGS = 95;

  private static final int LAYOUT_FRAGMENTSOCIALREWARDS = 96;

  private static final int LAYOUT_FRAGMENTTECHNICALCOMPLAINT = 97;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORYLAYOUT = 98;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEPS = 99;

  /**
   * 100 is the highest number handled inside getDataBinder's own switch. Moving this boundary
   * means moving cases between that switch and getDataBinderForLayouts101To150, because the
   * grouping arithmetic in getDataBinder assumes the first helper starts at 101.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 100;

  /**
   * 101 is the first number sent to a helper. (101 - 1) / 50 = 2, and group 2 selects
   * getDataBinderForLayouts101To150, together with every number up to 150.
   */
  private static final int LAYOUT_FRAGMENTWALLETGLOBAL = 101;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACTION = 102;

  /**
   * 103 is the only local number with two routes. The single-view getDataBinder passes it to
   * getDataBinderForLayouts101To150, which wraps the view in a one-element array. The View[]
   * overload handles it directly. Both routes build the same binding class from an array.
   */
  private static final int LAYOUT_GENDERWIDGETLAYOUT = 103;

  private static final int LAYOUT_GENERICLISTPLACEHOLDERLOADER = 104;

  private static final int LAYOUT_HEADERCARTITEM = 105;

  private static final int LAYOUT_HOMEFRAGMENT = 106;

  private static final int LAYOUT_HOMEL0CATEGORYITEM = 107;

  private static final int LAYOUT_HOMETOOLBAR = 108;

  private static final int LAYOUT_HOSTACTIVITY = 109;

  private static final int LAYOUT_INPROGRESSORDERLISTITEM = 110;

  private static final int LAYOUT_INVOICEITEMREFUNDDEVIDER = 111;

  private static final int LAYOUT_INVOICEITEMROW = 112;

  private static final int LAYOUT_INVOICELISTITEM = 113;

  private static final int LAYOUT_INVOICELISTREFUNDEDITEM = 114;

  private static final int LAYOUT_ITEMALTERNATEPRODUCT = 115;

  private static final int LAYOUT_ITEMALTERNATEPRODUCTDETAIL = 116;

  private static final int LAYOUT_ITEMCHANGEADDRESS = 117;

  private static final int LAYOUT_ITEMCOMPLAINTIMAGE = 118;

  private static final int LAYOUT_ITEMCOMPLAINTPRODUCT = 119;

  private static final int LAYOUT_ITEMCOMPLAINTPRODUCTCARD = 120;

  private static final int LAYOUT_ITEMCOMPLAINTPRODUCTTYPE = 121;

  private static final int LAYOUT_ITEMCOMPLAINTRADIOBTN = 122;

  private static final int LAYOUT_ITEMCOMPLAINTREASON = 123;

  private static final int LAYOUT_ITEMCOMPLAINTSUBREASONWITHCHECKBOX = 124;

  private static final int LAYOUT_ITEMHELPANDSUPPORT = 125;

  private static final int LAYOUT_ITEMINCREASEBONUS = 126;

  private static final int LAYOUT_ITEMMENU = 127;

  private static final int LAYOUT_ITEMORDERSETTINGS = 128;

  private static final int LAYOUT_ITEMPRESCRIPTIONIMAGE = 129;

  private static final int LAYOUT_ITEMPRESCRIPTIONPRODUCT = 130;

  private static final int LAYOUT_ITEMREFERRALBONUS = 131;

  private static final int LAYOUT_ITEMREFERRALPROGRAMCATEGORY = 132;

  private static final int LAYOUT_ITEMREFERRALPROGRAMCATEGORYSPENT = 133;

  private static final int LAYOUT_ITEMREFERRALPROGRAMLEARNMORE = 134;

  private static final int LAYOUT_ITEMREFERRALPROGRAMMESSAGE = 135;

  private static final int LAYOUT_ITEMREFERRALPROGRAMSUSPICIOUS = 136;

  private static final int LAYOUT_ITEMREFERRALPROGRAMUNLOCKREFERRALS = 137;

  private static final int LAYOUT_ITEMREFERREDFRIENDS = 138;

  private static final int LAYOUT_ITEMREWARDPROGRESS = 139;

  private static final int LAYOUT_ITEMREWARDSPROGRESSSHIMMER = 140;

  private static final int LAYOUT_ITEMREWARDSTRANSACTION = 141;

  private static final int LAYOUT_ITEMREWARDSVOUCHER = 142;

  private static final int LAYOUT_ITEMSOCIALREWARDS = 143;

  private static final int LAYOUT_L0CATEGORYITEM = 144;

  private static final int LAYOUT_LAYOUTEMPTYCART = 145;

  private static final int LAYOUT_LAYOUTHOMELIVETRACKING = 146;

  private static final int LAYOUT_LAYOUTINCREASEBONUSAMOUNTVIEW = 147;

  private static final int LAYOUT_LAYOUTLOGOUTVIEW = 148;

  private static final int LAYOUT_LAYOUTMENUGUEST = 149;

  /**
   * 150 is the last number in the first helper's range. With integer division, (150 - 1) / 50 = 2,
   * while 151 gives 150 / 50 = 3 and moves to the next helper.
   */
  private static final int LAYOUT_LAYOUTNOPRODUCTSFOUND = 150;

  /**
   * Numbers 151 to 200 compute group 3 and are resolved by getDataBinderForLayouts151To200. For
   * 151 this is 150 / 50 = 3, and for 175 it is 174 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTNOREFERRALLISTFOUND = 151;

  private static final int LAYOUT_LAYOUTNOSUPERREFERRALFOUND = 152;

  private static final int LAYOUT_LAYOUTORDERDETAILSFORCOMPLAINT = 153;

  private static final int LAYOUT_LAYOUTPAYMENTVIEWCOMPLAINTREASON = 154;

  private static final int LAYOUT_LAYOUTREFERRALNOTES = 155;

  private static final int LAYOUT_LAYOUTREFERRALS = 156;

  private static final int LAYOUT_LAYOUTREMAININGSTEPSUNLOCK = 157;

  private static final int LAYOUT_LAYOUTSIGNINMENU = 158;

  private static final int LAYOUT_LAYOUTWARNING = 159;

  private static final int LAYOUT_LISTITEMCOMPLAINTORDERS = 160;

  private static final int LAYOUT_LISTITEMTRANSACTIONHISTORY = 161;

  private static final int LAYOUT_LOGGEDOUTLAYOUTFORHELPANDSUPPORT = 162;

  private static final int LAYOUT_MENUITEMTITLEVIEW = 163;

  private static final int LAYOUT_NOTIFYPRODUCTSDIALOGLAYOUT = 164;

  private static final int LAYOUT_NOTIFYPRODUCTSFRAGMENT = 165;

  private static final int LAYOUT_ONBOARDINGCITYSELECTIONACT = 166;

  private static final int LAYOUT_ORDERINFOFRAGMENT = 167;

  private static final int LAYOUT_ORDERITEMFORCOMPLAINTS = 168;

  private static final int LAYOUT_ORDERLAYOUTFORHELPANDSUPPORT = 169;

  private static final int LAYOUT_ORDERSTATUSFRAG = 170;

  private static final int LAYOUT_ORDERSTATUSPACKEDFRAG = 171;

  private static final int LAYOUT_ORDERSTATUSTRACKINGACT = 172;

  private static final int LAYOUT_ORDERSHEADER = 173;

  private static final int LAYOUT_PRESCRIPTIONINFOFRAGMENT = 174;

  private static final int LAYOUT_PRODUCTALTERNATEDIALOGLAYOUT = 175;

  private static final int LAYOUT_PRODUCTDETAILALTERNATELOADER = 176;

  private static final int LAYOUT_PRODUCTDETAILFRAG = 177;

  private static final int LAYOUT_PRODUCTGROUPFRAG = 178;

  private static final int LAYOUT_PRODUCTITEM = 179;

  private static final int LAYOUT_PRODUCTITEMFIXEDWIDTH = 180;

  private static final int LAYOUT_PRODUCTVAIRANTIMAGESITEM = 181;

  private static final int LAYOUT_PRODUCTVARIANTDETAILSFRAGMENT = 182;

  private static final int LAYOUT_PRODUCTVARIANTITEMLAYOUT = 183;

  private static final int LAYOUT_PRODUCTVARIANTSELECTDIALOGLAYOUT = 184;

  private static final int LAYOUT_PRODUCTSBANNERCONTAINERLAYOUT = 185;

  private static final int LAYOUT_PRODUCTSCOLLECTIONFRAGMENT = 186;

  private static final int LAYOUT_PRODUCTSRECYCLERVIEWLOADER = 187;

  private static final int LAYOUT_PROFILEEDITFRAG = 188;

  private static final int LAYOUT_RECOMMENDEDPRODUCTSLOADER = 189;

  private static final int LAYOUT_ROWREFERRAL1 = 190;

  private static final int LAYOUT_ROWREFERRAL2 = 191;

  private static final int LAYOUT_ROWREFERRALV3 = 192;

  private static final int LAYOUT_SEARCHADDRESSLISTITEM = 193;

  private static final int LAYOUT_SEARCHFRAGMENT = 194;

  private static final int LAYOUT_SEARCHTOOLBAR = 195;

  private static final int LAYOUT_SHEETCHANGEADDRESS = 196;

  private static final int LAYOUT_SHEETREFERREDFRIENDS = 197;

  private static final int LAYOUT_SHEETREWARDSPOLICY = 198;

  private static final int LAYOUT_SHEETWARNING = 199;

  /**
   * 200 is the top of group 3, because (200 - 1) / 50 = 3 after truncation. Any later number
   * belongs to the last helper.
   */
  private static final int LAYOUT_SUBCATEGORIESFRAGMENT = 200;

  /**
   * 201 starts group 4, since (201 - 1) / 50 = 4, and group 4 routes to
   * getDataBinderForLayouts201To250. That helper's name allows numbers up to 250, but it has cases
   * only for 201 to 208.
   */
  private static final int LAYOUT_TICKETRESOLUTIONFEEBACKDIALOG = 201;

  private static final int LAYOUT_TRANSACTIONITEMCARDLAYOUT = 202;

  private static final int LAYOUT_TRANSACTIONITEMLAYOUT = 203;

  private static final int LAYOUT_VENDORPRODUCTSFRAGMENT = 204;

  private static final int LAYOUT_VERSIONFOOTERVIEW = 205;

  private static final int LAYOUT_VIEWTRANSACTIONDETAILS = 206;

  private static final int LAYOUT_WALLETCREDITSITEMLAYOUT = 207;

  /**
   * The highest local number equals the number of entries in the lookup table. A new layout
   * numbered 209 would still fall in group 4, since (209 - 1) / 50 = 4, so it needs only a case in
   * getDataBinderForLayouts201To250. A number above 250 would compute group 5, which no branch
   * tests, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_WALLETHISTORYFRAGMENT = 208;

  /**
   * Maps each R.layout resource id (the key) to its local LAYOUT_ number (the value). The initial
   * capacity of 208 matches the number of puts in the static block, so the backing arrays need not
   * grow while loading. A key that is not present reads as 0. The field is final, so the reference
   * cannot be replaced, but because it is public any code could still call put on it. Such a
   * change would steer every later getDataBinder call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(208);

  static {
    // Runs once, when the class is initialised, and so before any getDataBinder call can read the
    // table. Each line pairs a resource id from R.layout with the constant of the same name.
    // Putting a key a second time would replace the earlier value, so each resource should appear
    // once. The order of the puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted whatever order they are added in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_header_logged_in, LAYOUT_ACCOUNTHEADERLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_selection, LAYOUT_ACTIVITYADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_selection, LAYOUT_ACTIVITYCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_threeds, LAYOUT_ACTIVITYTHREEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_remove_cart_item, LAYOUT_ADDREMOVECARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_verification_dialog_fragment, LAYOUT_AGEVERIFICATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alternate_product_loader, LAYOUT_ALTERNATEPRODUCTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_shimmer_loading, LAYOUT_BANNERSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_simple_view, LAYOUT_BILLITEMSIMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bin_lock_bank_discount_dialog_error_fragment, LAYOUT_BINLOCKBANKDISCOUNTDIALOGERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_image_picker, LAYOUT_BOTTOMDIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_to_support, LAYOUT_CALLTOSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_CARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item_layout, LAYOUT_CARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item, LAYOUT_CARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_remove, LAYOUT_CARTITEMREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_widget_and_addtocartbtn, LAYOUT_CARTWIDGETANDADDTOCARTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_fragment, LAYOUT_CATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_recycler_view_loader, LAYOUT_CATEGORIESRECYCLERVIEWLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_main_item, LAYOUT_CATEGORYMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_tech_complaint_item, LAYOUT_CHECKBOXTECHCOMPLAINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_activity_new_design, LAYOUT_CHECKOUTACTIVITYNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_category_l3_layout, LAYOUT_CHIPCATEGORYL3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_box_item_layout, LAYOUT_CITYBOXITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_product_reason_item, LAYOUT_COMPLAINTPRODUCTREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_reason_delivery_item, LAYOUT_COMPLAINTREASONDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_reason_header_item, LAYOUT_COMPLAINTREASONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_reason_payment_item, LAYOUT_COMPLAINTREASONPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_ticket_item, LAYOUT_COMPLAINTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_tickets_header_item, LAYOUT_COMPLAINTTICKETSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_tickets_image_item, LAYOUT_COMPLAINTTICKETSIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_order_list_item, LAYOUT_COMPLETEDORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_gallery_selection, LAYOUT_DIALOGCAMERAGALLERYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complaint_feeback_positive, LAYOUT_DIALOGCOMPLAINTFEEBACKPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_update, LAYOUT_DIALOGEMAILUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_user_consent, LAYOUT_DIALOGMARKETINGUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opt_in, LAYOUT_DIALOGOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prescription_badge_info, LAYOUT_DIALOGPRESCRIPTIONBADGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_complaint_reason, LAYOUT_DIALOGPRODUCTCOMPLAINTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_reward, LAYOUT_DIALOGPRODUCTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_update, LAYOUT_DIALOGPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeemed_credit_transfer, LAYOUT_DIALOGREDEEMEDCREDITTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_cart_items, LAYOUT_DIALOGREMOVECARTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_refund, LAYOUT_DIALOGREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_rewards_welcome, LAYOUT_DIALOGSOCIALREWARDSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_token_user_consent, LAYOUT_DIALOGSOCIALTOKENUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voucher_redeem, LAYOUT_DIALOGVOUCHERREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_text_view, LAYOUT_EMPTYTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_brand_items, LAYOUT_FILTERBRANDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_selection, LAYOUT_FRAGMENTADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_products_layout, LAYOUT_FRAGMENTCATEGORYPRODUCTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_ticket_detail, LAYOUT_FRAGMENTCOMPLAINTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_tickets, LAYOUT_FRAGMENTCOMPLAINTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaints_v2, LAYOUT_FRAGMENTCOMPLAINTSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_alternate_products, LAYOUT_FRAGMENTDETAILALTERNATEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_verification, LAYOUT_FRAGMENTFORGOTPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_support, LAYOUT_FRAGMENTHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_increase_rewards, LAYOUT_FRAGMENTINCREASEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referrals, LAYOUT_FRAGMENTMYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referrals_v3, LAYOUT_FRAGMENTMYREFERRALSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_invoice, LAYOUT_FRAGMENTNEWINVOICE);
    // Each put here is what lets its layout reach its case. A layout without a put reads as 0 from
    // the lookup, and getDataBinder then returns null without ever checking the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_1, LAYOUT_FRAGMENTONBOARDINGSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_2, LAYOUT_FRAGMENTONBOARDINGSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_3, LAYOUT_FRAGMENTONBOARDINGSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_4, LAYOUT_FRAGMENTONBOARDINGSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_5, LAYOUT_FRAGMENTONBOARDINGSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_6, LAYOUT_FRAGMENTONBOARDINGSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_7, LAYOUT_FRAGMENTONBOARDINGSTEP7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_8, LAYOUT_FRAGMENTONBOARDINGSTEP8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_9, LAYOUT_FRAGMENTONBOARDINGSTEP9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_complaint, LAYOUT_FRAGMENTORDERCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_for_complaints, LAYOUT_FRAGMENTORDERLISTFORCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription, LAYOUT_FRAGMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filters, LAYOUT_FRAGMENTPRODUCTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_list_layout, LAYOUT_FRAGMENTPRODUCTSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_a_friend_v3, LAYOUT_FRAGMENTREFERAFRIENDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_friend, LAYOUT_FRAGMENTREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_bonus, LAYOUT_FRAGMENTREFERRALBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_program, LAYOUT_FRAGMENTREFERRALPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrals_v3, LAYOUT_FRAGMENTREFERRALSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_progress, LAYOUT_FRAGMENTREWARDSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_transaction, LAYOUT_FRAGMENTREWARDSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_voucher, LAYOUT_FRAGMENTREWARDSVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_addresses, LAYOUT_FRAGMENTSEARCHADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_rewards, LAYOUT_FRAGMENTSOCIALREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technical_complaint, LAYOUT_FRAGMENTTECHNICALCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history_layout, LAYOUT_FRAGMENTTRANSACTIONSHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_steps, LAYOUT_FRAGMENTTUTORIALSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_global, LAYOUT_FRAGMENTWALLETGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transaction, LAYOUT_FRAGMENTWALLETTRANSACTION);
    // Registering gender_widget_layout as 103 is what lets both getDataBinder overloads recognise
    // it. The View[] overload tests for this number alone, and the single-view path sends it
    // through group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_widget_layout, LAYOUT_GENDERWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_list_placeholder_loader, LAYOUT_GENERICLISTPLACEHOLDERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_cart_item, LAYOUT_HEADERCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_l0_category_item, LAYOUT_HOMEL0CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_activity, LAYOUT_HOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_progress_order_list_item, LAYOUT_INPROGRESSORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item_refund_devider, LAYOUT_INVOICEITEMREFUNDDEVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item_row, LAYOUT_INVOICEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_list_item, LAYOUT_INVOICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_list_refunded_item, LAYOUT_INVOICELISTREFUNDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alternate_product, LAYOUT_ITEMALTERNATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alternate_product_detail, LAYOUT_ITEMALTERNATEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_address, LAYOUT_ITEMCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_image, LAYOUT_ITEMCOMPLAINTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_product, LAYOUT_ITEMCOMPLAINTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_product_card, LAYOUT_ITEMCOMPLAINTPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_product_type, LAYOUT_ITEMCOMPLAINTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_radio_btn, LAYOUT_ITEMCOMPLAINTRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_reason, LAYOUT_ITEMCOMPLAINTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_sub_reason_with_checkbox, LAYOUT_ITEMCOMPLAINTSUBREASONWITHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_and_support, LAYOUT_ITEMHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_increase_bonus, LAYOUT_ITEMINCREASEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_settings, LAYOUT_ITEMORDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_image, LAYOUT_ITEMPRESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_product, LAYOUT_ITEMPRESCRIPTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_bonus, LAYOUT_ITEMREFERRALBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_category, LAYOUT_ITEMREFERRALPROGRAMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_category_spent, LAYOUT_ITEMREFERRALPROGRAMCATEGORYSPENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_learn_more, LAYOUT_ITEMREFERRALPROGRAMLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_message, LAYOUT_ITEMREFERRALPROGRAMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_suspicious, LAYOUT_ITEMREFERRALPROGRAMSUSPICIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_program_unlock_referrals, LAYOUT_ITEMREFERRALPROGRAMUNLOCKREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referred_friends, LAYOUT_ITEMREFERREDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_progress, LAYOUT_ITEMREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_progress_shimmer, LAYOUT_ITEMREWARDSPROGRESSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_transaction, LAYOUT_ITEMREWARDSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_voucher, LAYOUT_ITEMREWARDSVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_rewards, LAYOUT_ITEMSOCIALREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l0_category_item, LAYOUT_L0CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_cart, LAYOUT_LAYOUTEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_live_tracking, LAYOUT_LAYOUTHOMELIVETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_increase_bonus_amount_view, LAYOUT_LAYOUTINCREASEBONUSAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_view, LAYOUT_LAYOUTLOGOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_guest, LAYOUT_LAYOUTMENUGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_products_found, LAYOUT_LAYOUTNOPRODUCTSFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_referral_list_found, LAYOUT_LAYOUTNOREFERRALLISTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_super_referral_found, LAYOUT_LAYOUTNOSUPERREFERRALFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_details_for_complaint, LAYOUT_LAYOUTORDERDETAILSFORCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_view_complaint_reason, LAYOUT_LAYOUTPAYMENTVIEWCOMPLAINTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_notes, LAYOUT_LAYOUTREFERRALNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referrals, LAYOUT_LAYOUTREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remaining_steps_unlock, LAYOUT_LAYOUTREMAININGSTEPSUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in_menu, LAYOUT_LAYOUTSIGNINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning, LAYOUT_LAYOUTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_complaint_orders, LAYOUT_LISTITEMCOMPLAINTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_transaction_history, LAYOUT_LISTITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logged_out_layout_for_help_and_support, LAYOUT_LOGGEDOUTLAYOUTFORHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_title_view, LAYOUT_MENUITEMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_products_dialog_layout, LAYOUT_NOTIFYPRODUCTSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_products_fragment, LAYOUT_NOTIFYPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_city_selection_act, LAYOUT_ONBOARDINGCITYSELECTIONACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_info_fragment, LAYOUT_ORDERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_for_complaints, LAYOUT_ORDERITEMFORCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_for_help_and_support, LAYOUT_ORDERLAYOUTFORHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_frag, LAYOUT_ORDERSTATUSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_packed_frag, LAYOUT_ORDERSTATUSPACKEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_tracking_act, LAYOUT_ORDERSTATUSTRACKINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_header, LAYOUT_ORDERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_info_fragment, LAYOUT_PRESCRIPTIONINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_alternate_dialog_layout, LAYOUT_PRODUCTALTERNATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_alternate_loader, LAYOUT_PRODUCTDETAILALTERNATELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_frag, LAYOUT_PRODUCTDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_group_frag, LAYOUT_PRODUCTGROUPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_fixed_width, LAYOUT_PRODUCTITEMFIXEDWIDTH);
    // The key names the resource exactly as R.layout spells it, product_vairant_images_item. The
    // tag literal in the matching case uses the same spelling, and the two must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_vairant_images_item, LAYOUT_PRODUCTVAIRANTIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_variant_details_fragment, LAYOUT_PRODUCTVARIANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_variant_item_layout, LAYOUT_PRODUCTVARIANTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_variant_select_dialog_layout, LAYOUT_PRODUCTVARIANTSELECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_banner_container_layout, LAYOUT_PRODUCTSBANNERCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_collection_fragment, LAYOUT_PRODUCTSCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_recycler_view_loader, LAYOUT_PRODUCTSRECYCLERVIEWLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_frag, LAYOUT_PROFILEEDITFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_products_loader, LAYOUT_RECOMMENDEDPRODUCTSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_1, LAYOUT_ROWREFERRAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_2, LAYOUT_ROWREFERRAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_v3, LAYOUT_ROWREFERRALV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_address_list_item, LAYOUT_SEARCHADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_change_address, LAYOUT_SHEETCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_referred_friends, LAYOUT_SHEETREFERREDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_rewards_policy, LAYOUT_SHEETREWARDSPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_warning, LAYOUT_SHEETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_categories_fragment, LAYOUT_SUBCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_resolution_feeback_dialog, LAYOUT_TICKETRESOLUTIONFEEBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_card_layout, LAYOUT_TRANSACTIONITEMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_layout, LAYOUT_TRANSACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_products_fragment, LAYOUT_VENDORPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_footer_view, LAYOUT_VERSIONFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_details, LAYOUT_VIEWTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_credits_item_layout, LAYOUT_WALLETCREDITSITEMLAYOUT);
    // This is the last of the 208 puts, giving local number 208. A layout added after it also
    // needs its own constant and a case in the switch whose range covers its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_history_fragment, LAYOUT_WALLETHISTORYFRAGMENT);
  }

  /**
   * Entry point for a layout bound from a single root view. Two checks decide the result, in this
   * order. First, the resource id must be in the lookup; otherwise the method returns null.
   * Second, the root's tag must be present and must equal the exact string expected for that
   * layout; otherwise the method throws. componentRef is not examined here and is handed unchanged
   * to whichever binding constructor is chosen.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent componentRef, View view, int layoutId) {
    // Any id not put in the static block reads as 0 here. For example, R.layout.cart_item reads as
    // 20, and R.layout.wallet_history_fragment reads as 208.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 208, so this test succeeds exactly for ids found in
    // the table. When it fails, all tag handling is skipped and null is returned without the view
    // being touched. A null view paired with an unknown layout id therefore returns null rather
    // than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once here. It is reused by the main switch, and for numbers above 100 it
      // is handed to a helper, so the helpers do not read it again. A null view paired with a
      // known layout id throws NullPointerException at this call.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any comparison against a
      // specific layout is made. The IllegalArgumentException in the cases below covers only a tag
      // that is present but wrong. Callers can therefore tell "no tag at all" from "wrong tag" by
      // the exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only numbers 1 to 100 have labels here, and there is no default branch, so 101 to 208
      // leave the switch without a match. Each case either returns a new binding or throws. No
      // case falls through into the next one, and no number from 1 to 100 reaches the grouping
      // code below.
      switch(localizedLayoutId) {
        // Worked trace: a view inflated from account_fragment comes with
        // R.layout.account_fragment, and the lookup gives 1, so this case runs. Only a tag equal
        // to the literal below produces a binding. A new binding object is built on every call,
        // and nothing is cached between calls.
        case  LAYOUT_ACCOUNTFRAGMENT: {
          // The literal sits on the left of equals, so a tag of any type can be compared. A String
          // with different text, or a non-String object such as an Integer, simply compares false
          // and leads to the throw, never a ClassCastException. The comparison is exact and
          // case-sensitive, and it includes the "layout/" prefix and the "_0" suffix.
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBinding(componentRef, view);
          }
          // The message names the layout this case expected and the tag actually found, turned
          // into text through string concatenation. Those two pieces are the only details the
          // exception carries about which case rejected the view.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTHEADERLOGGEDIN: {
          if ("layout/account_header_logged_in_0".equals(tag)) {
            return new AccountBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for account_header_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSELECTION: {
          if ("layout/activity_address_selection_0".equals(tag)) {
            return new AddressBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_selection is invalid. Received: " + tag);
        }
        // The binding class for each layout is fixed only by its pairing in these cases. Class
        // names do not follow the layout names, so to learn which class a layout produces, read
        // its case rather than inferring it from either name.
        case  LAYOUT_ACTIVITYCARDSELECTION: {
          if ("layout/activity_card_selection_0".equals(tag)) {
            return new ManageCardsBindingImpl(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new LoginBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDS: {
          if ("layout/activity_threeds_0".equals(tag)) {
            return new ThreeDsWebViewBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_threeds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding4(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Some binding classes carry numeric suffixes, and two add-to-cart layouts use different
        // ones: this layout (9) and cart_widget_and_addtocartbtn (22). Those suffixes are part of
        // the class names only and have no link to the local layout numbers.
        case  LAYOUT_ADDREMOVECARTITEM: {
          if ("layout/add_remove_cart_item_0".equals(tag)) {
            return new AddCartButtonBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for add_remove_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGEVERIFICATIONDIALOGFRAGMENT: {
          if ("layout/age_verification_dialog_fragment_0".equals(tag)) {
            return new AgeVerificationDialogBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for age_verification_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALTERNATEPRODUCTLOADER: {
          if ("layout/alternate_product_loader_0".equals(tag)) {
            return new SimpleLinearBindingImpl(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for alternate_product_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERSHIMMERLOADING: {
          if ("layout/banner_shimmer_loading_0".equals(tag)) {
            return new ShimmerBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for banner_shimmer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEMSIMPLEVIEW: {
          if ("layout/bill_item_simple_view_0".equals(tag)) {
            return new ToggleRowBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_simple_view is invalid. Received: " + tag);
        }
        // Long layout names appear in full in both the tag literal and the message. Because the
        // comparison is against a fixed literal, any change to the tag the view carries, or any
        // rename of the resource, must be mirrored in this literal and in the R.layout reference
        // in the static block. Otherwise every view of this layout is rejected.
        case  LAYOUT_BINLOCKBANKDISCOUNTDIALOGERRORFRAGMENT: {
          if ("layout/bin_lock_bank_discount_dialog_error_fragment_0".equals(tag)) {
            return new BinLockBankDiscountBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for bin_lock_bank_discount_dialog_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGIMAGEPICKER: {
          if ("layout/bottom_dialog_image_picker_0".equals(tag)) {
            return new ImagePickerBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLTOSUPPORT: {
          if ("layout/call_to_support_0".equals(tag)) {
            return new AccountBinding4(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for call_to_support is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEM: {
          if ("layout/card_item_0".equals(tag)) {
            return new CardItemBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEMLAYOUT: {
          if ("layout/card_item_layout_0".equals(tag)) {
            return new SavedCardBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENT: {
          if ("layout/cart_fragment_0".equals(tag)) {
            return new CartBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEM: {
          if ("layout/cart_item_0".equals(tag)) {
            return new ProductCartItemBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMREMOVE: {
          if ("layout/cart_item_remove_0".equals(tag)) {
            return new ProductCardBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTWIDGETANDADDTOCARTBTN: {
          if ("layout/cart_widget_and_addtocartbtn_0".equals(tag)) {
            return new AddCartButtonBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for cart_widget_and_addtocartbtn is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESFRAGMENT: {
          if ("layout/categories_fragment_0".equals(tag)) {
            return new CategoriesBinding4(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESRECYCLERVIEWLOADER: {
          if ("layout/categories_recycler_view_loader_0".equals(tag)) {
            return new HomeBinding5(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for categories_recycler_view_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYMAINITEM: {
          if ("layout/category_main_item_0".equals(tag)) {
            return new CategoryListBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for category_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXTECHCOMPLAINTITEM: {
          if ("layout/checkbox_tech_complaint_item_0".equals(tag)) {
            return new TechnicalComplaintItemBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_tech_complaint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIVITYNEWDESIGN: {
          if ("layout/checkout_activity_new_design_0".equals(tag)) {
            return new CheckoutBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for checkout_activity_new_design is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPCATEGORYL3LAYOUT: {
          if ("layout/chip_category_l3_layout_0".equals(tag)) {
            return new ChipBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for chip_category_l3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYBOXITEMLAYOUT: {
          if ("layout/city_box_item_layout_0".equals(tag)) {
            return new CityItemBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for city_box_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTPRODUCTREASONITEM: {
          if ("layout/complaint_product_reason_item_0".equals(tag)) {
            return new TicketHeaderBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_product_reason_item is invalid. Received: " + tag);
        }
        // Worked trace for the complaint reason layouts, numbered 31 to 34. Take a view inflated
        // from complaint_reason_delivery_item but tagged "layout/complaint_reason_header_item_0".
        // The lookup gives 32, this case compares the tag against the delivery literal, the
        // comparison fails, and the exception quotes the header tag. Which case runs depends on
        // the resource id alone; the tag can only confirm that choice or reject it.
        case  LAYOUT_COMPLAINTREASONDELIVERYITEM: {
          if ("layout/complaint_reason_delivery_item_0".equals(tag)) {
            return new SingleTextBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_reason_delivery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTREASONHEADERITEM: {
          if ("layout/complaint_reason_header_item_0".equals(tag)) {
            return new MyTicketHeaderBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_reason_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTREASONPAYMENTITEM: {
          if ("layout/complaint_reason_payment_item_0".equals(tag)) {
            return new PaymentSummaryBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_reason_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTTICKETITEM: {
          if ("layout/complaint_ticket_item_0".equals(tag)) {
            return new TicketItemBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTTICKETSHEADERITEM: {
          if ("layout/complaint_tickets_header_item_0".equals(tag)) {
            return new TitleBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_tickets_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTTICKETSIMAGEITEM: {
          if ("layout/complaint_tickets_image_item_0".equals(tag)) {
            return new ImageOnlyBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for complaint_tickets_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETEDORDERLISTITEM: {
          if ("layout/completed_order_list_item_0".equals(tag)) {
            return new OrderListingBinding4(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for completed_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAGALLERYSELECTION: {
          if ("layout/dialog_camera_gallery_selection_0".equals(tag)) {
            return new ImagePickerBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_gallery_selection is invalid. Received: " + tag);
        }
        // The tag literal and the message keep the resource name exactly as spelled,
        // dialog_complaint_feeback_positive. A view tagged with any other spelling is rejected
        // here.
        case  LAYOUT_DIALOGCOMPLAINTFEEBACKPOSITIVE: {
          if ("layout/dialog_complaint_feeback_positive_0".equals(tag)) {
            return new ComplaintSuccessBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaint_feeback_positive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILUPDATE: {
          if ("layout/dialog_email_update_0".equals(tag)) {
            return new EmailUpdateBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKETINGUSERCONSENT: {
          if ("layout/dialog_marketing_user_consent_0".equals(tag)) {
            return new MarketingConsentBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marketing_user_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIN: {
          if ("layout/dialog_opt_in_0".equals(tag)) {
            return new OptOutDialogBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opt_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESCRIPTIONBADGEINFO: {
          if ("layout/dialog_prescription_badge_info_0".equals(tag)) {
            return new PrescriptionDialogBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prescription_badge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTCOMPLAINTREASON: {
          if ("layout/dialog_product_complaint_reason_0".equals(tag)) {
            return new RecyclerSheetBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_complaint_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTREWARD: {
          if ("layout/dialog_product_reward_0".equals(tag)) {
            return new CoinsRewardBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEUPDATE: {
          if ("layout/dialog_profile_update_0".equals(tag)) {
            return new ProfileBinding4(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDEEMEDCREDITTRANSFER: {
          if ("layout/dialog_redeemed_credit_transfer_0".equals(tag)) {
            return new RewardsVoucherBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redeemed_credit_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVECARTITEMS: {
          if ("layout/dialog_remove_cart_items_0".equals(tag)) {
            return new RemoveItemBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_cart_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTREFUND: {
          if ("layout/dialog_request_refund_0".equals(tag)) {
            return new ConfirmRefundBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALREWARDSWELCOME: {
          if ("layout/dialog_social_rewards_welcome_0".equals(tag)) {
            return new SocialRewardWelcomeBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_rewards_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALTOKENUSERCONSENT: {
          if ("layout/dialog_social_token_user_consent_0".equals(tag)) {
            return new OkayDialogBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_token_user_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOUCHERREDEEM: {
          if ("layout/dialog_voucher_redeem_0".equals(tag)) {
            return new RedeemVoucherBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTEXTVIEW: {
          if ("layout/empty_text_view_0".equals(tag)) {
            return new SingleTextBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for empty_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBRANDITEMS: {
          if ("layout/filter_brand_items_0".equals(tag)) {
            return new CheckBoxBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for filter_brand_items is invalid. Received: " + tag);
        }
        // The fragment_ layouts run from 56 to 102, so they are split across two methods.
        // fragment_wallet, at 100, is handled in this switch. fragment_wallet_global and
        // fragment_wallet_transaction, at 101 and 102, are handled in
        // getDataBinderForLayouts101To150.
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new AddCardBindingImpl(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSELECTION: {
          if ("layout/fragment_address_selection_0".equals(tag)) {
            return new AddressSelectionBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCTSLAYOUT: {
          if ("layout/fragment_category_products_layout_0".equals(tag)) {
            return new CategoryProductsBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_products_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTTICKETDETAIL: {
          if ("layout/fragment_complaint_ticket_detail_0".equals(tag)) {
            return new ObtaTixDetailBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTTICKETS: {
          if ("layout/fragment_complaint_tickets_0".equals(tag)) {
            return new TicketListBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTSV2: {
          if ("layout/fragment_complaints_v2_0".equals(tag)) {
            return new ComplaintV2Binding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaints_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILALTERNATEPRODUCTS: {
          if ("layout/fragment_detail_alternate_products_0".equals(tag)) {
            return new AlternativeProductsBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_alternate_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDVERIFICATION: {
          if ("layout/fragment_forgot_password_verification_0".equals(tag)) {
            return new ForgotPasswordVerificationBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new HelpBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPANDSUPPORT: {
          if ("layout/fragment_help_and_support_0".equals(tag)) {
            return new HelpAndSupportBinding5(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_and_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCREASEREWARDS: {
          if ("layout/fragment_increase_rewards_0".equals(tag)) {
            return new ReferralBonusPopupBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_increase_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREFERRALS: {
          if ("layout/fragment_my_referrals_0".equals(tag)) {
            return new MyReferralsBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_referrals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREFERRALSV3: {
          if ("layout/fragment_my_referrals_v3_0".equals(tag)) {
            return new MyReferralsV3Binding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_referrals_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWINVOICE: {
          if ("layout/fragment_new_invoice_0".equals(tag)) {
            return new InvoiceDetailsBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_invoice is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.fragment_onboarding_step_5 reads as 74 from the lookup, so it
        // runs the fifth case of this block. Each step number maps to its own case, so a step-5
        // view carrying a step-4 tag is rejected.
        case  LAYOUT_FRAGMENTONBOARDINGSTEP1: {
          if ("layout/fragment_onboarding_step_1_0".equals(tag)) {
            return new AuthStepOneBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP2: {
          if ("layout/fragment_onboarding_step_2_0".equals(tag)) {
            return new PhoneInputBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP3: {
          if ("layout/fragment_onboarding_step_3_0".equals(tag)) {
            return new AuthStepThreeBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP4: {
          if ("layout/fragment_onboarding_step_4_0".equals(tag)) {
            return new AuthStepFourBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP5: {
          if ("layout/fragment_onboarding_step_5_0".equals(tag)) {
            return new AuthStepFiveBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP6: {
          if ("layout/fragment_onboarding_step_6_0".equals(tag)) {
            return new AuthStepSixBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP7: {
          if ("layout/fragment_onboarding_step_7_0".equals(tag)) {
            return new AuthStepSevenBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEP8: {
          if ("layout/fragment_onboarding_step_8_0".equals(tag)) {
            return new AuthStepEightBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_8 is invalid. Received: " + tag);
        }
        // Step 9 is the last onboarding case, at 78. The order-complaint and order-list fragments
        // continue from 79.
        case  LAYOUT_FRAGMENTONBOARDINGSTEP9: {
          if ("layout/fragment_onboarding_step_9_0".equals(tag)) {
            return new SocialLoginBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCOMPLAINT: {
          if ("layout/fragment_order_complaint_0".equals(tag)) {
            return new OrderComplaintBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTFORCOMPLAINTS: {
          if ("layout/fragment_order_list_for_complaints_0".equals(tag)) {
            return new OrderItemsBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_for_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrderListBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIPTION: {
          if ("layout/fragment_prescription_0".equals(tag)) {
            return new PrescriptionBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFILTERS: {
          if ("layout/fragment_product_filters_0".equals(tag)) {
            return new FilterBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSLISTLAYOUT: {
          if ("layout/fragment_products_list_layout_0".equals(tag)) {
            return new ProductsListBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERAFRIENDV3: {
          if ("layout/fragment_refer_a_friend_v3_0".equals(tag)) {
            return new ReferralsV3Binding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_a_friend_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERFRIEND: {
          if ("layout/fragment_refer_friend_0".equals(tag)) {
            return new ReferralBinding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALBONUS: {
          if ("layout/fragment_referral_bonus_0".equals(tag)) {
            return new BonusPopupBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALPROGRAM: {
          if ("layout/fragment_referral_program_0".equals(tag)) {
            return new ReferralProgramBinding5(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALSV3: {
          if ("layout/fragment_referrals_v3_0".equals(tag)) {
            return new ReferralV3Binding3(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referrals_v3 is invalid. Received: " + tag);
        }
        // The four rewards fragments take the consecutive numbers 90 to 93. Each has its own
        // literal, so a view from one of them tagged for another is rejected rather than bound
        // with the wrong class.
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new RewardsBinding5(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSPROGRESS: {
          if ("layout/fragment_rewards_progress_0".equals(tag)) {
            return new RewardsProgressBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSTRANSACTION: {
          if ("layout/fragment_rewards_transaction_0".equals(tag)) {
            return new RewardsListBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSVOUCHER: {
          if ("layout/fragment_rewards_voucher_0".equals(tag)) {
            return new RewardsBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHADDRESSES: {
          if ("layout/fragment_search_addresses_0".equals(tag)) {
            return new SearchAddressBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new ProfileBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALREWARDS: {
          if ("layout/fragment_social_rewards_0".equals(tag)) {
            return new SocialRewardsBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHNICALCOMPLAINT: {
          if ("layout/fragment_technical_complaint_0".equals(tag)) {
            return new TechnicalComplaintBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technical_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORYLAYOUT: {
          if ("layout/fragment_transactions_history_layout_0".equals(tag)) {
            return new TransactionsHistoryBinding2(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALSTEPS: {
          if ("layout/fragment_tutorial_steps_0".equals(tag)) {
            return new TutorialBindingImpl(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_steps is invalid. Received: " + tag);
        }
        // This is the last case of the switch, for number 100. A view whose lookup value is 101 or
        // higher matches no label, including this one, and continues to the grouping code below.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new PaymentCardsBinding(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
      }
      // Layouts above 100 are resolved in groups of 50 by the helpers below.
      int group = (localizedLayoutId - 1) / 50;
      // Worked trace: header_cart_item reads as 105, so group = 104 / 50 = 2 and this branch
      // passes the view, the number and the tag to the first helper. The helper's result is
      // returned as is, whether it is a binding or null for a number the helper has no case for.
      if (group == 2) {
        return getDataBinderForLayouts101To150(componentRef, view, localizedLayoutId, tag);
      }
      // Worked trace: product_detail_frag reads as 177, and 176 / 50 = 3, so this branch calls the
      // helper for 151 to 200.
      if (group == 3) {
        return getDataBinderForLayouts151To200(componentRef, view, localizedLayoutId, tag);
      }
      // Worked trace: wallet_history_fragment reads as 208, and 207 / 50 = 4, so this branch calls
      // the last helper. Groups 0 and 1 need no branch, because the switch above has already
      // returned or thrown for 1 to 100. Group 5 or higher has no branch and falls through to the
      // null return.
      if (group == 4) {
        return getDataBinderForLayouts201To250(componentRef, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup returned 0. Each number from 1 to 208 has a case in exactly one
    // of the four switches, so with the current table a known layout never ends here.
    return null;
  }

  /**
   * Entry point for layouts bound from an array of root views. It recognises only
   * gender_widget_layout. Any other layout, whether known to the lookup or not, gets null back
   * rather than an exception, provided its first view carries a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent componentRef, View[] view,
      int layoutId) {
    // An empty array returns null at once, before the lookup, because there is no first view to
    // read a tag from. A null array throws NullPointerException at the length check.
    if (view.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        // Only the first element's tag is examined. The remaining elements are handed to the
        // binding without any check, and a null first element throws NullPointerException at
        // getTag.
        final Object tag = view[0].getTag();
        // The null-tag check runs before the layout test. A known layout other than
        // gender_widget_layout therefore still throws here when its first view has no tag, even
        // though with a tag it would simply return null.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Worked trace: R.layout.gender_widget_layout reads as 103, which selects this branch. The
        // tag "layout/gender_widget_layout_0" produces the binding, and any other tag throws.
        // Every other number skips the branch and falls through to the final null.
        if (localizedLayoutId == LAYOUT_GENDERWIDGETLAYOUT) {
          if ("layout/gender_widget_layout_0".equals(tag)) {
            return new ProfileSettingsBindingImpl(componentRef, view);
          }
          throw new IllegalArgumentException("The tag for gender_widget_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Resolves local numbers 101 to 150 for a single view, using the tag that getDataBinder has
   * already read and checked for null. The method is public, so it can be called directly. A
   * direct caller must pass a local LAYOUT_ number, not an R.layout id. A null tag is not reported
   * as missing here: the literal's equals(null) is false, so a number in range throws
   * IllegalArgumentException ending "Received: null" instead of the RuntimeException getDataBinder
   * raises.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent componentRef, View view,
      int localizedLayoutId, Object tag) {
    // Every number from 101 to 150 has a case below, and each case returns or throws. The default
    // branch is therefore reached only by a direct call with a number outside this range, such as
    // an R.layout id passed by mistake.
    switch(localizedLayoutId) {
      // Worked trace: fragment_wallet_global reads as 101, and (101 - 1) / 50 = 2, so
      // getDataBinder sends it here and this first case compares its tag.
      case  LAYOUT_FRAGMENTWALLETGLOBAL: {
        if ("layout/fragment_wallet_global_0".equals(tag)) {
          return new WalletFragmentBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_global is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETTRANSACTION: {
        if ("layout/fragment_wallet_transaction_0".equals(tag)) {
          return new TransactionHistoryBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_transaction is invalid. Received: " + tag);
      }
      // The single view is wrapped in a new one-element array so that one View[] constructor
      // serves both entry points. On this path the array always has length 1. The View[] overload
      // instead passes the caller's array as is, whatever its length.
      case  LAYOUT_GENDERWIDGETLAYOUT: {
        if ("layout/gender_widget_layout_0".equals(tag)) {
          return new ProfileSettingsBindingImpl(componentRef, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gender_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICLISTPLACEHOLDERLOADER: {
        if ("layout/generic_list_placeholder_loader_0".equals(tag)) {
          return new RootLayoutBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for generic_list_placeholder_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCARTITEM: {
        if ("layout/header_cart_item_0".equals(tag)) {
          return new ColorLabelBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for header_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // home_l0_category_item (107) and l0_category_item (144) are separate layouts, with separate
      // numbers, literals and binding classes. A view tagged for one of them is rejected by the
      // other's case.
      case  LAYOUT_HOMEL0CATEGORYITEM: {
        if ("layout/home_l0_category_item_0".equals(tag)) {
          return new CategoryItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for home_l0_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOOLBAR: {
        if ("layout/home_toolbar_0".equals(tag)) {
          return new HomeBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOSTACTIVITY: {
        if ("layout/host_activity_0".equals(tag)) {
          return new BottomNavigationBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for host_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INPROGRESSORDERLISTITEM: {
        if ("layout/in_progress_order_list_item_0".equals(tag)) {
          return new OrderListingBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for in_progress_order_list_item is invalid. Received: " + tag);
      }
      // The tag literal repeats the resource name as spelled, invoice_item_refund_devider. The
      // spelling must stay identical to the name in R.layout, or this case rejects every view of
      // the layout.
      case  LAYOUT_INVOICEITEMREFUNDDEVIDER: {
        if ("layout/invoice_item_refund_devider_0".equals(tag)) {
          return new TextFieldItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item_refund_devider is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEITEMROW: {
        if ("layout/invoice_item_row_0".equals(tag)) {
          return new ProductSummaryBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICELISTITEM: {
        if ("layout/invoice_list_item_0".equals(tag)) {
          return new ProductImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for invoice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICELISTREFUNDEDITEM: {
        if ("layout/invoice_list_refunded_item_0".equals(tag)) {
          return new ProductImageBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for invoice_list_refunded_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTERNATEPRODUCT: {
        // The match is full equality, not a prefix test. For example,
        // "layout/item_alternate_product_detail_0" fails this literal for 115 even though it
        // starts with the same text. Its own case is at 116, which is the one selected when the
        // lookup reads the detail layout's resource id.
        if ("layout/item_alternate_product_0".equals(tag)) {
          return new ProductItemBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_alternate_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTERNATEPRODUCTDETAIL: {
        if ("layout/item_alternate_product_detail_0".equals(tag)) {
          return new ProductItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_alternate_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEADDRESS: {
        if ("layout/item_change_address_0".equals(tag)) {
          return new ChangeAddressBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTIMAGE: {
        if ("layout/item_complaint_image_0".equals(tag)) {
          return new ComplaintImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTPRODUCT: {
        if ("layout/item_complaint_product_0".equals(tag)) {
          return new ComplaintItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTPRODUCTCARD: {
        if ("layout/item_complaint_product_card_0".equals(tag)) {
          return new ProductDetailBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_product_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTPRODUCTTYPE: {
        if ("layout/item_complaint_product_type_0".equals(tag)) {
          return new ProductSelectionBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTRADIOBTN: {
        if ("layout/item_complaint_radio_btn_0".equals(tag)) {
          return new RadioCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTREASON: {
        if ("layout/item_complaint_reason_0".equals(tag)) {
          return new ArrowRowBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAINTSUBREASONWITHCHECKBOX: {
        if ("layout/item_complaint_sub_reason_with_checkbox_0".equals(tag)) {
          return new OrderComplaintReasonItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint_sub_reason_with_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPANDSUPPORT: {
        if ("layout/item_help_and_support_0".equals(tag)) {
          return new ItemTileBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_help_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCREASEBONUS: {
        if ("layout/item_increase_bonus_0".equals(tag)) {
          return new ReferralBonusBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_increase_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new SwitchItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSETTINGS: {
        if ("layout/item_order_settings_0".equals(tag)) {
          return new RewardsBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_order_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONIMAGE: {
        if ("layout/item_prescription_image_0".equals(tag)) {
          return new SelectableItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONPRODUCT: {
        if ("layout/item_prescription_product_0".equals(tag)) {
          return new OrderItemRefundBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALBONUS: {
        if ("layout/item_referral_bonus_0".equals(tag)) {
          return new RewardPointsItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_bonus is invalid. Received: " + tag);
      }
      // The referral-program item layouts take 132 to 137, and each has its own literal and
      // binding class. A view reaches one of them only through its resource id; the shared name
      // prefix plays no part in choosing the case.
      case  LAYOUT_ITEMREFERRALPROGRAMCATEGORY: {
        if ("layout/item_referral_program_category_0".equals(tag)) {
          return new ReferralItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALPROGRAMCATEGORYSPENT: {
        if ("layout/item_referral_program_category_spent_0".equals(tag)) {
          return new ReferralItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_category_spent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALPROGRAMLEARNMORE: {
        if ("layout/item_referral_program_learn_more_0".equals(tag)) {
          return new ReferralProgramBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_learn_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALPROGRAMMESSAGE: {
        if ("layout/item_referral_program_message_0".equals(tag)) {
          return new LabelValueBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALPROGRAMSUSPICIOUS: {
        if ("layout/item_referral_program_suspicious_0".equals(tag)) {
          return new ImageTextBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_suspicious is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERRALPROGRAMUNLOCKREFERRALS: {
        if ("layout/item_referral_program_unlock_referrals_0".equals(tag)) {
          return new ReferralProgramHomeBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_program_unlock_referrals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFERREDFRIENDS: {
        if ("layout/item_referred_friends_0".equals(tag)) {
          return new ReferredFriendBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_referred_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPROGRESS: {
        if ("layout/item_reward_progress_0".equals(tag)) {
          return new RewardMilestoneBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSPROGRESSSHIMMER: {
        if ("layout/item_rewards_progress_shimmer_0".equals(tag)) {
          return new ShimmerBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_progress_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSTRANSACTION: {
        if ("layout/item_rewards_transaction_0".equals(tag)) {
          return new RewardsTransactionBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSVOUCHER: {
        if ("layout/item_rewards_voucher_0".equals(tag)) {
          return new RewardVoucherItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALREWARDS: {
        if ("layout/item_social_rewards_0".equals(tag)) {
          return new ReferralRewardBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for item_social_rewards is invalid. Received: " + tag);
      }
      // l0_category_item is number 144 and stays in this helper, because (144 - 1) / 50 = 2.
      case  LAYOUT_L0CATEGORYITEM: {
        if ("layout/l0_category_item_0".equals(tag)) {
          return new CategoryItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for l0_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYCART: {
        if ("layout/layout_empty_cart_0".equals(tag)) {
          return new EmptyCartBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELIVETRACKING: {
        if ("layout/layout_home_live_tracking_0".equals(tag)) {
          return new ProductCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_live_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINCREASEBONUSAMOUNTVIEW: {
        if ("layout/layout_increase_bonus_amount_view_0".equals(tag)) {
          return new ReferralBonusItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_increase_bonus_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGOUTVIEW: {
        if ("layout/layout_logout_view_0".equals(tag)) {
          return new LoginBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_logout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUGUEST: {
        if ("layout/layout_menu_guest_0".equals(tag)) {
          return new AccountActionsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_guest is invalid. Received: " + tag);
      }
      // This is the last case of the helper, for number 150. 151 computes group 3 in getDataBinder
      // and never reaches this switch.
      case  LAYOUT_LAYOUTNOPRODUCTSFOUND: {
        if ("layout/layout_no_products_found_0".equals(tag)) {
          return new NoProductsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_products_found is invalid. Received: " + tag);
      }
      // Reached only by a direct call with a number this switch does not list. Through
      // getDataBinder every number from 101 to 150 matches a case above.
      default:
        return null;
    }
  }

  /**
   * Resolves local numbers 151 to 200 on the same terms as the first helper. It needs a local
   * number rather than a resource id. A null tag in a direct call ends in IllegalArgumentException
   * for any number in range. A number outside the range returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent componentRef, View view,
      int localizedLayoutId, Object tag) {
    // Worked trace: layout_no_referral_list_found reads as 151, and 150 / 50 = 3, so getDataBinder
    // calls this method and the first case below compares its tag.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTNOREFERRALLISTFOUND: {
        if ("layout/layout_no_referral_list_found_0".equals(tag)) {
          return new ReferralV3Binding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_referral_list_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSUPERREFERRALFOUND: {
        if ("layout/layout_no_super_referral_found_0".equals(tag)) {
          return new SuperReferralsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_super_referral_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILSFORCOMPLAINT: {
        if ("layout/layout_order_details_for_complaint_0".equals(tag)) {
          return new OrderComplaintBinding6(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_details_for_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTVIEWCOMPLAINTREASON: {
        if ("layout/layout_payment_view_complaint_reason_0".equals(tag)) {
          return new OrderComplaintBinding8(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_view_complaint_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERRALNOTES: {
        if ("layout/layout_referral_notes_0".equals(tag)) {
          return new TextCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERRALS: {
        if ("layout/layout_referrals_0".equals(tag)) {
          return new MyReferralsV3Binding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_referrals is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMAININGSTEPSUNLOCK: {
        if ("layout/layout_remaining_steps_unlock_0".equals(tag)) {
          return new OrderProgressBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_remaining_steps_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNINMENU: {
        if ("layout/layout_sign_in_menu_0".equals(tag)) {
          return new OrderSummaryBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWARNING: {
        if ("layout/layout_warning_0".equals(tag)) {
          return new WarningItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for layout_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPLAINTORDERS: {
        if ("layout/list_item_complaint_orders_0".equals(tag)) {
          return new OrderItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_complaint_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRANSACTIONHISTORY: {
        if ("layout/list_item_transaction_history_0".equals(tag)) {
          return new TransactionAmountBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGGEDOUTLAYOUTFORHELPANDSUPPORT: {
        if ("layout/logged_out_layout_for_help_and_support_0".equals(tag)) {
          return new HelpAndSupportBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for logged_out_layout_for_help_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMTITLEVIEW: {
        if ("layout/menu_item_title_view_0".equals(tag)) {
          return new SingleTextBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYPRODUCTSDIALOGLAYOUT: {
        if ("layout/notify_products_dialog_layout_0".equals(tag)) {
          return new NotifyProductsBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for notify_products_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYPRODUCTSFRAGMENT: {
        if ("layout/notify_products_fragment_0".equals(tag)) {
          return new NotifyProductsBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for notify_products_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGCITYSELECTIONACT: {
        if ("layout/onboarding_city_selection_act_0".equals(tag)) {
          return new CountrySearchBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_city_selection_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINFOFRAGMENT: {
        if ("layout/order_info_fragment_0".equals(tag)) {
          return new OrderInfoBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMFORCOMPLAINTS: {
        if ("layout/order_item_for_complaints_0".equals(tag)) {
          return new OrderIdCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_item_for_complaints is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLAYOUTFORHELPANDSUPPORT: {
        if ("layout/order_layout_for_help_and_support_0".equals(tag)) {
          return new HelpAndSupportBinding6(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_layout_for_help_and_support is invalid. Received: " + tag);
      }
      // The three order-status layouts take 170 to 172. Their literals differ only in the middle
      // of the name, so a view tagged for one of them fails in the cases of the other two.
      case  LAYOUT_ORDERSTATUSFRAG: {
        if ("layout/order_status_frag_0".equals(tag)) {
          return new RewardsTrackingBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_status_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSPACKEDFRAG: {
        if ("layout/order_status_packed_frag_0".equals(tag)) {
          return new BreadcrumbStatusBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_status_packed_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSTRACKINGACT: {
        if ("layout/order_status_tracking_act_0".equals(tag)) {
          return new OrderStatusFragmentBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for order_status_tracking_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSHEADER: {
        if ("layout/orders_header_0".equals(tag)) {
          return new ActivityItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for orders_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONINFOFRAGMENT: {
        if ("layout/prescription_info_fragment_0".equals(tag)) {
          return new PrescriptionInfoDialogBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for prescription_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTALTERNATEDIALOGLAYOUT: {
        if ("layout/product_alternate_dialog_layout_0".equals(tag)) {
          return new BriraFenBottomSheetBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_alternate_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILALTERNATELOADER: {
        if ("layout/product_detail_alternate_loader_0".equals(tag)) {
          return new ContainerBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_alternate_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILFRAG: {
        if ("layout/product_detail_frag_0".equals(tag)) {
          return new ProductDetailsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTGROUPFRAG: {
        if ("layout/product_group_frag_0".equals(tag)) {
          return new ProductGroupBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_group_frag is invalid. Received: " + tag);
      }
      // product_item (179) and product_item_fixed_width (180) have separate cases. Because the
      // match is full equality, the shorter literal does not accept the longer tag, and the
      // reverse does not hold either.
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductCardBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMFIXEDWIDTH: {
        if ("layout/product_item_fixed_width_0".equals(tag)) {
          return new ProductItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_item_fixed_width is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVAIRANTIMAGESITEM: {
        if ("layout/product_vairant_images_item_0".equals(tag)) {
          return new ProductImageBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_vairant_images_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIANTDETAILSFRAGMENT: {
        if ("layout/product_variant_details_fragment_0".equals(tag)) {
          return new ProductItemBinding5(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_variant_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIANTITEMLAYOUT: {
        if ("layout/product_variant_item_layout_0".equals(tag)) {
          return new ProductItemDetailBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_variant_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIANTSELECTDIALOGLAYOUT: {
        if ("layout/product_variant_select_dialog_layout_0".equals(tag)) {
          return new ProductVariantBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for product_variant_select_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSBANNERCONTAINERLAYOUT: {
        if ("layout/products_banner_container_layout_0".equals(tag)) {
          return new CarouselBannerBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for products_banner_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSCOLLECTIONFRAGMENT: {
        if ("layout/products_collection_fragment_0".equals(tag)) {
          return new ProductCollectionBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for products_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSRECYCLERVIEWLOADER: {
        if ("layout/products_recycler_view_loader_0".equals(tag)) {
          return new SwitchGroupBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for products_recycler_view_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITFRAG: {
        if ("layout/profile_edit_frag_0".equals(tag)) {
          return new ProfileEditBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDPRODUCTSLOADER: {
        if ("layout/recommended_products_loader_0".equals(tag)) {
          return new HomeStatusBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for recommended_products_loader is invalid. Received: " + tag);
      }
      // row_referral_1, row_referral_2 and row_referral_v3 take 190 to 192. Each has its own
      // literal, so the trailing part of the name decides whether a view's tag is accepted.
      case  LAYOUT_ROWREFERRAL1: {
        if ("layout/row_referral_1_0".equals(tag)) {
          return new RefereeNameBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for row_referral_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFERRAL2: {
        if ("layout/row_referral_2_0".equals(tag)) {
          return new ReferralProgressBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for row_referral_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFERRALV3: {
        if ("layout/row_referral_v3_0".equals(tag)) {
          return new ProgressCellBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for row_referral_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHADDRESSLISTITEM: {
        if ("layout/search_address_list_item_0".equals(tag)) {
          return new SearchAddressBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTOOLBAR: {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new SearchToolbarBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCHANGEADDRESS: {
        if ("layout/sheet_change_address_0".equals(tag)) {
          return new ChangeAddressBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for sheet_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETREFERREDFRIENDS: {
        if ("layout/sheet_referred_friends_0".equals(tag)) {
          return new ReferralListBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for sheet_referred_friends is invalid. Received: " + tag);
      }
      // The four sheet layouts take 196 to 199. Like every case here, each builds a new binding
      // only when the tag text matches its literal exactly.
      case  LAYOUT_SHEETREWARDSPOLICY: {
        if ("layout/sheet_rewards_policy_0".equals(tag)) {
          return new WebViewBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for sheet_rewards_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETWARNING: {
        if ("layout/sheet_warning_0".equals(tag)) {
          return new WarningDialogBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for sheet_warning is invalid. Received: " + tag);
      }
      // This is the last case of the helper, for number 200. (200 - 1) / 50 = 3 keeps it in this
      // range.
      case  LAYOUT_SUBCATEGORIESFRAGMENT: {
        if ("layout/sub_categories_fragment_0".equals(tag)) {
          return new CategoriesBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for sub_categories_fragment is invalid. Received: " + tag);
      }
      // Reached only by a direct call with a number this switch does not list. Through
      // getDataBinder every number from 151 to 200 matches a case above.
      default:
        return null;
    }
  }

  /**
   * Resolves local numbers 201 to 208. It has cases for those eight numbers only, although group 4
   * covers up to 250. A layout numbered from 209 to 250 that was registered in the lookup but
   * given no case here would reach the default branch. getDataBinder would then return null for it
   * without any exception.
   */
  public final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent componentRef, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked trace: ticket_resolution_feeback_dialog reads as 201, and 200 / 50 = 4, so
      // getDataBinder calls this method and this case compares the tag against the literal with
      // the resource's own spelling.
      case  LAYOUT_TICKETRESOLUTIONFEEBACKDIALOG: {
        if ("layout/ticket_resolution_feeback_dialog_0".equals(tag)) {
          return new ObtaTixDetailBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for ticket_resolution_feeback_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEMCARDLAYOUT: {
        if ("layout/transaction_item_card_layout_0".equals(tag)) {
          return new WalletTransactionBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEMLAYOUT: {
        if ("layout/transaction_item_layout_0".equals(tag)) {
          return new TransactionItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORPRODUCTSFRAGMENT: {
        if ("layout/vendor_products_fragment_0".equals(tag)) {
          return new VendorProductsBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for vendor_products_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSIONFOOTERVIEW: {
        if ("layout/version_footer_view_0".equals(tag)) {
          return new SimpleTextBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for version_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSACTIONDETAILS: {
        if ("layout/view_transaction_details_0".equals(tag)) {
          return new InvoiceRefundBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETCREDITSITEMLAYOUT: {
        if ("layout/wallet_credits_item_layout_0".equals(tag)) {
          return new ProductCardBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_credits_item_layout is invalid. Received: " + tag);
      }
      // This is the last case, for number 208, the highest value the lookup holds.
      case  LAYOUT_WALLETHISTORYFRAGMENT: {
        if ("layout/wallet_history_fragment_0".equals(tag)) {
          return new TabsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_history_fragment is invalid. Received: " + tag);
      }
      // Reached only by a direct call with a number this switch does not list, or by a future
      // number between 209 and 250 that has no case here.
      default:
        return null;
    }
  }

  /**
   * The tag argument is not read. Even a tag that getDataBinder would accept, such as
   * "layout/cart_item_0", gives 0, so this mapper cannot be used to go from a tag back to a
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // No tag-to-layout lookup is kept in this mapper.
    return 0;
  }

  /**
   * Returns null for every localId, including zero and negative values. The method keeps no table
   * of id names and never reads its argument.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The local variable only ever holds null, and it is returned unchanged.
    String id = null;
    return id;
  }

  /**
   * Builds a new list on each call, holding exactly one entry: a new base-adapters mapper from the
   * androidx data binding library. The capacity of 1 matches that single add. Each call returns a
   * new list and a new mapper instance, so a caller that changes the returned list does not affect
   * later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one. Written without the package, the name would resolve to
    // com.melvotra.shop.DataBinderMapperImpl, and this mapper would list itself as its own
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
