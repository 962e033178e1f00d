/*
 * On click, navigates to the route "pet/" followed by the pet's id. The kind byte is accepted but
 * not stored.
 */
package unnamed;

/** A pet's card (kind 0): opens that pet's screen. */
public class OpenPetAction implements ClickCallback {
    private final Navigator navigator;
    private final Pet pet;

    public OpenPetAction(Navigator navigator, Pet pet, byte kind) {
        this.navigator = navigator;
        this.pet = pet;
    }

    @Override
    public Object execute() {
        Navigator.openScreen(navigator, "pet/" + pet.getPetId());
        return kotlin.Unit.INSTANCE;
    }
}
