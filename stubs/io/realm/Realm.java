// Stand-in for Realm Java (io.realm.Realm): Realm's native library can't load on the JVM, so this
// keeps every object in memory, per class, for the life of the process.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in per-class lists in memory, with one shared instance; executeTransaction rolls
 * back only on a RuntimeException, while Realm cancels on any Throwable.
 */
public class Realm {
    private static final Realm DEFAULT = new Realm();
    final Map<Class<?>, List<Object>> store = new HashMap<>();
    private Map<Class<?>, List<Object>> snapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    synchronized List<Object> table(Class<?> clazz) {
        List<Object> t = store.get(clazz);
        if (t == null) {
            store.put(clazz, t = new ArrayList<>());
        }
        return t;
    }

    /** Keeps a copy of the tables so cancelTransaction can put them back. */
    public synchronized void beginTransaction() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) {
            snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /**
     * Restores only which objects each list holds, so field values set on objects in the
     * transaction stay, whereas Realm reverts them too.
     */
    public synchronized void cancelTransaction() {
        checkInTransaction();
        store.clear();
        store.putAll(snapshot);
        snapshot = null;
    }

    private void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Not in a write transaction");
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public <E> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void insert(Collection<?> objects) {
        checkInTransaction();
        for (Object o : objects) {
            table(o.getClass()).add(o);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
