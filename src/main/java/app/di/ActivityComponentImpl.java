/*
 * Holds what an activity-scoped injection component needs: the app-wide singleton component, the
 * retained component that built it, and the activity itself. ActivityRetainedComponentImpl creates
 * a new instance on each builder build() call, and the body does nothing beyond storing these
 * three references.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import hiltlifecycle.ActivityFactoriesEntryPoint;

public final class ActivityComponentImpl implements ActivityComponent, ActivityFactoriesEntryPoint, GeneratedComponent,
        categories.CategoriesActivityInjector, currency.CurrencyActivity_GeneratedInjector,
        app.camera2.CameraActivityInjector, crop.CropImageActivityInjector, manual.ManualCreateActivityInjector,
        additems.AddItemsActivityInjector, invoicepreview.InvoicePreviewActivityInjector,
        languages.LanguagesActivityInjector, app.premium.PremiumActivityInjector, reports.ReportsActivityInjector,
        preview.ReportPreviewActivityInjector, invoiceselection.InvoiceSelectionActivityInjector,
        savedinvoices.SavedInvoiceActivityInjector, invoicesearch.InvoiceSearchActivityInjector, app.summery.SummeryComponent {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final Activity activity;

  /**
   * activity is whatever the builder held at build() time, which is null when activity(...) was
   * never called first.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC, Activity activity) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activity = activity;
  }
}
