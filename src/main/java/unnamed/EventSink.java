package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the objects a composition reports one by one (FunctionDispatcher kind 5): Events are
 * collected in events and told to the listeners, EventInputs go to the input handler.
 */
public final class EventSink {
    public EventList events;
    public final Recorder listeners = new Recorder();
    public final List<EventInput> inputs = new ArrayList<>();

    public void handleInput(EventInput input) {
        inputs.add(input);
    }

    /** The events recorded in order, for those who replay them. */
    public static final class Recorder {
        public final List<Event> recorded = new ArrayList<>();

        public void record(Event event) {
            recorded.add(event);
        }
    }
}
