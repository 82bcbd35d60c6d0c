// Stand-in for a play-services-ads internal consumer interface (renamed).
package adsinternal;

public interface ValueConsumer {
    void accept(Object value);
}
