/** The saved locals of $__init$ while its strand is yielded, and the state to resume at. */
public class AccountService__service_0_$__init$Frame {
    public Object result;
    public int state;
}
