/*
 * Restart block that stores every argument of one of two composables and, when invoked with a
 * Composer, calls that composable again with those arguments. Which call runs depends only on the
 * picker field. The first constructor fills the picker fields and the second fills the dialog
 * fields, and each zeroes or nulls the other group.
 */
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
   /**
    * In the dialog form, width through offset are passed on unchanged as the five long arguments
    * of alertDialogContent. The picker form leaves all five at 0.
    */
   public final long width;
   public final long height;
   public final long padding;
   public final long spacing;
   public final long offset;

   /** The wheel picker's arguments when this is UiComponents.chartWithAxis's restart block. */
   public final java.util.ArrayList picker;
   public final int selected;
   public final DbOperation onSelect;
   public final float itemHeight;
   public final int visibleCount;
   /**
    * Holds the changed flags of the original call. Each invocation ORs in bit 1 and passes the
    * result through ComposeRuntime.updateChangedFlags before calling again.
    */
   public final int changed;

   /** Restart block of UiComponents.chartWithAxis (the wheel picker). */
   public ChartLambda(java.util.ArrayList list, int selected, DbOperation onSelect, ModifierChain modifier, float itemHeight, int visibleCount,
         int changed) {
      this.picker = list;
      this.selected = selected;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.itemHeight = itemHeight;
      this.visibleCount = visibleCount;
      this.changed = changed;
      this.leading = null;
      this.content = null;
      this.trailing = null;
      this.shape = null;
      this.width = 0L;
      this.height = 0L;
      this.padding = 0L;
      this.spacing = 0L;
      this.offset = 0L;
   }

   /**
    * The trailing changed argument is stored and passed on each rerun.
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
      this.picker = null;
      this.selected = 0;
      this.onSelect = null;
      this.itemHeight = 0.0F;
      this.visibleCount = 0;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the first argument, the Composer, is used. The second argument is ignored in favour
      // of the stored changed value.
      Composer composer = (Composer) first;
      // The picker is non-null only when the first constructor got a non-null list, and that
      // selects the wheel-picker call. Every other instance falls through to the dialog call.
      if (this.picker != null) {
         UiComponents.chartWithAxis(this.picker, this.selected, this.onSelect, this.modifier, this.itemHeight, this.visibleCount, composer,
               ComposeRuntime.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      // The flag value is recomputed on every invocation rather than stored, using the same
      // OR-with-1 step as the picker branch.
      int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
      DialogSupport.alertDialogContent(this.leading, this.modifier, this.content, this.trailing, this.shape, this.width, this.height, this.padding, this.spacing, this.offset, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
