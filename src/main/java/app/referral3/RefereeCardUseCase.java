/*
 * Turns referral data into display models for referee cards. execute returns a cold Flow whose
 * body is a RefereeListBuilder created for each collection, so nothing is fetched until collection
 * starts. buildRefereeCard maps one Referee, with its list position, lock state, date and queue
 * counts, into a RefereeUiModel. It uses the helper methods for the reward suffix, coloured spans,
 * rounded amounts and the active/limit queue label. Strings and colours come from the
 * ResourceProvider, and amounts come from the CurrencyFormatter.
 */
package app.referral3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.currency.CurrencyFormatter;
import app.referee.model.RefereeUiModel;
import app.referral.ui.ReferralRepository;
import app.usecase.CoroutineFlowBase;
import app.warning2.ResourceProvider;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.data.Referee;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.wrappers.Resource;
import app.referee.model.RefereesUiModel;

public final class RefereeCardUseCase extends CoroutineFlowBase<RefereeListParams, Resource<RefereesUiModel>> {

    public final ReferralRepository referralRepository;
    public final ResourceProvider resourceHandler;
    /**
     * Every amount on the card goes through its formatRounded.
     */
    public final CurrencyFormatter currencyManager;

    public RefereeCardUseCase(
            ReferralRepository referralRepository,
            ResourceProvider resourceHandler,
            CurrencyFormatter currencyManager,
            CoroutineDispatcher dispatcher
    ) {
        // Fields are assigned before the null checks, so a null argument still makes construction
        // throw, only after assignment.
        super(dispatcher);
        this.referralRepository = referralRepository;
        this.resourceHandler = resourceHandler;
        this.currencyManager = currencyManager;
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }

    @Override
    public final Flow<Resource<RefereesUiModel>> execute(RefereeListParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Nothing runs until the flow is collected; each collection builds a fresh
        // RefereeListBuilder bound to this use case and the same parameters.
        return FlowKt.flow((Function2) (collector, continuation) -> new RefereeListBuilder(this, parameters).build((FlowCollector) collector, (Continuation) continuation));
    }

