package unnamed;

import java.util.ArrayList;

/**
 * Stands in for a lazy list's item provider (LazyListItemProviderImpl): the runs of items of the
 * list (index) and the key its items are drawn with. ScreenContentLambda2 draws one item.
 */
public final class OptionList {
    public final Index index = new Index();
    public final Object key;

    public OptionList(Object key) {
        this.key = key;
    }

    /** The item index of the list: its runs, in order. */
    public static final class Index {
        public final Sections sections = new Sections();
    }

    /** The runs of a list (IntervalList): find gives the run holding an item index. */
    public static final class Sections {
        private final ArrayList<Section> runs = new ArrayList<>();
        private int size;

        public void add(int count, ItemRenderer renderer) {
            runs.add(new Section(size, count, new Section.Entry(renderer)));
            size += count;
        }

        public Section find(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
            }
            int low = 0;
            int high = runs.size() - 1;
            while (low < high) {
                int middle = (low + high + 1) >>> 1;
                if (runs.get(middle).start <= index) {
                    low = middle;
                } else {
                    high = middle - 1;
                }
            }
            return runs.get(low);
        }
    }
}
