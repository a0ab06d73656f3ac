/*
 * Fills the saved-invoice screen: categories are stored on the activity, invoices go to the
 * adapter, and a custom tab is inflated for each category behind a leading ALL tab, with icon and
 * label resolved from resource names. It then runs the tab-selection collector while the activity
 * is STARTED.
 */
package savedinvoices

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import helpers.ActivityHelpers
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity
import androidx.viewbinding.ViewBindings

suspend fun populateTabs(
    activity: SavedInvoiceActivity,
    invoices: List<*>,
    tabCategories: List<InvoiceCategory>
) {
    activity.categories.addAll(tabCategories)
    activity.adapter.submitList(invoices)

    val tabLayout = activity.binding.tabLayout
    // Storing the icon's resource name lets the loop below resolve it like any other category.
    val allCategory = InvoiceCategory(
        "ALL",
        ActivityHelpers.resourceHelper(tabLayout.context)
            .getResourceName(R.drawable.ic_all), 0
    )
    val tabs: MutableList<InvoiceCategory> = ArrayList(tabCategories)
    // ALL sits at position 0, so each tabCategories entry appears one tab later than its list
    // index.
    tabs.add(0, allCategory)

    for (category in tabs) {
        val customTabView =
            LayoutInflater.from(tabLayout.context).inflate(R.layout.custom_tab_item, null)
        val tabImage =
            ViewBindings.findChildViewById(customTabView, R.id.tabImage) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + customTabView.getResources()
                        .getResourceName(R.id.tabImage)
                )
        val tabCategoryLabel =
            ViewBindings.findChildViewById(customTabView, R.id.tvCategory) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + customTabView.getResources()
                        .getResourceName(R.id.tvCategory)
                )
        val rootLayout = customTabView as FrameLayout

        tabImage.setImageResource(
            ActivityHelpers.resourceHelper(tabLayout.context)
                .getResourceId(category.iconIdentifier!!)
        )
        val labelResId =
            ActivityHelpers.resourceHelper(tabLayout.context)
                .getResourceId(category.name!!)
        // A zero id means the name matched no resource, so the raw name is shown; a null name has
        // already thrown at the !! above.
        if (labelResId == 0) {
            tabCategoryLabel.setText(category.name)
        } else {
            tabCategoryLabel.setText(labelResId)
        }

        // Attach the custom view to a new tab; the first tab added is selected
        tabLayout.addTab(tabLayout.newTab().setCustomView(rootLayout))
    }

    // This suspends until the activity is destroyed, restarting the collector each time the
    // activity returns to STARTED.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, TabSelectionCollector(activity))
}
