/*
 * Tests the service object directly, with no listener. A cancelled strand makes both $__init$ and
 * getUserDetails throw the cancelled-future error. The object's call dispatches only those two
 * names, and any other method name, or any field read or write, raises a runtime exception that
 * names it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class AccountServiceTest {
    private final $value$AccountService__service_0 service =
            new $value$AccountService__service_0(___init.$type$AccountService__service_0);

    @Test
    void cancelledStrandFailsBeforeAnyWork() {
        Strand strand = new Strand();
        strand.cancel = true;
        String cancelled = BallerinaErrors.createCancelledFutureError().toString();
        // The errors are compared by text, since createCancelledFutureError builds a new value on
        // each call.
        assertEquals(cancelled, assertThrows(ErrorValue.class, () -> service.$__init$(strand)).toString());
        // No caller is given: any work before the check would fail otherwise.
        assertEquals(cancelled, assertThrows(ErrorValue.class,
                () -> service.getUserDetails(strand, null, true, null, true, "1", true)).toString());
    }

    @Test
    void callRunsInitAndGetUserDetailsAndNothingElse() {
        assertNull(service.call(new Strand(), "$__init$", new Object[0]));
        Strand cancelled = new Strand();
        cancelled.cancel = true;
        // The arguments are the caller, its set flag, the request, its flag, then the id and its
        // flag; the cancelled strand throws before the null caller is touched.
        assertThrows(ErrorValue.class, () -> service.call(cancelled, "getUserDetails",
                new Object[] {null, true, null, true, "1", true}));
        assertEquals("No such field or method: other", assertThrows(BLangRuntimeException.class,
                () -> service.call(new Strand(), "other", new Object[0])).getMessage());
        // Reading or writing an undeclared field gives the same message as calling an unknown
        // method.
        assertEquals("No such field or method: balance",
                assertThrows(BLangRuntimeException.class, () -> service.get("balance")).getMessage());
        assertEquals("No such field or method: balance",
                assertThrows(BLangRuntimeException.class, () -> service.set("balance", 1L)).getMessage());
    }
}
