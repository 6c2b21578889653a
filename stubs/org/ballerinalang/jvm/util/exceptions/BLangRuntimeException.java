// Stand-in for the language runtime's BLangRuntimeException (no registry serves that runtime).
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }
}
