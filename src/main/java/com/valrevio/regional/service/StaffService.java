/*
 * Declares the staff service behind doctor work screens: personal and team work tasks, resident
 * appointment lists over a time window, and pre-audio and standard-audio entries with their
 * segments. It also covers check and follow-up service orders and appointments, and following or
 * unfollowing residents. Every method carries InterfaceRange, and all name DOCTOR except the final
 * unfollow-by-resident call, which names INSIDE. Two methods are marked Deprecated. Paging uses
 * boxed Integers, but the two pre-audio list calls take pageSize before pageNum.
 */
package com.valrevio.regional.service;

import com.valrevio.domain.regional.contract.RsdtServiceAppoint;
import com.valrevio.domain.regional.contract.RsdtServiceOrderVO;
import com.valrevio.domain.regional.dictionary.StaffWorkList;
import com.valrevio.domain.regional.order.OrdReferralHandleVo;
import com.valrevio.domain.regional.resident.DoctorFocusResidents;
import com.valrevio.domain.regional.staff.PreAudioListVO;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.RsdtServiceAppointParam;
import com.valrevio.regional.service.result.DoctorHomePageStatisticsResult;
import com.valrevio.regional.service.result.PreAudioListResult;
import com.valrevio.regional.service.result.PreAudioListVOResult;
import com.valrevio.regional.service.result.RsdtServiceAppointVOResult;
import com.valrevio.regional.service.result.StaffListWorkVOResult;
import com.valrevio.regional.service.result.StaffWorkListResult;
import com.valrevio.regional.service.result.StdAudioListVOResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;

/**
 * Several calls, such as getStaffWorkList, getDoctorHomePageStatistics and getPreAudioList, take
 * no staff or account ID, so the caller does not pass whose data is returned. The appointment list
 * calls instead take an explicit accountId or teamId with a startTime and endTime window.
 */
public interface StaffService {
    /**
     * 获取工作任务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    StaffWorkListResult getStaffWorkList(Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 获取团队工作任务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    StaffWorkListResult getDoctorTeamWorkTask(Date date) throws MessageException;

    /**
     * 获取转诊处理列表
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    @Deprecated
    BaseResult<OrdReferralHandleVo> getOrdReferralHandleList(Integer type, Integer pageNum);
    /**
     * 增加工作任务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result addStaffWorkList(StaffWorkList staffWorkList) throws MessageException;

    /**
     * 删除工作任务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result delStaffWorkList(String staffWorkListId) throws MessageException;

    /**
     * 修改工作任务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result editStaffWorkList(StaffWorkList staffWorkList) throws MessageException;

    /**
     * 居民端获取团队成员档案
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    StaffListWorkVOResult getTeamMemberStaffWorkListByTeamId(String accountId) throws MessageException;

    /**
     * 医生首页总数查询
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    DoctorHomePageStatisticsResult getDoctorHomePageStatistics() throws MessageException;

    /**
     * 查看居民预约信息列表(工作任务)
     * doctorId
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    RsdtServiceAppointVOResult getDoctorWorkServiceResidentList(Date startTime, Date endTime,  String accountId, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 查看居民预约信息列表(团队工作任务)
     * teamId
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    RsdtServiceAppointVOResult getDoctorTeamServiceResidentList(Date startTime, Date endTime, String teamId, Integer pageNum, Integer pageSize) throws MessageException;

    /**
     * 动画信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListVOResult getPreAudioList(Integer pageSize, Integer pageNum);

    /**
     * Team-scoped form of getPreAudioList. Like that method, it takes pageSize before pageNum, the
     * reverse of the other paged calls here. Both are Integers, so a swap compiles silently. It
     * declares no checked exception.
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListVOResult getPreAudioListByTeam(String teamId, Integer pageSize, Integer pageNum);

    /**
     * 动画信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListResult getPreAudioDetail(String preAudioListId) ;
    /**
     * 导播标准信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListResult stdAudioListById(String stdAudioListId) ;

    /**
     * 非标准动画信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListResult getPreAudioListNotStandard(Integer pageNum, Integer pageSize) ;

    /**
     * 标准动画信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    StdAudioListVOResult getStdAudioListStandard(Integer pageNum, Integer pageSize) ;

    /**
     * 添加一级导播
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result addPreAudio(PreAudioListVO listVo) ;

    /**
     * 编辑导播主体信息
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result editPreAudio(PreAudioListVO listVo);

    /**
     * 删除一级导播
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result delPreAudioById(String preAudioId) ;

    /**
     * 删除二级导播
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    @Deprecated
    Result delPreAudioSegment(String segmentId) ;

    /**
     * 获取二级导播
     *
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    PreAudioListResult getPreAudioBySegmentId(String preAudioId) ;

    /**
     * 增加检查和随访服务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtServiceOrderVO> addRsdtServiceOrder(String residentId, String serviceType) throws MessageException;

    /**
     * 删除检查和随访服务
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result delRsdtServiceOrderById(String value) throws MessageException;

    /**
     * 删除检查和随访预约信息
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result delRsdtServiceAppoint(String sId) throws MessageException;

    /**
     * 取消或封锁预约信息
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result changeRsdtServiceAppoint(String sId,Integer status) throws MessageException;
    /**
     * 增加检查和随访预约信息
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtServiceAppoint> addRsdtServiceAppoint(RsdtServiceAppointParam rsdtServiceAppointParam) throws MessageException;

    /**
     * 临开预约信息
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtServiceAppoint> addRsdtServiceAppointByComplete(String appointId, Date date, String title) throws MessageException;

    /**
     * 添加关注居民
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result saveDoctorFocusResidents(DoctorFocusResidents doctorFocusResidents) throws MessageException;

    /**
     * 取消关注居民
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result cancelDoctorFocusResidents(String residentId) throws MessageException;

    /**
     * INSIDE-tagged variant of cancelDoctorFocusResidents with the same single residentId
     * argument. It declares no MessageException, so an internal caller has no checked exception to
     * handle.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    Result cancelDoctorFocusResidentsByResidentsId(String residentId);
}
