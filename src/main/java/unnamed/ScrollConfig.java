package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
   /**
    * Read once, when the class is first loaded.
    */
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final DecayAnimationSpec rememberDecay(Composer composer) {
      Density density = (Density) composer.consume(ConfigKey.LOCAL_DENSITY);
      boolean changed = composer.changedFloat(density.getDensity());
      Object value = composer.rememberedValue();
      // Rebuilt when the density changes or on the first call. Otherwise the stored spec is reused.
      if (changed || value == Sentinels.EMPTY_MARKER) {
         value = new DecayAnimationSpec(density);
         composer.updateRememberedValue(value);
      }

      return (DecayAnimationSpec) value;
   }
}
