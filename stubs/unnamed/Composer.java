package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.Composer, the object that composable code talks to.
 *
 * <p>This composer never skips: every group runs on every pass. What it keeps between passes is a
 * slot tree: each group (found again by its key among the groups that its parent opened last time)
 * holds the values that remember and changed() stored in it, the node it emitted, its restart scope
 * and its child groups. A group that a pass doesn't open again is forgotten, and the remembered
 * values in it are told so (which ends effects); a value that changed() only compares (a
 * coroutine scope passed as a key, say) isn't remembered there, so it isn't told. Composition locals come from the nearest
 * provider group. Nodes are made and attached by the composition's {@link Applier}.
 */
public final class Composer {
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int PROVIDER_KEY = 201;

    /** True while the group opened last is new in this pass (its node must be created). */
    public boolean inserting;
    /** Hash of the keys from the root to the open group; the same in every pass. */
    public long compositeKeyHash;

    final Composition composition;
    final SlotGroup root = new SlotGroup(ROOT_KEY, null);
    private Frame frame;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();

    Composer(Composition composition) {
        this.composition = composition;
    }

    /** A group of the slot tree. */
    static final class SlotGroup {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<SlotGroup> children = new ArrayList<>();
        Object node;
        RecomposeScope scope;
        CompositionLocalMap providedLocals;

        SlotGroup(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /**
     * A slot's RememberObserver that remember stored (Compose's RememberObserverHolder): only these
     * are told that they are forgotten, not the same object kept by changed() for comparing.
     */
    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    /** An open group in the current pass. */
    private static final class Frame {
        final Frame parent;
        final SlotGroup group;
        final boolean inserting;
        final boolean isNode;
        final long keyHash;
        CompositionLocalMap locals;
        /** The children of the last pass that this pass hasn't opened again yet. */
        final ArrayList<SlotGroup> unvisited;
        final ArrayList<SlotGroup> visited = new ArrayList<>();
        /** Where the nodes emitted inside this group go: its own list for a node group. */
        final ArrayList<Object> nodeSink;
        int slot;
        /** Whether the last slot operation was a read that no update has followed yet. */
        boolean slotRead;
        boolean skipped;

        Frame(Frame parent, SlotGroup group, boolean inserting, boolean isNode, long keyHash,
                CompositionLocalMap locals) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.isNode = isNode;
            this.keyHash = keyHash;
            this.locals = locals;
            this.unvisited = new ArrayList<>(group.children);
            this.nodeSink = isNode || parent == null ? new ArrayList<>() : parent.nodeSink;
        }
    }

    // ---- one pass ----------------------------------------------------------------------------

    void composeRoot(Function2 content, CompositionLocalMap rootLocals) {
        frame = new Frame(null, root, root.slots.isEmpty() && root.children.isEmpty(), false,
                ROOT_KEY, rootLocals);
        sync();
        try {
            content.invoke(this, 0);
            if (frame == null || frame.parent != null) {
                throw new IllegalStateException("A group was left open at the end of composition");
            }
            Frame done = frame;
            finish(done);
            composition.applier.setChildren(composition.rootNode, done.nodeSink);
        } finally {
            frame = null;
        }
        dispatchObservers();
    }

