// Replacement for the crash report model's frame list: an unmodifiable copy of a thread's frames.
package reportmodel;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class FrameList<E> extends AbstractList<E> {
    private final List<E> items;

    public FrameList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
