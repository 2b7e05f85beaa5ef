/*
 * Fixes CustomList's element type to OrgMembers and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.OrgMembers;
import com.valrevio.param.CustomList;

public class OrgMemberParam extends CustomList<OrgMembers>{

}
