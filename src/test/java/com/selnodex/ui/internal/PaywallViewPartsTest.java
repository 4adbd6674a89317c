package com.selnodex.ui.internal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PaywallViewPartsTest {
    @Test
    public void progressBarPadsTheSpinnerTo76dpCentredOnTheShorterSide() {
        PaywallProgressBar bar = new PaywallProgressBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 300, 200);
        assertEquals(List.of(24, 24, 24, 24),
                List.of(bar.getPaddingLeft(), bar.getPaddingTop(), bar.getPaddingRight(), bar.getPaddingBottom()));
    }

    @Test
    public void clickReachesTheRendererOfEveryStyle() {
        List<View> tapped = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        for (int style : new int[] {0, 1, 7}) {
            new b_2(tapped::add, style).onClick(view);
        }
        assertEquals(List.of(view, view, view), tapped);
    }
}
