/*
 * Static one-line wrappers that pass straight through to RenderNode setters and MotionEvent
 * raw-coordinate getters, plus an empty doNothing method. None of them keep state.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class RenderNodeHelper {
   public static void disableOverlappingRendering(RenderNode renderNode) {
      // Passing false declares that the node's content has no overlapping parts, so alpha can be
      // applied directly without an offscreen layer.
      renderNode.setHasOverlappingRendering(false);
   }

   public static float getRawXFirst(MotionEvent event) {
      return event.getRawX(0);
   }

   /**
    * The argument is a pointer index, not a pointer id. Index 1 exists only while at least two
    * pointers are down, so the Second variants need a multi-touch event.
    */
   public static float getRawXSecond(MotionEvent event) {
      return event.getRawX(1);
   }

   public static float getRawYFirst(MotionEvent event) {
      return event.getRawY(0);
   }

   public static float getRawYSecond(MotionEvent event) {
      return event.getRawY(1);
   }

   public static void setCameraDistance(RenderNode renderNode, float distance) {
      // Camera distance changes the perspective of X and Y rotations such as setRotationX. It has
      // no visible effect without them.
      renderNode.setCameraDistance(distance);
   }

   public static void setClipToBounds(RenderNode renderNode, boolean clip) {
      // With clipping off, drawing can extend past the node's bounds.
      renderNode.setClipToBounds(clip);
   }

   public static void setClipToOutline(RenderNode renderNode, boolean clip) {
      renderNode.setClipToOutline(clip);
   }

   public static void setOutline(RenderNode renderNode, Outline outline) {
      renderNode.setOutline(outline);
   }

   public static void setPivotX(RenderNode renderNode, float pivot) {
      renderNode.setPivotX(pivot);
   }

   public static void setPivotY(RenderNode renderNode, float pivot) {
      renderNode.setPivotY(pivot);
   }

   public static void setRotationX(RenderNode renderNode, float rotation) {
      renderNode.setRotationX(rotation);
   }

   public static void doNothing() {
   }
}
