// Replacement for the crash reporter's native component proxy: holds the native component once one is provided.
package l4;

import com.selnodex.ui.internal.c_2;

import dependency.LazyDependency;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();

    public b_2(LazyDependency nativeComponent) {
        nativeComponent.whenAvailable(new c_2(this));
    }
}
