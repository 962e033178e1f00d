/*
 * A view over a pet's JSON object in which each getter reads one key through MessageUtil and turns
 * it into display text or a date. Missing keys give null, an empty string or a default label,
 * depending on the getter. equals, hashCode and toString use only the wrapped JSON.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.json.JsonObject;

import java.util.List;
import java.util.Locale;

public final class Pet {
    public final JsonObject raw;
    // The same JSON under the name the pet screens read.
    public final JsonObject json;

    public Pet(JsonObject jsonObject) {
        // A null JSON object fails here with a NullPointerException.
        jsonObject.getClass();
        this.raw = jsonObject;
        this.json = jsonObject;
    }

    public final LocalDate getBirthday() {
        String value = MessageUtil.getString(this.raw, "birthday");
        if (value == null) {
            return null;
        }
        Object obj;
        try {
            // Only the first 10 characters are parsed as an ISO date, so a value with a time part
            // after the date still parses by its date.
            obj = LocalDate.Companion.parse(StringsKt.take(value, 10), LocalDate.Formats.INSTANCE.getISO());
        } catch (Throwable th) {
            // Any parse failure is caught and wrapped, so the method returns null instead of
            // throwing.
            obj = new Failure(th);
        }
        return (LocalDate) (obj instanceof Failure ? null : obj);
    }

    public final String getBreed() {
        List breeds = MessageUtil.getStringList(this.raw, "breeds");
        // An empty list gives Unknown and more than one breed gives Mixed-breed, so only a single
        // breed is reformatted.
        if (breeds.isEmpty()) {
            return "Unknown";
        }
        if (breeds.size() > 1) {
            return "Mixed-breed";
        }
        // Underscores become spaces and the text is lowercased with the root locale. It is then
        // split on spaces, each word is passed through WordTransform, and the words are rejoined
        // with single spaces without truncation.
        String lowerCase = StringsKt.replace((String) breeds.get(0), "_", " ", false).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return CollectionsKt.joinToString(StringsKt.split(lowerCase, new String[]{" "}, false, 0), " ", "", "", -1, "...", new WordTransform((byte) 29));
    }

    public final String getDiet() {
        String value = MessageUtil.getString(this.raw, "diet");
        if (value != null) {
            // The switch tests the hash first and confirms each branch with equals against one
            // literal. Unknown or missing values return null.
            int hashCode = value.hashCode();
            if (hashCode != 2044801) {
                if (hashCode != 608635319) {
                    if (hashCode == 650769042 && value.equals("DRY_FOOD")) {
                        return "Dry Food";
                    }
                } else if (value.equals("WET_FOOD")) {
                    return "Wet Food";
                }
            } else if (value.equals("BOTH")) {
                return "Wet & Dry Food";
            }
        }
        return null;
    }

    public final String getEnvironment() {
        String value = MessageUtil.getString(this.raw, "environmentType");
        if (value != null) {
            int hashCode = value.hashCode();
            // This uses the same hash-then-equals matching as getDiet, and values that match
            // nothing return null.
            if (hashCode != -2130900397) {
                if (hashCode != -388495396) {
                    if (hashCode == 2044801 && value.equals("BOTH")) {
                        return "Indoor/Outdoor";
                    }
                } else if (value.equals("OUTDOOR")) {
                    return "Outdoor";
                }
            } else if (value.equals("INDOOR")) {
                return "Indoor";
            }
        }
        return null;
    }

    public final String getPetId() {
        String value = MessageUtil.getString(this.raw, "petId");
        // A missing petId falls back to an empty string, never null.
        return value == null ? "" : value;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Pet) && Intrinsics.areEqual(this.raw, ((Pet) obj).raw));
    }

    public final String getS3ImageUrl() {
        // Unlike getName and getPetId, this returns null when the key is absent.
        return MessageUtil.getString(this.raw, "s3ImageURL");
    }

    public final String getName() {
        String value = MessageUtil.getString(this.raw, "name");
        return value == null ? "" : value;
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return "Pet(raw=" + this.raw + ")";
    }
}
