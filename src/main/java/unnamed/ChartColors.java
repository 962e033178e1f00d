package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app palette (a Kotlin object that Java reads): its instance under the names palette,
 * colorSet, scheme, colorState and a; its colours as statics. A colour that differs between the
 * light and the dark theme is a function that reads isDark, which UiComponents.provideThemeColors
 * writes from the configuration's night mode before anything is drawn. themed(dark, light) picks
 * one of two ARGB values the same way. Text colours keep at least 4.5:1 against the background
 * and the surfaces of their theme.
 */
public final class ChartColors implements ColorSet, ColorPalette, Palette {
    // Added by H3 for ComposeUiHelpers' checkbox: updateTransition and Transition.animateFloat.
    private static final int TRANSITION_KEY = -1715428907;

    /** updateTransition(targetState) as the checkbox calls it: a remembered transition, at targetState. */
    public static TransitionHolder updateTransition(int changed, int defaults, Composer composer, Object targetState) {
        composer.startReplaceGroup(TRANSITION_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = new TransitionHolder(targetState, null);
            composer.updateRememberedValue(remembered);
        }
        TransitionHolder transition = (TransitionHolder) remembered;
        transition.animateTo(targetState);
        composer.end(false);
        return transition;
    }

    /** transition.animateFloat: the value for the transition's state (it has arrived: to). */
    public static AnimatedFloat animateFloat(Transition transition, Float from, Float to, Object spec, Object converter,
            Composer composer, int changed) {
        return new AnimatedFloat(Transitions.animateValue(transition, from, to, spec, converter, composer, changed));
    }

    public static final ChartColors INSTANCE = new ChartColors();
    public static final ChartColors palette = INSTANCE;
    public static final ChartColors colorSet = INSTANCE;
    public static final ChartColors scheme = INSTANCE;
    public static final ChartColors colorState = INSTANCE;
    public static final ChartColors a = INSTANCE;
    /** Whether the dark theme is on: a snapshot state, so that writing it recomposes the screens. */
    public static final DarkTheme isDark = new DarkTheme();

    /** The brand colour: buttons, links, selected items, the weight line. White text reads on it. */
    public static final long accent = ChartColor.fromArgb(0xFF00796B);
    public static final long accentColor = accent;
    public static final long primary = accent;
    public static final long active = accent;
    public static final long highlight = accent;
    public static final long outlineAccent = accent;
    public static final long lineColor = accent;
    public static final long dots = accent;
    /** The average line and its legend. */
    public static final long average = ChartColor.fromArgb(0xFFF57C00);
    /** The light tile behind a dark status icon. */
    public static final long iconStyle = ChartColor.fromArgb(0xFFB2DFDB);
    public static final long error = ChartColor.fromArgb(0xFFD32F2F);
    public static final long alertColor = ChartColor.fromArgb(0xFFE53935);
    /** A level in its good range (litter, waste drawer), and a healthy status. */
    public static final long optimalColor = ChartColor.fromArgb(0xFF43A047);
    public static final long statusColor = optimalColor;
    /** A level that is too high. */
    public static final long overfillColor = ChartColor.fromArgb(0xFFFB8C00);
    /** Reference lines and values that take no side. */
    public static final long referenceColor = ChartColor.fromArgb(0xFF9E9E9E);
    public static final long neutralColor = referenceColor;

    private ChartColors() {
    }

    /** The state behind isDark; the screens also hold it as the palette (ColorSet). */
    public static final class DarkTheme implements MutableState<Boolean>, ColorSet {
        private final MutableState<Boolean> state = StateHelpers.mutableStateOf(Boolean.FALSE);

        private DarkTheme() {
        }

        @Override
        public Boolean getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Boolean value) {
            state.setValue(value);
        }

        @Override
        public Boolean component1() {
            return state.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> component2() {
            return state.component2();
        }
    }

    private static boolean dark() {
        return Boolean.TRUE.equals(isDark.getValue());
    }

    /** The first ARGB value in the dark theme, the second in the light one, as a colour. */
    public static long themed(long darkArgb, long lightArgb) {
        return ChartColor.fromArgb((int) (dark() ? darkArgb : lightArgb));
    }

    /** The page behind everything. */
    public static long background() {
        return themed(0xFF121212L, 0xFFF6F6F6L);
    }

    public static long backgroundColor() {
        return background();
    }

    /** Cards, dialogs and bars. */
    public static long surfaceColor() {
        return themed(0xFF1E1E1EL, 0xFFFFFFFFL);
    }

    /** Main text and icons. */
    public static long textColor() {
        return themed(0xFFFFFFFFL, 0xFF1E1E1EL);
    }

    public static long getTextColor() {
        return textColor();
    }

    public static long textPrimary() {
        return textColor();
    }

    public static long primaryText() {
        return textColor();
    }

    public static long headingColor() {
        return textColor();
    }

    public static long bodyColor() {
        return textColor();
    }

    public static long onSurface() {
        return textColor();
    }

    public static long iconColor() {
        return textColor();
    }

    /** Secondary text: subtitles, hints, units. */
    public static long secondaryText() {
        return themed(0xFFB0B0B0L, 0xFF616161L);
    }

    public static long textSecondary() {
        return secondaryText();
    }

    public static long secondaryTextColor() {
        return secondaryText();
    }

    public static long mutedColor() {
        return secondaryText();
    }

    public static long getMutedColor() {
        return secondaryText();
    }

    public static long mutedTextColor() {
        return secondaryText();
    }

    public static long muted() {
        return secondaryText();
    }

    public static long infoColor() {
        return secondaryText();
    }

    /** What is switched off or can't be used. */
    public static long offColor() {
        return themed(0xFF757575L, 0xFF9E9E9EL);
    }

    public static long textDisabled() {
        return offColor();
    }

    /** Text and icons on the accent colour. */
    public static long onPrimary() {
        return ChartColor.fromArgb(0xFFFFFFFF);
    }

    public static long accentColor() {
        return accent;
    }

    public static long primaryColor() {
        return accent;
    }

    public static long highlightColor() {
        return accent;
    }

    /** The second brand colour (the other series of a chart). */
    public static long secondaryColor() {
        return themed(0xFFFFB74DL, 0xFFF57C00L);
    }

    /** Dividers, outlines and chart grids. */
    public static long dividerColor() {
        return themed(0xFF3A3A3AL, 0xFFE0E0E0L);
    }

    public static long borderColor() {
        return dividerColor();
    }

    public static long gridColor() {
        return dividerColor();
    }

    public static long areaGridColor() {
        return dividerColor();
    }

    public static long dashColor() {
        return themed(0xFF5A5A5AL, 0xFFBDBDBDL);
    }

    /** The outline of a text field. */
    public static long fieldBorder() {
        return themed(0xFF5A5A5AL, 0xFFBDBDBDL);
    }

    /** What stands in for a picture still loading. */
    public static long placeholderColor() {
        return themed(0xFF2E2E2EL, 0xFFE6E6E6L);
    }

    /** material3's AlertDialog, as the robot screens call it (see DialogSupport.alertDialog). */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, ModifierChain modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, WindowProperties properties,
            Composer composer, int changed, int defaults) {
        DialogSupport.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed,
                defaults);
    }
}
