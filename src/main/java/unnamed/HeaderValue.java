/*
 * Holds one header value together with its parameter list, and compares and hashes them by both.
 * The constructor rejects null arguments through getClass, then finds the first parameter named q,
 * ignoring case, and reads its text as a number.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HeaderValue {
    public final String value;
    public final List params;

    public HeaderValue(String str, List list) {
        str.getClass();
        list.getClass();
        this.value = str;
        this.params = list;
        // Parses the value of the "q" parameter, if present.
        Iterator it = list.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!StringsKt.equals(((HeaderParam) obj).name, "q", true));
        HeaderParam headerParam = (HeaderParam) obj;
        if (headerParam != null) {
            String paramValue = headerParam.value;
            if (paramValue != null) {
                StringsKt.toDoubleOrNull(paramValue);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderValue)) {
            return false;
        }
        HeaderValue other = (HeaderValue) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value's hash times 31 plus the params hash matches equals, which compares the same two
        // fields.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValue(value=");
        sb.append(this.value);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(')');
        return sb.toString();
    }
}
