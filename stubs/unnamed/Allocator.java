package unnamed;

/**
 * Stands in for media3's DefaultAllocator, which the video dialog makes as new Allocator((byte) 0):
 * the player reads the media in segments of individualAllocationSize bytes (64 KiB).
 */
public final class Allocator {
    public final int individualAllocationSize;

    public Allocator(byte kind) {
        this.individualAllocationSize = 64 * 1024;
    }
}
