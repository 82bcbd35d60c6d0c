// Stand-in for firebase-config ConfigContainer (minified name as the code uses it).
package s9;

public final class h_2 {
}
