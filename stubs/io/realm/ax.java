// Stand-in for the accessor interface that Realm's annotation processor generates for popDb
// (its obfuscated name io.realm.ax, as the model class names it).
package io.realm;

public interface ax {
    String realmGet$time();

    void realmSet$time(String time);

    String realmGet$userid();

    void realmSet$userid(String userid);
}
