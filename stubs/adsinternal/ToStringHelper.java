// Stand-in for Guava's MoreObjects.ToStringHelper, shaded in play-services-ads (renamed).
package adsinternal;

public final class ToStringHelper {
    private final String className;
    private final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            // Only bare values are written here; Guava also writes "name=" before named entries
            // and prints the contents of arrays.
            text.append(holder.value).append(holder.next != null ? ", " : "");
        }
        return text.append('}').toString();
    }
}
