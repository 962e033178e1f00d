package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the node side of Compose UI's pointer-input tracking that PipelineStage modes 22
 * (a node's events replayed on attach) and 23 (a node's tracked child released) work on: a node
 * attached to a dispatcher, its queued events and the key it is tracked under.
 */
public class TrackedNode {
    public boolean attached;
    public final NodeDispatcher dispatcher;
    public final EventQueue events = new EventQueue();
    public Object trackKey;

    public TrackedNode(NodeDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The events waiting for the node: the current one, and one still pending delivery. */
    public static final class EventQueue {
        public Function1 current;
        public Object pending;

        public Function1 current() {
            return current;
        }

        public Object pending() {
            return pending;
        }
    }

    /** Delivers events to tracked nodes and keeps the children it tracks by key. */
    public static class NodeDispatcher {
        public boolean disposed;
        public Object previousPosition;
        public Object startPosition;
        public Function1 lastEvent;
        public int invalidations;
        public TrackedNode target;
        public long constraints;
        public long offset;
        public Map<Object, TrackedChild> children = new HashMap<>();
        public Set<Object> graph = new HashSet<>();
        public final List<TrackedChild> released = new ArrayList<>();

        /** Asks for the next pass. */
        public void invalidate() {
            invalidations++;
        }

        /** Makes node the target of the next pass with these constraints and offset. */
        public void dispatchTo(TrackedNode node, long constraints, long offset) {
            this.target = node;
            this.constraints = constraints;
            this.offset = offset;
        }

        public void release(TrackedChild child) {
            released.add(child);
        }
    }

    /** A child a dispatcher tracks for one key. */
    public static class TrackedChild {
        public boolean disposed;

        public void dispose() {
            disposed = true;
        }
    }
}
