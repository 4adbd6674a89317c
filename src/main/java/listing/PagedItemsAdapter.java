/*
 * A paging adapter over BarcodeRecord. DiffUtil matches items by id alone. Each row is inflated
 * from item_barcode_history and shows the formatted text, then the format name with the locale's
 * short date. Its click listener starts BarcodeActivity for that record.
 */
package listing;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import model.BarcodeRecord;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.barcode.BarcodeActivity;

/** The rows of the history list, one saved barcode each; a tapped row opens its barcode. */
public final class PagedItemsAdapter extends PagedListAdapter<BarcodeRecord, PagedItemsAdapter.ItemHolder> {
    private static final DiffUtil.ItemCallback<BarcodeRecord> SAME_ID = new DiffUtil.ItemCallback<BarcodeRecord>() {
        @Override
        public boolean areItemsTheSame(BarcodeRecord first, BarcodeRecord second) {
            // Two records count as the same item exactly when their ids are equal.
            return first.id == second.id;
        }

        @Override
        public boolean areContentsTheSame(BarcodeRecord first, BarcodeRecord second) {
            // Contents count as equal whenever the ids match. So a record whose fields change but
            // whose id stays the same causes no rebind.
            return first.id == second.id;
        }
    };

    public PagedItemsAdapter() {
        super(SAME_ID);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_barcode_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        BarcodeRecord barcode = getItem(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.text_view_text)).setText(barcode.formattedText);
        ((TextView) row.findViewById(R.id.text_view_format)).setText(barcode.format.name() + "  "
                + DateFormat.getDateFormat(row.getContext()).format(barcode.date));
        // The listener captures this position's record. Rebinding replaces it, so a recycled view
        // always opens its current item.
        row.setOnClickListener(view -> BarcodeActivity.Companion.start(view.getContext(), barcode));
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View view) {
            super(view);
        }
    }
}
