// Replacement for the crash reporter's native component proxy: holds the native component once one is provided.
package l4;

import dependency.LazyDependency;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();

    public b_2(LazyDependency nativeComponent) {
        // com.selnodex c_2 with this proxy (kind 5) is the handler once its file compiles.
        nativeComponent.whenAvailable(provider -> b.set((a_2) provider.get()));
    }
}
