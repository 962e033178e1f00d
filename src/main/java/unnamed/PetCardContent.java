/*
 * Draws a pet card as a column with 6 spacing: the pet's picture at 48, its name, and the average
 * weight formatted with a trailing asterisk. The average covers this device's visits for the pet,
 * filtered to the day PetScreens.today() returns. The kind byte is not stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** A SmartScale pet card's content (kind 3): the pet's picture, its name and its average weight yesterday (marked *). */
public final class PetCardContent implements ThreeArgFunction {
    private final Pet pet;
    private final DeviceStatus device;

    public PetCardContent(Pet pet, DeviceStatus device, byte kind) {
        this.pet = pet;
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The readings are filtered once per invocation, before the column is emitted, and the
        // content lambda captures the list.
        List yesterday = RobotInsights.readingsOn(PetScreens.visitsFor(device, pet.getPetId()), PetScreens.today());
        PetViews.column(composer, Modifier.INSTANCE, 6.0f, () -> {
            UiComponents.iconLabel(pet.getS3ImageUrl(), 48.0f, composer, 48);
            PetViews.text(composer, pet.getName(), Modifier.INSTANCE, ChartColors.primaryText(), 15, FontWeight.W600);
            PetViews.text(composer, WeightFormatter.format(PetScreens.averageWeight(yesterday)) + "*", Modifier.INSTANCE,
                    ChartColors.secondaryText(), 13, FontWeight.Normal);
        });
        return Unit.INSTANCE;
    }
}
