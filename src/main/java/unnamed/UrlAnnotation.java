/*
 * A value object wrapping a URL string. Equality and the hash code depend only on url, and
 * toString renders it as UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements Annotated {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object matches at once. Otherwise only another UrlAnnotation with an equal url
      // string matches.
      if (this != other) {
         if (other instanceof UrlAnnotation) {
            String otherUrl = ((UrlAnnotation)other).url;
            if (this.url.equals(otherUrl)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtil.concat("UrlAnnotation(url=", this.url, ")");
   }
}
