// Replacement for worldCountryData: the currency of a country (country code, ISO 4217 code, name, symbol); equal by country and code.
package com.blongho.country_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Currency implements Parcelable {
    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
    private final String country;
    private final String code;
    private final String name;
    private final String symbol;

    public Currency(String country, String code, String name, String symbol) {
        this.country = country;
        this.code = code;
        this.name = name;
        this.symbol = symbol;
    }

    public String getCountry() {
        return country;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Currency && Objects.equals(country, ((Currency) o).country) && Objects.equals(code, ((Currency) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(country, code);
    }

    @Override
    public String toString() {
        return code + " " + symbol + " (" + country + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(country);
        out.writeString(code);
        out.writeString(name);
        out.writeString(symbol);
    }
}
