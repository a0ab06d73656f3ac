package ff

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import g3.ActivityHelpers
import receipts.scanner.database.entity.InvoiceCategory
import receipts.scanner.receiptscanner.R
import receipts.scanner.receiptscanner.ui.saved.SavedInvoiceActivity

suspend fun populateTabs(
    activity: SavedInvoiceActivity,
    invoices: List<*>,
    tabCategories: List<InvoiceCategory>
) {
    // Categories are appended, and ALL is never added here, so this list stays offset by one from
    // the tab indices.
    activity.categories.addAll(tabCategories)
    activity.adapter.submitList(invoices)

    val tabLayout = activity.binding.tabLayout
    val allCategory = InvoiceCategory(
        "ALL",
        ActivityHelpers.resourceHelper(tabLayout.context)
            .getResourceName2(R.drawable.ic_all), 0
    )
    // ALL goes only into this copy, which keeps it out of activity.categories.
    val tabCategories2: MutableList<InvoiceCategory> = ArrayList(tabCategories)
    tabCategories2.add(0, allCategory)

    for (category in tabCategories2) {
        val customTabView =
            LayoutInflater.from(tabLayout.context).inflate(R.layout.custom_tab_item, null)
        val tabImage =
            com.bumptech.glide.c_2.k(customTabView, R.id.tabImage) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + customTabView.getResources()
                        .getResourceName(R.id.tabImage)
                )
        val tabCategoryLabel =
            com.bumptech.glide.c_2.k(customTabView, R.id.tvCategory) as TextView?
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
        // A getResourceId result of 0 means the name is no string resource, so the raw category
        // name is shown.
        if (labelResId == 0) {
            tabCategoryLabel.setText(category.name)
        } else {
            tabCategoryLabel.setText(labelResId)
        }

        // Attach the custom view to a new tab and refresh its view
        val tab = tabLayout.e()
        tab.e = rootLayout
        tab.g?.e()

        val wasEmpty = tabLayout.x.isEmpty()
        val newIndex = tabLayout.x.size

        // A tab may only be added to the TabLayout that created it.
        if (tab.f !== tabLayout) {
            throw IllegalArgumentException("Tab belongs to a different TabLayout.")
        }
        tab.d = newIndex
        tabLayout.x.add(newIndex, tab)

        // Renumber the tabs after the inserted one and track the selected position
        val tabCount = tabLayout.x.size
        var selectedPosition = -1
        for (i in newIndex + 1 until tabCount) {
            if (tabLayout.x[i].d == tabLayout.q) {
                selectedPosition = i
            }
            tabLayout.x[i].d = i
        }
        tabLayout.q = selectedPosition

        val tabView = tab.g
        tabView.setSelected(false)
        tabView.setActivated(false)

        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
        val layoutParams = LinearLayout.LayoutParams(-2, -1)
        // When z0 is 1 and w0_3 is 0, tabs split the width equally by weight. Otherwise each tab
        // wraps its content.
        if (tabLayout.z0 == 1 && tabLayout.w0_3 == 0) {
            layoutParams.width = 0
            layoutParams.weight = 1.0f
        } else {
            layoutParams.width = -2
            layoutParams.weight = 0.0f
        }

        tabLayout.a0.addView(tabView, newIndex, layoutParams)

        // Only the first tab added to an empty layout is passed to its parent's g.
        if (wasEmpty) {
            val parent = tab.f
            if (parent == null) {
                throw IllegalArgumentException("Tab not attached to a TabLayout")
            }
            parent.g(tab)
        }
    }

    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not return
    // while the activity lives.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, TabSelectionCollector(activity))
}
