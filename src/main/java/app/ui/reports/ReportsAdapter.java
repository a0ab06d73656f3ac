/*
 * List adapter whose rows are created through ItemReportInflater; on each bind it runs the base
 * binding, then launches a ReportBinder coroutine that receives the adapter, position, row binding
 * and holder.
 */
package app.ui.reports;


import app.items.BindingViewHolder;
import app.items.ItemAdapter;
import app.items.OnItemClickListener;

import receipts.scanner.receiptscanner.databinding.ItemReportBinding;

import coroutines.CoroutineContexts;

public final class ReportsAdapter extends ItemAdapter {
    public OnItemClickListener itemListener;

    public ReportsAdapter() {
        super(ItemReportInflater.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        // The holder's binding is known to be an ItemReportBinding because the adapter was built
        // with ItemReportInflater.
        ItemReportBinding binding = (ItemReportBinding) holder.binding;
        super.onBindViewHolder(holder, position);
        // The launched work is handed the position and this holder's binding, so what it fills in
        // belongs to the row bound at this call.
        CoroutineContexts.launch(this, null, new ReportBinder(this, position, binding, holder), 3);
    }
}
