/*
 * Renders a pet's report screen as a composable content function that takes a composer and change
 * flags. The byte variant picks the work. Variant 0 shows a button bar whose content is a copy of
 * this object with variant 1, and any other variant draws the report itself. The report stacks a
 * weight section, two visit charts over a remembered list of dates, summary, trend and detail
 * sections, and an export row; both charts share one visits-by-date map.
 */
package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReportContent implements BinaryFunction {
    public final MainActivity activity;
    public final Pet historyRepo;
    public final DeviceStatus petId;
    public final String petName;
    public final List visits;
    public final byte type;

    public ReportContent(DeviceStatus deviceStatus, String name, MainActivity mainActivity, Pet pet, List visitList, byte variant) {
        this.type = variant;
        this.petId = deviceStatus;
        this.petName = name;
        this.activity = mainActivity;
        this.historyRepo = pet;
        this.visits = visitList;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) arg;
                int changed = (Integer) flags;
                // The low flag bits decide whether this pass must run; otherwise skipToGroupEnd
                // skips the group's body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested copy keeps every captured value but switches to variant 1, so the
                    // bar's content draws the full report.
                    PetScreens.ButtonBar(ComposableLambdas.rememberLambda(475172818, new ReportContent(this.petId, this.petName, this.activity, this.historyRepo, this.visits, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 lands here, including the 1 used by the button bar's
            // content.
            default:
                Composer composer2 = (Composer) arg;
                int changed2 = (Integer) flags;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    long color = TextPalette.textColor();
                    long fontSize = TextRenderer.fontSize(19);
                    FontWeights weight = FontWeights.heading;
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    ARGB8888Converter.drawText("Weight Overview", Paddings.pad(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597494, 0, 262056);
                    List visits = this.visits;
                    UiComponents.paddedBox(PollingRequest.fillWidth(modifier, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(448247226, new MessageListComposable(visits, (byte) 1), composer2), composer2, 24582, 14);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 14.0f));
                    Object remembered = composer2.rememberedValue();
                    Object empty = Sentinels.EMPTY_MARKER;
                    // The date list is built only while the slot holds the empty sentinel. Later
                    // recompositions reuse the first list, even if the current date has moved on.
                    if (remembered == empty) {
                        // Steps from 0 to 30 by 1 and shifts the current date by each step,
                        // collecting the results into a list pre-sized through sizeOrDefault.
                        SteppedRange days = new ClosedIntSpan(0, 30, 1);
                        ArrayList dates = new ArrayList(CollectionSizes.sizeOrDefault(days, 10));
                        Iterator it = days.iterator();
                        while (((SteppedIterator) it).hasNext) {
                            int day = ((IntCursor) it).nextInt();
                            dates.add(MagneticFieldSensor.shiftDays(MagneticFieldSensor.currentDate(CalendarDate.Companion), day));
                        }
                        composer2.updateRememberedValue(dates);
                        remembered = dates;
                    }
                    List dateList = (List) remembered;
                    DeviceStatus deviceStatus = this.petId;
                    String name = this.petName;
                    // One visits-by-date map for these dates feeds both ChartContent lambdas
                    // below, variants 0 and 1.
                    Map visitsByDate = ChartSupport.visitsByDate(deviceStatus, name, dateList, composer2);
                    PetScreens.VisitsForPeriod(PetScreens.lastVisitDate(deviceStatus, name), null, null, ComposableLambdas.rememberLambda(-1567248028, new ChartContent(visits, visitsByDate, (byte) 0), composer2), composer2, 3072, 6);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 28.0f));
                    long visitsColor = TextPalette.textColor();
                    long visitsFontSize = TextRenderer.fontSize(19);
                    FontWeights visitsWeight = FontWeights.heading;
                    ARGB8888Converter.drawText("Pet Visits Overview", Paddings.pad(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7), visitsColor, visitsFontSize, visitsWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597494, 0, 262056);
                    UiComponents.paddedBox(PollingRequest.fillWidth(modifier, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(258366001, new PetScreenContent(visits, deviceStatus, name), composer2), composer2, 24582, 14);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 14.0f));
                    // The second period chart adds a title string but reuses the same last visit
                    // date and the same map.
                    PetScreens.VisitsForPeriod(PetScreens.lastVisitDate(deviceStatus, name), "Litter-Robot Visits", null, ComposableLambdas.rememberLambda(397677403, new ChartContent(visits, visitsByDate, (byte) 1), composer2), composer2, 3120, 4);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 14.0f));
                    ChartSupport.summarySection(deviceStatus, name, composer2, 8);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 14.0f));
                    ChartSupport.trendSection(deviceStatus, name, composer2, 8);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 14.0f));
                    ChartSupport.detailSection(deviceStatus, name, composer2, 8);
                    ChartSupport.spacer(composer2, PollingRequest.height(modifier, 20.0f));
                    // The change checks are combined with | rather than ||, so every composer
                    // check runs even after an earlier one reports a change.
                    boolean deviceChanged = composer2.changedInstance(deviceStatus) | composer2.changed(name);
                    MainActivity mainActivity = this.activity;
                    boolean activityChanged = deviceChanged | composer2.changedInstance(mainActivity);
                    Pet pet = this.historyRepo;
                    boolean petChanged = activityChanged | composer2.changedInstance(pet);
                    boolean anyChanged = petChanged | composer2.changedInstance(visits);
                    Object exportAction = composer2.rememberedValue();
                    // The export action is rebuilt when any captured input changed or when no
                    // action is remembered yet; otherwise the remembered instance is passed to the
                    // option row again.
                    if (anyChanged || exportAction == empty) {
                        exportAction = new ExportHistoryAction(deviceStatus, name, mainActivity, pet, visits);
                        composer2.updateRememberedValue(exportAction);
                    }
                    // The remembered object is cast to ClickCallback, so the export action has to
                    // implement it.
                    UiComponents.optionRow("Export full history (CSV)", (ClickCallback) exportAction, PollingRequest.fillWidth(modifier, 1.0f), false, false, ButtonVariants.secondary, composer2, 196998, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
