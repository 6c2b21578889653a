// Stand-in for the language runtime's BallerinaErrors (no registry serves that runtime).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {
    /** The error that a call on a cancelled strand throws before any work. */
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("FutureCancelled", "the strand was cancelled");
    }
}