    /** Forgets the whole tree, as when the composition is disposed. */
    void forgetAll() {
        forget(root);
        root.slots.clear();
        root.children = new ArrayList<>();
        sideEffects.clear();
        remembering.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        // Forgotten in the reverse order of remembering; a value stored and dropped in the same
        // pass was never remembered, so it is abandoned instead.
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            RememberObserver observer = forgotten.get(i);
            if (remembered.remove(observer)) {
                observer.onAbandoned();
            } else {
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    private void sync() {
        inserting = frame != null && frame.inserting;
        compositeKeyHash = frame != null ? frame.keyHash : 0L;
    }

    // ---- groups ------------------------------------------------------------------------------

    private void openGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = frame;
        if (parent == null) {
            throw new IllegalStateException("Composable code ran outside of a composition");
        }
        SlotGroup group = null;
        if (!parent.inserting) {
            ArrayList<SlotGroup> unvisited = parent.unvisited;
            for (int i = 0; i < unvisited.size(); i++) {
                SlotGroup candidate = unvisited.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = unvisited.remove(i);
                    break;
                }
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new SlotGroup(key, dataKey);
        }
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ key;
        if (dataKey != null) {
            hash = Long.rotateLeft(hash, 3) ^ dataKey.hashCode();
        }
        parent.visited.add(group);
        CompositionLocalMap locals = group.providedLocals != null ? group.providedLocals : parent.locals;
        frame = new Frame(parent, group, isNew, isNode, hash, locals);
        sync();
    }

    private void closeGroup(boolean isNode) {
        Frame done = frame;
        if (done == null || done.parent == null) {
            throw new IllegalStateException("end() without a matching start");
        }
        if (done.isNode != isNode) {
            throw new IllegalStateException(isNode
                    ? "end(true) closes a node group, but the open group " + done.group.key + " is not one"
                    : "The node group that is open must be closed with end(true)");
        }
        finish(done);
        frame = done.parent;
        if (isNode) {
            Object node = done.group.node;
            if (node == null) {
                throw new IllegalStateException("A node group ended without createNode or useNode");
            }
            composition.applier.setChildren(node, done.nodeSink);
            frame.nodeSink.add(node);
        }
        sync();
    }

    private void finish(Frame done) {
        SlotGroup group = done.group;
        if (done.skipped) {
            // A skipped group keeps what it held: its remaining children and slots stay as they
            // were, and their nodes stay attached.
            for (SlotGroup kept : done.unvisited) {
                done.visited.add(kept);
                collectNodes(kept, done.nodeSink);
            }
        } else {
            for (SlotGroup gone : done.unvisited) {
                forget(gone);
            }
            ArrayList<Object> slots = group.slots;
            for (int i = slots.size() - 1; i >= done.slot; i--) {
                Object value = slots.remove(i);
                if (value instanceof Remembered) {
                    forgetting.add(((Remembered) value).observer);
                }
            }
        }
        group.children = done.visited;
    }

    private static void collectNodes(SlotGroup group, List<Object> out) {
        if (group.node != null) {
            out.add(group.node);
            return;
        }
        for (SlotGroup child : group.children) {
            collectNodes(child, out);
        }
    }

    private void forget(SlotGroup group) {
        for (SlotGroup child : group.children) {
            forget(child);
        }
        for (Object value : group.slots) {
            if (value instanceof Remembered) {
                forgetting.add(((Remembered) value).observer);
            }
        }
    }

    /** Opens a group that is replaced (not moved) when its key changes. */
    public void startReplaceGroup(int key) {
        openGroup(key, null, false);
    }

    /** Opens a group keyed by a value as well as by its key (key(...) and movable content). */
    public void startMovableGroup(int key, Object dataKey) {
        openGroup(key, dataKey, false);
    }

    /** Closes the open group: a node group when isNode is true, otherwise a plain one. */
    public void end(boolean isNode) {
        closeGroup(isNode);
    }

    /** Opens the group of a restartable composable. */
    public void startRestartGroup(int key) {
        openGroup(key, null, false);
        SlotGroup group = frame.group;
        if (group.scope == null) {
            group.scope = new RecomposeScope();
        }
    }

    /** Closes the restartable group and gives its scope, whose updateBlock the caller sets. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = frame.group.scope;
        closeGroup(false);
        return scope;
    }

    /** Opens the group in which a composable works out its default arguments. */
    public void startDefaults() {
        openGroup(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        closeGroup(false);
    }

    /**
     * Whether default arguments must be worked out again. This composer doesn't track what they
     * depend on, so it always says yes, and defaults are recomputed on every pass.
     */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * Whether the group may be skipped. Never: every group runs on every pass, so what a group
     * shows always follows the current state.
     */
    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return true;
    }

    /** Leaves the rest of the open group as it was in the last pass. */
    public void skipToGroupEnd() {
        frame.skipped = true;
    }

    // ---- remembered values -------------------------------------------------------------------

    /** The value in the next slot of the open group, or Sentinels.EMPTY_MARKER when there is none yet. */
    public Object rememberedValue() {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        f.slotRead = true;
        int index = f.slot++;
        if (index >= slots.size()) {
            slots.add(Sentinels.EMPTY_MARKER);
            return Sentinels.EMPTY_MARKER;
        }
        Object value = slots.get(index);
        return value instanceof Remembered ? ((Remembered) value).observer : value;
    }

    /**
     * Stores a value in the slot that rememberedValue read last. In a group new in this pass the
     * value may also come without a read (code that only reads when not inserting): it then takes
     * the next slot, as a read would have.
     */
    public void updateRememberedValue(Object value) {
        updateValue(value, true);
    }

    /** Stores value in the slot read last; a remembered RememberObserver is told when it is remembered and forgotten. */
    private void updateValue(Object value, boolean remember) {
        Frame f = frame;
        if (f.inserting && !f.slotRead) {
            rememberedValue();
        }
        f.slotRead = false;
        int index = f.slot - 1;
        if (index < 0) {
            throw new IllegalStateException("updateRememberedValue without rememberedValue");
        }
        boolean observed = remember && value instanceof RememberObserver;
        Object old = f.group.slots.set(index, observed ? new Remembered((RememberObserver) value) : value);
        RememberObserver oldObserver = old instanceof Remembered ? ((Remembered) old).observer : null;
        if (oldObserver == value) {
            return;
        }
        if (oldObserver != null) {
            forgetting.add(oldObserver);
        }
        if (observed) {
            remembering.add((RememberObserver) value);
        }
    }

    /** Whether value differs (by equals) from the one stored in the next slot; stores it. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored != Sentinels.EMPTY_MARKER && Objects.equals(stored, value)) {
            return false;
        }
        updateValue(value, false);
        return true;
    }

    /** Whether value is another instance than the one stored in the next slot; stores it. */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored == value) {
            return false;
        }
        updateValue(value, false);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changedLong(long value) {
        return changed(Long.valueOf(value));
    }

