/*
 * Builds the delivery slot picker. Each settings result is filtered down to the slots that serve
 * the selected warehouse. Every slot range is cut into one-hour TimeSlots, and the sorted list
 * becomes radio buttons. The OK button maps the checked button id back into that same list, passes
 * the slot to the fragment's callback and then dismisses the dialog.
 */
package app.checkout

import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.TimeSlot
import com.melvotra.shop.shared.AppSettingsV2
import kotlinx.coroutines.CoroutineScope
import app.shop.support.RemoteConfigManager2
import app.shop.support.TimeSlotComparator
import app.shop.support.Utils
import wrappers.getOrNull
import wrappers.isSuccess
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Loads the app settings and renders the delivery slots of the selected warehouse
 * as radio buttons in the dialog.
 * **/
class RenderAvailableSlotsContinuation(private val fragment: DeliverySlotListDialog, private val selectedWid: String, private val isToday: Boolean) {
    /** Splits the available slots of the selected warehouse into one hour time slots;
     * dismisses the dialog when there are none to show. */
    suspend fun renderAvailableSlots(lifecycleScope: CoroutineScope) {
        // Every emission of the settings flow runs the whole rendering again. Non-success results
        // are ignored. A success whose settings or availableSlots is null dismisses the dialog. An
        // empty filtered list is not null, so it adds no buttons and keeps the dialog open.
        fragment.appSettingsUseCase.load(fetchJustVersion = false).collect {
            if (it.isSuccess()) {
                (it.getOrNull() as AppSettingsV2?)?.availableSlots?.filter {
                    // A slot with a null warehouseIds list compares as null rather than true, so
                    // it is dropped.
                    it.warehouseIds?.contains(selectedWid) == true
                }?.also { availableSlots ->

                    val slots = mutableListOf<TimeSlot>()
                    for (slotObj in availableSlots) {
                        var start = slotObj.deliveryStartTimeInMillis
                        var end = Calendar.getInstance()
                            .apply {
                                // The end comes from the parsed API text, while the start is taken
                                // directly from deliveryStartTimeInMillis.
                                val endTime = Utils.formatApiTime(slotObj.deliveryEndTime)
                                time = Utils.apiTimeFormat.parse(endTime)
                            }.timeInMillis

                        //if end time is being set to 12 am then the end time should be 12 am next day
                        if (end <= slotObj.deliveryStartTimeInMillis) {
                            // Example: a start of 22:00 with an end parsed as 00:00 gives end <=
                            // start, so a day is added and the loop yields 22:00-23:00 and
                            // 23:00-00:00.
                            end += TimeUnit.DAYS.toMillis(1)
                        }
                        // toLong throws NumberFormatException if the remote value is not a whole
                        // number, and the exception propagates out of collect.
                        val exclusionTime =
                            TimeUnit.MINUTES.toMillis(
                                RemoteConfigManager2.remoteConfig.getString("scheduled_slot_threshold_in_mins").toLong()
                            )
                        // Each pass takes one hour from start, so a 10:00-13:00 range yields
                        // 10-11, 11-12 and 12-13. If a range is not a whole number of hours, its
                        // last slot runs past end.
                        while (start < end) {
                            val startIs7Pm = start >= TimeUnit.HOURS.toMillis(19)
                            // Once start reaches 19 hours' worth of millis, both ends move back a
                            // day together, so the span stays the same.
                            if (startIs7Pm) {
                                start -= TimeUnit.DAYS.toMillis(1)
                                end -= TimeUnit.DAYS.toMillis(1)
                            }

                            // This applies only for today: a slot is disabled when its start minus
                            // the threshold is before now. With a 60 minute threshold at 14:30, a
                            // 15:00 slot gives 14:00 < 14:30 and is disabled.
                            val isThresholdEncountered =
                                isToday && start - exclusionTime < Calendar.getInstance()
                                    .apply {
                                        // Now is formatted and parsed back, so it is compared in
                                        // the same apiTimeFormat form as the slot times.
                                        val curTime = Utils.apiTimeFormat.format(time)
                                        time = Utils.apiTimeFormat.parse(curTime)
                                    }.timeInMillis

                            val startText =
                                Utils.apiTimeFormat.format(start)
                            val startUIText = Utils.uiTimeFormat.format(start)
                            // start is advanced before the end texts are formatted. It is
                            // therefore both the next slot's start and the last TimeSlot argument,
                            // which holds this slot's end.
                            start += TimeUnit.HOURS.toMillis(1)
                            val endText =
                                Utils.apiTimeFormat.format(start)
                            val endUIText = Utils.uiTimeFormat.format(start)
                            val slot: TimeSlot = TimeSlot(
                                startText,
                                startUIText,
                                endText,
                                endUIText,
                                slotText = "$startUIText - $endUIText",
                                isThresholdEncountered,
                                false,
                                start
                            )
                            slots.add(slot)
                        }
                    }

                    // Button ids and the OK lookup both index this sorted copy, so they share one
                    // order.
                    slots.toList().sortedWith(TimeSlotComparator()).apply {
                        forEachIndexed { index, timeSlot ->
                            val rb = RadioButton(fragment.context)
                            // radio button ids start at 100; the selected index is derived from them
                            rb.id = 100 + index
                            rb.text = timeSlot.slotText
                            rb.textSize = 18f
                            rb.setPadding(0, 20, 0, 20)
                            rb.tag = timeSlot
                            // Disabled slots stay visible but cannot be checked, so they never
                            // reach selectedIndex.
                            rb.isEnabled = !timeSlot.isDisabled
                            fragment.requireView()
                                .findViewById<RadioGroup>(R.id.rgTimeSlots).addView(rb)
                        }

                        fragment.requireView().findViewById<RadioGroup>(R.id.rgTimeSlots)
                            .apply {
                                setOnCheckedChangeListener { _, checkedId ->
                                    with(fragment) {
                                        // selectedIndex stores the raw checked view id, not a list
                                        // position.
                                        selectedIndex = checkedId
                                    }
                                }
                            }

                        fragment.requireView().findViewById<Button>(R.id.btnOk)
                            .setOnClickListener {
                                with(fragment) {
                                    // Any id below 100 counts as no choice. Otherwise, subtracting
                                    // 100 undoes the id offset to index the sorted list.
                                    if (selectedIndex < 100)
                                        App.helper.showToast("Please select a time slot")
                                    else {
                                        fragment.callback.onTimeSlotSelected(
                                            slot = this@apply[selectedIndex - 100]
                                        )
                                        // The dialog is dismissed only after the callback has
                                        // received the slot.
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }
                    }
                } ?: fragment.dismissAllowingStateLoss()
            }
        }
    }
}
