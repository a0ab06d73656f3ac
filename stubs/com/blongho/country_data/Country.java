// Replacement for worldCountryData: a country (ISO alpha-2 code, display name).
package com.blongho.country_data;

public class Country {
    private final String alpha2;
    private final String name;

    public Country(String alpha2, String name) {
        this.alpha2 = alpha2;
        this.name = name;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public String getName() {
        return name;
    }
}
