// Stand-in for the language runtime's log module (no registry serves that runtime).
package ballerina.log;

import org.ballerinalang.jvm.scheduling.Strand;

public class natives {
    /** One line on stderr: the level, the message and, when one is given, the error. */
    public static Object printError(Strand strand, Object msg, boolean msgSet, Object err, boolean errSet) {
        System.err.println("ERROR - " + msg + (errSet ? " : " + err : ""));
        return null;
    }
}
