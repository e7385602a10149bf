/*
 * Base class that keeps rectangles and edge insets for ten flag bits, 1 through 512, each stored
 * at the slot BuildConfig.indexOf gives it. The constructor loads both rect tables from the source
 * at once. setRegion records insets per flag, and dispatchLayout later hands the stored insets to
 * the subclass apply methods.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class TouchTargetRects {
   public final Rect[][] primaryRects = new Rect[10][];
   public final Rect[][] secondaryRects = new Rect[10][];
   public final RectSource source;
   public EdgeInsets[] regions;

   public final void dispatchLayout() {
      EdgeInsets[] current = this.regions;
      if (current != null) {
         EdgeInsets first = current[0];
         EdgeInsets second = current[1];
         RectSource rectSource = this.source;
         // Reads slots 0 and 1, falls back to the source's edges for flags 1 and 2 when a slot is
         // empty, and combines the two for applyHorizontal.
         EdgeInsets secondOrDefault = second == null ? rectSource.impl.edgesFor(2) : second;
         EdgeInsets combined = EdgeInsets.combine(first == null ? rectSource.impl.edgesFor(1) : first, secondOrDefault);
         this.applyHorizontal(combined);
         // Flags 16, 32 and 64 are applied only when set, and dispatchLayout does nothing before
         // the first setRegion call.
         EdgeInsets left = this.regions[BuildConfig.indexOf(16)];
         if (left != null) {
            this.applyLeft(left);
         }

         EdgeInsets bottom = this.regions[BuildConfig.indexOf(32)];
         if (bottom != null) {
            this.applyBottom(bottom);
         }

         EdgeInsets top = this.regions[BuildConfig.indexOf(64)];
         if (top != null) {
            this.applyTop(top);
         }
      }

   }

   public abstract void applyBottom(EdgeInsets insets);

   public abstract RectSource createSource();

   public abstract void applyHorizontal(EdgeInsets insets);

   public void loadRects(RectSource rectSource) {
      // Doubling from 1 up to 512 visits ten flags, matching the arrays of length 10.
      for (int flag = 1; flag <= 512; flag <<= 1) {
         List primary = rectSource.impl.primaryRectsFor(flag);
         int index = BuildConfig.indexOf(flag);
         Rect[] rects = (Rect[])primary.toArray(new Rect[primary.size()]);
         this.primaryRects[index] = rects;
         // Flag 8 gets no secondary list, so its secondaryRects slot stays null.
         if (flag != 8) {
            List secondary = rectSource.impl.secondaryRectsFor(flag);
            Rect[] secondaryArray = (Rect[])secondary.toArray(new Rect[secondary.size()]);
            this.secondaryRects[index] = secondaryArray;
         }
      }
   }

   public abstract void applyLeft(EdgeInsets insets);

   public void setRegion(int mask, EdgeInsets region) {
      if (this.regions == null) {
         // Created on first use. A later region overwrites any earlier one for the same flag.
         this.regions = new EdgeInsets[10];
      }

      for (int flag = 1; flag <= 512; flag <<= 1) {
         if ((mask & flag) != 0) {
            this.regions[BuildConfig.indexOf(flag)] = region;
         }
      }
   }

   public abstract void applyTop(EdgeInsets insets);

   public TouchTargetRects() {
      this(new RectSource());
   }

   public TouchTargetRects(RectSource source) {
      super();
      this.source = source;
      this.loadRects(source);
   }
}
