/*
 * Runs one of 29 numbered bodies, or a default body, picked by a byte fixed when the object is
 * built. Selectors 0 and 1 are measure steps: they take a renderer, a measurable and constraints,
 * and measure the child with constraints built from twice the pixel value of 10. They then return
 * the renderer's result for a size shrunk by that amount on one axis. Most other selectors take a
 * scope object, a Composer and an int of flags, and emit text, an icon or nested layout nodes only
 * when composer.shouldExecute agrees; otherwise they call skipToGroupEnd. Selector 8 only casts
 * its arguments. No body writes a field of this class, so one instance can be invoked repeatedly
 * with the same result for the same inputs and shared state.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonBarLambda implements ThreeArgFunction {
   /**
    * Chooses the body that invoke runs: 0 to 28 hit an explicit case, and any other value,
    * negative ones included, goes to the default body that shows "Save". Because it is final, an
    * instance always runs the same body.
    */
   public final byte selector;


   /**
    * The value is not range-checked, so a selector with no matching case silently takes the
    * default body rather than failing.
    */
   public ButtonBarLambda(byte selector) {
      this.selector = selector;
   }

   // Each selector value is a separate composable lambda body.
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // These values are loaded once before the switch and read from locals by the cases. noInset
      // is used only by the measure cases, the theme sets only by cases 17 and 21, and unit is
      // what every composing case returns.
      byte selector = this.selector;
      Defaults noInset = Defaults.NO_INSET;
      EmptyModifier modifier = EmptyModifier.INSTANCE;

      ThemeSet lightTheme = ThemeSets.light;
      DarkThemeSet darkTheme = ThemeSets.dark;
      Unit unit = Unit.INSTANCE;

      // fallback is never reassigned, so each `(i & 0x11) != 16 ? true : fallback` below reduces
      // to `(i & 0x11) != 16`: flags 16 give false, while flags 0 or 17 give true.
      boolean fallback = false;
      switch (selector) {
         case 0: {
            Renderer renderer = (Renderer)p1;
            Measurable measurable = (Measurable)p2;
            Constraints constraints = (Constraints)p3;
            // px is the renderer's pixel value for 10, and dp doubles it with a shift; for
            // example, toPx returning 25 gives dp 50.
            int px = renderer.toPx(10.0F);
            long maxSize = constraints.value;
            int dp = px << 1;
            // The child is measured exactly once, against constraints rebuilt from dp and the
            // incoming packed value. PlaceLambda is handed the measured placeable, px and selector
            // 1 for the placement step.
            Placeable placeable = measurable.measure(ConstraintsUtil.of(dp, 0, maxSize));
            int h = placeable.height;
            // The reported width is the child's width minus dp and the height is kept. A 300-wide
            // child with dp 50 reports 250; a child narrower than dp passes a negative width to
            // render unchanged.
            return renderer.render(placeable.width - dp, h, noInset, new PlaceLambda(placeable, px, (byte)1));
         }
         case 1: {
            Renderer renderer = (Renderer)p1;
            Measurable measurable = (Measurable)p2;
            Constraints constraints = (Constraints)p3;

            int px = renderer.toPx(10.0F);
            long maxSize = constraints.value;
            int dp = px << 1;
            // This mirrors selector 0 on the other axis: dp moves to the other slot of
            // ConstraintsUtil.of, the width is kept, the height loses dp, and PlaceLambda gets
            // selector 0 instead of 1.
            Placeable placeable = measurable.measure(ConstraintsUtil.of(0, dp, maxSize));
            // A 120-high child with dp 50 reports height 70; as with the width in selector 0,
            // nothing clamps the result at zero.
            int h = placeable.height - dp;
            return renderer.render(placeable.width, h, noInset, new PlaceLambda(placeable, px, (byte)0));
         }
         case 2: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            // getClass serves only as a null check: a null holder throws NullPointerException
            // before anything is composed.
            holder.getClass();
            // The first argument is bit 0 of the flags. The second is true unless bits 0 and 4
            // read exactly 16, that is, bit 4 set and bit 0 clear. On the skip path,
            // skipToGroupEnd is the only call made and no text is emitted.
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               // Shows "OK" in the accent color; every argument between the color and the composer
               // is null, zero or false.
               TextRenderer.render("OK", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            scope.getClass();
            // This is the same condition as the other composing cases, written without the
            // fallback.
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
               ColorSet palette = ChartColors.palette;
               // A 15 sp title in the onSurface color with TextStyle.body, followed in call order
               // by UiComponents.notAvailableLabel.
               TextRenderer.render("LitterHopper", null, ChartColors.onSurface(), TextUnits.sp(15), TextStyle.body, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
               UiComponents.notAvailableLabel(null, composer, 0, 1);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            // This is the same body as case 2, with the label "Save".
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               AppSettings settings = AppSettings.INSTANCE;
               // The label is decided at composition time by AppSettings.api(): a non-null result
               // shows "Turn off" and null shows "Cancel". The text uses onPrimary() and passes 0
               // where the fixed-label cases pass 6.
               String label = AppSettings.api() != null ? "Turn off" : "Cancel";
               ColorSet palette = ChartColors.palette;
               TextRenderer.render(label, null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               // Same shape as case 2, showing "About the firmware" in the accent color.
               TextRenderer.render("About the firmware", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            ListState listState = (ListState)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            // When bits 1 and 2 are both clear, bit 2 is set if the composer reports listState as
            // a changed instance, and bit 1 is set otherwise, so the check below always sees one
            // of them.
            if((i & 6) == 0) {
               i |= composer.changedInstance(listState) ? 4 : 2;
            }

            // The condition is false only when bits 0, 1 and 4 read exactly 18. Incoming flags 16
            // with an unchanged listState become 18, and the icon is skipped. A changed listState
            // gives 20, which masks to 16, so the icon is drawn.
            if(composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
               // The modifier is built inside out: Layout.fillWidth, then Modifiers.padded by 1,
               // then Modifiers.paddedTop with Alignment.CENTER, and finally Placement.center with
               // listState.offset and Layout.shape. offset is the only value read from listState.
               IconRenderer.draw(Placement.center(Modifiers.paddedTop(Modifiers.padded(Layout.fillWidth(modifier, 0.0F, Alignment.START, 1), 1.0F), Alignment.CENTER), listState.offset, Layout.shape), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Item item = (Item)p1;
            Composer composer = (Composer)p2;
            ((Integer)p3).getClass();
            return unit;
         }
         case 9: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               // Same "OK" label as case 2, but passes 390 where case 2 passes 6; cases 11 and 13
               // pass the same 390.
               TextRenderer.render("OK", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               // Shows "Hide unavailable features" in onPrimary() instead of the accent color.
               TextRenderer.render("Hide unavailable features", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               // "Cancel" in onPrimary(); cases 16, 19, 24, 26 and 28 repeat this exact body.
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("OK", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            scope.getClass();
            // This case builds a single layout node holding an icon tile and a label.
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               EmptyModifier fillModifier = EmptyModifier.INSTANCE;
               Modifier paddedModifier = Modifiers.padded(fillModifier, 1.0F);
               TypeStyle typography = ComposeTheme.typography;
               // The theme value, the key hash, the current local map and the composed modifier
               // are all captured before startReusableNode. They are applied to the node only
               // after it has been created or reused.
               ProvidedValue themeState = ThemeHelpers.provides(ThemeSets.shapes, typography, composer, 54);
               // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower
               // halves; the result is then boxed for the seed local.
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap recomposeScope = composer.currentCompositionLocalMap();
               Modifier composedModifier = CollectionUtils.composedModifier(composer, paddedModifier);
               // Reading Snapshot.global through getClass throws if it is null and has no other
               // effect.
               Snapshot.global.getClass();
               // Start a new layout node, creating it when inserting and reusing it otherwise.
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               // The providers run in a fixed order: theme value, local map, seed, then
               // endProvider, and only then the modifier. Cases 17 and 21 repeat this order for
               // their outer node.
               TextUnits.provide(ComposeTheme.LocalColor, composer, themeState);
               TextUnits.provide(ComposeTheme.LocalTextColor, composer, recomposeScope);
               Integer boxedHash = hashCode;
               TextUnits.provide(ComposeTheme.LocalSeed, composer, boxedHash);
               TextUnits.endProvider(composer);
               TextUnits.provide(ComposeTheme.LocalModifier, composer, composedModifier);
               ImagePainter painter = MathUtil.defaultPainter();
               ColorSet palette = ChartColors.palette;
               // A size-34 icon tile uses the default painter, the accent color and a fixed color
               // value. It is followed by a 13 sp onSurface label padded 10 at the start.
               UiComponents.iconTile(painter, ChartColors.accent, Assertions.color(4282001938L), 34.0F, composer, 3456);
               long textColor = ChartColors.onSurface();
               long textSize = TextUnits.sp(13);
               TextRenderer.render("Litter-Robot Support", Layout.paddedStart(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), textColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
               // This end(true) closes the node opened above and must remain the branch's last
               // call so that start and end pair up. The skip path opens nothing, so it needs no
               // end.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            scope.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
               // Builds two nested nodes: the outer one uses darkTheme and the empty modifier, and
               // the inner one uses lightTheme, a card shape and a HighlightMarker padded 12 at
               // the start.
               ProvidedValue themeState = ThemeHelpers.provides(darkTheme, ComposeTheme.typography, composer, 48);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap recomposeScope = composer.currentCompositionLocalMap();
               Modifier composedModifier = CollectionUtils.composedModifier(composer, modifier);
               Snapshot.global.getClass();
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               CompositionLocal localColor = ComposeTheme.LocalColor;
               TextUnits.provide(localColor, composer, themeState);
               CompositionLocal localTextColor = ComposeTheme.LocalTextColor;
               TextUnits.provide(localTextColor, composer, recomposeScope);
               Integer boxedHash = hashCode;
               CompositionLocal localSeed = ComposeTheme.LocalSeed;
               TextUnits.provide(localSeed, composer, boxedHash);
               TextUnits.endProvider(composer);
               CompositionLocal localModifier = ComposeTheme.LocalModifier;
               TextUnits.provide(localModifier, composer, composedModifier);
               ImagePainter placeholderPainter = Assertions.placeholderPainter();
               ColorSet palette = ChartColors.palette;
               long accent = ChartColors.accent;
               // A 30-sized placeholder image in the accent color becomes the outer node's first
               // child, because it is emitted before the inner node starts.
               ImageWidget.load(placeholderPainter, null, Modifiers.sized(modifier, 30.0F), accent, composer, 432, 0);
               Modifier stepModifier = Layout.paddedStart(new HighlightMarker(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
               Provided cardProvided = CardThemeHelpers.provides(lightTheme, ComposeTheme.cardShape, composer, 0);
               int hashCode1 = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap recomposeScope1 = composer.currentCompositionLocalMap();
               Modifier composedModifier1 = CollectionUtils.composedModifier(composer, stepModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               TextUnits.provide(localColor, composer, cardProvided);
               TextUnits.provide(localTextColor, composer, recomposeScope1);
               // The inner node passes its key hash through HashUtils.updateNode instead of the
               // boxed provide and endProvider used for the outer node.
               HashUtils.updateNode(hashCode1, composer, localSeed, composer);
               TextUnits.provide(localModifier, composer, composedModifier1);
               // A 16 sp title in body style and a 12 sp onPrimary subtitle are both emitted
               // inside the inner node.
               TextRenderer.render("Daily Recap", null, ChartColors.onSurface(), TextUnits.sp(16), TextStyle.body, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
               TextRenderer.render("Each pet\'s day: weight, visits, duration, peak time", null, ChartColors.onPrimary(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               // The first end(true) closes the inner node, so the divider becomes the outer
               // node's last child, and the second end(true) closes the outer node. Moving the
               // divider above the first end would place it inside the inner node.
               composer.end(true);
               UiComponents.divider(0, 1, 0L, composer);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Add", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Done", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            scope.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
               // Uses the same two-node structure as case 17, with these differences: every
               // modifier starts from the empty modifier, the image is the unavailable painter at
               // 22 in the muted color, and the inner node is padded 8 at the start without a
               // HighlightMarker.
               ProvidedValue themeState = ThemeHelpers.provides(darkTheme, ComposeTheme.typography, composer, 48);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap recomposeScope = composer.currentCompositionLocalMap();
               EmptyModifier fillModifier = EmptyModifier.INSTANCE;
               Modifier composedModifier = CollectionUtils.composedModifier(composer, fillModifier);
               Snapshot.global.getClass();
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               CompositionLocal localColor = ComposeTheme.LocalColor;
               TextUnits.provide(localColor, composer, themeState);
               CompositionLocal localTextColor = ComposeTheme.LocalTextColor;
               TextUnits.provide(localTextColor, composer, recomposeScope);
               Integer boxedHash = hashCode;
               CompositionLocal localSeed = ComposeTheme.LocalSeed;
               TextUnits.provide(localSeed, composer, boxedHash);
               TextUnits.endProvider(composer);
               CompositionLocal localModifier = ComposeTheme.LocalModifier;
               TextUnits.provide(localModifier, composer, composedModifier);
               ImagePainter unavailablePainter = Painters.unavailablePainter();
               ColorSet palette = ChartColors.palette;
               long mutedColor = ChartColors.muted();
               ImageWidget.load(unavailablePainter, null, Modifiers.sized(fillModifier, 22.0F), mutedColor, composer, 432, 0);
               Modifier stepModifier = Layout.paddedStart(fillModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
               Provided cardProvided = CardThemeHelpers.provides(lightTheme, ComposeTheme.cardShape, composer, 0);
               int hashCode1 = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap recomposeScope1 = composer.currentCompositionLocalMap();
               Modifier composedModifier1 = CollectionUtils.composedModifier(composer, stepModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               TextUnits.provide(localColor, composer, cardProvided);
               TextUnits.provide(localTextColor, composer, recomposeScope1);
               HashUtils.updateNode(hashCode1, composer, localSeed, composer);
               TextUnits.provide(localModifier, composer, composedModifier1);
               // The 12 sp muted message and the not-available label both sit in the inner node.
               // The two end(true) calls then close the inner and outer nodes back to back, with
               // no divider between them.
               TextRenderer.render("Needs a camera model (Litter-Robot 5 Pro)", null, ChartColors.muted(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               UiComponents.notAvailableLabel(null, composer, 0, 1);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               // Shows "Close" in onPrimary(); this is the only case with that label.
               TextRenderer.render("Close", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               // Shows "Set" in the accent color, the same shape as the "Save" cases.
               TextRenderer.render("Set", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               ColorSet palette = ChartColors.palette;
               TextRenderer.render("Cancel", null, ChartColors.onPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reached for any selector outside 0 to 28. Its body is identical to cases 4, 15, 23 and
         // 25.
         default: {
            ScopeHolder holder = (ScopeHolder)p1;
            Composer composer = (Composer)p2;
            int i = (Integer)p3;
            holder.getClass();
            if(composer.shouldExecute(i & 1, (i & 0x11) != 16 ? true : fallback)) {
               TextRenderer.render("Save", null, ChartColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
