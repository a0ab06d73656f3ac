package app.util.errors;

import kotlin.jvm.internal.Intrinsics;

/** Adds suppressed exceptions directly unless the known SDK level is below 19. */
public class SuppressedExceptionStrategy extends od.b_2 {
  @Override
  public final void a(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    Integer sdkVersion = pd.a_2.a;
    // A null SDK level counts as new enough, so addSuppressed is called whenever the level is
    // unknown.
    if (sdkVersion == null || sdkVersion.intValue() >= 19) {
      cause.addSuppressed(exception);
    } else {
      super.a(cause, exception);
    }
  }
}
