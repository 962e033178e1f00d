package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's OutlinedTextField and TextField (the String forms) and
 * OutlinedTextFieldDefaults.colors: a platform EditText in a layout node, with the label above the
 * text and the placeholder over the empty field. The EditText shows the value it is given; what the
 * user types goes to onValueChange, and stays only if a pass gives it back as the value.
 */
public final class TextFields {
    private static final int FIELD_KEY = 1740452190;
    private static final int LABEL_KEY = 1740452191;
    private static final int PLACEHOLDER_KEY = 1740452192;
    /** The view tag keys of an EditText's binding and of a field node's state. */
    private static final int R_FIELD_BINDING = 0x7e000102;
    private static final int R_FIELD_STATE = 0x7e000103;
    /** TextFieldDefaults.MinWidth and MinHeight (dp). */
    private static final float MIN_WIDTH = 280f;
    private static final float MIN_HEIGHT = 56f;
    /** The padding around the text (dp), and above it under a label. */
    private static final float PADDING = 16f;
    private static final float LABEL_GAP = 4f;
    private static final float LABEL_TOP = 8f;
    private static final float DEFAULT_FONT_SIZE_SP = 16f;

    private TextFields() {
    }

    /**
     * OutlinedTextField in the compiled form Java calls. The defaults mask has a bit for each
     * parameter of material3's OutlinedTextField by its place there (2 modifier, 3 enabled, 4
     * readOnly, 5 textStyle, 6 label, 7 placeholder, 14 visualTransformation, 15 keyboardOptions, 16
     * keyboardActions, 17 singleLine, 18 maxLines, 19 minLines, 21 shape, 22 colors); the icons,
     * prefix, suffix, supporting text, error state and interaction source are not in the callers'
     * form, and the keyboard actions are left to the platform's. The field has a 1 dp outline (2 dp
     * in the focused colour while focused) with 4 dp corners.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, ModifierChain modifier, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, PasswordMask visualTransformation, KeyboardConfig keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        field(true, value, onValueChange, modifier, readOnly, textStyle, label, placeholder, visualTransformation, keyboardOptions,
                singleLine, maxLines, minLines, shape, colors, composer, defaults);
    }

    /**
     * TextField (the filled one) in the same compiled form as outlinedTextField: the field sits on
     * its container colour with a line along its bottom (1 dp, 2 dp while focused).
     */
    public static void TextField(String value, Function1 onValueChange, ModifierChain modifier, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, PasswordMask visualTransformation, KeyboardConfig keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        field(false, value, onValueChange, modifier, readOnly, textStyle, label, placeholder, visualTransformation, keyboardOptions,
                singleLine, maxLines, minLines, shape, colors, composer, defaults);
    }

