/*
 * Draws a circular badge holding one uppercase letter from the pet's trimmed name, on the theme's
 * primary container colour. It skips drawing when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;

/**
 * The leading badge of a weight reading's row (kind 3): a round badge with the initial of the pet
 * the reading counts for, or "?" for an unassigned reading.
 */
public final class PetNameLambda implements BinaryFunction {
    /**
     * Used as every size bound of the badge; its half is the corner radius, so the rounded shape
     * is a full circle.
     */
    private static final float SIZE = 40.0f;

    private final Pet pet;
    public final byte kind;

    public PetNameLambda(Pet pet, byte kind) {
        this.pet = pet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = pet != null ? pet.getName().trim() : "";
        // offsetByCodePoints keeps a letter made of two UTF-16 units whole. A null pet or a blank
        // name gives "?", and " milo " gives "M".
        String initial = name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
        ThemeColors scheme = ThemeDefaults.colors(composer);
        ModifierChain badge = CoroutineUtils.background(new SizeModifier(SIZE, SIZE, SIZE, SIZE, true), scheme.primaryContainer, Shapes.rounded(SIZE / 2f));
        ComposeNodes.emit(composer, BoxLayouts.boxPolicy(ComposeTheme.center, false), badge, null, null, () ->
                TextRenderer.text(initial, null, scheme.onPrimaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        0x3fffe & ~4));
        return Unit.INSTANCE;
    }
}
