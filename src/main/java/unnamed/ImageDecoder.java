/*
 * Coroutine body that decodes a byte array into a Bitmap downsampled by a power of two. A
 * bounds-only decode first reads the dimensions. The loop then picks the largest sample size whose
 * next doubling would shrink the longer side below maxDimension, and a second decode applies that
 * size. create copies the captured source, bytes and limit into a fresh instance for each
 * invocation.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class ImageDecoder extends AbstractContinuation implements SuspendFunction2 {
   public final ContextHolder source;
   public final byte[] bytes;
   public final short maxDimension;

   public ImageDecoder(ContextHolder context, byte[] bytes, int maxDimension, Continuation completion) {
      super(2, completion);
      this.source = context;
      this.bytes = bytes;
      this.maxDimension = (short)maxDimension;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ImageDecoder)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte[] bytes = this.bytes;
      short maxDimension = this.maxDimension;
      ContextHolder source = this.source;
      return new ImageDecoder(source, bytes, maxDimension, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      FailureChecks.throwOnFailure(result);
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      // The bounds-only pass fills outWidth and outHeight without allocating pixels.
      bounds.inJustDecodeBounds = true;
      byte[] data = this.bytes;
      BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
      // Example with a longer side of 4000 and maxDimension 1000: 4000/2=2000 keeps sample 2,
      // 4000/4=1000 keeps sample 4, and 4000/8=500 stops, so the image is decoded with sample 4 at
      // about 1000 px.
      int sample = 1;

      // doubles the sample size while the downsampled image stays at least maxDimension large
      while(true) {
         int scaled = Math.max(bounds.outWidth, bounds.outHeight) / (sample << 1);
         if (scaled < this.maxDimension) {
            int length = data.length;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(data, 0, length, options);
         }

         sample <<= 1;
      }
   }
}
