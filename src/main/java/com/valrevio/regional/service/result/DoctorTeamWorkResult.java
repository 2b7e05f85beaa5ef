/*
 * Adds two lists, order values and staff work lists, to what Result carries. Each setter stores
 * the list reference as given, so changes made through either side show in the other.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.StaffWorkList;
import com.valrevio.domain.regional.order.OrderValue;
import com.valrevio.result.Result;

import java.util.List;

public class DoctorTeamWorkResult extends Result {

    /**
     * Stays null until its setter runs, and its getter then returns null.
     */
    private List<OrderValue> orderValues;
    private List<StaffWorkList> staffWorkLists;

    public List<OrderValue> getOrderValues() {
        return orderValues;
    }

    public List<StaffWorkList> getStaffWorkLists() {
        return staffWorkLists;
    }

    public void setOrderValues(List<OrderValue> orderValues) {
        this.orderValues = orderValues;
    }

    public void setStaffWorkLists(List<StaffWorkList> staffWorkLists) {
        this.staffWorkLists = staffWorkLists;
    }
}
