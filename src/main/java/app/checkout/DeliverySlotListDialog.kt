/*
 * Shows a fully expanded bottom sheet listing one-hour delivery slots for one warehouse, and hands
 * the tapped slot to a listener. onViewCreated reads the date label, warehouse id and today flag
 * from the arguments, then collects settings through the activity-scoped CheckoutViewModel. For
 * each emission it finds the warehouse, splits its timings into hourly TimeSlot items with the
 * timeSlots extension, and renderTimeSlots checks whether the current time falls inside one before
 * handing the list to the adapter. A tap notifies the listener and then dismisses the sheet. An
 * emission without the warehouse also dismisses it.
 */
package app.checkout

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.checkout.TimeSlotAdapter as SettingsLocal
import com.melvotra.shop.R
import com.melvotra.shop.data.TimeSlot
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.fragment.app.activityViewModels
import app.settings2.SettingsLocal as AppSettingsSource
import app.shop.support.TimeSlotComparator
import app.shop.support.Utils
import com.melvotra.shop.shared.AppSettingsV2
import com.melvotra.shop.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.wrappers.getOrNull

class DeliverySlotListDialog : HiltBaseFragment() {

    @JvmField var listener: OnTimeSlotSelectedListener? = null
    /**
     * Replaced by a new adapter on every settings emission.
     */
    private var adapter: SettingsLocal? = null
    /**
     * Passed to each new adapter as the highlighted slot position; it starts at the first slot.
     */
    private var selectedIndex: Int = 0
    // The checkout screen's view model (the sheet is shown over CheckoutActivity): its settings
    // source gives the warehouses and their delivery timings.
    private val viewModels: CheckoutViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding on show stops a long slot list from being cut at the sheet's peek height; if
        // the Material container view is not found, the sheet keeps its default state.
        dialog.setOnShowListener { dialog1 ->
            val d = dialog1 as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_delivery_slot_list_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` calls throw NullPointerException if the arguments bundle, the date label or the
        // warehouse id is missing, so the caller must supply all three.
        val dateLabel = arguments?.getString(ARG_DATE_LABEL)!!
        requireView().findViewById<TextView>(R.id.tvSelectedDate).text = dateLabel

        val isToday = arguments?.getBoolean(ARG_FOR_TODAY, false)!!
        val warehouseId = arguments?.getString(ARG_WAREHOUSE_ID)!!

        // The collection below runs for as long as the fragment's lifecycleScope lives, and
        // renders again on every emission.
        lifecycleScope.launch {
            fun renderTimeSlots(
                slots: List<TimeSlot>,
                isToday: Boolean
            ) {
                // Becomes true once the current time lies inside any slot, and is passed to the
                // adapter as isToday.
                var overlapped = false

                val rvTimeSlots = requireView().findViewById<RecyclerView>(R.id.rv_time_slots).apply {
                    // Adds a bottom margin below every slot item
                    addItemDecoration(
                        object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                outRect.bottom = 8.px
                            }
                        }
                    )
                }
                // The 12-hour pattern with an AM/PM marker matches the slot labels; parsing a
                // time-only string gives that time of day on the formatter's epoch base date.
                val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())

                val currentDate = Calendar.getInstance()
                val currentHour = currentDate.get(Calendar.HOUR_OF_DAY)
                val currentMin = currentDate.get(Calendar.MINUTE)
                // The current time of day on the same base date as the slot times below.
                val currentDateComparator = Calendar.getInstance().apply { time = sdf.parse(sdf.format(time)); add(Calendar.DATE, 1) }
                // Formatting and reparsing drops the seconds, and the extra day matches the shift
                // applied to each slot below. At 14:35 the comparator becomes 14:35:00 on the base
                // date plus one day.
                currentDateComparator[Calendar.HOUR_OF_DAY] = currentHour
                currentDateComparator[Calendar.MINUTE] = currentMin
                slots.forEach {
                    // A label that does not match "hh:mm a" makes parse throw ParseException and
                    // ends the collection.
                    val tsFrom = sdf.parse(it.startTimeLbl)
                    val tsTo = sdf.parse(it.endTimeLbl)
                    val startTime = Calendar.getInstance()
                    startTime.time = tsFrom
                    startTime.add(Calendar.DATE, 1)
                    val endTime = Calendar.getInstance()
                    endTime.time = tsTo
                    endTime.add(Calendar.DATE, 1)
                    // The result reduces to "strictly after the start and strictly before the
                    // end", because a Calendar is never after itself. At 14:35 the slot 02:00
                    // PM–03:00 PM matches, but at exactly 14:00 it does not. A slot ending at
                    // 12:00 AM parses to an end before its start, so it never matches. Once true,
                    // the flag stays true.
                    if (!overlapped) {
                        overlapped =
                            !(currentDateComparator.after(currentDateComparator) && currentDateComparator.before(
                                startTime
                            )
                                    ) && (currentDateComparator.after(startTime) && currentDateComparator.before(
                                endTime
                            ))
                    }
                }

                // The click callback notifies the listener first, then dismisses, so the listener
                // sees the slot while the sheet still exists.
                adapter = SettingsLocal(
                    onItemClick = { timeslot ->
                        listener?.onTimeSlotSelected(timeslot)
                        dismiss()
                    },
                    selectedSlotIndex = selectedIndex,
                    isToday = overlapped
                )
                rvTimeSlots.adapter = adapter
                (rvTimeSlots.adapter as SettingsLocal).items = slots
            }

            // settingsByWarehouseId emits every loaded settings object without filtering, so the
            // lookup by id happens here.
            viewModels.shopSettingsRepo.settingsByWarehouseId(warehouseId)
                .collect {
                    it.warehouses.find {
                        // The string id is compared as a number; a non-numeric id throws
                        // NumberFormatException.
                        it.warehouseId == warehouseId.toLong()
                    }?.let { warehouse ->
                        val slots = (WarehouseWithSlots(
                            warehouse,
                            it.availableSlots?.filter {
                                // Slots with a null warehouseIds list are left out, and null
                                // availableSlots gives an empty list.
                                it.warehouseIds?.contains(warehouseId) == true
                            }?.toMutableList() ?: mutableListOf()
                        ).timeSlots)

                            renderTimeSlots(slots, isToday)

                    } ?: run {
                        // An emission whose settings lack this warehouse closes the sheet.
                        dismiss()
                    }
                }
        }
    }

    interface OnTimeSlotSelectedListener {
        fun onTimeSlotSelected(slot: TimeSlot)
    }

    companion object {
        /**
         * Bundle keys the caller uses to pass the date label, warehouse id and today flag.
         */
        const val ARG_DATE_LABEL = "ARG_DATE_LABEL"
        const val ARG_WAREHOUSE_ID = "ARG_WAREHOUSE_ID"
        const val ARG_FOR_TODAY = "ARG_FOR_TODAY"
    }
}

// The settings source of the checkout screen (CheckoutViewModel.settingsTrigger).
val CheckoutViewModel.shopSettingsRepo: AppSettingsSource
    get() = settingsTrigger

/**
 * Every loaded app settings (cached first); the caller picks the warehouse by its id.
 */
fun AppSettingsSource.settingsByWarehouseId(warehouseId: String): Flow<AppSettingsV2> =
    invoke(false).mapNotNull { it.getOrNull() }

/**
 * The warehouse's delivery timings split into one-hour slots, ordered by start (the split
 * RenderAvailableSlotsContinuation makes): start/end in the api format, their labels in the UI
 * format, "start - end" as the slot text. An end at or before the start lies on the next day.
 */
val WarehouseWithSlots.timeSlots: List<TimeSlot>
    get() = list.flatMap { timing ->
        var start = timing.getDeliveryStartTimeInMillis()
        // The end is parsed in the api format, while the start comes from
        // getDeliveryStartTimeInMillis.
        var end = Utils.apiTimeFormat.parse(Utils.formatApiTime(timing.deliveryEndTime))!!.time
        // Overnight ranges wrap: 22:00–02:00 becomes a 4-hour span, giving slots 22–23, 23–00,
        // 00–01 and 01–02. An end equal to the start gives 24 slots.
        if (end <= start) end += TimeUnit.DAYS.toMillis(1)
        val slots = mutableListOf<TimeSlot>()
        // Each pass emits one hour. A span that is not a whole number of hours still gets a full
        // last hour, so 09:00–10:30 yields 09–10 and 10–11.
        while (start < end) {
            val startText = Utils.apiTimeFormat.format(start)
            val startUIText = Utils.uiTimeFormat.format(start)
            // The start is advanced before the end label is formatted. As a result,
            // deliveryStartTime receives the slot's end instant.
            start += TimeUnit.HOURS.toMillis(1)
            val endUIText = Utils.uiTimeFormat.format(start)
            slots.add(
                TimeSlot(
                    startText, startUIText, Utils.apiTimeFormat.format(start), endUIText,
                    slotText = "$startUIText - $endUIText", deliveryStartTime = start
                )
            )
        }
        // One list per timing is built here, and flatMap merges them before the comparator sorts
        // the whole list.
        slots
    }.sortedWith(TimeSlotComparator<TimeSlot>())
