// Stand-in for Realm Java's io.realm.RealmQuery: filters and sorts the in-memory table of a class,
// reading fields through their realmGet$ accessor or, failing that, the field itself.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final List<E> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        synchronized (realm) {
            for (Object o : realm.table(clazz)) {
                rows.add((E) o);
            }
        }
    }

    static Object get(Object o, String name) {
        try {
            for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals("realmGet$" + name) && m.getParameterCount() == 0) {
                        m.setAccessible(true);
                        return m.invoke(o);
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(o);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(o -> !Objects.equals(get(o, fieldName), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Collections.sort(rows, (x, y) -> {
            Comparable a = (Comparable) get(x, fieldName), b = (Comparable) get(y, fieldName);
            int r = a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
            return sortOrder == Sort.DESCENDING ? -r : r;
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
