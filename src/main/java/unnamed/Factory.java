/*
 * Declares a single-method interface that turns an AnnotatedText into a DisplayText.
 */
package unnamed;

public interface Factory {
    DisplayText create(AnnotatedText annotatedText);
}
