/*
 * Shows a list of resolved apps in a RecyclerView, with one TextView row per entry labeled through
 * the PackageManager. Each bound row gets an ActionClickListener built from this adapter and that
 * row's ResolveInfo. The listener field is public, so code outside the adapter can call it.
 */
package apps;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.internal.ActionClickListener;

import java.util.List;

import qr.code.scanner.app.R;

/** The installed apps, one row each; a tapped row hands its package name to the listener. */
public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.ItemHolder> {
    public interface OnAppSelectedListener {
        void onAppSelected(String packageName);
    }

    public final OnAppSelectedListener listener;
    private final PackageManager packageManager;
    /**
     * Indexed by adapter position; the list is held, not copied, so later changes to it only show
     * after a notify call.
     */
    private final List<ResolveInfo> apps;

    public AppAdapter(PackageManager packageManager, List<ResolveInfo> apps, OnAppSelectedListener listener) {
        this.packageManager = packageManager;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_app layout's root must be a TextView, or this cast fails.
        return new ItemHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ResolveInfo app = apps.get(position);
        ((TextView) holder.itemView).setText(app.loadLabel(packageManager));
        // A new listener is set on every bind, so a recycled row never keeps the previous app's
        // click target.
        holder.itemView.setOnClickListener(new ActionClickListener(this, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(TextView view) {
            super(view);
        }
    }
}
