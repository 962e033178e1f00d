/*
 * Runs one of two composable bodies picked by the selector. Selector 0 treats captured as a String
 * and shows two padded cards separated by a 14 top gap. Any other selector treats captured as an
 * OptionList and draws the item at index through the renderer of the section that contains it.
 * Both bodies skip the group when shouldExecute declines.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda2 implements BinaryFunction {
   public final byte selector;
   public final Object captured;
   public final int index;

   public ScreenContentLambda2(Object captured, int index, byte selector) {
      this.selector = selector;
      this.captured = captured;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte selector = this.selector;
      Unit unit = Unit.INSTANCE;

      int n = this.index;
      Object captured = this.captured;

      switch (selector) {
         case 0: {
            String text =(String)captured;
            Composer composer = (Composer)p1;
            int p = (Integer)p2;
            // The check is false only when bits 0 and 1 of p read exactly 2: p = 2 skips, while p
            // = 3 or 0 draws.
            if(composer.shouldExecute(p & 1, (p & 3) != 2)) {
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               // The first card's content gets the text with selector 0, and the second gets index
               // n; each is remembered under its own fixed key.
               UiComponents.paddedBox(Modifiers.padded(modifier, 1.0F), 0L, 22.0F, null, ComposableLambdas.rememberLambda(1459019084, new TextCardContent(text, (byte)0), composer), composer, 24966, 10);
               ChartSupport.verticalGap(composer, Modifiers.paddedTop(modifier, 14.0F));
               UiComponents.paddedBox(Modifiers.padded(modifier, 1.0F), 0L, 22.0F, null, ComposableLambdas.rememberLambda(1748720259, new CountCardContent(n), composer), composer, 24966, 10);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            OptionList optionList = (OptionList)captured;
            Composer composer = (Composer)p1;
            int p = (Integer)p2;
            if(composer.shouldExecute(p & 1, (p & 3) != 2)) {
               // Locate the section holding this index and draw the item relative to its start.
               Section section = optionList.index.sections.find(n);
               // For a section starting at 10, index 13 gives relative index 3, which the renderer
               // receives along with the list's key.
               int relativeIndex = n - section.start;
               ((ItemRenderer)section.entry.renderer).draw(optionList.key, relativeIndex, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
