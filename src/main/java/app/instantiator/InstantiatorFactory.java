package app.instantiator;

import instantiation.Instantiator;

/**
 * Creates an Instantiator that produces instances of the given type.
 */
public interface InstantiatorFactory {
    <T> Instantiator<T> newInstantiatorOf(Class<T> type);

}
