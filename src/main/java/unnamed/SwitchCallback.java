/*
 * Runs one of many unrelated single-argument operations on the target object held by the base
 * class, chosen by the kind fixed at construction. The branches react to an enabled flag on a
 * recognizer node, store two boolean settings both in memory and in preferences, and forward to
 * handlers, filters and field getters. Others snapshot subscribers under a lock, build a network
 * client with timeout overrides, launch a pointer-position task, or register listeners. The
 * longest branch turns a hardware key event into committed text or an editing command. Nothing is
 * kept between calls apart from what each branch writes into its target.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class SwitchCallback extends CoroutineLambdaBase implements DbOperation {
    /**
     * Selects which branch perform runs; because it is final, one instance always runs the same
     * branch.
     */
    public final byte kind;

    /**
     * Hands the lambda metadata and the receiver to the base class and keeps kind for dispatch.
     */
    public SwitchCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Casts the argument and the target to the types the chosen kind expects, so a mismatched pair
     * fails with ClassCastException. Kinds 0, 1, 2, 4, 5, 10 and 11 return Unit. Kinds 3, 6, 7, 8,
     * 9, 12 and the default return a computed value: a handler result, a client, a field value, a
     * Boolean or an Integer.
     */
    @Override
    public final Object perform(Object argument) {
        byte kind = this.kind;
        // Only kind 12 sets this; it is that branch's answer to whether the key event was
        // consumed.
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        // Filled only by the last stage of the key mapping in kind 12; the default branch reuses
        // result to hold the field value.
        KeyCommand command = null;
        Object result = null;
        // The receiver held by the base class, whose actual type depends on kind.
        Object target = receiver;
        switch (kind) {
            // Kind 0 reacts to an enabled flag. True calls startX on the node. False launches a
            // task for each pending interaction and one for the current interaction, but only when
            // an interaction source is set; it then clears both and resets the node.
            case 0:
                {
                    boolean enabled = (Boolean) argument;
                    RecognizerBase node = (RecognizerBase) target;
                    InteractionMap interactions = node.pendingInteractions;
                    if (enabled) {
                        node.startX();
                    } else {
                        // Without an interaction source no tasks are launched, but the map, the
                        // current interaction and the node state are still cleared below.
                        if (node.interactionSource != null) {
                            // values and metadata form the map's open-addressed table. Each long
                            // in metadata holds eight one-byte slot controls, and the entry for a
                            // slot sits at values[group * 8 + slot], matching the index used
                            // below.
                            Object[] values = interactions.values;
                            long[] metadata = interactions.metadata;
                            // lastGroup is the index of the final word scanned; an array with
                            // fewer than two words skips the scan entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    // The control bytes are read lowest byte first. The negative
                                    // constant in the test below is 0x8080808080808080L written as
                                    // a signed long, so a group is scanned unless all eight of its
                                    // bytes pass the mask.
                                    long word = metadata[group];
                                    // skip groups in which no slot is occupied
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slotCount is 8 for every group before the last and 7 for
                                        // the last. While group is below lastGroup the difference
                                        // is negative, its complement is non-negative and the
                                        // shift gives 0. At group == lastGroup the difference is
                                        // 0, ~0 >>> 31 gives 1, and 8 - 1 = 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 has its high bit clear and
                                            // marks an occupied slot, whose interaction is read
                                            // from values and passed to a new task.
                                            if ((word & 0xffL) < 128L) {
                                                UserInteraction interaction = (UserInteraction) values[(group << 3) + slot];
                                                EffectLookup.requestConstructorProofRecovery(node.coroutineScope(), null, null, new InteractionLambda(node, interaction, null, (byte) 0), 3);
                                            }
                                            // Brings the next slot's control byte into the low
                                            // eight bits for the test above.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so
                                        // scanning it ends the loop.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Ends the loop after the final group even when the mask test
                                    // skipped that group.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The current interaction is held apart from the map and gets its own
                            // task, built with kind 1 instead of 0.
                            UserInteraction current = node.currentInteraction;
                            if (current != null) {
                                EffectLookup.requestConstructorProofRecovery(node.coroutineScope(), null, null, new InteractionLambda(node, current, null, (byte) 1), 3);
                            }
                        }
                        // The map is cleared only after the scan, which reads each interaction out
                        // of its values array.
                        interactions.clear();
                        node.currentInteraction = null;
                        node.resetState();
                    }
                    return unit;
                }
            // Kinds 1 and 2 differ only in which setting they touch. Each updates the repository
            // state first and then stores the same value in preferences under the matching key.
            case 1:
                {
                    Boolean value = (Boolean) argument;
                    boolean booleanValue = value;
                    ((AppSettings) target).getClass();
                    // getClass on the target and on the repository only checks them for null; the
                    // settings are static fields of AppSettings.
                    Repository showBlogs = AppSettings.showBlogs;
                    showBlogs.getClass();
                    showBlogs.updateState(null, value);
                    PreferenceStore prefs = AppSettings.prefs;
                    // A null prefs goes to throwUninitialized with the field name, and the throw
                    // null after it ends the branch in case that call returns. The in-memory state
                    // has already been updated by then.
                    if (prefs == null) {
                        MatchRange.throwUninitialized("prefs");
                        throw null;
                    }
                    prefs.putBoolean("showBlogs", booleanValue);
                    return unit;
                }
            case 2:
                {
                    Boolean value = (Boolean) argument;
                    boolean booleanValue = value;
                    ((AppSettings) target).getClass();
                    Repository showUnavailable = AppSettings.showUnavailable;
                    showUnavailable.getClass();
                    // Same order as kind 1: memory first, then the stored preference.
                    showUnavailable.updateState(null, value);
                    PreferenceStore prefs = AppSettings.prefs;
                    if (prefs == null) {
                        MatchRange.throwUninitialized("prefs");
                        throw null;
                    }
                    prefs.putBoolean("showUnavailable", booleanValue);
                    return unit;
                }
            case 3:
                {
                    // Kind 3 returns the handler's result for the payload without changing it.
                    Payload payload = (Payload) argument;
                    return ((PayloadHandler) target).handle(payload);
                }
            case 4:
                {
                    ((Set) argument).getClass();
                    // Kind 4 copies the registry's subscribers while holding its lock, then works
                    // on the copy after the lock is released.
                    SubscriberRegistry registry = (SubscriberRegistry) target;
                    ReentrantLock lock = registry.lock;
                    // The lock is released in finally, so a failure while copying does not leave
                    // it held.
                    lock.lock();
                    Iterable iterable;
                    try {
                        iterable = CollectionUtils.snapshot((Iterable) registry.subscribers.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = iterable.iterator();
                    if (iterator.hasNext()) {
                        ((Subscriber) iterator.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 passes the throwable to the target's failure handler and returns
                    // Unit.
                    Throwable error = (Throwable) argument;
                    ((FailureHandler) target).onFailure(error);
                    return unit;
                }
            case 6:
                {
                    TimeoutSettings timeouts = (TimeoutSettings) argument;
                    // Kind 6 builds a new client from a builder of the shared client: it installs
                    // a factory, applies the engine's builder configuration, and then overrides
                    // timeouts when settings are given.
                    NetEngineConfig config = ((NetEngine) target).config;
                    config.getClass();
                    NetClientBuilder builder = ((NetClient) NetEngine.sharedClient.getValue()).newBuilder();
                    builder.factory = new FactoryLambda((byte) 2);
                    // The configuration runs after the factory is installed, so a configuration
                    // that assigns factory replaces the one set just before.
                    config.builderConfig.perform(builder);
                    // A null settings object keeps the timeouts from the configuration. A null
                    // field leaves only that one timeout as it was.
                    if (timeouts != null) {
                        Number connectTimeout = timeouts.connectTimeout;
                        long fallback = 0L;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // Long.MAX_VALUE stands for no timeout, which the builder expresses as 0
                        if (connectTimeout != null) {
                            long millis = connectTimeout.longValue();
                            LogSink logger = TimeoutLog.logger;
                            // For example, a connect timeout of 5000 gives 5000, while
                            // Long.MAX_VALUE gives 0.
                            long timeout = millis == Long.MAX_VALUE ? 0L : millis;
                            timeUnit.getClass();
                            builder.connectTimeout = DurationChecks.checkDuration(timeout);
                        }
                        Number socketTimeout = timeouts.socketTimeout;
                        if (socketTimeout != null) {
                            // The socket timeout sets both the read and the write timeout with the
                            // same mapping; fallback is the 0 used in place of Long.MAX_VALUE.
                            long millis = socketTimeout.longValue();
                            LogSink logger = TimeoutLog.logger;
                            long timeout = millis == Long.MAX_VALUE ? 0L : millis;
                            timeUnit.getClass();
                            builder.readTimeout = DurationChecks.checkDuration(timeout);
                            builder.writeTimeout = DurationChecks.checkDuration(millis != Long.MAX_VALUE ? millis : fallback);
                        }
                    }
                    return new NetClient(builder);
                }
            // Kind 7 returns whatever the accessor's getter yields for the argument, null
            // included.
            case 7:
                return ((FieldAccessor) target).getter.get(argument);
            // Kind 8 returns the filter's verdict for the argument.
            case 8:
                return ((ValueFilter) target).test(argument);
            // Kind 9 accepts every argument; getClass only checks the target for null.
            case 9:
                {
                    ((AcceptAll) target).getClass();
                    return Boolean.TRUE;
                }
            case 10:
                {
                    // Kind 10 unpacks the packed pointer position. When the composition local
                    // yields a service for the node, it launches a task carrying the position, the
                    // service and a callback bound to the same node and position. With no service,
                    // nothing is launched.
                    long position = ((PointerPosition) argument).packedValue;
                    PointerNode node = (PointerNode) target;
                    node.getClass();
                    LocalService service = (LocalService) CompositionLocals.currentValueOf(node, ServiceLocals.service);
                    if (service != null) {
                        PositionCallback callback = new PositionCallback(node, position);
                        EffectLookup.requestConstructorProofRecovery(node.coroutineScope(), null, null, new PositionTask(node, position, service, callback, null), 3);
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 appends the given operation to the holder's listeners; any handling
                    // of duplicates is up to that collection.
                    DbOperation listener = (DbOperation) argument;
                    ((ListenerHolder) target).listeners.add(listener);
                    return unit;
                }
            case 12:
                {
                    // Kind 12 handles a hardware key event for a text field. A printable key-down
                    // becomes committed text; otherwise the event passes through successive
                    // modifier tables to find an editing command, which runs on a prepared copy of
                    // the field value. The branch returns whether the event was consumed.
                    KeyEvent keyEvent = ((KeyEventWrapper) argument).nativeEvent;
                    Selection2 editor = (Selection2) target;
                    SelectionState selectionState = editor.selectionState;
                    boolean editable = editor.editable;
                    CommitText commit;
                    // Action 0 is a key-down. Control characters such as Enter or Tab produce no
                    // text and fall through to command mapping, as do key-ups.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyCombiner combiner = editor.deadKeyCombiner;
                        combiner.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // the high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // Keeps the accent code without its marker bit and commits nothing for
                            // this event; the next character combines with it.
                            combiner.deadKeyCode = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            // A pending dead key is used up by the next character either way.
                            // getDeadChar returns 0 when the pair has no combined form, and then
                            // the plain character is committed instead.
                            Integer deadKey = combiner.deadKeyCode;
                            if (deadKey != null) {
                                combiner.deadKeyCode = null;
                                int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes one or two chars, so characters outside the
                            // basic plane become a proper surrogate pair.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            commit = new CommitText(text, 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    if (commit != null) {
                        // On a read-only field the typed text is dropped and handled stays false.
                        if (editable) {
                            editor.applyCommands(Lists.listOf(commit));
                            // Committed text clears the cached horizontal position kept in the
                            // selection state.
                            selectionState.cachedX = null;
                            handled = true;
                        }
                    } else if (KeyEvents.type(keyEvent) == 2) {
                        // Each modifier mask is compared as a whole value, so a key pressed with
                        // extra modifiers held matches no entry in that table.
                        int modifiers = KeyModifiers.mask(keyEvent);
                        KeyCommand keyCommand;
                        // Mapping runs in stages, each tried only when the earlier ones gave no
                        // command: this table for masks 9 and 1, then Backspace and Enter, then
                        // word, paragraph and line keys, then clipboard and plain movement.
                        if (modifiers == 9) {
                            long key = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                            if (EditKeys.matches(key, EditKeys.DIRECTION_LEFT)) {
                                keyCommand = KeyCommand.SELECT_LINE_LEFT;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_RIGHT)) {
                                keyCommand = KeyCommand.SELECT_LINE_RIGHT;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_UP)) {
                                keyCommand = KeyCommand.SELECT_HOME;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_DOWN)) {
                                keyCommand = KeyCommand.SELECT_END;
                            } else {
                                keyCommand = null;
                            }
                        } else if (modifiers == 1) {
                            long key = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                            if (EditKeys.matches(key, EditKeys.DIRECTION_LEFT)) {
                                keyCommand = KeyCommand.LINE_LEFT;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_RIGHT)) {
                                keyCommand = KeyCommand.LINE_RIGHT;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_UP)) {
                                keyCommand = KeyCommand.HOME;
                            } else if (EditKeys.matches(key, EditKeys.DIRECTION_DOWN)) {
                                keyCommand = KeyCommand.END;
                            } else if (EditKeys.matches(key, EditKeys.BACKSPACE)) {
                                keyCommand = KeyCommand.DELETE_FROM_LINE_START;
                            } else {
                                keyCommand = null;
                            }
                        } else {
                            keyCommand = null;
                        }
                        if (keyCommand == null) {
                            int editModifiers = KeyModifiers.mask(keyEvent);
                            long key = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                            boolean backspace = EditKeys.matches(key, EditKeys.BACKSPACE);
                            KeyCommand newLine = KeyCommand.NEW_LINE;
                            KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                            if (backspace) {
                                // Backspace deletes one character under masks 0, 8 and 12 and a
                                // whole word under masks 2 and 10; any other mask leaves it to the
                                // later stages.
                                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                                    keyCommand = deletePrevChar;
                                } else if (editModifiers == 2 || editModifiers == 10) {
                                    keyCommand = KeyCommand.DELETE_PREV_WORD;
                                } else {
                                    keyCommand = null;
                                }
                            } else if ((EditKeys.matches(key, EditKeys.ENTER) || EditKeys.matches(key, EditKeys.NUMPAD_ENTER))
                                    && (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)) {
                                // Enter and numpad Enter both insert a new line under masks 0, 8,
                                // 2 and 10.
                                keyCommand = newLine;
                            } else {
                                keyCommand = null;
                            }
                            if (keyCommand == null) {
                                int wordModifiers = KeyModifiers.mask(keyEvent);
                                KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
                                KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
                                // Mask 10 selects by word or paragraph, mask 2 moves by word or
                                // paragraph, mask 8 selects to the line start or end, and mask 1
                                // with Delete deletes to the line end. For example, Left under
                                // mask 2 misses the first two stages and becomes LEFT_WORD here.
                                if (wordModifiers == 10) {
                                    long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                    if (EditKeys.matches(pressed, EditKeys.DIRECTION_LEFT) || EditKeys.matches(pressed, EditKeys.NUMPAD_LEFT)) {
                                        keyCommand = KeyCommand.SELECT_LEFT_WORD;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_RIGHT) || EditKeys.matches(pressed, EditKeys.NUMPAD_RIGHT)) {
                                        keyCommand = KeyCommand.SELECT_RIGHT_WORD;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_UP)) {
                                        keyCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_DOWN)) {
                                        keyCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (wordModifiers == 2) {
                                    long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                    if (EditKeys.matches(pressed, EditKeys.DIRECTION_LEFT) || EditKeys.matches(pressed, EditKeys.NUMPAD_LEFT)) {
                                        keyCommand = KeyCommand.LEFT_WORD;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_RIGHT) || EditKeys.matches(pressed, EditKeys.NUMPAD_RIGHT)) {
                                        keyCommand = KeyCommand.RIGHT_WORD;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_UP)) {
                                        keyCommand = KeyCommand.PREV_PARAGRAPH;
                                    } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_DOWN)) {
                                        keyCommand = KeyCommand.NEXT_PARAGRAPH;
                                    } else if (EditKeys.matches(pressed, EditKeys.KEY_H)) {
                                        // H under mask 2 gives the same command as a plain
                                        // Backspace.
                                        keyCommand = deletePrevChar;
                                    } else if (EditKeys.matches(pressed, EditKeys.DELETE)) {
                                        keyCommand = KeyCommand.DELETE_NEXT_WORD;
                                    } else if (EditKeys.matches(pressed, EditKeys.BACKSLASH)) {
                                        keyCommand = KeyCommand.DESELECT;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (wordModifiers == 8) {
                                    long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                    if (EditKeys.matches(pressed, EditKeys.MOVE_HOME) || EditKeys.matches(pressed, EditKeys.NUMPAD_HOME)) {
                                        keyCommand = selectLineStart;
                                    } else if (EditKeys.matches(pressed, EditKeys.MOVE_END) || EditKeys.matches(pressed, EditKeys.NUMPAD_END)) {
                                        keyCommand = selectLineEnd;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (wordModifiers == 1 && EditKeys.matches(KeyConversion.fromKeyCode(keyEvent.getKeyCode()), EditKeys.DELETE)) {
                                    keyCommand = KeyCommand.DELETE_TO_LINE_END;
                                } else {
                                    keyCommand = null;
                                }
                                if (keyCommand == null) {
                                    Object platformMapping = PlatformKeyMapping.instance.mapping;
                                    int baseModifiers = KeyModifiers.mask(keyEvent);
                                    KeyCommand redo = KeyCommand.REDO;
                                    // In this last stage, mask 10 maps only Z, which gives redo.
                                    // Masks 2, 8 and 0 each have their own table, and any other
                                    // mask yields no command.
                                    if (baseModifiers != 10) {
                                        KeyCommand copy = KeyCommand.COPY;
                                        KeyCommand cut = KeyCommand.CUT;
                                        KeyCommand paste = KeyCommand.PASTE;
                                        if (baseModifiers == 2) {
                                            long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                            // Under mask 2, C and both Insert keys copy. The
                                            // checks below go V for paste, then X for cut, then A,
                                            // Y and Z; Y gives redo, so redo is reachable both
                                            // here and through Z under mask 10.
                                            if (EditKeys.matches(pressed, EditKeys.KEY_C) || EditKeys.matches(pressed, EditKeys.INSERT) || EditKeys.matches(pressed, EditKeys.NUMPAD_INSERT)) {
                                                command = copy;
                                                result = command;
                                            } else if (!EditKeys.matches(pressed, EditKeys.KEY_V)) {
                                                if (!EditKeys.matches(pressed, EditKeys.KEY_X)) {
                                                    if (EditKeys.matches(pressed, EditKeys.KEY_A)) {
                                                        command = KeyCommand.SELECT_ALL;
                                                        result = command;
                                                    } else if (EditKeys.matches(pressed, EditKeys.KEY_Y)) {
                                                        command = redo;
                                                        result = command;
                                                    } else if (EditKeys.matches(pressed, EditKeys.KEY_Z)) {
                                                        command = KeyCommand.UNDO;
                                                        result = command;
                                                    }
                                                } else {
                                                    command = cut;
                                                    result = command;
                                                }
                                            } else {
                                                command = paste;
                                                result = command;
                                            }
                                        } else if (baseModifiers == 8) {
                                            long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                            if (EditKeys.matches(pressed, EditKeys.DIRECTION_LEFT) || EditKeys.matches(pressed, EditKeys.NUMPAD_LEFT)) {
                                                command = KeyCommand.SELECT_LEFT_CHAR;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_RIGHT) || EditKeys.matches(pressed, EditKeys.NUMPAD_RIGHT)) {
                                                command = KeyCommand.SELECT_RIGHT_CHAR;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_UP)) {
                                                command = KeyCommand.SELECT_UP;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_DOWN)) {
                                                command = KeyCommand.SELECT_DOWN;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.PAGE_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_PAGE_UP)) {
                                                command = KeyCommand.SELECT_PAGE_UP;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.PAGE_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_PAGE_DOWN)) {
                                                command = KeyCommand.SELECT_PAGE_DOWN;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.MOVE_HOME) || EditKeys.matches(pressed, EditKeys.NUMPAD_HOME)) {
                                                command = selectLineStart;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.MOVE_END) || EditKeys.matches(pressed, EditKeys.NUMPAD_END)) {
                                                command = selectLineEnd;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.INSERT) || EditKeys.matches(pressed, EditKeys.NUMPAD_INSERT)) {
                                                command = paste;
                                                result = command;
                                            }
                                        } else if (baseModifiers == 0) {
                                            long pressed = KeyConversion.fromKeyCode(keyEvent.getKeyCode());
                                            if (EditKeys.matches(pressed, EditKeys.DIRECTION_LEFT) || EditKeys.matches(pressed, EditKeys.NUMPAD_LEFT)) {
                                                command = KeyCommand.LEFT_CHAR;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_RIGHT) || EditKeys.matches(pressed, EditKeys.NUMPAD_RIGHT)) {
                                                command = KeyCommand.RIGHT_CHAR;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_UP)) {
                                                command = KeyCommand.UP;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_DOWN)) {
                                                command = KeyCommand.DOWN;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DIRECTION_CENTER)) {
                                                command = KeyCommand.CENTER;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.PAGE_UP) || EditKeys.matches(pressed, EditKeys.NUMPAD_PAGE_UP)) {
                                                command = KeyCommand.PAGE_UP;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.PAGE_DOWN) || EditKeys.matches(pressed, EditKeys.NUMPAD_PAGE_DOWN)) {
                                                command = KeyCommand.PAGE_DOWN;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.MOVE_HOME) || EditKeys.matches(pressed, EditKeys.NUMPAD_HOME)) {
                                                command = KeyCommand.LINE_START;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.MOVE_END) || EditKeys.matches(pressed, EditKeys.NUMPAD_END)) {
                                                command = KeyCommand.LINE_END;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.ENTER) || EditKeys.matches(pressed, EditKeys.NUMPAD_ENTER)) {
                                                command = newLine;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.BACKSPACE)) {
                                                command = deletePrevChar;
                                                result = command;
                                            } else if (EditKeys.matches(pressed, EditKeys.DELETE)) {
                                                command = KeyCommand.DELETE_NEXT_CHAR;
                                                result = command;
                                            } else if (!EditKeys.matches(pressed, EditKeys.PASTE)) {
                                                if (EditKeys.matches(pressed, EditKeys.CUT)) {
                                                    command = cut;
                                                    result = command;
                                                } else if (EditKeys.matches(pressed, EditKeys.COPY)) {
                                                    command = copy;
                                                    result = command;
                                                } else if (EditKeys.matches(pressed, EditKeys.TAB)) {
                                                    command = KeyCommand.TAB;
                                                    result = command;
                                                }
                                            } else {
                                                command = paste;
                                                result = command;
                                            }
                                        }
                                    } else if (EditKeys.matches(KeyConversion.fromKeyCode(keyEvent.getKeyCode()), EditKeys.KEY_Z)) {
                                        command = redo;
                                        result = command;
                                    }
                                    // Stays null when no table matched, which leaves the event
                                    // unhandled.
                                    keyCommand = command;
                                }
                            }
                        }
                        // commands that change the text only run while the field is editable
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            // consumed starts true and is handed to the action together with the
                            // command and the editor; whatever it holds afterwards becomes the
                            // return value.
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            SwitchAction action = new SwitchAction(keyCommand, editor, consumed, (byte) 22);
                            FieldValue value;
                            // The command runs on a PreparedSelection built from the current
                            // value, offset mapping, layout result and selection state, not on the
                            // field itself. The original value is kept in value for the comparison
                            // below.
                            PreparedSelection prepared = new PreparedSelection(value = editor.value, editor.offsetMapping, editor.fieldState.layoutResult(), selectionState);
                            action.perform(prepared);
                            // onValueChange fires only when the selection or the text differs from
                            // the value before the command. A command that leaves both unchanged
                            // sends nothing.
                            boolean sameSelection = TextRanges.same(prepared.selection, value.selection);
                            StyledText text = prepared.text;
                            if (!sameSelection || !MatchRange.safeEquals(text, value.text)) {
                                editor.onValueChange.perform(FieldValue.copy(value, text, prepared.selection, 4));
                            }
                            // Set after every command that runs, whether or not the value changed.
                            editor.undoManager.forceSnapshot = true;
                            handled = consumed.value;
                        }
                    }
                    return handled;
                }
            default:
                {
                    // Any other kind reads a field through the accessor. A null value raises a
                    // failure that names the field, and a value that is not an Integer fails the
                    // cast on return.
                    FieldAccessor accessor = (FieldAccessor) target;
                    Object value = accessor.getter.get(argument);
                    if (value != null) {
                        result = value;
                    } else {
                        Failures.raise(Texts.build(new StringBuilder("Field "), accessor.name, " is not set"));
                    }
                    return (Integer) result;
                }
        }
    }
}
