package unnamed;

/** The read callback that MainActivity holds while a document pick for import is open. */
public interface ActivityHandle extends ReadCallback {
}
