// Stand-in for the accessor interface that Realm's annotation processor generates for
// ProductSearchDb (its obfuscated name io.realm.av, as the model class names it).
package io.realm;

import java.util.Date;

public interface av {
    String realmGet$str();

    void realmSet$str(String str);

    Date realmGet$CreationTime();

    void realmSet$CreationTime(Date date);
}