    /**
     * OutlinedTextFieldDefaults.colors in the compiled form Java calls: the defaults mask has a bit
     * for each colour by its place in the real function (0 focusedTextColor, 1 unfocusedTextColor,
     * 4 focusedContainerColor, 5 unfocusedContainerColor, 8 cursorColor, 11 focusedBorderColor, 12
     * unfocusedBorderColor, 23 focusedLabelColor). A colour left to its default comes from the colour
     * scheme in force, as do the unfocused label's and the placeholder's.
     */
    public static FieldColors textFieldColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor, long focusedLabelColor,
            Composer composer, int defaults) {
        ThemeColors scheme = ThemeDefaults.colors(composer);
        return new FieldColors((defaults & 1) != 0 ? scheme.onSurface : focusedTextColor,
                (defaults & 2) != 0 ? scheme.onSurface : unfocusedTextColor,
                (defaults & 16) != 0 ? 0L : focusedContainerColor,
                (defaults & 32) != 0 ? 0L : unfocusedContainerColor,
                (defaults & 256) != 0 ? scheme.primary : cursorColor,
                (defaults & 2048) != 0 ? scheme.primary : focusedBorderColor,
                (defaults & 4096) != 0 ? scheme.outline : unfocusedBorderColor,
                (defaults & 8388608) != 0 ? scheme.primary : focusedLabelColor,
                scheme.onSurfaceVariant, scheme.onSurfaceVariant);
    }

    /** TextFieldDefaults.colors() of a filled field, from the colour scheme in force. */
    private static FieldColors filledColors(Composer composer) {
        ThemeColors scheme = ThemeDefaults.colors(composer);
        return new FieldColors(scheme.onSurface, scheme.onSurface, scheme.surfaceContainerHighest, scheme.surfaceContainerHighest,
                scheme.primary, scheme.primary, scheme.onSurfaceVariant, scheme.primary, scheme.onSurfaceVariant, scheme.onSurfaceVariant);
    }

    private static void field(boolean outlined, String value, Function1 onValueChange, ModifierChain modifier, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, PasswordMask visualTransformation, KeyboardConfig keyboardOptions,
            boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors, Composer composer, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            readOnly = false;
        }
        TextStyle localStyle = (TextStyle) composer.consume(ContentColorLocals.localTextStyle);
        TextStyle style = (defaults & 32) != 0 || textStyle == null ? localStyle : localStyle.merge(textStyle);
        if ((defaults & 64) != 0) {
            label = null;
        }
        if ((defaults & 128) != 0) {
            placeholder = null;
        }
        if ((defaults & 16384) != 0) {
            visualTransformation = null;
        }
        if ((defaults & 32768) != 0) {
            keyboardOptions = null;
        }
        if ((defaults & 131072) != 0) {
            singleLine = false;
        }
        if ((defaults & 262144) != 0 || maxLines <= 0) {
            maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        }
        if ((defaults & 524288) != 0 || minLines <= 0) {
            minLines = 1;
        }
        if ((defaults & 2097152) != 0 || shape == null) {
            shape = outlined ? Shapes.rounded(4f) : new RoundedShape(4f, 4f, 0f, 0f, false);
        }
        if ((defaults & 4194304) != 0 || colors == null) {
            colors = outlined ? textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, -1) : filledColors(composer);
        }

        composer.startReplaceGroup(FIELD_KEY);
        // Whether the EditText has the focus; its focus listener writes it, and the next pass
        // shows the focused colours.
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = StateHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState focusState = (MutableState) remembered;
        boolean focused = (Boolean) focusState.getValue();
        long container = focused ? colors.focusedContainerColor : colors.unfocusedContainerColor;
        ModifierChain decorated = modifier.then(new SizeModifier(MIN_WIDTH, MIN_HEIGHT, Float.NaN, Float.NaN, true));
        if (ChartColor.alpha(container) > 0f) {
            decorated = CoroutineUtils.background(decorated, container, shape);
        }
        decorated = decorated.then(new Indicator(outlined, focused ? 2f : 1f,
                focused ? colors.focusedIndicatorColor : colors.unfocusedIndicatorColor, shape));
        boolean showPlaceholder = placeholder != null && value.isEmpty();
        FieldState state = new FieldState(value, onValueChange, readOnly, style, focused ? colors.focusedTextColor : colors.unfocusedTextColor,
                colors.cursorColor, visualTransformation != null, keyboardOptions, singleLine, maxLines, minLines, focusState,
                label != null, showPlaceholder);
        Function2 labelContent = label;
        Function2 placeholderContent = placeholder;
        TypeScale type = TypeScale.current(composer);
        long labelColor = focused ? colors.focusedLabelColor : colors.unfocusedLabelColor;
        long placeholderColor = colors.placeholderColor;
        ComposeNodes.emit(composer, FIELD, decorated, state, SHOW_FIELD, () -> {
            if (labelContent != null) {
                composer.startReplaceGroup(LABEL_KEY);
                SlotLayout.place(labelColor, type.bodySmall, labelContent, composer, 0);
            } else {
                composer.startReplaceGroup(LABEL_KEY + 10);
            }
            composer.end(false);
            if (showPlaceholder) {
                composer.startReplaceGroup(PLACEHOLDER_KEY);
                SlotLayout.place(placeholderColor, style, placeholderContent, composer, 0);
            } else {
                composer.startReplaceGroup(PLACEHOLDER_KEY + 10);
            }
            composer.end(false);
        });
        composer.end(false);
    }

    /** What a field node shows in a pass. */
    private static final class FieldState {
        final String value;
        final Function1 onValueChange;
        final boolean readOnly;
        final TextStyle style;
        final long textColor;
        final long cursorColor;
        final boolean password;
        final KeyboardConfig keyboard;
        final boolean singleLine;
        final int maxLines;
        final int minLines;
        final MutableState focusState;
        final boolean hasLabel;
        final boolean showsPlaceholder;

        FieldState(String value, Function1 onValueChange, boolean readOnly, TextStyle style, long textColor, long cursorColor,
                boolean password, KeyboardConfig keyboard, boolean singleLine, int maxLines, int minLines, MutableState focusState,
                boolean hasLabel, boolean showsPlaceholder) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.readOnly = readOnly;
            this.style = style;
            this.textColor = textColor;
            this.cursorColor = cursorColor;
            this.password = password;
            this.keyboard = keyboard;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.focusState = focusState;
            this.hasLabel = hasLabel;
            this.showsPlaceholder = showsPlaceholder;
        }

        /** The platform input type for the keyboard type and the lines. */
        int inputType() {
            int type;
            switch (keyboard != null ? keyboard.keyboardType : 0) {
                case 3:
                    type = InputType.TYPE_CLASS_NUMBER;
                    break;
                case 4:
                    type = InputType.TYPE_CLASS_PHONE;
                    break;
                case 5:
                    type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                    break;
                case 6:
                    type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case 7:
                    type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    break;
                case 8:
                    type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                    break;
                case 9:
                    type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                    break;
                default:
                    type = InputType.TYPE_CLASS_TEXT;
                    break;
            }
            if (password && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            if (!singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            return type;
        }

        /** The platform IME action, or 0 for the platform's choice. */
        int imeAction() {
            switch (keyboard != null ? keyboard.imeAction : 0) {
                case 2:
                    return EditorInfo.IME_ACTION_GO;
                case 3:
                    return EditorInfo.IME_ACTION_SEARCH;
                case 4:
                    return EditorInfo.IME_ACTION_SEND;
                case 5:
                    return EditorInfo.IME_ACTION_PREVIOUS;
                case 6:
                    return EditorInfo.IME_ACTION_NEXT;
                case 7:
                    return EditorInfo.IME_ACTION_DONE;
                default:
                    return 0;
            }
        }
    }

    /** The EditText's link to the latest pass: its watcher and focus listener report to that pass's callbacks. */
    private static final class Binding implements TextWatcher {
        FieldState state;
        /** True while the field is given its value, so that the watcher doesn't report it back. */
        boolean showing;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!showing && state != null && !s.toString().equals(state.value)) {
                state.onValueChange.invoke(s.toString());
            }
        }
    }

    /** Sets up (or makes) the EditText of a field node. */
    private static final Function2 SHOW_FIELD = (nodeObject, stateObject) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        FieldState state = (FieldState) stateObject;
        EditText edit = node.getContent() instanceof EditText ? (EditText) node.getContent() : null;
        Binding binding;
        if (edit == null) {
            edit = new EditText(node.getContext());
            edit.setBackground(null);
            edit.setIncludeFontPadding(false);
            edit.setGravity(Gravity.START | Gravity.TOP);
            binding = new Binding();
            edit.setTag(R_FIELD_BINDING, binding);
            edit.addTextChangedListener(binding);
            Binding focusBinding = binding;
            edit.setOnFocusChangeListener((view, hasFocus) -> focusBinding.state.focusState.setValue(hasFocus));
            node.setContent(edit);
        } else {
            binding = (Binding) edit.getTag(R_FIELD_BINDING);
        }
        binding.state = state;
        node.setTag(R_FIELD_STATE, state);
        // Setting up the field isn't typing: a new input type or transformation sets the EditText's
        // text again (to what it holds, empty in a new one), which mustn't reach onValueChange.
        binding.showing = true;
        try {
            configure(node, edit, state);
        } finally {
            binding.showing = false;
        }
        if (!edit.getText().toString().equals(state.value)) {
            int selection = edit.getSelectionEnd();
            binding.showing = true;
            try {
                edit.setText(state.value);
                edit.setSelection(selection < 0 ? state.value.length() : Math.min(selection, state.value.length()));
            } finally {
                binding.showing = false;
            }
        }
        node.requestLayout();
        return Unit.INSTANCE;
    };

    /** The field's input type, transformation, IME action, lines, focusability, padding and style. */
    private static void configure(LayoutNode node, EditText edit, FieldState state) {
        int inputType = state.inputType();
        if (edit.getInputType() != inputType) {
            edit.setInputType(inputType);
        }
        // After the input type, which resets the transformation.
        edit.setTransformationMethod(state.password ? PasswordTransformationMethod.getInstance() : null);
        edit.setImeOptions(state.imeAction() != 0 ? state.imeAction() : EditorInfo.IME_ACTION_UNSPECIFIED);
        edit.setHorizontallyScrolling(state.singleLine);
        edit.setMaxLines(state.maxLines);
        edit.setMinLines(state.minLines);
        edit.setFocusable(!state.readOnly);
        edit.setFocusableInTouchMode(!state.readOnly);
        edit.setCursorVisible(!state.readOnly);
        int pad = node.roundToPx(PADDING);
        edit.setPadding(pad, state.hasLabel ? node.roundToPx(LABEL_GAP) : pad, pad, pad);
        showStyle(node, edit, state);
    }

    /** The text's size, typeface and colours, from the field's style. */
    private static void showStyle(LayoutNode node, EditText edit, FieldState state) {
        TextStyle style = state.style;
        float sizeSp = TextUnits.isSpecified(style.fontSize) ? TextUnits.value(style.fontSize) : DEFAULT_FONT_SIZE_SP;
        float sizePx = sizeSp * node.getFontScale() * node.getDensity();
        if (edit.getTextSize() != sizePx) {
            edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
        FontWeight weight = style.fontWeight != null ? style.fontWeight : FontWeight.Normal;
        FontFamilyValue family = style.fontFamily != null ? style.fontFamily : FontFamilyValue.Default;
        if (!Objects.equals(edit.getTypeface(), family.resolve(weight))) {
            edit.setTypeface(family.resolve(weight));
        }
        long color = style.color != ChartColor.Unspecified ? style.color : state.textColor;
        edit.setTextColor(ChartColor.toArgb(color));
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(ChartColor.toArgb(state.cursorColor));
            cursor.setSize(node.roundToPx(2f), (int) sizePx);
            edit.setTextCursorDrawable(cursor);
        }
    }

    /**
     * The policy of a field node: the EditText as wide as the constraints allow (at least as wide
     * as its text), the label (the first child, if any) above it and the placeholder (the last
     * child, while shown) where the text starts.
     */
    private static final MeasurePolicy FIELD = new MeasurePolicy() {
        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
            FieldState state = (FieldState) node.getTag(R_FIELD_STATE);
            EditText edit = (EditText) node.getContent();
            if (state == null || edit == null) {
                return LinearLayouts.pack(constraints.minWidth, constraints.minHeight);
            }
            int pad = node.roundToPx(PADDING);
            long wrapped = node.measureContent(new Constraints(0, constraints.maxWidth, 0, Constraints.INFINITY));
            int width = constraints.constrainWidth((int) (wrapped >> 32));
            int index = 0;
            int labelArea = 0;
            if (state.hasLabel && index < children.size()) {
                LayoutNode label = children.get(index++);
                long size = label.measureNode(new Constraints(0, Math.max(0, width - 2 * pad), 0, Constraints.INFINITY));
                int top = node.roundToPx(LABEL_TOP);
                label.place(pad, top);
                labelArea = top + (int) size;
            }
            long editSize = node.measureContent(new Constraints(width, width, 0, Constraints.INFINITY));
            int height = constraints.constrainHeight(labelArea + (int) editSize);
            node.placeContent(0, labelArea);
            if (state.showsPlaceholder && index < children.size()) {
                LayoutNode placeholder = children.get(index);
                placeholder.measureNode(new Constraints(0, Math.max(0, width - 2 * pad), 0, Constraints.INFINITY));
                placeholder.place(edit.getPaddingLeft(), labelArea + edit.getPaddingTop());
            }
            return LinearLayouts.pack(width, height);
        }

        @Override
        public String toString() {
            return "TextField";
        }
    };

    /**
     * The field's indicator: an outlined field's outline along the inside of its shape, or a
     * filled field's line along its bottom, width dp wide, over the content.
     */
    private static final class Indicator implements DrawElement {
        final boolean outlined;
        final float width;
        final long color;
        final Shape shape;

        Indicator(boolean outlined, float width, long color, Shape shape) {
            this.outlined = outlined;
            this.width = width;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void draw(LayoutNode node, Canvas canvas, int left, int top, int w, int h, Runnable drawInner) {
            drawInner.run();
            float stroke = (float) Math.ceil(node.toPx(width));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ChartColor.toArgb(color));
            if (outlined) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                Path outline = shape.outline(w - stroke, h - stroke, node, node.isRtl());
                canvas.save();
                canvas.translate(left + stroke / 2f, top + stroke / 2f);
                canvas.drawPath(outline, paint);
                canvas.restore();
            } else {
                canvas.drawRect(left, top + h - stroke, left + w, top + h, paint);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Indicator && ((Indicator) other).outlined == outlined && ((Indicator) other).width == width
                    && ((Indicator) other).color == color && ((Indicator) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Objects.hash(outlined, width, color, shape);
        }
    }
}
