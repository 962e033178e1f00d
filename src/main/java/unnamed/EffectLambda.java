package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A hosted screen's effect (kind 7): observes the events while the screen is shown, and stops when it leaves. */
public final class EffectLambda implements ValueCallback {
    private final ObservedValue observed;
    private final ScreenHost host;
    private final ScreenEvents events;

    public EffectLambda(ObservedValue observed, ScreenHost host, ScreenEvents events, byte kind) {
        this.observed = observed;
        this.host = host;
        this.events = events;
    }

    @Override
    public Object perform(Object effectScope) {
        Runnable stop = events.observe(observed, host);
        return (DisposableEffectResult) stop::run;
    }
}
