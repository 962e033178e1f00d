/*
 * A serialization error whose message names the field index that was not recognized.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(Objects2.concat("An unknown field for index ", index));
    }
}
