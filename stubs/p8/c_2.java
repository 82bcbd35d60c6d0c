// Stand-in for firebase-crashlytics AnalyticsDeferredProxy (minified name as the code uses it).
package p8;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public s8.b_2 b = new s8.c_2();
    public final List<s8.a_2> c = new ArrayList<>();
}
