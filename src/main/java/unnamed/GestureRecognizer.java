/*
 * Recognises a gesture along two separate paths that share one state string. onProcess works on
 * entry batches: in the Main pass it locks an entry, and on a later Main pass it either recognises
 * or cancels. onSample works on pointer changes: it consumes a starting change, then recognises
 * once every pointer is released. In both paths the Final pass drops the gesture if some other
 * item has been claimed, and it turns a "recognized" state back to "idle". reset clears only the
 * path named by its flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizer
        extends RecognizerBase {

    /**
     * Set when the sample path starts. While it is non-null, each Main pass checks for release or
     * cancellation.
     */
    public PointerChange pendingEntry;
    /**
     * Set by the first eligible Main batch. While it is non-null, the next Main batch decides
     * between recognition and cancellation.
     */
    public Entry lockedEntry;


    @Override
    public final void onStart() {
        reset(true);
    }


    @Override
    public final void onProcess(EntryBatch batch, PointerPass phase) {
        ArrayList entries = (ArrayList) batch.entries;
        prepare();

        // The tracker is built once, lazily, and only in debug mode.
        if (debug && tracker == null) {
            StateTracker tracker = new StateTracker(this);
            attachTracker(tracker);
            this.tracker = tracker;
        }

        if (phase == PointerPass.Main) {
            if (lockedEntry == null) {
                int size = entries.size();

                for (int i = 0; i < size; i++) {
                    Entry trigger = (Entry) entries.get(i);

                    if (MathUtil.isEligible(trigger)) {
                        // Entry 0 is locked, not the eligible entry at i; the loop only decides
                        // whether any lock happens.
                        Entry trigger2 = (Entry) entries.get(0);
                        trigger2.active = true;
                        lockedEntry = trigger2;
                        if (debug) {
                            state = "waiting";
                            notifyWaiting(trigger2);
                        }

                        return;
                    }

                }

                return;
            }

            // Reached only while a lock is held. Recognition needs every entry to be ready,
            // inactive and unfinished.
            int size = entries.size();

            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) entries.get(i);

                // Any entry that is not a plain ready one decides whether the gesture is cancelled
                if (entry.active || !entry.ready || entry.finished) {
                    // Cancels if any entry is active, or if its time offset from the locked entry
                    // is strictly over the threshold. With a threshold of 8, a distance of 9
                    // resets and a distance of 8 does not.
                    float threshold = ((Threshold) Assertions.read(this, Keys.THRESHOLD)).value();
                    int otherSize = entries.size();

                    for (int j = 0; j < otherSize; j++) {
                        Entry other = (Entry) entries.get(j);
                        boolean beyondThreshold =
                                Math.abs(OffsetMath.getDistance(OffsetMath.minus(other.time, lockedEntry.time))) > threshold;

                        if (other.active || beyondThreshold) {
                            reset(true);
                            return;
                        }
                    }

                    // No cancel condition matched, so the lock is kept for the next batch.
                    return;
                }
            }

            ((Entry) entries.get(0)).active = true;
            if (debug) {
                state = "recognized";
                notifyRecognized(lockedEntry.time, true);
                finish();
            }

            // The lock is cleared even without debug, so the next Main batch searches afresh.
            lockedEntry = null;
        } else if (phase == PointerPass.Final) {
            // An active entry other than the locked one means something else claimed the input, so
            // the lock is dropped.
            if (lockedEntry != null) {
                int size = entries.size();

                for (int i = 0; i < size; i++) {
                    Entry entry = (Entry) entries.get(i);
                    if (entry.active && entry != lockedEntry) {
                        reset(true);
                        break;
                    }
                }
            }

            // "recognized" lasts only until the end of the Final pass.
            if (Intrinsics.areEqual(state, "recognized")) {
                state = "idle";
            }
        }

    }

    @Override
    public final void onSample(PointerEvent batch, PointerPass phase, long time) {
        // The base class handles the sample before this class's own logic runs.
        super.onSample(batch, phase, time);

        if (phase == PointerPass.Main) {
            if (pendingEntry != null) {
                List samples = batch.changes;
                int size = samples.size();

                for (int i = 0; i < size; i++) {
                    // If any pointer is still down, the code only checks for cancellation.
                    // Recognition waits until every change is released.
                    if (!((PointerChange) samples.get(i)).isReleased()) {
                        long tolerance = toleranceFor(time);
                        int otherSize = samples.size();

                        for (int j = 0; j < otherSize; j++) {
                            PointerChange sample = (PointerChange) samples.get(j);
                            // A change consumed elsewhere, or one outside the time-based
                            // tolerance, cancels the sample path.
                            if (sample.isConsumed() || sample.isOutside(time, tolerance)) {
                                reset(false);
                                return;
                            }
                        }

                        return;
                    }
                }

                ((PointerChange) samples.get(0)).consume();
                if (debug) {
                    state = "recognized";
                    notifyRecognized(pendingEntry.position, false);
                    finish();
                }

                // Cleared whether or not debug is on, ending this sample gesture.
                pendingEntry = null;
            } else if (SampleUtils.shouldStart(batch, true)) {
                PointerChange sample = (PointerChange) batch.changes.get(0);
                sample.consume();
                pendingEntry = sample;
                if (debug) {
                    state = "waiting";
                    notifySampleWaiting(sample);
                }
            }
        } else if (phase == PointerPass.Final) {
            if (pendingEntry != null) {
                List samples = batch.changes;
                int size = samples.size();

                for (int i = 0; i < size; i++) {
                    PointerChange sample = (PointerChange) samples.get(i);
                    if (sample.isConsumed() && sample != pendingEntry) {
                        reset(false);
                        break;
                    }
                }
            }

            if (Intrinsics.areEqual(state, "recognized")) {
                state = "idle";
            }
        }

    }

    /**
     * true clears the entry path and false clears the sample path; the other path's entry is kept.
     * The state always returns to "idle".
     */
    public final void reset(boolean locked) {
        if (locked) {
            lockedEntry = null;
        } else {
            pendingEntry = null;
        }

        notifyReset(locked);
        state = "idle";
    }

    @Override
    public final void onRelease() {
        // Posts a cancel for any pending event when a host exists. It then drops the event and
        // resets only the sample path.
        RecognizerHost host = this.host;
        if (host != null) {
            PendingEvent event = pendingEvent;
            if (event != null) {
                host.post(new CancelEvent(event));
            }
        }

        pendingEvent = null;
        reset(false);
    }

    public GestureRecognizer(RecognizerHost host, RecognizerConfig config, boolean enabled, boolean debug, String hitTest, Options options, Function0 click) {
        super(host, config, enabled, debug, hitTest, options, click);
    }
}
