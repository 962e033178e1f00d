/*
 * Holds one shared map, built once in the static initializer from nine converter/value pairs
 * wrapped as LegendItem. The int, size, offset and rect converters get 1.0, the float converter
 * gets 0.01, and the two dp converters get 0.4.
 */
package unnamed;

import java.util.Map;

public abstract class ChartDefaults {
   public static final Map DEFAULTS;

   static {
      Float full = 1.0F;
      Float half = 0.4F;
      Map defaults = MapBuilders.mapOf(new LegendItem[]{
         new LegendItem(VectorConverters.intConverter, full),
         new LegendItem(VectorConverters.intSizeConverter, full),
         new LegendItem(VectorConverters.intOffsetConverter, full),
         new LegendItem(VectorConverters.floatConverter, 0.01F),
         new LegendItem(VectorConverters.rectConverter, full),
         new LegendItem(VectorConverters.sizeConverter, full),
         new LegendItem(VectorConverters.offsetConverter, full),
         new LegendItem(VectorConverters.dpConverter, half),
         new LegendItem(VectorConverters.dpOffsetConverter, half)
      });
      DEFAULTS = defaults;
   }
}
