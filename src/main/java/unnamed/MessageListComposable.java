/*
 * Draws one of two UI bodies into a column scope, picked by kind. Kind 0 draws a header row with a
 * title, a count badge, a spacer and a "Clear all" button. It then draws a divider, a note when
 * items is empty, and one row per WgMessage with an icon chosen by keyword, an unread dot, the
 * title, the body and a timestamp. Any other kind reduces items to two strings and shows them in a
 * stat card. Every node opened with startReusableNode is closed by a matching composer.end(true),
 * innermost first; each replace group is closed by end(false).
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class MessageListComposable implements ThreeArgFunction {
    public final byte kind; // 0: messages list; otherwise: yesterday's weight card
    /**
     * Raw list. Kind 0 iterates it as WgMessage elements; the other branch hands the whole list to
     * FormatUtils.summarize.
     */
    public final List items;
    public MessageListComposable(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        boolean z = false;
        List items = this.items;
        switch (kind) {
            case 0: {
                // These setters are fetched once and used for every node below in the same order:
                // layout policy, locals map, key hash, then modifier.
                NodeSetter localSurfaceColor = ComposeTheme.setModifier;
                NodeSetter localTextSizeStyle = ComposeTheme.setKeyHash;
                NodeSetter localVolumeSlider = ComposeTheme.setLocals;
                NodeSetter localComposeEditText = ComposeTheme.setLayoutPolicy;
                VerticalScope scope = (VerticalScope) p1;
                Composer composer = (Composer) p2;
                int mask2 = ((Integer) p3).intValue();
                VerticalAlignment simpleName = ComposeTheme.centerVertical;
                // The result is unused; the call only throws NullPointerException early when scope
                // is null.
                scope.getClass();
                // Both arguments come from the mask. For mask 16, (16 & 0x11) is 16, so the call
                // gets 0 and false. For mask 17 it gets 1 and true. When it returns false,
                // skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute(mask2 & 1, (mask2 & 0x11) != 16)) {
                    RowArrangement simpleName2 = Spacing.rowDefault;
                    // Header row: the default row arrangement with children centered vertically.
                    RowLayoutPolicy mediaController = RowLayouts.policyFor(simpleName2, simpleName, composer, 48);
                    // Long.hashCode folds the 64-bit key hash into an int as the high half XOR the
                    // low half. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int menu = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap adapter = composer.currentCompositionLocalMap();
                    UiModifier textInputId = UiElements.materialize(composer, BaseModifier.INSTANCE);
                    composer.startReusableNode();
                    // inserting is true on first composition, so a node is created. On later
                    // passes the existing node is reused in place, keeping the node sequence
                    // identical.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.setProperty(localComposeEditText, composer, mediaController);
                    TextUnits.setProperty(localVolumeSlider, composer, adapter);
                    ComposeHelpers.applyKeyHash(menu, composer, localTextSizeStyle, composer);
                    TextUnits.setProperty(localSurfaceColor, composer, textInputId);
                    // Header title in the primary text color at size 17 with heading weight.
                    TextRenderer.text("Messages", null, Palette.primaryText(), TextUnits.textSize(17), TextWeight.heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // Built from the inside out: 10 of start padding separates the badge from the
                    // title, the shape is clipped to rounded corners, the accent background is
                    // added, and inner padding surrounds the number.
                    UiModifier plainTextId = UiUtils.padding(DrawHelpers.background(DrawModifiers.clip(UiUtils.paddingEdges(BaseModifier.INSTANCE, 10.0f, 0.0f, 0.0f, 0.0f, 14), Shapes.rounded()), Palette.accent, UiUtils.defaultShape), 10.0f, 2.0f);
                    // The badge is a box that stacks its content from the top-start corner.
                    LayoutPolicy progressBar = BoxLayouts.policyFor(ComposeTheme.topStartAlign, false);
                    int color = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap listPreference = composer.currentCompositionLocalMap();
                    UiModifier menuChildren = UiElements.materialize(composer, plainTextId);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.setProperty(localComposeEditText, composer, progressBar);
                    TextUnits.setProperty(localVolumeSlider, composer, listPreference);
                    ComposeHelpers.applyKeyHash(color, composer, localTextSizeStyle, composer);
                    TextUnits.setProperty(localSurfaceColor, composer, menuChildren);
                    // Shows the list size even when it is zero; for example, three messages show
                    // "3" in white on the accent fill.
                    TextRenderer.text(String.valueOf(items.size()), null, ColorValue.white, 0L, TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                    // Closes the badge box opened above; the header row stays open until after
                    // "Clear all".
                    composer.end(true);
                    // A weight of 1.0 lets the spacer take the leftover row width, which pushes
                    // "Clear all" to the far end.
                    Spacers.spacer(composer, new WeightModifier(1.0f, true));
                    // remembered click handler for "Clear all"
                    Object clearAction = composer.rememberedValue();
                    // Compared by reference with the sentinel. On the first pass the lambda is
                    // created and stored; later passes get the same instance back, so the
                    // clickable receives a stable handler.
                    if (clearAction == Sentinels.EMPTY_MARKER) {
                        clearAction = new ActionLambda((byte) 1);
                        composer.updateRememberedValue(clearAction);
                    }
                    // The text is wrapped in a 2-wide rounded border in the primary text color,
                    // made clickable with the remembered handler, and padded 18 by 6.
                    TextRenderer.text("Clear all", UiUtils.padding(Clickables.clickable(new BorderSpec(2.0f, new ColorBrush(Palette.primaryText()), Shapes.rounded()), false, null, (NoArgFunction) clearAction, 15), 18.0f, 6.0f), Palette.primaryText(), TextUnits.textSize(14), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                    // Closes the header row.
                    composer.end(true);
                    UiElements.divider(UiUtils.paddingSymmetric(BaseModifier.INSTANCE, 0.0f, 16.0f, 1), 0.0f, Palette.dividerColor(), composer, 6, 2);
                    if (items.isEmpty()) {
                        // Both branches open a replace group with its own key, so the slot
                        // structure stays balanced whichever branch runs. The end(false) after
                        // them closes it.
                        composer.startReplaceGroup(1367708186);
                        TextRenderer.text("No messages. Robot and pet alerts you turn on in Account \u203a Notifications show up here.", null, Palette.mutedText(), TextUnits.textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    } else {
                        composer.startReplaceGroup(-550595223);
                    }
                    composer.end(false);
                    // items is cast without a check. A non-WgMessage element fails with
                    // ClassCastException here.
                    for (WgMessage rawMessage : (List<WgMessage>)items) {
                        // 18 of bottom padding separates each message row from the divider drawn
                        // after it.
                        UiModifier iconColor = UiUtils.paddingEdges(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 18.0f, 7);
                        // The message row aligns its children to the top, so the icon lines up
                        // with the first text line.
                        RowLayoutPolicy layoutModifier = RowLayouts.policyFor(simpleName2, ComposeTheme.topAlign, composer, 0);
                        int textInputId2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap menuChildrenId = composer.currentCompositionLocalMap();
                        UiModifier defaultIconColor = UiElements.materialize(composer, iconColor);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setProperty(localComposeEditText, composer, layoutModifier);
                        TextUnits.setProperty(localVolumeSlider, composer, menuChildrenId);
                        ComposeHelpers.applyKeyHash(textInputId2, composer, localTextSizeStyle, composer);
                        TextUnits.setProperty(localSurfaceColor, composer, defaultIconColor);
                        // A null title would fail at toLowerCase below with a
                        // NullPointerException.
                        String titleLower = rawMessage.title;
                        // Locale.ROOT keeps keyword matching independent of the device locale; for
                        // example, Turkish rules would lowercase "I" to a dotless i.
                        Locale root = Locale.ROOT;
                        String titleLowerLower = titleLower.toLowerCase(root);
                        titleLowerLower.getClass();
                        // icon and tint picked from keywords in the title
                        LegendItem drawerLegend;
                        // The checks run in order: "drawer", then "deep clean", then "update",
                        // then the default. A title such as "Drawer update" matches "drawer" first
                        // and gets the delete icon; "update" is never tested.
                        if (TextSearch.contains(titleLowerLower, "drawer", false)) {
                            VectorIcon drawerIcon = DrawHelpers.cachedDeleteIcon;
                            // The icon is built once and stored in a static field. Every later
                            // drawer message reuses the same VectorIcon.
                            if (drawerIcon == null) {
                                // 24 by 24 size and viewport, so the path coordinates below are in
                                // a 24-unit grid.
                                VectorIconBuilder drawerBuilder = new VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int drawerPathBuilder = FillTypes.defaultType;
                                ColorBrush drawerFill = new ColorBrush(ColorValue.black);
                                // First subpath, the can body: it starts at (6,19), rounds into
                                // the bottom edge from x 8 to 16, rounds back up to (18,19), and
                                // rises to y 7. It then crosses to x 6 and drops 12 back to
                                // (6,19).
                                PathBuilder drawerPath = ComposeHelpers.pathFrom(6.0f, 19.0f);
                                drawerPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                drawerPath.horizontalLineToRelative(8.0f);
                                drawerPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                drawerPath.verticalLineTo(7.0f);
                                drawerPath.horizontalLineTo(6.0f);
                                drawerPath.verticalLineToRelative(12.0f);
                                drawerPath.close();
                                // Second subpath, the lid: a strip from x 5 to 19 between y 4 and
                                // 6. Its top edge steps up to y 3 between x 9.5 and 14.5 to form
                                // the handle.
                                drawerPath.moveTo(19.0f, 4.0f);
                                drawerPath.horizontalLineToRelative(-3.5f);
                                drawerPath.lineToRelative(-1.0f, -1.0f);
                                drawerPath.horizontalLineToRelative(-5.0f);
                                drawerPath.lineToRelative(-1.0f, 1.0f);
                                drawerPath.horizontalLineTo(5.0f);
                                drawerPath.verticalLineToRelative(2.0f);
                                drawerPath.horizontalLineToRelative(14.0f);
                                drawerPath.verticalLineTo(4.0f);
                                drawerPath.close();
                                VectorIconBuilder.addPath(drawerBuilder, drawerPath.nodes, drawerFill);
                                drawerIcon = drawerBuilder.build();
                                DrawHelpers.cachedDeleteIcon = drawerIcon;
                            }
                            drawerLegend = new LegendItem(drawerIcon, new ColorValue(Palette.accent));
                        } else {
                            String drawerTextLower = titleLower.toLowerCase(root);
                            drawerTextLower.getClass();
                            if (TextSearch.contains(drawerTextLower, "deep clean", false)) {
                                drawerLegend = new LegendItem(CleaningIcons.deepCleanIcon(), new ColorValue(Palette.accent));
                            } else {
                                String drawerTextLower2 = titleLower.toLowerCase(root);
                                drawerTextLower2.getClass();
                                if (TextSearch.contains(drawerTextLower2, "update", false)) {
                                    drawerLegend = new LegendItem(UpdateIcons.updateIcon(), new ColorValue(Palette.highlight));
                                } else {
                                    drawerLegend = new LegendItem(GeneralIcons.defaultIcon(), new ColorValue(Palette.neutralColor));
                                }
                            }
                        }
                        // Draws the chosen glyph in white on the chosen tint, at size 34.
                        IconViews.iconBadge((VectorIcon) drawerLegend.first, ((ColorValue) drawerLegend.second).value, ColorValue.white, 34.0f, composer, 3456);
                        UiModifier dateModifier = UiUtils.paddingEdges(BaseModifier.INSTANCE, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        // The text column sits right of the icon after 12 of start padding and
                        // aligns its children to the start.
                        ColumnLayoutPolicy dateText = ColumnLayouts.policyFor(Spacing.columnDefault, ComposeTheme.startAlign, composer, 0);
                        int iconResId2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap titleResId = composer.currentCompositionLocalMap();
                        UiModifier statusLegend = UiElements.materialize(composer, dateModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setProperty(localComposeEditText, composer, dateText);
                        TextUnits.setProperty(localVolumeSlider, composer, titleResId);
                        ComposeHelpers.applyKeyHash(iconResId2, composer, localTextSizeStyle, composer);
                        TextUnits.setProperty(localSurfaceColor, composer, statusLegend);
                        // The inner row centers the unread dot and the title vertically, using the
                        // same arrangement as the header.
                        RowLayoutPolicy iconColor2 = RowLayouts.policyFor(simpleName2, simpleName, composer, 48);
                        int plainTextIdKey = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap plainTextIdValue = composer.currentCompositionLocalMap();
                        UiModifier plainTextIdRaw = UiElements.materialize(composer, BaseModifier.INSTANCE);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        TextUnits.setProperty(localComposeEditText, composer, iconColor2);
                        TextUnits.setProperty(localVolumeSlider, composer, plainTextIdValue);
                        ComposeHelpers.applyKeyHash(plainTextIdKey, composer, localTextSizeStyle, composer);
                        TextUnits.setProperty(localSurfaceColor, composer, plainTextIdRaw);
                        // The dot appears only for unread messages. Read ones open an empty
                        // replace group, so the group count still matches.
                        if (!rawMessage.read) {
                            composer.startReplaceGroup(-833479003);
                            IconViews.dot(Palette.accent, 12.0f, composer, 48);
                        } else {
                            composer.startReplaceGroup(-68020329);
                        }
                        composer.end(false);
                        // The title keeps 8 of start padding even without the dot.
                        TextRenderer.text(rawMessage.title, UiUtils.paddingEdges(BaseModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), Palette.primaryText(), TextUnits.textSize(18), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                        // Closes the inner title row. The next two end(true) calls close the text
                        // column and then the message row.
                        composer.end(true);
                        TextRenderer.text(rawMessage.body, UiUtils.paddingEdges(BaseModifier.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), Palette.primaryText(), TextUnits.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        // The body and timestamp both get small top padding. The time uses a
                        // fainter color than the body.
                        TextRenderer.text(FormatUtils.formatTime(rawMessage.time, "d MMM yyyy 'at' HH:mm"), UiUtils.paddingEdges(BaseModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), Palette.faintText(), TextUnits.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        composer.end(true);
                        composer.end(true);
                        // The divider is drawn after every message, including the last one.
                        UiElements.divider(UiUtils.paddingEdges(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 18.0f, 7), 0.0f, Palette.dividerColor(), composer, 6, 2);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                VerticalScope scope = (VerticalScope) p1;
                Composer composer = (Composer) p2;
                int mask2 = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(mask2 & 1, (mask2 & 0x11) != 16)) {
                    // summarize reduces the list first; toDisplayPair then yields two strings,
                    // used as the card's first two arguments.
                    LegendItem plainTextIdRaw = FormatUtils.toDisplayPair(FormatUtils.summarize(items));
                    FormatUtils.statCard((String) plainTextIdRaw.first, (String) plainTextIdRaw.second, "Yesterday\u2019s weight", null, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
