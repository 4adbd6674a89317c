/*
 * The activity that hosts the main tab screens. A tab selection builds a new fragment and replaces
 * the container's content with it. On a fresh start the scan tab is selected in code, which goes
 * through the same listener. The activity also registers a fragment result listener under the
 * request code as a string. It asks for a native ad once Mobile Ads has started.
 */
package qr.code.scanner.feature.tabs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.inputmethod.a_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.h0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.wiring.NativeAdBinder;

import history.HistoryFragment;

import qr.code.scanner.app.R;
import qr.code.scanner.feature.tabs.create.CreateBarcodeFragment;

import scanner.ScanFragment;

import settings.SettingsFragment;

import ui.BindingHolder;

/** The main screen: the tab screens above a bottom navigation. */
public final class BottomTabsActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Turned into the string key of the fragment result listener registered in onCreate.
     */
    public static final int REQUEST_CODE = 101;

    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_tabs);
        BottomNavigationView navigation = (BottomNavigationView) findView(R.id.bottom_navigation_view);
        navigation.setOnNavigationItemSelectedListener(this);
        getSupportFragmentManager().setFragmentResultListener(String.valueOf(REQUEST_CODE), this, new a_2(this));
        // Only on a fresh start: after recreation the fragment manager restores the shown
        // fragment, and selecting again would replace it. setSelectedItemId calls the listener,
        // which puts in the scan fragment.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.item_scan);
        }
        requestNativeAd();
    }

    /** Once Mobile Ads has started, loads a native ad into the ad container below the tabs. */
    private void requestNativeAd() {
        // The binder is built now around the ad container; loading waits in the whenStarted
        // callback.
        NativeAdBinder binder = new NativeAdBinder(new BindingHolder((ViewGroup) findView(R.id.native_ad_container)));
        h0_2.b().whenStarted(status -> h0_2.b().c.loadNativeAd(findView(R.id.native_ad_view), binder));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = createTab(item.getItemId());
        if (fragment != null) {
            // Every selection makes a new fragment, so a tab's previous screen state isn't kept
            // when returning to it.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment_container, fragment).commit();
        }
        // Returning true shows the tapped item as selected, even for an id with no screen.
        return true;
    }

    /** The screen of a tab. */
    private static Fragment createTab(int itemId) {
        if (itemId == R.id.item_scan) {
            return new ScanFragment();
        }
        if (itemId == R.id.item_create) {
            return new CreateBarcodeFragment();
        }
        if (itemId == R.id.item_history) {
            return new HistoryFragment();
        }
        if (itemId == R.id.item_settings) {
            return new SettingsFragment();
        }
        return null;
    }

    /**
     * Caches only views that were found; an id with no view is searched again on every call.
     */
    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
