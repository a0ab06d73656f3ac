/*
 * Invoice search screen with a toolbar that has up navigation, a search field in the options menu,
 * and a result list whose item clicks open the preview for the chosen invoice. onCreate points the
 * adapter's click listener at this activity, launches the screen setup in the lifecycle scope and
 * logs a screen-open analytics event. Query text from the search view goes to a
 * SearchQueryListener built with this activity and that view. An item click passes the invoice id
 * to InvoicePreviewActivity under the "invoice_id" extra.
 */
package receipts.scanner.receiptscanner.ui.saved.search;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import analytics.AnalyticsProvider;
import receipts.scanner.receiptscanner.databinding.InvoiceSearchBinding;
import app.items.OnItemClickListener;
import coroutines.CoroutineContexts;
import analytics.AnalyticsLogger;


import invoicesearch.InvoiceSearchAdapter;
import invoicesearch.InvoiceSearchInflater;
import invoicesearch.SearchQueryListener;
import invoicesearch.SearchScreenSetup;

import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages;
import receipts.scanner.receiptscanner.R;
import receipts.scanner.receiptscanner.ui.invoice.preview.InvoicePreviewActivity;

public final class InvoiceSearchActivity extends Hilt_InvoiceSearchActivity<InvoiceSearchBinding, InvoiceSearchViewModel, InvoiceSearchAdapter> implements OnItemClickListener {

    public InvoiceSearchActivity() {
        // The inflater creates the InvoiceSearchBinding that getBinding() returns.
        super(InvoiceSearchInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);

        // getAdapter() must already return an adapter here, otherwise this line throws a
        // NullPointerException.
        getAdapter().listener = this;
        var actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Launched in the lifecycle scope, so the setup work is cancelled when the activity is
        // destroyed.
        CoroutineContexts.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SearchScreenSetup(this), 3);
        AnalyticsLogger.logEvent("action", "open", AnalyticsProvider.getAnalytics(), "search_receipt_screen");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        View actionView = menu.findItem(R.id.action_search).getActionView();
        // The action view may be missing or of another type; both cases yield null and skip the
        // search setup.
        SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        if (searchView != null) {
            // Not iconified means the search field opens expanded instead of as a collapsed icon.
            searchView.setIconified(false);
        }

        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up navigation is treated like back; the item is still passed to super, and its
            // result is returned.
            this.handleOnBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // Each item is expected to be an InvoiceWithItemsCategoryImages; any other type throws
        // ClassCastException.
        InvoiceWithItemsCategoryImages invoice = (InvoiceWithItemsCategoryImages) item;
        startActivity(new Intent(this, InvoicePreviewActivity.class).putExtra("invoice_id", invoice.getInvoice().getId()));
    }
}
