/*
 * Realm model for one search-history entry, holding the search text and the time it was last
 * searched. The public getters and setters route through the realmGet$ and realmSet$ accessors,
 * which read and write the two private fields.
 */
package com.elratix.elratix.model.db;

import io.realm.RealmObject;
import io.realm.av;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ProductSearchDb extends RealmObject implements av {

    private String str;
    /**
     * ProductSearchDbManager.selectSearchAll() sorts on this field by the name "CreationTime", so
     * renaming the field breaks that query.
     */
    private Date CreationTime;

    public ProductSearchDb() {
        // Only a RealmObjectProxy calls realm$injectObjectContext(); a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStr(){
        return realmGet$str();
    }

    public Date getCreationTime(){
        return realmGet$CreationTime();
    }

    public void setCreationTime(Date date){
        realmSet$CreationTime(date);
    }

    public void setStr(String dstr){
        realmSet$str(dstr);
    }

    @Override
    public Date realmGet$CreationTime() {
        return CreationTime;
    }

    @Override
    public String realmGet$str() {
        return str;
    }

    @Override
    public void realmSet$CreationTime(Date date) {
        CreationTime = date;
    }

    @Override
    public void realmSet$str(String str) {
        this.str = str;
    }

}
