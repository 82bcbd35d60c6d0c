// Stand-in for datatransport-runtime SynchronizationGuard (minified name as the code uses it).
package z4;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
