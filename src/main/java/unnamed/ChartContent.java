/*
 * Draws one chart section of a Compose screen, chosen by kind. Kind 0 plots per-range average
 * weights as a line and kind 1 plots per-range visit counts as bars. Any other kind plots weights
 * as dots, either each sample or per-range averages, depending on a MutableState held in extra.
 * Each body folds the caller's change bits into a dirty mask and skips to the group end when
 * nothing tracked changed. Otherwise it builds value and label lists for UiComponents.lineChart
 * and then draws a legend; kinds 0 and 1 also compute range markers and call
 * ChartSupport.rangeDetails.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChartContent implements kotlin.jvm.functions.Function4 {
   /**
    * Selects the body in invoke: 0 and 1 are matched, and every other value falls through to
    * default.
    */
   public final byte kind;
   /**
    * Source samples, either passed whole to averageWeightsByRange or read item by item as
    * Timestamped for their timestamp and value.
    */
   public final List data;
   /**
    * Cast to Map in kinds 0 and 1 and to MutableState in default, so it must match kind or invoke
    * throws ClassCastException.
    */
   public final Object extra;

   public ChartContent(List data, Object extra, byte kind) { this.kind = kind; this.data = data; this.extra = extra; }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
      switch (kind) {
      case 0: {
         // weight averages per range
         Map map = (Map) extra;
         List filteredEntries = (List) arg0;
         ChartPeriod mode = (ChartPeriod) arg1;
         Composer $composer = (Composer) arg2;
         final int $changed = (Integer) arg3;
         int $dirty;
         // When the caller left the 0x6 slot for filteredEntries empty, the composer compares it
         // itself, using changedInstance if bit 8 is set, and records 4 for changed or 2 for same.
         if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(filteredEntries) : $composer.changedInstance(filteredEntries)) ? 4 : 2) | $changed;
         } else {
            $dirty = $changed;
         }
         // Same scheme for mode in the 0x30 slot, compared by ordinal: 32 for changed, 16 for
         // same.
         if (($changed & 48) == 0) {
            $dirty |= $composer.changedInt(mode.ordinal()) ? 32 : 16;
         }
         // The second argument is false only when the masked bits equal 146, that is entries same
         // (2), mode same (16), bit 128 set and bit 0 clear; for example, 2|16|128 gives exactly
         // 146.
         if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Holds one element per range, and an element may be null; nulls stay null after
            // conversion, so weightValues keeps one slot per label.
            ArrayList vals = RobotInsights.averageWeightsByRange(data, filteredEntries);
            ArrayList weightValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(vals, 10));
            int size = vals.size();
            int index = 0;
            while (index < size) {
               Object item = vals.get(index);
               index++;
               Number number = (Double) item;
               Double converted;
               if (number != null) {
                  converted = AppSettings.convertWeight(number.doubleValue());
               } else {
                  converted = null;
               }
               weightValues.add(converted);
            }
            // Nulls are dropped only for the average: converted values [70.0, null, 72.0] average
            // to 71.0, while the chart still receives all three slots.
            ArrayList chartBounds = ListOps.filterNotNull(weightValues);
            ArrayList lineChartLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filteredEntries, 10));
            Iterator bounds$iterator = filteredEntries.iterator();
            while (bounds$iterator.hasNext()) {
               lineChartLabels.add(((WeighingEntry) bounds$iterator.next()).label);
            }
            // With no non-null values, overallAvg stays null instead of averaging an empty list.
            if (chartBounds.isEmpty()) {
               chartBounds = null;
            }
            Double overallAvg = chartBounds != null ? Double.valueOf(kotlin.collections.CollectionsKt.averageOfDouble(chartBounds)) : null;
            // A PipelineStage is built only when rememberedValue returns EMPTY_MARKER; later passes reuse the stored
            // one.
            Object remembered = $composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
               remembered = new PipelineStage((byte) 26);
               $composer.updateRememberedValue(remembered);
            }
            // The remembered stage becomes lineChart's DbOperation argument, so the same instance
            // is passed on every executed pass.
            DbOperation localOnWeightTapped = (DbOperation) remembered;
            ChartMetric metric = ChartMetric.WEIGHT;

            // Markers depend on the period, the map and the metric, and are recomputed on each
            // executed pass.
            final List chartPoints = ChartSupport.rangeMarkers(filteredEntries, mode, map, metric);

            UiComponents.lineChart(
                    weightValues,
                    lineChartLabels,
                    ChartType.LINE,
                    (ModifierChain)null,
                    overallAvg,
                    false,
                    localOnWeightTapped,
                    0L,
                    chartPoints,
                    false,
                    (List)null,
                    (List)null,
                    $composer,
                    1573248,
                    3752
            );
            // Two legend entries are drawn after the chart, in this order.
            LegendItem[] legendItems = new LegendItem[2];
            legendItems[0] = new LegendItem("Weight", new ChartColor(ChartColors.primary));
            legendItems[1] = new LegendItem("Average", new ChartColor(ChartColors.average));
            UiComponents.labeledLegend(legendItems, false, $composer, 0);

            // Forwards filteredEntries' bits (0xe) and mode's bits (0x70) unchanged, since they
            // are also rangeDetails' first two arguments, together with the constant 0xc00.
            ChartSupport.rangeDetails(filteredEntries, mode, map, metric, $composer, $dirty & 0xe | 0xc00 | $dirty & 0x70);
         } else {
            // Nothing tracked changed, so the composer keeps this group's previous output.
            $composer.skipToGroupEnd();
         }
         return kotlin.Unit.INSTANCE;
      }

      case 1: {
         // visit counts per range
         Map map = (Map) extra;
         List filteredEntries = (List) arg0;
         ChartPeriod mode = (ChartPeriod) arg1;
         Composer $composer = (Composer) arg2;
         final int $changed = (Integer) arg3;
         int $dirty;
         if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(filteredEntries) : $composer.changedInstance(filteredEntries)) ? 4 : 2) | $changed;
         } else {
            $dirty = $changed;
         }
         if (($changed & 48) == 0) {
            $dirty |= $composer.changedInt(mode.ordinal()) ? 32 : 16;
         }
         if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Counting visits needs only the sample timestamps.
            ArrayList timestamps = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
               timestamps.add(Long.valueOf(((Timestamped) it.next()).timestamp));
            }
            // Returns one count per range, in the order of filteredEntries.
            ArrayList counts = RobotInsights.visitCountsByRange(timestamps, filteredEntries);
            ArrayList visitValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(counts, 10));
            int size = counts.size();
            int index = 0;
            while (index < size) {
               Object item = counts.get(index);
               index++;
               // Counts become Doubles so lineChart gets the same element type as in the weight
               // bodies; a count of 3 becomes 3.0.
               visitValues.add(Double.valueOf(((Number) item).intValue()));
            }
            ArrayList lineChartLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filteredEntries, 10));
            Iterator labelIterator = filteredEntries.iterator();
            while (labelIterator.hasNext()) {
               lineChartLabels.add(((WeighingEntry) labelIterator.next()).label);
            }
            ArrayList chartBounds;
            // Counts are never null here, so unlike kind 0 only an empty list gives a null
            // average.
            if (!visitValues.isEmpty()) {
               chartBounds = visitValues;
            } else {
               chartBounds = null;
            }
            Double overallAvg = chartBounds != null ? Double.valueOf(kotlin.collections.CollectionsKt.averageOfDouble(chartBounds)) : null;
            ChartMetric metric = ChartMetric.VISITS;

            final List chartPoints = ChartSupport.rangeMarkers(filteredEntries, mode, map, metric);

            // Drawn as bars with a null DbOperation, unlike the weight chart, which passes its
            // remembered stage.
            UiComponents.lineChart(
                    visitValues,
                    lineChartLabels,
                    ChartType.BARS,
                    (ModifierChain)null,
                    overallAvg,
                    false,
                    (DbOperation)null,
                    0L,
                    chartPoints,
                    false,
                    (List)null,
                    (List)null,
                    $composer,
                    384,
                    3816
            );
            LegendItem[] legendItems = new LegendItem[2];
            legendItems[0] = new LegendItem("Visits", new ChartColor(ChartColors.primary));
            legendItems[1] = new LegendItem("Average", new ChartColor(ChartColors.average));
            UiComponents.labeledLegend(legendItems, false, $composer, 0);

            ChartSupport.rangeDetails(filteredEntries, mode, map, metric, $composer, $dirty & 0xe | 0xc00 | $dirty & 0x70);
         } else {
            $composer.skipToGroupEnd();
         }
         return kotlin.Unit.INSTANCE;
      }

      default: {
         // every weighing as dots, or daily averages
         State showEveryWeighing = (MutableState) extra;
         final List filteredEntries = (List) arg0;
         final Composer composer = (Composer) arg2;
         int $dirty = (Integer) arg3;
         // Tracks only filteredEntries, because the period argument is not read in this body.
         if (($dirty & 6) == 0) {
            $dirty |= (($dirty & 8) == 0 ? composer.changed(filteredEntries) : composer.changedInstance(filteredEntries)) ? 4 : 2;
         }
         // Single tracked slot: a masked value of 130 means entries same (2), bit 128 set and bit
         // 0 clear.
         if (composer.shouldExecute($dirty & 1, ($dirty & 0x83) != 130)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Sentinels.EMPTY_MARKER) {
               remembered = new PipelineStage((byte) 25);
               composer.updateRememberedValue(remembered);
            }
            DbOperation localOnWeightTapped = (DbOperation) remembered;
            boolean everyWeighing = (Boolean) showEveryWeighing.getValue();
            ChartType chartType = ChartType.DOTS;
            // Each branch opens with startReplaceGroup under its own key and closes with end(false); keep each pair
            // together when editing.
            if (everyWeighing) {
               composer.startReplaceGroup(-508058409);
               // Read once, so every day boundary below uses the same zone.
               kotlinx.datetime.TimeZone zone = TimeZones.current();
               ChartPoints chartPoints;
               // Empty input gives three empty lists and avoids calling first and last on an empty
               // list.
               if (filteredEntries.isEmpty()) {
                  List empty = kotlin.collections.CollectionsKt.emptyList();
                  chartPoints = new ChartPoints(empty, empty, empty, (byte) 28);
               } else {
                  // The range runs from the start of the first entry's start day to the start of
                  // the day after the last entry's end, so the whole last day is included.
                  long rangeStart = kotlinx.datetime.TimeZoneKt.atStartOfDayIn(((WeighingEntry) ListOps.first(filteredEntries)).start, zone).toEpochMilliseconds();
                  long rangeEnd = kotlinx.datetime.TimeZoneKt.atStartOfDayIn(StringFormatter.nextDay(((WeighingEntry) ListOps.last(filteredEntries)).end), zone).toEpochMilliseconds();
                  // Held as a double so the position divisions below give fractions rather than
                  // truncated whole numbers.
                  double span = rangeEnd - rangeStart;
                  ArrayList inRange = new ArrayList<>();
                  Iterator it = data.iterator();
                  while (it.hasNext()) {
                     Object item = it.next();
                     long timestamp = ((Timestamped) item).timestamp;
                     // The interval is half-open, so a sample stamped exactly at rangeEnd is left
                     // out.
                     if (rangeStart <= timestamp && timestamp < rangeEnd) {
                        inRange.add(item);
                     }
                  }
                  // Sorted once so that values and positions are built in the same order and stay
                  // index-aligned.
                  Iterable sorted = ListOps.sortedWith(inRange, new Comparators((byte) 21));
                  ArrayList values = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sorted, 10));
                  for (Timestamped sample : (Iterable<Timestamped>) sorted) {
                     values.add(Double.valueOf(sample.value));
                  }
                  // sample positions scaled to 0..1 across the shown range
                  ArrayList positions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sorted, 10));
                  for (Timestamped sample : (Iterable<Timestamped>) sorted) {
                     // For a two-day range with no clock change, span is 172,800,000 ms, and a
                     // sample 36 hours in maps to 129,600,000 / 172,800,000 = 0.75.
                     positions.add(Double.valueOf((sample.timestamp - rangeStart) / span));
                  }
                  // midpoint of each entry's range, on the same scale
                  ArrayList rangePositions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filteredEntries, 10));
                  for (WeighingEntry entry : (List<WeighingEntry>) filteredEntries) {
                     long entryStart = kotlinx.datetime.TimeZoneKt.atStartOfDayIn(entry.start, zone).toEpochMilliseconds();
                     // The midpoint is found with integer division by 2L before scaling; a one-day
                     // entry starting at rangeStart in that two-day range maps to 43,200,000 /
                     // 172,800,000 = 0.25.
                     rangePositions.add(Double.valueOf(((kotlinx.datetime.TimeZoneKt.atStartOfDayIn(StringFormatter.nextDay(entry.end), zone).toEpochMilliseconds() + entryStart) / 2L - rangeStart) / span));
                  }
                  chartPoints = new ChartPoints(values, positions, rangePositions, (byte) 28);
               }
               // first holds the raw sample values; second and third are the two position lists
               // passed to lineChart below.
               Iterable weights = (List) chartPoints.first;
               ArrayList weightValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(weights, 10));
               for (Number number : (Iterable<Number>) weights) {
                  // Every value is converted for display, and since Double.valueOf never yields
                  // null, this branch has no null slots.
                  weightValues.add(Double.valueOf(AppSettings.convertWeight(number.doubleValue())));
               }
               ArrayList lineChartLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filteredEntries, 10));
               Iterator labelIterator = filteredEntries.iterator();
               while (labelIterator.hasNext()) {
                  lineChartLabels.add(((WeighingEntry) labelIterator.next()).label);
               }
               // Unlike the averaged branch, this call receives the sample positions and range
               // midpoints computed above.
               UiComponents.lineChart(weightValues, lineChartLabels, chartType, (ModifierChain)null, (Double)null, false, localOnWeightTapped, 0L, (List)null, true,
                       (List) chartPoints.second, (List) chartPoints.third, composer, 806879616, 440);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-507818283);
               // Same per-range averaging and conversion as kind 0, but without an overall average
               // or markers.
               ArrayList vals = RobotInsights.averageWeightsByRange(data, filteredEntries);
               ArrayList weightValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(vals, 10));
               int size = vals.size();
               int index = 0;
               while (index < size) {
                  Object item = vals.get(index);
                  index++;
                  Number number = (Double) item;
                  Double converted;
                  if (number != null) {
                     converted = AppSettings.convertWeight(number.doubleValue());
                  } else {
                     converted = null;
                  }
                  weightValues.add(converted);
               }
               ArrayList lineChartLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filteredEntries, 10));
               Iterator labelIterator = filteredEntries.iterator();
               while (labelIterator.hasNext()) {
                  lineChartLabels.add(((WeighingEntry) labelIterator.next()).label);
               }
               // Passes null for both position lists, so values line up with labels only by index.
               UiComponents.lineChart(weightValues, lineChartLabels, chartType, (ModifierChain)null, (Double)null, false, localOnWeightTapped, 0L, (List)null, true,
                       (List)null, (List)null, composer, 806879616, 3512);
               composer.end(false);
            }
            LegendItem legendItem;
            // The legend text follows the same state value that selected the branch.
            if ((Boolean) showEveryWeighing.getValue()) {
               legendItem = new LegendItem("Every weighing", new ChartColor(ChartColors.dots));
            } else {
               legendItem = new LegendItem("Daily average", new ChartColor(ChartColors.dots));
            }
            UiComponents.labeledLegend(new LegendItem[] { legendItem }, false, composer, 0);
         } else {
            // Nothing tracked changed, so the group's previous output is kept.
            composer.skipToGroupEnd();
         }
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
