/*
 * Picks the delivery address for settlement out of a list of AddressInfoRes. The constructor
 * copies the given list and at once runs selectAddress, which turns each entry whose isDefault
 * value equals "1" into a SettlementAddressRes. The first of those is what getSettlementAddressRes
 * returns and whose id getId reports. With no default entry the selection is null, so callers
 * should check hasAddress before calling getId.
 */
package com.elratix.elratix.model.entity.res.car;

import com.elratix.elratix.model.entity.res.address.AddressInfoRes;

import java.util.ArrayList;
import java.util.List;

public class SettlementAddressManager {

    private List<AddressInfoRes> mAddressInfoRes = new ArrayList<>();

    private List<SettlementAddressRes> addressResList = new ArrayList<>();

    /**
     * The entries are copied into this object's own list, so later changes to the passed list do
     * not alter the selection; a null argument makes addAll throw NullPointerException.
     */
    public SettlementAddressManager(List<AddressInfoRes> addressInfoResList) {
        mAddressInfoRes.clear();
        mAddressInfoRes.addAll(addressInfoResList);
        selectAddress();
    }

    private void selectAddress() {
        addressResList.clear();
        for (AddressInfoRes addressRes : mAddressInfoRes) {
            // The literal comes first, so an entry with a null isDefault counts as not default
            // instead of throwing. Several default entries are all kept, but only index 0 is ever
            // read.
            if ("1".equals(addressRes.getIsDefault())) {
                addressResList.add(new SettlementAddressRes(
                        addressRes.getId(),
                        addressRes.getConsignee(),
                        addressRes.getPhone(),
                        addressRes.getConsigneeAddress()));
            }
        }
    }

    public SettlementAddressRes getSettlementAddressRes() {
        if (addressResList.size() <= 0) {
            return null;
        }
        return addressResList.get(0);
    }

    /**
     * This dereferences the result of getSettlementAddressRes directly and throws
     * NullPointerException when no default address was found.
     */
    public String getId() {
        return getSettlementAddressRes().getId();
    }

    public boolean hasAddress() {
        return addressResList.size() > 0;
    }

    /**
     * Stores the raw values, but the name, phone and detailAddress getters put a fixed Chinese
     * label in front; for example, phone "123" comes back as "手机号：123". toString shows the raw
     * values without labels, and the setters store raw values too.
     */
    public static class SettlementAddressRes {
        private String id;
        private String name;
        private String phone;
        private String detailAddress;

        public SettlementAddressRes(String id, String name, String phone, String detailAddress) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.detailAddress = detailAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return "收货人：" + name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return "手机号：" + phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDetailAddress() {
            return "详细地址：" + detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        @Override
        public String toString() {
            return "SettlementAddressRes{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    '}';
        }
    }

}
