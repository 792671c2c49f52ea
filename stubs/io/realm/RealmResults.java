// Stand-in for Realm Java's io.realm.RealmResults: the rows a query found, in memory.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    /** Removes these rows from the Realm; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        synchronized (realm) {
            for (E o : this) {
                realm.table(o.getClass()).remove(o);
            }
        }
        clear();
        return true;
    }
}
