/*
 * Holds a grid's column and row counts, fixed at construction, five SparseArray maps that start
 * empty, and two callback fields that start null.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseGridState {
    public final int columnCount;
    public final int rowCount;
    public final SparseArray cells;
    public final SparseArray colors;
    public final SparseArray labels;
    public final SparseArray widths;
    public final SparseArray heights;
    public GridCallback callback;
    public GridDelegate delegate;

    public SparseGridState(int i, int i2) {
        this.columnCount = i;
        this.rowCount = i2;
        this.cells = new SparseArray();
        this.colors = new SparseArray();
        this.labels = new SparseArray();
        this.widths = new SparseArray();
        this.heights = new SparseArray();
    }
}
