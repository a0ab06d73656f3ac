// Replacement for worldCountryData: countries and their currencies from java.util.Locale / java.util.Currency.
package com.blongho.country_data;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class World {
    private static Map<String, Country> countries;
    private static List<Currency> currencies;

    public static synchronized void init(Context context) {
        if (countries != null) return;
        Map<String, Locale> localeOf = new HashMap<>();
        // The symbol is taken in a locale of the country itself (English where there is one): "$" in en_US, "₽" in Russia.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getCountry().isEmpty() || !locale.getScript().isEmpty() || !locale.getVariant().isEmpty() || locale.hasExtensions()) continue;
            if (!localeOf.containsKey(locale.getCountry()) || locale.getLanguage().equals("en")) localeOf.put(locale.getCountry(), locale);
        }
        countries = new LinkedHashMap<>();
        currencies = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            Locale locale = localeOf.getOrDefault(code, new Locale("", code));
            countries.put(code, new Country(code, new Locale("", code).getDisplayCountry()));
            java.util.Currency currency;
            try {
                currency = java.util.Currency.getInstance(new Locale("", code));
            } catch (IllegalArgumentException e) {
                currency = null;
            }
            if (currency != null) {
                currencies.add(new Currency(code, currency.getCurrencyCode(), currency.getDisplayName(), currency.getSymbol(locale)));
            }
        }
    }

    /** One entry a country, in ISO country order. */
    public static List<Currency> getAllCurrencies() {
        init(null);
        return currencies;
    }

    /** The country of an ISO 3166 alpha-2 code, or null. */
    public static Country getCountryFrom(String alpha2) {
        init(null);
        return alpha2 == null ? null : countries.get(alpha2.toUpperCase(Locale.ROOT));
    }

    /** Flag images are not bundled here: 0, no drawable. */
    public static int getFlagOf(String alpha2) {
        return 0;
    }
}
