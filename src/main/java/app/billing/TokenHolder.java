/*
 * Holds a mutable token string, plus a nested class holding one mutable string.
 */
package app.billing;

public final class TokenHolder {
    public String token;

    public static final class NestedToken {
        public String value;
    }
}
