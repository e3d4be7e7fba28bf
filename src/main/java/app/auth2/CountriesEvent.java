/*
 * Defines event objects that each carry one payload: a country list with a selected country, or a
 * backend customer response tagged as registered, confirmed or completed. The four subclasses
 * extend an abstract base, so a receiver tells them apart by runtime type, and every field is
 * final and set once in the constructor.
 */
package app.auth2;

import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.data.Country;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountriesEvent {

    /**
     *  Country list loaded with a selected country
     */
    public static final class CountriesListed extends CountriesEvent {

        /**
         *  All available countries
         */
        public final ArrayList<Country> countries;

        /**
         *  Selected country
         */
        public final Country selected;

        public CountriesListed(ArrayList<Country> countriesList, Country selected) {
            // Only the list is required to be non-null; selected is stored unchecked and may be
            // null.
            Intrinsics.checkNotNullParameter(countriesList, "countriesList");
            // The caller's list is kept by reference, so later changes to it show through this
            // event.
            this.countries = countriesList;
            this.selected = selected;
        }
    }

    /**
     *  Registered user
     */
    public static final class Registered extends CountriesEvent {

        /**
         *  Backend user data
         */
        public final VerifyCustomerResponse customer;

        /**
         * No null check here, so a null customer is accepted and stored.
         */
        public Registered(VerifyCustomerResponse customer) {
            this.customer = customer;
        }
    }

    /**
     *  User confirmed
     */
    public static final class Confirmed extends CountriesEvent {

        /**
         *  Backend user data
         */
        public final VerifyCustomerResponse customer;

        public Confirmed(VerifyCustomerResponse customer) {
            this.customer = customer;
        }
    }

    /**
     *  Verification completed
     */
    public static final class Completed extends CountriesEvent {

        /**
         *  Backend user data
         */
        public final VerifyCustomerResponse customer;

        public Completed(VerifyCustomerResponse customer) {
            this.customer = customer;
        }
    }
}
