/*
 * Converts SaveCardResponse to and from a JSON object with four string members: id, redirectLink,
 * shopperResultUrl and token. fromJson matches each member name against a fixed option list and
 * keeps a bit mask of which members it has read. If every member was read, it builds the object
 * through the plain constructor. Otherwise it uses a reflected constructor that also takes the
 * mask; that constructor is looked up once and cached in constructorRef. toJson writes the four
 * members in the same fixed order.
 */
package com.melvotra.shop.ui.addcard.remote.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveCardResponse>() {
    /**
     * The order of these names fixes the indexes that selectName returns below: 0 is id, 1
     * redirectLink, 2 shopperResultUrl and 3 token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "redirectLink", "shopperResultUrl", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Volatile so a constructor resolved on one thread is seen by other threads; if two threads
     * race, both may look it up, and the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<SaveCardResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaveCardResponse)"

    override fun fromJson(reader: JsonReader): SaveCardResponse {
        var id: String? = null
        var redirectLink: String? = null
        var shopperResultUrl: String? = null
        var token: String? = null
        // Each bit that is still set marks a property that was not read and takes its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of leaving the local null, so null only
                    // reaches the constructor for members that never appeared.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    redirectLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectLink", "redirectLink", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    shopperResultUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopperResultUrl", "shopperResultUrl", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its value, whatever its type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has only the low four bits cleared, meaning all four members were read. Example: if
        // only id and token are present, the mask is -1 and not 1 and not 8, which is -10, so the
        // reflected path runs with bits 1 and 2 still set for redirectLink and shopperResultUrl.
        if (mask == -16) {
            return SaveCardResponse(
                id = id as String,
                redirectLink = redirectLink as String,
                shopperResultUrl = shopperResultUrl as String,
                token = token as String,
            )
        } else {
            val localConstructor: Constructor<SaveCardResponse> = this.constructorRef
                ?: SaveCardResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(id, redirectLink, shopperResultUrl, token, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SaveCardResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("redirectLink")
        stringAdapter.toJson(writer, value.redirectLink)
        writer.name("shopperResultUrl")
        stringAdapter.toJson(writer, value.shopperResultUrl)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
