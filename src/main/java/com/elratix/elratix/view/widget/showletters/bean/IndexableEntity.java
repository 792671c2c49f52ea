package com.elratix.elratix.view.widget.showletters.bean;

/**
 * An item of a letter-indexed list: the text it is sorted and grouped by.
 */
public abstract class IndexableEntity {
    /** Text the item is found by. */
    public abstract String getTarget();

    /** Whether the index text still needs converting to pinyin. */
    public abstract boolean isNeedToPinyin();

    /** Whether the item shows its group's letter header. */
    public abstract boolean isShowSuspension();

    public abstract String getBaseIndexPinyin();

    public abstract String getSuspensionTag();

    public abstract String getBaseIndexTag();
}
