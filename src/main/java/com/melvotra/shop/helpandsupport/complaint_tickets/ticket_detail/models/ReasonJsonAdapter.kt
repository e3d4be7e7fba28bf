/*
 * Reads and writes a Reason as a JSON object with five keys. The nested selectedItems list goes to
 * a Moshi adapter for List<SelectedItem>, and the scalar fields go to String and Int adapters, all
 * looked up once in the constructor. fromJson gathers values per key, ignores unknown keys and
 * checks required fields only after endObject, while toJson writes all five keys in a fixed order.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReasonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Reason>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("actionSuggested", "id", "selectedItems", "title", "type")

    private val actionSuggestedAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionSuggested")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<SelectedItem> type so Moshi resolves the element adapter;
     * each element is parsed by whatever adapter Moshi supplies for SelectedItem.
     */
    private val selectedItemsAdapter: JsonAdapter<List<SelectedItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SelectedItem::class.java),
            emptySet(),
            "selectedItems",
        )

    /**
     * Used for both title and type, which are both non-null strings.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Reason {
        var actionSuggested: String? = null
        var id: Int? = null
        var selectedItems: List<SelectedItem>? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No null check here: an explicit JSON null and an absent key both leave
                // actionSuggested null.
                0 -> actionSuggested = actionSuggestedAdapter.fromJson(reader)
                1 ->
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // A null list is rejected at once with an unexpected-null error, which is a
                // different message from a missing key, reported later by missingProperty.
                2 ->
                    selectedItems =
                        selectedItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selectedItems",
                            "selectedItems",
                            reader,
                        )

                3 ->
                    title =
                        titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                4 ->
                    type =
                        titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins because each branch just overwrites its
        // local; for example, {"id":1,"id":2,...} yields id 2.
        return Reason(
            actionSuggested = actionSuggested,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selectedItems =
                selectedItems ?: throw Util.missingProperty("selectedItems", "selectedItems", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Reason?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionSuggested")
        // A null actionSuggested is handed to the String adapter, which writes a JSON null;
        // whether the key then appears in the output depends on the writer's serializeNulls
        // setting.
        actionSuggestedAdapter.toJson(writer, value.actionSuggested)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("selectedItems")
        selectedItemsAdapter.toJson(writer, value.selectedItems)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("type")
        titleAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("Reason")
            append(')')
        }
}
