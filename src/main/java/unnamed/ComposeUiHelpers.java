/*
 * Gathers the app's shared Compose screens and low-level helpers. It also serves as an
 * ActivityResultContract whose mode field picks between creating a JSON document, opening a
 * document and requesting a permission. Each composable that opens a restart group follows one
 * pattern: fold per-parameter change markers into a dirty mask, skip the body when nothing
 * changed, keep any state in remembered slots (EMPTY_MARKER meaning not yet stored), and on exit
 * give the restart scope a lambda that calls the method again. Screens keep dialog flags in
 * remembered MutableStates, pass them to content lambdas, and draw the matching dialog while a
 * flag is set, while vector icons are built on first use and kept in static fields. The other
 * helpers cover compact hash tables, focus traversal, beyond-bounds lazy layout search, binary
 * search, coroutine cancellation and layer drawing.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.view.DragEvent;

import io.github.lanbevik.meowstache.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonObject;

/**
 * Instances matter only as result contracts: mode, fixed at construction, decides both the Intent
 * that createIntent builds and how parseResult reads the reply. Every field other than mode is
 * static, and so is every method apart from the constructor, createIntent and parseResult.
 */
public final class ComposeUiHelpers extends ActivityResultContract {
    /**
     * Contract selector read by createIntent and parseResult. With 0 or 1, parseResult answers
     * with a Uri or null; with any other value it answers with a Boolean.
     */
    public final byte mode;
    public static final Route unitNoneHelper = new Route((byte) 0);
    public static final UnitHelper unitDefaultHelper = new UnitHelper((byte) 3);
    public static final RememberedLambda springStiffnessHigh = new RememberedLambda(-216920540, false, new ScreenLambda((byte) 19));
    public static final RememberedLambda springStiffnessMedium = new RememberedLambda(1102334285, false, new ScreenLambda((byte) 20));
    public static final RememberedLambda springStiffnessLow = new RememberedLambda(1571031037, false, new ScreenLambda((byte) 21));
    public static final RememberedLambda springStiffnessVeryLow = new RememberedLambda(-1935401754, false, new ScreenLambda((byte) 22));
    public static ImageVector cachedGrainIcon;
    /** The cache of the Filled.DeleteSweep icon (the robot controls' Empty Litter tile), built on its first use. */
    public static ImageHolder deleteSweepIcon;
    public static ChartPoints cachedRobotStatus;
    public static ImageVector cachedWarningIcon;
    public static ImageVector cachedWarningIconAlt;
    /**
     * Cache written by buildEmojiEmotionsIcon: null until that method first runs, then returned as
     * is by every later call.
     */
    public static ImageVector emojiEmotionsIcon;
    /**
     * A zero-length array has no elements to change, so each of these single instances can stand
     * for any empty array of its type.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final byte[] emptyByteArray = new byte[0];

    public static final StateValue defaultTransitionSpec = new StateValue(false);
    public static final ChartPoints emptyStateHolder = new ChartPoints(null, null, null, (byte) 18);
    public static final ColorRole inverseSurfaceColor = ColorRole.InverseSurface;
    public static final ShapeSize cornerExtraSmallShape = ShapeSize.CornerExtraSmall;
    public static final ColorRole inverseOnSurfaceColor = ColorRole.InverseOnSurface;
    public static final TypeStyle bodySmallTypography = TypeStyle.BodySmall;
    public static final SlotTable emptyBuilderState = new SlotTable(0, new long[0], new Object[0]);
    public static final ScratchBuffer defaultBuffer = new ScratchBuffer(1022);

    public ComposeUiHelpers(byte mode) {
        this.mode = mode;
    }

    /**
     * Packs weight and style into two bits: bit 0 is set for weights of W600 or heavier, and bit 1
     * when fontStyle is 1. W700 with style 1 gives 3, W600 with style 0 gives 1, W400 with style 1
     * gives 2, and W400 with style 0 gives 0.
     */
    public static final int modeFromFlags(FontWeight fontWeight, int fontStyle) {
        boolean bold;
        if (fontWeight.compareTo(FontWeight.W600) >= 0) {
            bold = true;
        } else {
            bold = false;
        }
        boolean italic;
        if (fontStyle == 1) {
            italic = true;
        } else {
            italic = false;
        }
        // The combined test must come before the single ones, or a bold italic pair would return 1
        // and lose its italic bit.
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

    /**
     * Returns the shared emoji icon and builds it only while emojiEmotionsIcon is still null. The
     * finished vector is stored before it is returned, so later calls skip all of the path work.
     */
    public static final ImageVector buildEmojiEmotionsIcon() {
        ImageVector imageVector = emojiEmotionsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder cd = new ImageVectorBuilder("Filled.EmojiEmotions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush ih = new SolidBrush(AlphaColor.black);
        // The first subpath runs four cubic curves through (11.99,2), (2,12), (11.99,22) and
        // (22,12), outlining a circle of radius about 10 around the middle of the 24-unit box.
        VectorPath kh1 = HashUtils.startPath(11.99f, 2.0f);
        kh1.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        kh1.curveToRelative(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f);
        kh1.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        kh1.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 11.99f, 2.0f);
        kh1.close();
        // This subpath and the one starting at (15.5,11) are circles of radius 1.5 centered at
        // (8.5,9.5) and (15.5,9.5). reflectiveCurveTo mirrors the previous control point, so each
        // quarter needs only one explicit control point.
        kh1.moveTo(8.5f, 8.0f);
        kh1.curveTo(9.33f, 8.0f, 10.0f, 8.67f, 10.0f, 9.5f);
        kh1.reflectiveCurveTo(9.33f, 11.0f, 8.5f, 11.0f);
        kh1.reflectiveCurveTo(7.0f, 10.33f, 7.0f, 9.5f);
        kh1.reflectiveCurveTo(7.67f, 8.0f, 8.5f, 8.0f);
        kh1.close();
        // From (12,18) a curve rises to (7,14), a 10-unit horizontal line reaches (17,14), and a
        // curve returns to (12,18), closing the lower shape.
        kh1.moveTo(12.0f, 18.0f);
        kh1.curveToRelative(-2.28f, 0.0f, -4.22f, -1.66f, -5.0f, -4.0f);
        kh1.horizontalLineToRelative(10.0f);
        kh1.curveTo(16.22f, 16.34f, 14.28f, 18.0f, 12.0f, 18.0f);
        kh1.close();
        kh1.moveTo(15.5f, 11.0f);
        kh1.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        kh1.reflectiveCurveTo(14.67f, 8.0f, 15.5f, 8.0f);
        kh1.reflectiveCurveTo(17.0f, 8.67f, 17.0f, 9.5f);
        kh1.reflectiveCurveTo(16.33f, 11.0f, 15.5f, 11.0f);
        kh1.close();
        // All four closed subpaths go to the builder as one path with one black SolidBrush, so
        // they share a single fill.
        ImageVectorBuilder.addPath(cd, kh1.nodes, ih);
        ImageVector b = cd.build();
        emojiEmotionsIcon = b;
        return b;
    }

    /**
     * Returns a modifier made of the KeyHandler alone, with the callback in its first slot and
     * null in its second. Unlike appendKeyDecoration, it does not chain onto an existing modifier.
     */
    public static final ModifierChain wrapKeyDecoration(Invokable onKeyEvent) {
        return new KeyHandler(onKeyEvent, null);
    }

    /**
     * Chains a KeyHandler after the given modifier with the callback in the second slot and null
     * in the first, so the two helpers fill opposite handler slots.
     */
    public static final ModifierChain appendKeyDecoration(ModifierChain modifier, Invokable onPreviewKeyEvent) {
        return modifier.then(new KeyHandler(null, onPreviewKeyEvent));
    }

    /**
     * Looks up the Job under ComposeTheme.jobKey in the scope's coroutine context and reports
     * whether it is active. A context with no Job at all counts as active.
     */
    public static final boolean isScopeActive(ComposeScope composeScope) {
        Job job = (Job) composeScope.getCoroutineContext().get(ComposeTheme.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static final ArrayWrapper wrapArray(Object[] objArr) {
        // getClass() on a null array throws NullPointerException, so a null argument fails here
        // before any ArrayWrapper is created.
        objArr.getClass();
        return new ArrayWrapper(objArr);
    }

    /**
     * Maps the robot's hopper state to a label and a color, tested in order: the isHopperRemoved
     * flag or status DISABLED, then ENABLED or READY, then EMPTY or LITTER_LOW, then a null
     * status, and anything else as Fault. Because the removed flag is tested first, a removed
     * hopper that reports READY still shows Disabled. SmartScaleSettings uses the same first test
     * to choose its prompt and shows this label in its dialog body.
     */
    public static final LegendItem hopperStatusChip(Preferences robot) {
        // Shared by the Disabled and Not installed results, so those two chips get the same color.
        Long disabledColor = 4288585374L;
        if (MessageUtil.getBoolean(robot.state, "isHopperRemoved") || UiCore.areEqual(robot.hopperStatus(), "DISABLED")) {
            return new LegendItem("Disabled", disabledColor);
        } else if (UiCore.areEqual(robot.hopperStatus(), "ENABLED") || UiCore.areEqual(robot.hopperStatus(), "READY")) {
            Long readyColor = 4281244656L;
            return new LegendItem("Ready", readyColor);
        } else if (UiCore.areEqual(robot.hopperStatus(), "EMPTY") || UiCore.areEqual(robot.hopperStatus(), "LITTER_LOW")) {
            Long emptyColor = 4294688813L;
            return new LegendItem("Empty", emptyColor);
        } else if (robot.hopperStatus() == null) {
            return new LegendItem("Not installed", disabledColor);
        } else {
            Long faultColor = 4293219147L;
            return new LegendItem("Fault", faultColor);
        }
    }

    /**
     * Makes sure the wrapped context carries a Job. When jobKey finds none, a fresh Job from
     * CoroutineHelpers.newJob is added to the context; a context that already has one is wrapped
     * unchanged.
     */
    public static final Wrapper wrapInScope(ScopeHolder scopeHolder) {
        ScopeHolder context;
        if (scopeHolder.get(ComposeTheme.jobKey) == null) {
            context = scopeHolder.plus(CoroutineHelpers.newJob());
        } else {
            context = scopeHolder;
        }
        return new Wrapper(context);
    }

    /**
     * Keeps the bits of i that lie outside the mask i3 and takes the bits inside it from i2. With
     * mask 0x0F, i = 0xF3 and i2 = 0x05 give 0xF0 | 0x05 = 0xF5. findEntryIndex uses this to
     * rewrite only the link bits of an entry and leave its hash prefix alone.
     */
    public static int mergeBits(int i, int i2, int i3) {
        return (i & ~i3) | (i2 & i3);
    }

    /**
     * Reads slot i as an unsigned value: a byte[] holding -1 yields 255 and a short[] holding -1
     * yields 65535. Any object other than byte[] or short[] is cast to int[], and a different type
     * throws ClassCastException.
     */
    public static int readTableEntry(int i, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    /**
     * Counterpart of readTableEntry. The casts keep only the low 8 or 16 bits, so a value of 300
     * written to a byte[] reads back as 44.
     */
    public static void writeTableEntry(int i, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    /**
     * Allocates the bucket array of a compact hash table using the narrowest element type for its
     * size: up to 256 slots use byte[], up to 65536 use short[], and larger sizes use int[]. For
     * example, 256 gives byte[256], 512 gives short[512] and 131072 gives int[131072]. A size
     * outside 2 to 2^30, or one that is not a power of two such as 300, goes to
     * Logger.illegalState, and null is returned if that call comes back.
     */
    public static Object createCompactTable(int i) {
        // highestOneBit(i) equals i only when i has exactly one set bit, which makes this the
        // power-of-two test.
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            Logger.illegalState(StringFormatter.join("must be power of 2 between 2^1 and 2^30: ", i));
            return null;
        } else if (i <= 256) {
            return new byte[i];
        } else {
            if (i <= 65536) {
                return new short[i];
            }
            return new int[i];
        }
    }

    /**
     * Finds the entry for key in one bucket chain (matching value too when values is non-null),
     * unlinks it and returns its index, or -1 when it is absent. For each bucket, the table holds
     * the 1-based index of the chain's first entry, with 0 meaning empty. Each entries[k] packs
     * the hash bits above mask with a 1-based next link in the bits under mask, and a link of 0
     * ends the chain. The unlinked entry's own slots in entries, keys and values are not touched
     * here.
     */
    public static int findEntryIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        // The low hash bits pick the bucket, and the high bits are compared against each entry
        // below. With mask 7 and hash 0x2B, the bucket is 3 and the stored prefix must equal 0x28.
        int bucket = hash & mask;
        int next = readTableEntry(bucket, table);
        if (next != 0) {
            int hashMask = ~mask;
            int hashPrefix = hash & hashMask;
            int previous = -1;
            while (true) {
                // Stored links are 1-based, so decrementing turns a link into an array index: a
                // bucket value of 5 points at entries[4].
                next--;
                int entry = entries[next];
                // The cheap prefix test runs first, so key equality is only called for entries
                // whose upper hash bits already agree.
                if ((entry & hashMask) == hashPrefix && CoreFunctions.equal(key, keys[next]) && (values == null || CoreFunctions.equal(value, values[next]))) {
                    int successor = entry & mask;
                    // When the match heads the chain, the bucket itself is pointed at the
                    // successor. Otherwise the predecessor's link bits are rewritten through
                    // mergeBits, and its hash prefix stays intact.
                    if (previous == -1) {
                        writeTableEntry(bucket, successor, table);
                        return next;
                    }
                    entries[previous] = mergeBits(entries[previous], successor, mask);
                    return next;
                }
                int successor = entry & mask;
                // A zero link ends the chain without a match.
                if (successor == 0) {
                    return -1;
                }
                previous = next;
                next = successor;
            }
        }
        return -1;
    }

    /**
     * Resolves a focus exit from the node's focus-state ordinal: 0 and 2 return None, 1 hands off
     * to focusExitFromChild on the focused child, and 3 searches upward for the nearest enclosing
     * FocusNode. Once that ancestor is found, state 0 gets exitFocusOnSelf, state 1 runs this
     * method again on the ancestor, state 2 returns Cancelled, and state 3 recurses. If that
     * recursion returns None, exitFocusOnSelf runs on the ancestor instead.
     */
    public static final FocusOutcome focusExitFromAncestors(FocusNode focusNode) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusOutcome none = FocusOutcome.None;
        if (ordinal != 0) {
            FocusOutcome result = null;
            if (ordinal == 1) {
                // A node in state 1 must have a focused child; if none is found, the inconsistency
                // is reported and null is returned.
                FocusNode activeChild = CloseableUtils.findActiveChild(focusNode);
                if (activeChild != null) {
                    return focusExitFromChild(activeChild);
                }
                Logger.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The ancestor walk below needs an attached node, since it starts from the
                    // node's parent link and its layout node.
                    if (!focusNode.node.isAttached) {
                        Assertions.fail("visitAncestors called on an unattached node");
                    }
                    // The walk visits the remaining modifier nodes above this one in its own
                    // layout node, then each parent layout node starting from the tail of its
                    // chain. It stops at the first node of kind 0x400 that is a FocusNode, or that
                    // delegates to one.
                    ModifierNode current = focusNode.node.parent;
                    LayoutNodeHolder layoutNode = NodeUtils.requireLayoutNode(focusNode);
                    ModifierNode found;
                    search:
                    while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // The head's aggregateChildKindSet has bit 0x400 only if some node in the
                        // chain has it, so chains without one are skipped whole.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    MutableNodeList stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusNode) {
                                            break search;
                                        }
                                        // A DelegatingNode of that kind is opened up. A single
                                        // matching delegate replaces found and is examined
                                        // directly. Two or more are pushed onto the stack together
                                        // with the first, and the last one pushed is popped first.
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new MutableNodeList(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // Reached for non-focus nodes with nothing to open and
                                        // after several delegates were queued. When popOrNull
                                        // yields null, the inner loop ends and the walk continues
                                        // with current.parent.
                                        found = NodeUtils.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // Once a layout node's chain is exhausted, the walk climbs to the parent
                        // layout node and restarts from its tail. With no parent, current is
                        // cleared and the next pass ends the search with found set to null.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = chain.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // found is non-null here only after the break on a FocusNode, so this cast
                    // never sees another node type.
                    FocusNode ancestor = (FocusNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    int ancestorOrdinal = ancestor.getFocusState().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    // A state-3 ancestor is resolved recursively; the ancestor
                                    // runs its own exitFocusOnSelf only when that recursion yields
                                    // None.
                                    FocusOutcome ancestorResult = focusExitFromAncestors(ancestor);
                                    if (ancestorResult != none) {
                                        result = ancestorResult;
                                    }
                                    if (result == null) {
                                        return exitFocusOnSelf(ancestor);
                                    }
                                    return result;
                                }
                                Unreachable.noWhenBranchMatched();
                                return null;
                            }
                            return FocusOutcome.Cancelled;
                        }
                        return focusExitFromAncestors(ancestor);
                    }
                    return exitFocusOnSelf(ancestor);
                }
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    /**
     * The isProcessingCustomEnter flag is set for the duration of this call and cleared in
     * finally, so a re-entrant call for the same node returns None straight away. The method
     * compares the focus owner's active target before and after touching the onEnter property. If
     * the target changed to a non-null node, the result is Cancelled when
     * ChartRenderer.defaultRequester is the same object as cancelRequester and Redirected
     * otherwise; every other case gives None.
     */
    public static final FocusOutcome exitFocusOnSelf(FocusNode focusNode) {
        if (!focusNode.isProcessingCustomEnter) {
            focusNode.isProcessingCustomEnter = true;
            try {
                FocusOwnerHolder properties = focusNode.fetchFocusProperties();
                FocusOwner focusOwner = (FocusOwner) NodeUtils.requireOwner(focusNode).getFocusOwner();
                FocusNode before = focusOwner.activeFocusTarget();
                properties.onEnter.getClass();
                FocusNode after = focusOwner.activeFocusTarget();
                if (before != after && after != null) {
                    return ChartRenderer.defaultRequester == ChartRenderer.cancelRequester ? FocusOutcome.Cancelled : FocusOutcome.Redirected;
                }
            } finally {
                // Clearing the flag in finally stops it from staying set when fetching the
                // properties or the owner throws, which would otherwise block every later call on
                // this node.
                focusNode.isProcessingCustomEnter = false;
            }
        }
        return FocusOutcome.None;
    }

    /**
     * Walks down the chain of focused children: states 0 and 3 give None, state 2 gives Cancelled,
     * and state 1 first recurses into the focused child. Only when that child reports None does
     * this node run its own exit step. That step is guarded by isProcessingCustomExit, the same
     * way as exitFocusOnSelf's flag, and compares the active focus target before and after reading
     * onExit.
     */
    public static final FocusOutcome focusExitFromChild(FocusNode focusNode) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusOutcome none = FocusOutcome.None;
        if (ordinal != 0) {
            FocusOutcome result = null;
            FocusOutcome cancelled = FocusOutcome.Cancelled;
            if (ordinal == 1) {
                FocusNode activeChild = CloseableUtils.findActiveChild(focusNode);
                if (activeChild != null) {
                    FocusOutcome childResult = focusExitFromChild(activeChild);
                    // A non-None answer from deeper in the chain takes priority and is returned
                    // unchanged.
                    if (childResult != none) {
                        result = childResult;
                    }
                    if (result == null) {
                        if (!focusNode.isProcessingCustomExit) {
                            focusNode.isProcessingCustomExit = true;
                            try {
                                FocusOwnerHolder properties = focusNode.fetchFocusProperties();
                                FocusOwner focusOwner = (FocusOwner) NodeUtils.requireOwner(focusNode).getFocusOwner();
                                FocusNode before = focusOwner.activeFocusTarget();
                                properties.onExit.getClass();
                                FocusNode after = focusOwner.activeFocusTarget();
                                // An unchanged target, or a null one, means focus did not move
                                // during the exit step, so None is returned.
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (ChartRenderer.defaultRequester != ChartRenderer.cancelRequester) {
                                    return FocusOutcome.Redirected;
                                }
                            } finally {
                                focusNode.isProcessingCustomExit = false;
                            }
                            // Reached after the finally block only when the target moved and
                            // defaultRequester is the same object as cancelRequester.
                            return cancelled;
                        }
                        return none;
                    }
                    return result;
                }
                Logger.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    /**
     * Deactivates the focused chain from the bottom up. A state-1 node first deactivates its
     * focused child, or goes on directly if it has none, and then dispatches the
     * ActiveParent-to-Inactive callbacks. State 2 returns the caller's flag z unchanged, so z
     * decides whether that state counts as success. States 0 and 3 return true without dispatching
     * anything, and a false from a child stops every parent above it from dispatching.
     */
    public static final boolean deactivateFocusChain(FocusNode focusNode, boolean z) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = CloseableUtils.findActiveChild(focusNode);
                if (activeChild != null ? deactivateFocusChain(activeChild, z) : true) {
                    focusNode.dispatchFocusCallbacks(FocusStateType.ActiveParent, FocusStateType.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return z;
            }
            if (ordinal != 3) {
                Unreachable.noWhenBranchMatched();
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the node's lazy layout to lay out items beyond its visible edge, one more at a time,
     * until block returns non-null. It first finds the nearest focus ancestor using the same walk
     * as focusExitFromAncestors. If that ancestor shares this node's beyondBoundsLayout, the
     * method returns null without laying anything out.
     */
    public static final Object findBeyondBoundsItem(FocusNode focusNode, int direction, Invokable block) {
        if (!focusNode.node.isAttached) {
            Assertions.fail("visitAncestors called on an unattached node");
        }
        ModifierNode current = focusNode.node.parent;
        LayoutNodeHolder layoutNode = NodeUtils.requireLayoutNode(focusNode);
        int attempts = 0;
        Object result = null;
        ModifierNode found;
        search:
        while (true) {
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        MutableNodeList stack = null;
                        while (found != null) {
                            if (found instanceof FocusNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableNodeList(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusNode ancestor = (FocusNode) found;
        // Only a missing ancestor, or one with a different layout, lets this node drive the layout
        // itself; without a layout of its own the result is null.
        if (ancestor == null || !UiCore.areEqual(ancestor.beyondBoundsLayout(), focusNode.beyondBoundsLayout())) {
            BeyondBoundsLayout layout = focusNode.beyondBoundsLayout();
            if (layout != null) {
                // Directions 3 to 6 pass through unchanged, 1 becomes 2 and 2 becomes 1. Any other
                // value is rejected through Logger.illegalArgument, and null is returned.
                int layoutDirection = 5;
                if (direction != 5) {
                    layoutDirection = 6;
                    if (direction != 6) {
                        layoutDirection = 3;
                        if (direction != 3) {
                            layoutDirection = 4;
                            if (direction != 4) {
                                layoutDirection = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        Logger.illegalArgument("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    layoutDirection = 1;
                                }
                            }
                        }
                    }
                }
                // The search needs at least one item, at least one visible item and an attached
                // layout. Otherwise block runs once on the empty scope, and no remeasure is
                // forced.
                if (layout.stateHolder.state.layoutInfo().totalItemsCount > 0 && !layout.stateHolder.state.layoutInfo().visibleItems.isEmpty() && layout.attached) {
                    boolean forward = layout.isForward(layoutDirection);
                    LazyStateHolder holder = layout.stateHolder;
                    int start;
                    // Moving forward starts at the last visible index, capped at totalItemsCount -
                    // 1. Moving backward starts at firstVisibleIndex, floored at 0. The first
                    // interval registered in boundsInfo covers just that one index.
                    if (forward) {
                        start = Math.min(holder.state.layoutInfo().totalItemsCount - 1, ((SpanItem) ListHelpers.last(holder.state.layoutInfo().visibleItems)).index);
                    } else {
                        start = Math.max(0, holder.state.firstVisibleIndex());
                    }
                    PendingRuns interval = new PendingRuns();
                    RangeState info = layout.boundsInfo;
                    info.getClass();
                    RangeValue initial = new RangeValue(start, start);
                    info.intervals.add(initial);
                    interval.value = initial;
                    BoxState state = layout.stateHolder.state;
                    int itemsPerViewport;
                    if (state.layoutInfo().visibleItems.isEmpty()) {
                        itemsPerViewport = 0;
                    } else {
                        LayoutInfo layoutInfo = state.layoutInfo();
                        // viewportSize packs two 32-bit values: a vertical list uses the low half
                        // and any other orientation the high half.
                        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 0xffffffffL : layoutInfo.viewportSize() >> 32);
                        LayoutInfo layoutInfo2 = state.layoutInfo();
                        List items = layoutInfo2.visibleItems;
                        int averageSize;
                        if (items.isEmpty()) {
                            averageSize = 0;
                        } else {
                            int size = items.size();
                            int total = 0;
                            for (int index = 0; index < size; index++) {
                                total += ((SpanItem) items.get(index)).size;
                            }
                            // The average is visible size plus spacing: sizes 180, 200 and 220
                            // with spacing 20 give 600 / 3 + 20 = 220. A 1000-pixel viewport
                            // therefore holds 1000 / 220 = 4 items, with a floor of 1.
                            averageSize = total / items.size() + layoutInfo2.spacing;
                        }
                        if (averageSize != 0) {
                            itemsPerViewport = viewport / averageSize;
                            if (itemsPerViewport < 1) {
                                itemsPerViewport = 1;
                            }
                        } else {
                            itemsPerViewport = 1;
                        }
                    }
                    // At most two viewports' worth of steps, and never more than the item count: 4
                    // items per viewport give 8 attempts, which a 6-item list cuts to 6.
                    int maxAttempts = itemsPerViewport << 1;
                    int totalItems = layout.stateHolder.state.layoutInfo().totalItemsCount;
                    if (maxAttempts > totalItems) {
                        maxAttempts = totalItems;
                    }
                    // Each pass widens the interval by one index in the direction of travel,
                    // forces a remeasure of the layout node, and calls block with a scope that
                    // shares the interval holder. The loop stops on a non-null result, when
                    // hasMoreContent returns false, or after maxAttempts passes.
                    while (result == null && layout.hasMoreContent((RangeValue) interval.value, layoutDirection) && attempts < maxAttempts) {
                        RangeValue currentInterval = (RangeValue) interval.value;
                        int newStart = currentInterval.start;
                        int newEnd = currentInterval.end;
                        if (layout.isForward(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        RangeState info1 = layout.boundsInfo;
                        info1.getClass();
                        // The wider interval is added before the previous one is removed, so
                        // boundsInfo never loses this call's interval between steps.
                        RangeValue expanded = new RangeValue(newStart, newEnd);
                        info1.intervals.add(expanded);
                        RangeState info2 = layout.boundsInfo;
                        RangeValue previous = (RangeValue) interval.value;
                        info2.intervals.remove(previous);
                        interval.value = expanded;
                        attempts++;
                        NodeUtils.requireLayoutNode(layout).forceRemeasure();
                        result = block.invoke(new BeyondBoundsScope(layout, interval, layoutDirection));
                    }
                    // Whatever ended the loop, the last interval is removed and one more remeasure
                    // is forced, so none of the intervals this call added stay registered.
                    RangeState info3 = layout.boundsInfo;
                    RangeValue last = (RangeValue) interval.value;
                    info3.intervals.remove(last);
                    NodeUtils.requireLayoutNode(layout).forceRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsLayout.emptyScope);
            }
        }
        return null;
    }

    /**
     * Draws one history row for a robot event. describeEvent supplies the title, and an event
     * without one draws nothing. Cat-weight events get a row with a pet-name slot, the parsed
     * weight, a subtitle list and assign or unassign actions. Other events get an icon chosen by
     * type, the title and the timestamp. Every path registers an ActivityLambda as the restart
     * block.
     */
    public static final void PetActivityItem(Act event, Pet pet, Double visitWeight, ClickCallback onAssign, ClickCallback onUnassign, Composer composer, int changed) {
        composer.startRestartGroup(1794275266);
        // Each of the five parameters adds a changed or unchanged marker to its own three-bit
        // slot: 4 or 2 for event, 32 or 16 for pet, 256 or 128 for visitWeight, 2048 or 1024 for
        // onAssign, and 16384 or 8192 for onUnassign.
        int dirty = changed | (composer.changed(event) ? 4 : 2) | (composer.changedInstance(pet) ? 32 : 16) | (composer.changed(visitWeight) ? 256 : 128) | (composer.changedInstance(onAssign) ? 2048 : 1024)
                | (composer.changedInstance(onUnassign) ? 16384 : 8192);
        RecomposeScope scope;
        ActivityLambda block;
        // 0x2493 selects bit 0 plus the low bit of each slot. The body is skipped only when the
        // result equals 0x2492 (9362), which means every slot carries its unchanged marker and bit
        // 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String title = RobotInsights.describeEvent(event);
            long timestamp = event.timestamp;
            String type = event.type;
            // A null title ends the restart group at once and registers the restart block before
            // returning, so the group stays balanced even though nothing is drawn.
            if (title == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ActivityLambda(event, pet, visitWeight, onAssign, onUnassign, changed, (byte) 0);
                    scope.updateBlock = block;
                    return;
                }
                return;
            }
            // Each branch opens its own replace group with a distinct key, so an event that
            // switches between weight and non-weight types gets fresh row content instead of
            // reusing the other branch's slots.
            if (UiCore.areEqual(type, "catWeight")) {
                composer.startReplaceGroup(-1908282434);
                String value = event.actionValue;
                // An actionValue that is absent or unparsable leaves weight null instead of
                // failing.
                Double weight = value != null ? Numeric.toDoubleOrNull(value) : null;
                // listOfNotNull drops the visit line when visitWeight is null, so the subtitle has
                // either three parts (the pet's name or Unassigned, the visit estimate, the
                // timestamp) or two.
                PetScreens.HistoryRow(ComposableLambdas.rememberLambda(674961914, new PetNameLambda(pet, (byte) 3), composer), ComposableLambdas.rememberLambda(2013725337, new ContentLambda(weight, (byte) 22), composer),
                        ListOps.listOfNotNull(new String[]{pet != null ? pet.getName() : "Unassigned",
                        visitWeight != null ? "Visit: \u2248 ".concat(RobotInsights.formatDurationMinutes(visitWeight.doubleValue())) : null, PetScreens.formatTimestamp(timestamp)}),
                        ComposableLambdas.rememberLambda(396284887, new ClickHandler(onAssign, onUnassign, (byte) 23), composer), null, composer, 3126, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1907305190);
                // The string hash narrows the type to one candidate and equals confirms it. A hash
                // match whose text differs, like any other type, falls through to the warning
                // icon.
                int hashCode = type.hashCode();
                ImageVector imageVector;
                pick: {
                    if (hashCode != -935840606) {
                        if (hashCode != -740141751) {
                            if (hashCode == 2133976701 && type.equals("robotStatusCatDetect")) {
                                imageVector = RobotIcons.catDetectIcon();
                                break pick;
                            }
                        } else if (type.equals("litterHopperDispensed")) {
                            // The grain icon is cached in Margins.grainIcon and built only while
                            // that field is null. Its path is eight circles of radius 2, centered
                            // at (10,14), (6,10), (6,18), (18,6), (14,18), (18,14), (14,10) and
                            // (10,6).
                            imageVector = Margins.grainIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder cd2 = new ImageVectorBuilder("Filled.Grain", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush ih2 = new SolidBrush(AlphaColor.black);
                                VectorPath kh12 = HashUtils.startPath(10.0f, 12.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(6.0f, 8.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(6.0f, 16.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(18.0f, 8.0f);
                                kh12.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.close();
                                kh12.moveTo(14.0f, 16.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(18.0f, 12.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(14.0f, 8.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                kh12.moveTo(10.0f, 4.0f);
                                kh12.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                kh12.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                kh12.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                kh12.close();
                                ImageVectorBuilder.addPath(cd2, kh12.nodes, ih2);
                                imageVector = cd2.build();
                                Margins.grainIcon = imageVector;
                            }
                            break pick;
                        }
                    } else if (type.equals("robotCycleStatusIdle")) {
                        imageVector = AppIcons.cycleIcon();
                        break pick;
                    }
                    // The fallback icon for every unmatched type is cached in
                    // StateHelpers.warningIcon. It is a triangle from (1,21) across to (23,21) and
                    // up to (12,2), plus two rectangles at x 11 to 13, spanning y 16 to 18 and y
                    // 10 to 14.
                    imageVector = StateHelpers.warningIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder cd = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush ih = new SolidBrush(AlphaColor.black);
                        VectorPath kh1 = new VectorPath((byte) 2);
                        kh1.moveTo(1.0f, 21.0f);
                        kh1.horizontalLineToRelative(22.0f);
                        kh1.lineTo(12.0f, 2.0f);
                        kh1.lineTo(1.0f, 21.0f);
                        kh1.close();
                        kh1.moveTo(13.0f, 18.0f);
                        kh1.horizontalLineToRelative(-2.0f);
                        kh1.verticalLineToRelative(-2.0f);
                        kh1.horizontalLineToRelative(2.0f);
                        kh1.verticalLineToRelative(2.0f);
                        kh1.close();
                        kh1.moveTo(13.0f, 14.0f);
                        kh1.horizontalLineToRelative(-2.0f);
                        kh1.verticalLineToRelative(-4.0f);
                        kh1.horizontalLineToRelative(2.0f);
                        kh1.verticalLineToRelative(4.0f);
                        kh1.close();
                        ImageVectorBuilder.addPath(cd, kh1.nodes, ih);
                        imageVector = cd.build();
                        StateHelpers.warningIcon = imageVector;
                    }
                }
                // Non-weight rows pass only the formatted timestamp as the subtitle list.
                PetScreens.HistoryRow(ComposableLambdas.rememberLambda(-599932847, new ContentLambda(imageVector, (byte) 23), composer), ComposableLambdas.rememberLambda(-455523152, new ImageLambda(title, (byte) 12), composer),
                        WaCollections.listOfOne(PetScreens.formatTimestamp(timestamp)), null, null, composer, 54, 24);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ActivityLambda(event, pet, visitWeight, onAssign, onUnassign, changed, (byte) 1);
        scope.updateBlock = block;
    }

    /**
     * Packs the drag point with x in the high 32 bits and y in the low 32 bits, each as raw float
     * bits; minScale reads its sizes in this same layout. Masking y's bits with 0xFFFFFFFF matters
     * for negative values: -1.0f has int bits 0xBF800000, which would otherwise sign-extend and
     * fill x's half with ones.
     */
    public static final long packDragPosition(DragState w) {
        DragEvent dragEvent = (DragEvent) w.nativeEvent;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Wraps TriStateToggle as a two-state switch. checked maps to ThumbState.On or Off,
     * onCheckedChange becomes a remembered CheckedToggle click handler, and both strokes get a
     * width of 2 density units converted to pixels and rounded down.
     */
    public static final void SwitchWithHandler(boolean checked, Invokable onCheckedChange, ModifierChain modifier, boolean enabled, PaintStyle colors, Composer composer, int changed) {
        composer.startRestartGroup(-1406741137);
        // Only checked (4 or 2) and onCheckedChange (32 or 16) are compared here. The constant
        // 0x32d80 sets bits 7, 8, 10, 11, 13, 16 and 17, so against the mask 0x12493 the skip test
        // depends on bits 0, 1 and 4 alone.
        int dirty = changed | (composer.changedBoolean(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | 0x32d80;
        boolean resolvedEnabled = true;
        ModifierChain resolvedModifier;
        PaintStyle resolvedColors;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int defaultsDirty;
            int changedFlag;
            // Bit 0 of changed together with valid defaults keeps the caller's modifier, enabled
            // and colors. On the other path, colors come from TextUnitsHelper.defaultColors, the
            // modifier is ModifierCompanion.INSTANCE and enabled stays true, whatever the caller
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe000;
                resolvedModifier = modifier;
                resolvedColors = colors;
                changedFlag = 1;
                resolvedEnabled = enabled;
            } else {
                resolvedColors = TextUnitsHelper.defaultColors(composer);
                defaultsDirty = dirty & ~0xe000;
                resolvedModifier = ModifierCompanion.INSTANCE;
                changedFlag = 1;
            }
            composer.endDefaults();
            // The stroke width is toPx(2) floored: at a density of 2.75 that is 5.5, stored as
            // 5.0.
            float strokeWidth = (float) Math.floor(((BlendPaint) composer.consume(Locals.density)).toPx(2.0f));
            ThumbState themeSpec = checked ? ThumbState.On : ThumbState.Off;
            ClickCallback onClick;
            if (onCheckedChange != null) {
                composer.startReplaceGroup(2066152950);
                // The toggle is rebuilt when the onCheckedChange slot reads changed (32) or the
                // checked slot reads changed (4). Otherwise the remembered instance is reused
                // across recompositions.
                int invalid = ((defaultsDirty & 0x70) == 32 ? 1 : 0) | ((defaultsDirty & 0xe) != 4 ? 0 : changedFlag);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == Sentinels.EMPTY_MARKER) {
                    remembered = new CheckedToggle(onCheckedChange, checked);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (ClickCallback) remembered;
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066218639);
                composer.end(false);
                onClick = null;
            }
            TriStateToggle(themeSpec, onClick, new StrokeStyle(strokeWidth, 0.0f, 2, 0, null, 26), new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), resolvedModifier, resolvedEnabled, resolvedColors, composer, 12804096);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
            resolvedColors = colors;
        }
        // The restart block captures the resolved modifier, enabled and colors rather than the raw
        // arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchLambda(checked, onCheckedChange, resolvedModifier, resolvedEnabled, resolvedColors, changed);
        }
    }

    /**
     * Draws the animated 20-by-20 box used by TriStateToggle. A Transition on the ThumbState
     * argument drives two fractions, one for the check stroke and one for the center shift. Box,
     * border and checkmark colors are picked from colors by state and by enabled. All of these
     * feed a remembered ThumbDrawer that DrawCanvas invokes, and the single remembered ThumbHolder
     * is passed to each drawer that gets built.
     */
    public static final void AnimatedSwitchThumb(boolean enabled, ThumbState nv, ModifierChain modifier, PaintStyle colors, StrokeStyle checkStroke, StrokeStyle outlineStroke, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        // A slot is compared here only when the caller left it at 0 in changed, so a caller such
        // as TriStateToggle that forwards its own slots spares these comparisons.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(nv.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(checkStroke) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(outlineStroke) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves the state argument's slot from bits 4 to 6 into bits 1 to 3,
            // the first slot, for updateTransition.
            TransitionHolder transition = ChartColors.updateTransition(dirty >> 3 & 0xe, 2, composer, nv);
            MutableState targetState = transition.targetState;
            MutableState currentState = transition.currentState;
            AnimationSpecBase spec = MotionHelpers.spatialSpec(SpatialDefault.DefaultSpatial, composer);
            EasingCurve converter = Converters.floatConverter;
            ThumbState initialThumb = (ThumbState) currentState.getValue();
            composer.startReplaceGroup(-768316570);
            int ordinal = initialThumb.ordinal();
            float centerEnd = 0.0f;
            float checkStart;
            // Check fraction by ordinal: 1 maps to 0, and both 0 and 2 map to 1. The same mapping
            // applied to the current and target states gives the animation's two endpoints.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    checkStart = 0.0f;
                } else {
                    if (ordinal != 2) {
                        Unreachable.noWhenBranchMatched();
                        return;
                    }
                    checkStart = 1.0f;
                }
            } else {
                checkStart = 1.0f;
            }
            composer.end(false);
            Float checkFrom = checkStart;
            ThumbState targetThumb = (ThumbState) targetState.getValue();
            composer.startReplaceGroup(-768316570);
            int targetOrdinal = targetThumb.ordinal();
            float checkEnd;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    checkEnd = 0.0f;
                } else {
                    if (targetOrdinal != 2) {
                        Unreachable.noWhenBranchMatched();
                        return;
                    }
                    checkEnd = 1.0f;
                }
            } else {
                checkEnd = 1.0f;
            }
            composer.end(false);
            Float checkTo = checkEnd;
            TransitionState segment = transition.segment();
            composer.startReplaceGroup(1780794470);
            Object initial = segment.initialState();
            ThumbState off = ThumbState.Off;
            // A segment that leaves a non-Off state for Off uses TweenAnimation(100) for the
            // check; every other segment uses the spatial spec.
            AnimationSpecBase checkSpec = initial != off && segment.targetState() == off ? new TweenAnimation(100) : spec;
            composer.end(false);
            AnimatedFloat checkFraction = ChartColors.animateFloat(transition, checkFrom, checkTo, checkSpec, converter, composer, 0);
            ThumbState initialCenter = (ThumbState) currentState.getValue();
            composer.startReplaceGroup(1840054703);
            int centerOrdinal = initialCenter.ordinal();
            float centerStart;
            // Center fraction by ordinal: 0 and 1 map to 0 and only 2 maps to 1, so this fraction
            // changes only when entering or leaving state 2.
            if (centerOrdinal != 0 && centerOrdinal != 1) {
                if (centerOrdinal != 2) {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                centerStart = 1.0f;
            } else {
                centerStart = 0.0f;
            }
            composer.end(false);
            Float centerFrom = centerStart;
            ThumbState targetCenter = (ThumbState) targetState.getValue();
            composer.startReplaceGroup(1840054703);
            int targetCenterOrdinal = targetCenter.ordinal();
            if (targetCenterOrdinal != 0 && targetCenterOrdinal != 1) {
                if (targetCenterOrdinal != 2) {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                centerEnd = 1.0f;
            }
            composer.end(false);
            Float centerTo = centerEnd;
            TransitionState centerSegment = transition.segment();
            composer.startReplaceGroup(630790831);
            // The center animation uses the default spring when starting from Off, a
            // TweenAnimation(100) when heading to Off, and otherwise the spatial spec. spec is
            // reassigned here only after the check animation has already taken its own spec.
            if (centerSegment.initialState() == off) {
                spec = UiDefaults.defaultSpring();
            } else if (centerSegment.targetState() == off) {
                spec = new TweenAnimation(100);
            }
            composer.end(false);
            AnimatedFloat centerFraction = ChartColors.animateFloat(transition, centerFrom, centerTo, spec, converter, composer, 0);
            Object cacheValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            // The ThumbHolder is remembered with no keys, so one cache lasts for this call site
            // and is shared by every ThumbDrawer built below.
            if (cacheValue == empty) {
                cacheValue = new ThumbHolder();
                composer.updateRememberedValue(cacheValue);
            }
            ThumbHolder drawingCache = (ThumbHolder) cacheValue;
            colors.getClass();
            // The checkmark color animates toward uncheckedCheckmarkColor only for Off, and toward
            // checkedCheckmarkColor for the other two states.
            State checkmarkColor = ColorAnimations.animateColor(nv == off ? colors.uncheckedCheckmarkColor : colors.checkedCheckmarkColor, PaintStyle.colorAnimationSpec(nv, composer), composer);
            long boxColorValue;
            // Enabled box colors: ordinal 1 takes the unchecked color, while 0 and 2 take the
            // checked one. Disabled box colors give each ordinal its own: 0 checked, 1 unchecked
            // and 2 indeterminate. Border colors below follow the same scheme.
            if (enabled) {
                int stateOrdinal = nv.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColorValue = colors.uncheckedBoxColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        boxColorValue = colors.checkedBoxColor;
                    }
                } else {
                    boxColorValue = colors.checkedBoxColor;
                }
            } else {
                int stateOrdinal = nv.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        boxColorValue = colors.disabledIndeterminateBoxColor;
                    } else {
                        boxColorValue = colors.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColorValue = colors.disabledCheckedBoxColor;
                }
            }
            State boxColor;
            // Only enabled colors animate. Disabled ones go through rememberUpdatedState, so a
            // color change while disabled shows at once.
            if (enabled) {
                composer.startReplaceGroup(496051715);
                boxColor = ColorAnimations.animateColor(boxColorValue, PaintStyle.colorAnimationSpec(nv, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(496141925);
                boxColor = StateHelpers.rememberUpdatedState(new AlphaColor(boxColorValue), composer);
                composer.end(false);
            }
            long borderColorValue;
            if (enabled) {
                int stateOrdinal = nv.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColorValue = colors.uncheckedBorderColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        borderColorValue = colors.checkedBorderColor;
                    }
                } else {
                    borderColorValue = colors.checkedBorderColor;
                }
            } else {
                int stateOrdinal = nv.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        borderColorValue = colors.disabledIndeterminateBorderColor;
                    } else {
                        borderColorValue = colors.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColorValue = colors.disabledBorderColor;
                }
            }
            State borderColor;
            if (enabled) {
                composer.startReplaceGroup(633231558);
                borderColor = ColorAnimations.animateColor(borderColorValue, PaintStyle.colorAnimationSpec(nv, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(633321768);
                borderColor = StateHelpers.rememberUpdatedState(new AlphaColor(borderColorValue), composer);
                composer.end(false);
            }
            ModifierChain sized = Paddings.wrapSize(modifier).then(new SizeSpec(20.0f, 20.0f, 20.0f, 20.0f, false));
            // A change in any of the seven drawn inputs rebuilds the drawer; for the animated
            // values, the State holders are compared rather than their current values.
            boolean invalid = composer.changed(boxColor) | composer.changed(borderColor) | composer.changedInstance(outlineStroke) | composer.changed(checkmarkColor) | composer.changed(checkFraction) | composer.changed(centerFraction) | composer.changedInstance(checkStroke);
            Object drawValue = composer.rememberedValue();
            if (invalid || drawValue == empty) {
                ThumbDrawer drawer = new ThumbDrawer(boxColor, borderColor, outlineStroke, checkmarkColor, checkFraction, centerFraction, checkStroke, drawingCache);
                composer.updateRememberedValue(drawer);
                drawValue = drawer;
            }
            CloseableUtils.DrawCanvas(sized, (Invokable) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThumbLambda(enabled, nv, modifier, colors, checkStroke, outlineStroke, changed);
        }
    }

    /** IconLabelRow as the robot screen's tiles call it: their icons are ImageHolders, their modifiers weights. */
    public static final void IconLabelRow(ImageHolder icon, String title, String subtitle, long tint, UiModifier modifier, ClickCallback onClick, Composer composer, int changed) {
        // Both casts throw ClassCastException unless the runtime objects are also an ImageVector
        // and a ModifierChain.
        IconLabelRow((ImageVector) icon, title, subtitle, tint, (ModifierChain) modifier, onClick, composer, changed);
    }

    public static final void IconLabelRow(ImageVector imageVector, String str, String str2, long tint, ModifierChain modifier, ClickCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1649069404);
        // The skip mask 0x92493 checks bit 0 and the low bit of seven slots. The body is skipped
        // only when the masked value equals 0x92492, meaning every slot shows its unchanged marker
        // and bit 0 is clear.
        int dirtyBase = (composer.changed(imageVector) ? 4 : 2) | changed;
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changed(str2) ? 256 : 128) : dirtyBase) | (composer.changedLong(tint) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192)
                | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The click handler sits on the outer column's modifier, so the badge and both texts
            // share a single click target.
            ModifierChain clickableModifier = Clickables.clickable(modifier, false, null, onClick, 15);
            HorizontalAlignment alignment = ComposeTheme.centerHorizontally;
            AnimatedMap columnPolicy = ColorAnimator.columnPolicy(Tones.top, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = WaCollections.materializeModifier(composer, clickableModifier);
            Nodes.companion.getClass();
            // Each layout node is emitted the same way: startReusableNode, createNode while
            // inserting or useNode when updating, then the measure policy, composition locals, key
            // hash and materialized modifier. Children are emitted after that, and end(true)
            // closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeTheme.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeTheme.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer num = hashCode;
            NodeSetter setKeyHash = ComposeTheme.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, num);
            NodeUpdates.markUpdated(composer);
            NodeSetter setModifier = ComposeTheme.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain badge = Paddings.size(base, 74.0f);
            ThemeSpec shape = ThemeDefaults.circleShape;
            LinkedHashMap registry = UiComponents.registry;
            badge.getClass();
            shape.getClass();
            // ColorPalette.pick chooses between two candidate colors, and the same result is
            // passed as both shadow color arguments.
            long shadowColor = ColorPalette.pick(4278190080L, 1426063360L);
            if (DimensionUtils.compare(10.0f, 0.0f) > 0) {
                badge = badge.then(new ShadowSpec(10.0f, shape, false, shadowColor, shadowColor));
            }
            ColorSet palette = ColorPalette.palette;
            ModifierChain background = TextUnitsHelper.background(badge, ColorPalette.pick(4281216558L, 4294967295L), shape);
            BoxPolicy boxPolicy = BoxPolicies.rememberBoxPolicy(ComposeTheme.center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierChain materialized2 = WaCollections.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocalMap, composer, localMap2);
            HashUtils.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, materialized2);
            // dirty & 0xe forwards the icon's own changed slot as drawIcon's first slot.
            IconViews.drawIcon(imageVector, null, Paddings.size(base, 38.0f), tint, composer, dirty & 0xe | 0x1b0, 0);
            // Closes the badge box; the end(true) further down closes the outer column.
            composer.end(true);
            long textColor = ColorPalette.textColor();
            long titleSize = NodeUpdates.sp(17);
            FontWeight weight = FontWeight.W600;
            TextRenderer.drawText(str, Margins.paddingEach(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), textColor, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0,
                    262056);
            // Both branches open a replace group with adjacent keys and share the end(false) that
            // follows, so the subtitle appearing or disappearing swaps groups.
            if (str2 == null) {
                composer.startReplaceGroup(-419753538);
            } else {
                composer.startReplaceGroup(-419753537);
                TextRenderer.drawText(str2, null, ColorPalette.secondaryTextColor(), NodeUpdates.sp(13), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            }
            composer.end(false);
            composer.startReplaceGroup(-419631180);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconLabelLambda(imageVector, str, str2, tint, modifier, onClick, changed);
        }
    }

    /**
     * Shows a robot's settings list and whichever dialog its state calls for. It keeps a
     * composition coroutine scope, a pending Status for a generic confirm dialog, and three flags
     * for the night-light, sleep and filter dialogs, and passes all of them to
     * RobotSettingsScreen. Below the list, each dialog is drawn while its state is set, and each
     * dismiss lambda is built around that dialog's own state.
     */
    public static final void DeviceSettingsSection(Preferences robot, Composer composer, int changed) {
        composer.startRestartGroup(-891274054);
        // With one compared parameter the slot is bits 1 to 3, and (dirty & 3) != 2 lets the body
        // skip only when robot reads unchanged (2) and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(robot) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
            Object scopeValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = CoroutineUtils.compositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ComposeScope scope = (ComposeScope) scopeValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingConfirm = (MutableState) pendingValue;
            Object nightLightValue = composer.rememberedValue();
            if (nightLightValue == empty) {
                nightLightValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nightLightValue);
            }
            MutableState nightLightOpen = (MutableState) nightLightValue;
            Object sleepValue = composer.rememberedValue();
            if (sleepValue == empty) {
                sleepValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sleepValue);
            }
            MutableState sleepOpen = (MutableState) sleepValue;
            Object filterValue = composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filterValue);
            }
            MutableState filterOpen = (MutableState) filterValue;
            AppSettings settingsInstance = AppSettings.INSTANCE;
            // The last timestamp comes from the collected settings map, keyed by the robot's id,
            // and is null for a robot with no entry.
            Long lastTimestamp = (Long) ((SettingsState) ComposeFunctions.collectAsState(AppSettings.settings, composer).getValue()).timestamps.get(robot.getId());
            // The cast to RobotDevice throws ClassCastException for any other kind of Preferences.
            PetScreens.ScrollContent(ComposableLambdas.rememberLambda(1199641108, new RobotSettingsScreen((RobotDevice) robot, pendingConfirm, nightLightOpen, sleepOpen, lastTimestamp, filterOpen), composer), composer, 6);
            Status status = (Status) pendingConfirm.getValue();
            if (status == null) {
                composer.startReplaceGroup(-454018848);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-454018847);
                String title = status.title;
                String message = status.message;
                String confirmLabel = status.confirmLabel;
                // The confirm lambda is rebuilt when the scope, robot, activity or pending status
                // changes. (dirty & 0xe) == 4 short-cuts the robot check when the caller has
                // already reported it as changed.
                boolean invalid = composer.changedInstance(scope) | ((dirty & 0xe) == 4 || composer.changedInstance(robot)) | composer.changedInstance(activity) | composer.changed(status);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    confirmValue = new ConfirmActionLambda(status, scope, robot, activity, (byte) 4);
                    composer.updateRememberedValue(confirmValue);
                }
                ClickCallback onConfirm = (ClickCallback) confirmValue;
                Object dismissValue = composer.rememberedValue();
                // Dismiss lambdas are remembered without keys because each captures only a
                // remembered MutableState, whose identity stays the same across recompositions.
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(pendingConfirm, (byte) 15);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickCallback onDismiss = (ClickCallback) dismissValue;
                // Title, message and confirm label come straight from the pending Status.
                UiComponents.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, null, composer, 24576, 32);
                composer.end(false);
            }
            if ((Boolean) nightLightOpen.getValue()) {
                composer.startReplaceGroup(-1815757293);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(nightLightOpen, (byte) 16);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickCallback onDismiss = (ClickCallback) dismissValue;
                boolean scopeChanged = composer.changedInstance(scope);
                int robotBits = dirty & 0xe;
                boolean invalid = scopeChanged | (robotBits == 4 || composer.changedInstance(robot)) | composer.changedInstance(activity);
                Object applyValue = composer.rememberedValue();
                if (invalid || applyValue == empty) {
                    applyValue = new SwitchComposeLambda(scope, robot, activity, (byte) 15);
                    composer.updateRememberedValue(applyValue);
                }
                // robotBits passes the robot's own slot on as NightLightSettings' first slot.
                NightLightSettings(robot, onDismiss, (ContentBlock) applyValue, composer, robotBits | 0x38);
            } else {
                composer.startReplaceGroup(-453846456);
            }
            composer.end(false);
            if ((Boolean) sleepOpen.getValue()) {
                composer.startReplaceGroup(-453826244);
                // The weekly editor needs the sleep-schedule setting turned on and a
                // switch.monday_sleep_schedule entity on the robot; otherwise the simpler
                // SleepModeSwitch dialog is shown.
                if (AppSettings.isSleepScheduleEnabled() && Robot.hasEntity(robot, "switch.monday_sleep_schedule")) {
                    composer.startReplaceGroup(-1815752961);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new DismissLambda(sleepOpen, (byte) 17);
                        composer.updateRememberedValue(dismissValue);
                    }
                    WeeklySleepSchedule(robot, (ClickCallback) dismissValue, composer, 0x38 | dirty & 0xe);
                } else {
                    composer.startReplaceGroup(-1815751590);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new DismissLambda(sleepOpen, (byte) 18);
                        composer.updateRememberedValue(dismissValue);
                    }
                    SleepModeSwitch(robot, (ClickCallback) dismissValue, composer, 0x38 | dirty & 0xe);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-453691704);
            }
            composer.end(false);
            // Whether the robot exposes a button.replace_filter entity decides both the message's
            // second sentence and the flag that ReplaceFilterLambda receives.
            boolean hasReplaceButton = Robot.hasEntity(robot, "button.replace_filter");
            if ((Boolean) filterOpen.getValue()) {
                composer.startReplaceGroup(-1815747783);
                String message = "Mark the carbon filter as replaced today? A new filter every 3 months is recommended. "
                        .concat(hasReplaceButton
                        ? "This also starts the robot's own filter replacement mode (the firmware's Replace Filter)."
                        : "This is tracked on this phone; the robot's own filter reminder isn't reachable through the public API.");
                boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(robot)) | composer.changedBoolean(hasReplaceButton) | composer.changedInstance(scope) | composer.changedInstance(activity);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    confirmValue = new ReplaceFilterLambda(hasReplaceButton, robot, scope, activity);
                    composer.updateRememberedValue(confirmValue);
                }
                ClickCallback onConfirm = (ClickCallback) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(filterOpen, (byte) 19);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.ConfirmDialog("Replace Filter", message, "Replaced", onConfirm, (ClickCallback) dismissValue, null, composer, 24966, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-453115352);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceSettingsLambda(robot, changed, (byte) 1);
        }
    }

    /**
     * Shows a Button-based picker for an int setting, keeping the selection in a remembered int
     * state that NightLightLambda receives along with onSelect, onDismiss and the original value.
     * PetDetailsScreen uses it for the robot's clean delay.
     */
    public static final void NightLightOption(int value, ClickCallback onDismiss, Invokable onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1447061637);
        // Slot markers come from value (4 or 2) and onSelect (256 or 128). The body is skipped
        // when (dirty & 0x93) equals 0x92 (146).
        int dirty = changed | (composer.changedInt(value) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
                // The starting selection is value clamped to 3 through 30: 45 starts at 30, 1
                // starts at 3, and 10 stays 10. It is remembered without keys, so a later change
                // of value does not reset a selection while this stays composed.
                int initial = MathUtil.coerceIn(value, 3, 30);
                MutableIntState created = SnapshotIntStateKt.mutableIntStateOf(initial);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            MutableIntState selection = (MutableIntState) remembered;
            ColorSet palette = ColorPalette.palette;
            ButtonWrapper.Button(onDismiss, null, null, 0.0f, false, null, ColorPalette.pick(4282598211L, 4294769916L), 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(1977357529, new NightLightLambda(onSelect, onDismiss, value, selection), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NightLightOptionLambda(value, onDismiss, onSelect, changed);
        }
    }

    /**
     * A column holding a row and a caption. The row shows the cycle icon in a 34-unit IconBadge
     * followed by str in 19 sp bold text, and str2 follows below in 13 sp text.
     */
    public static final void TitledCaption(String str, String str2, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1682001254);
        int dirty = (composer.changed(str) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AnimatedMap columnPolicy = ColorAnimator.columnPolicy(Tones.top, ComposeTheme.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = WaCollections.materializeModifier(composer, modifier);
            Nodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeTheme.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeTheme.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer num = hashCode;
            NodeSetter setKeyHash = ComposeTheme.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, num);
            NodeUpdates.markUpdated(composer);
            NodeSetter setModifier = ComposeTheme.setModifier;
            NodeUpdates.set(setModifier, composer, materialized);
            RowAlignment centerVertically = ComposeTheme.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Tones.start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain materialized2 = WaCollections.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocalMap, composer, localMap2);
            HashUtils.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, materialized2);
            ImageVector icon = AppIcons.cycleIcon();
            ColorSet palette = ColorPalette.palette;
            UiComponents.IconBadge(icon, ColorPalette.highlight, UiDefaults.colorOf(4281019179L), 34.0f, composer, 3456);
            long textColor = ColorPalette.textColor();
            long titleSize = NodeUpdates.sp(19);
            FontWeight weight = FontWeight.Bold;
            // dirty & 0xe passes str's own slot on as drawText's first slot.
            TextRenderer.drawText(str, Margins.paddingEach(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186030, 0, 262056);
            // This end(true) closes the inner row; the one after the caption closes the column.
            composer.end(true);
            long captionColor = ColorPalette.textColor();
            long captionSize = NodeUpdates.sp(13);
            TextRenderer.drawText(str2, Margins.paddingEach(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), captionColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630,
                    0, 262120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitledLambda(str, str2, modifier, changed, (byte) 1);
        }
    }

    /**
     * Detail screen for the robot whose id equals robotId: a top bar, content from
     * PetDetailsContent, and four dialogs (rename, delay, notes, reset). Each dialog is opened by
     * a remembered flag that the content lambda receives.
     */
    public static final void PetDetailsScreen(Navigator navigator, String robotId, Composer composer, int changed) {
        navigator.getClass();
        composer.startRestartGroup(1781540466);
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed | (composer.changed(robotId) ? 32 : 16);
        RecomposeScope scope;
        PetLambda block;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Linear search over the collected robots using equals on each id. The do-while leaves
            // candidate null when the iterator runs out.
            Iterator iterator = PetScreens.collectAppState(composer).robots.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((Preferences) candidate).getId().equals(robotId));
            Preferences robot = (Preferences) candidate;
            // An unknown id ends the restart group early and still registers a restart block, so
            // the screen draws nothing but can be restarted.
            if (robot == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new PetLambda(navigator, robotId, changed, (byte) 12);
                    scope.updateBlock = block;
                    return;
                }
                return;
            }
            MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
            Object scopeValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = CoroutineUtils.compositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ComposeScope coroutineScope = (ComposeScope) scopeValue;
            Object renameValue = composer.rememberedValue();
            if (renameValue == empty) {
                renameValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameValue);
            }
            MutableState renameOpen = (MutableState) renameValue;
            Object delayValue = composer.rememberedValue();
            if (delayValue == empty) {
                delayValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(delayValue);
            }
            MutableState delayOpen = (MutableState) delayValue;
            Object infoValue = composer.rememberedValue();
            if (infoValue == empty) {
                infoValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoValue);
            }
            MutableState infoOpen = (MutableState) infoValue;
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                resetValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(resetValue);
            }
            MutableState resetOpen = (MutableState) resetValue;
            // The notes entry for this robot comes from the settings notes map and may be null.
            SettingsItem info = (SettingsItem) ((SettingsState) ComposeFunctions.collectAsState(AppSettings.settings, composer).getValue()).notes.get(robot.getId());
            PetScreens.TopBarScaffold(ComposableLambdas.rememberLambda(-1615560725, new BackButtonLambda(navigator, (byte) 28), composer),
                    ComposableLambdas.rememberLambda(775946476, new PetDetailsContent(robot, navigator, renameOpen, info, infoOpen, delayOpen, coroutineScope, activity, resetOpen, (byte) 0), composer), composer, 54);
            if ((Boolean) renameOpen.getValue()) {
                composer.startReplaceGroup(966861654);
                Object nameValue = composer.rememberedValue();
                if (nameValue == empty) {
                    // The edited name starts from robot.getName(). It lives inside the rename
                    // replace group, so closing the dialog drops it and the next opening starts
                    // again from the current name.
                    nameValue = StateHelpers.mutableStateOf(robot.getName());
                    composer.updateRememberedValue(nameValue);
                }
                MutableState nameState = (MutableState) nameValue;
                ColorSet palette = ColorPalette.palette;
                long dialogColor = ColorPalette.dialogColor();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(renameOpen, (byte) 5);
                    composer.updateRememberedValue(dismissValue);
                }
                ChartColors.AlertDialog((ClickCallback) dismissValue, ComposableLambdas.rememberLambda(1633787205, new DialogContentLambda(coroutineScope, robot, activity, renameOpen, nameState), composer), null,
                        ComposableLambdas.rememberLambda(2051675907, new ClickHandler2(renameOpen, (byte) 8), composer), WaCollections.renameDialogTitle, ComposableLambdas.rememberLambda(531025312, new ClickHandler2(nameState, (byte) 9), composer),
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.end(false);
            } else {
                composer.startReplaceGroup(967532432);
                composer.end(false);
            }
            if ((Boolean) delayOpen.getValue()) {
                composer.startReplaceGroup(-1631356522);
                // The clean delay is edited through NightLightOption, whose remembered selection
                // clamps it to 3 through 30 when first shown.
                int cleanDelay = robot.getCleanDelay();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(delayOpen, (byte) 6);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickCallback onDismiss = (ClickCallback) dismissValue;
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(robot) | composer.changedInstance(activity);
                Object selectValue = composer.rememberedValue();
                if (invalid || selectValue == empty) {
                    selectValue = new PetLambda3(coroutineScope, robot, activity, (byte) 16);
                    composer.updateRememberedValue(selectValue);
                }
                NightLightOption(cleanDelay, onDismiss, (Invokable) selectValue, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(967774480);
                composer.end(false);
            }
            if ((Boolean) infoOpen.getValue()) {
                composer.startReplaceGroup(-1631348741);
                // With no stored entry, the dialog starts from two empty strings.
                if (info == null) {
                    info = new SettingsItem("", "");
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(infoOpen, (byte) 7);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickCallback onDismiss = (ClickCallback) dismissValue;
                boolean robotChanged = composer.changedInstance(robot);
                Object saveValue = composer.rememberedValue();
                if (robotChanged || saveValue == empty) {
                    saveValue = new PetLambda4(robot, (byte) 1);
                    composer.updateRememberedValue(saveValue);
                }
                NightLightOptionsPlaceholder(info, onDismiss, (Invokable) saveValue, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(967958992);
                composer.end(false);
            }
            if ((Boolean) resetOpen.getValue()) {
                composer.startReplaceGroup(-1631342706);
                boolean robotChanged = composer.changedInstance(robot);
                Object confirmValue = composer.rememberedValue();
                if (robotChanged || confirmValue == empty) {
                    confirmValue = new PetLambda5(robot, (byte) 11);
                    composer.updateRememberedValue(confirmValue);
                }
                ClickCallback onConfirm = (ClickCallback) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(resetOpen, (byte) 23);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.ConfirmDialog("Reset Scoops Saved?",
                        "Start counting scoops saved from zero again. The count is reset on this phone only.", "Reset",
                        onConfirm, (ClickCallback) dismissValue, null, composer, 25014, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(968225840);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new PetLambda(navigator, robotId, changed, (byte) 9);
        scope.updateBlock = block;
    }

    /**
     * Builds the weight-history screen for one robot and the dialogs for inspecting, assigning and
     * unassigning a weight reading. Three derived values are remembered against the robot's event
     * list: the events describeEvent can title, a map from matchWeights (also keyed on the clean
     * delay), and the timestamps of idle-cycle events. These go to PetWeightLambda together with a
     * visible count and a selected-event state. Selecting an event opens a dialog that can set the
     * assign or unassign target, and each target opens its own dialog.
     */
    public static final void PetWeightAssignment(Preferences robot, Composer composer, int changed) {
        composer.startRestartGroup(-2111103304);
        int dirty = changed | (composer.changedInstance(robot) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppState appState = PetScreens.collectAppState(composer);
            MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
            Object scopeValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = CoroutineUtils.compositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ComposeScope coroutineScope = (ComposeScope) scopeValue;
            List storedEvents = (List) appState.eventsByRobot.get(robot.getId());
            // A robot with no stored events uses the shared empty list, so the filters below run
            // over zero items rather than a null list.
            List robotEvents = storedEvents == null ? EmptyList.INSTANCE : storedEvents;
            // composer.changed compares with equals, so a new list holding equal events keeps the
            // remembered results.
            boolean eventsChanged = composer.changed(robotEvents);
            Object describedValue = composer.rememberedValue();
            if (eventsChanged || describedValue == empty) {
                ArrayList described = new ArrayList<>();
                describedValue = described;
                Iterator iterator = robotEvents.iterator();
                while (iterator.hasNext()) {
                    Object event = iterator.next();
                    if (RobotInsights.describeEvent((Act) event) != null) {
                        described.add(event);
                    }
                }
                composer.updateRememberedValue(describedValue);
            }
            List describedEvents = (List) describedValue;
            MutableState weightHistory = ComposeFunctions.collectAsState(AppSettings.weightHistory, composer);
            int cleanDelay = robot.getCleanDelay();
            boolean weightsInvalid = composer.changed(robotEvents) | composer.changedInt(cleanDelay);
            Object weightsValue = composer.rememberedValue();
            if (weightsInvalid || weightsValue == empty) {
                ArrayList weightEvents = new ArrayList<>();
                Iterator iterator = robotEvents.iterator();
                while (iterator.hasNext()) {
                    Object event = iterator.next();
                    if (UiCore.areEqual(((Act) event).type, "catWeight")) {
                        weightEvents.add(event);
                    }
                }
                int capacity = CollectionSizes.collectionSizeOrDefault(weightEvents, 10);
                ArrayList readings = new ArrayList<>(capacity);
                int size = weightEvents.size();
                int index = 0;
                while (index < size) {
                    Object item = weightEvents.get(index);
                    index++;
                    Act event = (Act) item;
                    long timestamp = event.timestamp;
                    String value = event.value;
                    Double parsed;
                    double doubleValue;
                    // A value that is absent or unparsable becomes 0.0 instead of dropping the
                    // reading, so there is one reading per catWeight event.
                    if (value != null && (parsed = Numeric.toDoubleOrNull(value)) != null) {
                        doubleValue = parsed;
                    } else {
                        doubleValue = 0.0;
                    }
                    readings.add(new Timestamped(doubleValue, timestamp));
                }
                // The map depends on the parsed readings, the full event list and the current
                // clean delay, which is why cleanDelay is part of the invalidation test above.
                weightsValue = RobotInsights.matchWeights(readings, robotEvents, robot.getCleanDelay());
                composer.updateRememberedValue(weightsValue);
            }
            Map weightsByCycle = (Map) weightsValue;
            boolean idleChanged = composer.changed(robotEvents);
            Object idleValue = composer.rememberedValue();
            if (idleChanged || idleValue == empty) {
                ArrayList idleEvents = new ArrayList<>();
                Iterator iterator = robotEvents.iterator();
                while (iterator.hasNext()) {
                    Object event = iterator.next();
                    if (UiCore.areEqual(((Act) event).type, "robotCycleStatusIdle")) {
                        idleEvents.add(event);
                    }
                }
                int capacity = CollectionSizes.collectionSizeOrDefault(idleEvents, 10);
                ArrayList idleTimes = new ArrayList<>(capacity);
                idleValue = idleTimes;
                int size = idleEvents.size();
                int index = 0;
                while (index < size) {
                    Object item = idleEvents.get(index);
                    index++;
                    idleTimes.add(Long.valueOf(((Act) item).timestamp));
                }
                composer.updateRememberedValue(idleValue);
            }
            List cycleTimes = (List) idleValue;
            Object countValue = composer.rememberedValue();
            if (countValue == empty) {
                // The visible count starts at 5 and lives in a remembered int state that is passed
                // to PetWeightLambda.
                countValue = SnapshotIntStateKt.mutableIntStateOf(5);
                composer.updateRememberedValue(countValue);
            }
            MutableIntState visibleCount = (MutableIntState) countValue;
            Object selectedValue = composer.rememberedValue();
            Long matchedTime = null;
            if (selectedValue == empty) {
                selectedValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedEvent = (MutableState) selectedValue;
            PetScreens.ScrollContent(ComposableLambdas.rememberLambda(-103991778, new PetWeightLambda(cycleTimes, robot, activity, robotEvents, weightsByCycle, appState, describedEvents, visibleCount, weightHistory, selectedEvent), composer), composer, 6);
            Object assignValue = composer.rememberedValue();
            if (assignValue == empty) {
                assignValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(assignValue);
            }
            MutableState assignTarget = (MutableState) assignValue;
            Object unassignValue = composer.rememberedValue();
            if (unassignValue == empty) {
                unassignValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(unassignValue);
            }
            MutableState unassignTarget = (MutableState) unassignValue;
            Act selected = (Act) selectedEvent.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-667947841);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-667947840);
                AppSettings settingsInstance = AppSettings.INSTANCE;
                // The reading time shown for the selected event is resolved in order. First comes
                // the time findNearest picks from the assignments' keys, then the time of the
                // reading it picks from all weight readings in the app state, and otherwise the
                // event's own timestamp.
                Iterable assignedTimes = (Iterable) ((SettingsState) AppSettings.settings.getValue()).assignments.keySet();
                long readingTime = selected.timestamp;
                Long nearest = (Long) AppSettings.findNearest(assignedTimes, readingTime, new NearestSelector((byte) 10));
                if (nearest != null) {
                    readingTime = nearest;
                } else {
                    Timestamped reading = (Timestamped) AppSettings.findNearest(CollectionSizes.flatten((Iterable) ((AppState) AppSettings.appState.getValue()).weightReadings().values()), readingTime,
                            new NearestSelector((byte) 11));
                    if (reading != null) {
                        matchedTime = reading.time;
                    }
                    if (matchedTime != null) {
                        readingTime = matchedTime;
                    }
                }
                ColorSet palette = ColorPalette.palette;
                long dialogColor = ColorPalette.dialogColor();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(selectedEvent, (byte) 9);
                    composer.updateRememberedValue(dismissValue);
                }
                ChartColors.AlertDialog((ClickCallback) dismissValue, ComposableLambdas.rememberLambda(-502859341, new ClickHandler2(selectedEvent, (byte) 10), composer), null, null,
                        ComposableLambdas.rememberLambda(-935575369, new ContentLambda(selected, (byte) 24), composer), ComposableLambdas.rememberLambda(29987448, new PetWeightContent(readingTime, selectedEvent, assignTarget, unassignTarget), composer),
                        null, dialogColor, 0L, 0L, 0L, null, composer, 1769526, 16028);
                composer.end(false);
            }
            Number assignTime = (Long) assignTarget.getValue();
            if (assignTime == null) {
                composer.startReplaceGroup(-666471342);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-666471341);
                long longValue = assignTime.longValue();
                Iterable pets = appState.pets;
                int capacity = CollectionSizes.collectionSizeOrDefault(pets, 10);
                // Pet names are listed in appState.pets order. AssignPetLambda, built from
                // appState and the reading time, receives the choice.
                ArrayList petNames = new ArrayList<>(capacity);
                for (Pet pet : (Iterable<Pet>) pets) {
                    petNames.add(pet.getName());
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(assignTarget, (byte) 10);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickCallback onDismiss = (ClickCallback) dismissValue;
                boolean invalid = composer.changedInstance(appState) | composer.changedLong(longValue);
                Object selectValue = composer.rememberedValue();
                if (invalid || selectValue == empty) {
                    selectValue = new AssignPetLambda(appState, longValue);
                    composer.updateRememberedValue(selectValue);
                }
                Invokable onSelect = (Invokable) selectValue;
                UiComponents.SelectionDialog("Assign to", petNames, EmptySet.INSTANCE, onDismiss, null, false, onSelect, composer, 3462, 48);
                composer.end(false);
            }
            Number unassignTime = (Long) unassignTarget.getValue();
            if (unassignTime == null) {
                composer.startReplaceGroup(-666244825);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-666244824);
                long longValue = unassignTime.longValue();
                boolean timeChanged = composer.changedLong(longValue);
                Object confirmValue = composer.rememberedValue();
                if (timeChanged || confirmValue == empty) {
                    confirmValue = new UnassignWeightLambda(longValue);
                    composer.updateRememberedValue(confirmValue);
                }
                ClickCallback onConfirm = (ClickCallback) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(unassignTarget, (byte) 11);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.ConfirmDialog("Unassign weight?", "This reading won't count for any pet.", "Unassign", onConfirm, (ClickCallback) dismissValue, null, composer,
                        25014, 32);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceSettingsLambda(robot, changed, (byte) 0);
        }
    }

    /**
     * Dialog for the robot's night light covering mode (ON, OFF, AUTO), night-light brightness and
     * panel brightness. Each is held as a remembered index and passed to NightLightOptionsLambda,
     * which also gets onApply, and to SwitchComposeLambda.
     */
    public static final void NightLightSettings(Preferences robot, ClickCallback onDismiss, ContentBlock onApply, Composer composer, int changed) {
        JsonObject robotState = robot.state;
        composer.startRestartGroup(1441738678);
        boolean robotChanged = composer.changedInstance(robot);
        int panelLevel = 2;
        int dirty = changed | (robotChanged ? 4 : 2) | (composer.changedInstance(onApply) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List modes = WaCollections.listOf(new LegendItem[]{new LegendItem("ON", "nightLightModeOn"), new LegendItem("OFF", "nightLightModeOff"),
                    new LegendItem("AUTO", "nightLightModeAuto")});
            Object modeValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            // The mode index is the position of the robot's nightLightMode among ON, OFF and AUTO,
            // with no value read as OFF and an unknown value falling back to 0. AUTO gives 2, no
            // value gives 1, and DIM gives 0.
            if (modeValue == empty) {
                Iterator iterator = modes.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object label = ((LegendItem) iterator.next()).first;
                    String currentMode = MessageUtil.getString(robotState, "nightLightMode");
                    if (currentMode == null) {
                        currentMode = "OFF";
                    }
                    if (UiCore.areEqual(label, currentMode)) {
                        break;
                    }
                    index++;
                }
                int initial = index < 0 ? 0 : index;
                modeValue = SnapshotIntStateKt.mutableIntStateOf(initial);
                composer.updateRememberedValue(modeValue);
            }
            MutableIntState modeSelection = (MutableIntState) modeValue;
            Integer brightness = MessageUtil.getInt(robotState, "nightLightBrightness");
            int brightnessLevel;
            // Brightness falls into three bands: up to 33 is 0, 34 to 66 is 1, and above 66 is 2,
            // while no value gives -1. A brightness of 50 lands in band 1.
            if (brightness == null) {
                brightnessLevel = -1;
            } else if (brightness.intValue() <= 33) {
                brightnessLevel = 0;
            } else if (brightness.intValue() <= 66) {
                brightnessLevel = 1;
            } else {
                brightnessLevel = 2;
            }
            // Panel brightness uses the same bands, starting from 2 so that values above 66 need
            // no branch of their own.
            Integer panelBrightness = MessageUtil.getInt(robotState, "panelBrightnessHigh");
            if (panelBrightness == null) {
                panelLevel = -1;
            } else if (panelBrightness.intValue() <= 33) {
                panelLevel = 0;
            } else if (panelBrightness.intValue() <= 66) {
                panelLevel = 1;
            }
            // These indexes are remembered on the first composition only, while the raw levels
            // computed above are passed again on every composition.
            Object brightnessValue = composer.rememberedValue();
            if (brightnessValue == empty) {
                brightnessValue = SnapshotIntStateKt.mutableIntStateOf(brightnessLevel);
                composer.updateRememberedValue(brightnessValue);
            }
            MutableIntState brightnessSelection = (MutableIntState) brightnessValue;
            Object panelValue = composer.rememberedValue();
            if (panelValue == empty) {
                panelValue = SnapshotIntStateKt.mutableIntStateOf(panelLevel);
                composer.updateRememberedValue(panelValue);
            }
            MutableIntState panelSelection = (MutableIntState) panelValue;
            ColorSet palette = ColorPalette.palette;
            long dialogColor = ColorPalette.dialogColor();
            ChartColors.AlertDialog(onDismiss, ComposableLambdas.rememberLambda(1340053502, new NightLightOptionsLambda(brightnessLevel, panelLevel, onDismiss, onApply, modeSelection, brightnessSelection, panelSelection, robot, modes), composer), null,
                    ComposableLambdas.rememberLambda(57881216, new DismissButtonLambda(onDismiss, (byte) 11), composer), WaCollections.nightLightDialogTitle,
                    ComposableLambdas.rememberLambda(-1865377213, new SwitchComposeLambda(modeSelection, brightnessSelection, panelSelection, (byte) 16), composer), null, dialogColor, 0L, 0L, 0L, null, composer, 1772598,
                    16020);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchComposeLambda(robot, onDismiss, onApply, changed, (byte) 17);
        }
    }

    /**
     * Dialog that edits the two strings of a SettingsItem: each starts from info.first or
     * info.second in a remembered state, and PetInfoLambda receives both along with onSave.
     * PetDetailsScreen uses it for a robot's notes entry.
     */
    public static final void NightLightOptionsPlaceholder(SettingsItem info, ClickCallback onDismiss, Invokable onSave, Composer composer, int changed) {
        composer.startRestartGroup(-1720203630);
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changedInstance(onSave) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object firstValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            // The states are remembered without keys, so a new info passed while the dialog stays
            // composed does not overwrite text being edited.
            if (firstValue == empty) {
                firstValue = StateHelpers.mutableStateOf(info.first);
                composer.updateRememberedValue(firstValue);
            }
            MutableState firstState = (MutableState) firstValue;
            Object secondValue = composer.rememberedValue();
            if (secondValue == empty) {
                secondValue = StateHelpers.mutableStateOf(info.second);
                composer.updateRememberedValue(secondValue);
            }
            MutableState secondState = (MutableState) secondValue;
            ColorSet palette = ColorPalette.palette;
            long dialogColor = ColorPalette.dialogColor();
            ChartColors.AlertDialog(onDismiss, ComposableLambdas.rememberLambda(-577476790, new PetInfoLambda(onSave, onDismiss, firstState, secondState), composer), null, ComposableLambdas.rememberLambda(-1670111992, new DismissButtonLambda(onDismiss, (byte) 10), composer),
                    WaCollections.petInfoDialogTitle, ComposableLambdas.rememberLambda(-1161581147, new ClickHandler(firstState, secondState, (byte) 24), composer), null, dialogColor, 0L, 0L, 0L, null, composer, 1772598,
                    16020);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchComposeLambda(info, onDismiss, onSave, changed, (byte) 12);
        }
    }

    /**
     * Weekly sleep dialog. A day-to-SleepTimes map is read from the robot's
     * weekdaySleepModeEnabled object and held in a remembered state for editing, and a second
     * time-picker dialog opens for the day and field that editing names.
     */
    public static final void WeeklySleepSchedule(Preferences robot, ClickCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1196108023);
        int dirty = changed | (composer.changedInstance(robot) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
            Object scopeValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (scopeValue == empty) {
                scopeValue = CoroutineUtils.compositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ComposeScope coroutineScope = (ComposeScope) scopeValue;
            Iterable days = WaCollections.listOf(new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday",
                    "Sunday"});
            JsonObject schedule = MessageUtil.getObject(robot.state, "weekdaySleepModeEnabled");
            int capacity = CoroutineHelpers.mapCapacity(CollectionSizes.collectionSizeOrDefault(days, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // LinkedHashMap keeps Monday-to-Sunday order for anything that iterates the map.
            LinkedHashMap builder = new LinkedHashMap<>(initialCapacity);
            for (Object dayValue : days) {
                String day = (String) dayValue;
                JsonObject enabledState;
                boolean enabled;
                // A day counts as enabled only if the schedule, the day's object and a true
                // isEnabled are all present. Sleep and wake minutes fall back to 1320 and 360 when
                // any layer is absent, which the editor below turns into 22:00 and 6:00.
                if (schedule != null && (enabledState = MessageUtil.getObject(schedule, day)) != null && MessageUtil.getBoolean(enabledState, "isEnabled")) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                Boolean isEnabled = enabled;
                JsonObject sleepState;
                Integer storedSleep;
                int sleepMinutes;
                if (schedule != null && (sleepState = MessageUtil.getObject(schedule, day)) != null && (storedSleep = MessageUtil.getInt(sleepState, "sleepTime")) != null) {
                    sleepMinutes = storedSleep;
                } else {
                    sleepMinutes = 1320;
                }
                Integer sleepTime = sleepMinutes;
                JsonObject wakeState;
                Integer storedWake;
                int wakeMinutes;
                if (schedule != null && (wakeState = MessageUtil.getObject(schedule, day)) != null && (storedWake = MessageUtil.getInt(wakeState, "wakeTime")) != null) {
                    wakeMinutes = storedWake;
                } else {
                    wakeMinutes = 360;
                }
                Integer wakeTime = wakeMinutes;
                builder.put(dayValue, new SleepTimes(isEnabled, sleepTime, wakeTime));
            }
            Object timesValue = composer.rememberedValue();
            if (timesValue == empty) {
                // The map is rebuilt on every composition, but the state is initialized only once,
                // so later robot updates do not overwrite edits. DialogContentLambda still
                // receives the freshly built map as builder.
                timesValue = StateHelpers.mutableStateOf(builder);
                composer.updateRememberedValue(timesValue);
            }
            MutableState timesState = (MutableState) timesValue;
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            ColorSet palette = ColorPalette.palette;
            long dialogColor = ColorPalette.dialogColor();
            ChartColors.AlertDialog(onDismiss, ComposableLambdas.rememberLambda(-157194433, new DialogContentLambda(onDismiss, timesState, robot, activity, builder), composer), null,
                    ComposableLambdas.rememberLambda(1569950529, new DismissButtonLambda(onDismiss, (byte) 12), composer), WaCollections.sleepScheduleDialogTitle,
                    ComposableLambdas.rememberLambda(2013184324, new SwitchComposeLambda(days, timesState, editing, (byte) 18), composer), null, dialogColor, 0L, 0L, 0L, null, composer, 1772598,
                    16020);
            // editing holds a LegendItem of the day name and a Boolean that is true for the sleep
            // time and false for the wake time.
            LegendItem legendItem = (LegendItem) editing.getValue();
            if (legendItem == null) {
                composer.startReplaceGroup(-2086962177);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2086962176);
                String day = (String) legendItem.first;
                boolean editingSleep = (Boolean) legendItem.second;
                SleepTimes sleepTimes = (SleepTimes) CoroutineHelpers.requireValue(day, (Map) timesState.getValue());
                Boolean dayEnabled = (Boolean) sleepTimes.enabled;
                int sleepMinutes = ((Number) sleepTimes.sleepMinutes).intValue();
                int wakeMinutes = ((Number) sleepTimes.wakeMinutes).intValue();
                int minutes;
                if (editingSleep) {
                    minutes = sleepMinutes;
                } else {
                    minutes = wakeMinutes;
                }
                // Minutes since midnight are split into hour and minute: 450 gives 7 and 30, and
                // 1320 gives 22 and 0.
                int hour = minutes / 60;
                int minute = minutes % 60;
                float spacing = TimePickerDefaults.spacing;
                Object[] inputs = new Object[0];
                SaveLambda save = new SaveLambda((byte) 20);
                RestoreLambda restore = new RestoreLambda((byte) 28);
                Saver saver = new Saver(save, restore, (byte) 14);
                boolean timeChanged = composer.changedInt(hour) | composer.changedInt(minute);
                Object initValue = composer.rememberedValue();
                // The initializer is rebuilt when hour or minute changes, but rememberSaveable
                // runs it only when it holds no stored value.
                if (timeChanged || initValue == empty) {
                    initValue = (ClickCallback) () -> new WeeklyTime(hour, minute, true);
                    composer.updateRememberedValue(initValue);
                }
                WeeklyTime time = (WeeklyTime) Saveables.rememberSaveable(inputs, saver, (ClickCallback) initValue, composer, 0);
                long pickerColor = ColorPalette.dialogColor();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(editing, (byte) 20);
                    composer.updateRememberedValue(dismissValue);
                }
                ChartColors.AlertDialog((ClickCallback) dismissValue, ComposableLambdas.rememberLambda(1019922180, new WeeklyLambda(time, day, editingSleep, wakeMinutes, sleepMinutes, timesState, editing), composer), null,
                        ComposableLambdas.rememberLambda(-704686142, new ClickHandler2(editing, (byte) 11), composer), ComposableLambdas.rememberLambda(1865672832, new DayTitleLambda(day, editingSleep), composer),
                        ComposableLambdas.rememberLambda(1003368671, new ContentLambda(time, (byte) 25), composer), null, pickerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SleepDialogLambda(robot, onDismiss, changed, (byte) 0);
        }
    }

    /**
     * Full-screen layout for one robot: a column whose weighted box holds the top-bar scaffold
     * with the selected tab's content, followed by a bottom bar of three tabs (Status, History,
     * Controls). Each tab writes its index into a saveable int state.
     */
    public static final void RobotScreen(Navigator navigator, String robotId, Composer composer, int changed) {
        NodeSetter setModifier = ComposeTheme.setModifier;
        NodeSetter setKeyHash = ComposeTheme.setKeyHash;
        NodeSetter setLocalMap = ComposeTheme.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeTheme.setMeasurePolicy;
        navigator.getClass();
        composer.startRestartGroup(-1943250339);
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed | (composer.changed(robotId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Iterator iterator = PetScreens.collectAppState(composer).robots.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((Preferences) candidate).getId().equals(robotId));
            Preferences robot = (Preferences) candidate;
            // As in PetDetailsScreen, an unknown id ends the group early, registers a restart
            // block and draws nothing.
            if (robot == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new PetLambda(navigator, robotId, changed, (byte) 8);
                    return;
                }
                return;
            }
            Object[] inputs = new Object[0];
            Object factoryValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (factoryValue == empty) {
                factoryValue = new InitialTabLambda((byte) 2);
                composer.updateRememberedValue(factoryValue);
            }
            // The tab index is kept through rememberSaveable, so it survives configuration
            // changes; InitialTabLambda supplies the first value.
            MutableIntState selectedTab = (MutableIntState) Saveables.rememberSaveable(inputs, (ClickCallback) factoryValue, composer);
            FillElement fillMaxSize = Paddings.fillMaxSize;
            ColorSet palette = ColorPalette.palette;
            long backgroundColor = ColorPalette.backgroundColor();
            ShapeDef shape = Margins.defaultShape;
            ModifierChain screenModifier = TextUnitsHelper.background(fillMaxSize, backgroundColor, shape);
            HorizontalAlignment start = ComposeTheme.start;
            VerticalArrangement top = Tones.top;
            AnimatedMap columnPolicy = ColorAnimator.columnPolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = WaCollections.materializeModifier(composer, screenModifier);
            Nodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocalMap, composer, localMap);
            HashUtils.setCompositeKeyHash(hashCode, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, materialized);
            HeightHolder weight = new HeightHolder(1.0f, true);
            BoxPolicy boxPolicy = BoxPolicies.rememberBoxPolicy(ComposeTheme.topStart, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierChain materialized2 = WaCollections.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocalMap, composer, localMap2);
            HashUtils.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, materialized2);
            PetScreens.TopBarScaffold(ComposableLambdas.rememberLambda(-1684164856, new SwitchComposeLambda(robot, navigator, robotId), composer), ComposableLambdas.rememberLambda(1573792039, new SwitchComposeLambda(navigator, robot, selectedTab, (byte) 14), composer), composer,
                    54);
            composer.end(true);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain barModifier = Margins.paddingAxes(UiDefaults.systemBarsPadding(TextUnitsHelper.background(Decorations.clip(Paddings.fillMaxWidth(base, 1.0f), ThemeDefaults.topRounded()), ColorPalette.pick(4282532418L, 4294967295L), shape)), 0.0f, 10.0f,
                    1);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Tones.start, ComposeTheme.top, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ModifierChain materialized3 = WaCollections.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocalMap, composer, localMap3);
            HashUtils.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, materialized3);
            // This replace group wraps the icon building and the tab loop. It is closed by the
            // end(false) after the loop, which is followed by the row's and then the column's
            // end(true).
            composer.startReplaceGroup(1178523009);
            // Each tab icon is built once and cached in a static field of another class
            // (Saveables.monitorHeartIcon, MotionHelpers.historyIcon, RobotInsights.tuneIcon), and
            // later compositions reuse the cached vector.
            ImageVector statusIcon = Saveables.monitorHeartIcon;
            if (statusIcon == null) {
                ImageVectorBuilder cd = new ImageVectorBuilder("Outlined.MonitorHeart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long black;
                SolidBrush ih = new SolidBrush(black = AlphaColor.black);
                VectorPath kh1 = new VectorPath((byte) 2);
                kh1.moveTo(20.0f, 4.0f);
                kh1.horizontalLineTo(4.0f);
                kh1.curveTo(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                kh1.verticalLineToRelative(3.0f);
                kh1.horizontalLineToRelative(2.0f);
                kh1.verticalLineTo(6.0f);
                kh1.horizontalLineToRelative(16.0f);
                kh1.verticalLineToRelative(3.0f);
                kh1.horizontalLineToRelative(2.0f);
                kh1.verticalLineTo(6.0f);
                kh1.curveTo(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                kh1.close();
                ImageVectorBuilder.addPath(cd, kh1.nodes, ih);
                SolidBrush ih2 = new SolidBrush(black);
                VectorPath kh12 = new VectorPath((byte) 2);
                kh12.moveTo(20.0f, 18.0f);
                kh12.horizontalLineTo(4.0f);
                kh12.verticalLineToRelative(-3.0f);
                kh12.horizontalLineTo(2.0f);
                kh12.verticalLineToRelative(3.0f);
                kh12.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                kh12.horizontalLineToRelative(16.0f);
                kh12.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                kh12.verticalLineToRelative(-3.0f);
                kh12.horizontalLineToRelative(-2.0f);
                kh12.verticalLineTo(18.0f);
                kh12.close();
                ImageVectorBuilder.addPath(cd, kh12.nodes, ih2);
                SolidBrush ih3 = new SolidBrush(black);
                VectorPath kh13 = HashUtils.startPath(14.89f, 7.55f);
                kh13.curveToRelative(-0.34f, -0.68f, -1.45f, -0.68f, -1.79f, 0.0f);
                kh13.lineTo(10.0f, 13.76f);
                kh13.lineToRelative(-1.11f, -2.21f);
                kh13.curveTo(8.72f, 11.21f, 8.38f, 11.0f, 8.0f, 11.0f);
                kh13.horizontalLineTo(2.0f);
                kh13.verticalLineToRelative(2.0f);
                kh13.horizontalLineToRelative(5.38f);
                kh13.lineToRelative(1.72f, 3.45f);
                kh13.curveTo(9.28f, 16.79f, 9.62f, 17.0f, 10.0f, 17.0f);
                kh13.reflectiveCurveToRelative(0.72f, -0.21f, 0.89f, -0.55f);
                kh13.lineTo(14.0f, 10.24f);
                kh13.lineToRelative(1.11f, 2.21f);
                kh13.curveTo(15.28f, 12.79f, 15.62f, 13.0f, 16.0f, 13.0f);
                kh13.horizontalLineToRelative(6.0f);
                kh13.verticalLineToRelative(-2.0f);
                kh13.horizontalLineToRelative(-5.38f);
                kh13.lineTo(14.89f, 7.55f);
                kh13.close();
                ImageVectorBuilder.addPath(cd, kh13.nodes, ih3);
                statusIcon = cd.build();
                Saveables.monitorHeartIcon = statusIcon;
            }
            LegendItem statusTab = new LegendItem("Status", statusIcon);
            ImageVector historyIcon = MotionHelpers.historyIcon;
            if (historyIcon == null) {
                ImageVectorBuilder cd2 = new ImageVectorBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush ih4 = new SolidBrush(AlphaColor.black);
                VectorPath kh14 = HashUtils.startPath(13.0f, 3.0f);
                kh14.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                kh14.lineTo(1.0f, 12.0f);
                kh14.lineToRelative(3.89f, 3.89f);
                kh14.lineToRelative(0.07f, 0.14f);
                kh14.lineTo(9.0f, 12.0f);
                kh14.lineTo(6.0f, 12.0f);
                kh14.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                kh14.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                kh14.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                kh14.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                kh14.lineToRelative(-1.42f, 1.42f);
                kh14.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                kh14.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                kh14.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                kh14.close();
                kh14.moveTo(12.0f, 8.0f);
                kh14.verticalLineToRelative(5.0f);
                kh14.lineToRelative(4.25f, 2.52f);
                kh14.lineToRelative(0.77f, -1.28f);
                kh14.lineToRelative(-3.52f, -2.09f);
                kh14.lineTo(13.5f, 8.0f);
                kh14.close();
                ImageVectorBuilder.addPath(cd2, kh14.nodes, ih4);
                historyIcon = cd2.build();
                MotionHelpers.historyIcon = historyIcon;
            }
            LegendItem historyTab = new LegendItem("History", historyIcon);
            ImageVector tuneIcon = RobotInsights.tuneIcon;
            if (tuneIcon == null) {
                ImageVectorBuilder cd3 = new ImageVectorBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush ih5 = new SolidBrush(AlphaColor.black);
                VectorPath kh15 = new VectorPath((byte) 2);
                kh15.moveTo(3.0f, 17.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.horizontalLineToRelative(6.0f);
                kh15.verticalLineToRelative(-2.0f);
                kh15.lineTo(3.0f, 17.0f);
                kh15.close();
                kh15.moveTo(3.0f, 5.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.horizontalLineToRelative(10.0f);
                kh15.lineTo(13.0f, 5.0f);
                kh15.lineTo(3.0f, 5.0f);
                kh15.close();
                kh15.moveTo(13.0f, 21.0f);
                kh15.verticalLineToRelative(-2.0f);
                kh15.horizontalLineToRelative(8.0f);
                kh15.verticalLineToRelative(-2.0f);
                kh15.horizontalLineToRelative(-8.0f);
                kh15.verticalLineToRelative(-2.0f);
                kh15.horizontalLineToRelative(-2.0f);
                kh15.verticalLineToRelative(6.0f);
                kh15.horizontalLineToRelative(2.0f);
                kh15.close();
                kh15.moveTo(7.0f, 9.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.lineTo(3.0f, 11.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.horizontalLineToRelative(4.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.horizontalLineToRelative(2.0f);
                kh15.lineTo(9.0f, 9.0f);
                kh15.lineTo(7.0f, 9.0f);
                kh15.close();
                kh15.moveTo(21.0f, 13.0f);
                kh15.verticalLineToRelative(-2.0f);
                kh15.lineTo(11.0f, 11.0f);
                kh15.verticalLineToRelative(2.0f);
                kh15.horizontalLineToRelative(10.0f);
                kh15.close();
                kh15.moveTo(15.0f, 9.0f);
                kh15.horizontalLineToRelative(2.0f);
                kh15.lineTo(17.0f, 7.0f);
                kh15.horizontalLineToRelative(4.0f);
                kh15.lineTo(21.0f, 5.0f);
                kh15.horizontalLineToRelative(-4.0f);
                kh15.lineTo(17.0f, 3.0f);
                kh15.horizontalLineToRelative(-2.0f);
                kh15.verticalLineToRelative(6.0f);
                kh15.close();
                ImageVectorBuilder.addPath(cd3, kh15.nodes, ih5);
                tuneIcon = cd3.build();
                RobotInsights.tuneIcon = tuneIcon;
            }
            Iterator tabs = WaCollections.listOf(new LegendItem[]{statusTab, historyTab, new LegendItem("Controls", tuneIcon)}).iterator();
            int index = 0;
            while (tabs.hasNext()) {
                Object tabValue = tabs.next();
                int nextIndex = index + 1;
                // index can only be negative after int overflow, which indexOverflow reports.
                if (index < 0) {
                    WaCollections.indexOverflow();
                    throw null;
                }
                LegendItem tab = (LegendItem) tabValue;
                String label = (String) tab.first;
                ImageVector icon = (ImageVector) tab.second;
                HeightHolder tabWeight = new HeightHolder(1.0f, true);
                // The click lambda is keyed on the tab state and the tab's own index, so each tab
                // position remembers its own handler.
                boolean invalid = composer.changed(selectedTab) | composer.changedInt(index);
                Object clickValue = composer.rememberedValue();
                if (invalid || clickValue == empty) {
                    clickValue = new SelectionLambda(index, selectedTab, (byte) 1);
                    composer.updateRememberedValue(clickValue);
                }
                ModifierChain tabModifier = Margins.paddingAxes(Clickables.clickable(tabWeight, false, null, (ClickCallback) clickValue, 15), 0.0f, 4.0f, 1);
                AnimatedMap tabPolicy = ColorAnimator.columnPolicy(top, ComposeTheme.centerHorizontally, composer, 48);
                int tabHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap tabLocalMap = composer.currentCompositionLocalMap();
                ModifierChain tabMaterialized = WaCollections.materializeModifier(composer, tabModifier);
                Nodes.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, tabPolicy);
                NodeUpdates.set(setLocalMap, composer, tabLocalMap);
                HashUtils.setCompositeKeyHash(tabHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, tabMaterialized);
                long iconColor;
                // The selected tab's icon uses selectedColor and its label textColor; the other
                // tabs use inactiveColor for both.
                if (index == selectedTab.getIntValue()) {
                    ColorSet selectedPalette = ColorPalette.palette;
                    iconColor = ColorPalette.selectedColor;
                } else {
                    ColorSet inactivePalette = ColorPalette.palette;
                    iconColor = ColorPalette.inactiveColor();
                }
                IconViews.drawIcon(icon, label, Paddings.size(base, 30.0f), iconColor, composer, 384, 0);
                long labelColor = index == selectedTab.getIntValue() ? ColorPalette.textColor() : ColorPalette.inactiveColor();
                long labelSize = NodeUpdates.sp(11);
                TextRenderer.drawText(label, Margins.paddingEach(base, 0.0f, 3.0f, 0.0f, 0.0f, 13), labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 262120);
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PetLambda(navigator, robotId, changed, (byte) 11);
        }
    }

    /**
     * Read-only sleep dialog: it shows the robot's weekdaySleepModeEnabled object, which may be
     * null, through ContentLambda, and DismissButtonLambda built from onDismiss is its only
     * button.
     */
    public static final void SleepModeSwitch(Preferences robot, ClickCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1457076090);
        int dirty = changed | (composer.changedInstance(robot) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            JsonObject schedule = MessageUtil.getObject(robot.state, "weekdaySleepModeEnabled");
            ColorSet palette = ColorPalette.palette;
            long dialogColor = ColorPalette.dialogColor();
            ChartColors.AlertDialog(onDismiss, ComposableLambdas.rememberLambda(-1872446146, new DismissButtonLambda(onDismiss, (byte) 13), composer), null, null, WaCollections.sleepModeDialogTitle,
                    ComposableLambdas.rememberLambda(1784575001, new ContentLambda(schedule, (byte) 26), composer), null, dialogColor, 0L, 0L, 0L, null, composer, 1769526, 16028);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SleepDialogLambda(robot, onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Settings content for the scale and hopper. It has two info dialogs and a LitterHopper
     * confirm dialog, each opened by a remembered flag that SettingsContentLambda receives.
     */
    public static final void SmartScaleSettings(Navigator navigator, Preferences robot, Composer composer, int changed) {
        composer.startRestartGroup(1712428761);
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed | (composer.changedInstance(robot) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppState appState = PetScreens.collectAppState(composer);
            Object scoopsValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY_MARKER;
            if (scoopsValue == empty) {
                scoopsValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scoopsValue);
            }
            MutableState scoopsInfoOpen = (MutableState) scoopsValue;
            Object scaleValue = composer.rememberedValue();
            if (scaleValue == empty) {
                scaleValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scaleValue);
            }
            MutableState scaleInfoOpen = (MutableState) scaleValue;
            Object hopperValue = composer.rememberedValue();
            if (hopperValue == empty) {
                hopperValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hopperValue);
            }
            MutableState hopperDialogOpen = (MutableState) hopperValue;
            PetScreens.ScrollContent(ComposableLambdas.rememberLambda(1411414067, new SettingsContentLambda(robot, hopperDialogOpen, scoopsInfoOpen, appState, scaleInfoOpen, navigator, (byte) 1), composer), composer, 6);
            if ((Boolean) scoopsInfoOpen.getValue()) {
                composer.startReplaceGroup(671669907);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(scoopsInfoOpen, (byte) 12);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.InfoDialog("Scoops Saved", "Every completed clean cycle is a scoop you didn't have to do by hand.", (ClickCallback) dismissValue,
                        composer, 438);
            } else {
                composer.startReplaceGroup(-652952119);
            }
            composer.end(false);
            if ((Boolean) scaleInfoOpen.getValue()) {
                composer.startReplaceGroup(671674507);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(scaleInfoOpen, (byte) 13);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.InfoDialog("How SmartScale\u00ae works",
                        "The Litter-Robot weighs your cat on every visit and assigns the reading to the pet with the closest reference weight.",
                        (ClickCallback) dismissValue, composer, 438);
            } else {
                composer.startReplaceGroup(-652755703);
            }
            composer.end(false);
            if ((Boolean) hopperDialogOpen.getValue()) {
                composer.startReplaceGroup(-652721820);
                MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = CoroutineUtils.compositionScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                ComposeScope coroutineScope = (ComposeScope) scopeValue;
                boolean disabled;
                // Same test as the first branch of hopperStatusChip: a removed hopper or a
                // DISABLED status counts as disabled.
                if (!MessageUtil.getBoolean(robot.state, "isHopperRemoved") && !UiCore.areEqual(robot.hopperStatus(), "DISABLED")) {
                    disabled = false;
                } else {
                    disabled = true;
                }
                // Example: a hopper in place with status READY gives the body Status: Ready, a
                // blank line, then Disable the LitterHopper?, with the confirm label Disable.
                Object status = hopperStatusChip(robot).first;
                String prompt = disabled ? "Enable the LitterHopper so it refills litter automatically?"
                        : "Disable the LitterHopper?";
                String bodyText = "Status: " + status + "\n\n" + prompt;
                String confirmLabel = disabled ? "Enable" : "Disable";
                // (dirty & 0x70) == 32 means the robot's slot, the second parameter, reads
                // changed.
                boolean invalid = composer.changedInstance(coroutineScope) | ((dirty & 0x70) == 32 || composer.changedInstance(robot)) | composer.changedBoolean(disabled) | composer.changedInstance(activity);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    confirmValue = new ReplaceFilterLambda(coroutineScope, robot, disabled, activity);
                    composer.updateRememberedValue(confirmValue);
                }
                ClickCallback onConfirm = (ClickCallback) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(hopperDialogOpen, (byte) 14);
                    composer.updateRememberedValue(dismissValue);
                }
                UiComponents.ConfirmDialog("LitterHopper\u2122", bodyText, confirmLabel, onConfirm, (ClickCallback) dismissValue, null, composer, 24582, 32);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-652194231);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickHandler((byte) 25, changed, navigator, robot);
        }
    }

    /**
     * Wraps AnimatedSwitchThumb with click handling. A non-null onClick adds a minimum touch
     * target and a toggleable with a ripple whose radius is half the state-layer size. A null
     * onClick adds no click handling at all.
     */
    public static final void TriStateToggle(ThumbState nv, ClickCallback onClick, StrokeStyle checkStroke, StrokeStyle outlineStroke, ModifierChain modifier, boolean enabled, PaintStyle colors, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(nv.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(checkStroke) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(outlineStroke) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        // The body is skipped only when every slot from bits 1 to 24 shows its unchanged marker
        // (0x492492) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ModifierChain toggleModifier;
            ModifierChain touchTarget;
            if (onClick != null) {
                toggleModifier = UiCore.toggleable(onClick, BorderDefaults.ripple(false, Tokens.stateLayerSize / 2.0f, 4), new SemanticRole(1), nv, enabled);
                IndicationKind indication = Indications.none;
                touchTarget = TouchTargets.minimumSize;
            } else {
                toggleModifier = ModifierCompanion.INSTANCE;
                touchTarget = toggleModifier;
            }
            // The chain runs the caller's modifier, then the touch target, then the toggleable,
            // and 2 units of padding wrap all three.
            ModifierChain padded = Margins.paddingAll(modifier.then(touchTarget).then(toggleModifier), 2.0f);
            int shifted = dirty << 6;
            // Remaps this call's slots into the callee's order. enabled moves from bits 16 to 18
            // down to bits 1 to 3 (>> 15), the state from bits 1 to 3 up to bits 4 to 6 (<< 3),
            // and colors from bits 19 to 21 to bits 10 to 12 (>> 9). checkStroke moves from bits 7
            // to 9 to bits 13 to 15, and outlineStroke from bits 10 to 12 to bits 16 to 18, both
            // by << 6. The modifier slot stays 0 because padded is a new chain.
            AnimatedSwitchThumb(enabled, nv, padded, colors, checkStroke, outlineStroke, composer,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleLambda(nv, onClick, checkStroke, outlineStroke, modifier, enabled, colors, changed);
        }
    }

    /**
     * Searches the first size elements, which must be sorted in ascending order, and returns a
     * matching index or ~insertionPoint. For [1, 3, 5] and value 4, low ends at 2 and the result
     * is ~2 = -3, while value 3 returns 1. With duplicates, any matching index may come back.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this computes (low + high) >>> 1; the unsigned shift
            // keeps mid correct even when the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * The same search over longs. Its parameter order (array, size, value) differs from
     * binarySearchInts (size, value, array).
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final void cancelChannel(ChannelHandle channel) {
        // getClass() rejects a null channel with NullPointerException before the IOException is
        // created.
        channel.getClass();
        channel.cancel(new IOException("Channel was cancelled"));
    }

    /**
     * Cancels the scope's Job with e as the cause. A scope without a Job is reported through
     * Unreachable.failWith instead.
     */
    public static final void cancelScope(ComposeScope scope, CancellationException e) {
        Job job = (Job) scope.getCoroutineContext().get(ComposeTheme.jobKey);
        if (job != null) {
            job.cancel(e);
            return;
        }
        Unreachable.failWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Computes a fit scale, where each size packs width as float bits in the high 32 bits and
     * height in the low 32. A 200x100 source into a 100x100 target gives min(0.5, 1.0) = 0.5, so
     * the whole source fits. A zero source dimension yields Infinity or NaN from the float
     * division, and Math.min returns NaN if either ratio is NaN.
     */
    public static final float minScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Runs block in a ScopedCoroutine built on the caller's continuation and its context, started
     * through startUndispatched; the return value is whatever that call yields.
     */
    public static final Object coroutineScope(ContentBlock block, ContinuationRef continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        return CoreFunctions.startUndispatched(coroutine, true, coroutine, block);
    }

    /**
     * Resumes the continuation with e as a failure, unwrapping a DispatchException to its cause
     * first, then throws that same throwable. The catch sends everything through sneakyThrow, so
     * checked throwables escape without a throws clause. If resumeWith itself throws, that
     * exception is the one that propagates.
     */
    public static final void resumeAndRethrow(ContinuationRef continuation, Throwable e) {
        try {
            if (e instanceof DispatchException) {
                e = ((DispatchException) e).cause;
            }
            continuation.resumeWith(MathUtil.createFailure(e));
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws a graphics layer into the current draw scope. On a software canvas it applies the
     * layer's properties by hand (save or saveLayer on the outset bounds, translation, the layer
     * matrix and outline clipping) and draws the content through a DrawScopeImpl. On a hardware
     * canvas impl.draw does the work. The layer is also recorded as a dependency of the parent
     * layer being drawn, and every save, Z toggle and drawOffset change is undone before
     * returning.
     */
    public static final void drawLayer(DrawScopeHost drawScopeHost, LayerNode layer) {
        CanvasHandle canvasHandle = drawScopeHost.getDrawContext().getCanvas();
        LayerNode parentLayer = (LayerNode) drawScopeHost.getDrawContext().layer;
        LayerImpl impl = layer.impl;
        // A released layer returns before any canvas state changes, so there is nothing to
        // restore.
        if (layer.released) {
            return;
        }
        long savedOffset = layer.drawOffset;
        Canvas canvas = CanvasHelpers.nativeCanvas(canvasHandle);
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            // topLeft and size each pack two ints, x or width in the high half and y or height in
            // the low half. With x 10, width 100 and 4-unit left and right outsets, the layer
            // spans 6 to 114.
            float left = (int) (topLeft >> 32);
            float layerLeft = left - layer.outsetLeft;
            float top = (int) (topLeft & 0xffffffffL);
            float layerTop = top - layer.outsetTop;
            long size = layer.size;
            float layerRight = left + (int) (size >> 32) + layer.outsetRight;
            float layerBottom = top + (int) (size & 0xffffffffL) + layer.outsetBottom;
            float alpha = impl.getAlpha();
            ColorFilterValue colorFilter = impl.getColorFilter();
            int blendMode = impl.getBlendMode();
            // A plain save is enough when alpha is at least 1, the blend mode is 3, there is no
            // color filter and the compositing strategy is not 1. Otherwise saveLayer draws
            // through a Paint that carries the alpha, blend mode and filter.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.getCompositingStrategy() != 1) {
                canvas.save();
            } else {
                PaintWrapper paint = layer.paint;
                // The Paint is created once per layer and reused on later frames.
                if (paint == null) {
                    paint = UiCore.newPaint();
                    layer.paint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                canvas.saveLayer(layerLeft, layerTop, layerRight, layerBottom, (Paint) paint.nativePaint);
            }
            canvas.translate(layerLeft, layerTop);
            Matrix matrix = impl.calculateMatrix();
            matrix.preTranslate(layer.outsetLeft, layer.outsetTop);
            canvas.concat(matrix);
            long offset = layer.drawOffset;
            float dx = layer.outsetLeft;
            float dy = layer.outsetTop;
            // drawOffset shifts by (outsetLeft, outsetTop), packed as float bits in the high and
            // low halves; the value saved at the top is put back at the end.
            layer.drawOffset = Offsets.plus(offset, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        }
        layer.prepare();
        // A layer without a display list is recorded first. Any throwable from recording is
        // swallowed, and drawing goes on.
        if (!impl.hasDisplayList()) {
            try {
                layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
            } catch (Throwable ignored) {
            }
        }
        int elevated;
        if (impl.getShadowElevation() > 0.0f) {
            elevated = 1;
        } else {
            elevated = 0;
        }
        // Z is enabled only for layers with a positive shadow elevation and is disabled again
        // after drawing.
        if (elevated != 0) {
            canvasHandle.enableZ();
        }
        int clipped;
        // Outline clipping is applied here only on software canvases with clipToOutline set.
        if (!hardwareAccelerated && layer.clipToOutline) {
            clipped = 1;
        } else {
            clipped = 0;
        }
        if (clipped != 0) {
            canvasHandle.save();
            OutlineShape outline = layer.outline();
            if (outline instanceof RectOutline) {
                CanvasHandle.clipRect(canvasHandle, ((RectOutline) outline).shape);
            } else if (outline instanceof RoundedOutline) {
                // The clip path is kept on the layer and rewound for reuse instead of being
                // allocated on every frame.
                PathImpl path = layer.clipPath;
                if (path != null) {
                    path.androidPath.rewind();
                } else {
                    path = Paths.newPath();
                    layer.clipPath = path;
                }
                PathImpl.addRoundRect(path, ((RoundedOutline) outline).shape);
                canvasHandle.clipPath(path);
            } else {
                if (!(outline instanceof PathOutline)) {
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                canvasHandle.clipPath(((PathOutline) outline).shape);
            }
        }
        // Dependency tracking on the parent: the first child goes into single, a second turns it
        // into a set holding both, and later ones join the set. A layer found in the parent's
        // previous-frame set, or equal to oldSingle, is taken out of it; any other layer counts as
        // new and increments usageCount.
        if (parentLayer != null) {
            DependencyTracker tracker = parentLayer.dependencies;
            if (!tracker.tracking) {
                // Adding a dependency is only valid while the parent is tracking, and Checks.fail
                // reports a call outside that window.
                Checks.fail("Only add dependencies during a tracking");
            }
            ObjectSet dependencies = (ObjectSet) tracker.dependencies;
            if (dependencies != null) {
                dependencies.add(layer);
            } else if ((LayerNode) tracker.single != null) {
                ObjectSet emptySet = ScatterSets.empty;
                ObjectSet set = new ObjectSet();
                LayerNode single = (LayerNode) tracker.single;
                single.getClass();
                set.add(single);
                set.add(layer);
                tracker.dependencies = set;
                tracker.single = null;
            } else {
                tracker.single = layer;
            }
            ObjectSet oldDependencies = (ObjectSet) tracker.oldDependencies;
            boolean added;
            if (oldDependencies != null) {
                added = !oldDependencies.remove(layer);
            } else if ((LayerNode) tracker.oldSingle != layer) {
                added = true;
            } else {
                tracker.oldSingle = null;
                added = false;
            }
            if (added) {
                layer.usageCount++;
            }
        }
        // Software canvases draw the content through the layer's own DrawScopeImpl. Its density,
        // direction, canvas, size and layer are swapped in and restored in finally, so an
        // exception during drawContent still leaves the shared params as they were.
        if (!((AndroidCanvasWrapper) canvasHandle).internalCanvas.isHardwareAccelerated()) {
            DrawScopeImpl drawScope = layer.drawScope;
            if (drawScope == null) {
                drawScope = new DrawScopeImpl();
                layer.drawScope = drawScope;
            }
            DrawParams context = drawScope.params;
            BlendPaint density = layer.density;
            LayoutDirectionValue layoutDirection = layer.layoutDirection;
            long size = NodeUpdates.toSize(layer.size);
            BlendPaint previousDensity = context.getDensity();
            LayoutDirectionValue previousDirection = context.getLayoutDirection();
            CanvasHandle previousCanvas = context.getCanvas();
            long previousSize = context.getSize();
            LayerNode previousLayer = (LayerNode) context.layer;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.setCanvas(canvasHandle);
            context.setSize(size);
            context.layer = layer;
            canvasHandle.save();
            try {
                layer.drawContent(drawScope);
            } finally {
                canvasHandle.restore();
                context.setDensity(previousDensity);
                context.setLayoutDirection(previousDirection);
                context.setCanvas(previousCanvas);
                context.setSize(previousSize);
                context.layer = previousLayer;
            }
        } else {
            impl.draw(canvasHandle);
        }
        // Restores run in the reverse order of the saves: the clip first, then Z, then the
        // software save or saveLayer.
        if (clipped != 0) {
            canvasHandle.restore();
        }
        if (elevated != 0) {
            canvasHandle.disableZ();
        }
        if (!hardwareAccelerated) {
            canvas.restore();
        }
        layer.drawOffset = savedOffset;
    }

    /**
     * The request of each contract mode: mode 0 creates a JSON document named input (the backup
     * export), mode 1 opens a document of the MIME types in input (a String or String[]; the
     * backup import), and any other mode asks for the permission named input.
     */
    @Override
    public final Intent createIntent(android.content.Context context, Object input) {
        switch (this.mode) {
            case 0:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json")
                        .putExtra(Intent.EXTRA_TITLE, (String) input);
            case 1: {
                String[] mimeTypes = input instanceof String[] ? (String[]) input : new String[] {(String) input};
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        .setType("*/*");
            }
            default:
                // The request carries a one-element array, so parseResult's any-granted test comes
                // down to that one permission's result.
                return new Intent(ACTION_REQUEST_PERMISSIONS)
                        .putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        byte mode = this.mode;
        Uri uri = null;
        switch (mode) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code discards the intent, so the result is
                // null.
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            default:
                {
                    Boolean granted;
                    if (intent != null && resultCode == -1) {
                        // A grant value of 0 is PackageManager.PERMISSION_GRANTED. No array, a
                        // cancelled request or a null intent all give false.
                        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        boolean anyGranted = false;
                        if (grantResults != null) {
                            for (int result : grantResults) {
                                if (result == 0) {
                                    anyGranted = true;
                                    break;
                                }
                            }
                        }
                        granted = anyGranted;
                    } else {
                        granted = Boolean.FALSE;
                    }
                    return granted;
                }
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(x).
        throw (T) thrown;
    }
}
