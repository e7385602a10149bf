/*
 * Value holder pairing text, a selection range packed into a long, the platform TextClassification
 * and a list of icons. Equality, hashing and the text form are built from all four.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long packedValue;
   public final TextClassification textClassification;
   public final ArrayList icons;

   public TextClassificationResult(CharSequence text, long packedValue, TextClassification textClassification, ArrayList icons) {
      this.text = text;
      this.packedValue = packedValue;
      this.textClassification = textClassification;
      this.icons = icons;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextClassificationResult) {
            TextClassificationResult result = (TextClassificationResult) other;
            // The range goes through PackedRange.sameRange rather than a raw long comparison, and
            // icons compare by list contents.
            if (Equality.areEqual(this.text, result.text)
                  && PackedRange.sameRange(this.packedValue, result.packedValue)
                  && Equality.areEqual(this.textClassification, result.textClassification)
                  && this.icons.equals(result.icons)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields left to right with factor 31: text, then the packed range via
      // hashLong, then the classification. Icons are added last without a further multiply.
      int result = this.text.hashCode() * 31;
      int rangeConstant = PackedRange.NONE;
      int combined = StringHashHelper.hashLong(this.packedValue, result, 31);
      int withClassification = (this.textClassification.hashCode() + combined) * 31;
      return this.icons.hashCode() + withClassification;
   }

   @Override
   public final String toString() {
      // The packed range is printed through PackedRange.describe, not as a raw long.
      String selection = PackedRange.describe(this.packedValue);
      return "TextClassificationResult(text=" + this.text + ", selection=" + selection + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
   }
}
