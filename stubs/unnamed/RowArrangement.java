package unnamed;

/** Stands in for Arrangement.Horizontal under the name the inbox and cards give a row's arrangement (see Arrangement). */
public interface RowArrangement {
}
