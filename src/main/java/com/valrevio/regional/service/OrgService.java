package com.valrevio.regional.service;

import com.valrevio.domain.regional.CommunityList;
import com.valrevio.domain.regional.OrgList;
import com.valrevio.domain.regional.OrgListVO;
import com.valrevio.domain.regional.OrgMembers;
import com.valrevio.domain.regional.OrgTreeVO;
import com.valrevio.domain.regional.StaffHospDeptVO;
import com.valrevio.domain.regional.StaffList;
import com.valrevio.domain.regional.StaffOrgClassesVO;
import com.valrevio.domain.regional.StaffOrgListVO;
import com.valrevio.domain.regional.StaffTeamIdsVO;
import com.valrevio.domain.regional.TeamTrustIsland;
import com.valrevio.domain.regional.resident.ResidentManageStatus;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.OrgListParam;
import com.valrevio.regional.service.param.OrgMemberParam;
import com.valrevio.regional.service.param.StaffClassParam;
import com.valrevio.regional.service.param.StaffListParam;
import com.valrevio.regional.service.result.CommunityListResult;
import com.valrevio.regional.service.result.OrgListResult;
import com.valrevio.regional.service.result.StaffClassResult;
import com.valrevio.regional.service.result.StaffListResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.List;

/**
 * 机构服务表
 */
public interface OrgService {

    /**
     * 添加机构
     * @param addOrg 机构信息
     * @return {@link OrgListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    OrgListResult addOrgList(OrgListParam addOrg);

    /**
     *  编辑机构表
     *@param orgList 机构信息
     * * @return  {@link OrgListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    OrgListResult editOrgList(OrgListParam orgList);

    /**
     * 机构注册获取地址表（获取享健康地址表）
     * @return Result
     */
    BaseResult<OrgList> getAddSchemaOrderOrgList();

    /**
     * 机构 -> 获取签约地址表（海淀和其他辖区）
     * @return Result
     */
    OrgListResult getSignOrgListIsLandByStaffId(String staffId);

    /**
     * 医生端选择团队专用
     * @return Result
     */
    OrgListResult getDoctorOrgList() throws MessageException;

    /**
     * 获取健康中心或机构数据
     * @return Result
     */
    @Deprecated
    OrgListResult getHelhLand(String cloudId, String staffId) throws MessageException;

    /**
     *  海淀以外数据
     * @return Result
     */
    OrgListResult getotherLand();

    /**
     * 选择团队 注册获取地址表（选择注册获取地址团队）
     */
    OrgListResult getDoctorTeamByOrgId(String cloudId) throws MessageException;


    /**
     * 获取信任岛和机构数据
     * @return BaseResult<OrgList>
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<OrgList> getOrgListAndIslandByCloudId()throws MessageException;

    /**
     * 机构id获取本机构的所有职务（信息办管理员）
     * @return Result
     */
    BaseResult<OrgMembers> getOrgMemberHasManager();

    /**
     * 通过机构id获取镇级子机构和信任岛
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<OrgListVO> getOrgListByParentIdAndPage(String parentId, Integer page, Integer pageSize);

    /***
     * 获取有效的机构
     * @return
     */
    OrgListResult getManagerOrgListByStaffId( );

    /**
     * 获取镇和街乡（辖区的机构和信任岛数据）
     * @param flag
     * @param areaId
     * @param page
     * @param pageSize
     * @return
     * @throws MessageException
     */
    BaseResult<OrgListVO> getOrgListByGetType(Integer flag, String areaId, Integer page, Integer pageSize) throws MessageException;

    /**
     * 获取所有在职和非在职的机构集合
     * @param isExpire
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    List<OrgList> getDoctorOrgLists(Boolean isExpire);

    /**
     * 内部接口，获取机构ID获取机构信息
     * @param staffId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    OrgList seOrgByStaffId(String staffId) throws MessageException;

    /**
     * This is an internal lookup of a single OrgList, tagged INSIDE like seOrgByStaffId above it.
     * The two take one String each and differ only in name, so callers must pick the method by
     * name. It declares MessageException, so every caller has to catch it or pass it on.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    OrgList seOrgById(String staffId) throws MessageException;

    /**
     * 内部接口：通过机构id获取机构成员集合
     * @param orgId 机构id
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    List<OrgMembers> seOrgMemberByorgId(String orgId);

    /**
     * 通过员工编码获取员工信息
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    StaffList seStaffById(String staffId) throws MessageException;



    /**
     * This is an internal lookup, tagged INSIDE, that returns one CommunityList for the given
     * townId. It declares MessageException, so callers must catch it or pass it on.
     * getCommunityListById returns a CommunityListResult instead and is tagged MANAGER.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    CommunityList seTownById(String townId) throws MessageException;

    /**
     * 通过当前登录医生获取(医务统计：医生统计页面使用)机构集合
     * @return
     */
    List<OrgList> getDoctorOrgListByStaffId(String managerStaffId);

