/*
 * Bundles one product id, SKU id and amount, all strings, and can be built empty and filled
 * through the setters or filled in one step by the three-argument constructor.
 */
package com.elratix.elratix.model.entity.res.car;

public class BatchCommodityRes {

    private String ProductId;
    private String ProductSKU_Id;
    private String Amount;

    public BatchCommodityRes() {
    }

    /**
     * Arguments go in the order product id, SKU id, amount; since all three are strings, swapped
     * arguments still compile.
     */
    public BatchCommodityRes(String productId, String productSKU_Id, String amount) {
        ProductId = productId;
        ProductSKU_Id = productSKU_Id;
        Amount = amount;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductSKU_Id() {
        return ProductSKU_Id;
    }

    public void setProductSKU_Id(String productSKU_Id) {
        ProductSKU_Id = productSKU_Id;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
