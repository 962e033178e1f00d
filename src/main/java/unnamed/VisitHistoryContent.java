/*
 * Composable body with two modes that share the same captured values. Mode 0 draws a Panel whose
 * content is a mode-1 copy of this class. Mode 1 fills that panel with a visit-count message, the
 * visits for the period starting at the last visit date, and a recent-history list. Both modes
 * skip their group when the composer declines to execute.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlinx.datetime.LocalDate;

import java.util.List;
import java.util.Map;

public final class VisitHistoryContent implements BinaryFunction {
    public final byte mode;
    public final List visits;
    public final DeviceStatus navigator;
    public final String patientKey;
    public final MutableIntState historyStore;
    public final Map visitsById;
    public final Navigator onNavigate;


    public VisitHistoryContent(List visits,
                               DeviceStatus navigator,
                               String patientKey,
                               MutableIntState historyStore,
                               Map visitsById,
                               Navigator onNavigate,
                               byte mode) {
        this.mode = mode;
        this.visits = visits;
        this.navigator = navigator;
        this.patientKey = patientKey;
        this.historyStore = historyStore;
        this.visitsById = visitsById;
        this.onNavigate = onNavigate;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue result = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed decide the skip; for example, changed = 2 passes 0
                // and false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The mode-1 copy is wrapped with rememberLambda under a fixed key, so every
                    // capture passes through unchanged.
                    PetScreens.Panel(ComposableLambdas.rememberLambda(1660224291,
                            new VisitHistoryContent(visits, navigator, patientKey, historyStore, visitsById, onNavigate, (byte) 1),
                            composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LocalDate today = PetScreens.today();
                    List visits = this.visits;
                    // The subtitle counts the visits that filterByDate keeps for today's date;
                    // three matches read "3 visits".
                    PetScreens.MessageBlock("Yesterday\u2019s Visits", VisitFilters.filterByDate(visits, today).size() + " visits", null, composer, 6, 4);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ChartSupport.spacer(composer, Modifiers.padding(modifier, 14.0F));
                    DeviceStatus navigator = this.navigator;
                    String patientKey = this.patientKey;
                    PetScreens.VisitsForPeriod(PetScreens.lastVisitDate(navigator, patientKey), null, Styles.DEFAULT,
                            ComposableLambdas.rememberLambda(-1525279791, new VisitSummaryContent(visits, (byte) 0), composer),
                            composer, 3456, 2);
                    ChartSupport.spacer(composer, Modifiers.padding(modifier, 14.0F));
                    VisitItems items = new VisitItems(visits);
                    MutableIntState historyStore = this.historyStore;
                    // The count is read on every run, so the list follows changes in historyStore.
                    int count = historyStore.getIntValue();
                    Object remembered = composer.rememberedValue();
                    // The callback is built only while the slot is empty and is reused afterwards,
                    // so it survives recomposition.
                    if (remembered == Sentinels.EMPTY_MARKER) {
                        remembered = new SelectionCallback(historyStore, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }

                    // The item content is a mode-5 PetScreenContent built from the id map,
                    // navigation handler and patient key.
                    PetScreens.HistoryItem("Recent Visit History", items, count, (ClickCallback) remembered,
                            ComposableLambdas.rememberLambda(469129930, new PetScreenContent(visitsById, onNavigate, patientKey, (byte) 5), composer),
                            composer, 27654);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }

}
