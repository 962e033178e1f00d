/*
 * Runs one of three tasks on the argument given to perform, chosen by the byte type and using two
 * stored objects and an int. Type 0 prunes a scope's tracked instances whose recorded token
 * differs from the stored one. Type 1 places a scrolled child at its clamped offset. Any other
 * type, including the 2 set by the three-argument constructor, updates a vertical scroller from
 * the cursor rectangle and places the child.
 */
package unnamed;

import kotlin.Unit;

public final class TaskDispatcher implements DbOperation {
    public final Object closeHost;
    public final Object cont;
    public final int from;
    public final byte type;

    public TaskDispatcher(VerticalScrollLayout layout, PlacedChild child, int value) {
        this.type = (byte) 2;
        this.closeHost = layout;
        this.cont = child;
        this.from = value;
    }

    @Override
    public final Object perform(Object arg) {
        Unit unit = Unit.INSTANCE;
        int from = this.from;
        Object cont = this.cont;
        Object closeHost = this.closeHost;
        switch (this.type) {
            case 0:
                ScopeTracker scope = (ScopeTracker) closeHost;
                TokenMap tokens = (TokenMap) cont;
                ScopeOwner owner = (ScopeOwner) arg;
                // Pruning runs only when three things hold: the scope's current token still equals
                // the stored one, the token map matches the scope's tracked instances, and the
                // owner is a CompositionHost.
                if (scope.currentToken == from && AbstractValueDecoder.safeEquals(tokens, scope.trackedInstances) && (owner instanceof CompositionHost)) {
                    long[] metadata = tokens.metadata;
                    // With fewer than two metadata longs, lastGroup is negative and the scan is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        // each metadata long holds eight control bytes; a byte below 0x80 marks a used slot
                        for (int group = 0; ; group++) {
                            long slots = metadata[group];
                            // Only groups whose mask test differs from the mask are scanned slot
                            // by slot.
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Earlier groups get 8 slots and the last group gets 7. With
                                // lastGroup 2, group 0 gives ~(-2) = 1, shifted to 0, so 8 slots;
                                // group 2 gives ~0 = -1, shifted to 1, so 7 slots.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        int index = (group << 3) + slot;
                                        Object instance = tokens.keys[index];
                                        // An entry is stale when its recorded token is not the
                                        // stored one. For such an entry the scope's observation is
                                        // dropped first. A derived value also loses its
                                        // derived-state record once nothing observes it, along
                                        // with its dependency entry. Only then is the entry itself
                                        // removed.
                                        boolean stale = tokens.values[index] != from;
                                        if (stale) {
                                            ScopeMaps.removeScope(((CompositionHost) owner).observations, instance, scope);
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) instance;
                                                if (!((CompositionHost) owner).observations.contains(derived)) {
                                                    ScopeMaps.removeKey(((CompositionHost) owner).derivedStates, derived);
                                                }
                                                ObservationSet dependencies = scope.trackedDependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            tokens.removeValueAt(index);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 1:
                ScrollLayoutNode node = (ScrollLayoutNode) closeHost;
                PlacementContext scope1 = (PlacementContext) arg;
                int scroll = node.scrollState.valueState.getIntValue();
                if (scroll < 0) {
                    scroll = 0;
                }
                // Scroll is clamped to 0..from and negated: scroll 150 with from 100 gives -100,
                // and scroll -5 gives 0.
                int yOffset = -(scroll <= from ? scroll : from);
                int xOffset;
                if (node.vertical) {
                    xOffset = 0;
                } else {
                    xOffset = yOffset;
                    yOffset = 0;
                }
                // The flag is set only for this one placement and cleared right after it.
                scope1.motionFramePlacement = true;
                PlacementContext.placeRelativeWithLayer(scope1, (PlacedChild) cont, xOffset, yOffset);
                scope1.motionFramePlacement = false;
                return unit;
            default:
                VerticalScrollLayout layout = (VerticalScrollLayout) closeHost;
                PlacementContext scope2 = (PlacementContext) arg;
                LayoutResultHolder textLayout = (LayoutResultHolder) layout.layoutProvider.provide();
                // The scroller gets the cursor rectangle, the stored int and the child's height.
                // The child is then placed shifted up by the rounded offset.
                layout.scrollerPosition.update(ScrollAxis.Vertical, TextFieldGeometry.cursorRect(scope2, layout.cursorOffset, layout.transformedText, textLayout != null ? textLayout.result : null, false, ((PlacedChild) cont).width), from, ((PlacedChild) cont).height);
                PlacementContext.placeRelative(scope2, (PlacedChild) cont, 0, Math.round(-layout.scrollerPosition.offset.getFloatValue()));
                return unit;
        }
    }

    public TaskDispatcher(byte type, int from, Object closeHost, Object cont) {
        this.type = type;
        this.closeHost = closeHost;
        this.from = from;
        this.cont = cont;
    }
}
