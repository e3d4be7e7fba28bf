package com.melvotra.shop.data

import com.melvotra.shop.common.BaseUrls
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Category(
    @JvmField var id: Long,
    @JvmField var name: String,
    var slug: String? = "",
    @JvmField var parent: Long,
    var description: String,
    var display: String,
    var image: CategoryImage?,
    var menu_order: Int,
    // Falls back to a running counter when not given
    var sorting_field: Long = sNextId++,
    var count: Int,
    var filterable: Boolean = false,
    var checked: Boolean = false,
    var backgroundColor: String?,
    var textColor: String?
) : Serializable {

    /**
     * If slug is null, string concatenation yields a URL ending in the text null.
     */
    val url: String
        get() = BaseUrls.web() + "/product-category/" + slug

    /**
     * A parent of 0 marks a top-level category.
     */
    val isRoot: Boolean
        get() = parent == 0L

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var children: List<Category>? = null

    companion object {

        /**
         * Shared by every instance. Each Category built without sorting_field takes the current
         * value, then the counter goes up by one: 1, 2, 3.
         */
        private var sNextId: Long = 1
    }

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getId() = id
    fun getName() = name
    fun getParent() = parent
}