    public boolean changedFloat(float value) {
        return changed(Float.valueOf(value));
    }

    public boolean changedDouble(double value) {
        return changed(Double.valueOf(value));
    }

    /** Runs an action once the pass has been applied (SideEffect). */
    void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals ------------------------------------------------------------------

    /** The value of a composition local here: the nearest provided one, else its default. */
    public Object consume(CompositionLocal local) {
        return frame.locals.getOrDefault(local);
    }

    /** The composition locals in force in the open group. */
    public CompositionLocalMap currentCompositionLocalMap() {
        return frame.locals;
    }

    /** Opens a group in which the given values are provided (CompositionLocalProvider). */
    void startProviders(ProvidedValue[] values) {
        CompositionLocalMap outer = frame.locals;
        openGroup(PROVIDER_KEY, null, false);
        CompositionLocalMap provided = outer.plus(values);
        frame.group.providedLocals = provided;
        frame.locals = provided;
    }

    void endProviders() {
        closeGroup(false);
    }

    // ---- nodes -------------------------------------------------------------------------------

    /** Opens a node group; the caller then calls createNode when inserting, else useNode. */
    public void startReusableNode() {
        openGroup(NODE_KEY, null, true);
    }

    /** Makes the node of the node group that was just opened, through the applier. */
    public void createNode() {
        Frame f = frame;
        if (!f.isNode) {
            throw new IllegalStateException("createNode outside of a node group");
        }
        f.group.node = composition.applier.createNode();
    }

    /** Keeps the node that the node group made in an earlier pass. */
    public void useNode() {
        Frame f = frame;
        if (!f.isNode || f.group.node == null) {
            throw new IllegalStateException("useNode without a node made in an earlier pass");
        }
    }

    /** Gives value to the node of the open node group through block(node, value) (Updater.set). */
    public void apply(Object value, Function2 block) {
        Frame f = frame;
        while (f != null && !f.isNode) {
            f = f.parent;
        }
        if (f == null || f.group.node == null) {
            throw new IllegalStateException("apply outside of a node group");
        }
        block.invoke(f.group.node, value);
    }
}
