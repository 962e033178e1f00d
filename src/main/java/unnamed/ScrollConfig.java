package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
   /**
    * Read once, when the class is first loaded.
    */
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final dd0 rememberConfig(Composer composer) {
      bj0 density = (bj0)composer.consume(k50.h);
      boolean changed = composer.changedFloat(density.b());
      Object value = composer.rememberedValue();
      // Rebuilt when density.b() changes or on the first call. Otherwise the stored dd0 is reused.
      if (changed || value == Sentinels.EMPTY_MARKER) {
         value = new dd0(new xq1(density));
         composer.updateRememberedValue(value);
      }

      return (dd0)value;
   }
}
