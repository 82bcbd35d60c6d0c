// Stand-in for firebase-components Event (minified name as the code uses it).
package h9;

public final class a_2 {
}
