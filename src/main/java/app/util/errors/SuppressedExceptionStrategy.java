/*
 * Attaches exception to cause as a suppressed exception. It calls Throwable.addSuppressed from API
 * level 19 up and defers to the inherited version below that.
 */
package app.util.errors;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/** Adds suppressed exceptions directly unless the known SDK level is below 19. */
public class SuppressedExceptionStrategy extends PlatformImplementations {
  @Override
  public final void addSuppressed(Throwable cause, Throwable exception) {
    // Both arguments must be non-null, or Intrinsics throws before anything is attached.
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    Integer sdkVersion = Build.VERSION.SDK_INT;
    if (sdkVersion == null || sdkVersion.intValue() >= 19) {
      cause.addSuppressed(exception);
    } else {
      super.addSuppressed(cause, exception);
    }
  }
}
