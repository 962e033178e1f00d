/*
 * Composable body that picks a content color from an ItemColors pair and runs the given content
 * with that color provided as the local content color. An active badge uses the selected color and
 * an inactive one uses the unselected color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBadge implements Function2 {
   public final ItemColors source;
   public final boolean active;
   public final Function2 content;

   public ColorBadge(ItemColors source, boolean active, Function2 content) {
      this.source = source;
      this.active = active;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      // Whether the body runs is decided by composer.shouldExecute from bit 1 of changed and from
      // whether the low two bits differ from 2. For example, changed = 2 passes (0, false), and
      // otherwise the composer skips to the group end.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.startReplaceGroup(-864293207);
         composer.end(false);
         CompositionLocal contentColor = ContentColorLocals.localContentColor;
         boolean active = this.active;
         ItemColors source = this.source;
         long color = active ? source.selectedColor : source.unselectedColor;
         // The content is wrapped by ComposableLambdas.rememberLambda and run under the chosen
         // color boxed as a ChartColor, so code inside reads it from localContentColor.
         ComposeRuntime.provideLocal(contentColor.provides(new ChartColor(color)), ComposableLambdas.rememberLambda(-893579015, this.content, composer), composer, 56);
         composer.startReplaceGroup(-863072055);
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
