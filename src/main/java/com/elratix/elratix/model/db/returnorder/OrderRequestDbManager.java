/*
 * Bulk-inserts, lists, clears and updates return-request records through a Realm instance supplied
 * by the caller, which this class never closes. The insert method manages its own transaction by
 * hand, and every other write runs inside executeTransaction. Goods are found by product id plus
 * sku id, and orders by vendorid.
 */
package com.elratix.elratix.model.db.returnorder;

import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.utils.StringUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class OrderRequestDbManager {
    private Realm realm;

    public OrderRequestDbManager(Realm realm) {
        this.realm = realm;
    }

    /**
     * Returns true once the commit succeeds. On any exception it cancels the open transaction, so
     * none of the list is kept, and returns false.
     */
    public boolean insert(List<OrderRequestDb> orderRequestDbs) {

        try{
            realm.beginTransaction();
            realm.insert(orderRequestDbs);
            realm.commitTransaction();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return false;

    }

    public List<OrderRequestDb> getAllList() {
        // Returns the RealmResults query result typed as a List, which can only be used while this
        // Realm is open.
        return realm.where(OrderRequestDb.class).findAll();
    }

    public void remove() {
        // The query runs outside the transaction, and only the deletion of every matched order
        // runs inside it.
        final RealmResults<OrderRequestDb> searchDbs = realm.where(OrderRequestDb.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                searchDbs.deleteAllFromRealm();
            }
        });
    }

    public void updataShop(final String vendorId, final String type, final String state, final String reason) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first order whose vendorid matches is updated; other orders with the
                // same vendorid are left as they are.
                OrderRequestDb shopDb = realm.where(OrderRequestDb.class).equalTo("vendorid", vendorId).findFirst();
                LogUtil.e(shopDb.toString());
                shopDb.setType(type);
                shopDb.setStatue(state);
                // The reason text goes into the expressName field, so getExpressName returns it
                // afterwards.
                shopDb.setExpressName(reason);
            }
        });
    }

    public void updataGoods(final String productId, final String productSkuId, final int sum) {
        // An empty productId returns without opening a transaction.
        if (StringUtil.isEmpty(productId))
            return;
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // Matches on both product id and sku id, so the same product with a different sku
                // is untouched. Because goods are stored Realm objects, the new count also shows
                // through any order's goodsBeanList that holds this good.
                ReturnOrderGoodDb goodDb = realm.where(ReturnOrderGoodDb.class).equalTo("id", productId).equalTo("skuid", productSkuId).findFirst();
                LogUtil.e(goodDb.toString());
                LogUtil.e("" + sum);
                goodDb.setGoodsSum(sum);
                // The rest only logs. The first order's first good is logged only when both
                // exist.
                ReturnOrderGoodDb returnOrderGoodDb = realm.where(ReturnOrderGoodDb.class).equalTo("id", productId).equalTo("skuid", productSkuId).findFirst();
                LogUtil.e(returnOrderGoodDb.toString());
                List<OrderRequestDb> dbs = realm.where(OrderRequestDb.class).findAll();
                if (!dbs.isEmpty() && !dbs.get(0).getGoodsBeanList().isEmpty())
                    LogUtil.e(dbs.get(0).getGoodsBeanList().get(0).toString());
            }
        });
    }
}
