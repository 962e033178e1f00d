package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for material3's ProvideContentColorTextStyle, which its slot-based widgets wrap slots in. */
public final class SlotLayout {
    private SlotLayout() {
    }

    /**
     * Runs content with contentColor as its content colour and textStyle merged into its text
     * style (changed's bits for content, the third parameter, are passed on).
     */
    public static void place(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        TextStyle merged = ((TextStyle) composer.consume(ContentColorLocals.localTextStyle)).merge(textStyle);
        composer.startProviders(new ProvidedValue[] {ContentColorLocals.localContentColor.provides(new ChartColor(contentColor)),
                ContentColorLocals.localTextStyle.provides(merged)});
        content.invoke(composer, (changed >> 6) & 14);
        composer.endProviders();
    }
}
