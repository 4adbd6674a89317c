package qr.code.scanner.feature.tabs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.LinkedHashMap;
import java.util.Map;

import qr.code.scanner.app.R;

import scanner.ScanFragment;

/** The main screen: the tab screens above a bottom navigation. */
public final class BottomTabsActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static final int REQUEST_CODE = 101;

    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_tabs);
        BottomNavigationView navigation = (BottomNavigationView) findView(R.id.bottom_navigation_view);
        navigation.setOnNavigationItemSelectedListener(this);
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.item_scan);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = createTab(item.getItemId());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment_container, fragment).commit();
        }
        return true;
    }

    /** The screen of a tab. */
    private static Fragment createTab(int itemId) {
        if (itemId == R.id.item_scan) {
            return new ScanFragment();
        }
        return null;
    }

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
