/*
 * Extends the staff record with a list of StaffWorkList entries, so one object carries a staff
 * member's details together with their work entries.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.regional.dictionary.StaffWorkList;

import java.util.List;

public class StaffListWorkVO extends StaffList {

    List<StaffWorkList> staffWorkLists;

    public List<StaffWorkList> getStaffWorkLists() {
        return staffWorkLists;
    }

    public void setStaffWorkLists(List<StaffWorkList> staffWorkLists) {
        this.staffWorkLists = staffWorkLists;
    }
}
