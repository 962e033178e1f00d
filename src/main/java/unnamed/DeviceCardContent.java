/*
 * Draws a robot card's body as three texts stacked in call order. The name comes first, at 16 sp
 * in strong weight. The status label and the litter-level line follow at 13 sp, each with a small
 * padding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A robot's card on the home screen (kind 1): its name, its status in the status's colour, then its litter level. */
public final class DeviceCardContent implements Function3 {
    private final Device device;

    public DeviceCardContent(Device device, byte kind) {
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        TextRenderer.text(device.name(), null, ChartColors.textColor(), TextUnits.sp(16), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262122);
        // The device is cast to Robot here, so only a Robot may be passed in. The status pair's
        // second value is narrowed to an int and used as the ARGB colour of the status text.
        LegendItem status = ((Robot) device).getStatus();
        TextRenderer.text((String) status.first, Paddings.padding(Modifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                ChartColor.fromArgb((int) ((Number) status.second).longValue()), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                262120);
        TextRenderer.text("Litter level: " + ((Robot) device).getLitterLevelLabel(), Paddings.padding(Modifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                ChartColors.secondaryText(), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
        return kotlin.Unit.INSTANCE;
    }
}
