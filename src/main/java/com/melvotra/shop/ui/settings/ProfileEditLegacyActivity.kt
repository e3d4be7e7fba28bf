/*
 * Fills the profile edit form from the signed-in user and keeps a ProfileUpdateRequest in step
 * with the gender choice. onCreate seeds the request with the user's name, email, date of birth
 * and gender. It then copies these into the fields, reformats the stored date for display,
 * highlights the saved gender and wires the button listeners. setGender both writes into request
 * and restyles the two buttons, so request must be set first. With no user, request stays unset
 * and no click listeners are attached.
 */
package com.melvotra.shop.ui.settings

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.complaint.ticketdetail.ClickDispatcher
import com.melvotra.shop.R
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.util.customWidgets.MaskEditText
import app.warning2.TextProvider
import app.helpandsupport.ordercomplaint.ClickHandler
import listeners.OrderComplaintClickListener
import app.shop.model.Gender
import app.settings3.ProfileEditLegacyActivityBase
import app.inapp.core.ShopHelper
import app.shop.support.Utils
import java.util.Date
import javax.inject.Inject

class ProfileEditLegacyActivity : ProfileEditLegacyActivityBase() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Set only in onCreate when a user exists; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: ProfileUpdateRequest
    @Inject
    lateinit var authDependency: TextProvider
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_profile_edit)
       supportActionBar?.setDisplayHomeAsUpEnabled(true)
       val user = ShopHelper.getUser()

        if (user!=null){
            request = ProfileUpdateRequest(
                user.fullName,
                user.email,
                user.dob, user.gender
            )
            findViewById<EditText>(R.id.etName).setText(user.fullName)
            findViewById<EditText>(R.id.etPhone).setText(user.contactNumber)
            findViewById<EditText>(R.id.etEmail).setText(user.email)
            val dob = user.dob
            if (dob !=null) {
                val utils = Utils
                // The API date is parsed, then formatted for display; a parse failure or a null
                // parse result lands in the catch, and the field gets an empty string.
                val dateString = try {
                    val date: Date? = utils.apiDateFormat.parse(dob)
                    utils.dobDateFormat.format(date!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Only a non-null dob updates the date field; otherwise it keeps the layout's
                // initial text.
                findViewById<MaskEditText>(R.id.etDate)
                    .setText(dateString)
            }

            val gender = user.gender
            if (gender!=null) {
                // Matches ignoring case, so a stored value differing from a Gender value only in
                // case still selects it; first throws NoSuchElementException when nothing matches.
                setGender(Gender.values().first {
                    it.value.lowercase() == gender.lowercase()
                })
            }

            findViewById<Button>(R.id.btnMale).setOnClickListener(
                ClickDispatcher(this, 8)
            )
            findViewById<Button>(R.id.btnFemale).setOnClickListener(
                OrderComplaintClickListener(this, 4)
            )
            findViewById<TextView>(R.id.updateProfile).setOnClickListener(
                ClickHandler(this, 8)
            )
        }

      }

    /**
     * Records gender.value in request. The chosen button then gets the green outline and green
     * text, and the other is reset to a light gray fill with black text. Any other Gender leaves
     * both buttons unchanged.
     */
    fun setGender(gender: Gender) {
        request.gender = gender.value
        when (gender) {
            Gender.MALE -> {
                findViewById<Button>(R.id.btnMale).background = resources.getDrawable(
                    R.drawable.outline_green_filled_lime_green
                )
                findViewById<Button>(R.id.btnMale).setTextColor(
                    resources.getColor(
                        R.color.green
                    )
                )

                findViewById<Button>(R.id.btnFemale).background = null
                findViewById<Button>(R.id.btnFemale).setBackgroundColor(
                    resources.getColor(
                        R.color.lighter_gray
                    )
                )
                findViewById<Button>(R.id.btnFemale).setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )

            }

            Gender.FEMALE -> {
                findViewById<Button>(R.id.btnMale).background = null
                findViewById<Button>(R.id.btnMale).setBackgroundColor(
                    resources.getColor(
                        R.color.lighter_gray
                    )
                )
                findViewById<Button>(R.id.btnMale).setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )

                findViewById<Button>(R.id.btnFemale).background = resources.getDrawable(
                    R.drawable.outline_green_filled_lime_green
                )
                findViewById<Button>(R.id.btnFemale).setTextColor(
                    resources.getColor(
                        R.color.green
                    )
                )

            }
            else -> {}
        }
    }
}
