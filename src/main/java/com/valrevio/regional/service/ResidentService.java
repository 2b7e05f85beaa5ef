/*
 * Declares the resident records service. It lists residents inside or outside a plan for an
 * organization, and it creates, edits and deletes residents and families, changes the householder
 * and splits or moves families. It also saves medical history, allergies and habits, and manages
 * the focus items and manage status tracked for each resident. IDs for residents, families, orgs
 * and accounts are passed as Strings. Most calls return ResidentListResult, FamilyListResult or
 * similar wrappers, while a few return bare domain objects such as FamilyList, ResidentList or
 * List of ResidentHabits. Only some methods carry InterfaceRange, and many declare the checked
 * MessageException.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.OrgList;
import com.valrevio.domain.regional.StaffList;
import com.valrevio.domain.regional.dictionary.MonitorItems;
import com.valrevio.domain.regional.resident.FamilyList;
import com.valrevio.domain.regional.resident.ResidentFocusAddVO;
import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.domain.regional.resident.ResidentList;
import com.valrevio.domain.regional.resident.ResidentManageStatus;
import com.valrevio.domain.regional.resident.ResidentManageStatusParam;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.ResidentAllergyParam;
import com.valrevio.regional.service.param.ResidentFocusItemsParam;
import com.valrevio.regional.service.param.ResidentHabitsParam;
import com.valrevio.regional.service.param.ResidentListParam;
import com.valrevio.regional.service.param.ResidentPmhParam;
import com.valrevio.regional.service.result.AccountPageInfoResult;
import com.valrevio.regional.service.result.DetachedResidentVOResult;
import com.valrevio.regional.service.result.FamilyListResult;
import com.valrevio.regional.service.result.JSONResult;
import com.valrevio.regional.service.result.ResidentAllergyResult;
import com.valrevio.regional.service.result.ResidentFocusItemsResult;
import com.valrevio.regional.service.result.ResidentFocusVOResult;
import com.valrevio.regional.service.result.ResidentFocusValueResult;
import com.valrevio.regional.service.result.ResidentHabitsResult;
import com.valrevio.regional.service.result.ResidentListResult;
import com.valrevio.regional.service.result.ResidentPmhResult;
import com.valrevio.regional.service.result.RsdtHomePageStatisticsResult;
import com.valrevio.regional.service.result.RsdtMonitorDetailMapVOResult;
import com.valrevio.regional.service.result.StatureAndWeightResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.List;
import java.util.Map;

/**
 * The two resident list getters take orgId, then pageNum, pageSize and an Integer status filter in
 * that order. The three search methods (seachDetachedResident, seachResidentRecord,
 * searchResidentContract) take an orgId with paging and declare no checked exception, so callers
 * need no MessageException handling for them.
 */
public interface ResidentService {

    /**
     * 规划内居民列表查询方法
     * @return
     */
    ResidentListResult getOrgResidentList(
            String orgId, Integer pageNum, Integer pageSize, Integer status) throws MessageException;

    /**
     * 规划外居民列表查询方法
     * @param orgId
     * @param pageNum
     * @param pageSize
     * @param status
     * @return
     * @throws MessageException
     */
    ResidentListResult getResidentList(
            String orgId, Integer pageNum, Integer pageSize, Integer status) throws MessageException;

    /**
     * 获取家庭信息
     * @param familyId
     * @param residentId
     * @return
     */
    FamilyListResult getFamilyList(String familyId, String residentId) throws MessageException;


    /**
     * 查看居民指标分项详情
     * @param suiteId
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    RsdtMonitorDetailMapVOResult getResidentMonitorBysuiteIdRsId(String suiteId, String[] residentId) throws MessageException;

    /**
     * 更改DISE_TYPE编码获取居民信息
     * @param residentId
     * @return
     */
    ResidentListResult getResidentListById(String residentId) throws MessageException;

    /**
     * 获取非户主成员信息包括本人
     * @param familyId
     * @param residentId
     * @return
     */
    ResidentListResult getResidentListByFamilyIdAndNotResidentId(String familyId, String residentId) throws MessageException;

    /**
     * 新增居民信息
     * @param residentParam
     * @return
     */
    ResidentListResult addResidentFamily(ResidentListParam residentParam)
            throws MessageException;

    /**
     * 更新居民信息
     * @param residentParam
     * @return
     */
    ResidentListResult editResident(ResidentList residentParam) throws MessageException;

    /**
     * Changes only the pay type of one resident, passed as a String beside the resident ID, and
     * returns a ResidentListResult. It does not take a whole ResidentList the way editResident
     * does.
     */
    ResidentListResult editPayType(String residentId, String payType) throws MessageException;

    /**
     * 删除居民信息
     * @param residentId
     * @return
     */
    ResidentListResult delResidentListById(String residentId) throws MessageException;

    /**
     * 修改规划标志
     * @param residentId
     * @return
     * @throws MessageException
     */
    ResidentListResult changeResident(String residentId) throws MessageException;

