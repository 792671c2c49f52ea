/*
 * Bundles a type with sum and perSum, all held as strings exactly as given; the single constructor
 * sets all three.
 */
package com.elratix.elratix.model.entity.eventbus.money;

public class PensionCommitEvent {
    private String type;
    /**
     * Kept as text, so no numeric check or rounding happens here; a value like "12.50" passes
     * through unchanged.
     */
    private String sum;
    private String perSum;

    public PensionCommitEvent(String type, String sum, String perSum) {
        this.type = type;
        this.sum = sum;
        this.perSum = perSum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getPerSum() {
        return perSum;
    }

    public void setPerSum(String perSum) {
        this.perSum = perSum;
    }


    /**
     * Wraps each field in single quotes, so a null field prints as type='null' and so on.
     */
    @Override
    public String toString() {
        return "PensionCommitEvent{" +
                "type='" + type + '\'' +
                ", sum='" + sum + '\'' +
                ", perSum='" + perSum + '\'' +
                '}';
    }
}
