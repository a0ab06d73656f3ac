package adclient;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.yk;

/** The Mobile Ads SDK's settings: its initialization listener, adapter factory and request configuration. */
public final class AdsSettingManagerService {
    public OnInitializationCompleteListener initListener;
    public yk adapterFactory;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitListener(OnInitializationCompleteListener listener) {
        initListener = listener;
    }

    public void setAdapterFactory(yk factory) {
        adapterFactory = factory;
    }

    public void setRequestConfiguration(RequestConfigurationParcel configuration) {
        requestConfiguration = configuration;
    }
}
