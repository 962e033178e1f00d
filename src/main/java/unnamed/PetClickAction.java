package unnamed;

/** A pet's card on the home screen (kind 1, grid; kind 2, list): opens that pet's screen, as OpenPetAction does. */
public final class PetClickAction implements ClickCallback {
    private final OpenPetAction open;

    public PetClickAction(Navigator navigator, Pet pet, byte kind) {
        this.open = new OpenPetAction(navigator, pet, kind);
    }

    @Override
    public Object execute() {
        return open.execute();
    }
}
