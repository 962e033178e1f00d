package unnamed;

/** A SmartScale pet card (kind 4): opens that pet's screen (see OpenPetAction). */
public final class PetClickCallback extends OpenPetAction {
    public PetClickCallback(Navigator navigator, Pet pet, byte kind) {
        super(navigator, pet, kind);
    }
}
