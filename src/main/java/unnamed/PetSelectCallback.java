package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A pet's row of the target weight settings (kind 0): selects the pet, which opens its target editor. */
public final class PetSelectCallback implements ClickCallback {
    private final Pet pet;
    private final MutableState selectedPet;

    public PetSelectCallback(Pet pet, MutableState selectedPet, byte kind) {
        this.pet = pet;
        this.selectedPet = selectedPet;
    }

    @Override
    public Object execute() {
        selectedPet.setValue(pet);
        return Unit.INSTANCE;
    }
}
