/*
 * Stores product search history in Realm, keeping one record per distinct text. putSearch uses
 * selectSearch to choose between refreshing an existing record's time and creating a new record.
 * selectSearchAll lists records newest first, and delete clears them all. Everything runs through
 * one Realm instance, opened when the singleton is first built.
 */
package com.elratix.elratix.model.db;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class ProductSearchDbManager {

    private Realm realm = null;

    public static ProductSearchDbManager getInstance() {
        return ProductSearchDbManager.SingletonHolder.instance;
    }

    private ProductSearchDbManager() {
        realm = Realm.getDefaultInstance();
    }

    private static class SingletonHolder {
        private static final ProductSearchDbManager instance = new ProductSearchDbManager();
    }

    /**
     * 记录搜索记录
     */
    public void putSearch(String str){
        // Example: searching "shoes" twice leaves one record whose CreationTime is the second
        // search's time, so selectSearchAll lists it first instead of twice.
        final List<ProductSearchDb> searchDbList=selectSearch(str);
        if(null!=searchDbList&&searchDbList.size()>0){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the first match is updated, and putSearch never adds a second record
                    // for text that already exists.
                    searchDbList.get(0).setCreationTime(new Date());
                }
            });
        }else{
            // New text gets a fresh record, with str and time both set before commitTransaction().
            realm.beginTransaction();
            ProductSearchDb searchDb = realm.createObject(ProductSearchDb.class);
            searchDb.setStr(str);
            searchDb.setCreationTime(new Date());
            realm.commitTransaction();
        }
    }

    /**
     *  根据字符串查询搜索记录
     */
    public List<ProductSearchDb> selectSearch(String str){
        List<ProductSearchDb> searchDbList = realm.where(ProductSearchDb.class)
                .equalTo("str",str)
                .findAll();
        return  searchDbList;
    }

    /**
     * 读取所有搜索记录，降序排列
     */
    public List<ProductSearchDb> selectSearchAll(){
        // The string "CreationTime" must match ProductSearchDb's field name, and findAll returns
        // live results that reflect later writes.
        List<ProductSearchDb> searchDbList = realm.where(ProductSearchDb.class)
                .sort("CreationTime", Sort.DESCENDING)
                .findAll();
        return  searchDbList;
    }

    public void delete(){
        final RealmResults<ProductSearchDb> searchDbList = realm
                .where(ProductSearchDb.class)
                .findAll();

        // The results are fetched outside the transaction; executeTransaction commits the
        // deletion, or cancels it if it throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                searchDbList.deleteAllFromRealm();
            }
        });
    }

    public void destroyDb() {

    }
}
