package unnamed;

/** Stands in for Guava's Hashing.smearedHash, which spreads a key's hash over the low bits. */
public final class Hashing {
    private Hashing() {
    }

    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hash * 0xcc9e2d51L), 15));
    }
}
