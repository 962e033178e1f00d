package unnamed;

/**
 * Stands in for GraphicsLayer's ChildLayerDependenciesTracker: the layers drawn into a layer in
 * this pass (one in single, more in dependencies, an ObjectSet) and those of the previous pass
 * (oldSingle, oldDependencies), kept while tracking.
 */
public final class DependencyTracker {
    public boolean tracking;
    public Object single;
    public Object dependencies;
    public Object oldSingle;
    public Object oldDependencies;
}