    /**
     * 通过当前登录医生获取（医务统计：医生统计页面使用）机构集合
     * @return
     */
    List<String> getDoctorTeamIdList();

    /**
     * 通过当前登录医生id获取会员员工中间表
     * @param staffId 员工id
     * @return
     */
    List<OrgMembers> getDoctorTeamOrgByStaffId(String staffId);


    /**
     * This no-argument overload returns BaseResult<StaffOrgListVO> and is tagged DOCTOR. The
     * getDoctorOrgListByStaffId(String) overload above returns a plain List<OrgList> and has no
     * range tag. Adding or removing a parameter on either one changes which overload existing
     * calls bind to, so keep the two signatures apart.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<StaffOrgListVO> getDoctorOrgListByStaffId();

    /**
     * This takes no argument and is tagged DOCTOR. It returns OrgListResult, the same wrapper type
     * used by getDoctorOrgList and getDoctorTeamByOrgId, so callers can read its result the same
     * way. Unlike those two, it declares no MessageException.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    OrgListResult getDoctorTeamByNewContract();


    /**
     * 公共接口获取机构信息
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    OrgList getHisOrgByOrgId(String residentOrgId) throws MessageException;


    /**
     * This returns the organisation tree under the given orgId, tagged DOCTOR. Unlike
     * getOrgListByHisAndDept and getOrgListByReferralTo, it declares no MessageException, so
     * callers are not forced to handle one. Any failure reaches them only through the returned
     * BaseResult or an unchecked exception.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<OrgTreeVO> getOrgTreeByOrgId(String orgId);

    /**
     * 获取医院和科室的机构树
     * @return
     * @throws MessageException
     */
    BaseResult<OrgTreeVO> getOrgListByHisAndDept() throws MessageException;

    /**
     * 获取转诊目标的机构树
     * @param referralType
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<OrgTreeVO> getOrgListByReferralTo(Integer referralType) throws MessageException;

    /**
     * 获取全部医院科室
     * @return
     */
    BaseResult<OrgList> getOrgDepartment();


    /**
     * 通过机构ID获取科室
     * @param orgId
     * @return
     */
    BaseResult<OrgList> getHospDepartmentByOrgId(String orgId);

    /**
     * 通过居民ID获取科室
     * @param residentId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<StaffHospDeptVO> getOrgDepartmentByResidentId(String residentId) throws MessageException;

    /**
     * 通过居民id和登录个人的员工id获取团队所属科室
     * @param residentId 居民id
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<StaffHospDeptVO> getTeamDepartmentByResidentId(String residentId) throws MessageException;


    /**
     * 通过团队id等获取科室（专用于签约：用于心电监护和远程心电监护）
     * @param teamId:团队id
     * @param residentId:居民id
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT, RangeEnum.DOCTOR})
    BaseResult<StaffHospDeptVO> getTeamDepartmentByTeamId(String teamId, String residentId) throws MessageException;


    /**
     * 刷新缓存 （获取新签约、历史签约方法机构list的数据）
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result refreshCacheByCloudId();


    /**
     * 通过云id和员工id查询是否在享健康团队
     * @param cloudId 云id
     * @param staffId 员工id
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    Boolean seHealhByCloudAndStaffId(String cloudId, String staffId) throws MessageException;

    /**
     * 通过云id获取机构集合
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    List<OrgList> seOrgListAndIsland() throws MessageException;

    /**
     * 根据员工id和机构id判断是否存在此员工
     * @param staffId 员工id
     * @param orgId 机构id
     * @return 上级方法一般使用返回类型 BaseResult<OrgMembers> 模板
     */
    BaseResult<OrgMembers>  checkStaffManagerJobByStaffIdAndOrgId(String staffId, String orgId, String jobClasses);

