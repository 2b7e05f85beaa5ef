/*
 * Declares doctor-facing operations on scheme lists: creating one for a resident, attaching a
 * resident with a start date, paging a resident's schemes, deleting one, and reading a scheme's
 * details or a resident's draft for a date. It also fetches the doctor team.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.OrgMembers;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.result.SchemeListDetailResult;
import com.valrevio.regional.service.result.SchemeListVOResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;

public interface SchemeOrdersService {
    /**
     * 新增方案单（有居民ID）
     * @param schemeName
     * @param schemeId
     * @param remark
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result addSchemeList(String schemeName, String schemeId, String residentId, Date remark, String[] remarkTwo, String accountId);

    /**
     * 为方案单添加居民
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result saveResidentOnScheme(String residentId,String scheme,Date startDate);

    /**
     * Pages with an Integer named value plus pageNo, not the pageNum and pageSize pair used
     * elsewhere.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    SchemeListVOResult getSchemeListVOByResidentId(String residentId, Integer value, Integer pageNo) ;

    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result delSchemeById(String value);

    @InterfaceRange(values = RangeEnum.DOCTOR)
    SchemeListDetailResult getSchemeDetail(String schemeId);

    /**
     * Reads a draft by resident ID and Date rather than by the scheme ID that getSchemeDetail
     * uses.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    SchemeListDetailResult getSchemeDraft(String residentId,Date date);

    /**
     * 获取医生团队
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<OrgMembers> getOrgDoctorHasManager() ;
}
