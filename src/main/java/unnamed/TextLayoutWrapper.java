/*
 * Presents a track selection through layoutLines while playback callbacks, the selected index and
 * index mapping stay with delegate. Indices that delegate returns are used directly as positions
 * in layoutLines. Two wrappers are equal only when both their delegates and their track groups are
 * equal, and hashCode mixes the same two fields.
 */
package unnamed;

/**
 * Forwards every ExoTrackSelection call to delegate. The exceptions are format lookups, which
 * read layoutLines's formats, and getTrackGroup, which returns layoutLines.
 */
public final class TextLayoutWrapper implements ExoTrackSelection {
    public final ExoTrackSelection delegate;
    public final TrackGroup layoutLines;

    public TextLayoutWrapper(ExoTrackSelection textLayout, TrackGroup layoutLines) {
        this.delegate = textLayout;
        this.layoutLines = layoutLines;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean value) {
        this.delegate.onPlayWhenReadyChanged(value);
    }

    @Override
    public final Format getFormat(int lineIndex) {
        // The delegate's getIndexInTrackGroup maps the index, and the result must fall within
        // layoutLines's formats or the lookup throws.
        int startLineIndex = this.delegate.getIndexInTrackGroup(lineIndex);
        return layoutLines.getFormat(startLineIndex);
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final int getIndexInTrackGroup(int lineIndex) {
        return this.delegate.getIndexInTrackGroup(lineIndex);
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final boolean equals(final Object other) {
        // Once isDelegateEqual passes, other is already known to be a TextLayoutWrapper, and the
        // track groups settle the result.
        return this.isDelegateEqual(other) &&
                other instanceof TextLayoutWrapper &&
                this.layoutLines.equals(((TextLayoutWrapper)other).layoutLines);
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return layoutLines;
    }

    @Override
    public final Format getSelectedFormat() {
        // delegate.getSelectedIndexInTrackGroup() is used directly as the index into layoutLines.
        int textPosition = this.delegate.getSelectedIndexInTrackGroup();
        return layoutLines.getFormat(textPosition);
    }

    @Override
    public final int hashCode() {
        // Worked: a delegate hash of 2 and a group hash of 5 give 31 * 2 + 5 = 67; both fields
        // also take part in equals, so equal wrappers hash alike.
        return 31 * this.delegate.hashCode() + layoutLines.hashCode();
    }

    @Override
    public final void onPlaybackSpeed(float f) {
        this.delegate.onPlaybackSpeed(f);
    }

    @Override
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public final void onRebuffer() {
        this.delegate.onRebuffer();
    }

    @Override
    public final int indexOf(int n) {
        return this.delegate.indexOf(n);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    /**
     * The same reference is equal at once; any other object has to be a TextLayoutWrapper whose
     * delegate equals this one's.
     */
    public final boolean isDelegateEqual(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutWrapper)) {
            return false;
        }
        return this.delegate.equals(((TextLayoutWrapper)other).delegate);
    }
}
