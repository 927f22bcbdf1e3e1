// Stand-in for com.google.android.gms:play-services-identity (not served): the address fields its parcel creator reads (ids 2 to 16).
package com.google.android.gms.identity.intents.model;

/**
 * Keeps the fields but, unlike the Play services class, offers no getters to read them.
 */
public class UserAddress {

    private final String[] fields;
    private final boolean isPostBox;

    public UserAddress(String name, String address1, String address2, String address3, String address4,
            String address5, String administrativeArea, String locality, String countryCode, String postalCode,
            String sortingCode, String phoneNumber, boolean isPostBox, String companyName, String emailAddress) {
        this.fields = new String[] {name, address1, address2, address3, address4, address5, administrativeArea,
                locality, countryCode, postalCode, sortingCode, phoneNumber, companyName, emailAddress};
        this.isPostBox = isPostBox;
    }
}
