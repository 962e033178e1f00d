package unnamed;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import android.widget.Switch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's Switch and SwitchDefaults.colors: a platform switch in a layout node.
 * It shows the checked value it is given; a tap asks onCheckedChange for the other one, and the
 * switch turns when the composition gives it that value.
 */
public final class SwitchComposable {
    /** The view tag key of a switch's binding. */
    private static final int R_SWITCH_BINDING = 0x7e000101;

    private SwitchComposable() {
    }

    /**
     * Switch in the compiled form Java calls: the defaults mask has a bit for each parameter of
     * material3's Switch by its place there (2 modifier, 3 thumbContent, 4 enabled, 5 colors, 6
     * interactionSource; the callers' form has no thumb content or interaction source). A switch
     * without onCheckedChange only shows its value.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, ModifierChain modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0 || colors == null) {
            colors = switchColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0xffff);
        }
        ComposeNodes.emit(composer, ComposeNodes.CONTENT, modifier, new SwitchState(checked, onCheckedChange, enabled, colors),
                SHOW_SWITCH, null);
    }

    /**
     * SwitchDefaults.colors in the compiled form Java calls: the defaults mask has a bit for each
     * colour by its place in the real function (0 checkedThumbColor, 1 checkedTrackColor, 4
     * uncheckedThumbColor, 5 uncheckedTrackColor, 6 uncheckedBorderColor, 7 uncheckedIconColor, 8
     * disabledCheckedThumbColor); the callers give the first five in this order. A colour left to
     * its default comes from the colour scheme in force. The platform switch draws no border or
     * icon, so those two colours are not shown.
     */
    public static SwitchColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor,
            long uncheckedTrackColor, long uncheckedBorderColor, long uncheckedIconColor, long disabledCheckedThumbColor,
            Composer composer, int defaults) {
        ThemeColors scheme = ThemeDefaults.colors(composer);
        long checkedThumb = (defaults & 1) != 0 ? scheme.onPrimary : checkedThumbColor;
        long checkedTrack = (defaults & 2) != 0 ? scheme.primary : checkedTrackColor;
        long uncheckedThumb = (defaults & 16) != 0 ? scheme.outline : uncheckedThumbColor;
        long uncheckedTrack = (defaults & 32) != 0 ? scheme.surfaceContainerHighest : uncheckedTrackColor;
        long disabledThumb = (defaults & 256) != 0 ? scheme.surface : disabledCheckedThumbColor;
        // SwitchTokens: the disabled track is onSurface at 12%.
        long disabledTrack = ChartColor.withAlpha(0.12f, scheme.onSurface);
        return new SwitchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, disabledThumb, disabledTrack);
    }

    /** What a switch node shows in a pass. */
    private static final class SwitchState {
        final boolean checked;
        final Function1 onCheckedChange;
        final boolean enabled;
        final SwitchColors colors;

        SwitchState(boolean checked, Function1 onCheckedChange, boolean enabled, SwitchColors colors) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
            this.enabled = enabled;
            this.colors = colors;
        }
    }

    /** The platform switch's link to the latest pass; its listener asks that pass's callback. */
    private static final class Binding implements CompoundButton.OnCheckedChangeListener {
        SwitchState state;
        boolean showing;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (showing) {
                return;
            }
            // The switch keeps showing the composition's value until a pass gives it another.
            show(button, state.checked);
            if (state.onCheckedChange != null) {
                state.onCheckedChange.invoke(isChecked);
            }
        }

        void show(CompoundButton button, boolean checked) {
            showing = true;
            try {
                button.setChecked(checked);
            } finally {
                showing = false;
            }
        }
    }

    /** Sets up (or makes) the platform switch of a switch node. */
    private static final Function2 SHOW_SWITCH = (nodeObject, stateObject) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        SwitchState state = (SwitchState) stateObject;
        Switch view = node.getContent() instanceof Switch ? (Switch) node.getContent() : null;
        Binding binding;
        if (view == null) {
            view = new Switch(node.getContext());
            binding = new Binding();
            view.setTag(R_SWITCH_BINDING, binding);
            view.setOnCheckedChangeListener(binding);
            node.setContent(view);
        } else {
            binding = (Binding) view.getTag(R_SWITCH_BINDING);
        }
        binding.state = state;
        binding.show(view, state.checked);
        view.setEnabled(state.enabled);
        view.setClickable(state.enabled && state.onCheckedChange != null);
        SwitchColors colors = state.colors;
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}};
        view.setThumbTintList(new ColorStateList(states, new int[] {ChartColor.toArgb(colors.disabledThumbColor),
                ChartColor.toArgb(colors.checkedThumbColor), ChartColor.toArgb(colors.uncheckedThumbColor)}));
        view.setTrackTintList(new ColorStateList(states, new int[] {ChartColor.toArgb(colors.disabledTrackColor),
                ChartColor.toArgb(colors.checkedTrackColor), ChartColor.toArgb(colors.uncheckedTrackColor)}));
        node.requestLayout();
        return Unit.INSTANCE;
    };
}
