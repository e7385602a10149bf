/*
 * Keeps three parallel arrays of 32 slots (frames, weights and flags) indexed together and counted
 * by size. It also keeps two tables used by resolveDeepLink. removeFrame deletes one frame and
 * shifts all three arrays left, so index k still refers to the same entry in each array.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class NavDestinationStack {
    /**
     * Number of occupied slots, shared by all three arrays.
     */
    public int size;
    /**
     * Declared as Object and cast at each use. The no-arg constructor stores a Frame[] here, a
     * float[] in weights and a byte[] in flags.
     */
    public Object frames;
    public Object weights;
    public Serializable flags;
    public Object defaultArgs;
    public Object navController;

    public NavDestinationStack() {
        this.frames = new Frame[32];
        this.weights = new float[32];
        this.flags = new byte[32];
        HashTable hashTable = EmptyTables.EMPTY;
        this.defaultArgs = new HashTable();
        this.navController = new HashTable();
    }

    public final RouteMatch resolveDeepLink(String deepLinkUrl) {
        deepLinkUrl.getClass();
        StateHolder stateHolder = (StateHolder) this.navController;
        if (stateHolder != null) {
            NavController controller = (NavController) stateHolder.getValue();
            if (controller != null) {
                int i = SequenceElement.counter;
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(deepLinkUrl));
                uri.getClass();
                // A non-null bundle signals a match. defaultArgs is passed in as the map of
                // defaults.
                Bundle matchArgs = controller.matchArgs(uri, (LinkedHashMap) this.defaultArgs);
                if (matchArgs != null) {
                    // The destination id is looked up only after the arguments have matched.
                    int destinationId = controller.matchDestinationId(uri);
                    return new RouteMatch((SequenceElement) this.frames, matchArgs, controller.graphId, destinationId, false);
                }
            }
        }
        return null;
    }

    public final void removeFrame(Frame frame) {
        Frame[] frameArr;
        int indexOf = ByteArrays.indexOf((Frame[]) this.frames, frame);
        // A frame that is not found leaves every array and the size unchanged.
        if (indexOf >= 0) {
            Frame[] frameArr2 = (Frame[]) frames;
            int i = indexOf + 1;
            ByteArrays.copyRange(frameArr2, frameArr2, indexOf, i, this.size);
            frameArr = (Frame[]) frames;
            // Clears the last slot after the shift, so the shifted frame is no longer referenced
            // twice.
            frameArr[this.size - 1] = null;
            float[] weightArr = (float[]) weights;
            // Moves size - i weights from slot i down to slot indexOf. With size 4 and index 1,
            // this copies slots 2..3 into 1..2.
            System.arraycopy(weightArr, i, weightArr, indexOf, (this.size - i));
            byte[] flagArr = (byte[]) flags;
            // Flags get the same shift, so the three arrays stay aligned by index.
            ByteArrays.copyBytes(indexOf, i, this.size, flagArr, flagArr);
            // size drops only after all three shifts, because each shift uses the old count.
            this.size--;
        }
    }

    /**
     * Leaves every field at its Java default: size 0 and every reference null.
     */
    public NavDestinationStack(int i) {
    }
}
