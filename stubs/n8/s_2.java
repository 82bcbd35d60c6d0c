// Stand-in for firebase-components LazySet (minified name as the code uses it).
package n8;

import java.util.HashSet;
import java.util.Set;

public final class s_2 {
    public Set a = new HashSet();
    public Set b;
}
