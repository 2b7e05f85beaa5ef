package com.valrevio.regional.service;

import com.valrevio.domain.regional.health.HospitalizationVO;
import com.valrevio.domain.regional.health.ReferralRegisterRsdtVO;
import com.valrevio.domain.regional.health.RsdtReferralList;
import com.valrevio.domain.regional.health.RsdtReferralListVO;
import com.valrevio.exception.MessageException;
import com.valrevio.hdoc.service.param.ResidentHdocParam;
import com.valrevio.hdoc.service.vo.HdocDownListVO;
import com.valrevio.hdoc.service.vo.RsdtDocListVO;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.param.HospitalizationParam;
import com.valrevio.regional.service.param.ResidentHospitalRegistParam;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.Date;

/**
 * 居民转诊
 */
public interface ReferralService {

    /**
     * 获取上传文档队列
     * @param residentId 居民id
     * @param docType 文档类型 16 转诊 17 会诊
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<HdocDownListVO> getRsdtHdocDownList(String residentId, Integer docType) throws MessageException;

    /**
     * 取消转诊登记信息
     * @param referralId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result cancelReferralRegisterRsdtList(String referralId) throws MessageException;

    /**
     * 获取居民转诊登记信息
     * @param page
     * @param pageSize
     * @param today
     * @param week
     * @param rsdtName
     * @param rsdtCauses
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<ReferralRegisterRsdtVO> getReferralRegisterRsdtList(
            Integer page, Integer pageSize, Date today, Date week, Integer rsdtName, Integer rsdtCauses) throws MessageException;
    /**
     * 获取出院登记信息
     * @param residentId
     * @param leaveHosRegisterId
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values ={RangeEnum.DOCTOR } )
    BaseResult<HospitalizationVO> getLeaveHospitalRegisterData(String residentId, String leaveHosRegisterId) throws MessageException;
    /**
     * 添加出院登记信息
     * @return
     * @throws MessageException
     */
    @InterfaceRange(values ={RangeEnum.DOCTOR } )
    BaseResult<ReferralRegisterRsdtVO> addLeaveHospitalData(HospitalizationParam addVO) throws MessageException;
    /**
     * 转诊入院登记添加
     * @param addVO
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<ReferralRegisterRsdtVO> addResidentHospitalRegist(ResidentHospitalRegistParam addVO);


    /**
     * 转诊文档上传
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    Result saveRsdtReferralDoc(ResidentHdocParam docVO) throws MessageException;


    /**
     * 医生端根据转诊id获取文档列表（转诊登记）
     * @param referralId 转诊id
     * @param docType 文档类型 16 转诊 17 会诊
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtDocListVO> getRsdtDocListByReferralId(String referralId, Integer docType) throws MessageException;



    /**
     * 医生端根据转诊id获取文档详情集合（转诊登记）
     * @param referralId 出院登记id
     * @return
     */
    BaseResult<RsdtReferralList> getRsdtReferralListById(String referralId);
    /**
     *医生端根据居民id获取全部出院登记
     * @param residentId 居民id
     * @return
     */
    @InterfaceRange(values = RangeEnum.DOCTOR)
    BaseResult<RsdtReferralListVO>getRsdtReferralListByResidentId(String residentId);

}
