package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose pieces under the names the settings screens give them: material3's
 * AlertDialog (ChartColors.AlertDialog), AndroidView (BridgeView), the Visit Videos form's labels and the cache of the material
 * Filled.Backup icon, which its screen builds on first use.
 */
public final class SharedComposables {
    public static VectorIcon backupIcon;

    /** The Visit Videos form's field labels and placeholder: ScreenLambda's texts 10 to 14. */
    public static final RememberedLambda usernameLabel = new RememberedLambda(-1240150310, false, new ScreenLambda((byte) 10));
    public static final RememberedLambda passwordLabel = new RememberedLambda(-1240150311, false, new ScreenLambda((byte) 11));
    public static final RememberedLambda homeAddressLabel = new RememberedLambda(-1240150312, false, new ScreenLambda((byte) 12));
    public static final RememberedLambda remoteAddressLabel = new RememberedLambda(-1240150313, false, new ScreenLambda((byte) 13));
    public static final RememberedLambda remoteAddressPlaceholder = new RememberedLambda(-1240150314, false, new ScreenLambda((byte) 14));

    private SharedComposables() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, ModifierChain modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, WindowProperties properties, Composer composer, int changed, int defaults) {
        ChartColors.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    /**
     * A platform view in the composition (AndroidView): setup (a function of the Context) makes it
     * the first time, config (a function of the view) updates it on every pass.
     */
    public static void BridgeView(SourceHandle source, ThemeStyle platform, Object setup, Object config, ValueReader tickrate, Composer composer,
            int changed) {
        ComposeNodes.emit(composer, ComposeNodes.CONTENT, Modifier.INSTANCE, new Object[] {setup, config}, SHOW_VIEW, null);
    }

    private static final Function2 SHOW_VIEW = (nodeObject, value) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        Object[] functions = (Object[]) value;
        if (node.getContent() == null) {
            node.setContent((View) ((Function1) functions[0]).invoke((Context) node.getContext()));
        }
        if (functions[1] != null) {
            ((Function1) functions[1]).invoke(node.getContent());
        }
        node.requestLayout();
        return Unit.INSTANCE;
    };
}
