/*
 * Parses path-command strings into a list of drawing nodes, and also holds a named constant whose
 * toString reports "Bradford" for kind 0. parse scans for each command letter and reads its
 * numbers into the values array of the PathData it is given, growing that array as needed. It then
 * turns those values into nodes in groups of a fixed size for each command. The array is reused
 * from one command to the next, so only its first count entries after a read belong to the current
 * command.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PathData {
    public final byte kind;
    /**
     * A kind 0 instance holding nine floats in its values array; here only toString tells it
     * apart.
     */
    public static final PathData BRADFORD = new PathData(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * Scratch buffer for parse: each command's values are written from index 0, and the array is
     * replaced by a larger one when it fills, so a reference taken before a parse may go stale.
     */
    public float[] values;

    /**
     * Kind 1 leaves values null; parse writes values[0] before any growth check, so a PathData
     * passed to it needs a non-null array of length at least one.
     */
    public PathData() {
        this.kind = 1;
    }

    public PathData(float[] values) {
        this.kind = 0;
        this.values = values;
    }

    /**
     * Returns nodes in source order; a string that is only whitespace, or that has no command
     * letter, yields an empty list.
     */
    public static ArrayList parse(PathData parser, String path) {
        ArrayList arrayList = new ArrayList<>();
        int length = path.length();
        int index;
        // Trim leading and trailing whitespace
        for (index = 0; index < length && Intrinsics.compare(path.charAt(index), 32) <= 0; index++) {}
        for (; length > index && Intrinsics.compare(path.charAt(length - 1), 32) <= 0; length--) {}
        int count = 0;
        while (index < length) {
            int next;
            char command;
            // Scan for the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = index + 1;
                command = path.charAt(index);
                // OR-ing 0x20 folds ASCII upper case into lower case, so one range test covers
                // both; for example 'M' (77) becomes 'm' (109).
                int lower = command | 0x20;
                // The product is at most zero only when lower lies between 97 and 122 inclusive,
                // that is 'a' to 'z'; with 'e' excluded, the exponent in 1e5 is passed over as
                // part of a number.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without a letter sets command to '\0', which the check below
                // treats as no command; index then moves to the end and the outer loop finishes.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // For 'z' or 'Z' no numbers are read and count keeps its previous value, which the
                // close case does not use.
                if (lower != 122) {
                    // Skips whitespace between the letter and its first number before number
                    // reading starts.
                    for (; next < length && Intrinsics.compare(path.charAt(next), 32) <= 0; next++) {}
                    boolean isArc = lower == 97;
                    count = 0;
                    numbers: while (true) {
                        long packed;
                        // Arc flags are single characters and may be written without separators
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            packed = NumberScanner.readFloat(next, Math.min(next + 1, length), path);
                        } else {
                            packed = NumberScanner.readFloat(next, length, path);
                        }
                        // The scanner result packs the position after the number in the high 32
                        // bits and the float's bits in the low 32 bits.
                        next = (int) (packed >>> 32);
                        float value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // A NaN value means no number was read at this point; it is not stored,
                        // and the check below then ends the list.
                        if (!Float.isNaN(value)) {
                            float[] values = parser.values;
                            int newCount = count + 1;
                            values[count] = value;
                            // Doubles the array once it is full, so the next write always fits;
                            // with length 8, storing the eighth value gives newCount 8 and a new
                            // array of 16 that holds the old values.
                            if (newCount >= values.length) {
                                System.arraycopy(values, 0, parser.values = new float[newCount << 1], 0, values.length);
                            }
                            count = newCount;
                        }
                        while (true) {
                            if (next < length) {
                                if (Intrinsics.compare(path.charAt(next), 32) <= 0 || path.charAt(next) == ',') {
                                    next++;
                                    continue;
                                }
                                if (!Float.isNaN(value)) {
                                    break;
                                }
                            }
                            // Ends the list at the end of the input or after a NaN read; next is
                            // then used as the start of the next command scan.
                            break numbers;
                        }
                    }
                }
                // Only args[0] to args[count-1] belong to this command; later slots may still hold
                // values from an earlier one.
                float[] args = parser.values;
                // Index of the second pair for M and m: the first pair becomes the move and every
                // later pair a line segment.
                int pair = 2;
                switch (command) {
                    case 'A':
                        {
                            // Each case uses whole groups of its size and drops a trailing partial
                            // group: arcs take seven values, so count 9 gives one ArcToNode and
                            // leaves two values unused.
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                arrayList.add(new ArcToNode(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0,
                                        Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                arrayList.add(new CurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                arrayList.add(new HorizontalToNode(args[k]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            // With count 5, last is 3 and k takes 0 and 2, giving two LineToNode
                            // entries and ignoring the fifth value.
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                arrayList.add(new LineToNode(args[k], args[k + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            int last = count - 2;
                            // With fewer than two values nothing is added, not even the move.
                            if (last >= 0) {
                                arrayList.add(new MoveToNode(args[0], args[1]));
                                for (; pair <= last; pair += 2) {
                                    arrayList.add(new LineToNode(args[pair], args[pair + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                arrayList.add(new QuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                arrayList.add(new ReflectiveCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                arrayList.add(new ReflectiveQuadToNode(args[k], args[k + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                arrayList.add(new VerticalToNode(args[k]));
                            }
                            break;
                        }
                    // Close is the only case that handles both letters in one branch; it adds the
                    // shared CloseNode.instance.
                    case 'Z':
                    case 'z':
                        {
                            arrayList.add(CloseNode.instance);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int k = 0; k <= last; k += 7) {
                                arrayList.add(new RelativeArcToNode(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0,
                                        Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int k = 0; k <= last; k += 6) {
                                arrayList.add(new RelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                arrayList.add(new RelativeHorizontalToNode(args[k]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                arrayList.add(new RelativeLineToNode(args[k], args[k + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                arrayList.add(new RelativeMoveToNode(args[0], args[1]));
                                for (; pair <= last; pair += 2) {
                                    arrayList.add(new RelativeLineToNode(args[pair], args[pair + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                arrayList.add(new RelativeQuadToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int k = 0; k <= last; k += 4) {
                                arrayList.add(new RelativeReflectiveCurveToNode(args[k], args[k + 1], args[k + 2], args[k + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int k = 0; k <= last; k += 2) {
                                arrayList.add(new RelativeReflectiveQuadToNode(args[k], args[k + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int k = 0; k <= last; k++) {
                                arrayList.add(new RelativeVerticalTo(args[k]));
                            }
                            break;
                        }
                    // Reached by letters that pass the scan but have no case, such as 'b' or 'K';
                    // the whole parse then fails and no partial list is returned.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                index = next;
            } else {
                index = next;
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        // Kind 0 comes from the constructor that takes values, so BRADFORD prints as "Bradford",
        // while instances made with the no-argument constructor print Object's default.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
