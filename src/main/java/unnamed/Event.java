package unnamed;

/** Something an EventSink records (a remembered object the composition reports). */
public interface Event {
}
