/*
 * Gives a fixed duration from minutes plus seconds and ignores the three vectors passed to
 * computeDuration.
 */
package unnamed;

public interface DelayProvider extends DurationProvider
{
    int getMinutes();
    
    int getSeconds();
    
    @Override
    public default long computeDuration(final ValueVector initialValue, final ValueVector targetValue, final ValueVector initialVelocity) {
        final int minutes = this.getMinutes();
        // The sum is formed as an int, then scaled by 1,000,000: minutes 2 and seconds 3 give
        // 5,000,000.
        return (this.getSeconds() + minutes) * 1000000L;
    }
}
