package unnamed;

/**
 * Stands in for the supplier that ExoPlayer.Builder.setLoadControl keeps (new
 * LoadControlFactory(loadControl, (byte) 2)): it gives the player that load control.
 */
public final class LoadControlFactory {
    private final LoadControl loadControl;

    public LoadControlFactory(LoadControl loadControl, byte kind) {
        this.loadControl = loadControl;
    }

    public LoadControl get() {
        return loadControl;
    }
}
