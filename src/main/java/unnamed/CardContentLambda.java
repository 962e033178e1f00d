package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

/**
 * The body of a card (merged lambdas, picked by kind): 1 a robot's firmware card (its name, then
 * its firmware status, "Checking…" until the status is known); 2 a pet's card (its name, then its
 * breed when one is known).
 */
public final class CardContentLambda implements Function3 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public CardContentLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        String title;
        String detail;
        if (kind == 1) {
            Robot robot = (Robot) third;
            title = robot.getName();
            detail = first != null ? (String) first : "Checking…";
        } else {
            Pet pet = (Pet) first;
            title = pet.getName();
            detail = pet.getBreed();
        }
        TextRenderer.text(title, null, AppColors.primaryText(), ComposeUtils.sp(16), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262058);
        if (detail != null && !detail.isEmpty()) {
            TextRenderer.text(detail, Paddings.padding(Modifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), AppColors.secondaryText(),
                    ComposeUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
