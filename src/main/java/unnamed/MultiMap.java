/*
 * Abstract base whose single map field holds whatever the constructor stored: a plain Object, a
 * ConfigRecord, a boolean state, an ArrayList or a TrackSink. One group of methods treats it as a
 * Map from String keys to lists of strings, and another appends ChildNode records to it as an
 * ArrayList while searching a SourceInfo tree. Each group works only when the field holds the type
 * it casts to. Request handling, clearing and value access are left to subclasses through the
 * abstract methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MultiMap implements MapSource {
    public final Object map;

    /**
     * Hook called once for each new key, before its list is put into the map; the base does
     * nothing.
     */
    public void onKeyAdded(String str) {
    }

    /**
     * Hook called for every value before it is stored; the base accepts all values.
     */
    public void checkValue(String str) {
    }

    // The kind selects what the shared field holds.
    public MultiMap(byte kind) {
        // Kind 1 stores a bare Object, kind 2 a ConfigRecord filled with its defaults, kind 4 a
        // state holding FALSE, and every other kind, 0 and 3 included, an ArrayList.
        switch (kind) {
            case 1:
                this.map = new Object();
                return;
            case 2: {
                ConfigRecord record = new ConfigRecord();
                record.primary = ConfigRecord.DEFAULT_PRIMARY;
                record.secondary = ConfigRecord.DEFAULT_SECONDARY;
                record.tertiary = ConfigRecord.DEFAULT_TERTIARY;
                this.map = record;
                return;
            }
            case 4:
                this.map = StateFactory.createState(Boolean.FALSE);
                return;
            default:
                this.map = new ArrayList<>();
                return;
        }
    }

    public MultiMap(TrackSink trackSink) {
        this.map = trackSink;
    }

    /**
     * Creates the list lazily. Calling addEntry("a", "x") twice gives one list ["x", "x"] and runs
     * onKeyAdded only once.
     */
    public final List getOrCreateList(String str) {
        List list = (List) ((Map) this.map).get(str);
        if (list != null) {
            return list;
        }
        List arrayList = new ArrayList();
        onKeyAdded(str);
        ((Map) this.map).put(str, arrayList);
        return arrayList;
    }

    public final List getList(String str) {
        str.getClass();
        return (List) ((Map) this.map).get(str);
    }

    @Override
    public final Set entries() {
        Set entrySet = ((Map) this.map).entrySet();
        entrySet.getClass();
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public final void addEntry(String str, String str2) {
        str.getClass();
        str2.getClass();
        checkValue(str2);
        // checkValue runs before the list is looked up, so a value it rejects by throwing leaves
        // no new key behind.
        getOrCreateList(str).add(str2);
    }

    @Override
    public final void putAll(String str, Iterable iterable) {
        str.getClass();
        iterable.getClass();
        List orCreateList = getOrCreateList(str);
        // Every value is checked before any is added, so a rejected value adds none of them. The
        // key and its empty list already exist at this point, though.
        for (String value : (Iterable<String>) iterable) {
            checkValue(value);
        }
        CollectionsKt2.addAll(orCreateList, iterable);
    }

    public final String getFirstValue(String str) {
        List list = getList(str);
        if (list != null) {
            // A missing key yields null here rather than an empty result.
            return (String) ListOps.firstOf((List) list);
        }
        return null;
    }

    public final void addIfMatches(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        // Only the sentinel value records anything, and then with no child.
        if (!AbstractValueDecoder.safeEquals(obj, SourceSentinel.VALUE)) {
            return;
        }
        addSourceInfo(i, sourceInfo, null);
    }

    /**
     * Searches depth-first for target. A node with no children is recorded at once and counts as a
     * match. A matching leaf or a matching nested SourceInfo records its parent with 0 after the
     * deeper records, so entries appear deepest first. A child of any other type is logged and
     * ends the search with false.
     */
    public final boolean matchSourceChild(int i, SourceInfo sourceInfo, Object target) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            addSourceInfo(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Object child = arrayList.get(index);
            if (child instanceof Leaf) {
                if (child == target) {
                    addSourceInfo(0, sourceInfo, child);
                    return true;
                }
            } else if (!(child instanceof SourceInfo)) {
                Logger.log(child, "Unexpected child source info ");
                return false;
            } else if (matchSourceChild(i, (SourceInfo) child, target)) {
                addSourceInfo(0, sourceInfo, child);
                return true;
            }
        }
        return false;
    }

    public final void addSourceInfo(int i, SourceInfo sourceInfo, Object obj) {
        ((ArrayList) this.map).add(new ChildNode(i, null, null));
    }

    public void onSourceAttached(SourceHandle sourceHandle) {
    }

    public void start() {
    }

    public abstract void handleRequest(Request request);

    public abstract void onCleared();

    public abstract void clearAll();

    public abstract Object getCurrent();

    public abstract Object getRoot();

    public abstract DbOperation createOperation(Request request);

    public abstract void release(Request request);

    public abstract void accept(Object value);
}
