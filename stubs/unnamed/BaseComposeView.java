package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.Unit;

/**
 * Stands in for androidx.compose.ui.platform.AbstractComposeView: a view whose children are the
 * nodes of a composition of its Content. The composition is made when the view is attached (or
 * at once when a parent composition is given), is given the platform composition locals (context,
 * configuration, density, activity, saveable-state registry) and is disposed when the view is
 * detached.
 */
public abstract class BaseComposeView extends FrameLayout {
    private static final String SAVEABLE_KEY_PREFIX = "SaveableStateRegistry:";

    private Composition composition;
    private Composition parentContext;
    private SavedStateRegistry savedStateRegistry;
    private String saveableKey;

    public BaseComposeView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** What the view shows; called in every pass of its composition. */
    public abstract void Content(int changed, Composer composer);

    /** Whether attaching the view makes its composition. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** The composition whose locals this view's composition starts from (null for none). */
    public void setParentCompositionContext(Composition parent) {
        this.parentContext = parent;
    }

    /** The context a composition can be made in before the view is attached: the parent, if set. */
    public Composition getComposeViewContext$ui() {
        return parentContext;
    }

    /** Makes the composition now; the view must be attached or have a parent composition. */
    public void createComposition() {
        if (parentContext == null && !isAttachedToWindow()) {
            throw new IllegalStateException("createComposition requires either a parent reference or the View to be"
                    + " attached to a window. Attach the View or call setParentCompositionReference.");
        }
        ensureComposition();
    }

    /** Ends the composition and every effect in it. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (savedStateRegistry != null) {
            savedStateRegistry.unregisterSavedStateProvider(saveableKey);
            savedStateRegistry = null;
        }
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        composition = new Composition(new ViewApplier(getContext()), this, rootLocals());
        composition.setContent((composer, changed) -> {
            Content((Integer) changed, (Composer) composer);
            return Unit.INSTANCE;
        });
    }

    private CompositionLocalMap rootLocals() {
        CompositionLocalMap outer = parentContext != null ? parentContext.getLocals() : CompositionLocalMap.EMPTY;
        CompositionLocalMap locals = outer.plus(
                ConfigKey.LOCAL_CONTEXT.provides(getContext()),
                ConfigKey.LOCAL_CONFIGURATION.provides(new Configuration(getResources().getConfiguration())),
                ConfigKey.LOCAL_DENSITY.provides(ConfigKey.densityOf(getResources())),
                LocalActivity.current.provides(findActivity(getContext())));
        SaveableStateRegistry saveable = saveableRegistry();
        if (saveable != null) {
            locals = locals.plus(SaveableStateRegistry.LOCAL.provides(saveable));
        }
        return locals;
    }

    /**
     * The registry of this view's rememberSaveable values, saved with the activity under a key of
     * the view's id and restored from it after recreation.
     */
    private SaveableStateRegistry saveableRegistry() {
        SavedStateRegistryOwner owner = ViewTreeOwners.findSavedStateRegistryOwner(this);
        if (owner == null || !owner.getSavedStateRegistry().isRestored()) {
            return null;
        }
        savedStateRegistry = owner.getSavedStateRegistry();
        saveableKey = SAVEABLE_KEY_PREFIX + getId();
        Bundle restored = savedStateRegistry.consumeRestoredStateForKey(saveableKey);
        SaveableStateRegistry registry = SaveableStateRegistry.fromBundle(restored);
        savedStateRegistry.registerSavedStateProvider(saveableKey, new SavedStateProvider(registry, (byte) 1));
        return registry;
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            ensureComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (composition != null) {
            composition.setLocals(composition.getLocals().plus(
                    ConfigKey.LOCAL_CONFIGURATION.provides(new Configuration(newConfig)),
                    ConfigKey.LOCAL_DENSITY.provides(ConfigKey.densityOf(getResources()))));
        }
    }
}