    /**
     * 解除绑定
     * @param residentId
     * @return
     * @throws MessageException
     */
    ResidentListResult changeUnlockResident(String residentId,Integer type) throws MessageException;
    /**
     * 变更户主
     * @param residentId
     * @return
     */
    FamilyListResult changeHouseholder(String residentId) throws MessageException;

    /**
     * 家庭拆分
     * @param familyId
     * @param residentId
     * @return
     */
    FamilyListResult changeFamily(String familyId, String residentId, String memberStr) throws MessageException;
    /**
     * 居民建档
     * @param family
     * @param resident
     */
    void createResidentArchive(FamilyList family, ResidentList resident, OrgList org, StaffList staffList) throws MessageException;


    /**
     * 代养
     * @return
     */
    FamilyListResult changeRaisingFamily(FamilyList orgFamilyParam, String residentId) throws MessageException;

    /**
     * 获取规划外居民家庭编排列表
     * @param orgId
     * @return
     */
    ResidentListResult getNoHouseholder(String orgId) throws MessageException;
    /**
     * 居民端获取居民信息
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    ResidentListResult getResidentDetails(String residentId) throws MessageException;

    /**
     * 居民端获取当前家庭户主信息
     * @return
     */
    ResidentListResult getResidentHead(String residentId) throws MessageException;

    /**
     * 居民端获取当前家庭户非主成员信息
     * @return
     */
    ResidentListResult getResidentDetailsNotFamily(String residentId) throws MessageException;

    /**
     * 根据居民ID获取家庭对象
     * @return
     */
    FamilyList getFamilyByResidentId(String residentId) throws MessageException;

    /**
     * Returns the ResidentList entity itself rather than a result wrapper, so the caller handles
     * MessageException directly. By contrast, getResidentListById wraps its answer in a
     * ResidentListResult.
     */
    ResidentList getResidentById(String residentId) throws MessageException;

    /**
     * Saves family medical history for a resident, with the history content in a ResidentPmhParam
     * and the resident ID passed separately. The same parameter type and residentId pair, with a
     * ResidentPmhResult return, is used by savePreviousHistory, saveDisabilitySituation and
     * saveExposureHistory.
     */
    ResidentPmhResult saveFamilyHistory(ResidentPmhParam familyHistoryParam, String residentId) throws MessageException;

    /**
     * Past-history counterpart of saveFamilyHistory, with the same ResidentPmhParam and resident
     * ID arguments and the same ResidentPmhResult return.
     */
    ResidentPmhResult savePreviousHistory(ResidentPmhParam pmhParam, String residentId) throws MessageException;

    /**
     * Saves disability information through the same ResidentPmhParam and resident ID pair used by
     * the other history savers.
     */
    ResidentPmhResult saveDisabilitySituation(ResidentPmhParam pmhParam, String residentId) throws MessageException;

    /**
     * Resident-side save that takes three Strings: one named pmhParam, then stature, then
     * residentId. It returns a plain Result. Because all three arguments share a type, the
     * compiler cannot catch a swapped order, so callers must match it exactly.
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result saveResidentFocusStatureAndWeight(String pmhParam, String stature, String residentId) throws MessageException;

    /**
     * 已绑定居民搜索
     * @param orgId
     * @param keyword
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    DetachedResidentVOResult seachDetachedResident(String orgId, String keyword, Integer pageNum, Integer pageSize);

    /**
     * 搜索居民记录，检索条件有orgId，name，身份证
     * type 0 = 模糊检索居民全部信息
     * @param orgId
     * @param keyword
     * @param type
     * @return
     */
    DetachedResidentVOResult seachResidentRecord(String orgId, String keyword, String type, Integer pageNum, Integer pageSize);

    /**
     * 搜索规划外居民家庭编排记录
     * @param orgId
     * @param pageNum
     * @param pageSize
     * @return
     */
    ResidentListResult searchResidentContract(String orgId, Integer pageNum, Integer pageSize);

    /**
     * 获取关注居民监测两星指标列表
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    JSONResult getResidentFocusIsNotDoctorByResidentId(String residentId) throws MessageException;

    /**
     * 获取所有关注居民监测两星指标列表
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    ResidentFocusVOResult getResidentItemsByRsId(String residentId) throws MessageException;


    /**
     * 更改监测成员关注状态
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result changeResidentManageStatus(String resId, Integer manageStatus, String operatorId);

    /**
     * 根据居民id获取所有关注的居民的指标列表
     * @param residentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    JSONResult getResidentFocusByResidentId(String residentId) throws MessageException;

    /**
     * 根据居民id获取所有关注的居民的指标列表
     * @param residentId
     * @return
     */
    JSONResult getResidentFocusByResidentIdAndItemId(String residentId, String itemId) throws MessageException;

