package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that reruns an alert dialog's content (DialogSupport.alertDialogContent) with the
 * arguments captured at construction.
 */
public final class ChartLambda implements Function2 {
   public final Function2 leading;
   public final ModifierChain modifier;
   public final Function2 content;
   public final Function2 trailing;
   public final Shape shape;
   public final long width;
   public final long height;
   public final long padding;
   public final long spacing;
   public final long offset;

   /**
    * The trailing changed argument is not stored; a fixed flag set is used on each rerun.
    */
   public ChartLambda(Function2 leading, ModifierChain modifier, Function2 content, Function2 trailing, Shape shape, long width, long height, long padding, long spacing, long offset, int changed) {
      this.leading = leading;
      this.modifier = modifier;
      this.content = content;
      this.trailing = trailing;
      this.shape = shape;
      this.width = width;
      this.height = height;
      this.padding = padding;
      this.spacing = spacing;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      // The composer's changed value in the second argument is ignored.
      int updatedFlags = ComposeRuntime.updateChangedFlags(7);
      DialogSupport.alertDialogContent(this.leading, this.modifier, this.content, this.trailing, this.shape, this.width, this.height, this.padding, this.spacing, this.offset, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
