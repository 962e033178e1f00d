package unnamed;

import java.util.Objects;

/**
 * Stands in for Ktor's io.ktor.http.HeaderValueParam: one name=value parameter of a header value
 * (the "q=0.8" of "text/html;q=0.8"). Compared by name and value, as the data class is.
 */
public final class HeaderParam {
    public final String name;
    public final String value;

    public HeaderParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderParam
                && Objects.equals(name, ((HeaderParam) other).name)
                && Objects.equals(value, ((HeaderParam) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "HeaderValueParam(name=" + name + ", value=" + value + ")";
    }
}
