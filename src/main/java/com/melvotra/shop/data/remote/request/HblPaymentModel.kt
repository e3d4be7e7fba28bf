/*
 * Payment form data with nine nullable, mutable fields that all default to null; because it is a
 * plain class, instances compare by identity.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HblPaymentModel (
    var hbl_first_name: String? = null,
    var hbl_last_name: String? = null,
    var hbl_billing_address: String? = null,
    var hbl_post_code: String? = null,
    var token: String? = null,
    var saveCard: Boolean? = null,
    var cardId: String? = null,
    var cvv: String? = null,
    var bin: String? = null
)
