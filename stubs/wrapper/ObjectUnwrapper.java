// Stand-in for play-services dynamic ObjectWrapper.unwrap (renamed): nothing is ever wrapped here.
package wrapper;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
