/*
 * Feeds two-dimensional position samples into separate x and y trackers that share one timestamp.
 */
package unnamed;

public final class PairedVelocityTracker {
   public final AxisVelocityTracker xTrack;
   public final AxisVelocityTracker yTrack;
   public long lastTime;

   public PairedVelocityTracker() {
      this.xTrack = new AxisVelocityTracker();
      this.yTrack = new AxisVelocityTracker();
   }

   /**
    * packedPosition holds x as float bits in its high 32 bits and y in its low 32 bits.
    */
   public final void addSample(long time, long packedPosition) {
      float value = Float.intBitsToFloat((int)(packedPosition >> 32));
      this.xTrack.addPoint(value, time);
      value = Float.intBitsToFloat((int)(packedPosition & 4294967295L));
      this.yTrack.addPoint(value, time);
   }
}
