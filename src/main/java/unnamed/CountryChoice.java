package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A region menu item's tap: the region becomes the chosen one and the menu closes. */
public final class CountryChoice implements ClickCallback {
    public final String country;
    public final MutableState region;
    public final MutableState expanded;

    public CountryChoice(String country, MutableState region, MutableState expanded) {
        this.country = country;
        this.region = region;
        this.expanded = expanded;
    }

    @Override
    public final Object execute() {
        region.setValue(country);
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
