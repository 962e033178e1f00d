package unnamed;

/** A function reference (kotlin's FunctionReference) as the settings switches hold their setters: a one-argument function. */
public interface ReferenceFunction extends DbOperation {
}
