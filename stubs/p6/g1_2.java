// Stand-in for UMP's internal show error (p6.g1_2): a message and a code, turned into e8.g_2 by a().
package p6;

public final class g1_2 {
    private final String message;

    public g1_2(String message, int code) {
        this.message = message;
    }

    public e8.g_2 a() {
        return new e8.g_2(message);
    }
}
