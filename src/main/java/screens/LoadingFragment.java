/*
 * Builds a PagedList over BarcodeDatabase's paged history on a background thread and hands it to a
 * PagedItemsAdapter, hiding the progress bar once that first list exists. The list is bound to one
 * data source. When the database invalidates that source, a fresh list comes only from calling
 * loadHistory again.
 */
package screens;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.i0_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import listing.PagedItemsAdapter;

import model.BarcodeRecord;

import qr.code.scanner.app.R;

import storage.BarcodeDatabase;

/** The history list: pages of the saved barcodes, with a progress bar while the first one loads. */
public final class LoadingFragment extends Fragment {
    /**
     * Pages of 20 with no placeholders, so the list grows only by rows that have actually loaded.
     */
    private static final PagedList.Config PAGES = new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build();

    private final PagedItemsAdapter adapter = new PagedItemsAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoadingFragment() {
        super(R.layout.fragment_loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.recycler_view_history);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        loadHistory();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /** Reads the history again from its first page. */
    public void loadHistory() {
        showLoading(true);
        // PagedList.Builder.build runs the initial load on the calling thread, so it is wrapped in
        // a Single on the io scheduler; doOnSuccess hides the progress bar before the list reaches
        // the adapter.
        disposables.add(Single.fromCallable(this::firstPages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(pages -> showLoading(false))
                .subscribe(new i0_2(adapter), new i0_2(this)));
    }

    private PagedList<BarcodeRecord> firstPages() {
        return new PagedList.Builder<>(BarcodeDatabase.getInstance(requireContext()).getAllPaged().create(), PAGES)
                .setFetchExecutor(task -> Schedulers.io().scheduleDirect(task))
                .setNotifyExecutor(ContextCompat.getMainExecutor(requireContext()))
                .build();
    }

    public void showLoading(boolean loading) {
        View view = getView();
        // The view may be gone when a late result arrives; then nothing is changed.
        if (view != null) {
            view.findViewById(R.id.progress_bar_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
            view.findViewById(R.id.recycler_view_history).setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
