/*
 * Creates one shared LocalProvider at class load, built from a CodecFactory of kind 22.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final LocalProvider codec;

    static {
        CodecFactory factory = new CodecFactory((byte) 22);
        codec = new LocalProvider(factory, (byte) 1);
    }
}
