package controllers;

/** A WorkManager constraint controller: tells its callback each new value of its tracker. */
public class StateController {
    public Object currentValue;
    public Callback callback;

    public interface Callback {
        void onConstraintChanged(Object value);
    }

    public void updateCallback(Callback callback, Object value) {
        if (callback != null) {
            callback.onConstraintChanged(value);
        }
    }
}
