/*
 * Declares a factory that supplies an Objenesis ObjectInstantiator for any requested class.
 */
package app.instantiator;

import org.objenesis.instantiator.ObjectInstantiator;

public interface InstantiatorFactory {
    <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type);

}
