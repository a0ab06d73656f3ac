package utils;

import androidx.lifecycle.MutableLiveData;

/** Observable backed by live data; its observers are added and removed on the main thread. */
public class ViewModelHolder {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
