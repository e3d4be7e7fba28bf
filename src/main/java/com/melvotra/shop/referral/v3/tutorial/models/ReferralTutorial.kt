/*
 * Holds the referral tutorial texts read from JSON: an outer object whose single field ui_texts
 * maps to UiTexts, which carries a title and a description for each of four steps. Each UiTexts
 * string defaults to empty when its key is absent, but ui_texts has no default and must be
 * present.
 */
package com.melvotra.shop.referral.v3.tutorial.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralTutorial (
    @Json(name = "ui_texts")
    val uiTexts: UiTexts,
) {
    @JsonClass(generateAdapter = true)
    data class UiTexts (
        @Json(name = "ref_how_step1_description")
        val refHowStep1Description: String = "",
        @Json(name = "ref_how_step1_title")
        val refHowStep1Title: String = "",
        @Json(name = "ref_how_step2_description")
        val refHowStep2Description: String = "",
        @Json(name = "ref_how_step2_title")
        val refHowStep2Title: String = "",
        @Json(name = "ref_how_step3_description")
        val refHowStep3Description: String = "",
        @Json(name = "ref_how_step3_title")
        val refHowStep3Title: String = "",
        @Json(name = "ref_how_step4_description")
        val refHowStep4Description: String = "",
        @Json(name = "ref_how_step4_title")
        val refHowStep4Title: String = ""
    )
}
