package unnamed;

/** The config that RequestOptions holds. */
public interface RequestConfig {
}
