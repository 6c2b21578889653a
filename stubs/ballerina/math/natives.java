// Stand-in for the language runtime's math module (no registry serves that runtime).
package ballerina.math;

import java.util.concurrent.ThreadLocalRandom;

import org.ballerinalang.jvm.scheduling.Strand;

public class natives {
    /** A random int from startRange (inclusive) to endRange (exclusive). */
    public static Object randomInRange(Strand strand, long startRange, boolean startRangeSet, long endRange,
            boolean endRangeSet) {
        return ThreadLocalRandom.current().nextLong(startRange, endRange);
    }
}
