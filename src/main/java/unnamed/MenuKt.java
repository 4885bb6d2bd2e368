/*
 * Kotlin-style helpers over an Android Menu for size checks, indexed access, membership, iteration
 * and removal. All positional work goes through Menu.size and Menu.getItem. Removal goes through
 * Menu.removeItem with the item's id rather than its position. The iterator and getChildren walk
 * the live menu, not a copy.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Iterator;

@SourceDebugInfo( "SMAP\nMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,90:1\n1#2:91\n*E\n" )
public final class MenuKt {
    /**
     * Scans positions 0 to size-1 and stops at the first item that Intrinsics.areEqual reports as
     * equal. An empty menu gives false.
     */
    public static final boolean contains(@NonNull final Menu menu, @NonNull final MenuItem menuItem) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(menu.getItem(i), menuItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * size is read once before the loop, so the function is called that many times even if it adds
     * or removes items.
     */
    public static final void forEach(@NonNull final Menu menu, @NonNull final UnaryFunction2<? super MenuItem, Unit> unaryFunction2) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            unaryFunction2.invoke(menu.getItem(i));
        }
    }

    /**
     * Same as forEach, but the zero-based position is passed before each item.
     */
    public static final void forEachIndexed(@NonNull final Menu menu, @NonNull final Function2<? super Integer, ? super MenuItem, Unit> function2) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            function2.invoke(i, menu.getItem(i));
        }
    }

    @NonNull
    public static final MenuItem get(@NonNull final Menu menu, final int n) {
        return menu.getItem(n);
    }

    /**
     * Each iterator() call on the returned sequence builds a fresh iterator, so the sequence can
     * be walked more than once.
     */
    @NonNull
    public static final ElementSequence<MenuItem> getChildren(@NonNull final Menu menu) {
        return new ElementSequence<MenuItem>() {
            @Override
            @NonNull
            public Iterator<MenuItem> iterator() {
                return MenuKt.iterator(menu);
            }
        };
    }

    public static final int getSize(@NonNull final Menu menu) {
        return menu.size();
    }

    public static final boolean isEmpty(@NonNull final Menu menu) {
        return menu.size() == 0;
    }

    public static final boolean isNotEmpty(@NonNull final Menu menu) {
        return menu.size() != 0;
    }

    @NonNull
    public static final Iterator<MenuItem> iterator(@NonNull final Menu menu) {
        @SourceDebugInfo("SMAP\nMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt$iterator$1\n+ 2 Menu.kt\nandroidx/core/view/MenuKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,90:1\n83#2:91\n1#3:92\n*S KotlinDebug\n*F\n+ 1 Menu.kt\nandroidx/core/view/MenuKt$iterator$1\n*L\n74#1:91\n74#1:92\n*E\n")
        final class MenuItemIterator implements Iterator<MenuItem>, MutableIteratorMarker {
            /**
             * Position of the next item to return. next advances it after reading, and remove
             * steps it back.
             */
            private int index;
            final Menu $this_iterator;

            MenuItemIterator(Menu targetMenu) {
                this.$this_iterator = targetMenu;
            }

            /**
             * A null from getItem is turned into IndexOutOfBoundsException.
             */
            @Override
            @NonNull
            public MenuItem next() {
                final Menu $this_iterator = this.$this_iterator;
                final int index = this.index;
                this.index = index + 1;
                final MenuItem item = $this_iterator.getItem(index);
                if (item != null) {
                    return item;
                }
                throw new IndexOutOfBoundsException();
            }

            /**
             * Re-reads size on every call, so removals through remove lower the bound.
             */
            @Override
            public boolean hasNext() {
                return this.index < this.$this_iterator.size();
            }

            /**
             * Steps index back to the item last returned and removes that item by id, so the item
             * that moves into its slot comes next. Example: after items 0 and 1 are returned,
             * index is 2. remove sets it to 1 and removes item 1.
             */
            @Override
            public void remove() {
                final Menu $this_iterator = this.$this_iterator;
                final int n = --this.index;
                final MenuItem item = $this_iterator.getItem(n);
                Unit unit;
                if (item != null) {
                    $this_iterator.removeItem(item.getItemId());
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        return new MenuItemIterator(menu);
    }

    public static final void minusAssign(@NonNull final Menu menu, @NonNull final MenuItem menuItem) {
        menu.removeItem(menuItem.getItemId());
    }

    /**
     * Looks up position n and removes the item found there by its id. A null item makes this throw
     * IndexOutOfBoundsException.
     */
    public static final void removeItemAt(@NonNull final Menu menu, final int n) {
        final MenuItem item = menu.getItem(n);
        Unit unit;
        if (item != null) {
            menu.removeItem(item.getItemId());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IndexOutOfBoundsException();
        }
    }
}
