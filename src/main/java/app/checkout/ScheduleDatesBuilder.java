/*
 * Builds a horizontal list of schedule dates that starts today and runs for daysToSchedule days,
 * then reports the first selection through the callback. Each day gets a yyyy-MM-dd string, a
 * "EEE, d MMM" label and a Calendar parsed back from that string. Today is labelled "Today, d MMM"
 * and is disabled when scheduleEnabled is true; tomorrow is labelled "Tomorrow, d MMM". The first
 * selection is index 0, or 1 when isToday is false and a second day exists. All setup runs in the
 * constructor, which works because Java runs the field initializers declared below before the
 * constructor body.
 */
package app.checkout;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.ScheduleDateAdapter;
import com.melvotra.shop.data.ScheduleDateModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ScheduleDatesBuilder {
    //@param onDateSelected     Triggers when schedule date selected
    public ScheduleDatesBuilder(RecyclerView recyclerView, Context context, boolean isToday, int daysToSchedule,
        Function1<? super ScheduleDateModel, Unit> onDateSelected) throws ParseException {
        this.context = context;
        this.onDateSelected = (Function1<ScheduleDateModel, Unit>) onDateSelected;
        // Despite its name, this flag is true when isToday is false, and in that case today's
        // entry is disabled.
        scheduleEnabled = !isToday;

        ArrayList<ScheduleDateModel> dates = new ArrayList<>();

        Calendar todayCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(todayCalendar, "currentDate");
        // Holds the day of month of the previous entry, so each later pass can step one day
        // forward from it.
        int todayDate = todayCalendar.get(Calendar.DATE);

        //creating date model for dates
        for (int x = 0; x < daysToSchedule; x++) {
            if (x > 0) {
                // Calendar is lenient by default, so day-of-month overflow rolls over. Example: on
                // 31 January, setting DATE to 32 gives 1 February, and todayDate becomes 1.
                todayCalendar.set(Calendar.DATE, todayDate + 1);
            }
            todayDate = todayCalendar.get(Calendar.DATE);

            String formattedDate = fullDateFormat.format(todayCalendar.getTime());

            String dayName;

            //Getting actual calendar date with time
            final Calendar calendar = Calendar.getInstance();
            // Parsing the date string back drops the time of day. The model's calendar therefore
            // holds midnight in the default zone, while todayCalendar keeps the current time.
            final Date date = fullDateFormat.parse(formattedDate);
            Intrinsics.checkNotNull(date);
            calendar.setTime(date);
            String simpleDate = dayFormat.format(todayCalendar.getTime());
            Intrinsics.checkNotNullExpressionValue(simpleDate, "simpleDateFormat.format(date.time)");
            Intrinsics.checkNotNullExpressionValue(formattedDate, "dateString");
            ScheduleDateModel dateModel = new ScheduleDateModel(simpleDate, formattedDate, calendar,
                false, false, false);

            // Only the first pass, x = 0, matches today.
            if (DateUtils.isToday(todayCalendar.getTimeInMillis())) {
                dateModel.disabled = scheduleEnabled;
                dateModel.today = true;
                dayName = "Today, " + (shortDateFormat.format(todayCalendar.getTime()));
                this.selectedIndex = 0;
            } else {
                Date time = todayCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
                // Subtracting 86400000 ms, one day, and testing isToday picks out tomorrow.
                if (DateUtils.isToday(time.getTime() - 86400000)) {
                    dayName = "Tomorrow, " + (shortDateFormat.format(todayCalendar.getTime()));
                    if (scheduleEnabled == true) {
                        this.selectedIndex = 1;
                    }
                } else {
                    // Days after tomorrow keep the label the model already holds; the assignment
                    // below writes it back unchanged.
                    dayName = dateModel.dateLabel;
                }
            }
            Intrinsics.checkNotNullParameter(dayName, "<set-?>");
            dateModel.dateLabel = dayName;

            dates.add(dateModel);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        Context context1 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        int selectedIndex = this.selectedIndex;
        ScheduleCenterListener centerListener = new ScheduleCenterListener(this, linearLayoutManager);
        ScheduleDateAdapter adapter = new ScheduleDateAdapter(context1, selectedIndex, dates, centerListener);
        recyclerView.setAdapter(adapter);
        // The callback fires once during construction with the adapter's selected entry.
        this.onDateSelected.invoke(adapter.dates.get(adapter.selectedPosition));
    }

    public boolean scheduleEnabled;

    public final Context context;
    public RecyclerView recyclerView;
    public int selectedIndex;
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH);
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("d MMM", Locale.ENGLISH);
    public final Function1<ScheduleDateModel, Unit> onDateSelected;
}