    /**
     * index is the card's position and dataSize the list length; together they set the first and
     * last flags and decide whether the queue counter and loading indicator appear.
     */
    public final RefereeUiModel buildRefereeCard(
            Referee refereeDto,
            int index,
            boolean isUnlocked,
            String date,
            RefereeQueue queue,
            int dataSize,
            CurrencyInfo currency
    ) {
        // These defaults stay for any referee type without a case: empty texts, colour 0 and every
        // flag false.
        SpannableStringBuilder wonText = new SpannableStringBuilder("");
        int amountColor = 0;
        String wonAmountText = "";
        String refereeQueue = "";
        String willWinText = "";
        String greyWinningText = "";
        String label = "";
        boolean showWon = false;
        boolean showMultiWon = false;
        boolean showLoading = false;
        boolean isQueued = false;
        switch (refereeDto.type) {
            case PENDING:
                // A pending referee gets only the red will-win part; the gray part is empty, so
                // the built text ends with the separating space.
                wonText = buildWinningText(resourceHandler.getFormattedString(
                        R.string.label_you_will_won, currency.symbol + " " + formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision)
                ), "");
                label = resourceHandler.getString(R.string.label_queue_order_list);
                // Here the symbol is placed outside the formatted pending string, whereas in the
                // ACTIVE case it is inside the formatted amount.
                wonAmountText = currency.symbol + " " + resourceHandler.getFormattedString(R.string.label_winning_amount_pending, formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision));
                amountColor = resourceHandler.getColor(R.color.grey_2);
                showMultiWon = true;
                showWon = true;
                isQueued = true;
                break;
            case NO_ORDER:
                // NO_ORDER builds the red and gray sentences both as the combined wonText and
                // separately in willWinText and greyWinningText; a locked referee gets the " and
                // you unlock your rewards" suffix, and an unlocked one gets an empty suffix. It is
                // queued, but showWon stays false.
                wonText = buildWinningText(
                        resourceHandler.getFormattedString(R.string.label_you_will_won, currency.symbol + " " + formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision)),
                        resourceHandler.getFormattedString(R.string.label_grey_winning_text, refereeDto.name, rewardSuffix(isUnlocked, true))
                );
                willWinText = resourceHandler.getFormattedString(R.string.label_you_will_won, currency.symbol + " " + formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision));
                greyWinningText = resourceHandler.getFormattedString(R.string.label_grey_winning_text, refereeDto.name, rewardSuffix(isUnlocked, true));
                label = resourceHandler.getString(R.string.label_queue_order_list);
                wonAmountText = currency.symbol + " " + resourceHandler.getFormattedString(R.string.label_winning_amount_pending, formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision));
                amountColor = resourceHandler.getColor(R.color.grey_2);
                isQueued = true;
                break;
            case ACTIVE:
            case ACTIVE_BLOCKED:
                // For active referees the gray part is only the suffix with " when" wording, and
                // it is empty once rewards are unlocked.
                wonText = buildWinningText(
                        resourceHandler.getFormattedString(R.string.label_you_will_won, currency.symbol + " " + formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision)),
                        rewardSuffix(isUnlocked, false)
                );
                int activeQueueLimit = queue.activeQueueLimit;
                // Loading shows only on the first card and only once the list has reached the
                // queue limit; for example, limit 5 with dataSize 5 and index 0 gives true, while
                // dataSize 4 or index 1 gives false.
                showLoading = dataSize >= activeQueueLimit && index == 0;
                refereeQueue = formatQueue(index, queue.totalActive, activeQueueLimit);
                wonAmountText = resourceHandler.getFormattedString(R.string.label_you_won, currency.symbol + " " + formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision));
                amountColor = resourceHandler.getColor(R.color.referral_category_orders_progress_filled);
                label = resourceHandler.getFormattedString(R.string.label_active_order_list, currency.symbol, formatAmount(String.valueOf(refereeDto.superReferralLimit), currency.precision));
                // Both won flags follow the lock state, so they stay hidden while rewards are
                // locked.
                showMultiWon = isUnlocked;
                showWon = isUnlocked;
                break;
            default:
                break;
        }

        // Arguments are positional and must match the RefereeUiModel constructor order. The last
        // flag is dataSize - 1 == index (dataSize 5 makes index 4 last), the first flag is index
        // == 0, and a one-item list makes its card both first and last.
        return new RefereeUiModel(
                refereeDto.id,
                refereeDto.name,
                refereeDto.totalSpent,
                formatAmount(String.valueOf(refereeDto.totalSpent), currency.precision),
                formatAmount(String.valueOf(refereeDto.referralBonus), currency.precision),
                refereeDto.superReferralLimit,
                formatAmount(String.valueOf(refereeDto.superReferralLimit), currency.precision),
                dataSize - 1 == index,
                index == 0,
                showMultiWon,
                label,
                showLoading,
                date,
                showWon,
                wonAmountText,
                amountColor,
                refereeQueue,
                isUnlocked,
                isQueued,
                willWinText,
                greyWinningText,
                wonText,
                currency.symbol,
                refereeDto.showRemind
        );
    }

    /**
     * Returns "" when unlocked; otherwise addAnd chooses " and you unlock your rewards" (used by
     * NO_ORDER) or " when you unlock your rewards" (used by ACTIVE), with the leading space
     * included.
     */
    public final String rewardSuffix(boolean isUnlocked, boolean addAnd) {
        if (isUnlocked) return "";
        String prefix = addAnd ? " and" : " when";
        return prefix + " you unlock your rewards";
    }

    /**
     * Red part first, then a plain space, then the gray part; each colour covers its whole
     * segment, so an empty gray part still leaves the trailing space.
     */
    public final SpannableStringBuilder buildWinningText(String red, String gray) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(colorSpan(red, resourceHandler.getColor(R.color.referral_category_orders_progress_filled)));
        sb.append(" ");
        sb.append(colorSpan(gray, resourceHandler.getColor(R.color.text_light_gray_color)));
        return sb;
    }

    public final Spannable colorSpan(CharSequence text, int color) {
        Spannable spannable = new SpannableString(text);
        // The span runs from 0 to the text's length; exclusive-exclusive means text inserted later
        // at either edge is not coloured.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public final String formatAmount(String text, int precision) {
        // The amount arrives as the String form of the number; rounding to precision is left to
        // formatRounded.
        return currencyManager.formatRounded(text, precision);
    }

    public final String formatQueue(int index, int totalActive, int activeQueueLimit) {
        // Only the first card shows the counter; for example, totalActive 3 with limit 5 gives
        // "3/5" at index 0, and every other index gets the empty string resource.
        if (index != 0) {
            return resourceHandler.getString(R.string.empty);
        }
        return totalActive + "/" + activeQueueLimit;
    }
}
