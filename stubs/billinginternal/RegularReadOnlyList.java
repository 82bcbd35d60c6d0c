// Stand-in for the Play Billing library's internal immutable list implementation (only the empty list is used).
package billinginternal;

public final class RegularReadOnlyList<E> extends ReadOnlyList<E> {
    public static final ReadOnlyList EMPTY = new RegularReadOnlyList<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
