/*
 * Realm model holding a time string and a user id string. Both constructors inject Realm's object
 * context when the instance is a RealmObjectProxy. The two-argument constructor then sets both
 * fields through the realmSet$ accessors, and the getters and setters also go through those
 * accessors.
 */
package com.elratix.elratix.model.db;

import io.realm.RealmObject;
import io.realm.ax;
import io.realm.internal.RealmObjectProxy;

public class popDb extends RealmObject implements ax {



    public popDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public popDb(String time, String userid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(time);
        realmSet$userid(userid);
    }

    /**
     * PopDbManager queries these fields by the names "time" and "userid", so renaming either one
     * breaks those queries.
     */
    private String time;
    private String userid;

    public String getTime() {
        return  realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public String getUserid() {
        return  realmGet$userid();
    }

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }
}
