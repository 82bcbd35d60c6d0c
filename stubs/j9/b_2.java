// Stand-in for firebase-components Provider (minified name as the code uses it).
package j9;

public interface b_2 {
    Object get();
}
