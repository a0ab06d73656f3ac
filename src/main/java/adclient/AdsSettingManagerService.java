/*
 * Stores three SDK settings in public fields; each setter only assigns its argument without
 * checks, so null is kept and a later call replaces the earlier value.
 */
package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;

/** The Mobile Ads SDK's settings: its initialization listener, adapter factory and request configuration. */
public final class AdsSettingManagerService {
    public OnInitializationCompleteListener initListener;
    public AdapterCreator adapterFactory;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitListener(OnInitializationCompleteListener listener) throws RemoteException {
        // Whatever is stored here when initializeOnCallingThread runs is the listener
        // MobileAds.initialize receives.
        initListener = listener;
    }

    public void setAdapterFactory(AdapterCreator factory) throws RemoteException {
        adapterFactory = factory;
    }

    public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
