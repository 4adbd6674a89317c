/*
 * Lists the launcher activities of installed apps in a RecyclerView through an AppAdapter. Picking
 * one stores its package name and has the host create a barcode right away.
 */
package inputforms;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.AppAdapter;

import forms.BarcodeForm;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.create.CreateBarcodeActivity;

/** The installed apps: a picked app is encoded as its store link. */
public final class AppForm extends BarcodeForm implements AppAdapter.OnAppSelectedListener {
    /**
     * Empty until an app is picked, so getBarcodeText returns empty before that.
     */
    private String packageName = "";

    public AppForm(CreateBarcodeActivity host) {
        super(host, R.layout.form_app);
        // Only apps with a launcher entry are returned; flags 0 applies no extra filter.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        RecyclerView apps = findViewById(R.id.recycler_view_apps);
        apps.setLayoutManager(new LinearLayoutManager(host));
        apps.setAdapter(new AppAdapter(host.getPackageManager(), host.getPackageManager().queryIntentActivities(launcher, 0), this));
    }

    @Override
    public String getBarcodeText() {
        return packageName.isEmpty() ? "" : "market://details?id=" + packageName;
    }

    @Override
    public void onAppSelected(String packageName) {
        // Set before getBarcodeText is called on the next line, which reads it.
        this.packageName = packageName;
        getHost().createBarcode(getBarcodeText(), true);
    }
}
