// Stand-in for play-services dynamic IObjectWrapper (renamed).
package wrapper;

public interface WrappedObject {
}
