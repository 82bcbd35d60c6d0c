// Stand-in for a play-services-ads internal flag (renamed): holds its default value.
package adsinternal;

public class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
