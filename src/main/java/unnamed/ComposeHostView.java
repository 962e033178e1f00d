/*
 * Android view that draws a composable function held in mutable state. setContent stores the
 * function, marks that a composition should be created on attach, and creates it right away when
 * possible. A null function draws nothing. Window insets go to an InsetsListener installed in the
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends BaseComposeView {
   /**
    * Starts false, and in this class only setContent turns it true. An attached view therefore
    * asks for no composition before content is set.
    */
   public boolean shouldCreateCompositionOnAttachedToWindow;
   public final MutableState content$delegate = StateHelpers.mutableStateOf(null);

   /**
    * Keeps the window insets and display cutouts this view receives, for the insets rulers.
    */
   private final InsetsListener insetsListener = new InsetsListener();

   public ComposeHostView(MainActivity activity) {
      super(activity);
      setOnApplyWindowInsetsListener(insetsListener);
   }

   public final InsetsListener getInsetsListener() {
      return insetsListener;
   }

   public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
   }

   @Override
   public final void Content(int changed, Composer composer) {
      composer.startRestartGroup(420213850);
      // Adds 4 when the composer reports this view instance as changed and 2 otherwise, so the low
      // bits passed to shouldExecute carry the view's own state.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Function2 content = (Function2) this.content$delegate.getValue();
         if (content == null) {
            composer.startReplaceGroup(-1238823553);
         } else {
            composer.startReplaceGroup(98585282);
            content.invoke(composer, 0);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope runs Content again through a FunctionDispatcher, carrying the
         // original changed value.
         scope.updateBlock = new FunctionDispatcher(this, changed, (byte) 3);
      }

   }

   @Override
   public CharSequence getAccessibilityClassName() {
      return ComposeHostView.class.getName();
   }

   @Override
   public boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateCompositionOnAttachedToWindow;
   }

   public final void setContent(Function2 content) {
      this.shouldCreateCompositionOnAttachedToWindow = true;
      this.content$delegate.setValue(content);
      // createComposition is skipped while the view is detached and has no compose view context.
      // The stored content and the true flag remain for later.
      if (!this.isAttachedToWindow() && this.getComposeViewContext$ui() == null) {
         return;
      }

      this.createComposition();
   }
}