    /**
     * 关注居民接口
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    Result addResidentFocus(ResidentFocusAddVO residentFocusAddVO, String operatorId);

    /**
     * Takes no arguments, so the caller passes no resident or account to scope the lookup. It
     * returns a ResidentFocusValueResult and may throw MessageException.
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    ResidentFocusValueResult getResidentFocusItemsProperty() throws MessageException;

    /**
     * 根据ITEM_ID获取个人信息记录,筛选两级项
     * @param key
     * @return
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    JSONResult getResidentFocusChartByResidentId(String key);

    /**
     * 根据ITEM_ID获取个人信息记录
     * 居民端历史值
     * @param key
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    ResidentFocusValueResult getResidentFocusItemByResidItemId(String key, String accountId);

    /**
     * 根据ITEM_ID修改主要指标信息记录
     * 居民主动填写接口
     * @param value
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    ResidentFocusItemsResult editResidentFocusItems(ResidentFocusItemsParam value);

    /**
     * 根据ITEM_ID删除指标信息记录
     * 接触随访删除项目
     * @param key
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    ResidentFocusItemsResult delResidentFocusItems(String accountId, String key);

    /**
     * 新增主要指标值
     * 居民主动填写接口
     * @param value
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    ResidentFocusItemsResult addResidentFocusItems(ResidentFocusItemsParam value);

    /**
     * Takes a template ID, an openId, a follow URL and a String-to-String data map for a WeChat
     * message. It returns void and declares no checked exception, so this signature gives the
     * caller no status to inspect.
     */
    void sendWechatMsg(String templateId, String openId, String followUrl, Map<String, String> data);

    /**
     * 病史相关 既往史提交，既往史默认值回显，家族史，残疾情况
     */
    ResidentPmhResult saveExposureHistory(ResidentPmhParam pmhParam, String residentId) throws MessageException;

    /**
     * 居民主要指标相关功能
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    StatureAndWeightResult getResidentFocusStatureAndWeight(String key) throws MessageException;

    /**
     * 居民主要指标相关功能
     */
    StatureAndWeightResult getResidentFocusInfo(String key);


    /**
     * Takes an item ID and a manage status, both Strings, and no resident ID argument. The manage
     * status is a String here but an Integer in changeResidentManageStatus and
     * checkAndUpdateResidentManageStatus.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    public ResidentFocusValueResult getResidentMonitorByItemIdAndRsId(String itemId, String manageStatus);

    /**
     * Saves allergy data for the given resident from a ResidentAllergyParam and returns a
     * ResidentAllergyResult. It follows the same param-plus-residentId pattern as the history
     * savers.
     */
    ResidentAllergyResult saveResidentAllergs(ResidentAllergyParam allergyParams, String residentId)
            throws MessageException;

    /**
     * Saves habits from a ResidentHabitsParam alone, with no separate resident ID argument, and
     * returns a plain Result.
     */
    Result saveResidentHabits(ResidentHabitsParam habitsParams) throws MessageException;

    /**
     * Returns a resident's habits as a bare List of ResidentHabits. getResidentHabits, by
     * contrast, takes no resident and returns a ResidentHabitsResult.
     */
    List<ResidentHabits> getResidentHabitsByResidentId(String residentId) throws MessageException;

    /**
     * Adds one resident from a full ResidentList entity, whereas addResidentFamily takes a
     * ResidentListParam; both return ResidentListResult.
     */
    ResidentListResult addResident(ResidentList resident) throws MessageException;

    /**
     * 医师首页统计数据接口
     * @return
     */
    RsdtHomePageStatisticsResult getRsdtHomePageStatisticsInfo() throws MessageException;

    /**
     * Looks up page information by account ID rather than resident ID and declares no checked
     * exception.
     */
    AccountPageInfoResult getAccountPageInfoByAccountId(String accountId);

    /**
     * 获取能被选择的居民主要指标列表
     * @return
     */
    ResidentHabitsResult getResidentHabits() throws MessageException ;

    /**
     * 修改居民的隐私权限
     * @param residentId
     */
    Result changeResidentOpenGrade(String residentId,Integer privacyGrade);

    /**
     * Doctor call taking two Strings, id and accountId, and returning a Result. The first argument
     * is named only id, unlike the residentId or resId used by the other manage-status methods.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result recoverResidentManageStatus(String id,String accountId);

    /**
     * Internal call that returns nothing and takes a resident ID and an Integer manage status.
     * MessageException is the only declared way for it to report failure.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    void checkAndUpdateResidentManageStatus(String residentId, Integer manageStatus) throws MessageException;


    /**
     * Returns the MonitorItems for a resident in a BaseResult and declares no checked exception.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<MonitorItems> getMonitorItemsByResId(String residentId);

    /**
     * 修改转诊状态
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    ResidentManageStatus editResidentManageStatusBykind(ResidentManageStatusParam param) ;

    /**
     * 修改转诊状态
     * @return
     */
    Result editResidentManageStatusTeam(String residentId,String teamId,String accountId);

}
