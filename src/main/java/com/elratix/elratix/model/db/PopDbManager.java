/*
 * Keeps time and user-id records in Realm: putData adds one, getPopList finds those matching both
 * values, getPopAllList returns them all, and delete removes them all. Every method works through
 * one Realm instance, opened when the singleton is first built.
 */
package com.elratix.elratix.model.db;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class PopDbManager {
    private Realm realm = null;

    public static PopDbManager getInstance() {
        return PopDbManager.SingletonHolder.instance;
    }

    private PopDbManager() {
        // Realm instances are confined to the thread that opened them, so every call must come
        // from the thread that first called getInstance().
        realm = Realm.getDefaultInstance();
    }

    private static class SingletonHolder {
        private static final PopDbManager instance = new PopDbManager();
    }


    public void  putData(String time,String userid){
        realm.beginTransaction();
        popDb pop = realm.createObject(popDb.class);
        pop.setUserid(userid);
        pop.setTime(time);
        realm.commitTransaction();
    }

    public List<popDb> getPopList(String time,String uid){
        // The strings "time" and "userid" must match popDb's field names. The live RealmResults is
        // returned typed as a List.
        List<popDb> popDbs = realm.where(popDb.class)
                .equalTo("time",time)
                .equalTo("userid",uid)
                .findAll();
        return  popDbs;
    }

    public List<popDb> getPopAllList(){
        List<popDb> popDbs = realm.where(popDb.class)
                .findAll();
        return  popDbs;
    }

    public void delete(){
        final RealmResults<popDb> popDbs = realm
                .where(popDb.class)
                .findAll();

        // The results are queried before the transaction runs; executeTransaction then commits the
        // deletion, or cancels it if deleteAllFromRealm throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                popDbs.deleteAllFromRealm();
            }
        });

    }




}
