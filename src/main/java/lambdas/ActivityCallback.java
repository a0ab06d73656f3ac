package lambdas;

import androidx.activity.OnBackPressedCallback;

import com.rkgroup.base.basemodule.activity.BaseActivity1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back-press block of a screen (8: categories); it hands the press to the screen's handleOnBackPressed. */
public final class ActivityCallback implements Function1<OnBackPressedCallback, Unit> {
    private final BaseActivity1 activity;

    public ActivityCallback(int index, BaseActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        activity.handleOnBackPressed();
        return Unit.INSTANCE;
    }
}
