/*
 * Declares one abstract hook that receives a RecyclerView to attach to.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAttacher {
    public abstract void attach(RecyclerView recyclerView);
}
