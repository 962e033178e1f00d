/*
 * Holds one activity record as an immutable value: a time, a required value and three optional
 * strings, with equality, hashing and a readable form built from those five fields. The mask
 * constructor is the deserialization path. Its two low bits must both be set, or a missing-field
 * exception is raised. Bits 4, 8 and 0x10 each decide whether the matching optional string is kept
 * or left null. timestamp and type always copy ts and value, whichever constructor runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Act {

    public static final ActCompanion Companion = new ActCompanion();

    public final long ts;
    public final String value;
    public final String actionValue;
    public final String valueString;
    public final String stateString;
    // The same time and activity type under the names the screens read.
    public final long timestamp;
    public final String type;

    // Fields 0 and 1 are required; the others are null when their bit is missing from the mask.
    public Act(int mask, long ts, String value, String actionValue, String valueString, String stateString) {
        // Both low bits set means ts and value were present. For example, mask 0x0B passes (0x0B &
        // 3 is 3), drops actionValue because bit 4 is clear, keeps valueString because bit 8 is
        // set, and drops stateString because bit 0x10 is clear.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ActSerializer.INSTANCE.getDescriptor());
            // The helper raises the exception itself, so this throw only marks the branch as
            // ending.
            throw null;
        }
        this.ts = ts;
        this.value = value;
        this.timestamp = ts;
        this.type = value;
        if ((mask & 4) == 0) {
            this.actionValue = null;
        } else {
            this.actionValue = actionValue;
        }
        if ((mask & 8) == 0) {
            this.valueString = null;
        } else {
            this.valueString = valueString;
        }
        if ((mask & 0x10) == 0) {
            this.stateString = null;
            return;
        }
        this.stateString = stateString;
    }

    public Act(long ts, String value, String actionValue, String valueString, String stateString) {
        this.ts = ts;
        this.value = value;
        this.timestamp = ts;
        this.type = value;
        this.actionValue = actionValue;
        this.valueString = valueString;
        this.stateString = stateString;
    }

    /**
     * Bit 4 of i forces str2 to null, and valueString and stateString are always null here, so
     * Act(j, s, a, 4) equals Act(j, s, null, null, null).
     */
    public Act(long j, String str, String str2, int i) {
        this(j, str, (i & 4) != 0 ? null : str2, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Act)) {
            return false;
        }
        Act other = (Act) obj;
        if (this.ts != other.ts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionValue, other.actionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueString, other.valueString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateString, other.stateString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the ts hash times 31 combined with value, then folds in each optional string
        // with a multiplier of 31, a null counting as 0. Because it reads the same five fields
        // that equals compares, equal records hash alike.
        int k = Objects2.hash(Long.hashCode(this.ts) * 31, 31, this.value);
        String str = this.actionValue;
        int hashCode = (k + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.valueString;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.stateString;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Act(ts=");
        sb.append(this.ts);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", actionValue=");
        sb.append(this.actionValue);
        sb.append(", valueString=");
        sb.append(this.valueString);
        sb.append(", stateString=");
        sb.append(this.stateString);
        sb.append(')');
        return sb.toString();
    }
}
