/*
 * Immutable snapshot of one media period's positions and playback flags. The constructor checks
 * how the flags relate to each other. The with methods return this when the position is unchanged
 * and a new copy otherwise, so a reference comparison shows whether anything changed. equals and
 * hashCode both cover every field.
 */
package unnamed;

public final class PlaybackState {
   public final MediaPeriodId mediaInfo;
   public final long startPositionUs;
   public final long currentPositionUs;
   public final long durationUs;
   public final long bufferedPositionUs;
   public final boolean isPlaying;
   public final boolean isLoading;
   public final boolean isCurrentWindow;
   public final boolean isSeekable;
   public final boolean isPaused;

   public PlaybackState(MediaPeriodId mediaInfo, long startPositionUs, long currentPositionUs, long durationUs, long bufferedPositionUs, boolean isPlaying, boolean isLoading, boolean isCurrentWindow, boolean isSeekable, boolean isPaused) {
      // Paused and seekable each require isCurrentWindow, and a loading state may have none of
      // current-window, seekable or paused. For example, isLoading=true with isSeekable=true fails
      // the third check.
      Assertions.checkArgument(!isPaused || isCurrentWindow);
      Assertions.checkArgument(!isSeekable || isCurrentWindow);
      Assertions.checkArgument(!isLoading || !isCurrentWindow && !isSeekable && !isPaused);
      this.mediaInfo = mediaInfo;
      this.startPositionUs = startPositionUs;
      this.currentPositionUs = currentPositionUs;
      this.durationUs = durationUs;
      this.bufferedPositionUs = bufferedPositionUs;
      this.isPlaying = isPlaying;
      this.isLoading = isLoading;
      this.isCurrentWindow = isCurrentWindow;
      this.isSeekable = isSeekable;
      this.isPaused = isPaused;
   }

   public final PlaybackState withCurrentPositionUs(long positionUs) {
      // Calling withCurrentPositionUs(5000) on a state already at 5000 returns the same instance
      // and allocates nothing. Every other field is carried over unchanged.
      return (PlaybackState)(positionUs == this.currentPositionUs ? this : new PlaybackState(this.mediaInfo, this.startPositionUs, positionUs, this.durationUs, this.bufferedPositionUs, this.isPlaying, this.isLoading, this.isCurrentWindow, this.isSeekable, this.isPaused));
   }

   public final PlaybackState withStartPositionUs(long positionUs) {
      // The copy passes through the constructor checks again. Since the flags are unchanged, these
      // checks pass exactly as they did for the original.
      return (PlaybackState)(positionUs == this.startPositionUs ? this : new PlaybackState(this.mediaInfo, positionUs, this.currentPositionUs, this.durationUs, this.bufferedPositionUs, this.isPlaying, this.isLoading, this.isCurrentWindow, this.isSeekable, this.isPaused));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PlaybackState.class == other.getClass()) {
         PlaybackState state = (PlaybackState)other;
         // Primitive fields are compared first and mediaInfo last. States with equal numbers but
         // different media periods still differ through mediaInfo.equals.
         return this.startPositionUs == state.startPositionUs && this.currentPositionUs == state.currentPositionUs && this.durationUs == state.durationUs && this.bufferedPositionUs == state.bufferedPositionUs && this.isPlaying == state.isPlaying && this.isLoading == state.isLoading && this.isCurrentWindow == state.isCurrentWindow && this.isSeekable == state.isSeekable && this.isPaused == state.isPaused && this.mediaInfo.equals(state.mediaInfo);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cast to int, which keeps only its low 32 bits, and each flag adds 1 or 0. The
      // fold starts from mediaInfo's hash plus 527 (17 * 31) and multiplies by 31 before each
      // field, in field order.
      return (((((((((this.mediaInfo.hashCode() + 527) * 31 + (int)this.startPositionUs) * 31 + (int)this.currentPositionUs) * 31 + (int)this.durationUs) * 31 + (int)this.bufferedPositionUs) * 31 + (this.isPlaying ? 1 : 0)) * 31 + (this.isLoading ? 1 : 0)) * 31 + (this.isCurrentWindow ? 1 : 0)) * 31 + (this.isSeekable ? 1 : 0)) * 31 + (this.isPaused ? 1 : 0);
   }
}
