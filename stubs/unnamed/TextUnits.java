package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose functions that Java reaches as statics: Updater.set and Updater.init of
 * the node being emitted, TextUnit construction (sp), stringResource and Image.
 */
public final class TextUnits {
    private static final NodeSetter INIT = new NodeSetter(NodeSetter.INIT, "Init");

    /**
     * Image(painter, null, modifier, contentScale) in the compiled form the image widget calls: a
     * leaf sized from the painter (unless the modifier fixes its size) that draws the painter
     * scaled by contentScale, centred and clipped to its bounds.
     */
    public static void image(ImagePainter painter, ModifierChain modifier, ValueToken contentScale, Composer composer, int changed) {
        ModifierChain drawn = (modifier != null ? modifier : Modifier.INSTANCE).then(new ImageDrawElement(painter, contentScale));
        ComposeNodes.emit(composer, new ImageDrawElement.PainterSizePolicy(painter.getIntrinsicSize(), contentScale), drawn, null, null, null);
    }

    /** The type bits of a TextUnit in sp (TextUnitType.Sp), above the value's float bits. */
    public static final long SP = 4294967296L;
    /** The type bits of a TextUnit in em. */
    public static final long EM = 8589934592L;

    /** The cache of the Filled.RestartAlt icon, built on its first use. */
    public static ImageHolder restartAltIcon;

    private TextUnits() {
    }

    /** Updater.set: gives value to the node being emitted through setter. */
    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Updater.set as the robot's history header calls it. */
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Updater.set under the other names the screens call it by; setValue's callers hold the setter as a CompositionLocal. */
    public static void setValue(CompositionLocal setter, Composer composer, Object value) {
        set((Function2) setter, composer, value);
    }

    public static void setLocal(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setProperty(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void provide(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Updater.init under the other names the screens call it by. */
    public static void startUpdate(Composer composer) {
        initNode(composer);
    }

    public static void afterKeyHash(Composer composer) {
        initNode(composer);
    }

    public static void applyKeyHash(Composer composer) {
        initNode(composer);
    }

    public static void endLocals(Composer composer) {
        initNode(composer);
    }

    public static void endProvider(Composer composer) {
        initNode(composer);
    }

    /** Updater.init: a node new in this pass gets a view id of its own. */
    public static void initNode(Composer composer) {
        if (composer.inserting) {
            composer.apply(Unit.INSTANCE, INIT);
        }
    }

    /** value.sp: a text size in sp (packed TextUnit). */
    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** TextUnit(value, type): value in the unit whose type bits are type (SP or EM). */
    public static long textUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** value.sp under the name some screens call it by. */
    public static long textSize(int value) {
        return sp(value);
    }

    /** The number of a TextUnit. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** Whether a TextUnit has a value (Unspecified is 0). */
    public static boolean isSpecified(long unit) {
        return (unit & 0xff00000000L) != 0;
    }

    /** stringResource(id): the string of the composition's context. */
    public static String resourceString(int id, Composer composer) {
        Context context = (Context) composer.consume(ConfigKey.LOCAL_CONTEXT);
        return context.getResources().getString(id);
    }
}
