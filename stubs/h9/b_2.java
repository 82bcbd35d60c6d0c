// Stand-in for firebase-components EventHandler (minified name as the code uses it).
package h9;

public interface b_2 {
    void a(a_2 event);
}