    /**
     * 内部接口根据员工个案id和机构id，判断是否存在此员工
     * @param residentOrgId 机构id
     * @param staffId 员工id
     * @param primaryId 个案id
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    Boolean checkStaffDoctorJobByStaffIdAndOrgId(String residentOrgId, String staffId, String primaryId) throws MessageException;

    /**
     * 医生端机构获取当前疾病程序顺序（判断医生签约流程）
     * @param residentOrgId 机构id （会员id || 注册身份id）
     * @param staffId 员工id
     * @param primaryId 个案id
     * @return
     */
    ResidentManageStatus checkJobClassesByProcessOrder(String residentOrgId, String staffId, String primaryId);


    /**
     * 团队种类回显
     * @param orgId : 机构id
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<OrgList> getParentOrgTreeByOrgId(String orgId);

    /**
     * 机构父id获取所有下级子机构
     * @param parentId
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    OrgListResult getOrgListByParentId(String parentId);

    /**
     * 通过机构id获取机构信息
     * @param orgId 机构id
     * @return {@link OrgListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    OrgListResult getOrgListById(String orgId);

    /**
     * 获取所有和手机APP对应的镇级信息
     * @return {@link CommunityListResult}
     */
    CommunityListResult getTownList(String staffId) throws MessageException;


    /**
     * 添加镇区信息
     * @param communityList 镇的实体类 这里创建的是父级
     * @return Result
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addCommunity(CommunityList communityList);
    /**
     * 编辑镇区信息
     * @param communityList 镇的实体类 这里创建的是父级
     * @return Result
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editCommunity(CommunityList communityList);
    /**
     * 删除镇区信息
     * @param communityId 镇区id
     * @return Result
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delCommunityById(String communityId);
    /**
     * 获取镇级集合信息
     * @param page
     * @param pageSize
     * @return {@link CommunityListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    CommunityListResult getCommunityListByParentIdAndPage(String parentId, Integer page, Integer pageSize);

    /**
     * 通过镇级id获取镇级信息
     * @param communityId
     * @return {@link CommunityListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    CommunityListResult getCommunityListById(String communityId);


    //-----机构人员信息----------------------------------------------//

    /**
     * 添加机构人员表 (普通员工)  只做添加员工（未激活）操作
     * @param addJkStaff 员工信息
     * @return {@link StaffListResult}
     */
    StaffListResult addStaffList(StaffListParam addJkStaff);

    /***
     * 添加机构人员(管理员)
     * @param param
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult addStaffMember(OrgMemberParam param)throws MessageException;

    /***
     * 更新机构人员
     * @param param
     * @return
     */
    Result editStaffMember(OrgMemberParam param);

    /***
     * 删除机构人员
     * @param memberId
     * @param orgId
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult deleteOrgMember(String memberId,String orgId);

    /***
     * 机构人员职务变更
     * @param param
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffClassResult editStaffClass(StaffClassParam param);

    /***
     * 添加机构人员职务
     * @param param
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffClassResult addStaffClass(StaffClassParam param);

    /***
     * 删除机构人员职务
     * @param memberId
     * @param classId
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffClassResult deleteStaffClass(String memberId, String classId);

    /***
     * 查看机构人员
     * @return {@link StaffListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult getStaffListByOrgId(Integer page, Integer pageSize, String orgId, String getType);

    /**
     * 分页查询人员列表
     * @param page 当前页
     * @param pageSize 每页总条数
     * @param search
     * @return {@link StaffListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult getStaffList(Integer page, Integer pageSize, String search);

    /***
     * 查询机构人员（管理员+普通员工+族长）
     * @param page
     * @param pageSize
     * @param search
     * @return
     */
    StaffListResult getStaffListByOrgIdAndSearch(Integer page, Integer pageSize,String search);
    /****
     * 查看机构人员信息
     * @return {@link StaffListResult}
     * @throws MessageException
     */
    StaffListResult getStaffListByOrgId() throws MessageException;
    /**
     * 查看机构人员职务
     * @param staffId
     * @return {@link StaffClassResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffClassResult getStaffClassByStaffId(String staffId);

    /**
     * 查看机构人员信息
     * @param page 当前页
     * @param pageSize 每页总条数
     * @param orgId 机构ID
     * @return {@link StaffListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult getStaffListBgByOrgId(String orgId, Integer page, Integer pageSize, String search);

    /**
     * 编辑机构人员表(只有信息办能使用) -> 供管理后台使用
     * @param editJkStaff 编辑员工信息vo
     * @return {@link StaffListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult editStaffList(StaffListParam editJkStaff);

    /***
     * 单独激活改变员工信息
     * @param editJkStaff
     * @return {@link Result}
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result editStaffListByStaffId(StaffList editJkStaff)throws MessageException;
    /**
     * 查询机构人员（id）
     * @param staffListId
     * @return {@link StaffListResult}
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    StaffListResult getStaffListById(String staffListId);

    /**
     * 通过员工id查询人员信息
     * @param staffId 员工id
     * @return {@link StaffListResult}
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    StaffListResult getStaffListByStaffId(String staffId) throws MessageException;

    /**
     * 获取当前会话的员工id
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    String getStaffIdBySession();

    /**
     * 详情查看登录人员信息（无反馈，用于调用它的方法）
     * @return {@link StaffList}
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    StaffList getStaffByStaffId(String staffId) throws MessageException;

    /****
     * 查看当前登录人员所在团队的医生信息列表
     * @param teamId
     * @return
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    List<StaffList> getDoctorStaffByTeamId(String teamId);

    /****
     * 查看当前人员的团队列表
     * @param teamId
     * @return
     */
    StaffListResult getStaffListByTeamAndTeamId(String teamId) throws MessageException;

