/*
 * Immutable pair of a category name and its checked flag; changing the check means building a new
 * object.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 可勾选的分类名称
 */
public class CategoryRes {
    private String category;
    private boolean check;

    public CategoryRes(String category, boolean check) {
        this.category = category;
        this.check = check;
    }

    public String getCategory() {
        return category;
    }

    public boolean isCheck() {
        return check;
    }
}
