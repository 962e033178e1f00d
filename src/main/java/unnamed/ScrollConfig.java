package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
   /**
    * Read once, when the class is first loaded.
    */
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();

   public static final dd0 rememberConfig(y11 composer) {
      bj0 density = (bj0)composer.k(k50.h);
      boolean changed = composer.d(density.b());
      Object value = composer.N();
      // Rebuilt when density.b() changes or on the first call. Otherwise the stored dd0 is reused.
      if (changed || value == l40.a) {
         value = new dd0(new xq1(density));
         composer.i0(value);
      }

      return (dd0)value;
   }
}
