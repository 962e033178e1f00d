/*
 * Acts as many small one-argument functions in one class, chosen by the byte mode fixed at
 * construction. perform, which invoke forwards to, casts the argument to the type its mode expects
 * and returns a Boolean, String, Unit or new object. Modes 0 to 3 test characters, 4 and 5 support
 * kotlinx.serialization JSON, 6 to 8 draw through CanvasOps, and 9, 18, 25 and 26 format numbers.
 * Modes 16, 17, 20 and 21 extend kotlinx-datetime formats, 22 and 23 update a TrackedNode
 * dispatcher, and 28 and the default set semantics. Mode 20 builds a mode 21 stage, and an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class PipelineStage implements DbOperation, Function1 {
   /**
    * Chooses the branch in perform and never changes. Each value from 0 to 28 has its own case,
    * and 29 and above and every negative byte take the default branch.
    */
   public final byte mode;

   public PipelineStage(byte mode) {
      this.mode = mode;
   }

   /**
    * Ignores both arguments and always yields a mode 12 stage, whose perform returns Unit without
    * reading its argument.
    */
   public PipelineStage(int mode, DefaultConstructorMarker predicate) {
      this((byte) 12);
   }

   /** Function1's name for perform. */
   @Override
   public final Object invoke(Object obj) {
      return perform(obj);
   }

   @Override
   public final Object perform(Object obj) {
      byte mode = this.mode;
      // Only mode 23 assigns node. z starts false, so each character test returns false unless its
      // condition holds.
      TrackedNode.TrackedChild node = null;
      boolean z = false;
      Unit unit = Unit.INSTANCE;

      // Each case's cast is its argument contract: another type throws ClassCastException, and
      // unboxing a null Character, Double or Integer throws NullPointerException.
      switch (mode) {
         case 0: {
            char ch = (Character) obj;
            // True only for 'T' or 't', so ' ' or '-' gives false.
            if (ch == 'T' || ch == 't') {
               z = true;
            }

            return z;
         }
         case 1: {
            // 58 is the code of ':', so this is true only for a colon.
            if ((Character) obj == 58) {
               z = true;
            }

            return z;
         }
         case 2: {
            // Mode 2 repeats mode 1 exactly.
            if ((Character) obj == 58) {
               z = true;
            }

            return z;
         }
         case 3: {
            char c = (Character) obj;
            // ':' comes right after '9', so this accepts only the ten ASCII digits: '7' gives
            // true, while ':' and '/' give false.
            if ('0' <= c && c < ':') {
               z = true;
            }

            return z;
         }
         case 4: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
            // getClass here only forces a NullPointerException when the argument is null, and the
            // same holds for every later getClass call on an argument.
            builder.getClass();
            // Registers five named entries, each with its own deferred descriptor.
            Function0 primitiveDescriptor = () -> JsonPrimitive.Companion.serializer().getDescriptor();
            builder.element("JsonPrimitive", new DeferredDescriptor(primitiveDescriptor), CollectionsKt.emptyList(), false);
            Function0 nullDescriptor = () -> JsonNull.INSTANCE.serializer().getDescriptor();
            builder.element("JsonNull", new DeferredDescriptor(nullDescriptor), CollectionsKt.emptyList(), false);
            Function0 literalDescriptor = () -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            builder.element("JsonLiteral", new DeferredDescriptor(literalDescriptor), CollectionsKt.emptyList(), false);
            Function0 objectDescriptor = () -> JsonObject.Companion.serializer().getDescriptor();
            builder.element("JsonObject", new DeferredDescriptor(objectDescriptor), CollectionsKt.emptyList(), false);
            Function0 arrayDescriptor = () -> JsonArray.Companion.serializer().getDescriptor();
            builder.element("JsonArray", new DeferredDescriptor(arrayDescriptor), CollectionsKt.emptyList(), false);
            return unit;
         }
         case 5: {
            Map.Entry entry = (Map.Entry) obj;
            entry.getClass();
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            StringBuilder sb = new StringBuilder();
            // Builds one object member as JSON text: printQuoted writes the key quoted and
            // escaped, then ':' and the value's toString follow. For key a and a primitive 1 the
            // result is "a":1.
            StringOpsKt.printQuoted(sb, key);
            sb.append(':');
            sb.append(value);
            return sb.toString();
         }
         case 6: {
            GraphicsLayerScope scope = (GraphicsLayerScope) obj;
            scope.getClass();
            // The field and its bit in mutatedFields are written only when the strategy differs
            // from 1, so a second call marks nothing.
            if (scope.compositingStrategy != 1) {
               scope.mutatedFields |= 0x8000;
               scope.compositingStrategy = 1;
            }

            return unit;
         }
         case 7: {
            CanvasOps canvas = (CanvasOps) obj;
            canvas.getClass();
            // getSize packs width in the high 32 bits and height in the low 32, the same layout
            // InlineDensity.packDensity uses.
            float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L));
            long topColor = ChartColor.Black;
            float shadowSize = 0.42F * width;
            // The corner radius pair repeats 42% of the width for x and y, so a width of 100 gives
            // 42 for both.
            long shadowRadius = (long) Float.floatToRawIntBits(shadowSize) << 32 | 4294967295L & (long) Float.floatToRawIntBits(shadowSize);
            CanvasOps.drawRoundRect(canvas, topColor, 0L, 0L, shadowRadius, null, 246);
            // Everything drawn after this is shifted down by 4% of the height, for example 8 for a
            // height of 200. The outer finally shifts it back even if drawing throws.
            float offsetY = 0.04F * height;
            android.graphics.Canvas s = canvas.getCanvas();
            s.translate(0.0F, offsetY);

            try {
               long pivot = canvas.getCenter();
               android.graphics.Canvas transform = canvas.getCanvas();
               // The save taken here is undone by restoreToCount in the
               // inner finally, on every exit path.
               int restorePoint = transform.save();

               try {
                  // pivot holds center x in its high bits and center y in its low bits, so the
                  // plain int cast reads y. Rotating 180 degrees about that center turns the path
                  // upside down.
                  transform.rotate(180.0F, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
                  PathImpl doorPath = Paths.newPath();
                  float doorLeft = 0.22F * width;
                  float doorTop = 0.3F * height;
                  doorPath.moveTo(doorLeft, doorTop);
                  float doorBottom = 0.78F * height;
                  float doorMidX = 0.5F * width;
                  // Both curves pull toward control points at 78% of the height. On a 100 by 100
                  // canvas the path runs from (22, 30) to (50, 48) and on to (78, 30).
                  doorPath.cubicTo(doorLeft, doorBottom, doorMidX, doorBottom, doorMidX, 0.48F * height);
                  float doorRight = 0.78F * width;
                  doorPath.cubicTo(doorMidX, doorBottom, doorRight, doorBottom, doorRight, doorTop);
                  float grain = 0.11F * width;
                  // The stroke width is 11% of the canvas width, which is 11 for a width of 100.
                  StrokeStyle doorStroke = new StrokeStyle(grain, 0.0F, 1, 1, null, 18);
                  CanvasOps.drawPath(canvas, doorPath, ChartColor.White, doorStroke, 20);
               } finally {
                  transform.restoreToCount(restorePoint);
               }

               return unit;
            } finally {
               // Undoes the earlier translate by the same offset; -0.0F leaves x unchanged.
               canvas.getCanvas().translate(-0.0F, -offsetY);
            }
         }
         case 8: {
            CanvasOps canvas1 = (CanvasOps) obj;
            canvas1.getClass();
            float width1 = Float.intBitsToFloat((int) (canvas1.getSize() >> 32));
            float height1 = Float.intBitsToFloat((int) (canvas1.getSize() & 4294967295L));
            long white = ChartColor.fromArgb((int) 4294111986L);
            long warmNeutral = ChartColor.fromArgb((int) 4291809231L);
            // Draws a warmNeutral round rect from two packed pairs, (0.18w, 0.45h) and (0.64w,
            // 0.53h), with corner radii of 0.1w each way, where w and h are the canvas width and
            // height.
            long headCenter = (long) Float.floatToRawIntBits(0.18F * width1) << 32 | 4294967295L & (long) Float.floatToRawIntBits(0.45F * height1);
            float headWidth = 0.64F * width1;
            float headHeight = 0.53F * height1;
            long headDimen = (long) Float.floatToRawIntBits(headWidth) << 32 | 4294967295L & (long) Float.floatToRawIntBits(headHeight);
            float headRadius = 0.1F * width1;
            long headRadiusPacked = (long) Float.floatToRawIntBits(headRadius) << 32 | 4294967295L & (long) Float.floatToRawIntBits(headRadius);
            CanvasOps.drawRoundRect(canvas1, warmNeutral, headCenter, headDimen, headRadiusPacked, null, 240);
            long forehead = (long) Float.floatToRawIntBits(0.16F * width1) << 32 | 4294967295L & (long) Float.floatToRawIntBits(0.43F * height1);
            // Repeats the same size and radii in white at (0.16w, 0.43h). It is drawn after the
            // first, so it lies over it.
            CanvasOps.drawRoundRect(canvas1, white, forehead, (long) Float.floatToRawIntBits(headWidth) << 32 | 4294967295L & (long) Float.floatToRawIntBits(headHeight), headRadiusPacked, null, 240);
            float blushY = 0.4F * height1;
            float blushCenterX = 0.5F * width1;
            float blushRadius = 0.43F * width1;
            long blushCenterPacked = (long) Float.floatToRawIntBits(blushCenterX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(blushY);
            // The white circle of radius 0.41w at (0.49w, 0.39h) below is drawn after this
            // warmNeutral circle of radius 0.43w at (0.5w, 0.4h), so it lies over it.
            CanvasOps.drawCircle(canvas1, warmNeutral, blushRadius, blushCenterPacked, null, 120);
            float chinY = 0.39F * height1;
            float chinCenterX = 0.49F * width1;
            float chinRadius = 0.41F * width1;
            long chinCenterPacked = (long) Float.floatToRawIntBits(chinCenterX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(chinY);
            CanvasOps.drawCircle(canvas1, white, chinRadius, chinCenterPacked, null, 120);
            long innerEarColor = ChartColor.fromArgb((int) 4281019179L);
            float earMouth = 0.38F * height1;
            float innerEarWidth = 0.3F * width1;
            // earMouthPacked and eyeCenterPacked below hold the same point, (0.5w, 0.38h), so the
            // circle drawn here and the clip oval built below coincide.
            long earMouthPacked = (long) Float.floatToRawIntBits(blushCenterX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(earMouth);
            CanvasOps.drawCircle(canvas1, innerEarColor, innerEarWidth, earMouthPacked, null, 120);
            long outerEarColor = ChartColor.fromArgb((int) 4282664004L);
            float earCenterY = 0.35F * height1;
            float earRadius = 0.24F * width1;
            float earIrisX = 0.53F * width1;
            long earIrisPacked = (long) Float.floatToRawIntBits(earIrisX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(earCenterY);
            CanvasOps.drawCircle(canvas1, outerEarColor, earRadius, earIrisPacked, null, 120);
            PathImpl mouthPath = Paths.newPath();
            long eyeCenterPacked = (long) Float.floatToRawIntBits(blushCenterX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(earMouth);
            // These four values are the left, top, right and bottom of a square of side 0.6w
            // around that point. For a 100 by 100 canvas they are 20, 8, 80 and 68.
            float eyeRadius = Float.intBitsToFloat((int) (eyeCenterPacked >> 32)) - innerEarWidth;
            float eyeRadiusY = Float.intBitsToFloat((int) (eyeCenterPacked & 4294967295L)) - innerEarWidth;
            float eyeRadiusX = Float.intBitsToFloat((int) (eyeCenterPacked >> 32)) + innerEarWidth;
            float eyeRadiusBottom = Float.intBitsToFloat((int) (eyeCenterPacked & 4294967295L)) + innerEarWidth;
            RectF rectBuffer = mouthPath.rectBuffer;
            // The path's RectF is created on first use and kept on the path, so a later oval on
            // the same path reuses it.
            if (rectBuffer == null) {
               RectF virtualRectBuffer = new RectF();
               mouthPath.rectBuffer = virtualRectBuffer;
               rectBuffer = virtualRectBuffer;
            }

            rectBuffer.set(eyeRadius, eyeRadiusY, eyeRadiusX, eyeRadiusBottom);
            android.graphics.Path eyePath = mouthPath.androidPath;
            RectF bounds = mouthPath.rectBuffer;
            bounds.getClass();
            Path.Direction direction = Path.Direction.CCW;
            eyePath.addOval(bounds, direction);
            android.graphics.Canvas eyeTransform = canvas1.getCanvas();
            int eyeRestore = eyeTransform.save();

            try {
               // Clipping to the oval limits the next fill to that circle; the save above lets
               // restoreToCount lift the clip afterwards.
               eyeTransform.clipPath(mouthPath.androidPath);
               PathImpl earPath = Paths.newPath();
               android.graphics.Path earPathNative = earPath.androidPath;
               float earStartX = 0.15F * width1;
               float earStartY = 0.48F * height1;
               earPath.moveTo(earStartX, earStartY);
               float earControlX = 0.85F * width1;
               // The shape starts at (0.15w, 0.48h) and curves through a control at (0.5w, 0.58h)
               // to (0.85w, 0.48h). It then runs straight down to 0.75h, back left, and closes.
               earPathNative.quadTo(blushCenterX, 0.58F * height1, earControlX, earStartY);
               float earBottom = 0.75F * height1;
               earPath.lineTo(earControlX, earBottom);
               earPath.lineTo(earStartX, earBottom);
               earPathNative.close();
               CanvasOps.drawPath(canvas1, earPath, white, null, 60);
            } catch (Throwable error) {
               eyeTransform.restoreToCount(eyeRestore);
               throw error;
            }

            eyeTransform.restoreToCount(eyeRestore);

            long highlightColor = ChartColor.fromArgb((int) 4282006074L);
            long highlightCenter = (long) Float.floatToRawIntBits(0.3F * width1) << 32 | 4294967295L & (long) Float.floatToRawIntBits(0.83F * height1);
            long highlightRadius = (long) Float.floatToRawIntBits(0.4F * width1) << 32 | 4294967295L & (long) Float.floatToRawIntBits(0.035F * height1);
            long cornerRadius = 4683743613555834880L;
            CanvasOps.drawRoundRect(canvas1, highlightColor, highlightCenter, highlightRadius, cornerRadius, null, 240);
            float stripeTop = 0.77F * height1;
            float stripeLeft = 0.26F * width1;
            float stripeRight = 0.48F * width1;
            // This stroked round rect uses the pairs (0.26w, 0.77h) and (0.48w, 0.15h), corner
            // radii of 0.04w and a stroke width of 3.
            long stripeBottom2 = (long) Float.floatToRawIntBits(stripeRight) << 32 | (long) Float.floatToRawIntBits(height1 * 0.15F) & 4294967295L;
            long stripeLeft2 = (long) Float.floatToRawIntBits(stripeLeft) << 32 | 4294967295L & (long) Float.floatToRawIntBits(stripeTop);
            float stripeSize = 0.04F * width1;
            long stripeSizePacked = (long) Float.floatToRawIntBits(stripeSize) << 32 | 4294967295L & (long) Float.floatToRawIntBits(stripeSize);
            StrokeStyle stripeCap = new StrokeStyle(3.0F, 0.0F, 0, 0, null, 30);
            CanvasOps.drawRoundRect(canvas1, warmNeutral, stripeLeft2, stripeBottom2, stripeSizePacked, stripeCap, 224);
            return unit;
         }
         case 9: {
            double val = (Double) obj;
            // Whole values print without decimals and others with one decimal in the default
            // locale: 3.0 gives "3" and 2.5 gives "2.5".
            return val % 1.0 == 0.0 ? String.valueOf((int) val) : String.format("%.1f", new Object[]{val});
         }
         case 10: {
            // Modes 10, 12, 13, 14, 15, 19 and 24 only cast or null-check the argument and return
            // Unit.
            Object value = obj;
            return unit;
         }
         case 11: {
            List list = (List) obj;
            // The list needs at least two Number elements, and fewer throws
            // IndexOutOfBoundsException. For example, [3, 40] yields LazyListState(3, 40).
            return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
         }
         case 12: {
            Object value = obj;
            return unit;
         }
         case 13: {
            Object value = obj;
            return unit;
         }
         case 14: {
            List list = (List) obj;
            return unit;
         }
         case 15: {
            Object value = obj;
            return unit;
         }
         case 16: {
            DateTimeFormatBuilder format = (DateTimeFormatBuilder) obj;
            format.getClass();
            // Appends the literal text t to the format; mode 17 appends T instead.
            format.chars("t");
            return unit;
         }
         case 17: {
            DateTimeFormatBuilder format = (DateTimeFormatBuilder) obj;
            format.getClass();
            format.chars("T");
            return unit;
         }
         case 18: {
            int minutes = (Integer) obj;
            // Minutes wrap at a day: 1505 gives 1505 / 60 % 24 = 1 and 1505 % 60 = 25, so the
            // result is "01:25:00". The seconds are always 00.
            return String.format("%02d:%02d:00", new Object[]{minutes / 60 % 24, minutes % 60});
         }
         case 19: {
            DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) obj;
            builder.getClass();
            return unit;
         }
         case 20: {
            DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) obj;
            builder.getClass();
            // Adds ':' and the seconds, then passes a mode 21 stage (a '.' followed by a
            // fraction) to optional.
            builder.chars(":");
            // Seconds always print as two zero-padded digits.
            builder.second(Padding.ZERO);
            DateTimeFormatBuilderKt.optional(builder, "", new PipelineStage((byte) 21));
            return unit;
         }
         case 21: {
            DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) obj;
            builder.getClass();
            builder.chars(".");
            // The fraction takes between 1 and 9 digits, so with the optional part a time can end
            // in :05 or :05.123.
            builder.secondFraction(1, 9);
            return unit;
         }
         case 22: {
            TrackedNode target = (TrackedNode) obj;
            // Nothing happens unless the node is attached and its dispatcher is not disposed.
            if (target.isAttached()) {
               TrackedNode.NodeDispatcher dispatcher = target.dispatcher;
               if (!dispatcher.disposed) {
                  Function1 event = target.events.current();
                  // A pending event only asks for the next pass. With no event, the positions and
                  // the last event are cleared first. Otherwise the last event is set only after
                  // the node becomes the target.
                  if (target.events.pending() != null) {
                     dispatcher.invalidate();
                  } else if (event == null) {
                     dispatcher.previousPosition = null;
                     dispatcher.startPosition = null;
                     dispatcher.lastEvent = null;
                     dispatcher.invalidate();
                  } else {
                     dispatcher.previousPosition = null;
                     dispatcher.startPosition = null;
                     dispatcher.dispatchTo(target, 9223372034707292159L, 0L);
                     dispatcher.lastEvent = event;
                  }
               }
            }

            return unit;
         }
         case 23: {
            TrackedNode target = (TrackedNode) obj;
            // A detached node, a null trackKey, a null children map or no child for that key each
            // makes this case do nothing.
            if (target.isAttached()) {
               Object pid = target.trackKey;
               if (pid != null) {
                  TrackedNode.NodeDispatcher dispatcher = target.dispatcher;
                  Map map = dispatcher.children;
                  if (map != null) {
                     // Removes the child for pid. The graph is told before the dispatcher and the
                     // child are updated.
                     node = (TrackedNode.TrackedChild) map.remove(pid);
                  }

                  if (node != null) {
                     Set graph = dispatcher.graph;
                     if (graph != null) {
                        graph.remove(pid);
                     }

                     dispatcher.release(node);
                     node.dispose();
                  }
               }
            }

            return unit;
         }
         case 24: {
            ((Long) obj).getClass();
            return unit;
         }
         case 25: {
            double amount = (Double) obj;
            RobotRepository repository = RobotRepository.instance;
            // Modes 25 and 26 give the same text: the formatted amount, a space, then the weight
            // unit.
            return RobotRepository.formatDouble(amount) + " " + RobotRepository.weightUnit();
         }
         case 26: {
            double amount = (Double) obj;
            RobotRepository repository = RobotRepository.instance;
            return RobotRepository.formatDouble(amount) + " " + RobotRepository.weightUnit();
         }
         case 27: {
            SheetValue value = (SheetValue) obj;
            // Returns true for any value, but still throws ClassCastException for an argument that
            // is not a SheetValue.
            return true;
         }
         case 28: {
            // Hands the configuration to SemanticsProperties.dialog and returns Unit.
            SemanticsProperties.dialog((SemanticsConfig) obj);
            return unit;
         }
         default: {
            // Every mode without its own case lands here and sets IsPopup to Unit on the
            // configuration.
            SemanticsConfig receiver = (SemanticsConfig) obj;
            receiver.set(SemanticsProperties.IsPopup, unit);
            return unit;
         }
      }
   }
}
