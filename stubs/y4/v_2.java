// Stand-in for datatransport-runtime SQLiteEventStore (minified name as the code uses it).
package y4;

public final class v_2 {
    public static final o4.b_2 w = new o4.b_2();

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String name;
        public final String value;

        public b_2(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
