package unnamed;

/** Stands in for something that redoes its work on a signal (DispatchFunction kind 21). */
public interface Refresher {
    void refresh();
}
