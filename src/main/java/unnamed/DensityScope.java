/*
 * Marker type: adds nothing beyond Density2 and declares no members.
 */
package unnamed;

public interface DensityScope extends Density2 {

}
