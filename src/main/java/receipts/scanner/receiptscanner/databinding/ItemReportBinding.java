/*
 * Holds typed references to one item_report row: a card with a thumbnail and total, date and name
 * texts.
 */
package receipts.scanner.receiptscanner.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout item_report. */
public final class ItemReportBinding implements ViewBinding {
    public final CardView itemContainer;
    public final ShapeableImageView reportImage;
    public final TextView reportTotal;
    public final TextView reportDate;
    public final TextView reportName;

    /**
     * Fields are renamed: ivThumbnail becomes reportImage, tvAmount reportTotal, tvDate reportDate
     * and tvName reportName.
     */
    public ItemReportBinding(CardView itemContainer, ShapeableImageView ivThumbnail, TextView tvAmount,
            TextView tvDate, TextView tvName) {
        this.itemContainer = itemContainer;
        this.reportImage = ivThumbnail;
        this.reportTotal = tvAmount;
        this.reportDate = tvDate;
        this.reportName = tvName;
    }

    @Override
    public CardView getRoot() {
        return itemContainer;
    }
}
