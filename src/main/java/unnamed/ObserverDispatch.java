/*
 * Function that forwards each oa2 event to the tl1 held in the inherited field f, by calling its b
 * method.
 */
package unnamed;

public final class ObserverDispatch extends y2 implements dt0 {

    public Object j(Object arg) {
        oa2 event = (oa2)arg;
        tl1 list = (tl1)f;
        list.b(event);
        return d43.a;
    }

    /**
     * All arguments are passed straight to y2 without changes.
     */
    public ObserverDispatch(int kind,Object obj, Class iface, String a, String b, int d) {
        super(kind, obj, iface, a, b, d);
    }
}
