package unnamed;

/** A child job's handle on its parent (kotlinx ChildHandle): getParent() is the parent job. */
public interface JobLink {
    WorldState getParent();
}
