// Stand-in for com.google.android.gms:play-services-identity (not served): a country code.
package com.google.android.gms.identity.intents.model;

public class CountrySpecification {

    private final String countryCode;

    public CountrySpecification(String countryCode) {
        this.countryCode = countryCode;
    }
}
