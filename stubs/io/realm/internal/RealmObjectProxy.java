// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of Realm's
// generated proxy subclasses. The in-memory stand-in makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
