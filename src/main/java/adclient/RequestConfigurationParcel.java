package adclient;

import adrequest.RequestConfiguration;

/** A request configuration as handed to the Mobile Ads SDK's settings. */
public final class RequestConfigurationParcel {
    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
