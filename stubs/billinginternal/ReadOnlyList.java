// Stand-in for the Play Billing library's internal immutable list.
package billinginternal;

import java.util.AbstractList;

public abstract class ReadOnlyList<E> extends AbstractList<E> {
}
