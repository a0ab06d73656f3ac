package app.di;

import android.app.Activity;

import hiltcomponents.GeneratedComponentMarker;
import hiltlifecycle.ActivityFactoriesEntryPoint;

/**
 * Activity-scoped component. It implements every activity injector interface, so one instance can
 * be cast to whichever injector an activity asks for.
 */
public final class ActivityComponentImpl implements ActivityFactoriesEntryPoint, GeneratedComponentMarker,
        firstentrypoint.ActivityInjector, secondentrypoint.ActivityInjector, thirdentrypoint.ActivityInjector,
        fourthentrypoint.ActivityInjector, fifthentrypoint.ActivityInjector, sixthentrypoint.ActivityInjector,
        seventhentrypoint.ActivityInjector, eighthentrypoint.ActivityInjector, ninthentrypoint.ActivityInjector,
        tenthentrypoint.ActivityInjector, eleventhentrypoint.ActivityInjector, twelfthentrypoint.ActivityInjector,
        thirteenthentrypoint.ActivityInjector, fourteenthentrypoint.ActivityInjector,
        fifteenthentrypoint.ActivityInjector, sixteenthentrypoint.ActivityInjector {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final Activity activity;

  /**
   * Only keeps references to the enclosing singleton and retained components and to the activity
   * it was built for. Nothing is created here.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC, Activity activityParam) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activity = activityParam;
  }
}
