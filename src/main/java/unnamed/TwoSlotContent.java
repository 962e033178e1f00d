package unnamed;

/**
 * A column that holds the optional top slot, then the optional bottom slot, then a box containing
 * the body.
 */
public final class TwoSlotContent implements ComposeFunction2 {
    public final ComposeFunction2 topContent;
    public final Slot bottomContent;
    public final long headerSpacing;
    public final long footerSpacing;
    public final long contentPadding;
    public final Slot body;

    public TwoSlotContent(final ComposeFunction2 topContent, final Slot bottomContent, final long unusedValue, final long headerSpacing, final long footerSpacing, final long contentPadding, final Slot body) {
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
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final Modifier fillWidth = ModifierExt.fillWidth(ModifierCompanion.INSTANCE, FillMode.Default);
            final ColumnPolicy create = PolicyFactory.create(Arrangement.Top, ComposeTheme.Column, composer, 0);
            // The compound key hash is written to the node only on insert or when it differs from
            // the stored slot.
            final int compoundKeyHash = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier layout = CollectionUtils.layout(composer, fillWidth);
            // A new node is created on first composition and reused on recomposition. Each node
            // start is matched by an endGroup(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            final ProvidableCompositionLocal measurePolicyLocal = ComposeTheme.LocalMeasurePolicy;
            TextUnits.set(measurePolicyLocal, composer, create);
            final ProvidableCompositionLocal layoutDirectionLocal = ComposeTheme.LocalLayoutDirection;
            TextUnits.set(layoutDirectionLocal, composer, currentCompositionLocalMap);
            final ProvidableCompositionLocal setUpdateLocal = ComposeTheme.LocalSetUpdate;
            if (composer.inserting || !AbstractValueDecoder.safeEquals(composer.rememberedValue(), compoundKeyHash)) {
                HashUtils.updateNode(compoundKeyHash, composer, compoundKeyHash, setUpdateLocal);
            }
            final ProvidableCompositionLocal modifierLocal = ComposeTheme.LocalModifier;
            TextUnits.set(modifierLocal, composer, layout);
            composer.startReplaceGroup(346092326);
            composer.end(false);
            final ComposeFunction2 topContent = this.topContent;
            // A null slot still opens a group, with a key one lower than the filled case, so the
            // slot table stays aligned when a slot appears or disappears.
            if (topContent == null) {
                composer.startReplaceGroup(346396529);
            }
            else {
                composer.startReplaceGroup(346396530);
                SlotLayout.place(this.headerSpacing, TextStyles.create(ThemeStyles.TopText, composer), ComposableLambdas.rememberLambda(71284337, new SlotLambda(topContent, (byte)0), composer), composer, 384);
            }
            // Closes whichever of the two groups was opened above.
            composer.end(false);
            final Slot bottomContent = this.bottomContent;
            if (bottomContent == null) {
                composer.startReplaceGroup(347174009);
            }
            else {
                composer.startReplaceGroup(347174010);
                SlotLayout.place(this.footerSpacing, TextStyles.create(ThemeStyles.BottomText, composer), ComposableLambdas.rememberLambda(705583346, new BottomSlotLambda(bottomContent, (byte)0), composer), composer, 384);
            }
            composer.end(false);
            final AlignmentValue contentAlignment = ComposeTheme.LocalContentAlignment;
            final AlignmentLambda alignment = new AlignmentLambda(contentAlignment);
            final MeasurePolicy rememberBox = BoxPolicies.rememberBox(ComposeTheme.BoxAlignment, false);
            final int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            final Modifier layout2 = CollectionUtils.layout(composer, alignment);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            // The box node is set up with the same locals as the column, but with its own measure
            // policy and modifier.
            TextUnits.set(measurePolicyLocal, composer, rememberBox);
            TextUnits.set(layoutDirectionLocal, composer, currentCompositionLocalMap2);
            if (composer.inserting || !AbstractValueDecoder.safeEquals(composer.rememberedValue(), compoundKeyHash2)) {
                HashUtils.updateNode(compoundKeyHash2, composer, compoundKeyHash2, setUpdateLocal);
            }
            TextUnits.set(modifierLocal, composer, layout2);
            SlotLayout.place(this.contentPadding, TextStyles.create(ThemeStyles.MainText, composer), this.body, composer, 0);
            // The first call closes the inner box node and the second closes the column, in
            // reverse order of opening.
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
