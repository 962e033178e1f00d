/*
 * Composes a padded column with optional top and bottom slots above a body aligned to the end
 * edge. invoke receives the Composer and an int of change flags. When the composer says the work
 * must run, it builds the column node, places each non-null slot with its spacing and text style,
 * then nests a box for body; otherwise it skips the whole group. Nodes open and close in pairs, so
 * the two end(true) calls close the box and then the column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TwoSlotContent implements Function2 {
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final long headerSpacing;
    public final long footerSpacing;
    public final long contentPadding;
    public final Function2 body;

    public TwoSlotContent(final Function2 topContent, final Function2 bottomContent, final long unusedValue, final long headerSpacing, final long footerSpacing, final long contentPadding, final Function2 body) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.headerSpacing = headerSpacing;
        this.footerSpacing = footerSpacing;
        this.contentPadding = contentPadding;
        this.body = body;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // Bit 0, and whether the low two bits equal 2, tell shouldExecute whether this call can be
        // skipped.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // The column gets 24 units of padding on every side, top arrangement and start
            // alignment.
            final ModifierChain dialogPadding = Paddings.paddingAll(Modifier.INSTANCE, 24.0F);
            final MeasurePolicy create = ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0);
            final int compoundKeyHash = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final ModifierChain layout = dialogPadding;
            composer.startReusableNode();
            // A node is created on first composition and reused on recomposition; the setters then
            // push the measure policy, local map, key hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            final NodeSetter measurePolicyLocal = ComposeTheme.setMeasurePolicy;
            TextUnits.set(measurePolicyLocal, composer, create);
            final NodeSetter layoutDirectionLocal = ComposeTheme.setLocalMap;
            TextUnits.set(layoutDirectionLocal, composer, currentCompositionLocalMap);
            final NodeSetter setUpdateLocal = ComposeTheme.setCompositeKeyHash;
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered one, so an unchanged value is not set again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash);
                composer.apply(compoundKeyHash, setUpdateLocal);
            }
            final NodeSetter modifierLocal = ComposeTheme.setModifier;
            TextUnits.set(modifierLocal, composer, layout);
            composer.startReplaceGroup(346092326);
            composer.end(false);
            final Function2 topContent = this.topContent;
            // Null and non-null slots open groups with different keys, so switching between them
            // replaces the group rather than reusing its content.
            if (topContent == null) {
                composer.startReplaceGroup(346396529);
            }
            else {
                composer.startReplaceGroup(346396530);
                // The top slot is placed with headerSpacing, the TopText style and a remembered
                // SlotLambda wrapping topContent. The bottom slot mirrors this with footerSpacing
                // and BottomText.
                SlotLayout.place(this.headerSpacing, TextStyles.create(ThemeStyles.TopText, composer), ComposableLambdas.rememberLambda(71284337, new SlotLambda(topContent, (byte)0), composer), composer, 384);
            }
            composer.end(false);
            final Function2 bottomContent = this.bottomContent;
            if (bottomContent == null) {
                composer.startReplaceGroup(347174009);
            }
            else {
                composer.startReplaceGroup(347174010);
                SlotLayout.place(this.footerSpacing, TextStyles.create(ThemeStyles.BottomText, composer), ComposableLambdas.rememberLambda(705583346, new BottomSlotLambda(bottomContent, (byte)0), composer), composer, 384);
            }
            composer.end(false);
            final HorizontalAlignment contentAlignment = HorizontalAlignment.End;
            // The body sits in a box aligned to HorizontalAlignment.End, built with the same node
            // steps and setters as the column.
            final ModifierChain alignment = new AlignElement(contentAlignment);
            final MeasurePolicy rememberBox = BoxLayouts.measurePolicy(ComposeTheme.topStart, false);
            final int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            final ModifierChain layout2 = alignment;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            TextUnits.set(measurePolicyLocal, composer, rememberBox);
            TextUnits.set(layoutDirectionLocal, composer, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2);
                composer.apply(compoundKeyHash2, setUpdateLocal);
            }
            TextUnits.set(modifierLocal, composer, layout2);
            // body is placed with contentPadding and the MainText style.
            SlotLayout.place(this.contentPadding, TextStyles.create(ThemeStyles.MainText, composer), this.body, composer, 0);
            composer.end(true);
            composer.end(true);
        }
        else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group's
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
