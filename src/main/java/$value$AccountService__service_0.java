/*
 * Implements an HTTP resource on a service object: it runs the listener's request filters, then
 * answers with a JSON body holding a random balance and the given account number. getUserDetails
 * is a resumable state machine. A state number picks a switch case, and that case jumps into
 * nested labeled blocks. Whenever a runtime call yields the strand, all locals and the state are
 * copied into a frame pushed on the strand, so a later call with that strand can pop the frame and
 * continue from the same call. Observation of the resource starts on a fresh call and is stopped
 * when the method finishes, returns early or throws, but not when it suspends. call routes method
 * names to the two methods, while get and set reject every field name.
 */
import ballerina.http.$value$FilterContext;
import ballerina.http.$value$Response;
import ballerina.lang_array.array;
import ballerina.lang_value.value;
import ballerina.math.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Service object with no fields of its own; its behaviour is only the two methods below, which
 * outside code reaches by name through call.
 */
public class $value$AccountService__service_0 extends AbstractObjectValue implements ObjectValue {
    /**
     * Each argument comes with a boolean flag; the flags are carried through the frame but not
     * otherwise read here. Returns null after the response is handled or a filter stops the
     * request. It also returns after saving a frame when the strand yields; a later call on the
     * same strand restores that frame and repeats the call that yielded.
     */
    public Object getUserDetails(Strand __strand, ObjectValue caller, boolean callerSet, ObjectValue req,
            boolean reqSet, String account_no, boolean accountNoSet) {
        // Holds an ErrorValue caught from the body, so it can be rethrown outside both try blocks
        // after observation is stopped.
        ErrorValue error;
        try {
            try {
                // Checked on every entry, including resumes, before any frame is restored.
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared and nulled up front, so both the restore block and the
                // save block can copy the full set whatever state the method stopped in.
                ObjectValue filterContext = null;
                ObjectValue newFilterContext = null;
                String serviceName = null;
                String resourceName = null;
                Object initResult = null;
                Object filterContextValue = null;
                String filterContextKey = null;
                ArrayValue filters = null;
                MapValue config = null;
                String configKey = null;
                String filtersKey = null;
                ObjectValue iterator = null;
                ObjectValue iteratorValue = null;
                Object nextEntry = null;
                Object nextResult = null;
                int hasEntry = 0;
                Object filter = null;
                Object filterValue = null;
                MapValue entry = null;
                String valueKey = null;
                Object loopNextResult = null;
                int stopRequest = 0;
                int isRequestFilter = 0;
                ObjectValue filterObject = null;
                ObjectValue requestFilter = null;
                boolean filterResult = false;
                long dollars = 0L;
                long dollarsMin = 0L;
                long dollarsMax = 0L;
                Object dollarsResult = null;
                long cents = 0L;
                long centsMin = 0L;
                long centsMax = 0L;
                Object centsResult = null;
                Object payload = null;
                MapValue userDetails = null;
                String balance = null;
                Object balanceValue = null;
                String currencySymbol = null;
                String dollarsText = null;
                Object dollarsValue = null;
                String dollarsString = null;
                String withDollars = null;
                String separator = null;
                String withSeparator = null;
                String centsText = null;
                Object centsValue = null;
                String centsString = null;
                String balanceText = null;
                String balanceKey = null;
                String accountNumber = null;
                Object accountNumberValue = null;
                String accountNumberKey = null;
                ObjectValue response = null;
                ObjectValue newResponse = null;
                Object responseInitResult = null;
                Object setPayloadResult = null;
                Object respondResult = null;
                int isRespondError = 0;
                Object errorMessage = null;
                String errorMessageText = null;
                Object respondError = null;
                Object printResult = null;
                Object result = null;
                // state records the resume point. 0 is a fresh call, and each yielding call first
                // stores its own state number, so the switch below can re-enter at that call.
                int state = 0;
                // restore locals when resuming after a yield
                if (__strand.resumeIndex > 0) {
                    // Pre-decrementing resumeIndex takes the topmost frame. This is the reverse of
                    // the post-increment used when saving, so frames leave the strand's array in
                    // last-in, first-out order.
                    AccountService__service_0_getUserDetailsFrame frame = (AccountService__service_0_getUserDetailsFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame.result;
                    caller = frame.caller;
                    callerSet = frame.callerSet;
                    req = frame.req;
                    reqSet = frame.reqSet;
                    account_no = frame.account_no;
                    accountNoSet = frame.accountNoSet;
                    filterContext = frame.filterContext;
                    newFilterContext = frame.newFilterContext;
                    serviceName = frame.serviceName;
                    resourceName = frame.resourceName;
                    initResult = frame.initResult;
                    filterContextValue = frame.filterContextValue;
                    filterContextKey = frame.filterContextKey;
                    filters = frame.filters;
                    config = frame.config;
                    configKey = frame.configKey;
                    filtersKey = frame.filtersKey;
                    iterator = frame.iterator;
                    iteratorValue = frame.iteratorValue;
                    nextEntry = frame.nextEntry;
                    nextResult = frame.nextResult;
                    // Flags are kept as ints (1 or 0) inside the method and as booleans in the
                    // frame, so each one is converted on the way in and again on the way out.
                    hasEntry = frame.hasEntry ? 1 : 0;
                    filter = frame.filter;
                    filterValue = frame.filterValue;
                    entry = frame.entry;
                    valueKey = frame.valueKey;
                    loopNextResult = frame.loopNextResult;
                    stopRequest = frame.stopRequest ? 1 : 0;
                    isRequestFilter = frame.isRequestFilter ? 1 : 0;
                    filterObject = frame.filterObject;
                    requestFilter = frame.requestFilter;
                    filterResult = frame.filterResult;
                    dollars = frame.dollars;
                    dollarsMin = frame.dollarsMin;
                    dollarsMax = frame.dollarsMax;
                    dollarsResult = frame.dollarsResult;
                    cents = frame.cents;
                    centsMin = frame.centsMin;
                    centsMax = frame.centsMax;
                    centsResult = frame.centsResult;
                    payload = frame.payload;
                    userDetails = frame.userDetails;
                    balance = frame.balance;
                    balanceValue = frame.balanceValue;
                    currencySymbol = frame.currencySymbol;
                    dollarsText = frame.dollarsText;
                    dollarsValue = frame.dollarsValue;
                    dollarsString = frame.dollarsString;
                    withDollars = frame.withDollars;
                    separator = frame.separator;
                    withSeparator = frame.withSeparator;
                    centsText = frame.centsText;
                    centsValue = frame.centsValue;
                    centsString = frame.centsString;
                    balanceText = frame.balanceText;
                    balanceKey = frame.balanceKey;
                    accountNumber = frame.accountNumber;
                    accountNumberValue = frame.accountNumberValue;
                    accountNumberKey = frame.accountNumberKey;
                    response = frame.response;
                    newResponse = frame.newResponse;
                    responseInitResult = frame.responseInitResult;
                    setPayloadResult = frame.setPayloadResult;
                    respondResult = frame.respondResult;
                    isRespondError = frame.isRespondError ? 1 : 0;
                    errorMessage = frame.errorMessage;
                    errorMessageText = frame.errorMessageText;
                    respondError = frame.respondError;
                    printResult = frame.printResult;
                    // state is restored with the rest and alone decides where the switch resumes;
                    // the other locals only supply values computed before the yield.
                    state = frame.state;
                }
                // The labeled blocks nest in reverse order of execution. A break to a label leaves
                // that block and lands on the code just after it, so breaking randomDollars runs
                // the dollar draw and everything after it, while breaking afterLog goes straight
                // to the final return. Breaking suspend jumps to the frame-saving code.
                suspend: {
                    finish: {
                        afterLog: {
                            printError: {
                                checkRespond: {
                                    respond: {
                                        setPayload: {
                                            initResponse: {
                                                centsToText: {
                                                    dollarsToText: {
                                                        randomCents: {
                                                            randomDollars: {
                                                                // step selects the position inside the filter loop.
                                                                // Cases 4 to 11, 13 and 14 set it and leave the
                                                                // switch normally; no other case reaches the loop.
                                                                int step;
                                                                switch (state) {
                                                                    // A fresh call falls through cases 0 to 4 with no
                                                                    // break, so setup, the first next call and the loop
                                                                    // start all run in one pass.
                                                                    case 0:
                                                                        {
                                                                            // Observation starts only in case 0, so a resumed
                                                                            // call entering at a later case does not start it
                                                                            // again.
                                                                            ObserveUtils.startResourceObservation(__strand,
                                                                                    "AccountService", "getUserDetails");
                                                                            // The filter context is built here but initialised
                                                                            // in case 1, so resuming at state 1 reuses the
                                                                            // instance restored from the frame instead of making
                                                                            // a new one.
                                                                            newFilterContext = new $value$FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                            serviceName = "AccountService";
                                                                            resourceName = "getUserDetails";
                                                                        }
                                                                    case 1:
                                                                        {
                                                                            // The state is set before the call, so if $__init$
                                                                            // yields, the saved frame resumes by repeating this
                                                                            // case on the same object.
                                                                            state = 1;
                                                                            ObjectValue target = newFilterContext;
                                                                            Object[] args = new Object[6];
                                                                            args[0] = this;
                                                                            args[1] = true;
                                                                            args[2] = serviceName;
                                                                            args[3] = true;
                                                                            args[4] = resourceName;
                                                                            args[5] = true;
                                                                            // The arguments are value and true pairs: this
                                                                            // service object, then the service and resource
                                                                            // names.
                                                                            initResult = target.call(__strand, "$__init$", args);
                                                                            // After a yield the result is not used; break
                                                                            // suspend saves this method's frame with state 1.
                                                                            if (__strand.isYielded()) {
                                                                                break suspend;
                                                                            }
                                                                            filterContext = newFilterContext;
                                                                            filterContextValue = filterContext;
                                                                            filterContextKey = "filterContext";
                                                                            // The initialised context is stored on the caller
                                                                            // under "filterContext" and is later handed to each
                                                                            // request filter.
                                                                            caller.set(filterContextKey, filterContextValue);
                                                                            configKey = "config";
                                                                            // Reads the caller's "config" map and then its
                                                                            // "filters" array; the Java casts fail with
                                                                            // ClassCastException if either holds another type.
                                                                            config = (MapValue) caller.get(configKey);
                                                                            filtersKey = "filters";
                                                                            filters = (ArrayValue) config
                                                                                    .get(filtersKey);
                                                                        }
                                                                    // Case 2 falls in from case 1, or is entered
                                                                    // directly when resuming after the iterator request
                                                                    // yielded.
                                                                    case 2:
                                                                        state = 2;
                                                                        // Gets an iterator over the filters array; with
                                                                        // state 2 stored first, a yield here repeats the
                                                                        // iterator request on resume.
                                                                        iteratorValue = array.iterator(__strand, filters, true);
                                                                        if (__strand.isYielded()) {
                                                                            break suspend;
                                                                        }
                                                                        // checkCast checks the iterator value against the
                                                                        // runtime type $anonType$1 before it is used as an
                                                                        // object.
                                                                        iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                                                                                ballerina.lang_array.___init.$type$$anonType$1);
                                                                    case 3:
                                                                        {
                                                                            state = 3;
                                                                            ObjectValue target = iterator;
                                                                            Object[] args = new Object[2];
                                                                            args[0] = iterator;
                                                                            args[1] = true;
                                                                            // The first next call happens before the loop, so
                                                                            // the loop always starts with one entry, or its
                                                                            // absence, already fetched into nextEntry.
                                                                            nextResult = target.call(__strand, "next", args);
                                                                            if (__strand.isYielded()) {
                                                                                break suspend;
                                                                            }
                                                                            BType[] types = new BType[2];
                                                                            types[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                            types[1] = BTypes.typeNull;
                                                                            // The result is narrowed to a union of $anonType$0
                                                                            // and nil; at step 1, anything that fails the
                                                                            // $anonType$0 test ends the loop.
                                                                            nextEntry = TypeChecker.checkCast(nextResult,
                                                                                    new BUnionType(types, 1));
                                                                        }
                                                                    // Case 4 starts the loop at step 0, where the
                                                                    // prefetched entry is tested.
                                                                    case 4:
                                                                        {
                                                                            step = 0;
                                                                            break;
                                                                        }
                                                                    // States 5 to 11 map to loop steps 1 to 7. Of these,
                                                                    // only 6 and 8 are stored by this method, for the
                                                                    // next and filterRequest calls, so a resume repeats
                                                                    // the call that yielded.
                                                                    case 5:
                                                                        step = 1;
                                                                        break;
                                                                    case 6:
                                                                        step = 2;
                                                                        break;
                                                                    case 7:
                                                                        step = 3;
                                                                        break;
                                                                    case 8:
                                                                        step = 4;
                                                                        break;
                                                                    case 9:
                                                                        step = 5;
                                                                        break;
                                                                    case 10:
                                                                        step = 6;
                                                                        break;
                                                                    case 11:
                                                                        step = 7;
                                                                        break;
                                                                    // These cases end the call at once: observation is
                                                                    // stopped and the restored result is returned.
                                                                    case 12:
                                                                        {
                                                                            ObserveUtils.stopObservation(__strand);
                                                                            return result;
                                                                        }
                                                                    // States 13 and 14 resume at step 8, which the
                                                                    // loop's default turns into step 0, the test of the
                                                                    // prefetched entry.
                                                                    case 13:
                                                                        {
                                                                            step = 8;
                                                                            break;
                                                                        }
                                                                    case 14:
                                                                        step = 8;
                                                                        break;
                                                                    // States 15 to 24 leave the switch by breaking a
                                                                    // label, so execution continues right after that
                                                                    // block. For example, 19 lands on the Response
                                                                    // $__init$ call and 22 on the check of the respond
                                                                    // result.
                                                                    case 15:
                                                                        break randomDollars;
                                                                    case 16:
                                                                        break randomCents;
                                                                    case 17:
                                                                        break dollarsToText;
                                                                    case 18:
                                                                        break centsToText;
                                                                    case 19:
                                                                        break initResponse;
                                                                    case 20:
                                                                        break setPayload;
                                                                    case 21:
                                                                        break respond;
                                                                    case 22:
                                                                        break checkRespond;
                                                                    case 23:
                                                                        break printError;
                                                                    case 24:
                                                                        break afterLog;
                                                                    case 25:
                                                                        {
                                                                            ObserveUtils.stopObservation(__strand);
                                                                            return result;
                                                                        }
                                                                    case 26:
                                                                        {
                                                                            ObserveUtils.stopObservation(__strand);
                                                                            return result;
                                                                        }
                                                                    case 27:
                                                                        {
                                                                            ObserveUtils.stopObservation(__strand);
                                                                            return result;
                                                                        }
                                                                    // Any other state value jumps straight to the frame
                                                                    // save, which pushes the current locals back
                                                                    // unchanged.
                                                                    default:
                                                                        break suspend;
                                                                }
                                                                // run each request filter; stop when one rejects the request
                                                                filterLoop: while (true) {
                                                                    // Each pass of the while runs one step and
                                                                    // continues. A case that breaks out of the switch
                                                                    // instead has yielded, and falls to the break
                                                                    // suspend after it.
                                                                    switch (step) {
                                                                        case 0:
                                                                            // hasEntry becomes 1 only when the prefetched value
                                                                            // has type $anonType$0.
                                                                            hasEntry = TypeChecker.checkIsType(nextEntry,
                                                                                    ballerina.lang_array.___init.$type$$anonType$0)
                                                                                    ? 1 : 0;
                                                                            step = 1;
                                                                            continue;
                                                                        case 1:
                                                                            {
                                                                                // With no entry left, all filters have run without
                                                                                // stopping the request. The dollar bounds 1000 and
                                                                                // 9999 are set here, and the loop is left for the
                                                                                // balance code after the randomDollars block.
                                                                                if (hasEntry <= 0) {
                                                                                    dollarsMin = 1000L;
                                                                                    dollarsMax = 9999L;
                                                                                    break filterLoop;
                                                                                }
                                                                                // The filter is the entry's "value" field; the cast
                                                                                // to ObjectValue fails with ClassCastException for a
                                                                                // value that is not an object.
                                                                                entry = (MapValue) nextEntry;
                                                                                valueKey = "value";
                                                                                filterValue = entry.get(valueKey);
                                                                                filter = (ObjectValue) filterValue;
                                                                                step = 2;
                                                                                continue;
                                                                            }
                                                                        case 2:
                                                                            {
                                                                                // The next entry is fetched before the current
                                                                                // filter runs, so after filtering, step 8 can go
                                                                                // straight back to testing it. Storing state 6 makes
                                                                                // a resume repeat this fetch.
                                                                                state = 6;
                                                                                ObjectValue target = iterator;
                                                                                Object[] args = new Object[2];
                                                                                args[0] = iterator;
                                                                                args[1] = true;
                                                                                loopNextResult = target.call(__strand, "next", args);
                                                                                if (!__strand.isYielded()) {
                                                                                    BType[] types = new BType[2];
                                                                                    types[0] = ballerina.lang_array.___init.$type$$anonType$0;
                                                                                    types[1] = BTypes.typeNull;
                                                                                    nextEntry = TypeChecker.checkCast(loopNextResult,
                                                                                            new BUnionType(types, 1));
                                                                                    // Only objects of the runtime type RequestFilter are
                                                                                    // called; any other filter counts as not stopping
                                                                                    // the request.
                                                                                    filterObject = (ObjectValue) filter;
                                                                                    isRequestFilter = TypeChecker.checkIsType(filterObject,
                                                                                            ballerina.http.___init.$type$RequestFilter)
                                                                                            ? 1 : 0;
                                                                                    step = 3;
                                                                                    continue;
                                                                                }
                                                                                // Reached only when next yielded; the break leaves
                                                                                // the switch and hits break suspend.
                                                                                break;
                                                                            }
                                                                        case 3:
                                                                            {
                                                                                // For a filter that is not a request filter,
                                                                                // stopRequest is cleared and control rejoins at step
                                                                                // 7 by way of step 6.
                                                                                if (isRequestFilter <= 0) {
                                                                                    stopRequest = 0;
                                                                                    step = 6;
                                                                                    continue;
                                                                                }
                                                                                requestFilter = (ObjectValue) filter;
                                                                                step = 4;
                                                                                continue;
                                                                            }
                                                                        case 4:
                                                                            {
                                                                                // filterRequest gets the caller, the request and the
                                                                                // shared filter context, each flagged true. Example:
                                                                                // a filter returning false sets stopRequest to 1,
                                                                                // and step 7 then returns null without building a
                                                                                // response.
                                                                                state = 8;
                                                                                ObjectValue target = requestFilter;
                                                                                Object[] args = new Object[6];
                                                                                args[0] = caller;
                                                                                args[1] = true;
                                                                                args[2] = req;
                                                                                args[3] = true;
                                                                                args[4] = filterContext;
                                                                                args[5] = true;
                                                                                filterResult = (Boolean) target.call(__strand,
                                                                                        "filterRequest", args);
                                                                                if (!__strand.isYielded()) {
                                                                                    // A true result clears stopRequest, so the loop goes
                                                                                    // on to the next filter.
                                                                                    stopRequest = !filterResult ? 1 : 0;
                                                                                    step = 5;
                                                                                    continue;
                                                                                }
                                                                                // As at step 2, a yield breaks out to save the
                                                                                // frame, here with state 8.
                                                                                break;
                                                                            }
                                                                        // Steps 5 and 6 only join the request-filter and
                                                                        // other-filter paths at step 7.
                                                                        case 5:
                                                                            {
                                                                                step = 7;
                                                                                continue;
                                                                            }
                                                                        case 6:
                                                                            {
                                                                                step = 7;
                                                                                continue;
                                                                            }
                                                                        case 7:
                                                                            {
                                                                                // A passing filter moves to step 8, which the
                                                                                // default maps back to step 0 for the already
                                                                                // fetched entry.
                                                                                if (stopRequest <= 0) {
                                                                                    step = 8;
                                                                                    continue;
                                                                                }
                                                                                // A rejected request ends the resource with a null
                                                                                // result; no response is sent by this method.
                                                                                result = null;
                                                                                ObserveUtils.stopObservation(__strand);
                                                                                return result;
                                                                            }
                                                                        // The default covers step 8, restarting the loop at
                                                                        // step 0.
                                                                        default:
                                                                            {
                                                                                step = 0;
                                                                                continue;
                                                                            }
                                                                    }
                                                                    // Only steps 2 and 4 break out of the switch, and
                                                                    // only after their call yielded.
                                                                    break suspend;
                                                                }
                                                            }
                                                            // Draws the dollar amount using dollarsMin and
                                                            // dollarsMax, each flagged true; state 15 lets a
                                                            // yield repeat the draw with the bounds restored
                                                            // from the frame.
                                                            state = 15;
                                                            dollarsResult = natives.randomInRange(__strand, dollarsMin, true, dollarsMax, true);
                                                            if (__strand.isYielded()) {
                                                                break suspend;
                                                            }
                                                            // anyToInt converts the returned value to a long for
                                                            // the text steps below.
                                                            dollars = TypeChecker.anyToInt(dollarsResult);
                                                            // The cents bounds 0 and 99 are set before this
                                                            // block ends, so resuming at state 16 repeats the
                                                            // cents draw with them restored from the frame.
                                                            centsMin = 0L;
                                                            centsMax = 99L;
                                                        }
                                                        state = 16;
                                                        centsResult = natives.randomInRange(__strand, centsMin, true, centsMax, true);
                                                        if (__strand.isYielded()) {
                                                            break suspend;
                                                        }
                                                        cents = TypeChecker.anyToInt(centsResult);
                                                        // The body is a map whose values are typed as json;
                                                        // it is filled below with the balance and the
                                                        // account number.
                                                        userDetails = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
                                                        currencySymbol = "$";
                                                        // Boxing and the checkCast to a union of any and
                                                        // error give value.toString the value form it
                                                        // receives.
                                                        Long boxed = dollars;
                                                        BType[] types = new BType[2];
                                                        types[0] = BTypes.typeAny;
                                                        types[1] = BTypes.typeError;
                                                        dollarsValue = TypeChecker.checkCast(boxed, new BUnionType(types, 1));
                                                    }
                                                    state = 17;
                                                    // value.toString turns the dollars into text; on
                                                    // resume at state 17 the boxed dollarsValue and the
                                                    // currency symbol come back from the frame.
                                                    dollarsString = value.toString(__strand, dollarsValue, true);
                                                    if (__strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                    dollarsText = dollarsString;
                                                    // The balance is built as the symbol, the dollars, a
                                                    // dot and then the cents. Example: dollars 4521 and
                                                    // cents 35 give "$4521", then "$4521.", and finally
                                                    // "$4521.35".
                                                    withDollars = currencySymbol.concat(dollarsText);
                                                    separator = ".";
                                                    withSeparator = withDollars.concat(separator);
                                                    Long boxed = cents;
                                                    BType[] types = new BType[2];
                                                    types[0] = BTypes.typeAny;
                                                    types[1] = BTypes.typeError;
                                                    centsValue = TypeChecker.checkCast(boxed, new BUnionType(types, 1));
                                                }
                                                state = 18;
                                                // Same conversion for the cents; withSeparator,
                                                // built before this point, is restored from the
                                                // frame if the call yields and resumes.
                                                centsString = value.toString(__strand, centsValue, true);
                                                if (__strand.isYielded()) {
                                                    break suspend;
                                                }
                                                centsText = centsString;
                                                balanceText = withSeparator.concat(centsText);
                                                balanceValue = balanceText;
                                                balance = (String) balanceValue;
                                                balanceKey = "balance";
                                                // handleMapStore writes into the json map; the
                                                // balance goes under the key "balance".
                                                MapUtils.handleMapStore(userDetails, balanceKey, balance);
                                                // The account number is copied unchanged from the
                                                // account_no argument and stored under
                                                // "account_number".
                                                accountNumberValue = account_no;
                                                accountNumber = (String) accountNumberValue;
                                                accountNumberKey = "account_number";
                                                MapUtils.handleMapStore(userDetails, accountNumberKey, accountNumber);
                                                payload = userDetails;
                                                // The Response is built here but initialised with no
                                                // arguments in the next block, so a yield there
                                                // reuses this same instance.
                                                newResponse = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
                                            }
                                            state = 19;
                                            responseInitResult = newResponse
                                                    .call(__strand, "$__init$", new Object[0]);
                                            if (__strand.isYielded()) {
                                                break suspend;
                                            }
                                            // response is assigned only after $__init$ has
                                            // returned without yielding.
                                            response = newResponse;
                                        }
                                        state = 20;
                                        ObjectValue target = response;
                                        // setJsonPayload gets the map with a true flag, and a null
                                        // second argument with a false flag.
                                        Object[] args = new Object[4];
                                        args[0] = payload;
                                        args[1] = true;
                                        args[2] = null;
                                        args[3] = false;
                                        setPayloadResult = target.call(__strand, "setJsonPayload", args);
                                        if (__strand.isYielded()) {
                                            break suspend;
                                        }
                                    }
                                    // Sends the response through the caller; storing state 21
                                    // first makes a yield repeat the respond call.
                                    state = 21;
                                    ObjectValue target = caller;
                                    Object[] args = new Object[2];
                                    args[0] = response;
                                    args[1] = true;
                                    respondResult = target.call(__strand, "respond", args);
                                    if (__strand.isYielded()) {
                                        break suspend;
                                    }
                                    // isRespondError is 1 only when respond returned an error
                                    // value.
                                    isRespondError = TypeChecker.checkIsType(respondResult, BTypes.typeError) ? 1 : 0;
                                }
                                // A successful respond skips the logging and goes straight to the
                                // final return.
                                if (isRespondError <= 0) {
                                    break finish;
                                }
                                errorMessageText = "Error sending response";
                                BType[] types = new BType[2];
                                types[0] = BTypes.typeString;
                                types[1] = new BFunctionType(new BType[0], null, BTypes.typeString);
                                // The message text is cast to a union of string and a function
                                // returning string before it is given to the logger.
                                errorMessage = TypeChecker.checkCast(errorMessageText, new BUnionType(types, 0));
                                // The error value from respond is kept as it is and logged next to
                                // the message.
                                respondError = respondResult;
                            }
                            state = 23;
                            // printError logs the message with the respond error, both flagged
                            // true. The error is logged rather than thrown, so the method still
                            // returns null.
                            printResult = ballerina.log.natives.printError(__strand, errorMessage, true, respondError, true);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                        }
                    }
                    // Normal end for both a sent response and a logged respond failure: the result
                    // is null and observation stops.
                    result = null;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                }
                // save locals so the strand can resume here later
                AccountService__service_0_getUserDetailsFrame frame = new AccountService__service_0_getUserDetailsFrame();
                // Reached only through break suspend, after a yield or for an unrecognised state.
                frame.result = result;
                frame.caller = caller;
                frame.callerSet = callerSet;
                frame.req = req;
                frame.reqSet = reqSet;
                frame.account_no = account_no;
                frame.accountNoSet = accountNoSet;
                frame.filterContext = filterContext;
                frame.newFilterContext = newFilterContext;
                frame.serviceName = serviceName;
                frame.resourceName = resourceName;
                frame.initResult = initResult;
                frame.filterContextValue = filterContextValue;
                frame.filterContextKey = filterContextKey;
                frame.filters = filters;
                frame.config = config;
                frame.configKey = configKey;
                frame.filtersKey = filtersKey;
                frame.iterator = iterator;
                frame.iteratorValue = iteratorValue;
                frame.nextEntry = nextEntry;
                frame.nextResult = nextResult;
                frame.hasEntry = hasEntry != 0;
                frame.filter = filter;
                frame.filterValue = filterValue;
                frame.entry = entry;
                frame.valueKey = valueKey;
                frame.loopNextResult = loopNextResult;
                frame.stopRequest = stopRequest != 0;
                frame.isRequestFilter = isRequestFilter != 0;
                frame.filterObject = filterObject;
                frame.requestFilter = requestFilter;
                frame.filterResult = filterResult;
                frame.dollars = dollars;
                frame.dollarsMin = dollarsMin;
                frame.dollarsMax = dollarsMax;
                frame.dollarsResult = dollarsResult;
                frame.cents = cents;
                frame.centsMin = centsMin;
                frame.centsMax = centsMax;
                frame.centsResult = centsResult;
                frame.payload = payload;
                frame.userDetails = userDetails;
                frame.balance = balance;
                frame.balanceValue = balanceValue;
                frame.currencySymbol = currencySymbol;
                frame.dollarsText = dollarsText;
                frame.dollarsValue = dollarsValue;
                frame.dollarsString = dollarsString;
                frame.withDollars = withDollars;
                frame.separator = separator;
                frame.withSeparator = withSeparator;
                frame.centsText = centsText;
                frame.centsValue = centsValue;
                frame.centsString = centsString;
                frame.balanceText = balanceText;
                frame.balanceKey = balanceKey;
                frame.accountNumber = accountNumber;
                frame.accountNumberValue = accountNumberValue;
                frame.accountNumberKey = accountNumberKey;
                frame.response = response;
                frame.newResponse = newResponse;
                frame.responseInitResult = responseInitResult;
                frame.setPayloadResult = setPayloadResult;
                frame.respondResult = respondResult;
                frame.isRespondError = isRespondError != 0;
                frame.errorMessage = errorMessage;
                frame.errorMessageText = errorMessageText;
                frame.respondError = respondError;
                frame.printResult = printResult;
                // The state saved is the one set just before the yielding call, so resuming
                // repeats that call.
                frame.state = state;
                // Post-increment pushes the frame at the current index; the restore path
                // pre-decrements to take it back.
                __strand.frames[__strand.resumeIndex++] = frame;
                // Observation is not stopped here, since the call has not finished.
                return result;
            } catch (ErrorValue errorValue) {
                // An ErrorValue is reported to observation, then rethrown after the try blocks
                // once observation is stopped.
                error = errorValue;
                ObserveUtils.reportError(__strand, error);
            }
        } catch (Throwable e) {
            // Any other throwable stops observation and propagates unchanged.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        // Reached only from the ErrorValue catch, since every path through the try returns.
        ObserveUtils.stopObservation(__strand);
        throw error;
    }

    /**
     * Sets result to null and returns it. It follows the same frame protocol as getUserDetails: it
     * restores a frame when resumeIndex is positive and saves one for an unrecognised state.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // As in getUserDetails, a positive resumeIndex pops this method's frame, which holds only
        // result and state.
        if (__strand.resumeIndex > 0) {
            AccountService__service_0_$__init$Frame frame = (AccountService__service_0_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame.result;
            state = frame.state;
        }
        // State 0 falls into case 1 and breaks; states 1 to 3 break at once, and each of these
        // returns result.
        switch (state) {
            case 0:
                {
                    result = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Any other state saves result and state in a new frame, pushes it with post-increment
            // and returns.
            default:
                {
                    AccountService__service_0_$__init$Frame frame = new AccountService__service_0_$__init$Frame();
                    frame.result = result;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Passes the runtime object type to the base class; the service has no fields to set up.
     */
    public $value$AccountService__service_0(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Routes by method name, and both known methods make call return null whatever they
        // produced.
        switch (name) {
            case "$__init$":
                {
                    $__init$(strand);
                    return null;
                }
            case "getUserDetails":
                {
                    // args must hold six entries in the order caller, flag, request, flag, account
                    // number, flag. A mismatched type fails the cast, and a null flag fails
                    // unboxing.
                    getUserDetails(strand, (ObjectValue) args[0], (Boolean) args[1],
                            (ObjectValue) args[2], (Boolean) args[3], (String) args[4],
                            (Boolean) args[5]);
                    return null;
                }
            default:
                break;
        }
        // An unknown name ends in a BLangRuntimeException naming it.
        throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
    }

    @Override
    public Object get(String name) {
        // The switch has only a default, so every name throws; the service exposes no fields.
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
        }
    }

    @Override
    public void set(String name, Object fieldValue) {
        // checkFieldUpdate runs before the lookup, then every name is rejected as in get.
        checkFieldUpdate(name, fieldValue);
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
        }
    }
}