    /***
     * 获取员工在机构中的职务名称
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    String getClassesNameByStaffId(String staffId, String classesId, String orgId) throws MessageException;

    /***
     * 获取当前医生所在团队的角色信息
     * @return
     */
    BaseResult<StaffOrgClassesVO> getDoctorTeamAndJobByStaff();


    /***
     * 获取当前人员在所有团队的角色信息
     * @return
     */
    BaseResult<StaffOrgClassesVO> getStaffOrgJobClassesByStaff();


    /***
     * 获取当前医生所在团队
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<OrgList> getDoctorTeamByStaffAndJob();

    /**
     * 获取确认签约或者签约未确认的全部团队id（包括新旧会员）
     * @return
     */
    StaffTeamIdsVO getDoctorTeamIdsByStaffClasses();

    /**
     * 根据机构ID获取全部下级机构
     * @param orgId
     * @return
     */
    BaseResult<OrgList> getDoctorTeamOrgByOrgId(String orgId);

    /**
     * 根据机构ID获取第一条机构
     * @param staffId
     * @return
     */
    BaseResult<OrgList> getFirstOrgListByStaffId(String staffId)throws MessageException;

    /**
     * 获取第一条机构ID/通过机构级别
     * @param staffId
     * @param areaCode
     * @return
     * @throws MessageException
     */
    BaseResult<OrgList> getFirstOrgByStaffId(String areaCode, String staffId)throws MessageException;


    /**
     * Both parameters are Strings, and their order here is staffId then areaCode. That is the
     * reverse of getFirstOrgByStaffId(areaCode, staffId) just above, so passing the arguments in
     * that method's order still compiles but swaps the values. It carries no InterfaceRange tag
     * and declares no MessageException, unlike getOrgMemberByStaffIdAndOrgId, which takes the same
     * two arguments in the same order.
     */
    BaseResult<OrgMembers> getOrgMembersByStaffId(String staffId, String areaCode);


    /**
     * 获取当前医生所在所有团队
     * @return
     */
    BaseResult<StaffList> getDoctorTeamStaffListByResidentId(String residentId)throws MessageException;
    /**
     * 获取当前人员的机构和成员中间表的数据
     * @return
     */
    List<OrgMembers> getOrgMemberByStaffIdAndClasses(String residentId)throws MessageException;
    /**
     * 通过员工id和机构id查询成员信息
     * @return
     */
    OrgMembers getOrgMemberByStaffIdAndOrgId(String staffId, String areaCode)throws MessageException;

    /**
     * 查询信任岛集合
     * @param teamId 团队id
     * @return  BaseResult<OrgListVO>
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    BaseResult<OrgListVO>    getTeamTrustIslandByTeamId(String teamId);

    /**
     * 添加机构信息到中间表（后台使用）
     * @param teamTrustIsland
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addTeamTrustIsland(TeamTrustIsland teamTrustIsland);

    /***
     * 通过团队id取消机构信息
     * @param teamId
     * @param orgId
     * @return
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delTeamTrustIslandByTeamIdAndIslandId(String teamId, String orgId);
    /**
     * 判断是否为医生
     * @return
     */
    boolean checkIsDoctor(String _staffId);

    /**
     * 判断是否为助手
     * @return
     */
    boolean checkIsAssistant(String _staffId);


}
