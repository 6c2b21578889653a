// Stand-in for the language runtime's ErrorValue (no registry serves that runtime).
package org.ballerinalang.jvm.values;

/** An error value: a reason and a message. It is unchecked, so it can be thrown from any call. */
public class ErrorValue extends RuntimeException {
    private final String reason;

    public ErrorValue(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason + ": " + getMessage();
    }
}
